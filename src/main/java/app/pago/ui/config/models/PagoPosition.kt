package app.pago.ui.config.models

import androidx.annotation.Keep

/** The side on which the configuration places an element such as the close button. */
@Keep
enum class PagoPosition {
    LEFT,
    RIGHT,
}
