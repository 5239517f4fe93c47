package shared

import app.pago.ui.config.models.PagoFont
import app.pago.ui.config.models.PagoUiConfig
import common.UiConfigManager

/** The look of the Pago screens that the view extensions apply: the UI config and font that [UiConfigManager] holds. */
class CarHookManager private constructor() {

    fun config(): PagoUiConfig = UiConfigManager.uiConfig

    fun font(): PagoFont? = UiConfigManager.font

    companion object {
        @JvmStatic
        val instance: CarHookManager = CarHookManager()
    }
}
