/*
 * Fills an OverdraftWelcomeDataModel through two separate loads: one use case supplies the
 * overdraft settings, another the current step. Each result goes into its own field and neither
 * method reads the other's field, so the two can be called in either order.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CheckOverdraftCurrentStepUseCase
import common.GetOverdraftSettingsUseCase
import common.InjectConstructor
import common.OverdraftWelcomeActions
import common.OverdraftWelcomeDataModel
import common.updateDataModel

class OverdraftWelcomeViewModel @InjectConstructor constructor(
    private val getOverdraftSettingsUseCase: GetOverdraftSettingsUseCase,
    private val checkOverdraftCurrentStepUseCase: CheckOverdraftCurrentStepUseCase
) : DataModelViewModel<OverdraftWelcomeDataModel>(), OverdraftWelcomeActions {

    fun getOverdraftSettings() {
        getOverdraftSettingsUseCase
            .resolve(this) { settings ->
                updateDataModel(this) { model -> model.overdraftSettings = settings }
            }
    }

    fun checkOverdraftCurrentStep() {
        // Only the currentStep property of the step result is copied into the model.
        checkOverdraftCurrentStepUseCase
            .resolve(this) { stepResult ->
                updateDataModel(this) { model -> model.currentStep = stepResult.currentStep }
            }
    }
}
