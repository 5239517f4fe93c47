/*
 * Wraps one piece of text in a value type whose string form is that text between a prefix and a
 * suffix built at run time from a shared character table. decode works in a fixed order: it maps
 * every table char through a static method found by reflection, takes a slice, optionally chains
 * each char with the previous output char, then rotates, reverses and subtracts a shift.
 * decodeName builds the names of those reflected methods from methodNameBytes, and ReflectionCache
 * keeps each resolved Method under an int key so the lookup runs once. The companion counters
 * flowState/flowSeed and decodeState/decodeSeed are rewritten on most calls and feed only the
 * parity checks beside them.
 */
package o

import java.lang.reflect.Method

class ValidationTransformers {
    /**
     * Sealed, so subclasses are fixed at compile time; TextTransformer is a subclass that carries
     * a single string and implements OnDeviceValidationTransformer through this base.
     */
    sealed class Transformer : OnDeviceValidationTransformer {
        class TextTransformer(private val text: String) : Transformer() {
            /**
             * The result is prefix + text + suffix: the prefix comes from decode with reverse set
             * and no flags, and the suffix from decode with a one-element flags array, so only the
             * suffix goes through the chaining step.
             */
            override fun toString(): String {
                val def = null
                val tmp = arrayOf<Any?>(def)
                decode(true, null, intArrayOf(), tmp)
                val out = tmp[0] as String
                // intern() returns the pooled instance of the decoded prefix, so repeated calls
                // share one String object for it.
                val tmp22 = out.intern()
                val append = StringBuilder(tmp22).append(this.text)
                val byteArray = byteArrayOf(1)
                val tmp2 = arrayOf<Any?>(null)
                decode(false, byteArray, intArrayOf(), tmp2)
                val tmp1 = tmp2[0] as String
                val realStr = append.append(tmp1.intern()).toString()
                // This counter update happens after realStr is built and does not change it.
                val lastTmp = flowSeed + 13
                flowState = lastTmp % 128
                if (lastTmp % 2 != 0) {
                }
                return realStr
            }

            /**
             * Delegates to text.hashCode(), which matches equals comparing only text, so two
             * transformers with equal text hash alike.
             */
            override fun hashCode(): Int {
                val i = flowSeed + 11
                flowState = i % 128
                if (i % 2 != 0) {
                }
                val res = this.text.hashCode()
                val i1 = flowState + 111
                flowSeed = i1 % 128
                if (i1 % 2 == 0) {
                }
                return res
            }

            /**
             * Returns text unchanged; the counter arithmetic around it does not touch textValue.
             */
            fun textValue(): String {
                var tmpF = flowSeed
                val textValue = this.text
                var tmpG = 107 + tmpF
                val b = tmpG % 128
                flowState = b
                if (tmpG % 2 != 0) {
                    // opaque predicate: throws if reached
                    95 / 0
                }
                val i = flowState + 95
                flowSeed = i % 128
                if (i % 2 == 0) {
                    // opaque predicate: throws if reached
                    34 / 0
                }
                return textValue
            }

            /**
             * Equality is identity first, then type, then string content; Kotlin's != on String
             * compares characters, not references.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ValidationTransformers.Transformer.TextTransformer) {
                    var lastTmp = flowState
                    lastTmp = 15 + lastTmp
                    val b = lastTmp % 128
                    flowSeed = b
                    if (lastTmp % 2 == 0) {
                    }
                    return false
                }
                val write = other.text
                if (this.text != write) {
                    val lastTmp = 25 + flowSeed
                    flowState = lastTmp % 128
                    if (lastTmp % 2 != 0) {
                    }
                    return false
                }
                return true
            }

            companion object {
                private val methodNameBytes: ByteArray = byteArrayOf()

                private const val NAME_SEED = 66

                /**
                 * decodeState is written inside decode from decodeSeed, but nothing shown reads
                 * it.
                 */
                private var decodeState: Int = 0

                private var decodeSeed: Int = 1

                private var flowState: Int = 0

                private var flowSeed: Int = 1

                /**
                 * Character table that decode maps and slices; every decoded string is a window of
                 * it.
                 */
                private var encodedChars: CharArray? = CharArray(0)

