/*
 * Backs an open-banking account screen with three independent flows: loading account data,
 * checking whether a login id is logged in, and logging out. Each flow builds a request, executes
 * its use case scoped to this view model, and writes the outcome into AccountDataModel through
 * mutate.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.AccountDataModel
import o.AccountDataRequest
import shared.CheckUserLoggedInUseCase
import o.GetAccountDataUseCase
import o.InjectConstructor
import o.LoginCheckRequest
import o.LogoutRequest
import o.LogoutUseCase
import o.OpenBankingAccountActions
import o.collectResult
import o.mutate

class OpenBankingAccountViewModel @InjectConstructor constructor(
    private val getAccountDataUseCase: GetAccountDataUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase
) : DataModelViewModel<AccountDataModel>(), OpenBankingAccountActions {

    override fun getAccountData(accountId: String) {
        val request = AccountDataRequest(accountId)

        getAccountDataUseCase.execute(request).collectResult(this) { result ->
            mutate { setAccountData(result) }
        }
    }

    override fun checkUserLoggedInForOpenBanking(loginId: String) {
        val request = LoginCheckRequest(loginId)

        checkUserLoggedInUseCase.execute(request).collectResult(this) { result ->
            mutate { setLoggedIn(result) }
        }
    }

    override fun logout(loginId: String) {
        val request = LogoutRequest(loginId)

        // The delivered value is ignored. When the logout use case delivers a result, the model is
        // marked logged out with a fixed true rather than anything the use case returned.
        logoutUseCase.execute(request).collectResult(this) {
            mutate { setLoggedOut(true) }
        }
    }
}
