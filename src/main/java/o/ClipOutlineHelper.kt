/*
 * Keeps an Android Outline and an optional clip path in step with a shape that changes over time.
 * update and setSize record new inputs and mark the state dirty. getOutline, getPath and clipTo
 * call refresh, which rebuilds only when dirty and stores bounds, radius and path for later
 * clipping. containsPoint hit-tests against the last built shape.
 */
package o

import android.graphics.Outline
import android.os.Build

class ClipOutlineHelper(
    private var direction: ClipDirection
) {
    private var anchor: ShapeAnchor = ShapeAnchor.Ltr
    private var visible = false
    /**
     * Set by update and setSize when an input changes and cleared by refresh, so repeated reads
     * rebuild nothing.
     */
    private var dirty = false
    private var shapeFactory: ShapeFactory = ShapeFactories.default()
    private val clipOutline = Outline().apply {
        setAlpha(1.0f)
    }
    /**
     * Non-zero only after updateFromRound set a rounded outline; clipTo uses it to choose a
     * rounded clip over a plain rectangle.
     */
    private var cornerRadius = 0.0f
    private var size: Long = SizeMath.zero()
    private var origin: Long = PackedValues.zero()
    /**
     * Size of the bounds captured at the last refresh, with origin as their top-left, while size
     * holds the latest requested size.
     */
    private var snapshot: Long = SizeMath.zero()
    private var currentPath: OutlinePath? = null
    private var animatedShape: CornerShape? = null
    private var animatedPath: OutlinePath? = null
    private var clipShape: ClipShape? = null
    private var roundPath: OutlinePath? = null
    private var transformPath: OutlinePath? = null
    private var lastPath: OutlinePath? = null
    private var valid = true
    /**
     * True when the outline cannot clip, either because the path was rejected on older platforms
     * or because Outline.canClip returned false.
     */
    private var cannotClip = false

    fun update(
        factory: ShapeFactory,
        fillAlpha: Float,
        visible: Boolean,
        clipRadius: Float,
        anchor: ShapeAnchor,
        direction: ClipDirection
    ): Boolean {
        clipOutline.setAlpha(fillAlpha)
        val shapeChanged = shapeFactory != factory
        if (shapeChanged) {
            shapeFactory = factory
            dirty = true
        }
        // A positive clip radius forces visibility: visible false with clipRadius 2f still gives
        // nextVisible true.
        val nextVisible = visible || clipRadius > 0.0f
        if (this.visible != nextVisible) {
            this.visible = nextVisible
            dirty = true
        }
        // Anchor is compared by reference, so an equal but distinct instance still marks the state
        // dirty.
        if (this.anchor !== anchor) {
            this.anchor = anchor
            dirty = true
        }
        if (this.direction != direction) {
            this.direction = direction
            dirty = true
        }
        return shapeChanged
    }

    fun getOutline(): Outline? {
        refresh()
        // Null when the shape is hidden or when applyPath rejected the path.
        return if (visible && valid) clipOutline else null
    }

    fun getPath(): OutlinePath? {
        refresh()
        return currentPath
    }

    fun containsPoint(packedOffset: Long): Boolean {
        if (!visible) return true
        // Hidden outlines and those with no shape built yet accept every point; this uses the last
        // built shape and does not call refresh.
        val shape = clipShape ?: return true
        return ShapeHitTester.contains(
            shape = shape,
            x = PackedValues.x(packedOffset),
            y = PackedValues.y(packedOffset),
            tempPath = transformPath,
            tempPath2 = lastPath
        )
    }

    fun clipTo(painter: Painter) {
        // A path from refresh wins; otherwise the clip uses the stored bounds, rounded when a
        // radius was set.
        getPath()?.let {
            painter.clipPath(it)
            return
        }
        if (cornerRadius > 0.0f) {
            val existing = animatedPath
            // Rebuild the cached rounded path only when the current bounds or radius no longer match it.
            val path = if (existing == null || !matchesShape(animatedShape, origin, snapshot, cornerRadius)) {
                val shape = CornerShapes.create(
                    left = PackedValues.x(origin),
                    top = PackedValues.y(origin),
                    right = PackedValues.x(origin) + SizeMath.width(snapshot),
                    bottom = PackedValues.y(origin) + SizeMath.height(snapshot),
                    cornerRadius = CornerRadii.of(cornerRadius)
                )
                val next = existing?.also { it.reset() } ?: OutlinePaths.create()
                next.addRoundRect(shape)
                animatedShape = shape
                animatedPath = next
                next
            } else {
                existing
            }
            painter.clipPath(path)
        } else {
            // When refresh stopped early for a hidden or empty shape, origin is zero and snapshot
            // is the raw size.
            painter.clipRect(
                PackedValues.x(origin),
                PackedValues.y(origin),
                PackedValues.x(origin) + SizeMath.width(snapshot),
                PackedValues.y(origin) + SizeMath.height(snapshot)
            )
        }
    }

    fun setSize(nextSize: Long) {
        if (!SizeMath.sameSize(size, nextSize)) {
            size = nextSize
            dirty = true
        }
    }

    fun isClippable(): Boolean = !cannotClip

    fun hasChanged(): Boolean = dirty

    // Recomputes the outline from the current shape, size, anchor and direction when something changed.
    private fun refresh() {
        if (!dirty) return
        // Clears derived values first, so nothing from the previous shape survives whichever
        // branch runs below.
        origin = PackedValues.zero()
        snapshot = size
        cornerRadius = 0.0f
        currentPath = null
        dirty = false
        cannotClip = false
        // A width or height of zero or less, for example a 0 by 50 size, leaves an empty outline
        // and no path.
        if (!visible || SizeMath.width(size) <= 0.0f || SizeMath.height(size) <= 0.0f) {
            clipOutline.setEmpty()
            return
        }
        valid = true
        val shape = shapeFactory.create(size, anchor, direction).also {
            clipShape = it
        }
        when (shape) {
            is ClipShape.Rect -> updateFromRect(shape.rect())
            is ClipShape.Round -> updateFromRound(shape.round())
            is ClipShape.Path -> applyPath(shape.path())
        }
    }

    private fun updateFromRect(rect: RectSource) {
        origin = OffsetPacker.pack(rect.left(), rect.top())
        snapshot = SizePacker.pack(rect.width(), rect.height())
        clipOutline.setRect(
            FloatConverter.round(rect.left()),
            FloatConverter.round(rect.top()),
            FloatConverter.round(rect.right()),
            FloatConverter.round(rect.bottom())
        )
    }

    private fun updateFromRound(shape: CornerShape) {
        val radius = ScaleUtil.radiusX(shape.radius())
        origin = OffsetPacker.pack(shape.left(), shape.top())
        // The height is obtained through an indirect call on the shape.
        snapshot = SizePacker.pack(
            shape.cornerSize(),
            CornerShape.dispatch(arrayOf<Any>(shape), 1763629280, -1763629279, System.identityHashCode(shape)) as Float
        )
        // When CornerShapes.isRound holds, a round-rect outline with one radius is enough and
        // cornerRadius records it; any other shape goes through the reusable roundPath instead.
        if (CornerShapes.isRound(shape)) {
            clipOutline.setRoundRect(
                FloatConverter.round(shape.left()),
                FloatConverter.round(shape.top()),
                FloatConverter.round(shape.right()),
                FloatConverter.round(shape.bottom()),
                radius
            )
            cornerRadius = radius
        } else {
            val path = roundPath ?: OutlinePaths.create().also {
                roundPath = it
            }
            path.reset()
            path.addRoundRect(shape)
            applyPath(path)
        }
    }

    private fun applyPath(path: OutlinePath) {
        // On API 28 and lower, a path that reports no clip support cannot back the outline, so the
        // outline is emptied, getOutline returns null and isClippable returns false.
        if (Build.VERSION.SDK_INT <= 28 && !path.supportsClip()) {
            valid = false
            clipOutline.setEmpty()
            cannotClip = true
        } else {
            // Any other path type throws, since the outline needs the underlying
            // android.graphics.Path.
            val holder = path as? PathHolder ?: throw UnsupportedOperationException(
                "Unable to obtain android.graphics.Path"
            )
            clipOutline.setConvexPath(holder.androidPath())
            cannotClip = !clipOutline.canClip()
        }
        // Set in both branches, so getPath and clipTo still see the path even when the outline was
        // rejected.
        currentPath = path
    }

    private fun matchesShape(
        shape: CornerShape?,
        origin: Long,
        size: Long,
        cornerRadius: Float
    ): Boolean {
        // Uses exact float equality on all four edges and the radius; any mismatch, a null shape
        // or a non-round shape makes clipTo rebuild its path.
        return shape != null &&
            CornerShapes.isRound(shape) &&
            shape.left() == PackedValues.x(origin) &&
            shape.top() == PackedValues.y(origin) &&
            shape.right() == PackedValues.x(origin) + SizeMath.width(size) &&
            shape.bottom() == PackedValues.y(origin) + SizeMath.height(size) &&
            ScaleUtil.radiusX(shape.radius()) == cornerRadius
    }
}
