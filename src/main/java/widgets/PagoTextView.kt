/*
 * A text view styled from XML. It reads a textStyle name (default "redRegular14"), turns off font
 * padding and applies the style through ViewUtils.
 */
package widgets

import android.content.Context
import android.util.AttributeSet

class PagoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {

    init {
        val attrsArray = UiResources.Styleable.StyledText

        val attributes = AttributeUtils.obtainStyledAttributes(context, attrs, attrsArray)
        val textStyle = attributes.getString(UiResources.Styleable.StyledText_textStyle) ?: "redRegular14"

        includeFontPadding = false
        ViewUtils.setTextStyle(this, textStyle)

        attributes.recycle()
    }

    fun setStrikeThruText(enabled: Boolean) {
        // The paint is touched only when the flag actually changes.
        if (paint.isStrikeThruText != enabled) {
            paint.isStrikeThruText = enabled
        }
    }
}
