/*
 * A String callback whose invoke forwards to onTextChange, which does nothing. The shared INSTANCE
 * lets callers reuse one object.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DeliveryAddressFormTextListener internal constructor() : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        onTextChange(text)
    }

    fun onTextChange(text: String) {
        // Ignores the text.
    }

    companion object {
        @JvmField
        val INSTANCE = DeliveryAddressFormTextListener()
    }
}
