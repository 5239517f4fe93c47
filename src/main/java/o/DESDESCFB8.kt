/*
 * Feeds two values read from a factory into the injected params source, drops items that either
 * check flags, and replaces each surviving item with a result built from true. The parameterless
 * write yields false, and a given Boolean passes through unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DESDESCFB8 @CapturePresenterstartLivenessProcessing2 constructor(
    private val params: createSigAlgParams
) : MRZData<DESDESPBEKeyFactory, Boolean>() {

    override fun IconCompatParcelizer(value: Boolean): Boolean {
        return RemoteActionCompatParcelizer(value)
    }

    /**
     * Adds nothing of its own; the whole flow comes from the helper below.
     */
    override fun read(factory: DESDESPBEKeyFactory): Flow<removeStep<Boolean>> {
        return ActivityViewModelLazyKt(factory)
    }

    override fun write(): Boolean {
        return read()
    }

    protected fun RemoteActionCompatParcelizer(z: Boolean): Boolean {
        return z
    }

    protected fun read(): Boolean {
        return false
    }

    // Skips steps rejected by either check and emits a fresh "true" result for every other step.
    protected fun ActivityViewModelLazyKt(factory: DESDESPBEKeyFactory): Flow<removeStep<Boolean>> {
        // The factory's two values are used only as arguments here and are not stored anywhere.
        return params.read(factory.RemoteActionCompatParcelizer(), factory.write())
            .filter { step ->
                !showSydeVioOrPermissionsScreen.IconCompatParcelizer(step) &&
                    !showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(step)
            }
            .map {
                showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(
                    ConfirmationStepButtonsExternalSyntheticLambda3.read(true),
                    null, null, null, null, 15
                )
            }
    }
}
