package common

import app.pago.ui.config.models.PagoUiConfig

/** Gives the current UI configuration, which [UiConfigManager] holds. */
class UiConfigProvider private constructor() {

    fun config(): PagoUiConfig = UiConfigManager.uiConfig

    companion object {
        val instance: UiConfigProvider = UiConfigProvider()
    }
}
