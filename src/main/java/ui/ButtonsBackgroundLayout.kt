/*
 * Gives a ConstraintLayout the background color and optional top border defined in the global
 * buttons-background config, which is read once per instance when it is constructed. The border is
 * painted in dispatchDraw after the children, so it lies on top of them.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import common.UiConfigManager
import o.Dimensions

class ButtonsBackgroundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val buttonsBackground = UiConfigManager.uiConfig.buttonsBackground
    private val borderWidth = Dimensions.toPixels(buttonsBackground.topBorder.width.toFloat())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * True only when the configured width converts to more than zero pixels.
     */
    private var hasBorder: Boolean = borderWidth > 0f

    private var lineColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            paint.strokeWidth = borderWidth
        }

    init {
        if (hasBorder) lineColor = buttonsBackground.topBorder.getColor()
        setBackgroundColor(buttonsBackground.backgroundColor.color)
        paint.color = lineColor
        paint.strokeWidth = borderWidth
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (hasBorder) {
            // The strip is half the border width high, so a 4-pixel border gives a filled rect
            // from y 0 to 2 across the full width.
            canvas.drawRect(RectF(0f, 0f, width.toFloat(), borderWidth / 2f), paint)
        }
    }
}
