/*
 * Supplies a String task value read from the injected digest inside a flow block, passing strings
 * through unchanged.
 */
package o

import common.InjectableConstructor

import kotlinx.coroutines.flow.Flow

internal class WorkflowTaskProofOfAddressTask @InjectableConstructor constructor(
    private val digest: HarakaDigest256
) : ValueTask<String>() {

    override fun observe(): Flow<TaskResult<String>> =
        FlowFactory.fromBlock {
            // The digest is read only when the block runs, not when observe is called.
            val value = digest.registerForActivityResult()
            emit(TaskResult(value))
        }

    override fun convertValue(str: String): String = str

    override fun defaultValue(): String = ""
}
