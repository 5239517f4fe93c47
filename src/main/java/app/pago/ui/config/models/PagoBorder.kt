package app.pago.ui.config.models

import androidx.annotation.Keep
import o.Dimensions

/** A border of the host app's UI configuration: its color and its width in dp. */
@Keep
data class PagoBorder(
    val borderColor: PagoColor = PagoColor(""),
    val width: Int = 0,
) {
    fun hasBorder(): Boolean = width > 0

    fun getWidthPx(): Int = Dimensions.dpToPx(width.toFloat()).toInt()

    fun getColor(): Int = borderColor.color
}
