package o

/** The contract of the branch picker screen ([BranchPickerScreen]): the events its callbacks send. */
interface BranchPickerContract {

    sealed class Event {
        /** The user closed the picker. */
        object CloseClicked : Event()

        /** The user typed [text] in the search field. */
        data class TextChanged(val text: String) : Event()
    }
}
