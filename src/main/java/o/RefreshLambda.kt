/*
 * Opens the period picker at the shared amount, passing an updater over the same holders so that a
 * pick rewrites the amount and emits an update.
 */
package o

import kotlin.jvm.internal.Ref

internal class RefreshLambda(
    private val factory: MireLixScreen,
    private val amountRef: Ref.LongRef,
    private val background: CardReference,
    private val readRef: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        MireLixScreen.pickPeriod(factory, amountRef.element, AmountUpdateLambda(amountRef, factory, background, readRef))
    }
}
