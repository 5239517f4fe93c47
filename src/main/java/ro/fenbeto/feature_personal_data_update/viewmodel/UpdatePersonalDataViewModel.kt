/*
 * Decides whether the next step of the personal data update may be enabled, based on the
 * network-check use case.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CheckForNetworkUseCase
import common.InjectConstructor
import common.NextStepRequest
import common.ValidationContract
import common.ValidationParams
import common.updateState

class UpdatePersonalDataViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<ValidationParams>(), ValidationContract {


    /**
     * This always sends NextStepRequest(true). The value the use case delivers, not that flag, is
     * what reaches setNextStepEnabled on the state.
     */
    override fun checkShouldMoveToNextStep() {
        checkForNetworkUseCase(NextStepRequest(true)).collectWith(this) { nextStepEnabled ->
            updateState { it.setNextStepEnabled(nextStepEnabled) }
        }
    }
}
