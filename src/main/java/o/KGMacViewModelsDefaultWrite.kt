/*
 * Zero-argument lambda that fetches a handler from mac.access001() and sends it the cancellable
 * navigation event.
 */
package o

import common.OnboardingEvent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class KGMacViewModelsDefaultWrite(private val mac: KGMac) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        mac.access001()
            .invoke(OnboardingEvent.Navigation.Cancellable.INSTANCE)
    }
}
