package app.pago.ui.config.models

import androidx.annotation.Keep

/** The actions that a configured toolbar offers: the freemium offer and the settings. */
@Keep
enum class ToolbarAction {
    FREEMIUM,
    SETTINGS
}
