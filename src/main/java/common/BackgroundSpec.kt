package common

import androidx.annotation.DrawableRes
import app.pago.ui.config.models.PagoColor

/** A background to set on a view: the drawable and, when given, the color it is tinted with. */
class BackgroundSpec(
    @DrawableRes private val drawableRes: Int,
    private val tint: PagoColor? = null,
) {
    @DrawableRes
    fun drawableRes(): Int = drawableRes

    fun tint(): PagoColor? = tint
}
