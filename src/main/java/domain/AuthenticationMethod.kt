package domain

/** How the user authenticates in the app, from the weakest to the strongest set-up. */
enum class AuthenticationMethod {
    NOT_INITIALIZED,
    DEVICE_PIN_WITH_WEAK_BIOMETRICS,
    DEVICE_PIN,
    BLOCKED,
    APP_PIN,
}
