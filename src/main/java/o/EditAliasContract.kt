package o

/** The alias editor's outputs to its host and the actions of its UI. */
interface EditAliasContract {

    sealed class Output {
        object Cancel : Output()

        object Close : Output()

        object Saved : Output()

        data class AliasChanged(val alias: String) : Output()
    }

    interface Ui {
        sealed class Action {
            data class CheckedChanged(val checked: Boolean) : Action()
        }
    }
}
