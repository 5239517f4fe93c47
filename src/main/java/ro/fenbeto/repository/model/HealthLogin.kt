package ro.fenbeto.repository.model

/** The health account the user logged in with; NONE when none is linked. Parceled by name. */
enum class HealthLogin {
    NONE,
    FITNESS,
    FITBIT
}
