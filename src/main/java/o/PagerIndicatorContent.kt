/*
 * Emits Compose content for the page at pageIndex as a function object: the caller invokes it with
 * a scope, a Composer and change flags, and invoke hands them to read. read skips the group when
 * the flags and Composer report nothing to redo. Otherwise it picks one of four layouts from the
 * page count returned by pagerStats.read() and from pageIndex. Each layout goes through
 * RetryTaskConfigRetryTexts.IconCompatParcelizer with keyannotations and a page-specific callback
 * built from session and pages. Companion counters are shared by every instance and stepped modulo
 * 128 as calls pass through, and a running system trace gets a section named by decodeString.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implementing the three-argument function type lets an instance be passed wherever such a
 * callback is expected. The constructor values are never reassigned, so an instance always tests
 * the same pageIndex, while the page count is fetched again from pagerStats on every read.
 */
internal class PagerIndicatorContent(private val pagerStats: nativeGetPagerStats.read, private val keyannotations: getNfcKeyannotations, private val pageIndex: Int, private val session: SQLiteSession, private val pages: isOnlyOneDocAvailable<getCustomTranslationsannotations.RemoteActionCompatParcelizer>) : (checkAndOverwriteUnusedRecordsLocked, Composer, Int) -> Unit {

    /**
     * These fields belong to the class rather than an instance, so every PagerIndicatorContent
     * reads and writes the same counters; each assignment reduces its value with % 128, keeping
     * assigned values in 0..127.
     */
    companion object {
        private var lastSequence = 0

        private var sequenceStep = 1

        private var viewModelsCounter = 0

        private var invokeCounter = 1

        /**
         * Only decodeString uses this; it XORs it with a second 64-bit constant to form the mask
         * applied to each transformed character.
         */
        private val xorKey = 7039352888667804094L

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decodeString(encoded: CharArray, key: Int, result: Array<Any?>) {
            // The same state object goes to both reflective helpers, which is how the key stored
            // in read and the position stored in write reach them.
            val state = getDg3()
            state.read = key
            val values = LongArray(encoded.size)
            state.write = 0
            // Nothing in this loop increments state.write itself; the loop moves on and ends only
            // because the advance method invoked below changes write.
            while (state.write < encoded.size) {
                val step = sequenceStep + 37
                lastSequence = step % 128
                // index is taken before the transform call, which also receives state, so the
                // value lands in the slot of the character just read.
                val index = state.write
                val c = encoded[state.write]
                val value = try {
                    // Helper Methods are cached in getDg9.addOnMultiWindowModeChangedListener
                    // under a fixed integer key, so the class lookup and getMethod run only on a
                    // cache miss and later characters reuse the stored Method.
                    var transform = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                    if (transform == null) {
                        transform = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, falling back to
                    // the wrapper when there is no cause.
                    throw e.cause ?: e
                }
                values[index] = value xor (xorKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var advance = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (advance == null) {
                        advance = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = sequenceStep + 33
                lastSequence = nextStep % 128
            }
            val chars = CharArray(values.size)
            // write is reset because the first pass left it at the end; as before, only the
            // advance helper moves it forward.
            state.write = 0
            while (state.write < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long, so for example 0x10041
                // becomes the char 0x0041.
                chars[state.write] = values[state.write].toInt().toChar()
                try {
                    var advance = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (advance == null) {
                        advance = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into result[0] instead of a return value; callers pass a one-element
            // array and cast that slot to String.
            result[0] = String(chars)
        }
    }

    override fun invoke(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // The counter step happens before delegating, and both branches call read with the same
        // arguments, so the emitted content does not depend on which branch runs.
        val step = invokeCounter + 1
        viewModelsCounter = step % 128
        if (step % 2 != 0) {
            read(scope, composer, changed)
            // Never taken: invokeCounter always stays odd.
            (null as Array<Any>?)!!.size
        } else {
            read(scope, composer, changed)
        }
    }

    fun read(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6, and equality with 16 means bit 4 is set while
        // bits 0 and 6 are clear. Only when that holds and the Composer is skipping is the group
        // skipped, returning before any trace section opens, so no traceEventEnd is owed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = invokeCounter + 105
            viewModelsCounter = step % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 43943, result)
            // The decoded name is interned before being passed as the trace section name.
            traceEventStart(1035365252, changed, -1, (result[0] as String).intern())
            val step = invokeCounter + 117
            viewModelsCounter = step % 128
        }
        // The order of checks decides the layout: with a count of 1 the single-page branch wins
        // even though pageIndex 0 would also match the next test. For a count of 3, pageIndex 0
        // takes the first-page branch, 2 the last-page branch and 1 the middle branch.
        if (this.pagerStats.read().size == 1) {
            // Each branch opens a replaceable group with its own key and closes it before leaving,
            // so switching layouts replaces that group's content instead of mixing slots.
            composer.startReplaceableGroup(-2144878034)
            RetryTaskConfigRetryTexts.IconCompatParcelizer(this.keyannotations, removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(0.0f), 0.0f, 95), getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).addOnPictureInPictureModeChangedListener()), SinglePageCallback(this.session, this.pages), composer, getNfcKeyannotations.ActivityViewModelLazyKt, 0)
            composer.endReplaceableGroup()
            val step = viewModelsCounter + 121
            invokeCounter = step % 128
        } else if (this.pageIndex == 0) {
            composer.startReplaceableGroup(-2144876911)
            // Unlike the single-page call, this wraps the chain in an extra
            // create.IconCompatParcelizer with 10.0f in its third argument and passes four values,
            // 10, 10, 0, 0, to getValue.RemoteActionCompatParcelizer instead of one to
            // getValue.write.
            RetryTaskConfigRetryTexts.IconCompatParcelizer(this.keyannotations, create.IconCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(0.0f), 0.0f, 95), getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(10.0f), getTransactionExecutor.ActivityViewModelLazyKt(10.0f), getTransactionExecutor.ActivityViewModelLazyKt(0.0f), getTransactionExecutor.ActivityViewModelLazyKt(0.0f)) as toIpcFriendlyResultReceiver), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).addOnPictureInPictureModeChangedListener()), 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 13), FirstPageCallback(this.session, this.pages), composer, getNfcKeyannotations.ActivityViewModelLazyKt, 0)
            composer.endReplaceableGroup()
            val step = viewModelsCounter + 31
            invokeCounter = step % 128
        } else if (this.pageIndex == this.pagerStats.read().size - 1) {
            composer.startReplaceableGroup(-2144875201)
            // Mirrors the first-page call: 10.0f moves to the last value argument of the outer
            // create.IconCompatParcelizer, getValue receives 0, 0, 10, 10, and the inner call
            // carries 10.0f in its sixth argument with a final flag of 79 rather than 95.
            RetryTaskConfigRetryTexts.IconCompatParcelizer(this.keyannotations, create.IconCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), getTransactionExecutor.ActivityViewModelLazyKt(0.0f), 0.0f, 79), getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(0.0f), getTransactionExecutor.ActivityViewModelLazyKt(0.0f), getTransactionExecutor.ActivityViewModelLazyKt(10.0f), getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).addOnPictureInPictureModeChangedListener()), 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7), LastPageCallback(this.session, this.pages), composer, getNfcKeyannotations.ActivityViewModelLazyKt, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-2144873287)
            // The middle branch skips the
            // CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7 and getValue
            // wrapping, passing the inner chain straight to removeScope.read, with 10.0f in its
            // sixth argument and flag 75.
            RetryTaskConfigRetryTexts.IconCompatParcelizer(this.keyannotations, removeScope.read(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(0.0f), 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), getTransactionExecutor.ActivityViewModelLazyKt(0.0f), 0.0f, 75), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).addOnPictureInPictureModeChangedListener()), MiddlePageCallback(this.session, this.pages), composer, getNfcKeyannotations.ActivityViewModelLazyKt, 0)
            composer.endReplaceableGroup()
        }
        // Placed after all four branches, so every layout path closes the section opened above
        // under the same isTraceInProgress guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
