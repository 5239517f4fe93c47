/*
 * Supplies a three-argument composable lambda that draws one text element, with the shown strings
 * produced at run time by a block decoder in the companion object. The generic invoke casts its
 * arguments and hands them to the typed invoke. The typed invoke either skips its group or emits a
 * text call, and wraps that call in trace start and end events while a trace is recording.
 * decodeString builds round keys from the key table through reflectively found methods, then runs
 * each pair of ints through sixteen Feistel rounds. Along the way, calls rewrite the shared
 * companion counters tempA, tempB, slot and cursor.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 3 so the single shared instance can be called wherever a Function3 is
 * expected.
 */
internal class TextContentLambda internal constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Bridges the untyped call to the typed overload. p3 must be a Number, whose int value becomes
     * the change flags, and a wrong type in p1 or p2 fails with ClassCastException before anything
     * is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Advances the shared counter: tempB plus 75, reduced mod 128, is stored in tempA, so with
        // tempB at 1 tempA becomes 76.
        val counter = tempB + 75
        tempA = counter % 128
        if (counter % 2 != 0) {
        }
        invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val counter2 = tempB + 73
        tempA = counter2 % 128
        if (counter2 % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return unit
    }

    /**
     * Emits the text, or only jumps to the end of its group when the flags and the composer both
     * allow skipping.
     */
    operator fun invoke(text: ContentScope, composer: Composer, changed: Int) {
        // Both the flag test on changed and composer.skipping must hold; if either fails, the text
        // is composed again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val counter = tempA + 111
            tempB = counter % 128
            if (counter % 2 == 0) {
            }
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace is recording, so untraced compositions skip that
        // decoding work.
        if (isTraceInProgress()) {
            val label = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 110, label)
            // The interned label goes to the tracer together with the fixed key and the caller's
            // changed flags.
            traceEventStart(1123462157, changed, -1, (label[0] as String).intern())
            val counter = tempA + 117
            tempB = counter % 128
            if (counter % 2 == 0) {
            }
        }
        // The second argument to decodeString sets how many decoded chars the output string keeps.
        val textHolder = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 6, textHolder)
        // Passes the decoded, interned string and the composer, with every other parameter left at
        // zero, null or false; the trailing three ints go through unchanged.
        TextComposables.text(
            (textHolder[0] as String).intern(), null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
        )
        // Ends the trace event opened above, under the same recording check.
        if (isTraceInProgress()) {
            val counter = tempB + 11
            tempA = counter % 128
            if (counter % 2 != 0) {
            }
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Key table that decodeString turns into round keys; initKeyTable sets it before the
         * instance is created.
         */
        private var decodedKeys: IntArray? = null
        /**
         * Byte source that decryptString walks to build method names.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keySeed: Int = 84
        /**
         * cursor feeds the counter that decodeString's loops store into slot.
         */
        private var slot: Int = 0
        private var cursor: Int = 1
        /**
         * tempA and tempB are rewritten as the other plus a constant, mod 128, so both stay within
         * 0..127.
         */
        private var tempA: Int = 0
        private var tempB: Int = 1

        /**
         * Single shared instance, created in the companion init after the key table is set.
         */
        @JvmField
        val instance: TextContentLambda

        init {
            // initKeyTable has to run first so that decodedKeys is non-null when the instance
            // later decodes strings.
            initKeyTable()
            instance = TextContentLambda()
            val counter = tempB + 27
            tempA = counter % 128
            if (counter % 2 != 0) {
                val unused = 99 / 0
            }
        }

        internal fun initKeyTable() {
            decodedKeys = intArrayOf()
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private fun throwUnwrapped(e: Throwable): Nothing {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is the target's own exception; a failure without a cause is rethrown as
            // is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes a string from pairs of ints with a 16-round Feistel cipher over the key table.
        private fun decodeString(ids: IntArray, length: Int, output: Array<Any?>) {
            val matrix = BlockCipherState()
            val chars = CharArray(4)
            val resultChars = CharArray(ids.size * 2)
            // Each pass reads decodedKeys afresh and maps every entry through a static int-to-int
            // method found by reflection; a null table skips the mapping.
            var rawKeys = decodedKeys
            val firstSource = rawKeys
            if (firstSource != null) {
                val transformed1 = IntArray(firstSource.size)
                for (i in 0 until firstSource.size) {
                    val counter = cursor + 47
                    slot = counter % 128
                    if (counter % 2 != 0) {
                    }
                    val key = firstSource[i]
                    val value: Int = try {
                        // The method is looked up once and cached under a fixed key, so later
                        // entries and later calls reuse the same Method.
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val target = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val zero = 0.toByte()
                            val zeroCopy = zero
                            val nameHolder = arrayOfNulls<Any>(1)
                            // With offset 0, decryptString builds a name buffer of 0 * 2 + 1 = 1
                            // byte.
                            decryptString(zero.toShort(), zeroCopy.toInt(), (zeroCopy - 1).toByte().toInt(), nameHolder)
                            method = target.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throwUnwrapped(e)
                    }
                    transformed1[i] = value
                }
                rawKeys = transformed1
            }
            // keys takes its size from the first mapped table and its contents from the second, so
            // the two passes must yield tables of the same length.
            val keys = IntArray(rawKeys!!.size)
            var sourceKeys = decodedKeys
            val secondSource = sourceKeys
            if (secondSource != null) {
                val transformed2 = IntArray(secondSource.size)
                var i = 0
                while (i < secondSource.size) {
                    val counter = cursor + 103
                    slot = counter % 128
                    val key = secondSource[i]
                    val value: Int = try {
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val target = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val zero = 0.toByte()
                            val zeroCopy = zero
                            val nameHolder = arrayOfNulls<Any>(1)
                            decryptString(zero.toShort(), zeroCopy.toInt(), (zeroCopy - 1).toByte().toInt(), nameHolder)
                            method = target.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throwUnwrapped(e)
                    }
                    transformed2[i] = value
                    if (counter % 2 != 0) {
                        i *= 1
                    } else {
                        i++
                    }
                }
                sourceKeys = transformed2
            }
            System.arraycopy(sourceKeys, 0, keys, 0, keys.size)
            matrix.index = 0
            // Each block uses two ints, ids[index] and ids[index + 1], and splits each one into
            // its high and low 16-bit chars.
            while (matrix.index < ids.size) {
                val counter = cursor + 55
                slot = counter % 128
                if (counter % 2 != 0) {
                }
                chars[0] = (ids[matrix.index] shr 16).toChar()
                chars[1] = ids[matrix.index].toChar()
                chars[2] = (ids[matrix.index + 1] shr 16).toChar()
                chars[3] = ids[matrix.index + 1].toChar()
                // Rebuilds the halves from the chars: the int 0x00410042 splits into 0x0041 and
                // 0x0042, and left becomes 0x00410042 again.
                matrix.left = (chars[0].code shl 16) + chars[1].code
                matrix.right = (chars[2].code shl 16) + chars[3].code
                // The key schedule runs on the same keys array before the rounds and again after
                // the output chars are taken.
                BlockCipherState.scheduleKeys(keys)
                var i = 0
                // Each round XORs left with round key i and mixes it through roundFunction and a
                // reflective method. The old right half then moves to left, and the result becomes
                // the new right half.
                while (i < 16) {
                    val roundCounter = cursor + 89
                    slot = roundCounter % 128
                    matrix.left = matrix.left xor keys[i]
                    val mixed = BlockCipherState.roundFunction(matrix.left)
                    val result: Int = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, matrix, mixed, matrix, matrix) as Int
                    } catch (e: Throwable) {
                        throwUnwrapped(e)
                    }
                    matrix.left = matrix.right
                    matrix.right = result
                    if (roundCounter % 2 != 0) {
                        i += 16
                    } else {
                        i++
                    }
                }
                // After the rounds the halves are swapped back and XORed with keys[16] and
                // keys[17], so keys needs at least 18 entries.
                val swap = matrix.left
                matrix.left = matrix.right
                matrix.right = swap
                matrix.right = matrix.right xor keys[16]
                matrix.left = matrix.left xor keys[17]
                val block = intArrayOf(matrix.left, matrix.right)
                chars[0] = (matrix.left ushr 16).toChar()
                chars[1] = matrix.left.toChar()
                chars[2] = (matrix.right ushr 16).toChar()
                chars[3] = matrix.right.toChar()
                BlockCipherState.scheduleKeys(keys)
                // The four chars go to index * 2 onward, so for index 2 they fill
                // resultChars[4..7].
                resultChars[matrix.index * 2] = chars[0]
                resultChars[matrix.index * 2 + 1] = chars[1]
                resultChars[matrix.index * 2 + 2] = chars[2]
                resultChars[matrix.index * 2 + 3] = chars[3]
                // Receives the block state after each block; the loop condition reads
                // matrix.index, which nothing else in this loop body assigns.
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, matrix, matrix)
                } catch (e: Throwable) {
                    throwUnwrapped(e)
                }
            }
            // Keeps only the first length chars of the decoded buffer.
            output[0] = String(resultChars, 0, length)
        }

        /**
         * Builds offset * 2 + 1 bytes. The first byte is version * 4 + 103, and each later byte
         * adds the next byte read from encodedBytes, starting at index length + 5.
         */
        private fun decryptString(version: Short, offset: Int, length: Int, output: Array<Any?>) {
            val size = offset * 2 + 1
            var value = version * 4 + 103
            var position = length + 4
            val source = encodedBytes
            val decoded = ByteArray(size)
            val last = size - 1
            var i: Int
            if (source == null) {
                i = 0
                value = position + value
            } else {
                i = 0
            }
            while (true) {
                decoded[i] = value.toByte()
                if (i == last) {
                    // String(byte[], hibyte) with high byte 0 maps each byte to exactly one char
                    // in 0..255.
                    output[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val step = source[position]
                i++
                value += step
            }
        }
    }
}
