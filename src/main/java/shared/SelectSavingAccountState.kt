package shared

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

/** State of the screen whose view model uses [SelectSavingAccountState]. */
data class SelectSavingAccountState(
    val withdrawAccount: Resource<WithdrawAccount> = Resource(),
    val createPeriodicDepositModel: Resource<SavingsRecurrentlyModel> = Resource(),
    val isRecurrentSecondStepOfCreateSave: Resource<Boolean> = Resource(),
    val createSaveExistentAccount: Resource<String> = Resource(),
    val allAccounts: Resource<List<SavingAccountModel>> = Resource(),
    val isLoading: Boolean = false,
    val selectedAccount: Resource<SavingAccountModel> = Resource(),
    val value: Any? = null,
    val doConsume: Boolean = false,
) : ViewState
