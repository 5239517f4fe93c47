/*
 * Builds the effect that shows an info screen for the fiscal-code-required onboarding task, with
 * an agreements illustration and a button text given as a resource id; the title, unlike the
 * button text, is loaded as a string here.
 */
package ro.fenbeto.onboarding.viewmodel

import app.ScreenEffect
import shared.StringResources
import shared.WorkflowTask
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal object OnboardingProgressVerificationViewModel_handleEvent11_1 : Function0<ScreenEffect.Info> {
    override fun invoke(): ScreenEffect.Info = ScreenEffect.Info.Show(
        InfoScreenWithActionsConfiguration(
            workflowTask = WorkflowTask.ONBOARDING_IT_FISCAL_CODE_REQUIRED,
            drawableRes = R.drawable.ic_illustration_agreements,
            title = StringResources.loadString(R.string.onboarding_sca_identity_success_title),
            buttonTextRes = R.string.onboarding_it_understand_button,
        ),
    )
}
