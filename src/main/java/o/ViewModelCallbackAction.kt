/*
 * Builds an ActionProvider from the shared factory and the stored Context, dispatches the
 * provider's build() result through ActionDispatcher, then clears the shared flag.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Ref

internal class ViewModelCallbackAction(
    private val context: Context,
    private val ref: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        val factory = ActionProvider.FACTORY
        val callArgs = arrayOf<Any?>(
            factory,
            context
        )
        val provider = ActionProvider.Factory.create(
            callArgs,
            457_363_630,
            -457_363_630,
            System.identityHashCode(factory)
        ) as ActionProvider
        ActionDispatcher.dispatch(
            arrayOf<Any?>(provider.build()),
            -1_674_834_824,
            1_674_834_826,
            System.currentTimeMillis().toInt()
        )
        // Cleared only after dispatch returns, so an exception from create or dispatch leaves the
        // flag set.
        ref.element = false
    }
}
