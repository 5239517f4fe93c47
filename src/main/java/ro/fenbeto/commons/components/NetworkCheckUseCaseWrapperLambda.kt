/*
 * Runs networkSafeCode only when the result is a success whose written value is true. Any other
 * result sets the view model's network status to offline; the Boolean cast is evaluated only after
 * isSuccess passes.
 */
package ro.fenbeto.commons.components

import common.ResultState

internal class NetworkCheckUseCaseWrapperLambda(
    private val networkSafeCode: Function0<*>,
    private val viewModel: OnboardingViewModel,
) : Function1<ResultState<*>, Unit> {
    public override fun invoke(result: ResultState<*>): Unit {
        if (ResultState.isSuccess(result) && result.write() as Boolean) {
            networkSafeCode.invoke()
        } else {
            viewModel.setNetworkStatusState(NetworkCheckUseCaseWrapperInnerLambda)
        }
    }
}
