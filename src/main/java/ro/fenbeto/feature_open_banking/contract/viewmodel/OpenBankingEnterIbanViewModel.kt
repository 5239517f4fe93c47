/*
 * Serves IBAN entry by running two use cases and writing their results into the IbanState held by
 * DataModelViewModel. getCurrencies passes the currency list to setCurrencies. getLoginUrl wraps
 * its four arguments in a LoginDataRequest and passes the result to setLoginData.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel

import domain.GetCurrenciesUseCase
import domain.GetLoginDataUseCase
import domain.IbanContract
import domain.IbanState
import domain.Inject
import domain.LoginDataRequest
import domain.read

class OpenBankingEnterIbanViewModel @Inject constructor(
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val getLoginDataUseCase: GetLoginDataUseCase
) : DataModelViewModel<IbanState>(), IbanContract {
    override fun getCurrencies() {
        // The use case is launched with this view model, and its callback changes state only
        // inside read.
        getCurrenciesUseCase.launch(this) { structs ->
            read {
                setCurrencies(structs)
            }
        }
    }

    override fun getLoginUrl(bankId: String, bankName: String, redirectUrl: String, locale: String) {
        // All four parameters are Strings, so the compiler will not catch arguments passed to
        // LoginDataRequest in the wrong order.
        getLoginDataUseCase.read(
            LoginDataRequest(
                bankId,
                bankName,
                redirectUrl,
                locale
            )
        ).launch(this) { model ->
            read {
                setLoginData(model)
            }
        }
    }
}
