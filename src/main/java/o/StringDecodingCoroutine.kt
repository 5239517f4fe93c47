/*
 * Suspending wrapper that calls write on the callback; LaunchCoroutineAction runs it inside a
 * launched coroutine.
 */
package o

internal class StringDecodingCoroutine(
    private val callback: SharedElementCallback,
) {
  suspend fun run() {
    callback.write()
  }
}
