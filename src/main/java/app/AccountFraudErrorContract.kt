package app

/** What the screen of a payment stopped as a suspected fraud asks of its host. */
interface AccountFraudErrorContract {
    interface UiState {
        /** The actions of the screen that its host carries out. */
        sealed class Action {
            /** The client closed the screen. */
            object Close : Action()
        }
    }
}
