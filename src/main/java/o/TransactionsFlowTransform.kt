/*
 * A three-argument coroutine lambda takes a flow collector, a Pair and a continuation, and emits a
 * flow of transactions into that collector. invoke passes its arguments to emitFor, which makes a
 * fresh instance bound to the same repository, stores the collector and Pair on it, and runs
 * invokeSuspend. Step 0 builds TransactionsRequest.Params from the repository's request params,
 * wraps them with both halves of the Pair in a TransactionsFlowSource, and hands the resulting
 * flow to emitAll. Step 1 resumes after emitAll suspended. Companion counters are static, so every
 * instance shares them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import common.TransactionsRequest

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import o.alt1.DecoderState

class TransactionsFlowTransform(
    continuation: Continuation<Any?>?,
    @JvmField internal val rotationOwner: MostRecentPaymentTransactionsRepository,
) : CoroutineLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Current step of the state machine: 0 before emitting, 1 once emitAll has been started.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * The Pair set by emitFor, whose first and second values feed TransactionsFlowSource.
     */
    @JvmField
    internal var keyValue: Any? = null

    /**
     * The collector set by emitFor that receives every emitted item.
     */
    private var readValue: Any? = null

    /**
     * Returns the suspension marker while emitAll is suspended, and returns Unit once it has
     * finished. Any label other than 0 or 1 throws IllegalStateException with a decoded message.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Starts as the suspension marker so the identity check after emitAll can tell whether
        // emitAll suspended.
        var outcome: Any? = CoroutineIntrinsics.suspendedMarker()
        val state = label
        if (state != 0) {
            if (state != 1) {
                val decoded = arrayOfNulls<Any>(1)
                decode(true, 13, charArrayOf(), 47, 222, decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
            // Shared counters stay within 0..127 through mod 128. For example, branchSeed 0 gives
            // 85, so branchState becomes 85.
            val resumeCounter = branchSeed + 85
            branchState = resumeCounter % 128
            if (resumeCounter % 2 == 0) {
                // On resume, a failed result is rethrown here, and nothing is emitted again.
                result.throwOnFailure()
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val quotient = 99 / 0
            } else {
                result.throwOnFailure()
            }
        } else {
            result.throwOnFailure()
            val signature = readValue as FlowCollector<*>?
            val artifact = keyValue as Pair<*, *>
            // The type, count and identifier are each read by a separate requestParams() call on
            // the repository.
            val surfaceType = TransactionsRequestType.valueOf(
                rotationOwner.requestParams().type(),
            )
            val surfaceFamily = rotationOwner.requestParams().count()
            val artifactContext = rotationOwner.requestParams().identifier()
            val artifactSink = TransactionsRequest.Params(
                surfaceType,
                surfaceFamily,
                artifactContext,
            )
            val flow = FlowSupport.asFlow(
                TransactionsFlowSource(
                    artifactSink,
                    artifact.first,
                    artifact.second,
                ),
            )
            // Set before emitAll so that a later resume enters the label-1 branch instead of
            // building and emitting the flow a second time.
            label = 1
            // Identity comparison with the marker. When it matches, the coroutine is suspended and
            // the marker is passed up to the caller.
            if (FlowSupport.emitAll(signature, flow, this) === outcome) {
                val suspendCounter = branchState + 99
                branchSeed = suspendCounter % 128
                if (suspendCounter % 2 != 0) {
                    val missing: Array<Any?>? = null
                    missing!!.size
                }
                return outcome
            }
        }
        // Reached when emitAll completes without suspending or after a successful resume.
        outcome = Unit
        return outcome
    }

    /**
     * A new instance is used for each call so that label and the stored values never leak between
     * collections. It is started with Unit as its result.
     */
    fun emitFor(collector: FlowCollector<*>?, value: Any?, continuation: Continuation<Any?>?): Any? {
        val transform = TransactionsFlowTransform(continuation, rotationOwner)
        transform.readValue = collector
        transform.keyValue = value
        val outcome = transform.invokeSuspend(Unit)
        val counter = branchState + 79
        branchSeed = counter % 128
        return outcome
    }

    /**
     * The arguments are cast without checks. The first must be a FlowCollector or null, the third
     * a Continuation or null, and the second is passed through unchanged.
     */
    override fun invoke(
        bitmap: Any?,
        articleId: Any?,
        legacyDesignatedApp: Any?,
    ): Any? {
        val currentExternalMode = branchState + 65
        branchSeed = currentExternalMode % 128
        @Suppress("UNCHECKED_CAST")
        val outcome = emitFor(
            bitmap as FlowCollector<*>?,
            articleId,
            legacyDesignatedApp as Continuation<Any?>?,
        )
        val afterCall = branchState + 55
        branchSeed = afterCall % 128
        return outcome
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val keyByte: Int = 98

        // Counters used by the string decoder.
        private var rotationA: Int = 0
        private var rotationB: Int = 1

        // Counters updated on each invocation.
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        /**
         * Passed as the second argument to the reflective per-character transform.
         */
        private var charKey: Int = 661538724

        // Decodes an obfuscated character sequence into out[0], optionally rotated by [shift] and reversed.
        private fun decode(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecoderState()
            // Working buffer of the requested length. Each slot is first set to the input char
            // code plus offset, so code 10 with offset 5 gives 15, and is then replaced by the
            // transform result.
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val stepCounter = rotationB + 19
                rotationA = stepCounter % 128
                state.current = chars[state.index].code
                decoded[state.index] = (state.current + offset).toChar()
                val position = state.index
                val current = decoded[position]
                val key = charKey
                val charValue = try {
                    val transformArgs = arrayOfNulls<Any>(2)
                    transformArgs[1] = key
                    transformArgs[0] = current.code
                    // The reflective method is looked up only once and cached under a fixed key.
                    // Later calls reuse the cached Method.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, *transformArgs) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // original error.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    // The loop body never increments state.index itself, so the loop ends only
                    // because this cached static call receives state and advances it.
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab". A shift
            // larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val rotated = CharArray(length)
                System.arraycopy(decoded, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(rotated, state.shift, decoded, 0, length - state.shift)
                val shiftCounter = rotationB + 85
                rotationA = shiftCounter % 128
            }
            // Reverses the buffer and advances the index through the same reflective call, so
            // "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = state
                        advanceArgs[0] = state
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val reverseCounter = rotationB + 51
                    rotationA = reverseCounter % 128
                }
                decoded = reversed
            }
            // The result is delivered through out[0] rather than as a return value.
            val text = String(decoded)
            val endCounter = rotationA + 17
            rotationB = endCounter % 128
            out[0] = text
        }

        // Decodes a name from [encodedBytes] into out[0].
        private fun decodeName(length: Int, start: Short, seed: Int, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            var position = -1
            // Each later byte is the previous value minus a byte from encodedBytes.
            var value = 122 - seed * 3
            var cursor = 3 - start * 3
            // With length 0 the size is 1, so only the starting value is written and the method
            // returns before any byte is read.
            val size = length * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            // The starting value is lowered by last only when no byte source exists.
            if (bytes == null) {
                value += -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                cursor++
                if (position == last) {
                    // Latin-1 maps each byte to the char with the same value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The cursor is incremented before each read, so with start 0 the first read is at
                // index 4.
                value += -bytes!![cursor]
            }
        }
    }
}
