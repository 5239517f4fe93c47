/*
 * Maps the flow from path to strings, taking each PoaHostFragmentCompanion's
 * ActivityViewModelLazyKt() value. Until the source emits, the default value is null.
 */
package o

import kotlinx.coroutines.flow.Flow

class advanceCounter @CapturePresenterstartLivenessProcessing2 constructor(
    private val path: engineGenerateCertPath
) : getStringCheckDigit<PoaHostFragmentCompanion, String>() {

    override fun write(): String? {
        return ActivityViewModelLazyKt()
    }

    override fun IconCompatParcelizer(input: PoaHostFragmentCompanion?): String? {
        // A null input gives a null string rather than an error.
        return input?.ActivityViewModelLazyKt()
    }

    override fun IconCompatParcelizer(): Flow<removeStep<PoaHostFragmentCompanion>> {
        return path.ensureViewModelStore()
    }

    // No value until the source emits one
    protected fun ActivityViewModelLazyKt(): String? {
        return null
    }
}
