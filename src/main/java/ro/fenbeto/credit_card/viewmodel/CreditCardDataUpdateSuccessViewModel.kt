/*
 * Decides whether the user may continue after a data update, using either of two checks. Both
 * checks write the same canContinue field, so whichever result arrives last wins.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CheckCreditCardCurrentStepUseCase
import shared.CompareIdDataParams
import common.CompareIdDataUseCase
import shared.CreditCardDataUpdateSuccessContract
import shared.CreditCardDataUpdateSuccessDataModel
import shared.InjectConstructor
import shared.updateDataModel

class CreditCardDataUpdateSuccessViewModel @InjectConstructor constructor(
    private val checkCreditCardCurrentStepUseCase: CheckCreditCardCurrentStepUseCase,
    private val compareIdDataUseCase: CompareIdDataUseCase
) : DataModelViewModel<CreditCardDataUpdateSuccessDataModel>(), CreditCardDataUpdateSuccessContract {

    override fun checkCreditCardCurrentStep() {
        // The use case is subscribed to directly, with no params, and only the completed flag of
        // its result is kept.
        checkCreditCardCurrentStepUseCase.subscribe(this) {
            updateDataModel { dataModel -> dataModel.canContinue = it.completed }
        }
    }

    override fun comparePersonalData() {
        compareIdDataUseCase(CompareIdDataParams(null)).subscribe(this) {
            // The comparison result is stored as canContinue directly, without any conversion.
            updateDataModel { dataModel -> dataModel.canContinue = it }
        }
    }

}
