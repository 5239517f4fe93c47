package o

/** Marker of the actions that a screen hands to its host. */
interface ScreenAction {

    /** Actions of a screen's text field. */
    object Text {
        /** The text of the field changed to [text]. */
        data class Changed(val text: String) : ScreenAction
    }
}
