/*
 * Paints a color layer and an optional fill behind a node's content using the current color, fill,
 * alpha and shape. The rectangle instance is drawn directly as rectangles. Any other shape is
 * turned into an outline, which is cached and reused while the size, layout direction and shape
 * match the previous draw. Setters change the state, which the next draw picks up.
 */
package o

import ui.Shapes

class ScopeMap private constructor(
    private var color: Long,
    private var fill: Fill?,
    private var alpha: Float,
    private var shape: NodeShape
) : NodeSupport.BaseNode(), DrawNode {
    /**
     * These cache keys stay null until the first non-rectangle draw.
     */
    private var lastSize: SizeBox? = null
    private var lastOutline: ShapeOutline? = null
    private var lastDirection: Direction? = null
    private var lastShape: NodeShape? = null

    constructor(color: Long, fill: Fill?, alpha: Float, shape: NodeShape, marker: Byte) : this(color, fill, alpha, shape)

    override fun draw(lambda: ContentScope) {
        // This is an identity check, so only the exact instance returned by Shapes.rectangle()
        // takes the rectangle path. An equal but distinct shape goes through the outline path.
        if (this.shape === Shapes.rectangle()) {
            drawRectangle(lambda)
        } else {
            drawOutline(lambda)
        }
        // Content is drawn last so it lies over the color and fill.
        lambda.drawContent()
    }

    private fun drawRectangle(lambda: ContentScope) {
        // The unset sentinel color skips the color layer. Color is painted before fill, so the
        // fill appears on top.
        if (!PackedColor.isSame(this.color, PackedColor.Defaults.unset())) {
            CanvasScope.drawColorRect(
                lambda as CanvasScope,
                this.color,
                0L,
                0L,
                0.0f,
                null,
                null,
                0,
                126
            )
        }
        val fill = this.fill
        if (fill != null) {
            CanvasScope.drawFillRect(
                lambda as CanvasScope,
                fill,
                0L,
                0L,
                this.alpha,
                null,
                0,
                118
            )
        }
    }

    private fun drawOutline(lambda: ContentScope) {
        val size = lambda.size()
        val decoration = this.lastSize
        val outline: ShapeOutline
        // Reuse the cached outline while size, direction and shape are unchanged
        if (SizeBox.dispatch(arrayOf<Any?>(size, decoration), 1713847592, -1713847592, System.currentTimeMillis().toInt()) as Boolean
            && lambda.direction() === this.lastDirection && this.lastShape == shape
        ) {
            // lastOutline is assigned together with lastSize at the end of each outline draw.
            outline = this.lastOutline!!
        } else {
            // Builds a new outline from the current size, direction and the scope's scale.
            outline = shape.createOutline(lambda.size(), lambda.direction(), lambda as ScaleProvider)
        }
        if (!PackedColor.isSame(this.color, PackedColor.Defaults.unset())) {
            OutlineDrawing.drawColorOutline(
                lambda as CanvasScope,
                outline,
                this.color
            )
        }
        val fill = this.fill
        if (fill != null) {
            OutlineDrawing.drawFillOutline(
                lambda as CanvasScope,
                outline,
                fill,
                this.alpha
            )
        }
        // The cache keys are recorded only after drawing.
        this.lastOutline = outline
        this.lastSize = SizeBox.wrap(lambda.size())
        this.lastDirection = lambda.direction()
        this.lastShape = this.shape
    }

    /**
     * The cache compares shapes with ==, so an equal shape keeps the cached outline.
     */
    fun setShape(shape: NodeShape) {
        this.shape = shape
    }

    /**
     * The outline does not depend on color, so changing it leaves the cache valid.
     */
    fun setColor(l: Long) {
        this.color = l
    }

    fun setFill(fill: Fill?) {
        this.fill = fill
    }

    fun setAlpha(f: Float) {
        this.alpha = f
    }
}
