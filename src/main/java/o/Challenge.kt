package o

/** Actions that the pieces of the challenge screen send to its handler. */
interface Challenge {
    sealed class Action {
        /** The entered text was edited; [byUser] tells whether the user typed it. */
        data class Edit(val text: String, val byUser: Boolean) : Action()

        /** The user confirmed; [selection] holds the processing mode picked and the entered text. */
        data class Confirm(val selection: Pair<ProcessingMode, String>) : Action()
    }
}
