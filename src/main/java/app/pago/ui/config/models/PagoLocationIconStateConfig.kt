package app.pago.ui.config.models

import androidx.annotation.Keep

/** How a location icon looks in one state (regular, disabled, selected, deselected): its colors and its border. */
@Keep
data class PagoLocationIconStateConfig(
    val backgroundColor: PagoColor = PagoColor(""),
    val iconColor: PagoColor? = null,
    val border: PagoLocationIconBorderConfig? = null,
)
