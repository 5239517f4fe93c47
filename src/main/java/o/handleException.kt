/*
 * Builds a HandlerContext from KYC user inputs. It resolves two lookup values, parses an optional
 * formatted value into a long, and caps the display text at 24 characters. The parse pattern comes
 * from decodeString, which runs 16 rounds over each pair of characters. Each round calls a round
 * function that is loaded by reflection and cached in ReflectionCache under a fixed integer key,
 * and a second reflective method moves the read position. decodeMethodName supplies the name of
 * that second method.
 */
package o

import java.lang.reflect.Method

object handleException {
    // Lookup table used when rebuilding reflective method names
    private val methodNameTable = byteArrayOf()

    // Key words of the string cipher
    private val cipherKey0 = '\ucb73'
    private val cipherKey1 = '\ud527'
    private val cipherKey2 = '\u9823'
    private val cipherKey3 = '\u313c'

    // Mask mixed into the key words before each round
    private const val KEY_MASK = -0x41e128acb50fccf8L

    @JvmStatic
    fun createHandlerContext(kycUserInputs: KycUserInputs): HandlerContext {
        // resolvePrimary has to run first because its result is passed into resolveSecondary, and
        // both calls use the same lookup key.
        val primary = LookupStore.getInstance().resolvePrimary(kycUserInputs.getLookupKey())
        val secondary = LookupStore.getInstance().resolveSecondary(kycUserInputs.getLookupKey(), primary)
        val formattedValue = kycUserInputs.getFormattedValue()
        // A null formatted value gives 0, and the pattern is never decoded.
        val parsedValue: Long = if (formattedValue != null) {
            // The one-slot array works as an out parameter, and decodeString stores the decoded
            // string at index 0.
            val pattern = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 10, pattern)
            FormatParser.parseToLong(formattedValue, (pattern[0] as String).intern())
        } else {
            0L
        }
        // A 30-character text keeps characters 0 to 23, and a text of exactly 24 characters passes
        // through unchanged.
        val displayText: String = if (kycUserInputs.getDisplayText().length > 24) {
            kycUserInputs.getDisplayText().substring(0, 24)
        } else {
            kycUserInputs.getDisplayText()
        }
        val reference = kycUserInputs.getReference()
        // Secondary is passed before primary, which is the reverse of the order they were resolved
        // in.
        return HandlerContext(secondary, primary, parsedValue, displayText, reference)
    }

    // Decrypts character pairs with a 16-round cipher whose round function is looked up by reflection
    private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
        // The loop never increments index itself; the reflectively invoked advance method receives
        // this CipherState and is what moves the position.
        val state = CipherState()
        val decoded = CharArray(encoded.size)
        state.index = 0
        val block = CharArray(2)
        // Each pass reads the characters at index and index + 1, so the encoded array is consumed
        // two characters at a time.
        while (state.index < encoded.size) {
            block[0] = encoded[state.index]
            block[1] = encoded[state.index + 1]
            // sum starts at 58224 and drops by 40503 after each round: 58224, then 17721, then
            // -22782, and so on for 16 rounds.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (cipherKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedLeft = block[0].code ushr 5
                try {
                    // The round method is looked up once and stored under key 1430812162, so every
                    // later round and pair reuses the cached Method.
                    var roundFunction = ReflectionCache.methods.get(1430812162)
                    if (roundFunction == null) {
                        roundFunction = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, roundFunction)
                    }
                    block[1] = (roundFunction as Method).invoke(null, right.code, mixedLeft, shiftedLeft,
                            cipherKey1.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything thrown inside it, so rethrowing the cause gives
                    // the caller the original exception.
                    throw e.cause ?: e
                }
                // The second half-round mixes the newly computed right character with cipherKey2
                // and cipherKey3, so the two halves take turns being updated.
                val left = block[0]
                val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (cipherKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedRight = block[1].code ushr 5
                try {
                    var roundFunction = ReflectionCache.methods.get(1430812162)
                    if (roundFunction == null) {
                        roundFunction = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, roundFunction)
                    }
                    block[0] = (roundFunction as Method).invoke(null, left.code, mixedRight, shiftedRight,
                            cipherKey3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
                round++
            }
            // After all 16 rounds, the pair is written back to the same positions it was read
            // from.
            decoded[state.index] = block[0]
            decoded[state.index + 1] = block[1]
            // Advances the cipher position
            try {
                var advance = ReflectionCache.methods.get(-1313859182)
                if (advance == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    // The seeds passed are 0, -1 and 0. A size seed of 0 gives a one-byte name, so
                    // the loop returns on its first pass without reading the table.
                    decodeMethodName(zero, minusOne, (minusOne + 1).toByte().toInt(), nameHolder)
                    advance = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters are kept, and String throws if length is larger than
        // the encoded size.
        result[0] = String(decoded, 0, length)
    }

    // Rebuilds a reflective method name from the seeds and the lookup table
    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
    private fun decodeMethodName(sizeSeed: Byte, indexSeed: Byte, valueSeed: Int, result: Array<Any?>) {
        val table = methodNameTable
        // The starting value is 72 minus four times valueSeed, the table cursor starts at
        // indexSeed + 4, and the length is 3 * sizeSeed + 1.
        var value = 72 - valueSeed * 4
        var tableIndex = indexSeed + 4
        val size = sizeSeed * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        val index: Int
        if (table == null) {
            index = 0
            value += last
        } else {
            index = 0
        }
        var position = index
        // Each byte after the first adds the next table entry to a running total, and the loop
        // stops once position reaches last.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // This deprecated constructor uses 0 as the high byte of every char, so each byte
                // becomes one char without a charset.
                result[0] = java.lang.String(bytes, 0).toString()
                return
            }
            tableIndex++
            position++
            value += table[tableIndex]
        }
    }
}
