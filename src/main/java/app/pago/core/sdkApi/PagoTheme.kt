package app.pago.core.sdkApi

/** The colour mode of the Pago screens. */
enum class PagoTheme {
    LIGHT_MODE,
    DARK_MODE,
}
