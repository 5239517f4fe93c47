/*
 * Compose restart function: it ignores its changed argument and passes every captured value to
 * SelectDepositScreen.dispatch. With them it sends the composer, newly computed change flags, the
 * fixed ints 817084603 and -817084603, and changedA.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class DepositScreenLambda(
    private val store: DepositStore,
    private val content: Function3<ContentScope, Composer, Int, Unit>,
    private val itemWarning: Callback4<DepositState, Boolean, Composer, Int, Unit>,
    private val scopeWarning: Callback4<ContentScope, Boolean, Composer, Int, Unit>,
    private val defaults: Function3<ExtraScope, Composer, Int, Unit>,
    private val enabled: Boolean,
    private val items: ArrayList<DepositEntry>,
    private val scroll: ScrollHolder,
    private val models: DepositModels.Settings,
    private val action: ActionController.Action,
    private val seed: Long,
    private val maskA: Int,
    private val maskB: Int,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of maskA is always set before ChangedFlags.update; maskB is passed unchanged.
        // changedA goes both in the array and as the last argument.
        val changedA = ChangedFlags.update(maskA or 1)
        val changedB = ChangedFlags.update(maskB)
        SelectDepositScreen.dispatch(
            arrayOf<Any?>(
                store, content, itemWarning, scopeWarning, defaults, enabled, items, scroll, models, action,
                seed, composer, changedA, changedB, flags
            ),
            817084603, -817084603, changedA
        )
    }
}
