/*
 * Renders an error screen from fixed sample values as a two-argument function of a Composer and an
 * Int, with one shared INSTANCE created in the companion. invoke updates two companion counters
 * around content. content skips the whole group when the composer allows it. Otherwise it builds
 * summary data, field states, a holder and two no-op callbacks, and passes them in one array to
 * ScreenDispatcher.dispatch. Strings such as the title come from decode, which looks up static
 * methods reflectively using names built by buildName. initDecoder must set decode's state first,
 * which the companion's first init block does.
 */
package app

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 2 alongside Function2 lets INSTANCE be passed wherever a function of
 * a Composer and an Int is expected.
 */
internal class ErrorScreenContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // callSeed and callCounter are companion state shared with content and the init block, and
        // every update takes a sum modulo 128. For example, callSeed 1 gives 106, so callCounter
        // becomes 106.
        val before = callSeed + 105
        callCounter = before % 128
        content(p1, p2)
        val after = callSeed + 19
        callCounter = after % 128
    }

    @OptIn(InternalComposeApi::class)
    fun content(composer: Composer, changed: Int) {
        // Masking with 0xB keeps bits 0, 1 and 3, and skipping is considered only when the result
        // is exactly 2. For example, changed 2 gives 2, so skipping is possible, while changed 3
        // gives 3, so the body always runs. Even at 2, the body runs unless composer.skipping is
        // true.
        if ((changed and 0x0000000B) == 2) {
            val check = callCounter + 45
            callSeed = check % 128
            if (composer.skipping) {
                // skipToGroupEnd makes the composer keep what this group emitted last time, so the
                // early return leaves the screen unchanged.
                composer.skipToGroupEnd()
                val next = callSeed + 13
                callCounter = next % 128
                if (next % 2 != 0) {
                    63 / 0
                }
                return
            }
        }
        // The section name is decoded only while tracing is active, so the decode is not paid for
        // otherwise.
        if (isTraceInProgress()) {
            val step = callSeed + 57
            callCounter = step % 128
            val encoded = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, encoded, out)
            traceEventStart(1973236449, changed, -1, (out[0] as String).intern())
        }
        val defaultState =
            ScreenStatus.ERROR
        val messages: List<NfcHostViewModelUIMessage> = emptyList()
        val items: List<SummaryItem> = emptyList()
        // The ratio is built from the string "1.4" so the BigDecimal holds exactly 1.4, which a
        // double argument would not.
        val amount = BigDecimal(300)
        val currency = CurrencyCode.RON.code()
        val ratio = BigDecimal("1.4")
        val threshold = BigDecimal(34)
        val status = NfcHostViewModelUIMessageExitOnfidoFlow.NOT_ONBOARDED
        val summary = SummaryData(messages, items, amount, currency, threshold, ratio, status, false, false, "")
        // The Context comes from the composition local returned by UiLocals.contextLocal(), so it
        // is whatever the surrounding composition provides.
        val context = composer.consume(UiLocals.contextLocal() as UiLocal) as Context
        val encoded = byteArrayOf()
        val out = arrayOfNulls<Any>(1)
        // After initDecoder, decode takes its byte path, so only the bytes argument matters here.
        // The result is interned before it becomes the title text.
        decode(null, 127, null, encoded, out)
        val titleText = (out[0] as String).intern()
        val text = TextValue(titleText)
        // The two field states share every setting except their value: one holds the title text
        // and the other holds true.
        val title = FieldState<TextValue>(text, null, false, null, false, 30)
        val enabledFlag = true
        val enabled = FieldState<Boolean>(enabledFlag, null, false, null, false, 30)
        val handler = ScreenHandler()
        val holder = ScreenStates.rememberHolder(composer)
        val onAction: (ScreenEvents.Action) -> Unit = { _ -> }
        val onChoice: (ScreenEvents.Dialog.Choice) -> Unit = { _ -> }
        // flags ORs a fixed constant with stability values shifted left by 3, 21 and 27. The same
        // value goes both into the argument array and as dispatch's last argument.
        val flags = (SummaryData.`$stable` shl 3) or 0x61b8186 or
            ((FieldState.stability or TextValue.`$stable`) shl 21) or
            (FieldState.stability shl 27)
        // dispatch receives its arguments by position in this order: state, summary, false,
        // handler, context, both callbacks, title, true, enabled, holder, composer, flags, 0.
        // Reordering this array without matching dispatch breaks the screen.
        ScreenDispatcher.dispatch(
            arrayOf<Any?>(
                defaultState,
                summary,
                false,
                handler,
                context,
                onAction,
                onChoice,
                title,
                true,
                enabled,
                holder,
                composer,
                flags,
                0
            ),
            350389060,
            -350389058,
            flags
        )
        // This closes the trace section opened above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var decodeFromBytes = false
        private var offsetSeed = 0
        /**
         * decode converts every alphabet character through a reflected method on each call. The
         * converted table is not kept.
         */
        private var alphabet: CharArray? = null
        private var decodeFromChars = false
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 230
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var callCounter = 0
        private var callSeed = 1

        /**
         * Companion init blocks run in textual order, so the decoder state is set before INSTANCE
         * is created.
         */
        init {
            initDecoder()
        }

        @JvmField
        val INSTANCE =
            ErrorScreenContent()

        init {
            val check = callCounter + 109
            callSeed = check % 128
            if (check % 2 == 0) {
                val missing: Array<Any>? = null
                missing!!.size
            }
        }

        @JvmStatic
        internal fun initDecoder() {
            alphabet = charArrayOf()
            offsetSeed = -1975575495
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Decodes an encoded string from one of the given sources and stores it in out[0].
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor carries the index and length through each loop. The byte and char loops
            // never advance the index themselves; they rely on the reflected call that receives
            // the cursor to move cursor.index.
            val cursor = DecodeCursor()
            val source = alphabet
            val table = if (source != null) {
                val length = source.size
                val converted = CharArray(length)
                for (position in 0 until length) {
                    val c = source[position]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflected Method objects are cached in ReflectCache.methods under fixed
                        // keys. getMethod and buildName therefore run only the first time each key
                        // is missing.
                        var method = ReflectCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, nameBytes.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap exceptions thrown by the target. Rethrowing the
                        // cause surfaces the target's own exception, and an error without a cause
                        // is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    converted[position] = mapped
                }
                converted
            } else {
                source
            }
            val seed = offsetSeed
            val key = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                val step = decodeSeed + 79
                decodeCounter = step % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The source is read back to front. For a 3-byte array, result[0] comes from
                    // bytes[2] and result[2] from bytes[0]. Each character is the table entry at
                    // byte plus offset, minus key; with offset 127, a byte of -127 selects
                    // table[0].
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeSeed + 119
                    decodeCounter = next % 128
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                val step = decodeSeed + 25
                decodeCounter = step % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeCounter + 21
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    result[cursor.index] =
                        (table!![codes[cursor.length - 1 - cursor.index] / offset].code + key).toChar()
                    cursor.index += 0
                    continue
                }
                // On an odd step, this path subtracts offset from the code, subtracts key from the
                // table character and advances the index by one.
                result[cursor.index] =
                    (table!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from nameBytes and stores it in out[0].
        private fun buildName(seed: Byte, shift: Short, base: Int, out: Array<Any?>) {
            // The result holds seed * 4 + 1 bytes. The first byte is base + 97, and each later
            // byte adds the next nameBytes entry, reading from index 4 - shift * 2. With seed 0,
            // the loop stops after writing only that first byte.
            var index = 4 - shift * 2
            var value = base + 97
            val size = seed * 4 + 1
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                index++
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits of value. For example, 300 is stored as 44.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, 0 to
                    // 255, so no byte is replaced during conversion.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = source[index]
                index++
                value += delta
            }
        }
    }
}
