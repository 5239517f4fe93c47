/*
 * Action that passes the view model a factory producing PrimaryAction, not the effect value
 * itself.
 */
package ro.fenbeto.onboarding.viewmodel

internal class OnboardingResidencyViewModelHandleEvent7_1_1(
    private val viewModel: OnboardingResidencyViewModel
) : () -> Unit {
    override fun invoke() {
        val viewModel = viewModel
        viewModel.setEffect(OnboardingResidencyViewModelHandleEvent7_1_1_1)
    }
}
