/*
 * Requests a dialog and passes its response to onResult, or the pending handle's response to
 * onFallback.
 */
package o

import shared.DialogController
import common.DialogHandle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Without a new dialog, the fallback gets the response of the pending one.
internal suspend fun RunResult(request: DialogRequest, scope: CoroutineScope, onResult: (DialogResponse) -> Unit, onFallback: ((DialogResponse) -> Unit)?, pending: Ref.ObjectRef<DialogHandle>, controller: DialogController): Unit? {
    val dialog = DialogFlow.requestDialog(request)
    return if (dialog != null) {
        dialog.dismiss()
        // The controller call is launched, not awaited, so onResult can run before it completes.
        scope.launch { controller.read() }
        onResult(DialogResponse.read(dialog.read()))
    } else {
        scope.launch { controller.dismiss() }
        // If onFallback is null, the function returns null instead of Unit.
        onFallback?.invoke(DialogResponse.read(pending.element.read()))
    }
}
