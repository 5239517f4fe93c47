/*
 * Hands the viewModel's showTopbarXBtn and a reference to
 * PagoRcaActivityTopbarButtonHandler.invoke to
 * invokeSuspendchangeCameraState.ActivityViewModelLazyKt, which decides when the handler runs.
 */
package app.pago.rca.ui.container

import kotlinx.coroutines.CoroutineScope
import o.invokeSuspendchangeCameraState

internal class PagoRcaActivityShowTopbarHandler(
    private val activity: PagoRcaActivity
) {
    suspend fun invoke(condition: CoroutineScope) {
        invokeSuspendchangeCameraState.ActivityViewModelLazyKt(
            activity.viewModel.showTopbarXBtn,
            PagoRcaActivityTopbarButtonHandler(activity)::invoke
        )
    }
}
