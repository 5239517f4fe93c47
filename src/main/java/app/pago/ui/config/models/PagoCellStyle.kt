package app.pago.ui.config.models

import androidx.annotation.Keep

/** The settings of the list cells (sizes in dp). Gson fills it from the host app's JSON. */
@Keep
data class PagoCellStyle(
    val backgroundColor: PagoColor = PagoColor(""),
    val cornerRadius: Int = 0,
    val border: PagoBorder = PagoBorder(),
    val shadow: PagoShadow = PagoShadow(),
    val horizontalPadding: Int = 0,
    val verticalPadding: Int = 0,
)
