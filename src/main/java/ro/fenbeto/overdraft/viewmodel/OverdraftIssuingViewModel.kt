/*
 * Asks the overdraft status use case for a status and writes the result into the screen state
 * through updateState when it arrives.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckOverdraftStatusUseCase
import domain.OverdraftIssuingActions
import domain.OverdraftIssuingState
import domain.OverdraftStatusRequest
import domain.updateState
import javax.inject.Inject

class OverdraftIssuingViewModel @Inject constructor(
	private val checkOverdraftStatusUseCase: CheckOverdraftStatusUseCase
) : DataModelViewModel<OverdraftIssuingState>(), OverdraftIssuingActions {

	override fun checkOverdraftStatus() {
		// The request is always built with the same fixed argument, so every call asks for the
		// same status.
		checkOverdraftStatusUseCase(OverdraftStatusRequest(0))
			.launchIn(this) { status ->
				updateState { updateStatus(status) }
			}
	}
}
