package core

/** How far the registration of the device for the user went. */
enum class RegistrationStep {
    NOT_INITIALIZED,
}
