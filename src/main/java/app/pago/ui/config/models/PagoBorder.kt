package app.pago.ui.config.models

import androidx.annotation.Keep

/** A border of the host app's UI configuration: its color and its width in dp. */
@Keep
data class PagoBorder(
    val borderColor: PagoColor = PagoColor(""),
    val width: Int = 0,
) {
    fun hasBorder(): Boolean = width > 0
}
