package o

import domain.TransferContract

import kotlinx.coroutines.CoroutineScope

internal class CallbackCheckAction(
    private val callback: SharedElementCallback,
    private val debug: SQLiteDebug
) : () -> Unit {

    override fun invoke() {
        execute()
    }

    /**
     * Launches the callback's work in the scope resolved for [debug] when the callback allows it,
     * otherwise hands the failed-check action to the handler resolved for [debug].
     */
    @Suppress("UNCHECKED_CAST")
    fun execute() {
        if (callback.invoke()) {
            CoroutineLauncher.launch(
                BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(debug), 1640351052, -1640351047, System.identityHashCode(debug)) as CoroutineScope,
                null,
                null,
                ViewModelLazyCoroutine(callback),
                3
            )
        } else {
            (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(debug), 1598841046, -1598841035, System.identityHashCode(debug)) as (Any?) -> Any?)
                .invoke(TransferContract.Action.Check.Result.Failed.INSTANCE)
        }
    }
}
