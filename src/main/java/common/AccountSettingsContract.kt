package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the account settings screen. */
class AccountSettingsContract {

    sealed class Event : ViewEvent {
        object Init : Event()

        object ShowDeleteDialog : Event()

        object HideDeleteDialog : Event()

        /** The user confirmed deleting the account [accountId]. */
        class DeleteConfirmed(val accountId: String) : Event()

        object ShowAliasDialog : Event()

        object HideAliasDialog : Event()

        /** The user typed [alias] as the account's alias. */
        class AliasChanged(val alias: String) : Event()

        object SaveAlias : Event()

        object CloseAccountClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        object AliasSaved : Effect()

        sealed class Navigate : Effect() {
            /** Open the closing of the account [accountId]. */
            class CloseAccount(val accountId: String) : Navigate()
        }
    }
}
