package app.pago.ui.config.models

import androidx.annotation.Keep
import o.Dimensions

/** The border of a location icon: its color, its corner radius and its width in dp. */
@Keep
data class PagoLocationIconBorderConfig(
    val borderColor: PagoColor = PagoColor(""),
    val cornerRadius: Float = 0.0f,
    val width: Int = 0,
) {
    fun hasBorder(): Boolean = width > 0

    fun getWidthPx(): Int = Dimensions.dpToPx(width.toFloat()).toInt()
}
