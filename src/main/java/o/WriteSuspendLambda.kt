/*
 * Suspend function object whose invoke ignores the given scope and just awaits the SuspendAction's
 * execute. Its companion holds two static helpers that return their result through out[0].
 * decodeString shifts each input char by an offset, passes it through a reflectively loaded
 * method, then may rotate and reverse the buffer. decodeName builds a string one byte per char by
 * summing deltas from a table. Reflective Method handles are kept in RuntimeLookup.cache under
 * fixed integer keys, so each is looked up only once.
 */
package o

import common.RuntimeLookup

import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal class WriteSuspendLambda(private val callback: SuspendAction) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutineScope argument is not used; the work depends only on callback.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        // execute may suspend, and invokeSuspend returns only after it completes.
        callback.execute()
    }

    // Coroutine state: 0 before the call, 1 after resuming from it
    internal var label: Int = 0

    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private const val NAME_KEY: Int = 89

        // Opaque-predicate counters
        private var decodeStepCounter: Int = 0
        /**
         * These counters are only ever assigned a value % 128, and that value's parity picks
         * branches below; worked number: from the initial shadow of 1, the first step gives 64.
         */
        private var decodeStepCounterShadow: Int = 1
        private var stepCounter: Int = 0
        private var stepCounterShadow: Int = 1

        /**
         * Passed as the second int argument to the per-char reflective transform in decodeString.
         */
        private var charKey: Int = 661538568

        // Decodes an obfuscated string into out[0], transforming each char reflectively
        @JvmStatic
        private fun decodeString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // DecodeState holds the running index, the current char and the rotation, and it is
            // the argument handed to the reflective step method.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            val step = decodeStepCounterShadow + 63
            decodeStepCounter = step % 128
            lateinit var failure: Throwable
            // Each pass transforms one char; once index reaches length, the buffer is rotated,
            // optionally reversed and stored. Any reflective failure leaves the loop and reaches
            // the rethrow at the end.
            decode@ while (true) {
                if (state.index >= length) {
                    // Rotation moves the first rotation chars to the end, so length 5 with
                    // rotation 2 turns abcde into cdeab; a rotation above length makes arraycopy
                    // throw.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(decoded, 0, copy, 0, length)
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                    }
                    val output: CharArray
                    if (!reverse) {
                        output = decoded
                    } else {
                        // Nothing in this loop changes state.index apart from the reflective call
                        // that receives state.
                        output = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            // The parity of reverseStep picks which indexing expression fills the
                            // output slot.
                            val reverseStep = decodeStepCounter + 43
                            decodeStepCounterShadow = reverseStep % 128
                            if (reverseStep % 2 == 0) {
                                output[state.index] = decoded[(state.index + length) * 1]
                                try {
                                    val arguments = arrayOfNulls<Any>(2)
                                    arguments[1] = state
                                    arguments[0] = state
                                    // The fixed key means loadClass and getMethod run only on the
                                    // first use, and later calls reuse the cached Method.
                                    var method = RuntimeLookup.cache.get(-508744446)
                                    if (method == null) {
                                        method = (RuntimeLookup.loadClass('\u0000', 3762, 51) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        RuntimeLookup.cache.put(-508744446, method)
                                    }
                                    (method as Method).invoke(null, *arguments)
                                } catch (e: Throwable) {
                                    // The failure is stored and the labelled break leaves the
                                    // outer loop, skipping the out[0] write.
                                    failure = e
                                    break@decode
                                }
                            } else {
                                // Fills output back to front: after the cdeab example above, this
                                // gives baedc.
                                output[state.index] = decoded[length - state.index - 1]
                                try {
                                    val arguments = arrayOfNulls<Any>(2)
                                    arguments[1] = state
                                    arguments[0] = state
                                    var method = RuntimeLookup.cache.get(-508744446)
                                    if (method == null) {
                                        method = (RuntimeLookup.loadClass('\u0000', 3762, 51) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        RuntimeLookup.cache.put(-508744446, method)
                                    }
                                    (method as Method).invoke(null, *arguments)
                                } catch (e: Throwable) {
                                    failure = e
                                    break@decode
                                }
                            }
                        }
                    }
                    // The function returns Unit, so callers read the result from out[0].
                    out[0] = String(output)
                    return
                }
                val charStep = decodeStepCounter + 115
                decodeStepCounterShadow = charStep % 128
                if (charStep % 2 == 0) {}
                // Each input char is shifted by offset before the transform, e.g. 'A' with offset
                // 2 becomes 'C'.
                state.current = input[state.index]
                decoded[state.index] = state.current + offset
                val position = state.index
                val encoded = decoded[position]
                val key = charKey
                val transformed = try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = key
                    arguments[0] = encoded.code
                    // This second cached Method takes the shifted char code and charKey as two
                    // ints and must return a Char, or the cast fails into the catch.
                    var method = RuntimeLookup.cache.get(2055536084)
                    if (method == null) {
                        val type = RuntimeLookup.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        // On the first lookup only, the method name is built by decodeName into
                        // the name array.
                        decodeName(zero.toShort(), zeroCopy, zeroCopy, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLookup.cache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The transformed char replaces the shifted one in place before the step call.
                decoded[position] = transformed
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = state
                    arguments[0] = state
                    var method = RuntimeLookup.cache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeLookup.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.cache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            // Method.invoke wraps an exception thrown inside the target in
            // InvocationTargetException, so the inner cause is rethrown when present, and
            // otherwise the caught Throwable itself.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a method name from the byte table into out[0]
        @JvmStatic
        private fun decodeName(seed: Short, lengthSeed: Byte, startSeed: Byte, out: Array<Any?>) {
            // Worked numbers: lengthSeed 2 gives length 7, startSeed 1 gives a first byte value of
            // 125, and seed 1 gives start position 8.
            val length = lengthSeed * 3 + 1
            var current = startSeed * 3 + 122
            val start = seed * 4 + 4
            var written = -1
            val table = nameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = start
                position++
                current = start + last
            } else {
                position = start
            }
            // The first byte is the seed-derived value, and each later byte is the previous value
            // plus the next table delta; the loop stops once length bytes are written.
            while (true) {
                written++
                bytes[written] = current.toByte()
                if (written == last) {
                    // Same as String(bytes, 0): each byte becomes a char in 0..255
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // The table must hold at least length - 1 deltas from start onward, or this read
                // throws ArrayIndexOutOfBoundsException.
                val delta = table[position]
                position++
                current += delta
            }
        }
    }
}
