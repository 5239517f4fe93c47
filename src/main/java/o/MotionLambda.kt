/*
 * Renders one string resource as a line of text inside a three-argument composable lambda, with
 * the resource picked by the constructor index. invoke casts its arguments to a ContentScope, a
 * Composer and an Int change mask and passes them to content. content may skip the whole group,
 * wraps the text call in trace events while tracing is on, and tints the text with a color
 * resolved from ColorTokens. The trace label comes from decodeString, which mixes reflective calls
 * that ReflectCache resolves and stores with keyed transforms over the companion's arrays.
 * buildKeyString supplies the method names for those lookups.
 */
package o

import shared.ColorResolver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds only the resource index, and arity 3 matches the scope, composer and change-mask
 * arguments.
 */
internal class MotionLambda(private val index: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // counterB is never written in this class, so i is always 66 here, an even number, and the
        // else branch is the one taken; counterA only records i % 128.
        val i = counterB + 65
        counterA = i % 128
        val unit: Unit
        if (i % 2 != 0) {
            content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            // deliberate trap: dereferencing null throws
            val missing: Array<Any?>? = null
            missing!!.size
        } else {
            // The Number cast accepts the change mask as any boxed numeric type before narrowing
            // it to Int.
            content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        // With counterB still 1, i1 is 68, so the check below is false and unit is returned.
        val i1 = counterB + 67
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            // deliberate trap: division by zero throws
            val trap = 64 / 0
        }
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of the mask; a result of 16 means bit 4 alone is set among
        // them, and if the composer is also skipping, the group is skipped and no text is emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val i1 = counterB + 63
            counterA = i1 % 128
            composer.skipToGroupEnd()
            if (i1 % 2 != 0) {
                // deliberate trap: dereferencing null throws
                val missing: Any? = null
                missing!!.hashCode()
            }
            return
        }
        // The label is decoded only while a trace is running, so ordinary composition does no
        // decoding; the interned result is passed with the change mask to traceEventStart.
        if (isTraceInProgress()) {
            val i1 = counterB + 91
            counterA = i1 % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(98459992, 5.toByte(), 1554323893, 52.toShort(), 57, out)
            traceEventStart(-2027529132, changed, -1, (out[0] as String).intern())
        }
        // Reads the string for this lambda's index through the current composer.
        val s0: String = TextResources.string(this.index, composer, 0)
        val companion: TextAppearance = TextAppearances.defaultAppearance()
        // Only the text, the resolved color and the default appearance carry real values; the
        // other arguments are nulls, zeros and false, and 65530 is passed through unchanged.
        TextComposables.text(
            s0, null,
            ColorResolver.resolve(ColorTokens.key, composer, ColorTokens.variant).packedValue(), 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, companion, composer, 0, 0, 65530
        )
        // Pairs with traceEventStart above; both are guarded by isTraceInProgress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val i = counterB + 107
        counterA = i % 128
    }

    /**
     * State shared by every instance: the two counter pairs drive the parity branches, and keyA,
     * keyB and keyC are passed to reflective helpers or XORed with the same 64-bit constant during
     * decoding.
     */
    companion object {
        private var encodedShorts: ShortArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyBase: Int = 211
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var keyA: Int = 1443154197
        private var keyB: Int = -178376936
        private var keyC: Int = 260026436
        private var encodedData: ByteArray? = byteArrayOf()

        /**
         * Writes one string into output[0]. A reflective call on length and keyB gives a character
         * count; if that count is positive, another reflective call fills the state and the
         * builder, and each further character comes from one array element plus the previous
         * character.
         */
        private fun decodeString(input: Int, magic: Byte, repeat: Int, seed: Short, length: Int, output: Array<Any?>) {
            val state = DecodeState()
            val sb = StringBuilder()
            val readKey = keyB
            var intValue: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = readKey
                args[0] = length
                // The Method found on first use is stored under this key, so buildKeyString and
                // getMethod run only once; the same key and lookup come back below for the
                // position value.
                var method = ReflectCache.methodCache[-2013912985]
                if (method == null) {
                    val innerClass = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val param1 = (encodedBytes[1] + 1).toByte()
                    val param2 = encodedBytes.size.toByte()
                    val key = arrayOfNulls<Any>(1)
                    buildKeyString(param1, param2.toShort(), (param2 - 4).toByte().toShort(), key)
                    method = innerClass.getMethod(key[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause brings up the underlying exception; a throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
            val useData: Boolean
            // A count of -1 means the count must be read from the arrays instead, and it also adds
            // one to the start index further down.
            if (intValue == -1) {
                val step = decodeCounterB + 13
                decodeCounterA = step % 128
                useData = true
            } else {
                useData = false
            }
            if (useData) {
                var data = encodedData
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    // Each byte passes through a single-int reflective method. The decoded copy
                    // only affects which branch follows, and it is null exactly when encodedData
                    // is.
                    for (j in 0 until size) {
                        val value = data[j]
                        decoded[j] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectCache.methodCache[26780931]
                            if (method == null) {
                                val innerClass = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val param1 = (encodedBytes[1] + 1).toByte()
                                val param2 = (param1 + 4).toByte()
                                val key = arrayOfNulls<Any>(1)
                                buildKeyString(param1, param2.toShort(), (param2 - 3).toByte().toShort(), key)
                                method = innerClass.getMethod(key[0] as String, Integer.TYPE)
                                ReflectCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    data = decoded
                }
                if (data == null) {
                    // Without encodedData, the count comes from encodedShorts at the keyA-derived
                    // offset plus repeat. That element is XORed with the 64-bit constant, cut to
                    // Short, added to the keyB-derived value and cut to Short again.
                    intValue = ((encodedShorts!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + repeat].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    val source = encodedData
                    val keyValue = keyA
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyValue
                        args[0] = repeat
                        var method = ReflectCache.methodCache[-2013912985]
                        if (method == null) {
                            val innerClass = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val param1 = (encodedBytes[1] + 1).toByte()
                            val param2 = encodedBytes.size.toByte()
                            val key = arrayOfNulls<Any>(1)
                            buildKeyString(param1, param2.toShort(), (param2 - 4).toByte().toShort(), key)
                            method = innerClass.getMethod(key[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The element is XORed, cut to Byte, added to the keyB-derived value and cut
                    // to Byte again, so the count falls in -128..127.
                    intValue = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }
            // A count of zero or less skips all character decoding.
            if (intValue > 0) {
                // For example, with a keyA-derived value of 10, repeat 3, a count of 5 and useData
                // false, the index is 10 + 3 + 5 - 2 = 16, and reading then moves down from there.
                state.index = (if (useData) 1 else 0) +
                        ((keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + (repeat + intValue - 2))
                val seedKey = keyC
                // state.current is appended right after this call, so the first character is
                // whatever state holds once it returns.
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = seedKey
                    args[1] = input
                    args[0] = state
                    var method = ReflectCache.methodCache[-225920088]
                    if (method == null) {
                        val innerClass = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val param1 = (encodedBytes[1] + 1).toByte()
                        val param2 = (param1 + 1).toByte()
                        val key = arrayOfNulls<Any>(1)
                        buildKeyString(param1, param2.toShort(), param2.toShort(), key)
                        method = innerClass.getMethod(key[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val source = encodedData
                val decodedBytes: ByteArray?
                if (source == null) {
                    decodedBytes = source
                } else {
                    val size = source.size
                    decodedBytes = ByteArray(size)
                    var j = 0
                    while (j < size) {
                        val step = decodeCounterB + 45
                        decodeCounterA = step % 128
                        // Odd steps add the constant as a Long and even steps XOR it, and both cut
                        // the result to one byte.
                        if (step % 2 != 0) {
                            decodedBytes[j] = (source[j] + 2757709225393008478L).toInt().toByte()
                        } else {
                            decodedBytes[j] = (source[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                        j++
                    }
                }
                val useEncryption: Boolean
                // Only whether decodedBytes is null is used: it is non-null exactly when
                // encodedData is, and that picks which array the loop reads.
                if (decodedBytes != null) {
                    useEncryption = true
                } else {
                    useEncryption = false
                    val step = decodeCounterB + 49
                    decodeCounterA = step % 128
                }
                // Position starts at 1 because the first character is already appended, so a count
                // of 4 gives three passes and four characters.
                state.position = 1
                while (state.position < intValue) {
                    val step = decodeCounterA + 75
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        // deliberate trap: division by zero throws
                        val trap = 36 / 0
                    }
                    if (useEncryption) {
                        // Each character is the element XORed and cut to Byte, plus seed and cut
                        // again, XORed with magic, then added to the previous character's code;
                        // index drops by one each pass.
                        state.current = ((((encodedData!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + seed).toByte().toInt() xor magic.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + seed).toShort().toInt() xor magic.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    // Every character depends on the one before it, so the characters must be
                    // produced in this order.
                    state.previous = state.current
                    state.position++
                }
            }
            output[0] = sb.toString()
        }

        /**
         * Writes a Latin-1 string of 1 - 3 * count bytes into output[0]. The first byte is 110 - 2
         * * start, and each later byte subtracts the next encodedBytes element, read upward from
         * offset + 5. A count of -2 gives seven characters.
         */
        private fun buildKeyString(offset: Byte, start: Short, count: Short, output: Array<Any?>) {
            var i = offset + 4
            val size = 1 - count * 3
            val bytes = encodedBytes
            var total = 110 - start * 2
            val result = ByteArray(size)
            val last = size - 1
            var k = 0
            if (bytes == null) {
                total = last + -i
            }
            while (true) {
                i++
                result[k] = total.toByte()
                // The byte for the last slot is stored before this check, so no array element is
                // read for it.
                if (k == last) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bytes[i]
                k++
                total += -b1
            }
        }
    }
}
