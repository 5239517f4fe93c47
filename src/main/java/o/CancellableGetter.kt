/*
 * On each call, looks up a PagoActivityViewModel in the Koin scope of the given component, with no
 * qualifier and no parameters.
 */
package o

import android.content.ComponentCallbacks
import app.pago.buffer.PagoActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
public class CancellableGetter(
    private val callbacks: ComponentCallbacks,
) : () -> PagoActivityViewModel {
    override fun invoke(): PagoActivityViewModel = callbacks.getKoinScope().get(PagoActivityViewModel::class, null, null)
}
