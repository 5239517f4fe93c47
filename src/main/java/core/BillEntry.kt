/*
 * Holds a permission flag with a BillModel and gives the pair value-based equality and hashing,
 * while its text form is built by joining the two values with fixed text pieces that are rebuilt
 * at run time. The companion object sets its key chars in an initializer, and decodeString then
 * turns char pairs into text through sixteen rounds of calls to a method found by reflection and
 * cached under an integer id. decodeBytes and decodeKey rebuild method names from byte arrays by
 * running sums. decryptString combines a per-char transform, masked two-argument transforms, a
 * rotation, a reversal and a subtraction of a fixed amount from each char. The read and model
 * getters feed hashCode and equals.
 */
package core

import java.lang.reflect.Method
import ro.fenbeto.commons.model.BillModel

data class BillEntry public constructor (val permitted: Boolean, val billModel: BillModel) {

    override fun toString(): String {
        // The local copies shadow the properties, so the lines below read values fixed at the
        // start of the call.
        val permitted = permitted
        val billModel = billModel
        // Each text piece comes back through a one-element array, the out-parameter pattern every
        // decoder here follows; the String cast relies on the decoder having filled slot 0.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 43, prefix)
        // The finished text is the prefix, then permitted, the separator, billModel and the
        // suffix, in that order.
        val builder = StringBuilder((prefix[0] as String).intern()).append(permitted)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 12, separator)
        val withBill = builder.append((separator[0] as String).intern()).append(billModel)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u017c', '\u87de'), 1, suffix)
        return withBill.append((suffix[0] as String).intern()).toString()
    }

    public companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val encodedLength: Int = 171

        /**
         * These keys are read by decodeString: firstAddKey and firstMixKey when updating the
         * second char of a block, and secondAddKey and secondMixKey when updating the first char;
         * they only hold their values once initKeys has run from the init block.
         */
        private var firstAddKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'
        private var secondAddKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'

        init {
            initKeys()
        }

        /**
         * This assigns all four keys to fixed values, so calling it again restores the same state.
         */
        internal fun initKeys() {
            secondAddKey = '\u5f55'
            secondMixKey = '\ufadb'
            firstAddKey = '\u0718'
            firstMixKey = '\ucc6b'
        }

        /**
         * Deciphers [bytes] two chars at a time in 16 rounds and stores the first [len] chars in outArray[0].
         */
        private fun decodeString(bytes: CharArray, len: Int, outArray: Array<Any?>) {
            // The cursor walks the input two chars at a time; because bytes[position + 1] is read,
            // an input of odd length throws on its last block.
            val buf = CipherCursor()
            val chars = CharArray(bytes.size)
            buf.position = 0
            val byteCopies = CharArray(2)
            while (buf.position < bytes.size) {
                byteCopies[0] = bytes[buf.position]
                byteCopies[1] = bytes[buf.position + 1]
                // keysum starts at 58224 and drops by 40503 in each of the 16 rounds using Int
                // arithmetic: 58224 becomes 17721 after the first round, then -22782 after the
                // second, and so on.
                var keysum = 58224
                var round = 0
                while (round < 16) {
                    // The second char is updated from the first, and then the first from the new
                    // second, so the order of these two calls matters. In the sum term, the first
                    // char plus keysum is xored with the char shifted left by four plus the key
                    // xored with the constant, which toChar truncates to 16 bits.
                    byteCopies[1] = decodeChar(
                        byteCopies[1],
                        (byteCopies[0].code + keysum) xor ((byteCopies[0].code shl 4) + (firstAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        byteCopies[0].code ushr 5,
                        firstMixKey
                    )
                    byteCopies[0] = decodeChar(
                        byteCopies[0],
                        (byteCopies[1].code + keysum) xor ((byteCopies[1].code shl 4) + (secondAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        byteCopies[1].code ushr 5,
                        secondMixKey
                    )
                    keysum -= 40503

                    round++
                }

                // The two processed chars go back to the same positions they were read from.
                chars[buf.position] = byteCopies[0]
                chars[buf.position + 1] = byteCopies[1]
                // Moves the cursor on to the next block.
                try {
                    // Nothing else in this loop changes buf.position, so the loop ends only if the
                    // invoked method moves the cursor it receives as both arguments.
                    val args = arrayOf<Any?>(buf, buf)
                    // The Method is resolved on the first call, by loading the owner class and
                    // looking up a name rebuilt by decodeBytes with two Object parameters, and is
                    // reused from the id-keyed cache after that.
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when there is one, and otherwise the caught throwable itself.
                    throw e.cause ?: e
                }
            }

            // Only the first len chars are kept; if len is larger than chars.size, the String
            // constructor throws IndexOutOfBoundsException.
            outArray[0] = String(chars, 0, len)
        }

        /**
         * Runs one reflective round function on a single char of a block.
         */
        private fun decodeChar(value: Char, sumTerm: Int, shiftTerm: Int, key: Char): Char {
            try {
                // The four arguments are boxed Ints, and the result is cast to Char, so the
                // resolved method must return a char.
                val args = arrayOf<Any?>(value.code, sumTerm, shiftTerm, key.code)
                var method = MethodCache.methods.get(1430812162)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    MethodCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name from [encodedBytes] by running differences and stores it in outArray[0].
         */
        private fun decodeBytes(keysum: Byte, skip4: Short, skip72: Short, outArray: Array<Any?>) {
            // The length is 1 - 2 * skip4, and the first char code is 72 - 2 * keysum. For
            // example, skip4 = -2 gives five chars, and keysum = 1 starts at code 70.
            val length = 1 - skip4 * 2
            var currentChar = 72 - keysum * 2
            val source: ByteArray? = encodedBytes
            var index = skip72 * 2 + 4
            val buffer = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                currentChar = index + -currentChar
                index++
            } else {
                position = 0
            }

            // A char is written before the end check, so a one-char result reads no source bytes;
            // if the length is negative, ByteArray throws before the loop is reached.
            while (true) {
                buffer[position] = currentChar.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the string
                    // length equals the buffer length.
                    outArray[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![index]
                position++
                currentChar += -b
                index++
            }
        }

        private const val keyMask = 59

        private val encodedBytes2 = byteArrayOf()

        /**
         * The per-char pass in decryptString runs only when this is non-null; otherwise the slice
         * is copied straight from a null source.
         */
        private var encodedChars: CharArray? = null

        init {
            initEncodedChars()
        }

        private fun initEncodedChars() {
            encodedChars = CharArray(0)
        }

        // Builds a short name from encodedBytes2; used as the reflective method name.
        private fun decodeKey(base: Short, count: Byte, start: Short, out: Array<Any?>) {
            // Because index is incremented before each step, the first source byte read is at
            // start + 5. Unlike decodeBytes, this adds each byte, starting from 111 - base, and
            // the length is 1 - 2 * count.
            var index = start + 4
            val source = encodedBytes2
            val length = 1 - count * 2
            var value = (97 + 14) - base
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    // This String constructor takes a high byte, and with 0 each char equals its
                    // byte read as 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[index]
            }
        }

        private fun decryptString(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Every char of encodedChars goes through the single-argument transform before any
            // slicing, so the slice is taken from the transformed copy.
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val original = source[index]
                    // Each character goes through a reflectively resolved, cached transform.
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b.toShort(), b1, (b1 - 1).toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                    index++
                }
                source = converted
            }
            val chars = CharArray(length)
            // arraycopy throws if start + length exceeds the source size, or if the source is
            // null.
            System.arraycopy(source, start, chars, 0, length)
            val decoded: CharArray
            // Each masked char is produced from the current char and the last char written out, so
            // the decoding is chained and must run from left to right.
            if (mask != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val position = cursor.read
                    val current = chars[cursor.read]
                    // A mask byte of exactly 1 picks the first transform, and any other value
                    // picks the second; the mask must be at least length entries long.
                    val charValue = if (mask[cursor.read].toInt() == 1) {
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes2.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 - 1).toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = (keyMask and 7).toByte()
                                val b1 = (b - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 - 1).toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[position] = charValue
                    previous = decoded[cursor.read]
                    // Advances the cursor reflectively.
                    try {
                        // As in decodeString, cursor.read is not advanced in this loop except
                        // through the invoked method.
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = chars
            }
            // This rotates left by rotation positions: with length 5 and rotation 2, "abcde"
            // becomes "cdeab". A rotation larger than length gives a negative copy length, and
            // arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    // The reversal runs after the rotation, so the two steps applied in the other
                    // order would give a different result.
                    result[cursor.read] = decoded[length - cursor.read - 1]
                    cursor.read++
                }
            } else {
                result = decoded
            }
            if (offset > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    // This subtracts params[2], the same value as offset, from every char; Char
                    // minus Int wraps within 16 bits, so 'd' (100) minus 3 gives 'a'.
                    result[cursor.read] = result[cursor.read] - params[2]
                    cursor.read++
                }
            }
            out[0] = String(result)
        }
    }

    /**
     * read and model return the constructor properties, and hashCode and equals are written in
     * terms of them.
     */
    val read: Boolean
        get() = permitted

    val model: BillModel
        get() = billModel

    override fun hashCode(): Int {
        // Boolean.hashCode is 1231 for true and 1237 for false, and it is combined with the model
        // hash by multiplying by 31, in keeping with equals comparing the same two values.
        return read.hashCode() * 31 + model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BillEntry) {
            return false
        }
        val other2 = other as BillEntry?
        return if (read != other2!!.read) {
            false
        } else {
            !(model != other2.model)
        }
    }
}
