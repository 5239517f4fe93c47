/*
 * Adapts CallbackDispatcher.content into a function of (Composer, Int) that passes along the four
 * stored actions and the stored flags.
 */
package app

import androidx.compose.runtime.Composer

internal class DispatchCallbackCancellable(
    private val callback: CallbackDispatcher,
    private val writeAction: () -> Unit,
    private val activityAction: () -> Unit,
    private val remoteAction: () -> Unit,
    private val iconAction: () -> Unit,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, number: Int) {
        invokeContent(composer)
    }

    fun invokeContent(composer: Composer) {
        // The incoming Int is ignored. The flags given at construction, with bit 1 set, go through
        // ChangedFlags.update, so each call passes content the same value.
        CallbackDispatcher.content(callback, writeAction, activityAction, remoteAction, iconAction, composer, ChangedFlags.update(flags or 1))
    }
}
