/*
 * Gives the nested Default object fixed equality and hash rules, and builds its text with a
 * character decoder. The init block loads the character table before decode can read it. Decode
 * copies that table through a per-char transform looked up by reflection, then slices a range from
 * it. It may remap each char through one of two transforms chained on the previous output, then
 * rotates, reverses and shifts the result. Each reflective lookup goes through
 * ClassResolver.resolveClass and is stored in ClassResolver.methodCache under a fixed integer key,
 * so later calls reuse it; the four counter fields are updated modulo 128 and feed parity checks.
 */
package app

import java.lang.reflect.Method
import core.BaseState as VariantBase

public interface StateGroup {

    /**
     * Extends core.BaseState, which is imported under the alias VariantBase.
     */
    public interface Variant : VariantBase {

        public object Default : Variant {

            /**
             * Stays null until initChars runs; decode reads it as its source table.
             */
            private var encodedChars: CharArray? = null

            /**
             * Supplies the deltas that decodeName adds up, and its size seeds the key used at the
             * first lookup in decode.
             */
            private val nameBytes = byteArrayOf()

            private val nameSeed = 156

            /**
             * decodeSeed and decodeState are written by decode only, each as a sum taken modulo
             * 128, so both stay in 0..127.
             */
            private var decodeSeed = 0

            private var decodeState = 1

            /**
             * objectSeed and objectState are updated by the constructor, equals, toString and
             * hashCode, always modulo 128.
             */
            private var objectSeed = 0

            private var objectState = 1

            init {
                // Must run before decode, because decode reads encodedChars.
                initChars()
                // objectSeed is still 0 here, so i is 105, which is odd, and the branch below is
                // skipped.
                val i = objectSeed + 105
                objectState = i % 128
                if (i % 2 == 0) {
                    // Always throws a NullPointerException
                    val length = (null as Array<Any>?)!!.size
                }
            }

            internal fun initChars() {
                encodedChars = charArrayOf()
            }

            override fun equals(other: Any?): Boolean {
                // The same instance always compares equal.
                if (this === other) {
                    val i = objectSeed + 99
                    objectState = i % 128
                    return true
                }
                // For any object that is not Default, the result depends on the parity of
                // objectSeed: an even objectSeed makes i1 odd and returns false, while an odd
                // objectSeed returns true.
                if (other !is Variant.Default) {
                    val i1 = objectSeed + 55
                    objectState = i1 % 128
                    return i1 % 2 == 0
                }
                // Reached for a Default that is not this instance; it returns true and moves
                // objectSeed forward from objectState.
                val i1 = objectState + 49
                objectSeed = i1 % 128
                return true
            }

