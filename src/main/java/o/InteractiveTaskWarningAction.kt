/*
 * Action that reads the host's screen configuration and chooses a reaction by scope. Twelve
 * failure scopes relaunch the start screen from the activity. The phone-validation scope
 * dispatches an external intent built from the call center number. Identity-success and
 * fiscal-code scopes use the host's onboardingNavigator(), while the feature-flag and
 * document-upload scopes use the navigator returned by the routed call. Any scope not listed does
 * nothing.
 */
package o

import shared.Destination

import android.app.Activity
import ro.fenbeto.commons.model.SydeVioScreenConfiguration
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal class InteractiveTaskWarningAction(
    private val task: InfoScreenWithActionsHost,
    private val activity: Activity?,
) : Function0<Unit> {
    override fun invoke() {
        // Resolves the screen configuration held by the host through the routed accessor
        val model = ((CallRouter.dispatch(
            arrayOf<Any?>(task), -1157186570, 1157186579, System.identityHashCode(task)
        ) as StateHolder) as ContentState).content().value() as InfoScreenWithActionsConfiguration
        // SCA_FAILED, SCA_PARENT_CHILD_VALIDATION_FAILED and ONBOARDING_FAILED also appear in
        // InteractiveTaskScopeAction, but here they relaunch the start screen instead of finishing
        // the activity stack.
        when (model.scope) {
            // All twelve scopes share one branch, and if the activity is null nothing is launched.
            InfoScreenScope.ONBOARDING_CMS_ENROLLMENT_FAILED,
            InfoScreenScope.ONBOARDING_APPLICATION_VALIDATION_FAILED,
            InfoScreenScope.ONBOARDING_NEOSIGN_OTP_FAILED_LIMIT,
            InfoScreenScope.ONBOARDING_IT_CITIZENSHIP_NOT_ALLOWED,
            InfoScreenScope.SCA_FAILED,
            InfoScreenScope.SCA_PARENT_CHILD_VALIDATION_FAILED,
            InfoScreenScope.CMS_APPLICATION_VALIDATION_FAILED,
            InfoScreenScope.SIGNATURE_DECLINED,
            InfoScreenScope.ONBOARDING_IT_DOCUMENT_ANTIMALWARE,
            InfoScreenScope.ONBOARDING_PLACE_OF_BIRTH_ERROR,
            InfoScreenScope.ONFIDO_DOCUMENT_EXPIRED,
            InfoScreenScope.ONBOARDING_FAILED,
                -> activity?.let { StartScreenLauncher.launch(it) }

            InfoScreenScope.PHONE_NUMBER_NOT_VALIDATED_IN_BANK -> {
                // The configuration is fetched again through the same routed call used at the top,
                // and only callCenterNumber is taken from it.
                val phoneNumber =
                    (((CallRouter.dispatch(
                        arrayOf<Any?>(task), -1157186570, 1157186579, System.identityHashCode(task)
                    ) as StateHolder) as ContentState).content().value() as InfoScreenWithActionsConfiguration
                    ).callCenterNumber
                // A null number skips the intent. Otherwise a builder is created for the activity,
                // a second routed call turns the builder and number into an ExternalIntent, and
                // that intent is dispatched with the current time truncated to Int.
                phoneNumber?.let {
                    val companion = ExternalIntentBuilder.Companion
                    val builder = ExternalIntentBuilder.Companion.route(
                        arrayOf<Any?>(companion, activity), 457363630, -457363630, System.identityHashCode(companion)
                    ) as ExternalIntentBuilder
                    ExternalIntent.dispatch(
                        arrayOf<Any?>(
                            ExternalIntentBuilder.dispatch(
                                arrayOf<Any?>(builder, phoneNumber), -1101020110, 1101020137, System.identityHashCode(builder)
                            ) as ExternalIntent
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
            }

            // Both identity-success scopes lead to the same onboarding destination.
            InfoScreenScope.ONBOARDING_IDENTITY_SUCCESS,
            InfoScreenScope.ONBOARDING_IT_IDENTITY_SUCCESS,
                -> {
                task.onboardingNavigator()
                    .invoke(
                        Destination.Onboarding.IdentitySuccess,
                    )
            }

            // Unlike the onboarding branches, this one uses the navigator returned by the routed
            // call rather than onboardingNavigator().
            InfoScreenScope.ONBOARDING_CHECK_FEATURE_FLAG -> (CallRouter.dispatch(
                arrayOf<Any?>(task), 1598841046, -1598841035, System.identityHashCode(task)
            ) as (Destination) -> Unit).invoke(
                Destination.Workflow.Step.FeatureFlagCheck,
            )

            InfoScreenScope.ONBOARDING_IT_FISCAL_CODE_REQUIRED -> task.onboardingNavigator()
                .invoke(Destination.Onboarding.FiscalCodeRequired)

            // Builds a capture-screen configuration for the labor contract document type and
            // navigates to the SydeVio workflow step with it.
            InfoScreenScope.ONBOARDING_IT_DOCUMENT_UPLOAD_SUCCESS -> {
                val navigate = CallRouter.dispatch(
                    arrayOf<Any?>(task), 1598841046, -1598841035, System.identityHashCode(task)
                ) as (Destination) -> Unit
                val documentType = SydeVioType.LABOR_CONTRACT_CAPTURE
                // The title, secondary title and message are resolved to strings here, while the
                // toolbar and button labels are passed on as raw resource ids.
                val title = ResourceStrings.get(R.string.onboarding_it_capture_labor_contract_title)
                val secondaryTitle = ResourceStrings.get(R.string.onboarding_it_capture_labor_contract_secondary_title)
                val message = ResourceStrings.get(R.string.onboarding_it_capture_labor_contract_message)
                // The arguments are positional, so their order must match the constructor:
                // document type, arrow drawable, toolbar text, the three resolved texts, then the
                // retry, finish and next-page labels.
                val configuration = SydeVioScreenConfiguration(
                    documentType,
                    R.drawable.ic_arrow_back,
                    R.string.onboarding_it_capture_labor_contract_toolbar,
                    title,
                    secondaryTitle,
                    message,
                    R.string.onboarding_it_capture_retry_button,
                    R.string.onboarding_it_capture_finish_capturing_button_text,
                    R.string.onboarding_it_capture_next_page_button_text,
                )
                navigate.invoke(Destination.Workflow.Step.SydeVio(configuration))
            }

            else -> Unit
        }
    }
}
