package shared

import app.pago.ui.config.models.PagoColor

/** A remote icon for a text view's compound drawables: where it loads from, its size in dp and an optional tint. */
interface IconSource {
    fun url(): String?

    fun sizeDp(): Int

    fun color(): PagoColor?
}
