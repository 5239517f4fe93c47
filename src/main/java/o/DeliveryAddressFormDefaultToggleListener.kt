/*
 * A Boolean callback that discards the toggle value. Callers reuse the single shared INSTANCE.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DeliveryAddressFormDefaultToggleListener internal constructor() : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        // Ignores the value.
    }

    companion object {
        @JvmField
        val INSTANCE = DeliveryAddressFormDefaultToggleListener()
    }
}
