/*
 * Limits edits to a text field. Before a '.' or ',' appears, the existing text may not grow past
 * maxLength, and after one appears only a short tail is allowed. Two one-character tokens follow
 * their own rule: one is accepted only when the getMaxSize.ActivityViewModelLazyKt check finds
 * neither token in dest. The companion rebuilds these tokens on every filter call: decodeToken
 * runs decryptString, which turns keyData into round keys through callMixHelper. Methods found by
 * reflection are cached in ReflectionCache.methodCache under a numeric id.
 */
package o

import android.text.InputFilter
import android.text.Spanned
import java.lang.reflect.Method

class MaxLengthFilter(private val maxLength: Int) : InputFilter {

    /**
     * The expression length - separatorIndex also counts the separator itself, so with a value of
     * 2 a field holding "1.5" still accepts a digit but "1.55" refuses one after the separator.
     */
    private val overflowSlack = 2

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val length = dest.length
        var separatorIndex = -1
        // Only the first '.' or ',' already in dest counts, so a separator arriving in source is
        // not seen until a later edit.
        for (index in 0 until length) {
            val c = dest[index]
            if (c == '.' || c == ',') {
                separatorIndex = index
                break
            }
        }
        val sourceMatchesToken = source == decodeToken(intArrayOf(-546207164, 1569512162)) ||
            source == decodeToken(intArrayOf(-1516943372, 281000896))

        if (separatorIndex < 0) {
            if (!sourceMatchesToken) {
                // With no separator, plain input is refused once dest holds maxLength characters.
                // Only the length of dest counts, so with maxLength 5 a paste of "678" into "1234"
                // still passes.
                return if (length >= maxLength) "" else null
            }
        }

        val destContainsToken = getMaxSize.ActivityViewModelLazyKt(dest, decodeToken(intArrayOf(-546207164, 1569512162))) ||
            getMaxSize.ActivityViewModelLazyKt(dest, decodeToken(intArrayOf(-1516943372, 281000896)))
        // A token is accepted when the check finds neither token in dest and refused when either
        // is found. Every path with no separator returns at this point or earlier.
        if (!destContainsToken && sourceMatchesToken) {
            return null
        }
        if (sourceMatchesToken && destContainsToken) {
            return ""
        }

        // Edits before the separator pass; after it, at most overflowSlack characters may follow.
        return if (dend <= separatorIndex) {
            // Edits that end at or before the separator are never limited, for example typing just
            // before the '.' in "12.34".
            null
        } else if (length - separatorIndex > overflowSlack) {
            ""
        } else {
            null
        }
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private var keyData = intArrayOf()

