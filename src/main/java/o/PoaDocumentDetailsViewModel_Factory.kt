/*
 * Holds three nullable lists and gives them value semantics: equals and hashCode compare and mix
 * all three, toString joins them with text fragments built by decodeString, and three getters
 * return the lists as they are. Each public method also steps the shared companion counters
 * readIndex and stateIndex, which the modulo 128 keeps in 0..127 and which feed parity checks in
 * several methods. decodeString builds each fragment from charTable through helper methods it
 * looks up by reflection and caches in ReflectionCache.methodCache. decodeMethodName produces the
 * names of those helpers.
 */
package o

import java.lang.reflect.Method

class PoaDocumentDetailsViewModel_Factory {
    private var cardPresentmentCardDtoList: List<PoaDocumentDetailsViewModelKt?>? = null
    private var designatedHolderCardDtoList: List<PoaDocumentDetailsFragmentonViewCreated1>? = null
    private var eligibleProductItemDtoList: List<PoaDocumentDetailsFragmentExternalSyntheticLambda1?>? = null

    override fun hashCode(): Int {
        // The counter update wraps at 128; with stateIndex 1 this sets readIndex to (1 + 9) % 128
        // = 10.
        readIndex = (stateIndex + 9) % 128
        // Both of these lists are dereferenced with !!, so hashCode throws NullPointerException
        // unless cardPresentmentCardDtoList and eligibleProductItemDtoList are set; only the
        // holder list may be null, and it then hashes as 0.
        val cardHash = cardPresentmentCardDtoList!!.hashCode()
        val productHash = eligibleProductItemDtoList!!.hashCode()
        val holderCards = designatedHolderCardDtoList
        val holderHash: Int
        if (holderCards != null) {
            holderHash = holderCards.hashCode()
            stateIndex = (readIndex + 123) % 128
        } else {
            stateIndex = (readIndex + 15) % 128
            holderHash = 0
            stateIndex = (readIndex + 87) % 128
        }
        // Mixes in the order cards, products, holders with multiplier 31; for example cardHash 2,
        // productHash 3 and no holder list give 0 + (2 * 31 + 3) * 31 = 2015.
        return holderHash + (cardHash * 31 + productHash) * 31
    }

    /**
     * Returns the field reference itself, so the caller sees the same list instance the object
     * holds.
     */
    fun cardPresentmentCards(): List<PoaDocumentDetailsViewModelKt?>? {
        stateIndex = (readIndex + 31) % 128
        val cards = cardPresentmentCardDtoList
        readIndex = (stateIndex + 19) % 128
        return cards
    }

    override fun equals(o: Any?): Boolean {
        stateIndex = (readIndex + 35) % 128
        if (stateIndex % 2 == 0) {
            98 / 0
        }
        // Identity is checked before the type check, so comparing an instance with itself returns
        // true without touching the lists.
        if (this === o) {
            return true
        }
        if (o !is PoaDocumentDetailsViewModel_Factory) {
            return false
        }
        // Lists are compared with Kotlin ==, which is null-safe and delegates to List.equals, so
        // two null lists match and element order matters. The first list that differs ends the
        // check; cards come first, then products, then holders, the same field order hashCode
        // uses.
        if (cardPresentmentCardDtoList != o.cardPresentmentCardDtoList) {
            stateIndex = (readIndex + 113) % 128
            return false
        }
        if (eligibleProductItemDtoList != o.eligibleProductItemDtoList) {
            readIndex = (stateIndex + 1) % 128
            return false
        }
        return designatedHolderCardDtoList == o.designatedHolderCardDtoList
    }

