package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LazyViewModelSuspendLambda(
    private val host: LazyViewModelHost,
    private val holder: Holder<SelectorKind>,
    private val ref: Ref.ObjectRef<Holder<Boolean>>
) : Function0<Unit> {

    override fun invoke() {
        // Runs before the launch, so it always precedes the flag update.
        LazyViewModelHost.read(holder, SelectorKind.CURRENCY_SELECTOR)
        // Resolves the host's coroutine scope, then sets the flag to true in it
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope).launch {
            // ref.element is resolved when the coroutine runs, not when invoke is called.
            ref.element.read(true)
        }
    }
}
