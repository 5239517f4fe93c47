/*
 * Groups the per-state styling of a location icon and gives a ready default built only from
 * constructor calls.
 */
package app.pago.ui.config.models

/**
 * Only isInputTextUpperCase has a default value, so callers must pass all four state configs;
 * being a data class, copy can change one state and keep the rest.
 */
data class PagoLocationIconConfig(
    val isInputTextUpperCase: Boolean = false,
    val regular: PagoLocationIconStateConfig,
    val disabled: PagoLocationIconStateConfig,
    val selected: PagoLocationIconStateConfig,
    val deselected: PagoLocationIconStateConfig
) {

    companion object {
        /**
         * Regular and disabled pass null for the last argument. Selected and deselected each get a
         * border config that differs only in its last argument, 2 versus 0.
         */
        val DEFAULT = PagoLocationIconConfig(
            regular = PagoLocationIconStateConfig(
                PagoColor(""),
                null,
                null,
            ),
            disabled = PagoLocationIconStateConfig(
                PagoColor(""),
                null,
                null,
            ),
            selected = PagoLocationIconStateConfig(
                PagoColor(""),
                null,
                PagoLocationIconBorderConfig(
                    PagoColor(""),
                    12.0f,
                    2,
                ),
            ),
            deselected = PagoLocationIconStateConfig(
                PagoColor(""),
                null,
                PagoLocationIconBorderConfig(
                    PagoColor(""),
                    12.0f,
                    0,
                )
            )
        )
    }
}