    override fun toString(): String {
        // Each list is read once and appended through StringBuilder.append(Any?), which writes
        // "null" for a missing list.
        val cardList = cardPresentmentCardDtoList
        val productList = eligibleProductItemDtoList
        val holderList = designatedHolderCardDtoList
        // Each fragment comes back through a one-element out array; decodeString stores a String
        // in slot 0, which is cast and interned before it is appended. The calls alternate reverse
        // false and true, and only the last one passes a non-empty flags array.
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), firstPart)
        val builder = StringBuilder((firstPart[0] as String).intern()).append(cardList)
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), secondPart)
        builder.append((secondPart[0] as String).intern()).append(productList)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), thirdPart)
        builder.append((thirdPart[0] as String).intern()).append(holderList)
        val lastPart = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), lastPart)
        val result = builder.append((lastPart[0] as String).intern()).toString()
        stateIndex = (readIndex + 103) % 128
        if (stateIndex % 2 == 0) {
            34 / 0
        }
        return result
    }

    /**
     * Returns the field reference unchanged; the update before it only advances readIndex.
     */
    fun eligibleProductItems(): List<PoaDocumentDetailsFragmentExternalSyntheticLambda1?>? {
        readIndex = (stateIndex + 115) % 128
        val items = eligibleProductItemDtoList
        if (readIndex % 2 != 0) {
            10 / 0
        }
        return items
    }

    fun designatedHolderCards(): List<PoaDocumentDetailsFragmentonViewCreated1>? {
        stateIndex = (readIndex + 77) % 128
        val cards = designatedHolderCardDtoList
        readIndex = (stateIndex + 93) % 128
        if (readIndex % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return cards
    }

    companion object {
        private const val KEY_SEED = 137
        private val keyBytes: ByteArray = byteArrayOf()

        // Counters that drive the guard branches in the methods above.
        private var cipherIndex = 0
        private var cipherState = 1
        private var readIndex = 0
        private var stateIndex = 1

        private var charTable: CharArray? = charArrayOf()

        // Builds a string from a slice of the character table: every table character and the
        // flagged positions pass through reflectively resolved helpers, then the slice is
        // optionally rotated, reversed and shifted.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The index field of cursor is the loop counter for the flag, reverse and shift loops
            // below.
            val cursor = ErrorHandlerhandleError21()
            // params holds offset, length, shift and rotation in slots 0 to 3. The slice taken is
            // table[offset, offset + length), so offset + length must not exceed the table size or
            // System.arraycopy throws IndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val encoded = table[position]
                    val value: Char
                    try {
                        // The helper Method is resolved once and stored under a fixed integer key,
                        // so later characters and later calls reuse it instead of repeating the
                        // class load and getMethod lookup.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = -1
                            val count = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // A seed of -1 gives count (-1 + 1) = 0 and base 0, so
                            // decodeMethodName yields a one-character name.
                            decodeMethodName(seed.toShort(), count.toInt(), count.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        // invoke with a null receiver needs the resolved method to be static; the
                        // char goes in as its Int code and the result is cast back to Char.
                        value = (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause surfaces the helper's own exception, and a
                        // Throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed: Byte = -1
                                val keyLength = keyBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                // Here base is keyBytes.size, so the derived name depends on the
                                // key length.
                                decodeMethodName(seed.toShort(), (seed + 1).toByte().toInt(), keyLength.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed: Byte = -1
                                val count = (seed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // Here base is (0 + 3) = 3, so with count 0 the single name byte
                                // is 111 - 3 = 108.
                                decodeMethodName(seed.toShort(), count.toInt(), (count + 3).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // The output just written becomes the second argument for the next position.
                    previous = mixed[cursor.index]
                    // The loop body never increments cursor.index itself; the only step that can
                    // advance it is this call, which receives cursor as both arguments.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length or the copies go out of bounds.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
                cipherState = (cipherIndex + 117) % 128
            }
            // Reversal runs after rotation, so the example "cdeab" becomes "baedc".
            if (reverse) {
                cipherState = (cipherIndex + 79) % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // The shift runs last and subtracts params[2] from each char code; a shift of 3 turns
            // 'd' (100) into 'a' (97).
            if (shift > 0) {
                cipherState = (cipherIndex + 21) % 128
                cursor.index = 0
                cipherState = (cipherIndex + 87) % 128
                while (cursor.index < length) {
                    cipherIndex = (cipherState + 81) % 128
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Derives the name of a reflectively called helper from the key bytes.
        private fun decodeMethodName(seed: Short, count: Int, base: Short, out: Array<Any?>) {
            // The name has count * 3 + 1 bytes. With count 0, as in every call here, last is 0 and
            // the loop writes only the first byte before it returns.
            val size = count * 3 + 1
            // The first byte is 111 - base. Later bytes add keyBytes entries as a running sum,
            // starting at keyBytes[seed + 5] because position is incremented before it is read.
            var value = 111 - base
            val source: ByteArray? = keyBytes
            var position = seed + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char of its unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += source!![position]
            }
        }
    }
}
