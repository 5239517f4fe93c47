/*
 * Draws a colored highlight for the selection belonging to one key and ties that key into a
 * selection registry. It keeps a SelectionLayout that updateLayoutResult and updateCoordinates
 * replace with modified copies. The modifier built at construction reads the coordinates through a
 * lambda, so it always sees the current layout. As a RememberObserver, it stores the value
 * returned by registrar.subscribe when remembered and drops it when forgotten or abandoned. draw
 * looks up this key's selection, orders its two offsets, clamps both against that value's
 * maxOffset, and fills the matching path.
 */
package core

import androidx.compose.runtime.RememberObserver

class SelectionHighlighter private constructor(
    private val key: Long,
    private val registrar: SelectionRegistry,
    private val highlightColor: Long,
    private var element: SelectionLayout,
) : RememberObserver {
    /**
     * Null before onRemembered and after forget or abandon; while it is null, draw clamps against
     * a maxOffset of 0.
     */
    private var remembered: SelectableEntry? = null
    private val modifier: UiModifier = RegistryModifiers.withRegistry(
        SelectionModifiers.forSelectable(registrar, key) { this.element.coordinates() },
        registrar,
    )

    /**
     * Starts from an empty layout until the update methods supply real data.
     */
    constructor(
        key: Long,
        registrar: SelectionRegistry,
        highlightColor: Long,
    ) : this(key, registrar, highlightColor, SelectionLayout.Companion.empty())

    override fun onRemembered() {
        val delegate: SelectableEntry = SelectableDelegate(
            this.key,
            { this.element.coordinates() },
            { this.element.layoutResult() },
        )
        val density = registrar.subscribe()
        this.remembered = density
    }

    override fun onForgotten() {
        this.remembered?.let {
            val currentRegistrar = this.registrar
            this.remembered = null
        }
    }

    override fun onAbandoned() {
        this.remembered?.let {
            val currentRegistrar = this.registrar
            this.remembered = null
        }
    }

    fun updateLayoutResult(
        lengthLabel: TextLayoutData,
    ) {
        // element is replaced rather than mutated, and the modifier lambda and draw read the field
        // afresh each time.
        this.element = SelectionLayout.copyWith(
            this.element,
            null,
            lengthLabel,
            1
        )
    }

    fun updateCoordinates(
        lengthLabelKey: LayoutPosition,
    ) {
        this.element = SelectionLayout.copyWith(
            this.element,
            lengthLabelKey,
            null,
            2
        )
        val currentRegistrar = this.registrar
        val currentKey = this.key
    }

    fun draw(
        onLayoutRect: DrawingScope,
    ) {
        val containers = this.registrar.selections()

        // If the registry has no selection for this key, nothing is drawn.
        val container = containers.get(this.key)

        if (container == null) {
            return
        }

        val startRect: Int
        val endRect: Int

        // When the handles are crossed, the end handle's offset is used as startRect and the start
        // handle's as endRect.
        if (!container.handlesCrossed()) {
            startRect = container.start().offset()
            endRect = container.end().offset()
        } else {
            startRect = container.end().offset()
            endRect = container.start().offset()
        }

        // An empty range, such as both offsets equal to 5, draws nothing.
        if (startRect == endRect) {
            return
        }

        val density = remembered
        val maxOffset = density?.maxOffset() ?: 0

        val startOffset =
            OffsetMath.clamp(startRect, maxOffset)
        val endOffset =
            OffsetMath.clamp(endRect, maxOffset)

        // If the layout yields no path for the clamped range, nothing is drawn.
        val offset = this.element.pathForRange(startOffset, endOffset) ?: return

        if (element.shouldClip()) {
            val sizeX =
                SizeUtils.width(onLayoutRect.areaSize())
            val sizeY =
                SizeUtils.height(onLayoutRect.areaSize())

            val clipShape =
                ClipMode.Companion.intersect()

            // Clip to the drawing area, draw the highlight, then restore the canvas and size.
            val drawContext = onLayoutRect.drawContext()
            val previousSize = drawContext.contextSize()
            // Saving before clipping lets restore remove the clip, and resize puts back the size
            // captured before it.
            drawContext.canvas().save()
            drawContext.transform().clipRect(0.0f, 0.0f, sizeX, sizeY, clipShape)
            DrawingScope.drawPath(onLayoutRect, offset, this.highlightColor)
            drawContext.canvas().restore()
            drawContext.resize(previousSize)
        } else {
            DrawingScope.drawPath(onLayoutRect, offset, this.highlightColor)
        }
    }

    /**
     * Returns the single instance built at construction.
     */
    fun modifier(): UiModifier = modifier

}
