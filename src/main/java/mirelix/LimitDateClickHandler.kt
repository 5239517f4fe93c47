/*
 * Hands the stored date to pickDate; the callback saves the pick and sends a transaction-limit
 * update.
 */
package mirelix

import kotlin.jvm.internal.Ref

internal class LimitDateClickHandler(
	private val gen: MireLixScreen,
	private val valueRef: Ref.LongRef,
	private val background: CardDetails,
	private val readRef: Ref.IntRef
) : Function0<Unit> {
	override fun invoke() {
		MireLixScreen.pickDate(
			gen,
			valueRef.element
		) { selectedDate: Long ->
			valueRef.element = selectedDate
			gen.actionHandler()
				.invoke(
					MireLixAction.Update.TransactionLimit(
						background.cardId(),
						readRef.element.toDouble(),
						valueRef.element
					)
				)
		}
	}
}
