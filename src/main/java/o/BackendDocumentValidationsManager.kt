/*
 * Builds the decimal number formats and format pattern strings used to show and parse amounts,
 * producing each pattern at class load by decoding embedded data. The companion's init block sets
 * the key seed first and then fills the public pattern fields through decodeString, which
 * transforms each character with methods looked up by reflection and cached in
 * ReflectionCache.methods. getDecimalFormat and getFixedDecimalFormat decode a pattern with the
 * block transform in decryptString and pair it with symbols fixed to '.' for decimals and ',' for
 * grouping. Two small helpers format a number as an integer string or pass a double to
 * AmountFormatter.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import shared.AmountFormatter

class BackendDocumentValidationsManager {

    companion object {
        private const val LIMITS_MAX_VALUE = 99999
        const val NINETEEN_DEGREES: Float = 90.0f
        /**
         * Shared seed read by every decodeChars call; it stays zero until initKeySeed runs, so the
         * init block must call that before decoding any field.
         */
        private var keySeed: Long = 0
        const val SECOND: Long = 1000
        const val TWO_DECIMAL_FORMAT = 2
        const val ZERO: Long = 0

        @JvmField
        val DISPLAY_FORMAT: String
        private val DECIMAL_FORMAT_TREAT_ZERO_AS_ABSENT: String

        @JvmField
        val DECIMAL_FORMAT_FOR_TWO_DECIMALS: String

        @JvmField
        val DECIMAL_FORMAT_FOR_NUMERIC_INPUT_ENDING_IN_POINT: String

        @JvmField
        val DECIMAL_FORMAT_FOR_FIRST_DECIMAL_ZERO: String

        @JvmField
        val DECIMAL_FORMAT_FOR_BOTH_DECIMALS_ZERO: String
        private val DECIMAL_FORMAT_BILL_AMOUNT_TREAT_ZERO_AS_ABSENT: String

        @JvmField
        val DECIMAL_FORMAT_BILL_AMOUNT: String

        @JvmField
        val DECIMAL_FORMAT: String
        private val CURRENCY_DECIMAL_DIVIDER: BigDecimal

        // Key table used to decrypt the embedded format patterns
        private val keyTable = intArrayOf()

        // Byte deltas used to rebuild reflected method names
        private val nameBytes = byteArrayOf()

        init {
            // Must come first: decodeChars reads keySeed, so decoding before this line would use a
            // seed of zero and give different strings.
            initKeySeed()
            DISPLAY_FORMAT = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT_TREAT_ZERO_AS_ABSENT = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT_FOR_TWO_DECIMALS = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT_FOR_NUMERIC_INPUT_ENDING_IN_POINT = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT_FOR_FIRST_DECIMAL_ZERO = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT_FOR_BOTH_DECIMALS_ZERO = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT_BILL_AMOUNT_TREAT_ZERO_AS_ABSENT = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT_BILL_AMOUNT = decodeString(CharArray(0), 1)
            DECIMAL_FORMAT = decodeString(CharArray(0), 1)
            CURRENCY_DECIMAL_DIVIDER = BigDecimal(100)
        }

        private fun initKeySeed() {
            keySeed = -1855255006521639179L
        }

        /**
         * Collects the result from decodeChars's one-slot out array and interns it, so equal
         * patterns share one String instance.
         */
        private fun decodeString(chars: CharArray, variant: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, variant, out)
            return (out[0] as String).intern()
        }

        // Decrypts an embedded string; the first four chars of the unpacked buffer are key material
        private fun decodeChars(chars: CharArray, variant: Int, out: Array<Any?>) {
            val data = MRTDData()
            // The buffer is unpacked with keySeed combined by xor with a fixed constant, so the
            // seed value directly decides the unpacked chars.
            val buffer = MRTDData.unpack(keySeed xor -0x3d9cc8e7288da91cL, chars, variant)
            // Decoding starts past the four key chars; offset is the index within the payload,
            // e.g. position 7 gives offset 3.
            data.position = 4
            while (data.position < buffer.size) {
                data.offset = data.position - 4
                val index = data.position
                // Each payload char is xored with one of the four key chars, chosen by position %
                // 4: position 4 uses key char 0, position 5 uses 1, position 9 uses 1 again.
                val mixed = (buffer[data.position].code xor buffer[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val seed = keySeed
                val decoded = try {
                    // The method is fetched from the cache by a fixed int key and loaded only on
                    // the first miss, so later characters skip the reflective lookup.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective invocation failure, so callers see the
                    // exception raised inside the invoked method rather than its wrapper.
                    throw e.cause ?: e
                }
                // The decoded char overwrites the payload char in place, and the final string is
                // built from this same buffer.
                buffer[index] = decoded
                // Nothing else in the loop body changes data.position, so this call must move it
                // forward for the loop to end.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so the result has buffer.size - 4 characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        fun getDecimalFormat(useAlternatePattern: Boolean): DecimalFormat {
            val symbols = DecimalFormatSymbols()
            // The separators are set explicitly, so output uses '.' and ',' whatever the default
            // locale is; for example, 1234.5 under a grouping pattern shows as 1,234.5.
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
            val pattern: String
            if (useAlternatePattern) {
                val out = arrayOfNulls<Any>(1)
                // The length argument keeps only the first 10 decoded chars as the pattern.
                decryptString(intArrayOf(), 10, out)
                pattern = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 10, out)
                pattern = (out[0] as String).intern()
            }
            return DecimalFormat(pattern, symbols)
        }

        // Decrypts an embedded string with a 16-round block cipher over the key table
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so the output holds twice as many chars as
            // there are ints.
            val chars = CharArray(data.size * 2)
            val firstPass = IntArray(keyTable.size)
            // Each key table entry is passed through a reflected single-int method, using the same
            // cached lookup as the other reflective calls.
            for (index in keyTable.indices) {
                firstPass[index] = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keyTable[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(keyTable.size)
            for (index in keyTable.indices) {
                secondPass[index] = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keyTable[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The working keys are taken from the second pass over the key table.
            System.arraycopy(secondPass, 0, keys, 0, keys.size)
            state.blockIndex = 0
            // Each step reads data[blockIndex] and data[blockIndex + 1], so data needs an even
            // size; the reflected call at the end of the body must advance blockIndex.
            while (state.blockIndex < data.size) {
                val position = state.blockIndex
                // Splits each int into its high and low 16 bits; for example 0x00120034 gives
                // block[0] = 0x0012 and block[1] = 0x0034.
                block[0] = (data[position] shr 16).toChar()
                block[1] = data[state.blockIndex].toChar()
                block[2] = (data[state.blockIndex + 1] shr 16).toChar()
                block[3] = data[state.blockIndex + 1].toChar()
                // Rejoins the two chars into one 32-bit half, which restores the original int for
                // both left and right.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are transformed before and after every block, so each block sees a
                // different key state than the one before.
                BlockCipherState.transformKeys(keys)
                // Each round xors the left half with its round key, mixes it, and gets a new value
                // from the reflected call; the halves then shift, so the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's half exchange, then xors in keys[16] and keys[17]; keys
                // must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr treats the high half as unsigned, so a negative left still yields its top
                // 16 bits as a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(keys)
                // The block for ints blockIndex and blockIndex + 1 fills chars blockIndex*2
                // through blockIndex*2 + 3.
                chars[state.blockIndex * 2] = block[0]
                chars[state.blockIndex * 2 + 1] = block[1]
                chars[state.blockIndex * 2 + 2] = block[2]
                chars[state.blockIndex * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars and drops any decoded chars past that count.
            out[0] = String(chars, 0, length)
        }

        fun getFixedDecimalFormat(option: Boolean): DecimalFormat {
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
            val out = arrayOfNulls<Any>(1)
            // Uses the same fixed separators as getDecimalFormat, with a 13-char decoded pattern.
            decryptString(intArrayOf(), 13, out)
            val pattern = (out[0] as String).intern()
            return DecimalFormat(pattern, symbols)
        }

        fun formatAsInteger(number: Number): String {
            // toInt drops the fraction toward zero, so 12.9 gives "12" and -3.7 gives "-3"; no
            // rounding and no grouping are applied.
            return number.toInt().toString()
        }

        fun formatDouble(value: Double): String {
            return AmountFormatter.format(value)
        }

        // Rebuilds a reflected method name from the running sum of byte deltas
        private fun decodeBytes(start: Int, base: Int, count: Int, out: Array<Any?>) {
            // Builds count*4 + 1 bytes. The first byte is 103 - base*4, and each later byte adds
            // the next delta from nameBytes to the running value, starting at index start + 5.
            // With count 0 no delta is read and one byte is produced.
            var index = -1
            val size = count * 4 + 1
            var position = start + 4
            val source = nameBytes
            var value = 103 - base * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has one char per
                    // built byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[position]
            }
        }
    }
}
