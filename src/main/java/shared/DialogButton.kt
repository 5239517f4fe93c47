package shared

/** A button of the app's dialogs. */
enum class DialogButton {
    POSITIVE,
    NEGATIVE,
}
