/*
 * Renders one item as a card inside a Compose content scope. invoke updates two counters and
 * delegates to render, which follows the Compose skip and trace protocol around a single
 * AuthorityView.Card call. The card description and the trace label come from decodeString. It
 * maps a character table and a key through reflectively resolved methods, then builds each output
 * character from an input value, a shift and that key. decodeName supplies the reflected method
 * names, and advance moves the shared DecodeState index. All counters, tables and flags live in
 * the companion object, so every instance shares them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the view and item state that render hands to the card; the Lambda arity of 3 matches the
 * three invoke parameters.
 */
internal class AuthorityLambda(
    private val view: AuthorityView,
    private val item: ItemState,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // callStep and callTurn are companion fields, so every instance shares this arithmetic;
        // only the parity of step picks the branch, and both branches call render.
        val step = callStep + 21
        callTurn = step % 128
        if (step % 2 != 0) {
            render(scope, composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            render(scope, composer, changed)
        }
        // The second update reads the callTurn just written and feeds callStep for the next call;
        // the modulo keeps both values in 0..127 while the sums stay non-negative.
        val next = callTurn + 107
        callStep = next % 128
    }

    fun render(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // The masked value equals 16 only when bit 4 of changed is set and bits 0 and 6 are clear;
        // only then, and only if the composer is also skipping, is the whole group skipped without
        // emitting anything.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // Tracing work runs only while a trace is active, and the label is rebuilt and interned on
        // each such call.
        if (isTraceInProgress()) {
            val step = callStep + 5
            callTurn = step % 128
            val info = arrayOfNulls<Any>(1)
            // decodeString writes its result into info[0], which is read back and cast to String
            // below.
            decodeString(null, 127, null, byteArrayOf(), info)

            // The start event gets the caller's change flags and -1 as its info argument; the
            // traceEventEnd below is guarded by the same check, which keeps the two calls paired.
            traceEventStart(
                -1_075_148_111,
                changed,
                -1,
                (info[0] as String).intern()
            )
        }
        val owner: AuthorityView = view
        val title: String = item.label()
        val state: ItemState = item
        // Both spacings are converted from 10.0f through Units.toDp and passed positionally to
        // Card.
        val firstSpacing: Float = Units.toDp(10.0f)
        val secondSpacing: Float = Units.toDp(10.0f)
        // The item type's stability flag is shifted left by 6 and combined with 0x1b0000 into the
        // int mask passed to Card.
        val stability: Int = ItemState.`$stable`
        val description = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), description)

        // Arguments are positional, so reordering them changes which Card parameter each value
        // reaches.
        AuthorityView.Card(
                owner,
                title,
                (description[0] as String).intern(),
                state,
                null,
                null,
                firstSpacing,
                secondSpacing,
                0.0f,
                0.0f,
                composer,
                0x1b0000 or (stability shl 6),
                408
            )


        // The end event is emitted only while tracing, matching the start above; both parity
        // branches call traceEventEnd.
        if (isTraceInProgress()) {
            val step = callStep + 123
            callTurn = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Shared by all instances: the step and turn pairs change on each call, and the table, key and
     * flags feed decodeString and decodeName.
     */
    companion object {
        private val shiftTable: ByteArray = byteArrayOf()
        private val shiftBase: Int = 101
        private var decodeStep: Int = 0
        private var decodeTurn: Int = 1
        private var callTurn: Int = 0
        private var callStep: Int = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey: Int = -1_975_575_305
        /**
         * While useByteInput is true, decodeString uses only its byte branch; useCharInput matters
         * only when useByteInput is false.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        // Rebuilds an obfuscated string from a code table, resolving the helper methods by reflection.
        private fun decodeString(
            codes: IntArray?,
            shift: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // DecodeState carries the index and length that advance updates, so the loop condition
            // reads them again after each call.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val c = source[position]
                    mapped[position] = try {
                        val args = arrayOf<Any?>(c.code)
                        // The resolved Method is stored in Reflection.methodCache under a fixed
                        // key and looked up first, so class loading and name decoding run only on
                        // a cache miss.
                        var cached: Any? = Reflection.methodCache.get(678113782)
                        if (cached == null) {
                            val type = Reflection.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            Reflection.methodCache.put(678113782, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's failures, so the cause is rethrown when
                        // present and callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    position++
                }
                table = mapped
            } else {
                table = source
            }

            // The key is computed once per call and used by every branch below.
            val key: Int = try {
                val args = arrayOf<Any?>(alphabetKey)
                var cached: Any? = Reflection.methodCache.get(1899903855)
                if (cached == null) {
                    val type = Reflection.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    Reflection.methodCache.put(1899903855, cached)
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Input is chosen by the flags: bytes when useByteInput is set, otherwise chars when
            // useCharInput is set, otherwise codes.
            if (!useByteInput) {
                if (useCharInput) {
                    val step = decodeStep + 85
                    decodeTurn = step % 128
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val next = decodeStep + 69
                        decodeTurn = next % 128
                        if (next % 2 == 0) {
                            result[state.index] =
                                (table!![chars[state.length + 0 - state.index].code + shift].code / key).toChar()
                        } else {
                            result[state.index] =
                                (table!![chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                        }
                        advance(state)
                    }
                    out[0] = String(result)
                } else {
                    state.length = codes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val next = decodeStep + 63
                        decodeTurn = next % 128
                        if (next % 2 == 0) {
                            result[state.index] =
                                (table!![codes[(state.length shr 0) * state.index] - shift].code * key).toChar()
                            state.index += 0
                        } else {
                            result[state.index] =
                                (table!![codes[state.length - 1 - state.index] - shift].code - key).toChar()
                            state.index++
                        }
                    }
                    out[0] = String(result)
                }
            } else {
                val step = decodeStep + 21
                decodeTurn = step % 128
                // Each position reads the input from the opposite end, adds shift, looks up the
                // table and subtracts key; for length 3, index 0 reads bytes[2] and index 2 reads
                // bytes[0].
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                    // The loop relies on advance to move state.index; the loop body never changes
                    // it directly.
                    advance(state)
                }
                out[0] = String(result)
            }
        }

        // Moves the decode position forward through the reflectively resolved helper.
        private fun advance(state: DecodeState) {
            try {
                // The reflected helper receives the same state object as both arguments.
                val args = arrayOf<Any?>(state, state)
                var cached: Any? = Reflection.methodCache.get(-1584789702)
                if (cached == null) {
                    val type = Reflection.loadClass('\u0000', 1597, 19) as Class<*>
                    // The name arguments depend on shiftTable's size truncated to a byte, so
                    // changing the table changes which name is decoded.
                    val size = shiftTable.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                    cached = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    Reflection.methodCache.put(-1584789702, cached)
                }
                (cached as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective member name from the shift table.
        private fun decodeName(count: Short, offset: Int, start: Short, out: Array<Any?>) {
            val table = shiftTable
            // The output is count*2+1 bytes long; with count 0, as every caller here passes, one
            // byte is written and the loop returns before reading the table.
            val length = count * 2 + 1
            var value = 101 - offset
            var index = 3 - start * 4
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has one character
                    // per result byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer names each step reads the next table byte and subtracts it from the
                // running value before writing it.
                index++
                val b = table[index]
                position++
                value += -b
            }
        }
    }
}
