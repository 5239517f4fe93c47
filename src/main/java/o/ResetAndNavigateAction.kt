/*
 * Lambda that updates the navigator's state, then navigates to the CaptureSDKOS step, then runs
 * the callback.
 */
package o

import app.StepState

import kotlin.jvm.internal.Lambda
import o.SystemIdInfoDao_Impl

internal class ResetAndNavigateAction(
    private val navigator: SystemIdInfoDao_Impl,
    private val callback: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        reset()
    }

    fun reset() {
        // Runs before navigate, so the move to the new step follows the state update, and the
        // callback is invoked only after both.
        FlowNavigation.updateNavStateAndFinishDefaults(navigator as FlowNavigator, null, null, 3)
        FlowNavigation.navigate(
            arrayOf<Any?>(navigator as FlowNavigator, CaptureSDKOS.instance as StepState, false, false, false, false, 510),
            1269420002, -1269419997, 510
        )
        callback.invoke()
    }
}
