/*
 * Handles text typed into a card-limit amount field. It parses the text into the shared IntRef,
 * then sends an AmountEntered action with the item id, that amount as a double and the converted
 * period.
 */
package o

import shared.AmountParser

import kotlin.jvm.internal.Ref

internal class CardLimitInputLambda(
    private val cursorPosition: Ref.IntRef,
    private val component: MireLixScreen,
    private val background: CardLimitItem,
    private val limit: Ref.LongRef
) : Function1<String, Unit> {

    override fun invoke(amount: String) {
        // The ref is shared with the composable and sibling lambdas, which read this parsed amount
        // afterwards.
        cursorPosition.element = AmountParser.parseAmount(amount)
        val onEvent = component.eventHandler()
        val id = background.id()
        val value = cursorPosition.element.toDouble()
        val period = PeriodConverter.convert(limit.element)
        onEvent.invoke(MireLixAction.Limits.AmountEntered(id, value, period))
    }
}
