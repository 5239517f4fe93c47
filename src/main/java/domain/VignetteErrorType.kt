package domain

/** Why the chassis number typed on the vignette car details was refused. */
enum class VignetteErrorType {
    VIGNETTE_CHASSIS_NR_LENGTH,
    VIGNETTE_INVALID_CHASSIS_NR,
}
