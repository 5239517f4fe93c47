package common

import app.pago.ui.config.models.PagoUiConfig

/** The host app's UI configuration in force, as the Pago screens read it. */
object PagoThemeHolder {
    val current: PagoUiConfig
        get() = UiConfigManager.uiConfig
}
