package app.pago.ui.config.models

import androidx.annotation.Keep

/** The background behind the screens' bottom buttons, with the border along its top. */
@Keep
data class PagoButtonsBackground(
    val backgroundColor: PagoColor = PagoColor(""),
    val topBorder: PagoBorder = PagoBorder(),
)
