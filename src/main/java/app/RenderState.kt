/*
 * RenderState holds a name and a list of ImprovedBulletSpanCompanion items, each tagged with a
 * JsonKey annotation, and equals and hashCode compare both fields. toString puts the name and
 * items between text pieces that decodeChars produces at run time. decodeChars mixes char pairs
 * over sixteen rounds, calling a method that it looks up by reflection and caches in
 * ReflectionCache. decodeBytes builds the name of the method that moves decodeChars on to the next
 * pair.
 */
package app

import java.lang.reflect.Method

class RenderState(s: String?, items: List<ImprovedBulletSpanCompanion>?) {
    @field:JsonKey(value = "name")
    val name: String? = null
    @field:JsonKey(value = "items")
    val items: List<ImprovedBulletSpanCompanion>? = items

    /**
     * The marker is not used; this leaves name null and items an empty list.
     */
    constructor(marker: Byte) : this(null, emptyList())

    /**
     * Delegates to the Byte constructor, so a no-argument instance has an empty items list rather
     * than a null one.
     */
    constructor() : this(0.toByte())

    /**
     * Each piece is decoded into a one-slot array and then interned, giving prefix + name +
     * separator + items + suffix.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 35, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 8, separator)
        builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u9986', '\u630d'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var i = if (name == null) 0 else name.hashCode()
        // Folds the name's hash with the items' hash; with a null name and an empty list this
        // gives 0 * 31 + 1 = 1, since an empty List hashes to 1.
        return i * 31 + (items?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RenderState) {
            return false
        }
        // Both comparisons are structural, and two null names count as equal.
        return name == other.name && items == other.items
    }

    companion object {
        // Key fragments for decoding
        private val lowerMixKey = '\u3de4'
        /**
         * The upper keys feed the update of the pair's second char and the lower keys feed the
         * update of its first.
         */
        private val lowerCallKey = '\u8325'
        private val upperMixKey = '\u42f4'
        private val upperCallKey = '\u7b20'

        /** Decodes an obfuscated string from pairs of chars, keeping the first [length] chars. */
        private fun decodeChars(chars: CharArray, length: Int, os: Array<Any?>) {
            // Reads chars two at a time, so an odd-length array makes chars[index + 1] go out of
            // range.
            val cursor = DecodeCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val buf2 = CharArray(2)

            // Only the reflective call at the end of each pass advances cursor.index.
            while (cursor.index < chars.size) {

                buf2[0] = chars[cursor.index]
                buf2[1] = chars[cursor.index + 1]

                var rotAcc = 58224

                // Each round first rewrites the second char from the first, then rewrites the
                // first from the new second, so the two updates must stay in this order.
                for (step in 0 until 16) {
                    val upper = buf2[1]
                    val upperMix = (buf2[0].code + rotAcc) xor ((buf2[0].code shl 4) +
                        (upperMixKey.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val upperShift = buf2[0].code ushr 5
                    buf2[1] = try {
                        // The method is resolved on first use and then reused from the cache under
                        // the same key that the lower-char update reads.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, upper.code, upperMix, upperShift, upperCallKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so an exception thrown inside the invoked method
                        // surfaces unwrapped instead of inside a reflection wrapper.
                        throw e.cause ?: e
                    }

                    val lower = buf2[0]
                    val lowerMix = (buf2[1].code + rotAcc) xor ((buf2[1].code shl 4) +
                        (lowerMixKey.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val lowerShift = buf2[1].code ushr 5
                    buf2[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, lower.code, lowerMix, lowerShift, lowerCallKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // rotAcc changes after every round, so no two rounds use the same value.
                    rotAcc -= 40503
                }

                result[cursor.index] = buf2[0]
                result[cursor.index + 1] = buf2[1]
                try {
                    var nextMethod = ReflectionCache.methods[-1313859182]
                    if (nextMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, methodName)
                        nextMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = nextMethod
                    }
                    // Moves the cursor on to the next pair of chars
                    (nextMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed chars.size.
            os[0] = String(result, 0, length)
        }

        /** Bytes from which [decodeBytes] builds its string. */
        private val ENCODED_DATA: ByteArray = byteArrayOf()

        /** Builds a string from [ENCODED_DATA], one byte per char. */
        private fun decodeBytes(base: Int, position: Int, size: Int, os: Array<Any?>) {
            val encoded = ENCODED_DATA
            var acc = base * 4 + 72
            var idx = 4 - position * 2
            // With size 0 the array holds one byte, so the first pass stores acc and returns
            // without reading ENCODED_DATA.
            val result = ByteArray(1 - size * 3)
            val last = result.size - 1
            var resultIdx = 0
            while (true) {
                result[resultIdx] = acc.toByte()
                if (resultIdx == last) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = encoded[idx]
                resultIdx++
                acc += -b
                idx++
            }
        }
    }
}
