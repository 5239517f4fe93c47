package o

import kotlin.jvm.internal.Lambda

internal class RemoteActionLambda internal constructor(
    internal val host: CallbackHost,
    internal val action: WriteTask
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        host.read(LaunchWriteAction(host, action))
    }
}
