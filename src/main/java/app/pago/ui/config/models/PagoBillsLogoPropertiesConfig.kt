package app.pago.ui.config.models

import androidx.annotation.Keep

/** The settings of the bill supplier logos: the fill behind a logo and its corner radius (dp). Gson fills it from the host app's JSON. */
@Keep
data class PagoBillsLogoPropertiesConfig(
    val backgroundColor: PagoColor = PagoColor(""),
    val listsCornerRadius: Int = 0,
)
