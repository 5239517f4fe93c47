package o

import kotlinx.coroutines.CoroutineScope

internal class WriteAction(private val factory: ScreenHost) : () -> Unit {
    override fun invoke() {
        start()
    }

    fun start() {
        // The coroutine scope is reached through an indirect accessor call
        CoroutineLauncher.start(
            Accessors.call(arrayOf<Any>(factory), 1640351052, -1640351047, System.identityHashCode(factory))
                as CoroutineScope,
            null,
            null,
            { o.WriteCoroutine() },
            3
        )
        factory.actionHandler()
            .invoke(ScreenContract.Action.Dismiss)
        factory.actionHandler().invoke(ScreenContract.Action.Reset)
    }
}