        /**
         * A count of 1 keeps a single decoded character, so each token is one character long, and
         * intern() lets equal tokens share one String.
         */
        private fun decodeToken(array: IntArray): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(array, 1, result)
            return (result[0] as String).intern()
        }

        // Transforms one key word through a reflectively resolved method, cached by id.
        private fun Int.callMixHelper(): Int {
            try {
                // On a cache miss the owner class is loaded, the method name comes from
                // decodeBytes, and the Method is stored under this id for later calls.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, this) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown, or
                // the wrapper itself if it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes pairs of ints into characters with 16 rounds per block and keeps the first count characters.
        @JvmStatic
        private fun decryptString(
            array: IntArray,
            count: Int,
            result: Array<Any?>
        ) {
            val dg = CipherState()
            val chars = CharArray(4)
            val originalChars = CharArray(array.size * 2)
            val keyDataFiltered = IntArray(keyData.size).apply {
                var index = 0
                while (index < size) {
                    this[index] = keyData[index].callMixHelper()
                    index++
                }
            }

            val maskingKeys = IntArray(keyDataFiltered.size)

            // Each keyData word passes through callMixHelper, and the results are copied into
            // maskingKeys, which holds the round keys for every block.
            IntArray(keyData.size).run {
                keyData.forEachIndexed { index, element ->
                    this[index] = element.callMixHelper()
                }
                this
            }.apply {
                System.arraycopy(this, 0, maskingKeys, 0, maskingKeys.size); }

            dg.blockIndex = 0
            // No line of this loop changes blockIndex directly; dg is handed to the call at the
            // end of each block. array.size must be even because blockIndex + 1 is read.
            while (dg.blockIndex < array.size) {
                chars.let { charArray ->
                    charArray[0] = (array[dg.blockIndex] shr 16).toChar()
                    charArray[1] = array[dg.blockIndex].toChar()
                    charArray[2] = (array[dg.blockIndex + 1] shr 16).toChar()
                    charArray[3] = array[dg.blockIndex + 1].toChar()
                }

                // Rebuilds the same ints from the chars: 0x00030004 gives chars 3 and 4, and (3
                // shl 16) + 4 is 0x00030004 again. Because toChar keeps the low 16 bits, negative
                // words come through unchanged.
                dg.left = (chars[0].code shl 16) +
                    chars[1].code
                dg.right = (chars[2].code shl 16) +
                    chars[3].code

                CipherState.mixKeys(maskingKeys)

                for (index in 0 until 16) {
                    // In each round, key number index is XORed into left and mixed is derived from
                    // the result. next is then obtained through reflection, right moves into left,
                    // and next moves into right.
                    dg.left = dg.left xor maskingKeys[index]

                    val mixed = CipherState.roundFunction(dg.left)

                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    dg.left = dg.right
                    dg.right = next
                }

                run {
                    val temp = dg.left

                    dg.left = dg.right
                    dg.right = temp
                }
                // After the last swap is undone, keys 16 and 17 are XORed into the halves, so
                // keyData needs at least 18 entries.
                dg.right = dg.right xor maskingKeys[16]
                dg.left = dg.left xor maskingKeys[17]

                val encryptedInts = intArrayOf(dg.left, dg.right)

                chars[0] = (encryptedInts[0] ushr 16).toChar()
                chars[1] = encryptedInts[0].toChar()
                chars[2] = (encryptedInts[1] ushr 16).toChar()
                chars[3] = encryptedInts[1].toChar()

                CipherState.mixKeys(maskingKeys)

                // Each block of two ints gives four chars, so blockIndex 2 fills originalChars 4
                // to 7.
                originalChars[dg.blockIndex * 2] = chars[0]

                originalChars[dg.blockIndex * 2 + 1] = chars[1]

                originalChars[dg.blockIndex * 2 + 2] = chars[2]

                originalChars[dg.blockIndex * 2 + 3] = chars[3]

                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(originalChars, 0, count)
        }

        @JvmStatic
        private fun decodeBytes(
            keyLength: Byte,
            second: Int,
            seed: Int,
            result: Array<Any?>
        ) {
            var index: Int
            val original: ByteArray? = ENCODED_BYTES
            var position: Int
            var originalLength = (4 - (keyLength * 2))
            val currentOffset = 103 - (seed * 2)
            // The buffer holds 1 - 3 * second bytes, so second must be 0 or negative; a value of
            // -1 gives 4 bytes.
            ByteArray(1 - (second * 3)).let { buffer ->
                val keyLen = buffer.size - 1
                if (original == null) {
                    index = 0
                    position = currentOffset + keyLen
                    ++originalLength
                } else {
                    position = currentOffset
                    index = 0
                }
                do {
                    // Each byte is the previous one plus the next delta from ENCODED_BYTES; for
                    // example, a start of 100 with deltas 2 and -1 gives 100, 102, 101. The last
                    // slot is written without reading another delta.
                    buffer[index] = position.toByte()
                    if (index == keyLen) {
                        break
                    }
                    position += original!![originalLength].toInt()
                    originalLength++; index++
                } while (true)
                result[0] = String(buffer, Charsets.ISO_8859_1)
            }
        }
    }
}
