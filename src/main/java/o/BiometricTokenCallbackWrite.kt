/*
 * Adapts a plain function on AppDialog into a Function1 by forwarding each call unchanged.
 */
package o

import core.AppDialog

internal class BiometricTokenCallbackWrite(private val function: (text: AppDialog) -> Unit) : Function1<AppDialog, Unit> {
    override fun invoke(text: AppDialog) {
        return function(text)
    }
}
