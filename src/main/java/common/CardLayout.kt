/*
 * A ConstraintLayout that, on construction, reads its styled attributes and then styles itself
 * with the card colour, corner radius, border and shadow from the current UI config, recycling the
 * attributes last.
 */
package common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class CardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val number = AttributeReader.obtainAttributes(context, attrs, StyleableAttrs.Views.cardLayout)
        val card = UiConfigStore.instance.currentConfig().card
        CardStyler.applyStyle(this, card.backgroundColor, card.cornerRadius, card.border, card.shadow)
        number.recycle()
    }
}
