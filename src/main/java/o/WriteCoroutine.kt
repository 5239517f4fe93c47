/*
 * Performs one event write off the caller's thread. For a local event it builds an EventEntity and
 * inserts it through the Room DAO; otherwise it sends an EventRequest through the reporter's
 * repository and collects the first response that is not pending. It reads the reporter's shared
 * repository and database fields and creates the database on first local use. Errors are caught
 * and logged. Labels and entity fields come from decodeStringFor, and the companion holds routines
 * in the same style that write their result into a caller-supplied array slot.
 */
package o

import domain.ScreenHost

import shared.AppLogger

import ro.fenbeto.database.room.RoomDb
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import o.ConfirmationStepButtonsCompanion
import o.ConfirmationStepButtonsExternalSyntheticLambda12
import o.alt1.DecodeState

/**
 * Holds one event's arguments; EventReporter creates a new instance for each write and launches
 * run in a coroutine.
 */
internal class WriteCoroutine(
    private val local: Boolean,
    private val tag: String,
    private val message: String,
    private val reporter: EventReporter
) {

    suspend fun run() {
        try {
            // The local branch returns early, so a local event is never also sent through the
            // repository.
            if (local) {
                // Sets the reporter's shared field, so later local writes reuse the same database
                // instance.
                if (reporter.database == null) reporter.database = RoomDb.getInstance()
                // Both amount columns are zero for logged events.
                val firstAmount = BigDecimal(0)
                val secondAmount = BigDecimal(0)
                val timestamp = TimeSource.getInstance().now()
                // Joins tag and message with a decoded separator; the result fills the entity's
                // last, text column.
                val text = tag + decodeStringFor(false, 1, charArrayOf(), 3, 142) + message
                val first = decodeStringFor(true, 5, charArrayOf(), 6, 154)
                val second = decodeStringFor(false, 8, charArrayOf(), 9, 180)
                val third = decodeStringFor(false, 2, charArrayOf(), 3, 153)
                // The arguments are positional and must follow EventEntity's constructor order:
                // decoded strings, amounts and timestamp in the leading columns, zeros and empty
                // strings in the rest.
                val entity = EventEntity(
                    0L, first, second, firstAmount, 0, secondAmount, third, timestamp,
                    0, 0, "", "", "", text
                )
                // Because of the ?. chain, a null database or DAO skips the insert without an
                // error, and the debug line still logs the entity.
                reporter.database?.eventDao()?.insert(entity)
                AppLogger.debug(decodeStringFor(false, 6, charArrayOf(), 9, 182), entity.toString())
                return
            }
            val request = EventRequest.create(tag, message)
            // A null repository gives a null flow, so nothing is sent or awaited.
            val flow = reporter.repository?.send(request)
            if (flow != null) {
                // FlowWrapper drops pending states before FlowResults.first sees any value.
                FlowResults.first(FlowWrapper(flow))
            }
            // Logged whether or not the repository was present.
            AppLogger.debug(decodeStringFor(false, 6, charArrayOf(), 9, 182), request.summary())
        } catch (cause: Exception) {
            // Same catch-and-log pattern as EventReporter.write, with the exception message
            // appended to a decoded label.
            AppLogger.error(
                decodeStringFor(false, 3, charArrayOf(), 7, 180),
                decodeStringFor(true, 21, charArrayOf(), 21, 170) + cause.message
            )
        }
    }

    // Shifts each encoded char, passes it through a reflectively resolved transform,
    // then optionally rotates and reverses the result.
    private fun decodeStringFor(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int): String {
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            result[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val transformed = try {
                // EventReporter uses the same cache key in the same MethodCache, so whichever
                // class resolves the transform first supplies the Method for both.
                var method = MethodCache.methods[2055536084]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(
                        decodeBytes(0, -1, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, result[position].code, decodeSeed) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[position] = transformed
            advance(state)
        }
        // Same left rotation as in EventReporter: length 9 and shift 8 move the last char to the
        // front, and when shift equals length, as in the error label with 21 and 21, the order
        // stays unchanged.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                advance(state)
            }
            result = reversed
        }
        return String(result)
    }

    // Moves the decoder to its next position through a reflectively resolved method.
    private fun advance(state: DecodeState) {
        try {
            // Invokes the cached static method with the state as both arguments and rethrows any
            // exception from the call unwrapped.
            var method = MethodCache.methods[-508744446]
            if (method == null) {
                method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-508744446, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from the encoded bytes, one char per byte (high byte zero).
    private fun decodeBytes(lengthSeed: Int, positionSeed: Short, valueSeed: Int): String {
        // Unlike EventReporter's version, position is incremented before each read, so the first
        // byte read is at positionSeed + 5.
        var position = positionSeed + 4
        var value = valueSeed * 2 + 122
        val length = lengthSeed * 3 + 1
        val source = encodedBytes
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            position++
            val next = source[position]
            index++
            value -= next
        }
    }

    private companion object {
        /**
         * This class passes its own seed to the transform, not the value EventReporter uses.
         */
        private var decodeSeed = 661538678
        private val encodedBytes = byteArrayOf()

        private val mask: Int = 221

        /**
         * stateA and stateB are only touched by decode, where they are updated in steps modulo 128
         * and choose the branch in the reversal loop.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        private var readIndex: Int = 0

        private var writeIndex: Int = 1

        /**
         * Passed to the char transform in decode as the key argument.
         */
        private var seed: Int = 661538739

        /**
         * Decodes a fixed 47-char entry with shift 31 and interns the result, so equal strings
         * share one instance.
         */
        @JvmStatic
        private fun decodeKeyed(): String {
            val dst = arrayOfNulls<Any?>(1)
            decode(
                false,
                31, charArrayOf(), 47, 241,
                dst
            )
            return (dst[0] as String).intern()
        }

        // Decodes an obfuscated string into dst[0], optionally rotating and reversing it.
        @JvmStatic
        fun `decode`(
            partial: Boolean,
            keyId: Int,
            salt: CharArray,
            length: Int,
            seedKey: Int,
            dst: Array<Any?>
        ) {
            val view = DecodeState()
            var chars = CharArray(length)
            view.index = 0
            while (view.index < length) {
                // Updated once per char; the reversal loop below reads the value through stateA +
                // 77.
                stateA = (stateB + 27) % 128
                view.current = salt[view.index].code
                chars[view.index] = (view.current + seedKey).toChar()
                val position = view.index
                val ch = chars[position]
                val key = seed
                val decoded: Char
                try {
                    // The arguments go in char, key order to match the method's two int
                    // parameters.
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = key
                    args[0] = ch.code
                    var method = MethodCache.methods[2055536084]
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        // With all-zero arguments, decodeKey gives a one-char method name without
                        // reading encodedBytes.
                        decodeKey(zero.toInt(), zero.toShort(), zero, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[2055536084] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the view through the same cached method that advance uses in the two
                // classes above.
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = view
                    args[0] = view
                    var method = MethodCache.methods[-508744446]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The same left rotation as decodeStringFor, applied with keyId as the shift.
            if (keyId > (0)) {
                view.shift = keyId
                val tmp = CharArray(length).apply {
                    System.arraycopy(chars, 0, this, 0, length)
                }
                System.arraycopy(tmp, 0, chars, length - view.shift, view.shift)
                System.arraycopy(tmp, view.shift, chars, 0, length - view.shift)
            }
            if (partial) {
                stateB = (stateA + 77) % 128
                val reversed = CharArray(length)
                view.index = 0
                stateB = (stateA + 93) % 128
                while (view.index < length) {
                    val step = stateA + 77
                    stateB = step % 128
                    if (step % 2 == 0) {
                        val position = view.index
                        val divisor = view.index
                        reversed[position] = chars[length % divisor / 1]
                    } else {
                        // Mirror copy: index i takes the char at length - i - 1.
                        reversed[view.index] = chars[length - view.index - 1]
                    }
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = view
                        args[0] = view
                        var method = MethodCache.methods[-508744446]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes into dst[0] instead of a return value, and callers cast it back to
            // String.
            dst[0] = String(chars)
        }

        /**
         * Builds a name of size 1 - blockSize * 3 into out[0]: the first byte is 122 - offset * 4,
         * and each later byte subtracts the next encodedBytes entry, starting at index n * 4 + 4.
         */
        @JvmStatic
        fun `decodeKey`(
            n: Int,
            blockSize: Short,
            offset: Byte,
            out: Array<Any?>
        ) {
            var idx = n * 4 + 4
            var i = 122 - offset * 4
            val bytes = encodedBytes
            val size = 1 - blockSize * 3
            val arr = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (bytes == null) {
                i = last + -idx
                idx++
            }
            while (true) {
                arr[pos] = i.toByte()
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(arr.size) { (arr[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes[idx]
                pos++
                i += -b
                idx++
            }
        }

        private var counterA: Int = 0

        private var counterB: Int = 1

        // flowCounterA only ever holds even values and flowCounterB odd ones,
        // so the throwing branches that test their parity never run.
        private var flowCounterA: Int = 0

        private var flowCounterB: Int = 1

        /**
         * Each of these three constants is XORed with the same 64-bit mask inside decryptString
         * before it is mixed into a char.
         */
        private var xorKey: Long = 9091969481185780490L

        private var xorSeed: Int = 1657103114

        private var xorChar: Char = '\u2a55'

        // Rebuilds an obfuscated string into out[0], mixing the key tables through reflective helpers.
        private fun decryptString(
            keyCharsA: CharArray,
            k: Int,
            source: CharArray,
            keyChar: Char,
            keyCharsB: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val keyA = CharArray(keyCharsB.size)
            val keyB = CharArray(keyCharsA.size)
            // keyA copies keyCharsB and keyB copies keyCharsA, so the mixing below leaves the
            // caller's arrays unchanged.
            System.arraycopy(keyCharsB, 0, keyA, 0, keyA.size)
            System.arraycopy(keyCharsA, 0, keyB, 0, keyB.size)
            // Changing keyA[0] and keyB[2] before the loop requires keyCharsB to have at least one
            // char and keyCharsA at least three.
            keyA[0] = (keyA[0].code xor keyChar.code).toChar()
            keyB[2] = (keyB[2].code + k).toChar()
            val length = source.size
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                counterB = (counterA + 89) % 128
                try {
                    var indexMethod = ReflectionCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toShort(), (-minusOne).toByte().toInt(), names)
                        indexMethod = type.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, indexMethod)
                    }
                    // keyIndex and slot come from reflective methods applied to the state and
                    // index keyB and keyA, so their results must stay within those arrays' bounds.
                    val keyIndex = (indexMethod as Method).invoke(null, state) as Int
                    var slotMethod = ReflectionCache.methods.get(-1356573093)
                    if (slotMethod == null) {
                        slotMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, slotMethod)
                    }
                    val slot = (slotMethod as Method).invoke(null, state) as Int
                    // Indexing with state.index % 4 requires keyA to hold at least four chars.
                    val mixed = keyA[state.index % 4].code * 32718
                    val firstKeyChar = keyB[keyIndex]
                    var mixMethod = ReflectionCache.methods.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, firstKeyChar.code)
                    val product = keyA[slot].code * 32718
                    val secondKeyChar = keyB[keyIndex]
                    var charMethod = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), names)
                        charMethod = type.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    val next = (charMethod as Method).invoke(null, product, secondKeyChar.code) as Char
                    // keyB[slot] takes the new char and keyA[slot] takes state.lastChar, so each
                    // char's key depends on the chars before it.
                    keyB[slot] = next
                    keyA[slot] = state.lastChar
                    // The source char is XORed with keyA[slot] and the three masked constants; the
                    // final toInt().toChar() keeps only the low 16 bits.
                    chars[state.index] = (source[state.index].code.toLong() xor
                        keyA[slot].code.toLong() xor
                        (xorKey xor 0x7e2d2a1262c5630aL) xor
                        (xorSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    // The index advances here inside the try, whereas decode relies on a
                    // reflective call to move its view.
                    state.index++
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterA = (counterB + 45) % 128
            }
            out[0] = String(chars)
        }

        /**
         * Produces i * 2 + 1 bytes: the first is 121 - k * 7, and each later byte adds the next
         * encodedBytes entry; offset is incremented before each store, so the first read is at j +
         * 5.
         */
        private fun decodeName(i: Short, j: Short, k: Int, out: Array<Any?>) {
            val size = i * 2 + 1
            var offset = j + 4
            var accumulator = 121 - k * 7
            val bytes = encodedBytes
            val decodedName = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                accumulator = offset + last
            } else {
                index = 0
            }
            while (true) {
                offset++
                decodedName[index] = accumulator.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, which
                    // matches the 0xff masking in the other name builders.
                    out[0] = String(decodedName, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[offset]
                index++
                accumulator += step
            }
        }
    
    
    }

    private var label: Int = 0
}

/**
 * A top-level suspend extension on ScreenHost, separate from the class of the same name, that runs
 * the task from the host's components.
 */
internal suspend fun ScreenHost.WriteCoroutine() {
    components().task().execute()
}
