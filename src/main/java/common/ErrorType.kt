package common

/** The errors that the vignette car details fields can show. */
enum class ErrorType {
    VIGNETTE_INVALID_CHASSIS_NR_SPECIAL_CHARACTER,
    VIGNETTE_INVALID_REGISTRATION_NR,
    VIGNETTE_REGISTRATION_NR_LENGTH,
}
