package app.pago.ui.config.models

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** The fill of a Pago view: the colour [colorHex] (#RRGGBB or #AARRGGBB; empty for none) as a drawable. */
class PagoBackground(var colorHex: String?) {

    constructor() : this(null)

    /** A new drawable filled with the colour. */
    val gradientDrawable: GradientDrawable
        @JvmName("gradientDrawable") get() = GradientDrawable().apply {
            colorHex?.takeIf { it.isNotEmpty() }?.let { setColor(Color.parseColor(it)) }
        }

    fun getGradientDrawable(): GradientDrawable = gradientDrawable
}
