/*
 * Callback that acts only when the received StateValue's data is true: it asks the view model to
 * reload, removes a navData entry whose key comes from decrypt, then dispatches
 * RequestRefresh(false). decrypt maps cipherKey through a reflectively found int-to-int method to
 * get key words, then runs each pair of input ints through sixteen Feistel rounds whose round step
 * is another reflected call. Reflected Method objects are cached in ReflectionCache.methodCache
 * under fixed int ids, so a cache hit skips class loading and name decoding.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.CipherBlock
import common.LoansTabContract
import common.ReflectionCache
import common.StateValue
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class LoansTabViewModelOnResume1(
    private val viewModel: LoansTabViewModel
) : Lambda<Unit>(1), (StateValue<Boolean>) -> Unit {

    override fun invoke(available: StateValue<Boolean>) {
        // With invokeCounter at 0, step is 57, so step % 2 is 1, the else branch runs, and
        // invokeToggle becomes 57.
        val step = invokeCounter + 57
        invokeToggle = step % 128
        if (step % 2 == 0) {
            val refresh = available.data
            // Unreachable: invokeCounter stays 0, so the step is always odd.
            (null as Any?)!!.hashCode()
            if (!refresh) return
        } else {
            if (!available.data) return
        }
        // Events go out in this order: Reload(true), then the navData removal, then
        // RequestRefresh(false) once the reload has been requested.
        viewModel.handleEvent(LoansTabContract.Event.Reload(true))
        val navData = viewModel.navData
        val keyOut = arrayOfNulls<Any>(1)
        // decrypt writes its result into keyOut[0]; that string is interned before being used as
        // the key to remove.
        decrypt(intArrayOf(), 36, keyOut)
        navData.remove((keyOut[0] as String).intern())
        viewModel.handleEvent(LoansTabContract.Event.RequestRefresh(false))
        val endStep = invokeCounter + 71
        invokeToggle = endStep % 128
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_BASE = 250
        private var cipherCounter = 0
        private var cipherToggle = 1
        private var invokeCounter = 0
        private var invokeToggle = 1
        /**
         * Source key words; decrypt maps a copy of them on each call and never reassigns this
         * field.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decodes an obfuscated string into out[0].
        private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
            // Carries the current pair's left and right halves plus block.index, the position of
            // that pair in input.
            val block = CipherBlock()
            val chars = CharArray(4)
            val result = CharArray(input.size * 2)
            var key = cipherKey
            // First pass: maps every key word through the cached int method; keyWords below takes
            // only its length from this result.
            if (key != null) {
                val keyLength = key.size
                val transformed = IntArray(keyLength)
                var index = 0
                while (index < keyLength) {
                    val step = cipherToggle + 1
                    cipherCounter = step % 128
                    val word = key[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        // On a cache miss the owner class is loaded, the name comes from
                        // decodeName and the Method is stored; it is invoked statically with one
                        // int.
                        var method = ReflectionCache.methodCache[-1907295932]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy.toShort(), (zeroCopy - 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1907295932] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions; rethrowing the cause surfaces the
                        // original, or the caught throwable if none.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                key = transformed
            }
            // key!! throws NullPointerException when cipherKey is null, because only a non-null
            // key is replaced.
            val keyWords = IntArray(key!!.size)
            // Second pass repeats the same mapping over cipherKey; this output is what fills
            // keyWords.
            var source = cipherKey
            if (source != null) {
                val sourceLength = source.size
                val transformed = IntArray(sourceLength)
                for (index in 0 until sourceLength) {
                    val word = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionCache.methodCache[-1907295932]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy.toShort(), (zeroCopy - 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1907295932] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                source = transformed
            }
            System.arraycopy(source, 0, keyWords, 0, keyWords.size)
            block.index = 0
            // Each pass reads input[block.index] and input[block.index + 1], so input needs an
            // even size.
            while (block.index < input.size) {
                val blockStart = cipherCounter + 15
                cipherToggle = blockStart % 128
                // Splitting into 16-bit chars and rejoining restores the int: 0x12345678 gives
                // chars 0x1234 and 0x5678, and left becomes 0x12345678 again.
                chars[0] = (input[block.index] shr 16).toChar()
                chars[1] = input[block.index].toChar()
                chars[2] = (input[block.index + 1] shr 16).toChar()
                chars[3] = input[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // shuffleKey is applied to keyWords here and again after the output chars are
                // built, twice per block.
                CipherBlock.shuffleKey(keyWords)
                var round = 0
                // Rounds use keyWords[0] to [15]: left is xored and mixed, the reflected call
                // yields the new right, and the halves swap.
                while (round < 16) {
                    block.left = block.left xor keyWords[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                    round++
                    val roundStep = cipherToggle + 99
                    cipherCounter = roundStep % 128
                }
                // Swapping back undoes the last round's swap; keyWords[16] and [17] then whiten
                // the halves, so keyWords needs at least 18 entries.
                val left = block.left
                block.left = block.right
                block.right = left
                block.right = block.right xor keyWords[16]
                block.left = block.left xor keyWords[17]
                val outputBlock = intArrayOf(block.left, block.right)
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.shuffleKey(keyWords)
                // The four chars land at block.index * 2 onward; a pair at index 2 fills result[4]
                // to result[7].
                result[block.index * 2] = chars[0]
                result[block.index * 2 + 1] = chars[1]
                result[block.index * 2 + 2] = chars[2]
                result[block.index * 2 + 3] = chars[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = block
                    args[0] = block
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val blockEnd = cipherCounter + 101
                cipherToggle = blockEnd % 128
            }
            // length must not exceed result.size, that is 2 * input.size, or the String
            // constructor throws.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from the seed bytes into out[0].
        private fun decodeName(first: Short, second: Short, offset: Int, out: Array<Any?>) {
            // Each output byte after the first is the previous byte minus the next seed byte from
            // nameBytes, read from position + 1 onward.
            val bytes = nameBytes
            var value = second * 3 + 103
            var position = offset + 4
            // first sets the output length as 1 - 3 * first; offset moves the read position to
            // offset + 4.
            val size = 1 - first * 3
            val decoded = ByteArray(size)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == size) {
                    // This String constructor takes a high byte of 0, so each char is the byte's
                    // unsigned value.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val step = bytes[position]
                index = next
                value += -step
            }
        }
    }
}
