/*
 * A zero-argument callback that, when invoked, launches a coroutine running the held WriteTask's
 * write step in a CoroutineScope that MemberDispatch returns for the CallbackHost.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class LaunchWriteAction internal constructor(
    internal val host: CallbackHost,
    internal val action: WriteTask
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        write()
    }

    fun write() {
        val callbackHost = host
        CoroutineLauncher.launch(
            MemberDispatch.call(arrayOf<Any?>(callbackHost), 1640351052, -1640351047,
                System.identityHashCode(callbackHost)) as CoroutineScope,
            null, null, SuspendWriteBlock(action, null), 3
        )
    }
}
