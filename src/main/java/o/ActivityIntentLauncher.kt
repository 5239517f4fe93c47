/*
 * Launches an activity from an Intent whose action and data URI are produced at run time by
 * decodeString rather than held as plain text. invoke delegates to launchIntent, which decodes
 * both strings, interns them and calls startActivity on the held Context. decodeString builds a
 * key schedule by mapping KEYS through a reflectively resolved int-to-int method, then runs each
 * pair of encoded ints through a 16-round Feistel-style block cipher built on CipherBlock and
 * reflective helpers. Reflective Method lookups are stored in ReflectionRegistry.methodCache under
 * integer keys, so later lookups reuse the cached Method.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.lang.reflect.Method

/**
 * Implements the no-argument function type so an instance can be passed wherever a plain callback
 * is expected.
 */
internal class ActivityIntentLauncher(
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        launchParity = (launchStep + 47) % 128
        launchIntent()
        val step = launchParity + 59
        launchStep = step % 128
        if (step % 2 != 0) {
            // Opaque check: launchStep always stays even, so this never throws.
            (null as Any?)!!.hashCode()
        }
    }

    // Starts an activity for a decoded action and data URI.
    fun launchIntent() {
        val actionOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 28, actionOut)
        // The second argument to decodeString is how many decoded chars become the string, so the
        // action is the first 28 chars; intern returns the pooled canonical instance.
        val action = (actionOut[0] as String).intern()
        val intent = Intent(action)
        val dataOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 19, dataOut)
        // The data URI is the first 19 decoded chars, parsed with Uri.parse, which builds a Uri
        // without validating it.
        intent.setData(Uri.parse((dataOut[0] as String).intern()))
        context.startActivity(intent)
        launchParity = (launchStep + 105) % 128
    }

    private companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val SEED = 249
        private var KEYS: IntArray? = intArrayOf()

        // Opaque-predicate counters; their parity checks never change the result.
        private var decodeStep = 0
        private var decodeParity = 1
        private var launchStep = 0
        private var launchParity = 1

        // Decodes a string from pairs of ints with a 16-round block cipher whose key schedule
        // is derived from KEYS through reflective calls.
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // block carries left, right and blockIndex between this method and the reflective
            // helpers, which receive it as an argument.
            val block = CipherBlock()
            val chars = CharArray(4)
            val result = CharArray(encoded.size * 2)
            // This first pass maps every KEYS entry through the reflective method, but only the
            // size of its result is used, to size keySchedule.
            var keys = KEYS
            if (keys != null) {
                decodeStep = (decodeParity + 125) % 128
                val source = keys
                val count = source.size
                val transformed = IntArray(count)
                var i = 0
                while (i < count) {
                    val value: Int
                    try {
                        // The Method is resolved once under this integer key and cached, so later
                        // iterations skip loadClass and getMethod.
                        var method = ReflectionRegistry.methodCache.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1907295932, method)
                        }
                        // Static call, with a null receiver, taking one int and returning an Int,
                        // applied to each key in order.
                        value = (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // its cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                    i++
                }
                keys = transformed
            }
            val keySchedule = IntArray(keys!!.size)
            // The second pass applies the same mapping to the untouched KEYS, and this result is
            // what fills keySchedule.
            var original = KEYS
            if (original != null) {
                val source = original
                val count = source.size
                val decoded = IntArray(count)
                var i = 0
                while (i < count) {
                    val value: Int
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                    decodeStep = (decodeParity + 5) % 128
                }
                original = decoded
            }
            // keySchedule needs at least 18 entries, since the rounds read indices 0 to 15 and the
            // final step reads 16 and 17.
            System.arraycopy(original, 0, keySchedule, 0, keySchedule.size)
            block.blockIndex = 0
            // Nothing in this method advances blockIndex, so the loop ends only when a helper that
            // receives block moves it past encoded.size.
            while (block.blockIndex < encoded.size) {
                // Each int is split into its high and low 16 bits, and recombining below rebuilds
                // the same int: 0x00410042 splits into 0x0041 and 0x0042 and rebuilds as
                // 0x00410042.
                chars[0] = (encoded[block.blockIndex] shr 16).toChar()
                chars[1] = encoded[block.blockIndex].toChar()
                chars[2] = (encoded[block.blockIndex + 1] shr 16).toChar()
                chars[3] = encoded[block.blockIndex + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.mixKeys(keySchedule)
                decodeStep = (decodeParity + 67) % 128
                var round = 0
                while (round < 16) {
                    val parity = decodeStep + 107
                    decodeParity = parity % 128
                    // One Feistel-style round: the left half is keyed with this round's subkey and
                    // passed through roundFunction, and the reflective helper combines that result
                    // with block to give the new right half.
                    block.left = block.left xor keySchedule[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val value: Int
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1961624268, method)
                        }
                        value = (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The halves swap each round so both sides are transformed alternately.
                    block.left = block.right
                    block.right = value
                    if (parity % 2 == 0) {
                        round += 44
                    } else {
                        round++
                    }
                }
                // The swap from the last round is undone before the halves are combined with
                // subkeys 16 and 17.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keySchedule[16]
                block.left = block.left xor keySchedule[17]
                val pair = intArrayOf(block.left, block.right)
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.mixKeys(keySchedule)
                // Two input ints yield four chars, so the output position is blockIndex times two;
                // blockIndex 2 writes result[4] to result[7].
                result[block.blockIndex * 2] = chars[0]
                result[block.blockIndex * 2 + 1] = chars[1]
                result[block.blockIndex * 2 + 2] = chars[2]
                result[block.blockIndex * 2 + 3] = chars[3]
                try {
                    var method = ReflectionRegistry.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, dropping any padding from the last block.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from NAME_BYTES as running byte sums.
        private fun decodeName(offset: Short, size: Byte, start: Short, out: Array<Any?>) {
            // With the arguments used here (0, 0, 0), index starts at 4, value at 103 and length
            // is 1, so the loop writes one byte and returns before reading NAME_BYTES.
            var index = offset * 4 + 4
            val source = NAME_BYTES
            var value = 103 - start * 2
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (source == null) {
                value = index + last
                index++
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Masking with 0xff maps each byte to a char code from 0 to 255 rather than a
                    // negative value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next source byte, so names are
                // stored as running differences; the sum wraps when narrowed to a byte.
                val step = source!![index]
                pos = next
                value += step
                index++
            }
        }
    }
}
