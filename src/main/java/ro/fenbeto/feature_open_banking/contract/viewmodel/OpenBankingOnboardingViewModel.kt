/*
 * Subscribes to a use case with this view model as owner, and stores whatever value the callback
 * receives in the onboarding state as the terms-accepted flag.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CheckForNetworkUseCase
import o.Inject
import o.OpenBankingOnboardingContract
import o.OpenBankingOnboardingState
import o.updateState

class OpenBankingOnboardingViewModel @Inject constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase
): DataModelViewModel<OpenBankingOnboardingState>(), OpenBankingOnboardingContract {
    override fun checkTermsAndConditions() {
        // The callback can only change state through updateState, so the result stays within this
        // view model's state.
        checkForNetworkUseCase.subscribe(this) { accepted ->
            updateState {
                setTermsAccepted(accepted)
            }
        }
    }
}
