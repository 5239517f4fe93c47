package app

/** The biometric login state to save: [enabled] when it is turned on. */
data class SaveBiometricStateParams(val enabled: Boolean)
