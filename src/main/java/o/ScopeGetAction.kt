/*
 * Fetches the PagoActivityViewModel from the Koin scope of the given component callbacks and
 * returns it typed as Any.
 */
package o

import android.content.ComponentCallbacks
import app.pago.buffer.PagoActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ScopeGetAction(
    private val callbacks: ComponentCallbacks,
) : () -> Any {
    /**
     * The scope is looked up on every call, with a null qualifier and no parameters.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get<PagoActivityViewModel>(PagoActivityViewModel::class, null, null)
}
