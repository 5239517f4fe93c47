/*
 * Supplies a Boolean task value from the injected digest, passing values through unchanged and
 * defaulting to false.
 */
package o

import common.InjectableConstructor

import kotlinx.coroutines.flow.Flow

internal class WorkflowTaskRetryTask @InjectableConstructor constructor(private val digest: HarakaDigest256) : ValueTask<Boolean>() {
    override fun convertValue(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false

    /**
     * The digest is read as soon as observe is called, because the value is built before the flow
     * is.
     */
    override fun observe(): Flow<TaskResult<Boolean>> = FlowFactory.fromValue(TaskResult(digest.ActivityResult()))
}
