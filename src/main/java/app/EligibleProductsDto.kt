/*
 * Holds a list of card presentment DTOs, a list of eligible product item DTOs and an optional
 * terms URL, and defines value equality, hashing and text output over these three properties. The
 * text form is built from literal pieces that the private decryptString helper assembles at run
 * time. decryptString finds its helper methods by reflection and caches them in
 * DecodeCache.methodCache, and decodeBytes builds some of those method names. The counters in the
 * companion object are advanced by toString, hashCode and equals, so calls from different threads
 * share and overwrite that state.
 */
package app

import java.lang.reflect.Method

data class EligibleProductsDto constructor(val cardPresentmentCardDtoList: List<CardPresentmentCardDto>, val eligibleProductItemDtoList: List<EligibleProductItemDto>, val tncUrl: String?) {
    private companion object {
        private var cursor: Int = 0
        private var cursorStep: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        private val maskSeed: Int = 123
        /**
         * remoteIndex and readIndex are only ever written as a sum taken modulo 128, and they
         * start at non-negative values, so they stay within 0..127.
         */
        private var remoteIndex: Int = 0
        private var readIndex: Int = 1

        /**
         * Each of these three keys is XORed with the same 64-bit constant inside decryptString
         * before it is folded into every output char.
         */
        private var writeKey: Long = 9091969481185780490L
        private var iconKey: Int = 1657103114
        private var lazyMask: Char = '\u1691'

        // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
        private fun decryptString(table: CharArray, offset: Int, input: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
            // The state object carries the running index and a carry value that is shared with the
            // reflected helper methods, which read and update it by reference.
            val state = DecodeState()
            // Both arrays are copied so the caller's literals are never modified, and repeated
            // calls with the same arguments start from the same values.
            val keyCopy = key.copyOf()
            val tableCopy = table.copyOf()
            // The seed changes only the first key char and the offset changes only the third table
            // char, so both arguments vary the output without changing any array length.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            val entryStep = cursor + 27
            // cursorStep is written here and in the loop, but the shown code never reads it.
            cursorStep = entryStep % 128
            while (state.index < length) {
                val loopStep = cursor + 103
                cursorStep = loopStep % 128
                val firstIndex = try {
                    // The method is looked up only on the first call for this cache key and is
                    // reused from the cache on later calls.
                    var firstIndexMethod = DecodeCache.methodCache[-818761910]
                    if (firstIndexMethod == null) {
                        val owner = DecodeCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed = (maskSeed and 5).toByte()
                        val nameStart = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed.toShort(), nameStart, nameStart, name)
                        firstIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        DecodeCache.methodCache[-818761910] = firstIndexMethod
                    }
                    (firstIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap a helper's exception, so this rethrows the underlying
                    // cause when one exists and the caller sees the helper's own exception.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var secondIndexMethod = DecodeCache.methodCache[-1356573093]
                    if (secondIndexMethod == null) {
                        secondIndexMethod = (DecodeCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        DecodeCache.methodCache[-1356573093] = secondIndexMethod
                    }
                    (secondIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Indexing with state.index % 4 makes this step cycle through the first four key
                // chars. For example, index 5 reads keyCopy[1].
                val keyMix = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    var updateMethod = DecodeCache.methodCache[1813657188]
                    if (updateMethod == null) {
                        updateMethod = (DecodeCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache[1813657188] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, state, keyMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondKeyMix = keyCopy[secondIndex].code * 32718
                val secondTableChar = tableCopy[firstIndex]
                val mixedChar = try {
                    var mixMethod = DecodeCache.methodCache[-1139470247]
                    if (mixMethod == null) {
                        val owner = DecodeCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStart: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed.toShort(), nameStart, nameStart, name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache[-1139470247] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, secondKeyMix, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These write-backs let later iterations see the table and key as they have
                // changed, so each output char depends on every earlier step.
                tableCopy[secondIndex] = mixedChar
                keyCopy[secondIndex] = state.carry
                // Each output char is the input char XORed with the updated key char and the three
                // masked keys. The toInt().toChar() narrowing keeps only the low 16 bits.
                decoded[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[secondIndex].code.toLong()
                        xor (writeKey xor 0x7e2d2a1262c5630aL)
                        xor (iconKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (lazyMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded string is passed back through out[0], and callers cast it to String and
            // intern it.
            out[0] = String(decoded)
        }

        // Builds a method name from encodedBytes; each byte is widened as an unsigned char.
        private fun decodeBytes(base: Short, count: Byte, start: Byte, out: Array<Any?>) {
            // For example, start 1 gives startIndex 4 - 2 = 2 and count 0 gives size 1 - 0 = 1, so
            // the loop writes one byte and returns without reading the source array.
            val startIndex = 4 - (start * 2)
            val source = encodedBytes
            val size = 1 - (count * 3)
            val result = ByteArray(size)
            val lastIndex = size - 1
            var value = 121 - (base * 7)
            var position = 0
            var sourceIndex = startIndex
            while (true) {
                result[position] = value.toByte()
                if (position == lastIndex) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // become 128..255 instead of negative code points.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = position + 1
                // Each following byte is the previous value minus the next source byte, and toByte
                // on the next pass wraps the result into the byte range.
                value = -source[sourceIndex] + value
                sourceIndex++
                position = next
            }
        }
    }

    override fun toString(): String {
        val cardPresentmentCardDtoList: List<CardPresentmentCardDto> = this.cardPresentmentCardDtoList
        val eligibleProductItemDtoList: List<EligibleProductItemDto> = this.eligibleProductItemDtoList
        val tncUrl: String? = this.tncUrl
        val headerOut = arrayOf<Any?>(null)
        // Four decryptString calls supply the header, two separators and the suffix, which are
        // interleaved with the properties in declaration order.
        decryptString(CharArray(0), 0, charArrayOf(), '\uaa22', CharArray(0), headerOut)
        val header = (headerOut[0] as String).intern()

        val firstSeparatorOut = arrayOf<Any?>(null)
        decryptString(CharArray(0), 1082350817, charArrayOf(), '\u7218', CharArray(0), firstSeparatorOut)
        val firstSeparator = (firstSeparatorOut[0] as String).intern()

        val secondSeparatorOut = arrayOf<Any?>(null)
        decryptString(CharArray(0), -1066745620, charArrayOf(), '\u0000', CharArray(0), secondSeparatorOut)
        val secondSeparator = (secondSeparatorOut[0] as String).intern()

        val suffixOut = arrayOf<Any?>(null)
        decryptString(charArrayOf(), -324800254, charArrayOf('\ue5d2'), '\u95dc', CharArray(0), suffixOut)
        val builder = StringBuilder(header)
        // StringBuilder.append writes a null tncUrl as the text "null".
        val result = builder.append(cardPresentmentCardDtoList).append(firstSeparator).append(eligibleProductItemDtoList).append(secondSeparator).append(tncUrl).append((suffixOut[0] as String).intern()).toString()
        // counter bookkeeping
        val step = remoteIndex + 39
        readIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // counter bookkeeping
        val entryStep = remoteIndex + 35
        readIndex = entryStep % 128
        // Both list hashes come from List.hashCode, which depends on element order and on each
        // element's hashCode.
        val cardListHash = this.cardPresentmentCardDtoList.hashCode()
        val eligibleListHash = this.eligibleProductItemDtoList.hashCode()
        val tncUrlHash = this.tncUrl?.hashCode() ?: 0
        // This evaluates to (cardListHash * 31 + eligibleListHash) * 31 + tncUrlHash. For example,
        // hashes 1 and 2 with a null URL give (31 + 2) * 31 + 0 = 1023.
        val result = tncUrlHash + ((cardListHash * 31 + eligibleListHash) * 31)
        val exitStep = readIndex + 107
        remoteIndex = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(any: Any?): Boolean {
        // When both references point to the same object, equals returns true at once without
        // comparing any property.
        if (this === any) {
            val step = readIndex + 109
            remoteIndex = step % 128
            return true
        }
        if (any !is EligibleProductsDto) {
            return false
        }
        // The lists are compared with List equality, element by element in order, and the checks
        // stop at the first property that differs.
        if (this.cardPresentmentCardDtoList != any.cardPresentmentCardDtoList) {
            return false
        }
        if (this.eligibleProductItemDtoList != any.eligibleProductItemDtoList) {
            val step = readIndex + 89
            remoteIndex = step % 128
            return false
        }
        // This comparison handles null, so two null URLs count as equal and a null URL never
        // equals a non-null one.
        if (this.tncUrl != any.tncUrl) {
            val firstStep = remoteIndex + 7
            readIndex = firstStep % 128
            val secondStep = remoteIndex + 33
            readIndex = secondStep % 128
            if (secondStep % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

}
