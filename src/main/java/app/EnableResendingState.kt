/*
 * Exposes whether resending is enabled as a flow of step state, and passes boolean input through
 * unchanged with false as the default.
 */
package app

import kotlinx.coroutines.flow.Flow

class EnableResendingState @InjectConstructor constructor(
    private val enableResending: ResendingConfig
) : ValueStateHolder<Any, Boolean, Boolean>() {

    override fun state(): Flow<StepState<Boolean>> {
        return buildFlow {
            // A single emit wraps the config's current flag as step state.
            emit(asBoolean(enableResending.isResendingEnabled()).toStepState())
        }
    }

    override fun mapInput(input: Boolean): Boolean {
        return input
    }

    override fun defaultValue(): Boolean {
        return false
    }
}
