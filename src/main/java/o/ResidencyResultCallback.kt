/*
 * Handles an activity result for the residency screen. On each call it ignores the ActivityResult
 * itself and sends a ResultReceived event carrying the module argument through the callback
 * returned by access001.
 */
package o

import androidx.activity.result.ActivityResult

internal class ResidencyResultCallback(private val handle: ResidencyScreen) :
    (ActivityResult, _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule) -> Unit {

    override fun invoke(
        result: ActivityResult,
        module: _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule
    ) {
        handleResult(result, module)
    }

    fun handleResult(
        result: ActivityResult,
        module: _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule
    ) {
        handle.access001().invoke(ResidencyEvent.Screen.ResultReceived(module))
    }
}
