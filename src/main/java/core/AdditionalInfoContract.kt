package core

/** Input events of the beneficiary's additional information screen. */
interface AdditionalInfoContract {
    sealed class InputEvent {
        /** The user typed [text] into the transfer code field. */
        class Text(private val text: CharSequence) : InputEvent() {
            fun text(): CharSequence = text
        }
    }
}
