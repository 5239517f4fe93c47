/*
 * A suspend effect that runs with a coroutine scope: if the phonebook permission check passes, it
 * sends PermissionGranted to the screen model's action handler, and otherwise it does nothing.
 */
package app

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class PhonebookPermissionEffect(
    private val context: Context,
    private val parameters: PhonebookScreenModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = launchSuspend(scope)

    suspend fun launchSuspend(scope: CoroutineScope) {
        if (PermissionChecks.hasPhonebookPermission(context)) {
            parameters.actions().invoke(UiAction.Phonebook.PermissionGranted)
        }
    }
}
