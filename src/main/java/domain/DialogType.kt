package domain

/** Why a process was stopped, as the stop dialog tells it, or why an input was refused, as its dialog tells it. */
enum class DialogType {
    CONTACT_DATA_FAILURE,
    INVALID_PHONE_NUMBER,
}
