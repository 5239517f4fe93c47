/*
 * Re-runs the OTP screen composable with a fixed set of captured state holders when it is invoked
 * as a two-argument function. The generic invoke takes the Composer from its first argument and
 * hands it to the typed invoke, which passes every captured value on to otpScreen.
 */
package workflow

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OtpModel

internal class DocumentTasksContent(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
    private val active: Boolean,
    private val otpState: StateValue<OtpModel>,
    private val otpFlagState: StateValue<Boolean>,
    private val otpCodeState: StateValue<String>,
    private val sheetState: StateValue<SydeVioWithCountryCodeScreenStepBuilder>,
    private val screenFlagState: StateValue<Boolean>,
    private val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun invoke(composer: Composer) {
        WorkflowViewModelobserveDocumentTasks1.otpScreen(
            tasks, active, otpState, otpFlagState, otpCodeState, sheetState, screenFlagState, composer,
            ChangedFlags.refresh(changed or 1)
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Number
        invoke(composer)
        return Unit
    }
}
