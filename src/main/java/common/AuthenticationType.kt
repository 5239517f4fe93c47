package common

/** The kinds of authentication that the user set up for the app. */
enum class AuthenticationType {
    DEVICE_PIN_WITH_WEAK_BIOMETRICS,
}
