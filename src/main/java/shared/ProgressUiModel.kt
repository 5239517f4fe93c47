package shared

/** What the onboarding progress verification screen shows. */
interface ProgressUiModel {

    /** A message of the screen. */
    sealed class Message {
        /** A message given as its [text]. */
        data class Text(val text: String) : Message()
    }
}
