/*
 * Boolean getStringCheckDigit whose flow request first calls
 * holder.onCreateSupportNavigateUpTaskStack(true), then returns the flow that
 * invokeSuspendchangeCameraState.read builds.
 */
package o

import kotlinx.coroutines.flow.Flow

class BooleanStateFlow @CapturePresenterstartLivenessProcessing2 constructor(
    private val holder: HarakaDigest256
) : getStringCheckDigit<Boolean>() {

    override fun IconCompatParcelizer(): Flow<removeStep<Boolean>> {
        holder.onCreateSupportNavigateUpTaskStack(true)
        return invokeSuspendchangeCameraState.read(showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(true))
    }

    /**
     * Passes values through unchanged, and write always returns false.
     */
    protected override fun IconCompatParcelizer(z: Boolean) = z
    protected override fun write() = false
}
