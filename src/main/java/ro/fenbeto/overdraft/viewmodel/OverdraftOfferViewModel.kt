/*
 * Drives the overdraft offer screen by launching one use case per action in this view model's
 * scope and folding each result into OverdraftOfferState. getOffer and getNewOffer both write
 * through setOffer, so whichever finishes last decides the offer held in the state. sendOffer
 * records the sent result, and getContractDocumentUrl stores the contract link. saveIban only
 * refreshes the state once saving completes.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.GetOverdraftDocumentsUrlUseCase
import domain.GetOverdraftNewOfferUseCase
import domain.GetOverdraftOfferUseCase
import domain.IbanRequest
import domain.OverdraftOfferActions
import domain.OverdraftOfferRequest
import domain.OverdraftOfferState
import domain.SaveOverdraftOfferIbanUseCase
import domain.SendOverdraftOfferUseCase
import domain.refreshState
import domain.updateState
import java.math.BigDecimal
import javax.inject.Inject

class OverdraftOfferViewModel @Inject constructor(
	private val getOverdraftOfferUseCase: GetOverdraftOfferUseCase,
	private val getOverdraftdNewOfferUseCase: GetOverdraftNewOfferUseCase,
	private val sendOverdraftOfferUseCase: SendOverdraftOfferUseCase,
	private val getOverdraftDocumentsUrlUseCase: GetOverdraftDocumentsUrlUseCase,
	private val saveOverdraftOfferIbanUseCase: SaveOverdraftOfferIbanUseCase
) : DataModelViewModel<OverdraftOfferState>(), OverdraftOfferActions {

	override fun getOffer() {
		getOverdraftOfferUseCase
			.launchIn(this) { offer ->
				updateState { setOffer(offer) }
			}
	}

	/**
	 * The requested amount goes straight to the use case, and the returned offer replaces the
	 * current one in the state.
	 */
	override fun getNewOffer(amount: BigDecimal) {
		getOverdraftdNewOfferUseCase(amount)
			.launchIn(this) { offer ->
				updateState { setOffer(offer) }
			}
	}

	override fun sendOffer(amount: BigDecimal, cap: String) {
		// Amount and cap travel together in one OverdraftOfferRequest.
		sendOverdraftOfferUseCase(OverdraftOfferRequest(amount, cap))
			.launchIn(this) { isOfferSent ->
				updateState {
					// Indirect dispatch on the state with the sent flag
					OverdraftOfferState.dispatch(
						arrayOf(this, isOfferSent),
						1323522313,
						-1323522313,
						System.identityHashCode(this)
					)
				}
			}
	}

	override fun getContractDocumentUrl() {
		getOverdraftDocumentsUrlUseCase
			.launchIn(this) { contractUrl ->
				updateState { setContractUrl(contractUrl) }
			}
	}

	override fun saveIban(iban: String) {
		saveOverdraftOfferIbanUseCase(IbanRequest(iban))
			.launchIn(this) {
				// The callback ignores the save result and only calls refreshState, so no IBAN
				// value is written into the state here.
				refreshState()
			}
	}
}
