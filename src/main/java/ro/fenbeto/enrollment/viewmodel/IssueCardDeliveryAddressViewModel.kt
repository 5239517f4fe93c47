/*
 * Loads delivery data and sends consent for an issued card, passing each result to the view
 * through setters inherited from CardDeliveryAddressViewModel. Each method builds a use case call
 * from its arguments and launches it on this view model. It then applies the result inside
 * runOnView, so view updates happen only after the use case completes.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.CheckForNetworkUseCase
import domain.ConsentOption
import domain.ConsentRequest
import domain.DeliveryAddressSource
import domain.GetIssuedCardDeliveryDataUseCase
import domain.InjectConstructor
import domain.IssueCardDeliveryAddressContract
import domain.IssueCardDeliveryView
import domain.SendIssuedCardConsentUseCase
import domain.runOnView
import ro.fenbeto.commons.viewmodel.CardDeliveryAddressViewModel

class IssueCardDeliveryAddressViewModel
@InjectConstructor
constructor(
	source: DeliveryAddressSource,
	private val getIssuedCardDeliveryDataUseCase: GetIssuedCardDeliveryDataUseCase,
	private val sendIssuedCardConsentUseCase: SendIssuedCardConsentUseCase,
	private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : CardDeliveryAddressViewModel(source, checkForNetworkUseCase),
	IssueCardDeliveryAddressContract {
	// If the returned address list is null, the safe calls pass null to setAddresses rather than
	// an empty list. Otherwise only entries whose currency equals the argument are kept, as a
	// mutable list.
	override fun getDeliveryData(currency: String) {
		getIssuedCardDeliveryDataUseCase(currency).launch(this) { data ->
			runOnView {
				// The trace call runs before the addresses are set and receives this view model
				// and the data summary.
				IssueCardDeliveryView.trace(
					arrayOf(this, data.summary),
					-895028026,
					895028027,
					System.identityHashCode(this),
				)
				// Keep only the addresses that match the requested currency
				setAddresses(data.addresses?.filter { it.currency == currency }?.toMutableList())
			}
		}
	}

	override fun sendConsent(
		cardNumber: String,
		option: ConsentOption,
		reference: String,
		accepted: Boolean,
	) {
		// The four arguments are packed into a ConsentRequest in declaration order, and the
		// resulting state is passed unchanged to setConsent.
		sendIssuedCardConsentUseCase(ConsentRequest(cardNumber, option, reference, accepted)).launch(
			this
		) { state ->
			runOnView {
				setConsent(state)
			}
		}
	}
}
