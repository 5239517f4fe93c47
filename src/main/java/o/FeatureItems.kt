/*
 * Holds a nullable feature and item list, with equals and hashCode computed from both properties,
 * and builds its toString text from three string pieces that decodeString produces on each call.
 * decodeString transforms every source char through static methods it looks up by reflection. It
 * caches them in ReflectionCache.methods under fixed integer keys, then slices, chains, rotates,
 * reverses and shifts the chars. decodeName builds the reflective method names from a byte table
 * as a running sum. Both helpers hand back their result through a one-element array.
 */
package o

import app.Feature

import shared.IndexHolder

import java.lang.reflect.Method

// The constructor arguments are not stored; both properties start out as null.
class FeatureItems constructor(
    feature: Feature?,
    items: List<Item>?
) {
    var feature: Feature? = null

    var items: List<Item>? = null

    companion object {
        /**
         * Table of deltas that decodeName adds one at a time to a running byte value.
         */
        private val NAME_BYTES = byteArrayOf()

        private const val NAME_SEED = 2

        /**
         * Source chars that are all transformed before the offset and length slice is taken.
         */
        private val ENCODED_CHARS = charArrayOf()

        // Decodes an obfuscated string. Each char goes through reflectively resolved transforms,
        // then the result is optionally rotated, reversed and shifted.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The flag loop passes this holder to the reflective advance call, and the reverse and
            // shift loops reuse it after resetting the index to 0.
            val cursor = IndexHolder()
            // params must hold at least four entries, laid out as offset, length, shift and
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = ENCODED_CHARS
            val transformed = CharArray(source.size)
            for (i in source.indices) {
                transformed[i] = try {
                    // The method is looked up once per key, and later chars reuse the cached
                    // Method; a null receiver means a static method is invoked.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val seed = NAME_BYTES.size.toByte()
                        val size = (seed - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), size.toShort(), size.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflective wrapper, so the callee's own
                    // exception reaches the caller.
                    throw e.cause ?: e
                }
            }
            val slice = CharArray(length)
            // offset plus length must not exceed the source size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(transformed, offset, slice, 0, length)
            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A flag of 1 selects the first two-argument transform and any other value
                    // selects the second. flags must be at least length long.
                    val isFlagged = flags[cursor.index].toInt() == 1
                    val position = cursor.index
                    val current = slice[cursor.index]
                    mixed[position] = if (isFlagged) {
                        try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val seed = (NAME_SEED - 2).toByte()
                                val size = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), size.toShort(), size.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = (NAME_SEED - 1).toByte()
                                val size = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), size.toShort(), size.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The previous value is taken from the transformed output, not from the slice.
                    previous = mixed[cursor.index]
                    // Advances the cursor
                    try {
                        // The while loop has no increment of its own, so it ends only when the
                        // invoked method changes cursor.index.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without flags, mixed is the same array as slice, so the rotation and shift below
                // write into slice.
                mixed = slice
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                // This rotates left by rotation places: with length 5 and rotation 2, abcde
                // becomes cdeab, as the first two chars move to the end.
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val ordered: CharArray
            if (reverse) {
                ordered = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // This reads the chars back to front, so with length 3 the output index 0
                    // takes mixed[2].
                    ordered[cursor.index] = mixed[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                ordered = mixed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracting an Int from a Char yields a Char, which lowers each code by the
                    // shift value.
                    ordered[cursor.index] = ordered[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(ordered)
        }

        // Builds a reflective member name from the byte table.
        private fun decodeName(base: Short, lengthKey: Short, startKey: Short, out: Array<Any?>) {
            val data = NAME_BYTES
            // With lengthKey -2 the length is 7, and with startKey -1 the first delta read is
            // data[8]. The first byte is base+107, and each later byte adds the next delta,
            // truncated to 8 bits.
            val length = 1 - lengthKey * 3
            var index = -1
            var value = base + 107
            var position = 3 - startKey * 4
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += data[position]
            }
        }
    }

    /**
     * The flag argument is ignored, and both secondary constructors pass nulls.
     */
    constructor(flag: Byte) : this(null, null)

    constructor() : this(null, null)

    /**
     * The prefix, feature, separator, items and suffix are decoded again on every call and
     * interned, and a null property appends "null".
     */
    override fun toString(): String {
        val currentFeature = this.feature
        val currentItems = this.items
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(currentFeature)
        val separator = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), separator)
        val withItems = builder.append((separator[0] as String).intern()).append(currentItems)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        return withItems.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // With a feature hash of 2 and an items hash of 5, the result is 2*31+5 = 67, and a null
        // property counts as 0.
        return ((feature?.hashCode() ?: 0) * 31).plus(items?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // Both properties are compared with null-safe ==, which matches hashCode, and the is check
        // also accepts subclass instances.
        return this === other || other is FeatureItems && (feature == other.feature && items == other.items)
    }
}