                // Builds out[0] from encodedChars; params holds offset, length, shift and rotation.
                private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                    // Shared position index; the chaining loop below never increments it itself
                    // and relies on the reflective call at its end to move cursor.position
                    // forward.
                    val cursor = DecodeCursor()
                    val offset = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    val source = encodedChars
                    val mapped: CharArray?
                    if (source != null) {
                        // The whole table is mapped on every call before slicing, so the cost
                        // grows with the table size rather than with length.
                        val converted = CharArray(source.size)
                        var k = 0
                        while (k < source.size) {
                            val c = source[k]
                            val charValue: Char = try {
                                // First call resolves the owner class and method name and stores
                                // the Method under this key; later calls reuse it, and
                                // invoke(null, …) calls it as a static method.
                                var method = ReflectionCache.methods.get(26989468)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val first = methodNameBytes.size.toByte()
                                    val second = (first - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // The name arguments come from the key length: start is its
                                    // size, and offset and length are that size minus 4.
                                    decodeName(first.toShort(), second.toInt(), second, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26989468, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps failures in InvocationTargetException, so the
                                // cause is rethrown to surface the original exception.
                                throw e.cause ?: e
                            }
                            converted[k] = charValue
                            k++
                        }
                        mapped = converted
                    } else {
                        mapped = source
                    }
                    var chars = CharArray(length)
                    // Takes the slice starting at offset; for example offset 3 and length 4 copy
                    // table indices 3 to 6.
                    System.arraycopy(mapped, offset, chars, 0, length)
                    if (flags != null) {
                        val mixed = CharArray(length)
                        var previous = '\u0000'
                        cursor.position = 0
                        while (cursor.position < length) {
                            val seed = decodeSeed + 125
                            decodeState = seed % 128
                            val position = cursor.position
                            val current = chars[cursor.position]
                            val charValue: Char
                            // A flag byte of 1 selects one reflected two-argument method; every
                            // other value selects the second.
                            if (flags[cursor.position].toInt() == 1) {
                                charValue = try {
                                    var method = ReflectionCache.methods.get(1317125068)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(0, 0, 0, name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                charValue = try {
                                    var method = ReflectionCache.methods.get(253592377)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(1, 0, 0, name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            mixed[position] = charValue
                            // Read back from mixed rather than from charValue, so the chain
                            // carries the stored output char.
                            previous = mixed[cursor.position]
                            try {
                                var method = ReflectionCache.methods.get(-1571968791)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        chars = mixed
                    }
                    // Left rotation by rotation places: with length 5, "abcde" and rotation 2,
                    // copy[0..1] "ab" goes to indices 3..4 and copy[2..4] "cde" to 0..2, giving
                    // "cdeab".
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - rotation, rotation)
                        System.arraycopy(copy, rotation, chars, 0, length - rotation)
                    }
                    // Reversal runs after rotation, so the "cdeab" example becomes "baedc".
                    if (reverse) {
                        val i4 = decodeSeed + 101
                        decodeState = i4 % 128
                        if (i4 % 2 != 0) {
                        }
                        val reversed = CharArray(length)
                        cursor.position = 0
                        while (cursor.position < length) {
                            reversed[cursor.position] = chars[length - cursor.position - 1]
                            cursor.position++
                        }
                        val i5 = decodeSeed + 47
                        decodeState = i5 % 128
                        if (i5 % 2 != 0) {
                        }
                        chars = reversed
                    }
                    // Subtracts params[2] from each char code; with shift 3, 'd' becomes 'a'.
                    if (shift > 0) {
                        cursor.position = 0
                        while (cursor.position < length) {
                            chars[cursor.position] = chars[cursor.position] - params[2]
                            cursor.position++
                        }
                    }
                    // The result is returned through out[0] instead of a return value, which is
                    // why callers pass a one-slot array.
                    out[0] = String(chars)
                }

                // Builds a method name from methodNameBytes into out[0].
                private fun decodeName(start: Short, offset: Int, length: Byte, out: Array<Any?>) {
                    // Each output byte is the previous one minus the next key byte, starting from
                    // start + 107 and key index offset * 4 + 4; with start 0 the first byte is
                    // 107, and if that key byte is 2 the next is 105.
                    var value = start + 107
                    var keyIndex = offset * 4 + 4
                    var position = -1
                    val key = methodNameBytes
                    // The name is length * 3 + 1 bytes long; for example length 1 yields 4 bytes,
                    // so the loop reads 3 key bytes.
                    val size = length * 3 + 1
                    val bytes = ByteArray(size)
                    val last = size - 1
                    if (key == null) {
                        value = last + -value
                        keyIndex++
                    }
                    while (true) {
                        position++
                        bytes[position] = value.toByte()
                        // The check comes after writing, so the last byte is stored before the
                        // string is built and no key byte is read past it.
                        if (position == last) {
                            // each byte becomes the char with the same low 8 bits
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += -key[keyIndex]
                        keyIndex++
                    }
                }
            }
        }
    }
}
