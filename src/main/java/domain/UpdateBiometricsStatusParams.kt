package domain

/** The biometrics status to set: [enabled] when biometric login is turned on. */
data class UpdateBiometricsStatusParams(val enabled: Boolean)
