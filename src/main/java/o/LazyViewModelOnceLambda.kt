package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LazyViewModelOnceLambda(
    private val host: LazyViewModelHost,
    private val holder: Holder<SelectorKind>,
    private val ref: Ref.ObjectRef<Holder<Boolean>>
) : Function0<Unit> {

    override fun invoke() {
        // Called synchronously before the launch, so it always happens first.
        LazyViewModelHost.read(holder, SelectorKind.SHARED_ACC)
        // Resolves the host's coroutine scope, then sets the flag to true in it
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope).launch {
            // The holder is taken from ref when this block runs, so reassigning ref.element first
            // redirects the update.
            ref.element.read(true)
        }
    }
}
