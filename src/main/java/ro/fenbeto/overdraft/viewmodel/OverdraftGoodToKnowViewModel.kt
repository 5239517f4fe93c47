/*
 * Backs the overdraft good-to-know screen by fetching the information-note URL, sending consent
 * and running a network check before the next step. Each callback starts its own collection
 * through collectWith and changes OverdraftGoodToKnowState only when a value arrives, so the
 * screen reads the outcomes from the state rather than from return values.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import domain.GetOverdraftInformationNoteUrlUseCase
import domain.OverdraftGoodToKnowCallbacks
import domain.OverdraftGoodToKnowState
import domain.SendOverdraftConsentUseCase
import domain.collectWith
import common.updateDataModel
import javax.inject.Inject

class OverdraftGoodToKnowViewModel @Inject constructor(
	private val sendOverdraftConsentUseCase: SendOverdraftConsentUseCase,
	private val getOverdraftInformationNoteUrlUseCase: GetOverdraftInformationNoteUrlUseCase,
	private var checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<OverdraftGoodToKnowState>(), OverdraftGoodToKnowCallbacks {

	override fun getInformationNoteUrl() {
		// Each emitted value is passed, together with the state being updated, to the dispatch
		// call inside the data-model update.
		getOverdraftInformationNoteUrlUseCase.collectWith(this) {
			updateDataModel {
				// Indirect call into the state, keyed by the two constants and the state's identity hash
				OverdraftGoodToKnowState.dispatch(arrayOf(this, it), -550306316, 550306316, System.identityHashCode(this))
			}
		}

	}

	override fun sendConsent(consent: String) {
		sendOverdraftConsentUseCase.collectWith(this) {
			updateDataModel {
				// The value emitted by the consent use case is what gets stored in the state.
				setConsent(it)
			}
		}
	}

	override fun checkShouldMoveToNextStep() {
		checkForNetworkUseCase.collectWith(this) { processError ->
			updateDataModel {
				// The network check's emitted value, named processError, is handed unchanged to
				// setMoveToNextStep.
				setMoveToNextStep(processError)
			}
		}
	}
}
