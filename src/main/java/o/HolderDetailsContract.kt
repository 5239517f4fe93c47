package o

/** What the holder details screen sends: the user's actions to its handler and the effects it asks for. */
interface HolderDetailsContract {

    sealed class Action {
        object CheckedChanged : Action()

        object SubmitClicked : Action()

        data class ValidatedInputChanged(val value: String) : Action()
    }

    sealed class Effect {
        sealed class Navigation : Effect() {
            object Back : Navigation()
        }
    }
}
