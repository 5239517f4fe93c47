package app.pago.ui.config.models

import androidx.annotation.Keep

/** The style of one kind of button: corner radius, shadow, height (dp), font and capitals. */
@Keep
data class PagoUiButtonConfig(
    val cornerRadius: Int = 0,
    val shadow: PagoShadow = PagoShadow(),
    val height: Int? = null,
    val font: String? = null,
    val allCaps: Boolean = false,
)
