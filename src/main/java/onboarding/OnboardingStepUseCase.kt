/*
 * Decides whether an onboarding screen must be shown and which one, from a biometrics
 * configuration switch, the biometrics manager's initialized state and the enrollment status.
 * steps() chains three cold flows: the first reads the switch and initialization into a pair, the
 * second maps that pair to a show flag and screen, and the third wraps each result with
 * toStepState. Every collection re-runs all the checks, and each one emits exactly one value.
 * mapStep passes step values through unchanged.
 */
package onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class OnboardingStepUseCase @InjectConstructor constructor(
    private val enrollmentStatus: EnrollmentStatus,
    private val biometricsManager: BiometricsManager
) : StepUseCase<Pair<Boolean, OnboardingScreen?>>() {

    /**
     * Identity mapping, because each step value already holds both the show flag and the screen.
     */
    override fun mapStep(
        stepInfo: Pair<Boolean, OnboardingScreen?>
    ): Pair<Boolean, OnboardingScreen?> = stepInfo

    /**
     * The flag is false, so nothing is shown yet, even though the screen is preset to biometrics
     * onboarding.
     */
    override fun initialStep(): Pair<Boolean, OnboardingScreen?> =
        Pair(
            false,
            OnboardingScreen.BIOMETRICS_ONBOARDING
        )

    override fun steps(): Flow<StepState<Pair<Boolean, OnboardingScreen?>>> {
        // first: biometrics disabled by configuration, second: biometrics initialized
        val activityStateFlow = flow<Pair<Boolean, Boolean>> {
            // When the switch reports disabled, initialization is reported as false without
            // calling the biometrics manager.
            if (BiometricsConfig.prettyPrintProvider.isDisabled()) {
                emit(
                    Pair(
                        true,
                        false
                    )
                )
            } else {
                emit(
                    Pair(
                        false,
                        biometricsManager.isInitialized()
                    )
                )
            }
        }

        // Maps the state to whether a screen has to be shown and which one
        val activityState = object : Flow<Pair<Boolean, OnboardingScreen?>> {
            override suspend fun collect(collector: FlowCollector<Pair<Boolean, OnboardingScreen?>>) {
                activityStateFlow.collect(object : FlowCollector<Pair<Boolean, Boolean>> {
                    override suspend fun emit(value: Pair<Boolean, Boolean>) {
                        // The order of checks sets priority: the disabled switch wins, so (true,
                        // false) becomes (false, null). When initialized, the enrollment checks
                        // run in order: biometrics onboarding, then owned cards, then unowned
                        // cards. The first one that needs attention picks the screen.
                        when {
                            value.first -> collector.emit(Pair(false, null))
                            value.second -> when {
                                enrollmentStatus.needsBiometricsOnboarding() -> collector.emit(
                                    Pair(
                                        true,
                                        OnboardingScreen.BIOMETRICS_ONBOARDING
                                    )
                                )
                                enrollmentStatus.needsOwnedCardsEnrollment() -> collector.emit(
                                    Pair(
                                        true,
                                        OnboardingScreen.ENROLL_OWNED_CARDS_SCREEN
                                    )
                                )
                                enrollmentStatus.needsUnownedCardsEnrollment() -> collector.emit(
                                    Pair(
                                        true,
                                        OnboardingScreen.ENROLL_UNOWNED_CARDS_SCREEN
                                    )
                                )
                                else -> collector.emit(
                                    Pair(
                                        false,
                                        null
                                    )
                                )
                            }
                            // Reached only when biometrics is enabled but not initialized, so
                            // (false, false) with a failed init gives (true,
                            // FAILED_BIOMETRICS_INIT_SCREEN). Otherwise no screen is shown.
                            enrollmentStatus.hasBiometricsInitFailed() -> collector.emit(
                                Pair(
                                    true,
                                    OnboardingScreen.FAILED_BIOMETRICS_INIT_SCREEN
                                )
                            )
                            else -> collector.emit(
                                Pair(
                                    false,
                                    null
                                )
                            )
                        }
                    }
                })
            }
        }

        // Forwards each mapped pair as one StepState built by toStepState, so this flow also emits
        // one item per collection.
        return object : Flow<StepState<Pair<Boolean, OnboardingScreen?>>> {
            override suspend fun collect(collector: FlowCollector<StepState<Pair<Boolean, OnboardingScreen?>>>) {
                activityState.collect(object : FlowCollector<Pair<Boolean, OnboardingScreen?>> {
                    override suspend fun emit(value: Pair<Boolean, OnboardingScreen?>) {
                        collector.emit(
                            value.toStepState()
                        )
                    }
                })
            }
        }
    }
}
