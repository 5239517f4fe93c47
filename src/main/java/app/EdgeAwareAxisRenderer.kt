package app

import android.graphics.Canvas

class EdgeAwareAxisRenderer(viewport: ChartViewport, axis: ChartAxis, transformer: ChartTransformer) : AxisLabelDrawer(viewport, axis, transformer) {
    override fun drawLabel(canvas: Canvas, str: String, x: Float, y: Float, anchor: ChartPoint, positionSelectParam: Float) {
        val width = ChartUtils.measureTextWidth(labelPaint, str)
        // Labels that would run past the right limit are shifted to the left of x instead.
        val f = x + width > ChartBounds.rightLimit()
        // With x=100 and width 40, the text goes at 80 when it would overrun, otherwise at 120.
        ChartUtils.drawText(canvas, str, if (f) x + (-width) / 2.0f else x + width / 2.0f, y, labelPaint, anchor, positionSelectParam)
    }
}
