/*
 * Suspend block that ignores its coroutine scope and only closes the held callback.
 */
package app

import kotlinx.coroutines.CoroutineScope

internal class PasswordRecipientInfoReadClose(
  private  val read: SharedElementCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        read.close()
    }
}
