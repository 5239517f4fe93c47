/*
 * A no-argument callback that sends the owner, the current request value, the violation and the
 * writer to EventViewModel.dispatch, then pushes two texts into the owner's event sink, first as
 * Primary and then as Secondary. Each text comes from decodeChars, which adds an offset to every
 * char and passes it, with readKey, through a method that is looked up by reflection and kept in
 * ReflectionCache. A second cached method moves the index forward, and then the array may be
 * rotated and reversed. decodeBytes builds the name of the first method the first time it is
 * looked up.
 */
package o

import app.Payload

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class DecodeSendLambda(
    private val owner: EventViewModel,
    private val violation: Violation,
    private val writer: OutputWriter,
    private val requestHolder: StateHolder<Dispatcher.Payload>,
) : Lambda<Unit>(0), Function0<Unit> {
    internal companion object {
        private var readKey: Int = 661538592

        // Opaque-predicate counters
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var decodeCursorA: Int = 0
        private var decodeCursorB: Int = 1

        // String decoding infrastructure
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 57

        /**
         * Builds a string of size 1 - length * 3, so only length values of zero or less give a
         * non-negative size; for example, length -2 gives 7 bytes. Each byte is the running value,
         * and the next key byte is subtracted only after the write. The bytes become the string as
         * ISO-8859-1 in output[0].
         */
        private fun decodeBytes(offset: Int, length: Short, keyStart: Short, output: Array<Any?>) {
            var bufferIdx = -1
            var keyIdx = 4 - keyStart * 3
            val size = 1 - length * 3
            val key = encodedBytes
            var enc = 122 - offset * 3
            val buffer = ByteArray(size)
            val last = size - 1

            if (key == null) {
                enc = last + -keyIdx
                keyIdx++
            }

            // bufferIdx starts at -1 and is raised before each write, so index 0 is filled first
            // and the loop returns right after filling index last, without reading a key byte for
            // it.
            while (true) {
                bufferIdx++
                buffer[bufferIdx] = enc.toByte()
                if (bufferIdx == last) {
                    output[0] = String(buffer, 0, buffer.size, charset("ISO-8859-1"))
                    return
                }
                enc += -key[keyIdx]
                keyIdx++
            }
        }

        private fun decodeChars(
            reverse: Boolean,
            shift: Int,
            encoded: CharArray,
            phase1Length: Int,
            charOffset: Int,
            output: Array<Any?>,
        ) {
            val state = DecodeState()
            var phase1Result = CharArray(phase1Length)
            state.index = 0

            while (state.index < phase1Length) {
                decodeCursorB = (decodeCursorA + 103) % 128
                state.current = encoded[state.index]
                phase1Result[state.index] = state.current + charOffset
                val currentIndex = state.index
                val encodedChar = phase1Result[currentIndex]
                val key = readKey
                // Transforms the char through a reflectively resolved, cached method
                phase1Result[currentIndex] = try {
                    val args = arrayOf<Any?>(encodedChar.code, key)
                    // The method is fetched from the shared cache by a fixed int key and is
                    // resolved and stored only when it is absent, so later chars and later calls
                    // skip the class load and name build.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // The same seed is passed as offset, length and key start, so the method
                        // name depends only on the fourth stored byte.
                        val seed = (encodedBytes[3] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), seed.toShort(), seed.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the called method throws, so the cause is rethrown
                    // to show the real exception, falling back to the wrapper when no cause is
                    // set.
                    throw e.cause ?: e
                }
                // Advances state.index through a reflectively resolved, cached method
                try {
                    // Nothing else in the loop raises state.index; this call, given the same state
                    // object twice, is what moves the loop forward and lets it end.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates the chars left by shift, which must not exceed the length or arraycopy
            // throws. For example, with length 10 and shift 9, the copy's chars 0..8 move to
            // positions 1..9 and char 9 moves to position 0.
            if (shift > 0) {
                state.shift = shift
                val phase2Result = CharArray(phase1Length)
                System.arraycopy(phase1Result, 0, phase2Result, 0, phase1Length)
                System.arraycopy(phase2Result, 0, phase1Result, phase1Length - state.shift, state.shift)
                System.arraycopy(phase2Result, state.shift, phase1Result, 0, phase1Length - state.shift)
                decodeCursorA = (decodeCursorB + 125) % 128
            }

            // Reversing also moves the index only through the cached reflective call, in the same
            // way as the first loop.
            if (reverse) {
                val reversed = CharArray(phase1Length)
                state.index = 0
                while (state.index < phase1Length) {
                    reversed[state.index] = phase1Result[phase1Length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeCursorA = (decodeCursorB + 31) % 128
                phase1Result = reversed
            }

            output[0] = String(phase1Result)
        }
    }

    /**
     * Delegates to perform; the counter updates around the call do not touch its result.
     */
    public override operator fun invoke() {
        cursorB = (cursorA + 65) % 128
        perform()
        cursorA = (cursorB + 63) % 128
    }

    public fun perform() {
        // currentValue reads the request holder at call time, so the value sent is the one held
        // when the callback fires, not when it was built.
        EventViewModel.dispatch(
            arrayOf<Any?>(owner, EventViewModel.currentValue(requestHolder), violation, writer),
            1078105976,
            -1078105975,
            System.currentTimeMillis().toInt(),
        )
        val sink = owner.eventSink()
        val primary = arrayOfNulls<Any>(1)
        // Both texts are built with the same arguments: no reverse, shift 9, length 10 and char
        // offset 84.
        decodeChars(false, 9, charArrayOf(), 10, 84, primary)
        // intern returns the pooled instance of the decoded text, so equal texts share one object.
        val primaryText = (primary[0] as String).intern()
        sink.invoke(UiEvent.Text.Primary(primaryText))
        val secondarySink = owner.eventSink()
        val secondary = arrayOfNulls<Any>(1)
        decodeChars(false, 9, charArrayOf(), 10, 84, secondary)
        val secondaryText = (secondary[0] as String).intern()
        // The second text is wrapped as Secondary and goes through a sink fetched again from the
        // owner rather than the one used above.
        secondarySink.invoke(UiEvent.Text.Secondary(secondaryText))
        cursorA = (cursorB + 9) % 128
    }
}
