/*
 * Decoder nests a sealed Base hierarchy implementing OnDeviceValidationTransformer, with a
 * singleton Empty and a value-like Entry holding name, value, count and flag. Entry's equals and
 * hashCode both use all four fields, and its toString places the fields between labels produced by
 * a private decode routine. decode unpacks a char array through CipherState.unpack and rewrites
 * each char after a four-char header with one reflected method. It passes the shared state to a
 * second reflected method after each char, and caches both Method lookups in ReflectionCache by
 * integer key.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

class Decoder {
    /**
     * Both subtypes pass the same marker 0, and the marker is not kept as a property, so it does
     * not tell Empty from Entry.
     */
    sealed class Base(marker: Byte) : OnDeviceValidationTransformer {
        object Empty : Base(0)

        class Entry(
            val name: String,
            val value: String,
            val count: Int,
            val flag: Boolean
        ) : Base(0) {

            /**
             * Five interned labels surround the four fields, so equal label text shares one String
             * instance.
             */
            override fun toString(): String = StringBuilder(decode(charArrayOf(), 0).intern())
                .append(name)
                .append(decode(charArrayOf(), 0).intern())
                .append(value)
                .append(decode(charArrayOf(), 0).intern())
                .append(count)
                .append(decode(charArrayOf(), 0).intern())
                .append(flag)
                .append(decode(charArrayOf(), 0).intern())
                .toString()

            /**
             * Uses the same four fields as equals, so equal entries hash equally; Int overflow in
             * the multiply wraps silently.
             */
            override fun hashCode(): Int =
                ((name.hashCode() * 31 + value.hashCode()) * 31 + count.hashCode()) * 31 + flag.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // Only another Entry can be equal, so Empty never matches an Entry.
                if (other !is Entry) {
                    return false
                }
                if (name != other.name) {
                    return false
                }
                if (value != other.value) {
                    return false
                }
                if (count != other.count) {
                    return false
                }
                return flag == other.flag
            }

            companion object {
                private const val KEY = -5179253372021797452L

                // Restores an obfuscated string: the first four chars are a header, every
                // following char is decoded through reflectively loaded helper methods.
                private fun decode(encoded: CharArray, seed: Int): String {
                    // state holds index and offset for the loop and is handed to the second
                    // reflected method after each char.
                    val state = MRTDData()
                    val chars = MRTDData.unpack(KEY xor 0xc2633718d77256e4UL.toLong(), encoded, seed)
                    state.index = 4
                    // The loop never advances state.index itself; it ends only when the second
                    // reflected call moves the index on, or when a call throws.
                    while (state.index < chars.size) {
                        // offset is the position past the header, for example index 6 gives offset
                        // 2.
                        state.offset = state.index - 4
                        val position = state.index
                        // Each char is xored with header char index % 4, for example index 6 pairs
                        // with header char 2.
                        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                        val offset = state.offset.toLong()
                        val decoded: Char
                        try {
                            // The Method is looked up once and then served from the cache under
                            // this key.
                            var method = ReflectionCache.methodCache.get(-1783642377)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod(
                                        "",
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType
                                    )
                                ReflectionCache.methodCache.put(-1783642377, method)
                            }
                            decoded = (method as Method).invoke(null, mixed, offset, KEY) as Char
                        } catch (e: Throwable) {
                            // Rethrows the exception raised inside the invoked method rather than
                            // the reflection wrapper, or e itself when it has no cause.
                            throw e.cause ?: e
                        }
                        chars[position] = decoded
                        try {
                            var method = ReflectionCache.methodCache.get(-551961777)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-551961777, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Skips the header; the array must hold at least four chars or this
                    // constructor throws.
                    return String(chars, 4, chars.size - 4)
                }
            }
        }

    }
}
