/*
 * Wraps a Digest as a string Transform: transform passes input through read unchanged, write
 * yields emptyValue, and flow emits one Step carrying the digest's value.
 */
package core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DigestValueTransform @InjectConstructor constructor(private val digest: Digest) :
    Transform<String, String, Nothing?>() {

    protected open fun read(string: String): String = string
    protected open fun emptyValue(): String? = ""
    override fun write(): String? = emptyValue()
    override fun transform(value: String): String = read(value)

    // Emits a single step carrying the digest's current value.
    override fun flow(): Flow<Step<String>> = flow {
        // The digest is read each time the flow is collected, not when flow() is called.
        val identity = digest.value()
        emit(Step(identity))
    }
}
