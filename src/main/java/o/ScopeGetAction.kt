package o

import android.content.ComponentCallbacks

class ScopeGetAction(
    private val callbacks: ComponentCallbacks,
) : () -> Any {
    /**
     * Resolved from the Koin scope on every call; the result needs casting.
     */
    override fun invoke(): Any =
        callbacks.koinScope().get<PagoActivityViewModel>(PagoActivityViewModel::class, null, null)
}
