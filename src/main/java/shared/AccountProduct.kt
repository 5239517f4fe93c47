/*
 * Holds one account product offer (type, benefits, description, group, image id, minimum amount,
 * two texts and a title) as read-only values with getters, value equality and a field-by-field
 * hash. toString joins the fields with separator strings that two companion decoders, decodeKeyed
 * and decodeDigraphs, rebuild at run time into one-element output arrays. The title getter goes
 * through the static titleOf entry, while the other getters return their fields directly. Both
 * decoders call helper methods found by reflection and store them in ReflectionCache.methods under
 * fixed int keys, so each is looked up on first use and reused afterwards.
 */
package shared

import java.lang.reflect.Method

/**
 * All nine constructor values are private vals, and equals, hashCode and toString each use all
 * nine. A field added here must be added to all three so that equal objects keep equal hashes.
 */
class AccountProduct(private val accountType: String, private val benefits: List<String>, private val description: String, private val group: String, private val imgUuid: String, private val minimumAmount: Int, private val text1: String, private val text2: String, private val title: String) {

    /**
     * Each separator is decoded into a one-element array, then cast to String and interned before
     * being appended. Fields follow constructor order, and a last decoded piece closes the text
     * after title.
     */
    override fun toString(): String {
        val part0 = arrayOfNulls<Any>(1)
        decodeDigraphs(52, 29, charArrayOf(), part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(accountType)
        val part1 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(benefits)
        val part2 = arrayOfNulls<Any>(1)
        decodeDigraphs(65, 14, charArrayOf(), part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(description)
        val part3 = arrayOfNulls<Any>(1)
        decodeDigraphs(16, 8, charArrayOf(), part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(group)
        val part4 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, part4)
        val builder4 = builder3.append((part4[0] as String).intern()).append(imgUuid)
        val part5 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, part5)
        val builder5 = builder4.append((part5[0] as String).intern()).append(minimumAmount)
        val part6 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, part6)
        val builder6 = builder5.append((part6[0] as String).intern()).append(text1)
        val part7 = arrayOfNulls<Any>(1)
        decodeDigraphs(66, 8, charArrayOf(), part7)
        val builder7 = builder6.append((part7[0] as String).intern()).append(text2)
        val part8 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1, part8)
        val builder8 = builder7.append((part8[0] as String).intern()).append(title)
        val part9 = arrayOfNulls<Any>(1)
        // With length 1 the odd-length branch of decodeDigraphs handles the single input char, and
        // the pair loop is skipped because remaining drops to 0.
        decodeDigraphs(40, 1, charArrayOf('\u35db'), part9)
        return builder8.append((part9[0] as String).intern()).toString()
    }

    /**
     * Folds the nine field hashes in constructor order with multiplier 31, and Int overflow wraps
     * silently. For example, if only title hashed to 5 and every other field hashed to 0, the
     * result would be 5.
     */
    override fun hashCode(): Int {
        return (((((((accountType.hashCode() * 31 + benefits.hashCode()) * 31 + description.hashCode()) * 31
                + group.hashCode()) * 31 + imgUuid.hashCode()) * 31 + minimumAmount.hashCode()) * 31
                + text1.hashCode()) * 31 + text2.hashCode()) * 31 + title.hashCode()
    }

    /**
     * The args array holds this, and titleOf never reads the three int arguments, so the call
     * returns the title field.
     */
    fun getTitle(): String {
        return titleOf(arrayOf<Any?>(this), -951796740, 951796740, System.identityHashCode(this)) as String
    }

    fun getText2(): String {
        return text2
    }

    fun getText1(): String {
        return text1
    }

    fun getMinimumAmount(): Int {
        return minimumAmount
    }

    fun getImgUuid(): String {
        return imgUuid
    }

    fun getGroup(): String {
        return group
    }

    fun getDescription(): String {
        return description
    }

    fun getBenefits(): List<String> {
        return benefits
    }

    fun getAccountType(): String {
        return accountType
    }

    /**
     * The identity check returns early, and any non-AccountProduct, including null, gives false.
     * benefits is compared with List equality, which is element-wise and depends on order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccountProduct) {
            return false
        }
        return accountType == other.accountType
                && benefits == other.benefits
                && description == other.description
                && group == other.group
                && imgUuid == other.imgUuid
                && minimumAmount == other.minimumAmount
                && text1 == other.text1
                && text2 == other.text2
                && title == other.title
    }

    companion object {
        /**
         * Source of the byte deltas that decodeName adds after its first byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Each char is passed through a reflective helper to build the lookup table in
         * decodeDigraphs.
         */
        private val alphabet: CharArray = charArrayOf()

        /**
         * Passed through the same helper as alphabet, and the result becomes the row width keyCode
         * in decodeDigraphs.
         */
        private val alphabetKey: Char = '\u54b1'

        /**
         * Used twice in decodeKeyed: XORed with a constant to seed DecodeState.prepare, and passed
         * unchanged to the per-char helper.
         */
        private val streamKey: Long = 3942498454762133131L

        @JvmStatic
        fun titleOf(args: Array<Any?>, key: Int, mask: Int, identity: Int): Any? {
            return readTitleOf(args)
        }

        private fun readTitleOf(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not an AccountProduct.
            val product = args[0] as AccountProduct
            return product.title
        }

        // Decodes a string whose characters are mixed with a running key through reflective helpers.
        private fun decodeKeyed(input: CharArray, count: Int, out: Array<Any?>) {
            val state = DecodeState()
            // Decoded text starts at index 4 of the prepared array, and the four chars before it
            // act as a repeating mask.
            val chars = DecodeState.prepare(streamKey xor 0xc2633718d77256e4UL.toLong(), input, count)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four chars, chosen by index % 4. For
                // example, index 6 mixes with chars[2] and has offset 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                val decoded: Char
                try {
                    // On the first call the three-long method is resolved and cached, and later
                    // calls reuse the cached method.
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the helper's own exception surfaces instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars at the front.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a string stored as character pairs looked up in a keyed table.
        private fun decodeDigraphs(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            val state = DigraphState()
            val source = alphabet
            // The table has the same length as alphabet, with one translated char per entry.
            val table = CharArray(source.size)
            var i = 0
            while (i < source.size) {
                val translated: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    translated = (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[i] = translated
                i++
            }
            val key: Char
            try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                // keyCode is the row width used for every row*keyCode+column index below.
                key = (method as Method).invoke(null, alphabetKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyCode = key.code
            var remaining = length
            val result = CharArray(remaining)
            // An odd length leaves the last char unpaired, and it is only shifted. For example,
            // length 29 decodes index 28 here and pairs 0 through 27 below.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (input[remaining].code - shift).toChar()
            }
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair with two equal chars is shifted char by char with no table lookup.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x35, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            // The row and column fields of state read below are not set earlier in
                            // this method. The returned column is compared against secondColumn.
                            column = (method as Method).invoke(null, state, state, keyCode, state, state, keyCode,
                                state, state, keyCode, state, state, keyCode, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, a helper gives the first index, and the second
                        // index is computed directly as row*keyCode+column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0x33, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step back by one with wraparound. With
                            // keyCode 5, column 0 becomes (0+5-1)%5 = 4.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the pair swaps columns. With keyCode 5,
                            // first (1,2) and second (3,0) give indices 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            var k = 0
            while (k < result.size) {
                // Every result char is XORed with the same mask, including the odd tail and equal
                // pairs.
                result[k] = (result[k].code xor 0x359a).toChar()
                k++
            }
            out[0] = String(result)
        }

        // Builds a short method name from a start value and the byte deltas in nameBytes.
        private fun decodeName(b: Byte, count: Int, base: Int, out: Array<Any?>) {
            // With count 0 the length is 1. Any count above 0 gives a negative size, and ByteArray
            // then throws.
            val length = 1 - count * 3
            var index = 3 - b * 3
            // The first byte is 118 minus base, so the callers' differing base arguments give
            // differing names.
            var value = 118 - base
            val source = nameBytes
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits of value.
                bytes[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Only reached when length is over 1, so each call here with count 0 returns
                // before reading nameBytes.
                value += source[index]
            }
        }
    }

}
