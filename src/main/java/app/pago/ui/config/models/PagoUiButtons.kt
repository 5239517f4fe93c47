package app.pago.ui.config.models

import androidx.annotation.Keep

/** The button styles of the host app's UI configuration, one per kind of button. */
@Keep
data class PagoUiButtons(
    val marginHorizontal: Int = 0,
    val primaryButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val primarySmallButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val primaryCustomButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val secondaryButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val tertiaryButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val tertiaryDeactivatedButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val deactivatedButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val whiteButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val warningButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val warningSmallButton: PagoUiButtonConfig = PagoUiButtonConfig(),
    val attentionButton: PagoUiButtonConfig = PagoUiButtonConfig(),
)
