package o

import android.content.ComponentCallbacks

public class CancellableGetter(
    private val callbacks: ComponentCallbacks,
) : () -> PagoActivityViewModel {
    override fun invoke(): PagoActivityViewModel = callbacks.koinScope().get(PagoActivityViewModel::class, null, null)
}