            /**
             * Decodes a string from the character table.
             * @param reverse whether the decoded characters are reversed
             * @param flags per-character selector for the reflective transform, or null to skip it
             * @param offsets start, count, shift and rotation of the decoded range
             * @param out receives the decoded string at index 0
             */
            private fun decode(reverse: Boolean, flags: ByteArray?, offsets: IntArray, out: Array<Any?>) {
                // The flags loop below never advances holder.index itself, so its progress depends
                // on the reflective call at 161 that receives holder.
                val holder = IndexHolder()
                val start = offsets[0]
                val count = offsets[1]
                val shift = offsets[2]
                val rotation = offsets[3]
                // Every source char is passed through a static one-int method and the returned
                // Char is stored at the same position.
                val source = encodedChars
                val chars: CharArray? = if (source != null) {
                    val length = source.size
                    val copy = CharArray(length)
                    var pos = 0
                    while (pos < length) {
                        val c = source[pos]
                        copy[pos] = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ClassResolver.methodCache.get(26989468)
                            if (method == null) {
                                val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                                // The lookup parameters come from the size of nameBytes, with key
                                // set 4 below base.
                                val base = nameBytes.size.toByte()
                                val key = (base - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base, key.toShort(), key, name)
                                // The method is invoked with a null receiver, so it must be static
                                // and take a single primitive int.
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(26989468, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the target's exception; throwing its cause lets
                            // callers see the original exception.
                            throw e.cause ?: e
                        }
                        pos++
                    }
                    copy
                } else {
                    source
                }
                var result = CharArray(count)
                // Requires start + count to fit in the table; otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, start, result, 0, count)

                // Each flag byte selects one of two static two-int transforms for the char at the
                // same index.
                if (flags != null) {
                    val decoded = CharArray(count)
                    // Both transforms receive the current char and the previously decoded char, so
                    // the first char is paired with code 0.
                    var previous = '\u0000'
                    holder.index = 0
                    while (holder.index < count) {
                        // A flag of 1 uses the method cached under 1317125068, and any other value
                        // uses the one under 253592377.
                        if (flags[holder.index] == 1.toByte()) {
                            val i4 = decodeSeed + 73
                            decodeState = i4 % 128
                            val pos = holder.index
                            val current = result[holder.index]
                            decoded[pos] = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ClassResolver.methodCache.get(1317125068)
                                if (method == null) {
                                    val type = ClassResolver.resolveClass('\u0000', 1962, 56) as Class<*>
                                    val base = 0.toByte()
                                    val key = base
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, key.toShort(), key, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ClassResolver.methodCache.put(1317125068, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (i4 % 2 == 0) {
                                // Always throws a NullPointerException
                                val length = (null as Array<Any>?)!!.size
                            }
                        } else {
                            val pos = holder.index
                            val current = result[holder.index]
                            decoded[pos] = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ClassResolver.methodCache.get(253592377)
                                if (method == null) {
                                    val type = ClassResolver.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                    val base = 1.toByte()
                                    val key = (base - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, key.toShort(), key, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ClassResolver.methodCache.put(253592377, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Chains the output: the transform for the next char receives this decoded
                        // value.
                        previous = decoded[holder.index]
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = ClassResolver.methodCache.get(-1571968791)
                            if (method == null) {
                                method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The remapped chars replace the sliced ones for the rotate, reverse and shift
                    // steps.
                    result = decoded
                }

                // Rotates left by rotation positions, so rotation must not exceed count. With
                // count 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    val i4 = decodeSeed + 9
                    decodeState = i4 % 128
                    val other = CharArray(count)
                    System.arraycopy(result, 0, other, 0, count)
                    System.arraycopy(other, 0, result, count - rotation, rotation)
                    System.arraycopy(other, rotation, result, 0, count - rotation)
                }

                val output: CharArray
                // Reverses into a new array. For example, abc becomes cba when the loop starts at
                // 0.
                if (reverse) {
                    val i4 = decodeSeed + 11
                    decodeState = i4 % 128
                    output = CharArray(count)
                    // When i4 is even, the loop starts at 1, so output[0] keeps its default char.
                    holder.index = if (i4 % 2 == 0) 1 else 0
                    while (holder.index < count) {
                        output[holder.index] = result[count - holder.index - 1]
                        holder.index++
                    }
                } else {
                    output = result
                }

                // Subtracts shift from each char code; offsets[2] is the same value as shift. With
                // a shift of 3, the code 100 becomes 97, and a negative result wraps modulo 65536
                // through toChar.
                if (shift > 0) {
                    val i4 = decodeState + 91
                    decodeSeed = i4 % 128
                    holder.index = 0
                    while (holder.index < count) {
                        output[holder.index] = (output[holder.index].code - offsets[2]).toChar()
                        holder.index++
                    }
                }
                // The result is returned through out[0], not as a return value.
                out[0] = String(output)
            }

            override fun toString(): String {
                val i1 = objectState + 115
                objectSeed = i1 % 128
                val dst = arrayOfNulls<Any>(1)
                decode(
                    reverse = false,
                    flags = byteArrayOf(),
                    offsets = intArrayOf(),
                    out = dst
                )
                // Interning returns one shared String instance for equal decoded text.
                val text = (dst[0] as String).intern()
                val i2 = objectState + 121
                objectSeed = i2 % 128
                if (i2 % 2 != 0) {
                    // Always throws an ArithmeticException
                    val i3 = 69 / 0
                }
                return text
            }

            /**
             * The counters move, but the returned hash is the same constant on every call.
             */
            override fun hashCode(): Int {
                val i = objectSeed + 91
                objectState = i % 128
                val i1 = objectSeed + 63
                objectState = i1 % 128
                return -2108086098
            }

            /** Builds a method name from [nameBytes] as running byte sums. */
            private fun decodeName(base: Byte, lengthKey: Short, offsetKey: Byte, out: Array<Any?>) {
                // pos is the first index read from nameBytes, and length is the number of output
                // bytes. With offsetKey -1 and lengthKey -1, reading starts at index 8 and 4 bytes
                // are built.
                var pos = 4 - offsetKey * 4
                val length = 1 - lengthKey * 3
                val source = nameBytes
                // The first byte is base + 107, and each later byte adds the next delta to the
                // running value.
                var value = base + 107
                val bytes = ByteArray(length)
                var index = 0
                if (source == null) {
                    value = pos + length
                    pos++
                }
                while (true) {
                    val next = index + 1
                    // toByte keeps only the low 8 bits, so running sums above 127 wrap. With base
                    // 0 and deltas 2 and 3, the bytes are 107, 109 and 112.
                    bytes[index] = value.toByte()
                    if (next == length) {
                        // Each byte maps to the char of the same unsigned value
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // nameBytes must hold at least length - 1 entries from pos onward, or this
                    // read throws ArrayIndexOutOfBoundsException.
                    val delta = source[pos]
                    index = next
                    value += delta
                    pos++
                }
            }
        }
    }
}
