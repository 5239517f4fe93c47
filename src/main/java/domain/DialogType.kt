package domain

/** Why a process was stopped, as the stop dialog tells it. */
enum class DialogType {
    CONTACT_DATA_FAILURE,
}
