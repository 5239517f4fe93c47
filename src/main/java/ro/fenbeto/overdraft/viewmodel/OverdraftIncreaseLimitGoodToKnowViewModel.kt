/*
 * Serves a screen with three separate requests, each writing its one result into its own field of
 * the shared data model: the information note URL, the outcome of sending consent, and network
 * availability. No method here reads another's result, so they can be called in any order, and
 * each success callback touches only its own field through postState.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CheckForNetworkUseCase
import common.GetOverdraftIncreaseLimitInformationNoteUrlUseCase
import common.OverdraftIncreaseLimitGoodToKnowContract
import common.OverdraftIncreaseLimitGoodToKnowDataModel
import common.SendConsentParams
import common.SendConsentUseCase
import common.postState
import o.CapturePresenterstartLivenessProcessing2

/**
 * Overdraft good to know view model
 */
class OverdraftIncreaseLimitGoodToKnowViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val sendConsentUseCase: SendConsentUseCase,
    private val getOverdraftIncreaseLimitInformationNoteUrlUseCase: GetOverdraftIncreaseLimitInformationNoteUrlUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
) : DataModelViewModel<OverdraftIncreaseLimitGoodToKnowDataModel>(), OverdraftIncreaseLimitGoodToKnowContract {

    override fun getInformationNoteUrl() {
        // This use case takes no params, so it is executed directly instead of first being invoked
        // to build a request as the other two use cases are.
        getOverdraftIncreaseLimitInformationNoteUrlUseCase.execute(
            this,
            onSuccess = { response ->
                postState {
                    it.informationNoteUrl = response
                }
            }
        )
    }

    /**
     * The call sends the alias, and its result is posted as isConsentSend.
     */
    override fun sendConsent(alias: String) {
        sendConsentUseCase(SendConsentParams(alias))
            .execute(this, onSuccess = { isConsentSend ->
                postState {
                    it.isConsentSend = isConsentSend
                }
            })
    }

    /**
     * This method only posts network availability into providerConnection and makes no step
     * decision itself.
     */
    override fun checkShouldMoveToNextStep() {
        checkForNetworkUseCase
            .execute(this) { isProviderInternetAvailable ->
                postState {
                    it.providerConnection = isProviderInternetAvailable
                }
            }
    }
}
