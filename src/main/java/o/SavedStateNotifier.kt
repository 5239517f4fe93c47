/*
 * Forwards a one-argument callback to the owning screen as a Toggled event, ignoring the Boolean
 * received, null included.
 */
package o

import shared.ScreenContract

import kotlin.jvm.internal.Lambda

internal class SavedStateNotifier(private val owner: ActionScreen) : Lambda<Unit>(1),
    Function1<Boolean?, Unit> {

    fun notifyOwner() {
        owner.eventHandler()
            .invoke(ScreenContract.Event.Toggled.INSTANCE)
    }

    override fun invoke(value: Boolean?) {
        notifyOwner()
    }
}
