/*
 * Yields one Boolean through shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer. A class is
 * resolved via getDg9.ActivityViewModelLazyKt, and its static ActivityViewModelLazyKt field is
 * read. That field's RemoteActionCompatParcelizer$5445ae58() result then becomes the receiver of a
 * no-argument method found on the same class.
 */
package o

import java.lang.reflect.Method

class openDocumentSelectionScreen @CapturePresenterstartLivenessProcessing2 constructor() : isVideoAvailableOnConfirmationScreen<Boolean>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<Boolean> = shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer {
        // Reads the value reflectively and reports whether it is non-empty.
        val holder = ((getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null) as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
            .`RemoteActionCompatParcelizer$5445ae58`()
        // The Method is looked up once and cached under its int key. Later evaluations invoke it
        // on the holder without another lookup.
        val value = try {
            var method = getDg9.addOnMultiWindowModeChangedListener[1354588581]
            if (method == null) {
                method = (getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                getDg9.addOnMultiWindowModeChangedListener[1354588581] = method
            }
            (method as Method).invoke(holder)
        } catch (e: Throwable) {
            // The cause of the reflective wrapper is rethrown so callers see the original
            // exception. A null return would fail the CharSequence cast below.
            throw e.cause ?: e
        }
        (value as CharSequence).length > 0
    }
}
