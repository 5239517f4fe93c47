package common

/** The tab actions types that the code names. */
interface TabActions {
    sealed interface Action {
        sealed interface Defaults : Action {
            object Empty : Defaults
        }
        sealed interface PensionFunds : Action {
            data class ReadWithFunds(val value: Any?) : PensionFunds
            data class ReadWithoutFunds(val value: Any?) : PensionFunds
        }
    }
}
