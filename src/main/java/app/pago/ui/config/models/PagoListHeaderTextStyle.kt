package app.pago.ui.config.models

import androidx.annotation.Keep

/** The text style and padding of the list headers. */
@Keep
data class PagoListHeaderTextStyle(
    val textStyle: String = "",
    val allCapsLock: Boolean = false,
    val backgroundColor: PagoColor = PagoColor(""),
    val horizontalPadding: Int = 0,
    val verticalPadding: Int = 0,
)
