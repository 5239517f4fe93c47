/*
 * Builds a function that sends a Triggered event to the owning screen each time it is called.
 */
package o

import shared.ScreenContract

import kotlin.jvm.internal.Lambda

internal class TriggerEventLambda(private val owner: ScreenContent) : Lambda<Unit>(0), Function0<Unit> {
    fun invokeAction() {
        owner.access001().invoke(ScreenContract.Event.Triggered.INSTANCE)
    }

    override fun invoke() {
        invokeAction()
    }
}
