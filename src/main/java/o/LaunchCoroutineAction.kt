/*
 * Starts a coroutine in a scope obtained for debug; the coroutine runs a new
 * StringDecodingCoroutine, which calls write on the callback.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class LaunchCoroutineAction(
    private val debug: SQLiteDebug,
    private val callback: SharedElementCallback,
) : () -> Unit {

  override fun invoke() {
    // The body wraps the callback in a fresh StringDecodingCoroutine each time invoke runs.
    CoroutineBuilders.launch(
        // Resolves the coroutine scope of debug through the dispatcher.
        BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(debug),
                1640351052,
                -1640351047,
                System.identityHashCode(debug),
            ) as CoroutineScope,
        null,
        null,
        { StringDecodingCoroutine(callback).run() },
        3,
    )
  }
}
