/*
 * Produces a ShowInfoScreen effect for a failed SCA parent-child validation, using the status's
 * validation message as subtitle or empty text when it is null; the status is read on each
 * invocation.
 */
package ro.fenbeto.onboarding.viewmodel

import core.InfoScreenType
import core.ScaStatus
import core.ValueState
import core.VerificationContract

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

internal class ScaParentChildValidationMapper(
    private val scaStatus: ValueState<ScaStatus>,
) : () -> VerificationContract.Effect {
    override fun invoke(): VerificationContract.Effect =
        VerificationContract.Effect.ShowInfoScreen(
            InfoScreenWithActionsConfiguration(
                scope = InfoScreenType.SCA_PARENT_CHILD_VALIDATION_FAILED,
                subtitle = scaStatus.value().validationMessage().orEmpty(),
            ),
        )
}
