/*
 * Turns an input-changed event into a new details state. The event text goes through
 * CameraStateAccess.dispatch, then a FileNamePrefix replacement built from strings returned by
 * decodeString, then MaxSize.truncate, and is finally checked by InputValidator. Invalid input
 * leaves the state as a plain copy. Valid input becomes the input field and also decides whether
 * continue is enabled. The counters and round keys live in the companion, so every instance shares
 * them, and both invoke and decodeString change them on each call.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import common.CameraStateAccess
import common.DecodeCursor
import common.DecodeReflector
import common.DocumentBindings
import common.FieldState
import common.FileNamePrefix
import common.InputValidator
import common.MaxSize
import common.SalaryPortingDetailsContract
import common.SalaryPortingDetailsState
import common.Selection
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the event and view model captured at creation; invoke casts the event to InputChanged, so
 * any other event type throws ClassCastException.
 */
internal class SalaryPortingDetailsViewModelHandleEvent12(
    private val `event`: SalaryPortingDetailsContract.Event,
    private val `model`: SalaryPortingDetailsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Untyped entry point that casts the argument to SalaryPortingDetailsState, where another type
     * throws ClassCastException, and delegates to the typed overload; callCounter and callParity
     * are stepped around the call and stay in 0..127 because of % 128.
     */
    public override fun invoke(`p1`: Any?): Any? {
        val `step`: Int = callParity + 101
        callCounter = `step` % 128
        val `result`: SalaryPortingDetailsState = invoke(`p1` as SalaryPortingDetailsState)
        val `next`: Int = callCounter + 17
        callParity = `next` % 128
        return `result`
    }

    public fun invoke(`$this$updateView`: SalaryPortingDetailsState): SalaryPortingDetailsState {
        // The dispatch result must be a CharSequence; it is turned into a String before the
        // replacement below.
        val `it`: CharSequence = (CameraStateAccess.dispatch(
            arrayOf<Any?>((`event` as SalaryPortingDetailsContract.Event.InputChanged).text),
            -1916829610,
            1916829615,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        // decodeString returns its result through slot 0 of a one-element array, which the cast
        // below reads; intern() then yields the canonical String instance.
        val `patternOut`: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 3, `patternOut`)
        val `formatter`: FileNamePrefix = FileNamePrefix((`patternOut`[0] as String).intern())
        val `separatorOut`: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\uf581', '\uc034'), 1, `separatorOut`)
        // The replacement uses the second decoded string, and the result is passed to
        // MaxSize.truncate with a limit of 30 before validation.
        val `input`: String = MaxSize.truncate(`formatter`.replace(`it`, (`separatorOut`[0] as String).intern()), 30)
        val `updated`: SalaryPortingDetailsState
        // copy() with no arguments changes no field, so rejected input keeps the previous input
        // and continue flag.
        if (!InputValidator.isValid(`input`)) {
            `updated` = `$this$updateView`.copy()
        } else {
            val `documentBindings`: DocumentBindings.Text = DocumentBindings.Text(`input`)
            val `inputField` = FieldState(`documentBindings`)
            // enabled turns true only when three things hold: the input is non-empty, the stored
            // selection is Selection.Selected with a non-empty name, and the model's itemCount is
            // non-zero. For example, input "12" with a selected name but itemCount 0 gives false.
            var `enabled`: Boolean = false
            if (`input` != "") {
                // dispatch is called twice, once for the type test and once for the cast, so it
                // must return the same selection both times or the cast fails.
                if ((SalaryPortingDetailsState.dispatch(
                        arrayOf<Any?>(`$this$updateView`),
                        -1780027274,
                        1780027274,
                        System.identityHashCode(`$this$updateView`)
                    ) as FieldState<*>).value is Selection.Selected
                ) {
                    // These counter steps change only the shared counters and have no effect on
                    // the returned state.
                    val `first`: Int = callCounter + 121
                    callParity = `first` % 128
                    val `selection` = (SalaryPortingDetailsState.dispatch(
                        arrayOf<Any?>(`$this$updateView`),
                        -1780027274,
                        1780027274,
                        System.identityHashCode(`$this$updateView`)
                    ) as FieldState<*>).value as Selection.Selected
                    if (`selection`.name != "") {
                        val `second`: Int = callCounter + 119
                        callParity = `second` % 128
                        if (`model`.viewState.value.itemCount.value != 0) {
                            val `third`: Int = callCounter + 97
                            callParity = `third` % 128
                            `enabled` = true
                        }
                    }
                }
            }
            // Valid input always replaces the input field, even when continue stays disabled.
            `updated` = `$this$updateView`.copy(
                isContinueEnabled = FieldState(`enabled`),
                input = `inputField`
            )
        }
        return `updated`
    }

    companion object {
        /**
         * Supplies the per-byte deltas that buildDecodedString adds after the first byte.
         */
        private val scrambledBytes: ByteArray = byteArrayOf()

        /**
         * XORed with roundKey0 and roundKey2 in each round; after toInt().toChar() only the low 16
         * bits of the result remain.
         */
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L

        /**
         * decodeString steps decodeCounter and decodeParity, and the final decodeCounter + 27
         * decides whether decoding throws.
         */
        private var decodeCounter: Int = 0

        private var decodeParity: Int = 1

        /**
         * Stepped by fixed offsets modulo 128 in invoke and its branches.
         */
        private var callCounter: Int = 0

        private var callParity: Int = 1

        /**
         * roundKey0 and roundKey2 feed the mixed values, while roundKey1 and roundKey3 go
         * unchanged as the fourth argument of the reflected round method.
         */
        private var roundKey2: Char = '\u5293'

        private var roundKey3: Char = '\u254d'

        private var roundKey0: Char = '\uc315'

        private var roundKey1: Char = '\u2b5b'

        // Builds a reflected method name from the scrambled bytes into out[0].
        private fun buildDecodedString(
            offsetSeed: Int,
            lengthSeed: Byte,
            valueSeed: Byte,
            out: Array<Any?>
        ) {
            // Start values come from the seeds: value = 72 - 2*valueSeed, size = 1 - 4*lengthSeed,
            // offset = 4 - 2*offsetSeed. For example, lengthSeed -1 gives 5 bytes, and lengthSeed
            // 1 gives -3, so ByteArray throws NegativeArraySizeException.
            val source = scrambledBytes
            var value: Int = 72 - valueSeed * 2
            val size: Int = 1 - lengthSeed * 4
            var offset: Int = 4 - offsetSeed * 2
            val bytes = ByteArray(size)
            val last: Int = size - 1
            var index: Int
            if (source == null) {
                index = 0
                offset++
                value = last + value
            } else {
                index = 0
            }
            // Each pass stores the running value, then adds source[offset] for the next byte, so
            // size - 1 deltas are read starting at offset.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta: Byte = source[offset]
                offset++
                value += delta
            }
        }

        // Decodes an obfuscated string of the given length into out[0].
        private fun decodeString(
            chars: CharArray,
            length: Int,
            out: Array<Any?>
        ) {
            // Works on chars two at a time, so an odd-length array reads past its end at
            // chars[cursor.index + 1].
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 per round, so
                // after round one it is 17721.
                var sum: Int = 58224
                var round = 0
                while (round < 16) {
                    val step: Int = decodeParity + 41
                    decodeCounter = step % 128
                    val low: Char = pair[1]
                    // mixedLow combines pair[0] with sum and with pair[0] shifted left 4 plus the
                    // masked roundKey0. Together with the old pair[1], pair[0] ushr 5 and
                    // roundKey1, it goes to the reflected method, whose Char result replaces
                    // pair[1].
                    val mixedLow: Int = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (roundKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLow: Int = pair[0].code ushr 5
                    val keyLow: Char = roundKey1
                    pair[1] = try {
                        // The round method is looked up once and cached under a fixed key in
                        // DecodeReflector.methodCache; later rounds reuse that entry.
                        var method: Any? = DecodeReflector.methodCache.get(1430812162)
                        if (method == null) {
                            val found = (DecodeReflector.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeReflector.methodCache.put(1430812162, found)
                            method = found
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, keyLow.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the underlying exception.
                        throw e.cause ?: e
                    }

                    val high: Char = pair[0]
                    // This half uses the freshly updated pair[1], so the two halves must run in
                    // this order.
                    val mixedHigh: Int = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (roundKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh: Int = pair[1].code ushr 5
                    val keyHigh: Char = roundKey3
                    pair[0] = try {
                        var method: Any? = DecodeReflector.methodCache.get(1430812162)
                        if (method == null) {
                            val found = (DecodeReflector.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeReflector.methodCache.put(1430812162, found)
                            method = found
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, keyHigh.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum = sum - 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    // Nothing else changes cursor.index, so the loop ends only through this
                    // reflected call, which gets the cursor as both arguments and is cached after
                    // its name is built once.
                    var advance: Any? = DecodeReflector.methodCache.get(-1313859182)
                    if (advance == null) {
                        val owner = DecodeReflector.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut: Array<Any?> = arrayOfNulls<Any>(1)
                        buildDecodedString(zero.toInt(), zero, zero, nameOut)
                        val found = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DecodeReflector.methodCache.put(-1313859182, found)
                        advance = found
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars; length must not exceed chars.size or the String
            // constructor throws StringIndexOutOfBoundsException.
            val text = String(decoded, 0, length)
            // Example: with decodeParity 1, one round sets decodeCounter to 42, so check is 69,
            // which is odd; decoding succeeds and decodeParity becomes 69.
            val check: Int = decodeCounter + 27
            decodeParity = check % 128
            if (check % 2 == 0) {
                // an even counter value makes the decoder fail
                throw ArithmeticException("/ by zero")
            }
            // out[0] is written only when the parity check passes.
            out[0] = text
        }
    }
}
