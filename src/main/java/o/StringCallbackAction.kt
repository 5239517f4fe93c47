/*
 * Adapts a String consumer to a Kotlin function, forwarding each text unchanged.
 */
package o

import androidx.core.util.Consumer as Callback

internal class StringCallbackAction(
    private val callback: Callback<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        callback.accept(text)
    }
}
