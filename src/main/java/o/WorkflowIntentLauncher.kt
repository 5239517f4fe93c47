/*
 * Works out which single prompt, if any, a workflow should show and reports it with two
 * registration flags as a one-shot flow. buildFlow walks a fixed priority chain of device and step
 * checks, and only the first check that matches adds an action, so the emitted list holds at most
 * one entry. The chosen branch also sets flags on StepState or DeviceState, which changes which
 * branch a later call takes. writeActions handles the registration-check branch by choosing the
 * update type from the registration status and the step phase.
 */
package o

import shared.StepResult

import app.StepState
import common.ValueTriple

import kotlinx.coroutines.flow.Flow

class WorkflowIntentLauncher @Injectable constructor(
    private val deviceState: DeviceState,
    private val registrationSide: InternalDocSide,
    private val stepState: StepState,
) : MRZData<ValueTriple<List<ActionType>, Boolean, Boolean>, WorkflowRoot>() {
    /**
     * Always emits exactly one result. The action list comes from the chain below, while the two
     * booleans are computed on every call, whichever branch ran.
     */
    override fun buildFlow(
        param: WorkflowRoot,
    ): Flow<StepResult<ValueTriple<List<ActionType>, Boolean, Boolean>>> {
        // Collects zero or one action. No branch of the chain or of writeActions adds more than
        // one.
        val actions = mutableListOf<ActionType>()
        // The install prompt outranks everything else, so the kids-update checks are reached only
        // when the app is installed.
        if (!deviceState.isInstalled()) {
            stepState.setUpdatePromptShown(true)
            actions += ActionType.INSTALL
        } else if (param.isKidsUpdateAvailable()) {
            stepState.setKidsUpdateAvailableShown(true)
            actions += ActionType.UPDATE_FOR_BT_PAY_KIDS
        } else if (param.isKidsUpdateRequired()) {
            stepState.setKidsUpdateRequiredShown(true)
            actions += ActionType.UPDATE_FOR_BT_PAY_KIDS
        } else if (stepState.isRegistrationCheckEnabled()) {
            writeActions(actions)
        } else if (!stepState.isRedesignSeen()) {
            stepState.setRedesignSeen(true)
            actions += ActionType.UPDATE_WITH_REDESIGN
        } else if (deviceState.isInstantPaymentPending()) {
            // The pending flag is cleared while the action is added, so INSTANT_PAYMENT is offered
            // once per pending state.
            deviceState.setInstantPaymentPending(false)
            actions += ActionType.INSTANT_PAYMENT
        }
        // True only when getSha224() returns null and the side is enabled. A non-null value makes
        // it false whatever isEnabled() says.
        val documentPresent: Boolean = registrationSide.getSha224() == null && registrationSide.isEnabled()
        // True for every status except ACTIVE_REGISTERED, so PRE_REGISTERED and UNKNOWN both
        // count.
        val eKycImpossible: Boolean = stepState.registrationStatus() != RegistrationStatus.ACTIVE_REGISTERED
        return flowOfResult(
            ValueTriple(actions.toList(), documentPresent, eKycImpossible).toStepResult()
        )
    }

    /**
     * Adds at most one action to the caller's list and mutates StepState as it goes. Unlisted
     * statuses and phases leave the list unchanged.
     */
    private fun writeActions(actions: MutableList<ActionType>) {
        when (stepState.registrationStatus()) {
            RegistrationStatus.ACTIVE_REGISTERED -> {
                when (stepState.getStepPhase()) {
                    StepPhase.INITIAL_STATE -> {
                        stepState.setUpdatePromptShown(true)
                        if (!stepState.isRedesignSeen()) {
                            actions += ActionType.UPDATE_WITH_REDESIGN
                        } else {
                            actions += ActionType.UPDATE_WITH_RETRY
                        }
                    }
                    // Unlike the other active phases, SUCCESSFUL does not set the update-prompt
                    // flag. For example, ACTIVE_REGISTERED plus SUCCESSFUL plus redesign already
                    // seen gives [UPDATE_WITH_RETRY] with no flag change.
                    StepPhase.SUCCESSFUL -> {
                        if (!stepState.isRedesignSeen()) {
                            actions += ActionType.UPDATE_WITH_REDESIGN
                        } else {
                            actions += ActionType.UPDATE_WITH_RETRY
                        }
                    }
                    StepPhase.TOUR_ACTIVE -> {
                        stepState.setUpdatePromptShown(true)
                        if (!stepState.isRedesignSeen()) {
                            actions += ActionType.UPDATE_WITH_REDESIGN
                        } else {
                            actions += ActionType.UPDATE_WITH_RETRY
                        }
                    }
                    StepPhase.SKIPPED -> {
                        stepState.setUpdatePromptShown(true)
                        if (!stepState.isRedesignSeen()) {
                            actions += ActionType.UPDATE_WITH_REDESIGN
                        } else {
                            actions += ActionType.UPDATE_WITH_RETRY
                        }
                    }
                    else -> {}
                }
            }
            // PRE_REGISTERED, UNKNOWN and INACTIVE_PHONE_NUMBER behave the same way. Only
            // INITIAL_STATE and TOUR_ACTIVE add UPDATE, and both also mark the redesign as seen,
            // so a later pass skips the UPDATE_WITH_REDESIGN branch.
            RegistrationStatus.PRE_REGISTERED -> {
                when (stepState.getStepPhase()) {
                    StepPhase.INITIAL_STATE -> {
                        stepState.setRedesignSeen(true)
                        stepState.setUpdatePromptShown(true)
                        actions += ActionType.UPDATE
                    }
                    StepPhase.TOUR_ACTIVE -> {
                        stepState.setRedesignSeen(true)
                        stepState.setUpdatePromptShown(true)
                        actions += ActionType.UPDATE
                    }
                    else -> {}
                }
            }
            RegistrationStatus.UNKNOWN -> {
                when (stepState.getStepPhase()) {
                    StepPhase.INITIAL_STATE -> {
                        stepState.setRedesignSeen(true)
                        stepState.setUpdatePromptShown(true)
                        actions += ActionType.UPDATE
                    }
                    StepPhase.TOUR_ACTIVE -> {
                        stepState.setRedesignSeen(true)
                        stepState.setUpdatePromptShown(true)
                        actions += ActionType.UPDATE
                    }
                    else -> {}
                }
            }
            RegistrationStatus.INACTIVE_PHONE_NUMBER -> {
                when (stepState.getStepPhase()) {
                    StepPhase.INITIAL_STATE -> {
                        stepState.setRedesignSeen(true)
                        stepState.setUpdatePromptShown(true)
                        actions += ActionType.UPDATE
                    }
                    StepPhase.TOUR_ACTIVE -> {
                        stepState.setRedesignSeen(true)
                        stepState.setUpdatePromptShown(true)
                        actions += ActionType.UPDATE
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Gives a triple with no actions and both flags false.
     */
    override fun defaultTriple(): ValueTriple<List<ActionType>, Boolean, Boolean> {
        return ValueTriple<List<ActionType>, Boolean, Boolean>(
            listOf<ActionType>(),
            false,
            false
        )
    }

    /**
     * Returns the triple unchanged.
     */
    override fun convertTriple(
        timer: ValueTriple<List<ActionType>, Boolean, Boolean>,
    ): ValueTriple<List<ActionType>, Boolean, Boolean> {
        return timer
    }
}
