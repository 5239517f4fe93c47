/*
 * A coroutine body that first runs the violation's IconCompatParcelizer (skipped when violation is
 * null) and then waits on callback.write, passing itself as the continuation. invoke and write
 * make a fresh instance for the caller's continuation and start it with a Unit result. The label
 * field keeps the resume point between those two calls. The companion builds the error message for
 * an unexpected label, using reflective methods cached by integer key.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PasswordRecipientInfoWriteCoroutine(private val violation: SetTargetFragmentUsageViolation?,
                                                   private val callback: SharedElementCallback,
                                                   continuation: Continuation<Any?>?) :
        SuspendingBlock(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the callback has been called, 1 once it has.
     */
    private var label = 0

    // State 0 runs the violation and awaits the callback; state 1 resumes after that suspension.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineMarkers.suspended()
        when (label) {
            // Rethrows any failure passed in at the start.
            0 -> result.getOrThrow()
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                // Any label other than 0 or 1 is an illegal resume, reported with a message built
                // by decode.
                val decoded = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 54799, decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
        }
        violation?.IconCompatParcelizer()
        // Set before the callback runs, because the callback may resume this continuation, and
        // that resume must enter branch 1.
        this.label = 1
        // Passing the suspension marker up lets the caller suspend; any other return finishes at
        // once with Unit.
        return if (callback.write(this) == coroutineSuspended) coroutineSuspended else Unit
    }

    fun write(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Each call runs on its own copy, so its label starts at 0 while this instance's fields
        // are shared.
        val completion = create(coroutineScope, continuation) as PasswordRecipientInfoWriteCoroutine
        return completion.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = write(scope as CoroutineScope, continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = PasswordRecipientInfoWriteCoroutine(violation, callback, continuation as Continuation<Any?>)
        return completion
    }

    companion object {
        /**
         * Combined by xor with a fixed constant to form the mask applied to each reflective
         * result.
         */
        private var terminateAt = -2439088049420786467L

        // Turns the characters into a string through two cached reflective steps; the result is stored in out[0].
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val didSyncVideoRecordingInfo = DecodeState()
            didSyncVideoRecordingInfo.read = seed
            val decodeStringIterator = LongArray(chars.size)
            didSyncVideoRecordingInfo.write = 0
            while (didSyncVideoRecordingInfo.write < chars.size) {
                val DirectAndroidBufferHolder = didSyncVideoRecordingInfo.write
                val combinedAnimatable = chars[didSyncVideoRecordingInfo.write]
                val invoke = invokeCached(1402162071, '\ue275', 3643, 40, arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java), arrayOf<Any>(combinedAnimatable.toInt(), didSyncVideoRecordingInfo, didSyncVideoRecordingInfo))
                // The reflective result is taken as a Long; if the call returns something else, a
                // ClassCastException is thrown.
                decodeStringIterator[DirectAndroidBufferHolder] = invoke as Long xor (terminateAt xor -0x11e10fedc38ae632L)
                // Advances didSyncVideoRecordingInfo.write
                invokeCached(-1754542114, '\u951e', 3067, 54, arrayOf<Class<*>>(Any::class.java, Any::class.java), arrayOf<Any>(didSyncVideoRecordingInfo, didSyncVideoRecordingInfo))
            }
            val decodedChars = CharArray(decodeStringIterator.size)
            didSyncVideoRecordingInfo.write = 0
            while (didSyncVideoRecordingInfo.write < chars.size) {
                // Only the low 16 bits of each long survive the conversion to Char.
                decodedChars[didSyncVideoRecordingInfo.write] = decodeStringIterator[didSyncVideoRecordingInfo.write].toInt().toChar()
                invokeCached(-1754542114, '\u951e', 3067, 54, arrayOf<Class<*>>(Any::class.java, Any::class.java), arrayOf<Any>(didSyncVideoRecordingInfo, didSyncVideoRecordingInfo))
            }
            out[0] = String(decodedChars)
        }

        @JvmStatic
        private fun invokeCached(key: Int, classChar: Char, classStart: Int, classLength: Int, parameterTypes: Array<Class<*>>, arguments: Array<Any>): Any? {
            // On a cache miss, the public method is resolved once and stored under key, so later
            // calls skip the lookup. The null receiver means it is invoked as a static method.
            var method = DecodeTable.methodCache[key]
            if (method == null) {
                method = (DecodeTable.resolveClass(classChar, classStart, classLength) as Class<*>).getMethod("", *parameterTypes)
                DecodeTable.methodCache[key] = method
            }
            return try {
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the method's own exception, or the
                // original one when it has no cause.
                throw e.cause ?: e
            }
        }
    }
}
