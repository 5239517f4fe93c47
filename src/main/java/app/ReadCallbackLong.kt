/*
 * Saves the newly chosen period into the shared period holder, then reports the card's id, its
 * current limit as a Double and that period to the screen's limit-change handler.
 */
package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ReadCallbackLong(
    private val period: Ref.LongRef,
    private val screen: MireLixScreen,
    private val card: CardDetails,
    private val limitValue: Ref.IntRef
) : Lambda<Unit>(1), (Long) -> Unit {

    override fun invoke(j: Long) {
        period.element = j
        screen.limitChangeHandler().invoke(MireLixAction.Update.LimitChanged(card.cardId(), limitValue.element.toDouble(), period.element))
    }
}
