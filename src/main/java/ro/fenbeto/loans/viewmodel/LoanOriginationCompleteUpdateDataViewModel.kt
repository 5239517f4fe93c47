/*
 * Saves the personal-data-updated step of loan origination as soon as the view model is created.
 * onCreate wraps PERSONAL_DATA_UPDATED_STEP in a SaveStepBody and SaveStepParams, builds the save
 * request and subscribes this view model to its result.
 */
package ro.fenbeto.loans.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import core.CompleteUpdateDataModel
import core.ConstructorInjected
import core.LoanOriginationSaveStepUseCase
import core.LoanOriginationStepHandler
import core.LoanOriginationStepType
import core.SaveStepBody
import shared.SaveStepParams

class LoanOriginationCompleteUpdateDataViewModel @ConstructorInjected constructor(
    private val loanOriginationSaveStepUseCase: LoanOriginationSaveStepUseCase
) : DataModelViewModel<CompleteUpdateDataModel>(), LoanOriginationStepHandler {

    override fun onCreate() {
        super.onCreate()

        loanOriginationSaveStepUseCase.build(SaveStepParams(SaveStepBody(LoanOriginationStepType.PERSONAL_DATA_UPDATED_STEP)))
            .subscribe(this)
    }
}
