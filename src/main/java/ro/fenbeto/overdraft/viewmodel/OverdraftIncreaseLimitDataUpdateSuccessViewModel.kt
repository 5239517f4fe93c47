/*
 * A view model that runs one of two use cases for an id string: one reads the current step, the
 * other compares personal data, and each hands its result on inside an onData block.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CompareIdDataUseCase
import o.GetCurrentStepUseCase
import o.InjectedConstructor
import o.ParametersWithUKM
import common.OverdraftIncreaseLimitDataUpdateSuccessDataModel as RSABlindingParameters
import domain.StepRequest
import o.StringParam
import o.onData

class OverdraftIncreaseLimitDataUpdateSuccessViewModel @InjectedConstructor constructor(
    private val overdraftIncreaseLimitGetCurrentStepUseCase: GetCurrentStepUseCase,
    private val overdraftIncreaseLimitCompareIdDataUseCase: CompareIdDataUseCase
) : DataModelViewModel<RSABlindingParameters>(), ParametersWithUKM {

    override fun getCurrentStep(id: String) {
        // The id is wrapped in a StepRequest, and execute receives this view model along with a
        // callback that passes the step to ActivityViewModelLazyKt.
        overdraftIncreaseLimitGetCurrentStepUseCase.read(
            StepRequest(id)
        ).execute(this) { step ->
            onData {
                ActivityViewModelLazyKt(step)
            }
        }
    }

    override fun comparePersonalData(id: String) {
        // Here the id is wrapped in a StringParam instead, and the comparison result is passed to
        // write.
        overdraftIncreaseLimitCompareIdDataUseCase.read(
            StringParam(id)
        ).execute(this) { matches ->
            onData {
                write(matches)
            }
        }
    }

}
