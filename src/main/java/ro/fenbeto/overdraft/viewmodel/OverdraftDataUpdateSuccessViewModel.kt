/*
 * Runs two independent checks for the overdraft data-update success screen and stores their
 * results in OverdraftDataUpdateSuccessState: the current overdraft step and whether the personal
 * data matches. Each check writes its own part of the state, so the two callbacks do not depend on
 * each other's results.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckOverdraftCurrentStepUseCase
import domain.ComparePersonalDataRequest
import domain.OverdraftCompareIdUseCase
import domain.OverdraftDataUpdateSuccessCallbacks
import domain.OverdraftDataUpdateSuccessState
import domain.collectWith
import common.updateDataModel
import javax.inject.Inject

class OverdraftDataUpdateSuccessViewModel @Inject constructor(
	private val checkOverdraftCurrentStepUseCase: CheckOverdraftCurrentStepUseCase,
	private val overdraftCompareIdUseCase: OverdraftCompareIdUseCase
) : DataModelViewModel<OverdraftDataUpdateSuccessState>(), OverdraftDataUpdateSuccessCallbacks {

	override fun checkOverdraftCurrentStep() {
		// Each emitted result is mapped with toStep before it replaces the step in the state.
		checkOverdraftCurrentStepUseCase.collectWith(this) { updateDataModel { step = it.toStep() } }
	}

	override fun comparePersonalData() {
		// The request is built with null, and each comparison result that is emitted is stored
		// through setPersonalDataMatching.
		overdraftCompareIdUseCase.execute(ComparePersonalDataRequest(null))
			.collectWith(this) { updateDataModel { setPersonalDataMatching(it) } }
	}
}
