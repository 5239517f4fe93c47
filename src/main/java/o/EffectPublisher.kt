/*
 * Singleton lambda that publishes each received effect to the app-wide effects store reached
 * through CommonApp.holder.
 */
package o

import kotlin.jvm.internal.Lambda
import o.ActivityRetainedComponentManagerLifecycleModule
import ro.fenbeto.commons.CommonApp

internal class EffectPublisher : Lambda<Unit>(1), Function1<ActivityRetainedComponentManagerLifecycleModule.write, Unit> {

    override fun invoke(effect: ActivityRetainedComponentManagerLifecycleModule.write) {
        publish(effect)
    }

    fun publish(effect: ActivityRetainedComponentManagerLifecycleModule.write) {
        // The effect goes to setEffect wrapped by ValueSupplier(effect), not as the raw value.
        CommonApp.holder.instance().effects().setEffect(ValueSupplier(effect))
    }

    companion object {
        @JvmField
        val INSTANCE = EffectPublisher()
    }
}
