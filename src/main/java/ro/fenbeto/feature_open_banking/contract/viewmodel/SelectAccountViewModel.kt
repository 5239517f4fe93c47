/*
 * Turns four contract actions into use-case calls. Each one builds a params object from its
 * arguments and runs the use case with this view model as owner. It then folds the delivered
 * result into SelectAccountState inside updateState. The only state these actions share is that
 * state object.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.AccountsParams
import o.CardParams
import o.GetPaymentCardUseCase
import o.Inject
import o.LogoutParams
import o.LogoutUseCase
import o.OpenBankingParams
import o.RetrieveAccountsUseCase
import o.SelectAccountContract
import o.SelectAccountState
import o.SetOpenBankingUseCase
import o.updateState

class SelectAccountViewModel @Inject constructor(
    private val retrieveAccountsUseCase: RetrieveAccountsUseCase,
    private val getPaymentCardUseCase: GetPaymentCardUseCase,
    private val setOpenBankingUseCase: SetOpenBankingUseCase,
    private val logoutUseCase: LogoutUseCase
): DataModelViewModel<SelectAccountState>(), SelectAccountContract {
    override fun getCard(userId: String?) {
        // A null user id skips the request, so the state is left as it was; the other actions take
        // a non-null id by signature.
        if (userId != null) {
            getPaymentCardUseCase.create(
                CardParams(userId)
            ).execute(this) { card ->
                updateState {
                    // Hands the state and the loaded card to the state's generated dispatcher
                    SelectAccountState.dispatch(
                        arrayOf<Any?>(this, card),
                        -234072411,
                        234072411,
                        System.identityHashCode(this)
                    )
                }
            }
        }
    }

    override fun retrieveAccounts(userId: String) {
        retrieveAccountsUseCase.create(
            AccountsParams(userId)
        ).execute(this) { accounts ->
            updateState {
                setAccounts(accounts)
            }
        }
    }

    override fun setOpenBanking(userId: String, isEnabled: String) {
        // isEnabled is passed on as a String. State records the value the use case returns, not
        // the value that was requested.
        setOpenBankingUseCase.create(
            OpenBankingParams(
                userId,
                isEnabled
            )
        ).execute(this) { openBankingEnabled ->
            updateState {
                setOpenBankingEnabled(openBankingEnabled)
            }
        }
    }

    override fun logout(userId: String) {
        logoutUseCase.create(
            LogoutParams(userId)
        ).execute(this) {
            // The callback ignores the logout result, so any completion marks the state as logged
            // out.
            updateState {
                setLoggedOut(true)
            }
        }
    }
}
