package o

/** Whether biometric authentication is on, off, or failed (StateMappings toggles it; an error turns back on). */
enum class BiometricStatus {
    ENABLED,
    DISABLED,
    ERROR,
}
