package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ReadCallback(
    private val limitValue: Ref.IntRef,
    private val screen: MireLixScreen,
    private val card: CardDetails,
    private val period: Ref.LongRef
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(str: String) {
        limitValue.element = AmountParser.parseAmount(str)
        screen.limitChangeHandler().invoke(MireLixAction.Update.LimitChanged(card.cardId(), limitValue.element.toDouble(), MireLixScreen.resolvePeriod(screen, period.element)))
    }
}
