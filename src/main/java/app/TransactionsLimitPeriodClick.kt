/*
 * Click handler that opens the screen's period picker at the current period and passes the shared
 * period, limit and counter on to the selection callback.
 */
package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class TransactionsLimitPeriodClick(
    private val views: MireLixScreen,
    private val period: Ref.LongRef,
    private val limit: CardLimit,
    private val counter: Ref.IntRef
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        MireLixScreen.showPeriodPicker(
            views, period.element,
            TransactionsLimitPeriodSelected(period, views, limit, counter)
        )
    }
}
