/*
 * Builds the info screen for a failed onboarding enrollment. The workflow task is fixed, the title
 * comes from a localized resource, and the message comes from the outcome's document, or is an
 * empty string when that message is null.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Document
import shared.Outcome
import shared.Screens
import shared.StringResolver
import shared.WorkflowTask

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

internal class InfoScreenProvider(
    private val outcome: Outcome<Document>
) : () -> Screens.Result {
    override fun invoke(): Screens.Result = Screens.Result.Info(
        InfoScreenWithActionsConfiguration(
            workflowTask = WorkflowTask.ONBOARDING_CMS_ENROLLMENT_FAILED,
            title = StringResolver.getString(R.string.onboarding_it_error_title),
            message = outcome.data().message() ?: ""
        )
    )
}
