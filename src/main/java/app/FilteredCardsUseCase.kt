/*
 * Turns each card list emitted by mappings into a pair of the cards that pass a filter and a
 * string obtained from digest. A card passes when CardChecks matches it against a one-element
 * array holding a decoded string and does not exclude it. That string comes from decodeString. It
 * shifts each character by an offset, runs it through a reflectively loaded transform keyed by
 * readIndex, and then optionally rotates and reverses the result. The reflective methods are
 * cached in DynamicLoader.methodCache, and the name of one of them comes from decodeBytes.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import o.DSTU7564Mappings
import o.HarakaDigest256

class FilteredCardsUseCase @InjectConstructor constructor(
    private val mappings: DSTU7564Mappings,
    private val digest: HarakaDigest256
) : StreamUseCase<Pair<List<MatrixHCECard>, String>>() {

    companion object {
        /**
         * Passed as the second argument to the per-character transform.
         */
        private var readIndex: Int = 661538565

        private val keyBytes = byteArrayOf()

        private fun decodeString(
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            propIndex: Int,
            charOffset: Int,
            outStr: Array<Any?>
        ) {
            val cursor = ShiftCursor()

            // Transform each character in the input array based on provided parameters
            val temp = CharArray(propIndex)
            // Only the first propIndex characters are processed, so chars must hold at least that
            // many.
            cursor.index = 0
            while (cursor.index < propIndex) {
                cursor.current = chars[cursor.index]
                // Adding an Int to a Char shifts its code, so a code of 10 with offset 110 becomes
                // 120.
                temp[cursor.index] = cursor.current + charOffset

                val position = cursor.index
                val current = temp[position]
                // Cached under 2055536084 after the first lookup, whose method name comes from
                // decodeBytes.
                val transformed = try {
                    var method = DynamicLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameOut)
                        method = loaded.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, readIndex) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                temp[position] = transformed

                // Moves the cursor on to the next character.
                try {
                    // Advancing the cursor is the only thing that moves cursor.index, so the loop
                    // ends only through this call.
                    var method = DynamicLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Handle character rotation based on length
            val result = if (length > 0) {
                // Rotates left by length, which must not exceed propIndex. With propIndex 5,
                // length 2 and "abcde", the first copy puts a and b at positions 3 and 4. The
                // second copy puts c, d and e at positions 0 to 2, giving "cdeab".
                cursor.rotation = length
                val tempArray = CharArray(propIndex)
                System.arraycopy(temp, 0, tempArray, 0, propIndex)
                System.arraycopy(tempArray, 0, temp, propIndex - cursor.rotation, cursor.rotation)
                System.arraycopy(tempArray, cursor.rotation, temp, 0, propIndex - cursor.rotation)
                temp
            } else {
                temp
            }

            // Reverse the characters if requested
            val finalResult = if (reverse) {
                val reversed = CharArray(propIndex)
                // The cursor is reset and reused for a second pass over the same range.
                cursor.index = 0
                while (cursor.index < propIndex) {
                    // Position i takes the character mirrored from the end, so "cdeab" becomes
                    // "baedc".
                    reversed[cursor.index] = result[propIndex - cursor.index - 1]

                    try {
                        var method = DynamicLoader.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                reversed
            } else result

            outStr[0] = String(finalResult)
        }



        /**
         * Produces 1 - startPos * 3 bytes. It starts from byteOffset * 2 + 122 and subtracts
         * keyBytes at each following position. Because the method returns once count reaches last,
         * a single-byte result reads no key bytes.
         */
        private fun decodeBytes(
            offsetFactor: Int,
            startPos: Int,
            byteOffset: Short,
            outStr: Array<Any?>
        ) {
            val size = 1 - startPos * 3
            val keyBuffer = keyBytes
            var position = 3 - offsetFactor * 3
            var value = byteOffset * 2 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            var count = 0
            if (keyBuffer == null) {
                value += -position
            }
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    // The zero hibyte maps each byte to a char between 0 and 255.
                    outStr[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val next: Byte = keyBuffer[position]
                count++
                value += -next
            }
        }
    }
    /**
     * Applies the filter to every list that the mappings stream emits.
     */
    override fun stream(): DataStream<Pair<List<MatrixHCECard>, String>> =
        mappings.IconCompatParcelizer().map { cardsList -> filterCards(cardsList) }

    private fun filterCards(cardsList: List<MatrixHCECard>): Pair<List<MatrixHCECard>, String> {
        val filteredCards = cardsList.filter {
            val decodedOut = arrayOfNulls<Any>(1)
            // The string is decoded again for every card, because this call sits inside the filter
            // lambda.
            decodeString(false, 14, charArrayOf(), 20, 110, decodedOut)
            val values: Array<String> = arrayOf((decodedOut[0] as String).intern())
            // The && short-circuits, so isExcluded is consulted only for cards that match.
            CardChecks.matchesAny(it, values) && !CardChecks.isExcluded(
                it
            )
        }

        // The digest string is taken once per list, after filtering is done.
        return Pair(filteredCards, digest.removeOnContextAvailableListener())
    }
}
