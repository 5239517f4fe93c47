/*
 * When invoked, obtains a one-argument function from `MethodDispatcher.dispatch` using the screen
 * host and sends it the travel-insurance continue event.
 */
package o

import domain.ScreenHost

import kotlin.jvm.internal.Lambda

internal class InfoInvokeLambda(internal val info: ScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = emitEvent()

    fun emitEvent() {
        val info = info
        (MethodDispatcher.dispatch(arrayOf<Any?>(info), 1598841046, -1598841035, System.identityHashCode(info)) as Function1<Any, Unit>).invoke(ScreenEvent.Insurance.Travel.Continue.INSTANCE)
    }
}
