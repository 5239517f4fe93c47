/*
 * Holds one card action with its label, an optional sort position for each of five card states
 * (active, expired, permanently blocked, temporarily blocked, token failed) and a boolean tag, and
 * compares items by all eight values. Getters hand back the stored values, but the
 * temporarily-blocked getter goes through a companion static that reads the field out of an
 * argument array. toString assembles its text from pieces produced by two companion decoders, each
 * of which writes its result into a one-element array. The decoders call helper methods resolved
 * by reflection, cached in ReflectionCache by integer key, and read key values and tables kept in
 * mutable companion fields shared by every instance.
 */
package core

import java.lang.reflect.Method

/**
 * All eight values are read-only constructor properties, so an item never changes after
 * construction. Every order field and the label may be null.
 */
class CardActionItem(
    private val cardAction: String,
    private val label: String?,
    private val orderForActive: Int?,
    private val orderForExpired: Int?,
    private val orderForPermanentlyBlocked: Int?,
    private val orderForTemporaryBlocked: Int?,
    private val orderForTokenFailed: Int?,
    private val newTag: Boolean,
) {
    /**
     * The identity check returns early for the same object. The class is final, so the is-check
     * admits only CardActionItem. Nullable fields are compared with Kotlin ==, which treats two
     * nulls as equal and a null as unequal to any value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardActionItem) return false

        return cardAction == other.cardAction &&
                label == other.label &&
                orderForActive == other.orderForActive &&
                orderForExpired == other.orderForExpired &&
                orderForPermanentlyBlocked == other.orderForPermanentlyBlocked &&
                orderForTemporaryBlocked == other.orderForTemporaryBlocked &&
                orderForTokenFailed == other.orderForTokenFailed &&
                newTag == other.newTag
    }

    /**
     * Folds the fields in the same order equals compares them, using a multiplier of 31 and 0 for
     * each null, so equal items always get equal hashes. With label and all orders null and newTag
     * false, the result is cardAction.hashCode() * 31^7 + 1237, where 1237 is the hash of false,
     * and the arithmetic wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = cardAction.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (orderForActive?.hashCode() ?: 0)
        result = 31 * result + (orderForExpired?.hashCode() ?: 0)
        result = 31 * result + (orderForPermanentlyBlocked?.hashCode() ?: 0)
        result = 31 * result + (orderForTemporaryBlocked?.hashCode() ?: 0)
        result = 31 * result + (orderForTokenFailed?.hashCode() ?: 0)
        result = 31 * result + newTag.hashCode()
        return result
    }

    /**
     * Nine text pieces are interleaved with the eight values: one before each value and one at the
     * end. Each piece arrives in slot 0 of a fresh array and is interned. StringBuilder.append
     * writes a null label or order as "null", so null fields never throw here.
     */
    override fun toString(): String {
        val part0 = arrayOfNulls<Any>(1)
        decodeString(147190312, 0, 586229369, 0, -26, part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(cardAction)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(147190277, 0, 586229399, 0, -26, part1)
        builder.append((part1[0] as String).intern()).append(label)
        val part2 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, part2)
        builder.append((part2[0] as String).intern()).append(orderForActive)
        val part3 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, part3)
        builder.append((part3[0] as String).intern()).append(orderForExpired)
        val part4 = arrayOfNulls<Any>(1)
        decodeString(147190277, 0, 586229407, 0, -26, part4)
        builder.append((part4[0] as String).intern()).append(orderForPermanentlyBlocked)
        val part5 = arrayOfNulls<Any>(1)
        decodeString(147190277, 0, 586229436, 0, -26, part5)
        builder.append((part5[0] as String).intern()).append(orderForTemporaryBlocked)
        val part6 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, part6)
        builder.append((part6[0] as String).intern()).append(orderForTokenFailed)
        val part7 = arrayOfNulls<Any>(1)
        decodeString(147190277, 0, 586229463, 0, -26, part7)
        builder.append((part7[0] as String).intern()).append(newTag)
        val part8 = arrayOfNulls<Any>(1)
        decodeString(147190274, 0, 586229472, 0, -26, part8)
        return builder.append((part8[0] as String).intern()).toString()
    }

    fun getOrderForPermanentlyBlocked(): Int? {
        return orderForPermanentlyBlocked
    }

    fun getOrderForExpired(): Int? {
        return orderForExpired
    }

    fun getOrderForActive(): Int? {
        return orderForActive
    }
    fun getLabel(): String? {
        return label
    }


    fun getCardAction(): String {
        return cardAction
    }

    fun getOrderForTemporaryBlocked(): Int? {
        // Returns the same field the other getters read directly, but routes it through
        // temporaryBlockedOf with this as the sole array element.
        return temporaryBlockedOf(arrayOf<Any?>(this), -1502320787, 1502320787, System.identityHashCode(this)) as Int?
    }

    fun getNewTag(): Boolean {
        return newTag
    }

    fun getOrderForTokenFailed(): Int? {
        return orderForTokenFailed
    }

    companion object {
        /**
         * Key fields and table entries are XORed with this mask and then truncated to Int, Byte or
         * Short before use, so only the low bits of the mask affect the result.
         */
        private const val TABLE_MASK = 0x264559edf55e2f5eL
        // 0xc2633718d77256e4 as a signed long
        private const val CHAR_KEY_MASK = -0x3d9cc8e7288da91cL
        /**
         * This table, byteTable and shortTable are the only data the decoders read. Whether
         * byteTable or shortTable is null decides which one decodeString uses.
         */
        private val encodedBytes = byteArrayOf()
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * These keys are mutable companion state, so any change to them alters what every later
         * decode produces.
         */
        private var charKey = 6725471117758683562L
        private var offsetKey = 676394713
        private var shortTable: ShortArray? = null
        private var stepKey = 40116601
        private var lengthKey = -178376889

        // Returns the temporarily-blocked order of the item in args[0]; the other arguments are not used.
        @JvmStatic
        fun temporaryBlockedOf(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return readTemporaryBlocked(args)
        }

        /**
         * args must have at least one element, and element 0 must be a CardActionItem. Otherwise
         * the index or the cast throws.
         */
        private fun readTemporaryBlocked(args: Array<Any?>): Any? {
            val item = args[0] as CardActionItem
            return item.orderForTemporaryBlocked
        }

        // Runs a reflective call and rethrows the cause of any failure when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up a method in the shared cache, resolving and storing it on a miss.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The lookup lambda runs only on a miss. Later calls with the same key reuse the
            // stored Method and skip the class loading and name building inside the lambda.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Decodes an obfuscated string from the char key into out[0].
        private fun decodeChars(chars: CharArray, offset: Int, out: Array<Any?>) {
            // Chars 0 to 3 of the decoded array act as a header. Each later char is XORed with
            // header char index % 4 and then passed, with its distance past the header and
            // charKey, to a reflective method whose returned char replaces it. At index 5, for
            // example, the offset is 1 and the char is mixed with decoded[1].
            val state = CharDecodeState()
            val decoded = CharDecodeState.decode(charKey xor CHAR_KEY_MASK, chars, offset)
            state.index = 4
            // The loop body never advances state.index itself. The loop ends only if the second
            // reflective call, which receives state, moves it forward.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = charKey
                val next = rethrowingCause {
                    val method = cachedMethod(-1783642377) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }
                    method.invoke(null, mixed, shift, key) as Char
                }
                decoded[position] = next
                rethrowingCause {
                    val method = cachedMethod(-551961777) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    method.invoke(null, state, state)
                }
            }
            // Drops the four header chars. An array of exactly four chars yields an empty string,
            // and a shorter one makes the count negative, which throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string from the byte or short table into out[0].
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // The length comes from a reflective call on lengthSeed and lengthKey. A result of -1
            // means the real length is read from a table entry instead.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            var length = rethrowingCause {
                val method = cachedMethod(-2013912985) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                method.invoke(null, lengthSeed, lengthKey) as Int
            }
            // The converted copy is only checked for null and never read afterwards. The length
            // itself is read from byteTable, or from shortTable when byteTable is null.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        converted[index] = rethrowingCause {
                            val method = cachedMethod(26780931) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = converted
                }
                length = if (bytes != null) {
                    val table = byteTable
                    val index = rethrowingCause {
                        val method = cachedMethod(-2013912985) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, start, offsetKey) as Int
                    }
                    ((table!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(offsetKey.toLong() xor TABLE_MASK).toInt() + start].toLong() xor TABLE_MASK).toInt().toShort() +
                            (lengthKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                val base = (offsetKey.toLong() xor TABLE_MASK).toInt() + (start + length - 2)
                // The start position is one higher when the length came from a table. The loop
                // below then walks the table backwards from this position.
                state.index = (if (fromTable) 1 else 0) + base
                val target = rethrowingCause {
                    val method = cachedMethod(-225920088) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, encodedBytes.size.toShort(), name)
                        type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }
                    // The reflective call fills state.current with the first char and must return
                    // a StringBuilder, since its result is cast and appended to.
                    method.invoke(null, state, seed, stepKey, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val maskedTable: ByteArray?
                if (table != null) {
                    maskedTable = ByteArray(table.size)
                    for (index in table.indices) {
                        maskedTable[index] = (table[index].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                } else {
                    maskedTable = table
                }
                // Only whether byteTable exists matters here. The loop rereads byteTable and masks
                // each entry on its own.
                val useBytes = maskedTable != null
                // Count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more chars.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each entry is a step from the previous char: masked, shifted, XORed with
                        // mask, and then added to the previous code. For example, a previous code
                        // of 100 and a step of 3 give a code of 103.
                        state.current = ((((byteTable!![state.index--].toLong() xor TABLE_MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the encoded bytes into out[0].
        private fun decodeName(count: Int, start: Short, first: Short, out: Array<Any?>) {
            // size is 1 - count * 4, so count must be 0 or negative for a positive size; a count
            // of 1 gives -3, and ByteArray then throws. Every call here passes 0, so one byte,
            // first * 2 + 102, is written and the method returns before reading encodedBytes.
            var value = first * 2 + 102
            val size = 1 - count * 4
            val source = encodedBytes
            var position = 3 - start * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // For a larger size, each following byte adds the next encodedBytes entry to a
                // running value, starting at index 4 - start * 3.
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one char in U+0000..U+00FF.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
            }
        }
    }
}
