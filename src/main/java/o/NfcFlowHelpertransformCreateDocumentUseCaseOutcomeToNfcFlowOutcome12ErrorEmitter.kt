/*
 * Builds and emits one error step into a flow: invoke hands the collector to emitStep, which uses
 * create to make a fresh instance holding that collector and then runs invokeSuspend once with
 * Unit. On its first run the body wraps the stored exception in a FlowSteps result, or a new
 * CallCenterIdentificationGenericException when the exception is null. It then emits that result
 * and returns the coroutine suspension marker if emit suspends, or Unit otherwise. The label field
 * carries the state across a resumption. The companion object holds the counters that pick
 * branches, plus string and name builders that look up their character transforms by reflection.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.repository.error.CallCenterIdentificationGenericException

/**
 * Each collection gets its own instance from create, so label and collectedValue belong to one
 * run, while exception is copied unchanged from the instance that made it.
 */
@Suppress("UNCHECKED_CAST")
internal class NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome12ErrorEmitter(
    internal val exception: com.telreno.network.error.ErrorException?,
    continuation: Continuation<in NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome12ErrorEmitter>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * State of the step machine: 0 before the emit, 1 after a suspended emit has resumed; any
     * other value leads to the throwing branch.
     */
    internal var label: Int = 0
    /**
     * Set by create to the FlowCollector passed to invoke, and cast back to FlowCollector before
     * emitting.
     */
    private var collectedValue: Any? = null

    /**
     * obj is the value the coroutine resumes with; throwOnFailure turns a failed emit into a
     * thrown exception before any further step runs.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        // The counter is increased by a constant and taken modulo 128 into the mirror field, for
        // example 0 + 25 = 25; its parity only picks between branches.
        val entryCount = opaqueCounter + 25
        opaqueCounterMirror = entryCount % 128
        if (entryCount % 2 == 0) {
        }
        // Marker that a suspending call returns when it has not finished; it is compared with
        // emit's return value and passed up unchanged.
        val suspended = CoroutineMarkers.suspended()
        val state = this.label
        if (state != 0) {
            // Resumption after the emit: only the failure check is needed, then execution falls
            // through to return Unit.
            if (state == 1) {
                val resumeCount = opaqueCounter + 99
                opaqueCounterMirror = resumeCount % 128
                if (resumeCount % 2 == 0) {
                    throwOnFailure(obj)
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    throwOnFailure(obj)
                }
            } else {
                // Any label other than 0 or 1 is not a valid state, so this branch calls
                // decodeString and throws instead of returning.
                val flags = ByteArray(0)
                val params = IntArray(0)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(true, flags, params, decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
        } else {
            throwOnFailure(obj)
            val flowCollector = this.collectedValue as FlowCollector<Any?>
            // FlowSteps.create receives a new SHA3DigestSHAKE and the error; a null exception is
            // replaced by a fresh CallCenterIdentificationGenericException, so the emitted step
            // always carries an error.
            val start = FlowSteps.create(SHA3DigestSHAKE(false, ""), null, null, null, this.exception ?: CallCenterIdentificationGenericException(), 7)
            // The label is advanced before emitting, so that a resumption after suspension enters
            // state 1 instead of emitting a second time.
            this.label = 1
            // Calls the suspending emit directly with this continuation.
            val emit = flowCollector::emit as Function2<Any?, Continuation<Any?>, Any?>
            // If emit suspends, the marker is returned at once and the rest of the body waits for
            // resumption; otherwise the run falls through and completes.
            if (emit(start, this as Continuation<Any?>) === suspended) {
                return suspended
            }
        }
        val exitCount = opaqueCounter + 43
        opaqueCounterMirror = exitCount % 128
        if (exitCount % 2 == 0) {
        }
        return Unit
    }

    /**
     * Returns either the suspension marker or Unit, whatever the first invokeSuspend step of the
     * new instance returns.
     */
    fun emitStep(flowCollector: FlowCollector<FlowStep<SHA3DigestSHAKE>>, continuation: Continuation<Unit>): Any? {
        val callCount = opaqueCounter + 15
        opaqueCounterMirror = callCount % 128
        if (callCount % 2 == 0) {
        }
        val invokeSuspend = (create(flowCollector, continuation) as NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome12ErrorEmitter).invokeSuspend(Unit)
        // This writes the counter back from the mirror, for example a mirror of 25 gives (25 +
        // 121) % 128 = 18.
        val exitCount = opaqueCounterMirror + 121
        opaqueCounter = exitCount % 128
        return invokeSuspend
    }

    /**
     * Function2 entry point that receives the collector and continuation as untyped values and
     * casts them for emitStep.
     */
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val callCount = opaqueCounter + 81
        opaqueCounterMirror = callCount % 128
        val result = emitStep(collector as FlowCollector<FlowStep<SHA3DigestSHAKE>>, continuation as Continuation<Unit>)
        if (callCount % 2 == 0) {
            val zero = 0 / 0
        }
        return result
    }

    /**
     * Makes a new instance that shares this exception but uses the given continuation and stores
     * obj as the collector; its label starts at 0.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val emitter = NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome12ErrorEmitter(this.exception, continuation as Continuation<Any?>)
        emitter.collectedValue = obj
        val result = emitter as Continuation<Unit>
        val callCount = opaqueCounterMirror + 15
        opaqueCounter = callCount % 128
        if (callCount % 2 != 0) {
        }
        return result
    }

    companion object {
        /**
         * Step table for decodeName: after the first byte, each byte here is added to the running
         * value to give the next name character.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 173

        // Branch counters used by the decoding routines and the coroutine body.
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var opaqueCounter = 0
        private var opaqueCounterMirror = 1

        /**
         * Source characters for decodeString; when the table is non-null, each character first
         * goes through a reflective int-to-char transform, and only the local copy is replaced.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rethrows the failure carried by a resumed coroutine result.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private fun throwOnFailure(result: Any?) {
            if (result is Result.Failure) {
                throw result.exception
            }
        }

        // Decodes a string from the encoded character table using reflectively resolved char transforms.
        private fun decodeString(reversed: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params holds four values in order: start index, length, shift, and rotation; all
            // four are read before any other work.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val tableCount = decodeCounter + 23
                decodeCounterMirror = tableCount % 128
                if (tableCount % 2 == 0) {
                }
                val size = table.size
                val plain = CharArray(size)
                for (index in 0 until size) {
                    val loopCount = decodeCounter + 35
                    decodeCounterMirror = loopCount % 128
                    if (loopCount % 2 == 0) {
                    }
                    val current = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        // Resolved methods are cached in ReflectionSupport.methods under a fixed
                        // integer key, so the class lookup and name building run only on the first
                        // miss.
                        var method = ReflectionSupport.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionSupport.resolveClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionSupport.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown when there is one, and the caught throwable itself
                        // otherwise.
                        throw e.cause ?: e
                    }
                    plain[index] = charValue
                }
                table = plain
            }
            var chars = CharArray(length)
            // Copies a slice of the table, for example start 3 and length 4 copy indices 3 to 6,
            // so start + length must not exceed the table size.
            System.arraycopy(table, start, chars, 0, length)
            // When flags are given, each position picks one of two reflective two-argument
            // transforms, chosen by whether its flag is 1; both receive the current character and
            // the previously decoded one.
            if (flags != null) {
                val entryCount = decodeCounterMirror + 31
                decodeCounter = entryCount % 128
                if (entryCount % 2 != 0) {
                }
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                val setupCount = decodeCounterMirror + 67
                decodeCounter = setupCount % 128
                if (setupCount % 2 != 0) {
                }
                while (cursor.position < length) {
                    if (flags[cursor.position].toInt() == 1) {
                        val flagCount = decodeCounter + 9
                        decodeCounterMirror = flagCount % 128
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionSupport.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionSupport.resolveClass('\u0000', 1962, 56) as Class<*>
                                val first = NAME_BYTES.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionSupport.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (flagCount % 2 == 0) {
                            val unreachable = (null as Array<Any?>?)!!.size
                        }
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionSupport.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionSupport.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionSupport.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chains the transforms: each decoded character becomes the previous-character
                    // input for the next position.
                    previous = decoded[cursor.position]
                    // Advances the cursor through a reflectively resolved method.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionSupport.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionSupport.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionSupport.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places, for example length 5 and rotation 2 turn abcde into
            // cdeab; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal reads from the end, for example cdeab becomes baedc; without it, the
            // rotated array is used as it is.
            if (reversed) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                result = chars
            }
            // In the branch where the counter is odd, each character is lowered by params[2], for
            // example code 100 with a shift of 3 becomes 97, and the cursor advances; in the even
            // branch, params[3] is added and the cursor position is halved.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    val shiftCount = decodeCounter + 31
                    decodeCounterMirror = shiftCount % 128
                    if (shiftCount % 2 == 0) {
                        result[cursor.position] = (result[cursor.position].code + params[3]).toChar()
                        cursor.position = cursor.position shr 1
                    } else {
                        result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                        cursor.position++
                    }
                    val tailCount = decodeCounter + 63
                    decodeCounterMirror = tailCount % 128
                    if (tailCount % 2 == 0) {
                    }
                }
            }
            // The result goes back through the one-element out array instead of a return value.
            out[0] = String(result)
        }

        // Builds a method name from the NAME_BYTES table.
        private fun decodeName(seed: Short, offset: Int, halfLength: Short, out: Array<Any?>) {
            val size = halfLength * 2 + 1
            var value = 111 - seed
            val source: ByteArray? = NAME_BYTES
            var index = offset * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + last
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The loop exits right after writing the last byte, so the step table is read size
                // - 1 times and never for a one-byte name.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has exactly
                    // size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                position++
                value += step
                index++
            }
        }
    }
}
