/*
 * Adapts a Boolean consumer to a Kotlin function, forwarding each flag unchanged.
 */
package o

import androidx.core.util.Consumer as Callback

internal class BooleanCallbackAction(
    private val callback: Callback<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        callback.accept(flag)
    }
}
