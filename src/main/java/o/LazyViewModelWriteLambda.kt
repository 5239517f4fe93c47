package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LazyViewModelWriteLambda(
    private val host: LazyViewModelHost,
    private val holder: Holder<SelectorKind>,
    private val ref: Ref.ObjectRef<Holder<Boolean>>
) : Function0<Unit> {

    /**
     * Returns once the coroutine is launched; the flag may not be set yet.
     */
    override fun invoke() {
        LazyViewModelHost.read(holder, SelectorKind.CURRENCY_SELECTOR)
        // Resolves the host's coroutine scope, then sets the flag to true in it
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope).launch {
            // ref.element is looked up only when this block runs.
            ref.element.read(true)
        }
    }
}
