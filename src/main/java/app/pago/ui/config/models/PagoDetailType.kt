package app.pago.ui.config.models

import androidx.annotation.Keep

/** How the detail text of a screen is shown: as plain text or inside a card. */
@Keep
enum class PagoDetailType {
    TEXT,
    CARD
}
