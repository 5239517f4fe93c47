/*
 * Holds one shared UI config and font for the process. parseUiConfig replaces the config from JSON
 * and keeps the previous one when parsing throws.
 */
package common

import app.pago.ui.PagoException
import app.pago.ui.config.models.PagoFont
import app.pago.ui.config.models.PagoUiConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

object UiConfigManager {

    var font: PagoFont? = null
        private set
    var uiConfig: PagoUiConfig = PagoUiConfig()
        private set

    /**
     * Parses [uiConfig] JSON string as object in [PagoUiConfig].
     */
    fun parseUiConfig(uiConfig: String) {
        try {
            // JsonSyntaxException is caught first because it is a subclass of JsonParseException;
            // both become PagoException with code 2.
            this.uiConfig = Gson().fromJson(uiConfig, PagoUiConfig::class.java)
        } catch (e: JsonSyntaxException) {
            throw PagoException("UI config JSON invalid syntax.", 2)
        } catch (e: JsonParseException) {
            throw PagoException("UI config JSON invalid property value.", 2)
        }
    }

    fun applyFont(font: PagoFont) {
        this.font = font
    }

}
