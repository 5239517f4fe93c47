/*
 * Gates the product action on load state: when the state is ready, it runs ReadStateDispatcher
 * through the ActionGate, otherwise it reports the action as unavailable.
 */
package o

import shared.LoadState

internal class ReadStateHandler internal constructor(private val controller: SavingsController, private val module: ActionGate, private val e: ObservedValue<Int>) : () -> Unit {
    override fun invoke() {
        // The product action only runs once the screen has reached its ready state.
        when (SavingsController.currentLoadState(arrayOf<Any?>(controller), -609457398, 609457398, System.currentTimeMillis().toInt()) as LoadState?) {
            LoadState.Ready -> {
                module.perform(ReadStateDispatcher(controller, e));
            }
            else -> {
                // Any other state, including null, sends Unavailable directly.
                controller.eventHandler().invoke(SavingsEvent.Action.Unavailable)
            }
        }
    }
}
