package shared

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/** Events and effects of the screen whose view model uses [SelectSavingAccountContract]. */
interface SelectSavingAccountContract {
    sealed class Event : ViewEvent {
        data class LoadAccounts(val currency: String) : Event()

        data class SelectAccount(val account: SavingAccountModel) : Event()

        object ContinueClick : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Back : Navigation()
        }
    }
}
