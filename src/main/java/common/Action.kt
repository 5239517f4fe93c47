package common

/**
 * What the banners screen reads from the user ([Read]) and what its loaded fields turn into ([Result]).
 */
sealed class Action {

    sealed class Read : Action() {
        class Name(val value: String) : Read()

        class Title(val value: String) : Read()

        class Confirm(private val callback: () -> Unit) : Read() {
            fun callback(): () -> Unit = callback
        }
    }

    sealed class Result : Action() {
        class FlagChanged(val value: Boolean) : Result()

        class Named(val id: String, val value: String) : Result()

        class Terms(val value: List<Term>) : Result()

        object Cancel : Result()

        /** The step to go on with; [Progress.step] hands it on untyped. */
        class Stage(val value: Any) : Result()

        object None : Result()
    }
}
