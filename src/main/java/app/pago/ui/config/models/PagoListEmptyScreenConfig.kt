package app.pago.ui.config.models

import androidx.annotation.Keep

/** The look of the text shown for an empty list: its style name and, as a card, its fill, corners, shadow and padding (dp). */
@Keep
data class PagoListEmptyScreenConfig(
    val detailStyle: String = "",
    val detailType: PagoDetailType = PagoDetailType.TEXT,
    val backgroundColor: String? = "",
    val cornerRadius: Int = 0,
    val shadow: PagoShadow? = null,
    val horizontalPadding: Int = 0,
    val verticalPadding: Int = 0,
)
