package common

/** A button of the intro dialogs; [Style] is how it is drawn. */
object DialogButton {
    enum class Style {
        Default,
        Warning,
    }
}
