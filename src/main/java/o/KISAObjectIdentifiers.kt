/*
 * Holds four strings with value semantics: equals compares them field by field, hashCode folds
 * them with multiplier 31, and toString joins them with label text built at run time by
 * decodeString. decodeString maps an input char array through a grid alphabet from cVal and a
 * width from kChar, both obtained by a reflectively resolved static method, then applies an XOR
 * pass. SetData builds the member names used by those reflective lookups. Most public methods also
 * advance the shared companion counters accessCounter and accessSeed modulo 128, so their branches
 * depend on earlier calls across all instances.
 */
package o

import java.lang.reflect.Method

public class KISAObjectIdentifiers {

    private val first: kotlin.String

    private val fourth: kotlin.String

    private val second: kotlin.String

    private val third: kotlin.String

    /**
     * Stores the four arguments exactly as given, with no checks or copying.
     */
    public constructor(first: kotlin.String, second: kotlin.String, third: kotlin.String, fourth: kotlin.String) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Output order is prefix, first, label, second, label, third, label, fourth, suffix; each
     * piece of label text is decoded into its own one-slot array and interned before appending.
     */
    override fun toString(): kotlin.String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(93, 52, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as kotlin.String).intern()).append(first)
        val secondLabel = arrayOfNulls<Any>(1)
        decodeString(101, 12, charArrayOf(), secondLabel)
        builder.append((secondLabel[0] as kotlin.String).intern()).append(second)
        val thirdLabel = arrayOfNulls<Any>(1)
        decodeString(62, 11, charArrayOf(), thirdLabel)
        builder.append((thirdLabel[0] as kotlin.String).intern()).append(third)
        val fourthLabel = arrayOfNulls<Any>(1)
        decodeString(60, 11, charArrayOf(), fourthLabel)
        builder.append((fourthLabel[0] as kotlin.String).intern()).append(fourth)
        val suffix = arrayOfNulls<Any>(1)
        // Length 1 is odd, so decodeString drops count to 0, sets result[0] to chars[0] minus 26,
        // skips the pair loop and applies only the XOR pass.
        decodeString(26, 1, charArrayOf('\u35cd'), suffix)
        val text = builder.append((suffix[0] as kotlin.String).intern()).toString()
        // Obfuscator bookkeeping on the access counters
        val step = accessCounter + 77
        accessSeed = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = accessSeed + 35
        accessCounter = step % 128
        // Standard 31-fold over the four field hashes; if each field hashed to 1 the result would
        // be 31*(31*(31*1+1)+1)+1 = 30784, so field order changes the hash.
        val result = 31 * (31 * (31 * this.first.hashCode() + this.second.hashCode()) + this.third.hashCode()) + this.fourth.hashCode()
        val next = accessCounter + 9
        accessSeed = next % 128
        if (next % 2 == 0) {
            // Trap that throws ArithmeticException
            90 / 0
        }
        return result
    }

    public fun getSecond(): kotlin.String {
        val step = accessCounter + 51
        accessSeed = step % 128
        val value = second
        if (step % 2 == 0) {
            // Trap that throws NullPointerException
            (null as Array<Any>?)!!.size
        }
        return value
    }

    public fun getFirst(): kotlin.String {
        val step = accessSeed + 119
        accessCounter = step % 128
        val value = first
        // This second store to accessCounter replaces the one made on entry, since both are
        // computed from accessSeed.
        val next = accessSeed + 101
        accessCounter = next % 128
        if (next % 2 != 0) {
            // Trap that throws ArithmeticException
            73 / 0
        }
        return value
    }

    public fun getThird(): kotlin.String {
        val step = accessSeed + 57
        accessCounter = step % 128
        val value = third
        if (step % 2 != 0) {
            // Trap that throws ArithmeticException
            38 / 0
        }
        val next = accessSeed + 55
        accessCounter = next % 128
        return value
    }

    public fun getFourth(): kotlin.String {
        val step = accessSeed + 105
        accessCounter = step % 128
        val value = fourth
        val next = accessCounter + 69
        accessSeed = next % 128
        if (next % 2 == 0) {
            // Trap that throws NullPointerException
            (null as Array<Any>?)!!.size
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        // Checks run as identity, type, then first, second, third and fourth, stopping at the
        // first mismatch; string comparisons use ==, which is content equality.
        if (this === other) {
            return true
        } else if (other !is KISAObjectIdentifiers) {
            val step = accessSeed + 53
            accessCounter = step % 128
            return step % 2 != 0
        } else if (!(this.first == other.first)) {
            val step = accessCounter + 21
            accessSeed = step % 128
            return false
        } else if (!(this.second == other.second)) {
            val step = accessCounter + 113
            accessSeed = step % 128
            return step % 2 == 0
        } else if (!(this.third == other.third)) {
            val step = accessSeed + 89
            accessCounter = step % 128
            return false
        } else {
            return this.fourth == other.fourth
        }
    }

    private companion object {

        /**
         * Source table for the decode alphabet; when null, decodeString skips building an alphabet
         * and leaves it null.
         */
        private var cVal: CharArray? = charArrayOf()

        /**
         * Passed through the same reflective method as the alphabet characters to yield the grid
         * width used for all row and column arithmetic.
         */
        private var kChar: Char = '\u54b2'

        /**
         * Byte deltas read by SetData after its first byte; an empty array is fine only while
         * SetData is asked for a single byte.
         */
        private val nameData: kotlin.ByteArray = byteArrayOf()

        private val nameSeed: Int = 217

        /**
         * decodeCounter and decodeSeed are shared by every decodeString call, so the XOR pass
         * depends on how many decodes ran before.
         */
        private var decodeCounter: Int = 0

        private var decodeSeed: Int = 1

        /**
         * Shared by every instance; the getters, toString, hashCode and equals read one of these
         * and write the other.
         */
        private var accessCounter: Int = 0

        private var accessSeed: Int = 1

        // Decodes an obfuscated string into out[0]
        private fun decodeString(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // count is a working copy of length; result keeps the full length even after count is
            // reduced for the odd tail.
            var count = length
            val state = CipherState()
            val table = cVal
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                var index = 0
                // Each cVal character is mapped one to one through the reflective method, so the
                // alphabet always has cVal's size.
                while (index < table.size) {
                    val c = table[index]
                    val decoded = try {
                        var method: Any? = ReflectionCache.methods[592732776]
                        // The Method is resolved once, with its name built by SetData, and cached
                        // under this key so later calls skip class loading and lookup.
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            SetData(0, 0, 0, name)
                            method = cls.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of an invocation failure so callers see the invoked
                        // method's own exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    alphabet[index] = decoded
                    index++
                    val step = decodeSeed + 85
                    decodeCounter = step % 128
                }
            } else {
                alphabet = table
            }

            val keyChar = kChar
            val width = try {
                var method: Any? = ReflectionCache.methods[592732776]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    SetData(0, 0, 0, name)
                    method = cls.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // An odd length decodes its last character alone by subtracting key, leaving an even
            // count for the pair loop; with length 5, result[4] is set here and pairs (0,1) and
            // (2,3) follow.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - key).toChar()
            }

            // decodeCounter is updated once before the loop and not inside it.
            if (count > 1) {
                val step = decodeSeed + 21
                decodeCounter = step % 128
                state.index = 0
                // Characters are taken two at a time; state carries the pair and its rows and
                // columns, which the reflective calls read and fill.
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters bypasses the grid and both are shifted down
                    // by key.
                    if (state.first != state.second) {
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        // The reflective call receives state and width in a fixed argument pattern
                        // and returns a position that selects the rule below.
                        val position = try {
                            var method: Any? = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                SetData(53, 0, 0, name)
                                method = cls.getMethod(name[0] as kotlin.String, objectType, objectType,
                                        intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType,
                                        objectType, intType, objectType)
                                ReflectionCache.methods[-40273166] = method
                            }
                            val w = width.code
                            (method as Method).invoke(null, state, state, w, state, state, w,
                                    state, state, w, state, state, w, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals secondColumn, the first index comes
                        // from a second reflective call and the second from
                        // secondRow*width+secondColumn.
                        if (position == state.secondColumn) {
                            val firstIndex = try {
                                var method: Any? = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    SetData(51, 0, 0, name)
                                    method = cls.getMethod(name[0] as kotlin.String, objectType, objectType,
                                            intType, intType, objectType, objectType,
                                            intType, intType, objectType, intType,
                                            objectType)
                                    ReflectionCache.methods[2034981593] = method
                                }
                                val w = width.code
                                (method as Method).invoke(null, state, state, w, w, state, state,
                                        w, w, state, w, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one left with wraparound, e.g. width 5
                            // and column 0 give (0+5-1)%5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: the pair swaps columns, so with width 5,
                            // (row 1, col 2) and (row 3, col 4) map to indices 9 and 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    } else {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    }
                    state.index += 2
                }
            }

            var index = 0
            while (index < result.size) {
                // decodeSeed changes in this loop but decodeCounter does not, so step has the same
                // parity on every pass: either every character is XORed with 0x359a, or only
                // indices 0, 80, 160 and so on are XORed with 0x5ec2.
                val step = decodeCounter + 83
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    result[index] = (result[index].code xor 0x5ec2).toChar()
                    index += 80
                } else {
                    result[index] = (result[index].code xor 0x359a).toChar()
                    index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from nameData into out[0]
        private fun SetData(offset: Short, half: Byte, shift: Byte, out: Array<Any?>) {
            val data = nameData
            // The output length is always odd; half 0 gives a single byte.
            val size = half * 2 + 1
            var value = 118 - offset
            // position is incremented before each read, so with shift 0 the first byte read from
            // nameData is at index 4.
            var position = 3 - shift * 3
            val buffer = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }

            // Writes the current value, stops once the last slot is filled, otherwise adds the
            // next nameData byte; with a one-byte buffer it returns before reading nameData.
            while (true) {
                position++
                buffer[index] = value.toByte()
                if (index == last) {
                    // This String constructor makes each byte the low eight bits of a char whose
                    // high byte is the given 0, so bytes map to codes 0 to 255.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val next = data[position]
                index++
                value += next
            }
        }
    }
}
