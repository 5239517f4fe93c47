package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the account reorder screen. */
class AccountReorderContract {

    sealed class Event : ViewEvent {
        object LoadAccounts : Event()

        object CheckGarnishments : Event()

        object SaveOrder : Event()

        /** Save the position of the account at [index] of the new order. */
        class SaveAccountPosition(val index: Int) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** The position at [index] was saved; the next one is to be saved. */
        class PositionSaved(val index: Int) : Effect()

        object AllPositionsSaved : Effect()

        sealed class Navigation : Effect() {
            object Back : Navigation()

            object Next : Navigation()
        }
    }
}
