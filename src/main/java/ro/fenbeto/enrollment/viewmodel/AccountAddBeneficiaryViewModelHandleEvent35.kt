/*
 * Handles a CnpCuiEntered event. The entered text goes through a helper call, a pattern
 * replacement and a cut to 13 characters, and the result is checked by the CNP/CUI validator. A
 * valid value becomes the new CNP/CUI input and refreshes two validity flags; otherwise copyWith
 * gets only null field arguments. The pattern and replacement strings are rebuilt at run time by
 * decode, which reaches its helpers through reflection and caches each resolved Method in
 * ClassCache.methods under an integer id.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AddBeneficiaryContract
import common.AddBeneficiaryViewState
import common.ClassCache
import common.FormField
import common.LoopCounter
import common.MemberCalls
import common.TextInput
import common.TextLimits
import common.TextPattern
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Normalizes the entered CNP/CUI and stores it in the view state when it passes validation.
 */
internal class AccountAddBeneficiaryViewModelHandleEvent35(
    private val parcelizerEvent: AddBeneficiaryContract.Event,
    private val viewModel: AccountAddBeneficiaryViewModel
) : Lambda<AddBeneficiaryViewState>(1), (AddBeneficiaryViewState) -> AddBeneficiaryViewState {

    /**
     * The stored event must be CnpCuiEntered, or the cast throws; bodyCounter and bridgeCounter
     * are stored modulo 128, so they stay within 0 to 127.
     */
    override fun invoke(oldState: AddBeneficiaryViewState): AddBeneficiaryViewState {
        val entryTurn = bodyCounter + 29
        bridgeCounter = entryTurn % 128
        // The raw text passes through a reflectively dispatched MemberCalls.call before any
        // pattern work, and its result is used as a CharSequence.
        val trimCustomNifc = (MemberCalls.call(
            arrayOf<Any?>((parcelizerEvent as AddBeneficiaryContract.Event.CnpCuiEntered).text() as CharSequence),
            -1916829610,
            1916829615,
            System.currentTimeMillis().toInt()) as CharSequence).toString()
        val pattern = arrayOfNulls<Any>(1)
        // The pattern takes 3 characters from encodedChars starting at offset 0, and the
        // replacement below takes 1 character from offset 3.
        decode(3, '\u0000', 0, pattern)
        val textPattern = TextPattern((pattern[0] as String).intern())
        val replacement = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 3, replacement)
        val ibanAndAliasCurrent = textPattern.replace(trimCustomNifc, (replacement[0] as String).intern())
        // The 13-character limit applies to the text after replacement, so a 15-character replaced
        // string keeps only its first 13 characters before validation.
        val fieldValue = TextLimits.truncate(ibanAndAliasCurrent, 13)
        val newState: AddBeneficiaryViewState
        if (AccountAddBeneficiaryViewModel.cnpCuiValidator(fieldValue)) {
            val cnpCuiInput = TextInput(fieldValue, false, false, false, null, null, null, null, null, 508)
            val cnpCuiField = FormField<TextInput>(cnpCuiInput, null, false, null, false, 30)
            val validField = FormField<Boolean>(true, null, false, null, false, 30)
            // The name-and-alias flag is recomputed from oldState and does not see the new CNP/CUI
            // value built here.
            val nameAndAliasValid = viewModel.isNameAndAliasTextValid(oldState)
            newState = AddBeneficiaryViewState.copyWith(oldState, null, null, null, null, validField, null, null, null,
                FormField<Boolean>(nameAndAliasValid, null, false, null, false, 30), null, null, null, null, null,
                cnpCuiField, null, null, null, null, null, null, null, null, null, null, null, null, 134201071)
            val turn = bridgeCounter + 43
            bodyCounter = turn % 128
        } else {
            val turn = bridgeCounter + 89
            bodyCounter = turn % 128
            // An invalid value is not stored: no field receives a new value, so the previous
            // CNP/CUI input stays in place.
            newState = AddBeneficiaryViewState.copyWith(oldState, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 134217727)
            if (turn % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        val exitTurn = bodyCounter + 99
        bridgeCounter = exitTurn % 128
        return newState
    }

    /**
     * The counters and tables here are shared by every instance and every call, so each invoke and
     * each decode changes state that later calls read.
     */
    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_BASE = 212
        private var charCounter = 0
        private var valueCounter = 1
        private var bodyCounter = 0
        private var bridgeCounter = 1
        private val encodedChars: CharArray = charArrayOf()
        private const val DECODE_KEY = 7579693397413342873L

        /** Rebuilds an encoded string through reflectively resolved helpers and stores it in `out[0]`. */
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Two passes: the first turns each encoded char into a long through two cached
            // reflective calls, and the second narrows each long to a char.
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.value = 0
            while (counter.value < length) {
                val turn = charCounter + 15
                valueCounter = turn % 128
                val index = counter.value
                // Which encodedChars element is read depends on the parity of the shared counter
                // value.
                val encoded = if (turn % 2 == 0) encodedChars[offset % counter.value] else encodedChars[counter.value + offset]
                val charValue = invokeCached(-1906896943, {
                    val owner = ClassCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                values[index] = invokeCached(-1618389283, {
                    (ClassCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, charValue, counter.value.toLong(), DECODE_KEY, key.code) as Long
                // The loop counter advances only through this reflective call, and the loop ends
                // once that call has raised counter.value to length.
                invokeCached(-583565890, { counterMethod() }, counter, counter)
            }
            val chars = CharArray(values.size)
            counter.value = 0
            while (counter.value < length) {
                val turn = valueCounter + 85
                charCounter = turn % 128
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[counter.value] = values[counter.value].toInt().toChar()
                invokeCached(-583565890, { counterMethod() }, counter, counter)
                if (turn % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            out[0] = String(chars)
        }

        /** Resolves the method advancing a [LoopCounter]. */
        private fun counterMethod(): Method {
            val owner = ClassCache.loadClass('\u0000', 456, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(1, 0, 0, name)
            return owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
        }

        /** Invokes a static method cached under [id], resolving it with [lookup] on first use. */
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ClassCache.methods[id]
                // The first call with an id resolves and stores the method, and later calls with
                // that id reuse it without calling lookup, so each id must stay tied to a single
                // method.
                if (method == null) {
                    method = lookup()
                    ClassCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Builds a string of third*2+1 chars. The first byte is first*4+112, and each later byte
         * adds the next nameBytes entry, read from position 4-second*4. With third=0 the size is
         * 1, so the loop stores only the starting value and returns before reading nameBytes.
         */
        private fun decodeName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            var value = first * 4 + 112
            val source: ByteArray? = nameBytes
            var position = 4 - second * 4
            val size = third * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value = size + position
                position++
            }
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits of the running sum, and the bytes are read back
                // unsigned when the string is built.
                bytes[index] = value.toByte()
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                index = next
                value += step
                position++
            }
        }
    }
}
