/*
 * A two-argument composable lambda over a ScreenHost: invoke casts its arguments to the Composer
 * and the changed flags and calls content, which skips when allowed, wraps its work in trace
 * events while tracing, and may draw the chatbot button image. The image's modifier comes from
 * ModifierFactory.dispatch, fed the default modifier and a ContentLambdaAction remembered per
 * host. The companion holds counters shared by all instances and decodeString, which builds the
 * trace name.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class ChatbotButtonHostContent(
    private val host: ScreenHost,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * p1 must be the Composer and p2 a Number holding the changed flags; any other type throws
     * ClassCastException before content runs.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Counter steps stay in 0..127 through % 128: with callCounterA at its initial 0, first is
        // 111, callCounterB becomes 111, and since 111 is odd content is called through the else
        // branch.
        val first = callCounterA + 111
        callCounterB = first % 128
        if (first % 2 == 0) {
            content(p1 as Composer, (p2 as Number).toInt())
            (null as Any?)!!.hashCode()
        } else {
            content(p1 as Composer, (p2 as Number).toInt())
        }
        val second = callCounterA + 105
        callCounterB = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3 of the flags, and the group is skipped only when they equal 2
        // while the composer is skipping. Example: changed 2 gives 2, so it may skip; changed 3
        // keeps bit 0, gives 3, and recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = callCounterA + 11
            callCounterB = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                val quotient = 90 / 0
                return
            }
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built by decodeString into label[0] and interned; this traceEventStart
        // is matched by traceEventEnd at the end of the method.
        if (isTraceInProgress()) {
            val step = callCounterA + 15
            callCounterB = step % 128
            val encoded = byteArrayOf()
            val label = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, encoded, label)
            traceEventStart(715915537, changed, -1, (label[0] as String).intern())
        }
        // The chatbot button is only drawn while the view model reports it as visible.
        if (host.viewModel().chatbotButtonState().currentValue() as Boolean) {
            val baseModifier = UiModifier.DEFAULT as UiModifier
            // startReplaceableGroup and endReplaceableGroup must pair; the remembered value read
            // between them belongs to this group.
            composer.startReplaceableGroup(-9336417)
            val hostChanged = composer.changed(host)
            val capturedHost = host
            var remembered = composer.rememberedValue()
            // A new ContentLambdaAction is made when the host changed or the slot is still
            // Composer.Empty, as on first composition; otherwise the stored one is reused across
            // recompositions with the same host.
            var create = hostChanged
            if (!hostChanged) {
                val step = callCounterB + 27
                callCounterA = step % 128
                if (step % 2 != 0) {
                    val empty = Composer.Empty
                    (null as Any?)!!.hashCode()
                    create = remembered === empty
                } else {
                    create = remembered === Composer.Empty
                }
            }
            if (create) {
                remembered = ContentLambdaAction(capturedHost)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            // dispatch gets the default modifier and the remembered action packed into one array,
            // plus the current time truncated to Int; its result must be a UiModifier or the cast
            // throws.
            val clickModifier = ModifierFactory.dispatch(
                arrayOf<Any?>(baseModifier, onClick),
                -156989080,
                156989080,
                System.currentTimeMillis().toInt(),
            ) as UiModifier
            // The painter for the chatbot button drawable is loaded in this composition and drawn
            // with the modifier from dispatch as the third argument.
            ImageRenderer.draw(
                PainterLoader.load(R.drawable.ic_button_chatbot, composer, 0),
                null,
                clickModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120,
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val DECODER_SEED = 150
        /**
         * These counters are shared by every instance and call, with no locking; each update is a
         * sum modulo 128, so they stay within 0..127.
         */
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 1
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * decodeString maps alphabet through a reflective call into its table and turns
         * alphabetKey into the value it subtracts; useByteKey is checked first, so while both
         * flags are true the byte input is used.
         */
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey: Int = -1975575361
        private var useCharKey: Boolean = true
        private var useByteKey: Boolean = true

        // Rebuilds a string from one of the code arrays through the alphabet table.
        private fun decodeString(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>,
        ) {
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val step = branchCounterB + 123
                branchCounterA = step % 128
                val length = source.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val ch = source[index]
                    // Each char goes through a static method taking an Int, found once by
                    // reflection and cached in ReflectionCache.methodCache under a fixed key, so
                    // later calls skip the lookup.
                    val mappedChar = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause passes the original on, and an exception without a
                        // cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            } else {
                table = source
            }
            val key = alphabetKey
            val keyValue = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val three = (zero + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), three.toShort(), (three - 3).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read from its end: for length 3, index 0 takes bytes[2] and index 2 takes
            // bytes[0], so the output reverses the input, each byte shifted by offset into table
            // and lowered by keyValue.
            if (useByteKey) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The loop never advances cursor.index itself; it ends only because advanceCursor
                // moves it.
                while (cursor.index < cursor.length) {
                    val step = branchCounterB + 9
                    branchCounterA = step % 128
                    if (step % 2 == 0) {
                        decoded[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    } else {
                        decoded[cursor.index] =
                            (table!![bytes[cursor.length * 0 * cursor.index].toInt() shr offset].code / keyValue).toChar()
                    }
                    advanceCursor(cursor)
                }
                out[0] = String(decoded)
            } else if (useCharKey) {
                // Same reversed walk over chars, with offset subtracted from each char code to get
                // the table index.
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                val step = branchCounterA + 25
                branchCounterB = step % 128
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(decoded)
            } else {
                cursor.length = codes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = branchCounterB + 111
                    branchCounterA = step % 128
                    if (step % 2 != 0) {
                        decoded[cursor.index] =
                            (table!![codes[cursor.length % 0 * cursor.index] % offset].code / keyValue).toChar()
                        cursor.index *= 1
                        continue
                    }
                    decoded[cursor.index] =
                        (table!![codes[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
                out[0] = String(decoded)
            }
        }

        // Moves the cursor on through a reflectively resolved helper.
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    // The helper is resolved and cached like the ones in decodeString and receives
                    // the same cursor as both arguments.
                    val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toShort(), zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 4 + 1 bytes: the first is seed + 97 and each next one is the previous
         * minus the next byte of encodedBytes, read from index 4 - start * 2 on. Example: count 2,
         * start 1 gives 9 bytes from encodedBytes[2] through [9].
         */
        private fun decodeBytes(
            count: Short,
            seed: Short,
            start: Short,
            dest: Array<Any?>,
        ) {
            var value = seed + 97
            val key = encodedBytes
            val length = count * 4 + 1
            val startIndex = 4 - start * 2
            val result = ByteArray(length)
            val last = length - 1
            var outIndex = 0
            var keyIndex = startIndex
            if (key == null) {
                keyIndex++
                value = last + -startIndex
            }
            while (true) {
                // value may leave the byte range; toByte stores only its low 8 bits.
                result[outIndex] = value.toByte()
                if (outIndex == last) {
                    // Latin-1: every byte becomes exactly one char.
                    dest[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = key[keyIndex]
                outIndex++
                keyIndex++
                value += -b
            }
        }
    }
}
