/*
 * A limit switch: off sets the amount to zero, on sets it to the given maximum, and each sends a
 * transaction-limit update with the stored date converted.
 */
package mirelix

import kotlin.jvm.internal.Ref

internal class LimitToggleHandler(
	private val readRef: Ref.IntRef,
	private val gen: MireLixScreen,
	private val background: CardDetails,
	private val valueRef: Ref.LongRef,
	private val amount: Double
) : Function1<Boolean, Unit> {
	override fun invoke(target: Boolean) {
		if (!target) {
			readRef.element = 0
			gen.actionHandler()
				.invoke(
					MireLixAction.Update.TransactionLimit(
						background.cardId(),
						0.0,
						DateConverter.convert(
							valueRef.element
						)
					)
				)
		} else {
			// toInt truncates: 1500.75 stores 1500, though the update sends 1500.75.
			readRef.element = amount.toInt()
			gen.actionHandler()
				.invoke(
					MireLixAction.Update.TransactionLimit(
						background.cardId(),
						amount,
						DateConverter.convert(
							valueRef.element
						)
					)
				)
		}
	}
}
