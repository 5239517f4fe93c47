package o

/** How the user pays: [isAboveBiometricEnabled] tells whether paying above the biometric step is on. */
data class PaymentExperience(val isAboveBiometricEnabled: Boolean)
