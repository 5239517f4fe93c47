/*
 * Holds a type, an optional tag and id, a label and an optional decimal amount, and compares and
 * hashes them as values over all five fields. Its text form puts each field after a prefix built
 * at runtime by decodeString. decodeString takes a slice of a character table and maps every char
 * through a static method found by reflection. It then may unmask, rotate, reverse and shift the
 * slice. Methods are shared through ReflectionCache under integer keys, so a method already stored
 * there is not resolved again.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class FontPathSpec(
    val type: String,
    val tag: String?,
    val id: String?,
    val label: String,
    val amount: BigDecimal?
) {

    /**
     * Two specs are equal only when all five fields match; amount uses BigDecimal.equals, so 1.0
     * and 1.00 count as different because their scales differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FontPathSpec) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using 0 for a null field, so specs
     * that are equal always hash alike.
     */
    override fun hashCode(): Int {
        return (((31 * type.hashCode() + (tag?.hashCode() ?: 0)) * 31 +
                (id?.hashCode() ?: 0)) * 31 +
                label.hashCode()) * 31 +
            (amount?.hashCode() ?: 0)
    }

    /**
     * Builds prefix, type, prefix, tag and so on through amount, then a closing piece; each piece
     * comes back through a one-slot out array, and a null tag, id or amount appends as "null".
     */
    override fun toString(): String {
        val typePrefix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 0, 0, 1), intArrayOf(), typePrefix)
        val builder = StringBuilder((typePrefix[0] as String).intern()).append(type)
        val tagPrefix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), tagPrefix)
        builder.append((tagPrefix[0] as String).intern()).append(tag)
        val idPrefix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(1, 0, 0, 1, 1, 1), intArrayOf(), idPrefix)
        builder.append((idPrefix[0] as String).intern()).append(id)
        val labelPrefix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), labelPrefix)
        builder.append((labelPrefix[0] as String).intern()).append(label)
        val amountPrefix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), amountPrefix)
        builder.append((amountPrefix[0] as String).intern()).append(amount)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    private companion object {
        private val keyBytes = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        // Looks up the method under [key] in the shared cache, resolving it on first use, and
        // calls it statically; failures surface as their underlying cause.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.cache.get(key)
                // On a cache miss the lookup runs and its method is stored; later calls under that
                // key reuse the stored method and never run their own lookup.
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Puts the result in out[0]; params gives offset, length, shift and rotation in that
         * order. The steps run as: map the table, copy the slice, unmask, rotate, reverse, shift;
         * reordering them changes the output.
         */
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    // The whole table is mapped before slicing, so offset and length index the
                    // mapped chars.
                    decoded[i] = invokeCached(26989468, arrayOf<Any?>(source[i].code)) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, keyBytes.size, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Char
                }
                source = decoded
            }
            val chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            val unmasked: CharArray
            // Each char is combined with the previous output char, starting from zero, by one of
            // two cached methods; a mask byte of 1 picks the first and any other value picks the
            // second.
            if (mask != null) {
                unmasked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val current = chars[state.index]
                    if (mask[state.index].toInt() == 1) {
                        unmasked[index] = invokeCached(1317125068, arrayOf<Any?>(current.code, previous.code)) {
                            val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        unmasked[index] = invokeCached(253592377, arrayOf<Any?>(current.code, previous.code)) {
                            val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // Chaining feeds on output chars, so each position depends on all earlier
                    // ones.
                    previous = unmasked[state.index]
                    // The reflective call advances the state's index.
                    invokeCached(-1571968791, arrayOf<Any?>(state, state)) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
            } else {
                unmasked = chars
            }
            // Rotates left: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(unmasked, 0, copy, 0, length)
                System.arraycopy(copy, 0, unmasked, length - rotation, rotation)
                System.arraycopy(copy, rotation, unmasked, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = unmasked[length - state.index - 1]
                    state.index++
                }
            } else {
                result = unmasked
            }
            // Subtracts shift from every char code, so shift 1 turns 'b' into 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - shift
                    state.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a name of count*3+1 bytes. The first byte is start+107, and each later byte
         * subtracts the next key byte, starting at index keyOffset*2+4. Only the low eight bits of
         * each byte are kept, so with count 0 the name is the single byte start+107.
         */
        private fun decodeName(count: Short, keyOffset: Byte, start: Int, out: Array<Any?>) {
            var value = start + 107
            val size = count * 3 + 1
            var keyIndex = keyOffset * 2 + 4
            val key = keyBytes
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char of the same value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value -= key[keyIndex]
                keyIndex++
                index = next
            }
        }
    }
}
