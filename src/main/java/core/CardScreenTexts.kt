/*
 * Holds the four texts of a card screen as a value object with field-by-field equality, matching
 * hashing and a readable string form. equals and hashCode walk the fields in the same order, so
 * instances that are equal also hash equal. toString assembles its output from labels produced at
 * run time by the companion's decodeString. decodeString calls helper methods that it finds
 * through reflection and caches in ReflectionRegistry under integer keys, and decodeName supplies
 * their names. The companion's arrays and integers are state that every decode call reads.
 */
package core

import java.lang.reflect.Method

class CardScreenTexts(
    val descriptionTexts: List<String>,
    val noCardButtonText: String,
    val receivedCardButtonText: String,
    val title: String
) {
    /**
     * Returns true at once for the same instance and false for any other type. Otherwise it
     * compares the fields in declaration order and returns false at the first mismatch, so b only
     * matters for the type check.
     */
    override fun equals(other: Any?): Boolean {
        var b = true
        if (this === other) {
            return true
        }
        if (other !is CardScreenTexts) {
            b = false
        } else {
            val texts = other as CardScreenTexts
            // List.equals compares element by element, so the same texts in a different order are
            // not equal.
            if (!this.descriptionTexts.equals(texts.descriptionTexts)) {
                return false
            }
            if (!noCardButtonText.equals(texts.noCardButtonText)) {
                return false
            }
            if (!receivedCardButtonText.equals(texts.receivedCardButtonText)) {
                return false
            }
            if (!title.equals(texts.title)) {
                return false
            }
        }
        return b
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with multiplier 31 in the same order that equals uses, and
        // Int overflow wraps silently. For example, if every field hashed to 1, the result is
        // ((1*31+1)*31+1)*31+1 = 30784.
        return ((this.descriptionTexts.hashCode() * 31 + noCardButtonText.hashCode()) * 31 + receivedCardButtonText.hashCode()) * 31 + title.hashCode()
    }

    override fun toString(): String {
        // Each label is decoded into a one-element array, cast to String and interned. One label
        // goes before each field and a closing label goes after title, so there are five decode
        // calls interleaved with the four field appends.
        val part0 = arrayOfNulls<Any>(1)
        decodeString(1109286979, 0, -1589131855, 0, -89, part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(descriptionTexts)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(1109286958, 0, -1589131817, 0, -89, part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(noCardButtonText)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(1109286958, 0, -1589131798, 0, -89, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(receivedCardButtonText)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(1109286958, 0, -1589131773, 0, -89, part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(title)
        val part4 = arrayOfNulls<Any>(1)
        decodeString(1109286955, 0, -1589131765, 0, -89, part4)
        return builder3.append((part4[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Which array the decoder reads depends on whether byteData is null. shortTable is used
         * only on the paths where it is not.
         */
        private val byteTable = byteArrayOf()
        private val byteData: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        /**
         * These are passed into the reflective helpers or XORed with the 64-bit constant before
         * use as index and length biases. The code here only reads them.
         */
        private var extraValue = 1220522144
        private var offset = -1410984687
        private var baseValue = -178376954

        // Decodes an obfuscated string into out[0], using reflective helpers looked up by decoded names.
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // decodeState carries index, position, current and previous characters between the
            // reflective helper and the loop below.
            val decodeState = DecodeState()
            val builder: java.lang.StringBuilder = StringBuilder()
            var length: Int = try {
                // Looks up the two-int helper by its cache key. On a miss, it loads the owner
                // class, builds the method name with decodeName, resolves the method and caches
                // it, so later calls skip the lookup. The method is invoked statically with a null
                // receiver.
                var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1 = byteTable.size.toByte()
                    val b2 = (b1 - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1.toInt(), b2.toInt(), b2.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, baseValue) as Int
            } catch (e: Throwable) {
                // Rethrows the helper's own exception instead of the reflection wrapper, and falls
                // back to the wrapper when it has no cause.
                throw e.cause ?: e
            }
            // A result of -1 means the length is not given directly and must be read from the
            // tables instead.
            val fromTable = length == -1
            if (fromTable) {
                var decoded = byteData
                if (decoded != null) {
                    // Maps every byte of byteData through a one-int helper into a fresh array,
                    // which leaves byteData itself unchanged.
                    val mapped = ByteArray(decoded.size)
                    for (i6 in decoded.indices) {
                        val source = decoded[i6]
                        mapped[i6] = try {
                            var method: Any? = ReflectionRegistry.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2 = 3.toByte()
                                val b3 = (b2 - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b2.toInt(), b3.toInt(), b3.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = mapped
                }
                if (decoded != null) {
                    val index: Int = try {
                        var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1 = byteTable.size.toByte()
                            val b2 = (b1 - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2.toInt(), b2.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored element is XORed, truncated to a byte and added to the unmasked
                    // baseValue, then truncated to a byte again. That keeps the length in the
                    // range -128..127.
                    length = ((byteData!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (baseValue.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offset.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (baseValue.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                val end = start + length - 2
                // Decoding starts at the far end of the span and walks backward. The start point
                // moves one further when the length came from the table.
                decodeState.index = (offset.toLong() xor 0x264559edf55e2f5eL).toInt() + end + (if (fromTable) 1 else 0)
                val target: Any? = try {
                    var method: Any? = ReflectionRegistry.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1 = 0.toByte()
                        val b2 = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1.toInt(), b2.toInt(), b2.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, decodeState, seed, extraValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as java.lang.StringBuilder).append(decodeState.current)
                decodeState.previous = decodeState.current
                var arr3 = byteData
                if (arr3 != null) {
                    val length2: Int = arr3.size
                    val bArr2 = ByteArray(length2)
                    var i7 = 0
                    while (i7 < length2) {
                        bArr2[i7] = (arr3[i7].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i7 += 1
                    }
                    arr3 = bArr2
                }
                // The choice between byte and short elements depends only on whether byteData is
                // non-null.
                val useBytes = arr3 != null
                decodeState.position = 1
                // The loop starts at position 1 because the helper already produced the first
                // character, so length 3 gives one helper character plus two loop characters. Each
                // new character is a delta added to the previous character's code, after the
                // element is XORed, offset by shift and XORed with mask.
                while (decodeState.position < length) {
                    if (useBytes) {
                        decodeState.current =
                            ((((byteData!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + decodeState.previous.code).toChar()
                    } else {
                        decodeState.current =
                            ((((shortTable!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + decodeState.previous.code).toChar()
                    }
                    builder.append(decodeState.current)
                    decodeState.previous = decodeState.current
                    decodeState.position++
                }
            }
            // out[0] is always written, even when nothing was decoded.
            out[0] = builder.toString()
        }

        // Builds a method name from byteTable into out[0].
        private fun decodeName(i: Int, i1: Int, s: Short, out: Array<Any?>) {
            // The first byte is 110 - 2*i. The length is 1 - 4*i1, so i1 must be zero or negative,
            // and a positive i1 gives a negative array size that throws.
            var value = 110 - i * 2
            val table = byteTable
            val length = 1 - i1 * 4
            // Reading starts one past pos. For example, with s = 0 and i1 = -1 the name has 5
            // bytes, and the table is read at indices 4 to 7.
            var pos = 3 - s * 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Each later byte is the previous byte plus the next table entry. With length 1
                // the loop returns before it reads the table at all.
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name's length
                    // equals the array's length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                pos++
                value += table[pos]
            }
        }
    }
}
