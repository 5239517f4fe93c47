/*
 * Runs the SCA info screen's actions over ScaInfoModel, with each action starting one use case
 * through launchRequest. Reading the last authentication setup flow stores it with
 * setLastAuthFlowValue. Saving the flow and fetching SCA status only call readModel on success.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import core.GetLastAuthenticationSetupFlowUseCase
import core.GetScaStatusUseCase
import core.SaveLastAuthenticationSetupFlowUseCase
import core.ScaInfoActions
import core.ScaInfoModel
import core.SetLastAuthFlowRequest
import core.readModel
import o.CapturePresenterstartLivenessProcessing2

class ScaInfoViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getScaStatusUseCase: GetScaStatusUseCase,
    private val getLastAuthenticationSetupFlowUseCase: GetLastAuthenticationSetupFlowUseCase,
    private val saveLastAuthenticationSetupFlowUseCase: SaveLastAuthenticationSetupFlowUseCase,
) : DataModelViewModel<ScaInfoModel>(),
    ScaInfoActions {
    override fun getScaStatus() {
        getScaStatusUseCase.launchRequest(
            this,
            onSuccess = { readModel() },
        )
    }

    /**
     * The fetched value is stored in the model only on success, and no error handler is passed.
     */
    override fun getLastAuthFlow() {
        getLastAuthenticationSetupFlowUseCase.launchRequest(
            this,
            onSuccess = { lastAuthFlowValue -> readModel { setLastAuthFlowValue(lastAuthFlowValue) } },
        )
    }

    /**
     * The string is passed through unchanged inside SetLastAuthFlowRequest. No wrapper type is
     * added, unlike the SCA-in-BT save actions.
     */
    override fun setLastAuthFlow(lastAuthFlow: String) {
        saveLastAuthenticationSetupFlowUseCase(SetLastAuthFlowRequest(lastAuthFlow)).launchRequest(
            this,
            onSuccess = { readModel() },
        )
    }
}
