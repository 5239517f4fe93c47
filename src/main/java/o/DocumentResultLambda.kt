/*
 * Callback that copies only the currency and amount from the held payment details into a fresh
 * PaymentDetails, with the other fields left null or zero, and reports it to the screen as
 * DetailsChanged.
 */
package o

import java.math.BigDecimal

internal class DocumentResultLambda(
	private val callback: DocumentScreen,
	private val name: PaymentDetails,
) : () -> Unit {

	override fun invoke() {

		sendDetails()

	}

	fun sendDetails() {

		val handler = callback.eventHandler()
		val decimal: BigDecimal = name.amount()
		val currency = name.currency()
		handler(
			DocumentContract.Event.DetailsChanged(
				PaymentDetails(null, null, currency, 0L, decimal, null, null, null, null, null, 8123)
			)
		)

	}

}
