/*
 * Turns three open-banking screen actions into use-case calls. Each method wraps its arguments in
 * a request object, executes the matching use case, and collects the outcome through collectResult
 * scoped to this view model. Each delivered result is written into the shared BankListDataModel
 * through mutate, using a separate setter per flow, so the three flows do not overwrite one
 * another's result.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.BankListActions
import o.BankListDataModel
import o.BankListRequest
import o.FetchBankListUseCase
import o.GetLoginDataUseCase
import o.InjectConstructor
import o.LoginDataRequest
import o.StoreOpenBankingDetailsRequest
import o.StoreOpenBankingDetailsUseCase
import o.collectResult
import o.mutate
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel

class BankListViewModel @InjectConstructor constructor(
    private val fetchBankListUseCase: FetchBankListUseCase,
    private val getLoginDataUseCase: GetLoginDataUseCase,
    private val storeOpenBankingDetailsUseCase: StoreOpenBankingDetailsUseCase
) : DataModelViewModel<BankListDataModel>(), BankListActions {

    override fun fetchBankList(code: String) {
        val request = BankListRequest(code)

        fetchBankListUseCase.execute(request).collectResult(this) { result ->
            mutate { setBankList(result) }
        }
    }

    override fun getLoginUrl(sessionId: String, appId: String) {
        val request = LoginDataRequest(sessionId, appId)

        // The explicit OpenBankingLoginDataModel type on the lambda parameter fixes the result
        // type this use case must emit, and setLoginData receives that value unchanged.
        getLoginDataUseCase.execute(request).collectResult(this) { result: OpenBankingLoginDataModel ->
            mutate { setLoginData(result) }
        }
    }

    override fun storeOpenBankingDetails(
        tppId: String,
        appId: String,
        softwareId: String,
        initiator: String
    ) {
        // Arguments are passed by position, and all four are Strings, so this order must match the
        // StoreOpenBankingDetailsRequest constructor; swapping two of them would still compile.
        val request = StoreOpenBankingDetailsRequest(tppId, appId, softwareId, initiator)

        storeOpenBankingDetailsUseCase.execute(request).collectResult(this) { result ->
            mutate { setStored(result) }
        }
    }
}
