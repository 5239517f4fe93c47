/*
 * Turns an SCA failure into a ShowInfoScreen effect of type SCA_FAILED whose subtitle is the
 * status's failure message, or empty text when that is null. The pair's Boolean decides whether
 * the screen also carries the failure details. When it is true, their description becomes the
 * content and a title is fetched through ScaFailureDetails.dispatch. When it is false, only the
 * subtitle is set.
 */
package ro.fenbeto.onboarding.viewmodel

import kotlin.Pair

import core.InfoScreenType
import core.ScaFailureDetails
import core.ScaStatus
import core.ValueState
import core.VerificationContract

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

internal class ScaFailedConfigurationMapper(
    private val scaStatus: ValueState<ScaStatus>,
) : (ValueState<Pair<ScaFailureDetails, Boolean>>) -> VerificationContract.Effect {
    override fun invoke(argument: ValueState<Pair<ScaFailureDetails, Boolean>>): VerificationContract.Effect =
        if (argument.value().second) {
            VerificationContract.Effect.ShowInfoScreen(
                InfoScreenWithActionsConfiguration(
                    scope = InfoScreenType.SCA_FAILED,
                    subtitle = scaStatus.value().failureMessage().orEmpty(),
                    infoContent = argument.value().first.description(),
                    // The title is resolved through the generated static dispatcher
                    title = argument.value().first.let { first ->
                        ScaFailureDetails.dispatch(
                            arrayOf<Any?>(first),
                            1845946970,
                            -1845946970,
                            System.identityHashCode(first),
                        ) as String
                    },
                ),
            )
        } else {
            VerificationContract.Effect.ShowInfoScreen(
                InfoScreenWithActionsConfiguration(
                    scope = InfoScreenType.SCA_FAILED,
                    subtitle = scaStatus.value().failureMessage().orEmpty(),
                ),
            )
        }
}
