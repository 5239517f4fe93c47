/*
 * Emits one result that is true when the saved value from StepState is not the empty string. The
 * default is false, and the conversion returns its input unchanged.
 */
package o

import shared.StepResult

import app.StepState

import kotlinx.coroutines.flow.Flow

class WorkflowIntentLauncherFactory @Injectable constructor(private val digest: StepState) : NoParamFlowSource<Boolean>() {
    override fun createFlow(): Flow<StepResult<Boolean>> {
        return flowOfResult(StepResult(digest.getSavedValue() != ""))
    }

    override fun defaultBoolean(): Boolean {
        return false
    }

    override fun convertBoolean(
        value: Boolean,
    ): Boolean {
        return value
    }
}
