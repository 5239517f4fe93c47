/*
 * Compose content lambda that shows a chatbot icon button when the stream's view model reports the
 * chatbot as visible, and skips its body when Compose allows it. Tapping the icon runs
 * StreamAccessorLambda, which forwards the chatbot event to the stream. The companion holds two
 * helpers: a pair-block decoder that names the trace section, and a byte-table decoder that
 * supplies a method name. It also holds counters that invoke and content update, shared by every
 * instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class StreamComposableLambda(private val stream: initKeyStream) : (Composer, Int) -> Unit {

    companion object {
        /**
         * Byte table read by decodeString, which subtracts one entry for each output byte after
         * the first.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedSeed: Int = 21

        // Obfuscation counters; they only steer opaque branches.
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var counterA = 0
        private var counterB = 1

        /**
         * cipherKey0 and cipherKey2 are masked into the mixed term; cipherKey1 and cipherKey3 go
         * straight to the round method.
         */
        private val cipherKey0 = '\ua56f'
        private val cipherKey1 = '\uc146'
        private val cipherKey2 = '\u2386'
        private val cipherKey3 = '\u7930'

        private val KEY_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        // Decrypts an obfuscated string: each pair of chars goes through 16 rounds,
        // each round computed by a reflectively loaded method.
        private fun decryptString(input: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's write field indexes the current pair; only the reflective call at the
            // end of each pass advances it.
            val cursor = getDg8()
            val result = CharArray(input.size)
            cursor.write = 0
            val pair = CharArray(2)
            while (cursor.write < input.size) {
                val i1 = cipherCounterB + 11
                cipherCounterA = i1 % 128
                var sum: Int
                var round: Int
                // On odd i1 only pair[0] is loaded, twice, so pair[1] keeps its previous value
                // (zero on the first pass) and rounds start at 1, giving 15 rounds.
                if (i1 % 2 != 0) {
                    pair[0] = input[cursor.write]
                    pair[0] = input[cursor.write + 1]
                    sum = 58224
                    round = 1
                } else {
                    pair[0] = input[cursor.write]
                    pair[1] = input[cursor.write + 1]
                    sum = 58224
                    round = 0
                }
                // sum starts at 58224 and drops by 40503 per round as a plain Int: 58224, 17721,
                // -22782, and so on.
                while (round < 16) {
                    val i4 = cipherCounterA + 113
                    cipherCounterB = i4 % 128
                    val right = pair[1]
                    // pair[0] plus sum is xored with pair[0] shifted left 4 plus the low 16 bits
                    // of cipherKey2 xor KEY_MASK.
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + ((cipherKey2.code.toLong() xor KEY_MASK).toInt() and 0xFFFF))
                    val shifted = pair[0].code ushr 5
                    val roundKey = cipherKey3
                    val newRight = try {
                        // The method is cached under 1430812162, so loadClass and getMethod run
                        // only on the first miss; both half-rounds share this entry.
                        var method = getDg9.methodCache.get(1430812162)
                        if (method == null) {
                            method = (getDg9.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and its new value feeds the left-half
                    // computation, so swapping these steps changes every output.
                    pair[1] = newRight
                    val left = pair[0]
                    val mixed1 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + ((cipherKey0.code.toLong() xor KEY_MASK).toInt() and 0xFFFF))
                    val shifted1 = pair[1].code ushr 5
                    val roundKey1 = cipherKey1
                    val newLeft = try {
                        var method = getDg9.methodCache.get(1430812162)
                        if (method == null) {
                            method = (getDg9.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixed1, shifted1, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                result[cursor.write] = pair[0]
                result[cursor.write + 1] = pair[1]
                // Advances the cursor through a reflectively loaded method.
                try {
                    // The cursor-advancing method is cached under -1313859182; its name comes from
                    // decodeString, and it receives the cursor as both arguments.
                    var method = getDg9.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = getDg9.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With count 0, decodeString computes length 1 - 0 * 4 = 1, so it stores
                        // one byte and returns before reading the table.
                        decodeString(zero, minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Decodes a string from the encoded byte table.
        private fun decodeString(seed: Byte, offset: Short, count: Int, out: Array<Any?>) {
            // The first byte is seed * 3 + 72; each later byte subtracts the next table entry,
            // starting at table[offset + 5], since index is incremented before each read.
            var value = seed * 3 + 72
            val table: ByteArray? = encodedBytes
            var index = offset + 4
            val length = 1 - count * 4
            val result = ByteArray(length)
            var pos: Int
            if (table == null) {
                value += -length
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                index++
                result[pos] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
                pos = next
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val i = counterA + 53
        counterB = i % 128
        content(composer, changed)
        val i1 = counterB + 27
        counterA = i1 % 128
    }

    fun content(composer: Composer, changed: Int) {
        val i1 = counterA + 37
        counterB = i1 % 128
        // This is Compose's skip check: when the masked changed bits equal 2 and the composer is
        // skipping, the group is skipped rather than recomposed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val i2 = counterB + 25
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                composer.skipToGroupEnd()
                (null as Any?)!!.hashCode()
            } else {
                composer.skipToGroupEnd()
            }
            val i3 = counterB + 39
            counterA = i3 % 128
        } else {
            // Only while a trace is active, the section name is produced by decryptString and
            // interned before traceEventStart.
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 178, info)
                traceEventStart(-1815543512, changed, -1, (info[0] as String).intern())
                val i2 = counterB + 75
                counterA = i2 % 128
            }
            // The view model value is cast to Boolean, so a non-Boolean result throws
            // ClassCastException; when it is false, nothing is emitted.
            if (stream.viewModels().chatbotVisibility().write() as Boolean) {
                // The click modifier wraps StreamAccessorLambda, so tapping the icon forwards the
                // chatbot event to the stream's event handler.
                val clickModifier = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(
                    arrayOf<Any?>(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, StreamAccessorLambda(stream)),
                    -156989080,
                    156989080,
                    System.currentTimeMillis().toInt()
                ) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                advanceruntime_release.write(
                    hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_button_chatbot, composer, 0),
                    null,
                    clickModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
            }
            if (isTraceInProgress()) {
                val i2 = counterB + 101
                counterA = i2 % 128
                traceEventEnd()
            }
        }
    }
}
