/*
 * Lambda that sends the navigator to the step named by the retry error, passing true as the first
 * flag where ResetAndNavigateAction passes false.
 */
package o

import kotlin.jvm.internal.Lambda
import o.SystemIdInfoDao_Impl
import ro.fenbeto.commons.error.OnboardingRetryStepException

internal class RetryStepAction(
    private val navigator: SystemIdInfoDao_Impl,
    private val error: OnboardingRetryStepException
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        retry()
    }

    fun retry() {
        FlowNavigation.navigate(
            arrayOf<Any?>(navigator as FlowNavigator, error.retryStep(), true, false, false, false, 494),
            1269420002, -1269419997, 494
        )
    }
}
