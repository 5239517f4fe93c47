/*
 * Checks whether the user is logged in for a given tenant and stores the Boolean answer in
 * LoginState through setLoggedIn inside read.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel

import domain.CheckLoginRequest
import domain.CheckUserLoggedInUseCase
import domain.Inject
import domain.LoginContract
import domain.LoginState
import domain.read

class OpenBankingLoginViewModel @Inject constructor(
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase
) : DataModelViewModel<LoginState>(), LoginContract {

    override fun checkLoginStatus(tenant: String) {
        // Only the tenant comes from the caller. The other two request values are fixed, so calls
        // differ only by tenant, and each answer replaces the previously stored login flag.
        checkUserLoggedInUseCase.read(
            CheckLoginRequest(
                "",
                tenant,
                true
            )
        ).launch(this) { isLoggedIn: Boolean ->
            read {
                setLoggedIn(isLoggedIn)
            }
        }
    }
}
