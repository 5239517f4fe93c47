/*
 * Adapts MRZData's untyped hooks to typed ones: read casts its argument to String and returns
 * execute's flow, which passes it to the injected digest and then emits one wrapped true; write
 * returns false.
 */
package o

import kotlinx.coroutines.flow.Flow

class DigestInputHandler @CapturePresenterstartLivenessProcessing2 constructor(private val digest: HarakaDigest256) : MRZData() {

    override fun IconCompatParcelizer(value: Any?): Boolean {
        // The value must be a non-null Boolean, or this cast throws.
        return mapValue(value as Boolean)
    }

    // Passes the input to the digest, then emits a successful result.
    protected fun execute(input: String): Flow<removeStep<Boolean>> =
        invokeSuspendchangeCameraState.RemoteActionCompatParcelizer {
            // Runs before emit, so a collector sees the result only after this call returns.
            digest.ActivityViewModelLazyKt(input)
            emit(
                showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(
                    ConfirmationStepButtonsExternalSyntheticLambda3.read(true)
                )
            )
        }

    override fun read(value: Any?): Flow<removeStep<Boolean>> = execute(value as String)

    override fun write(): Any? = defaultValue()

    protected fun defaultValue(): Boolean = false

    protected fun mapValue(z: Boolean): Boolean = z
}
