package shared

import common.AccountModel
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

/**
 * State of the screen whose view model uses [TerminateDepositState]: the deposit to close, the text of the closing
 * button, the offset account the money goes to and the chosen closing type.
 */
data class TerminateDepositState(
    val deposit: Resource<DepositAccountModel> = Resource(),
    val buttonText: Resource<String> = Resource(),
    val isLoading: Resource<Boolean> = Resource(false),
    val account: Resource<AccountModel> = Resource(),
    val closingType: Resource<DepositClosingType> = Resource(),
) : ViewState
