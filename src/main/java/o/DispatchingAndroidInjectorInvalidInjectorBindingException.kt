/*
 * Checks whether a string is a valid 13-digit number and returns a ValidationResult. validate runs
 * the checks in a fixed order: the first digit, then a mod-11 checksum, then digits 1–6 against a
 * pattern, then digits 7–8 as a numeric range, then digits 9–11 against a decoded string. The
 * pattern and checksum weights come from decrypt, which builds strings from companion tables
 * through reflected methods cached in ReflectCache. Every method updates the shared
 * flowCounterA/flowCounterB, and the parity of that value chooses which branch runs.
 */
package o

import android.text.TextUtils
import java.lang.reflect.Method

/**
 * Stateless apart from the companion counters, so one instance can be reused for any number of
 * inputs.
 */
class DispatchingAndroidInjectorInvalidInjectorBindingException : InputValidator {

    /**
     * A null, empty, non-digit or wrong-length string gives INVALID_FORMAT. A 13-digit string that
     * fails any later check gives INVALID_VALUE. Only a string that passes all five checks is
     * valid.
     */
    override fun validate(s: String?): ValidationResult {
        // Each step adds a constant to one counter and stores the result modulo 128 in the other,
        // so counter values stay in 0..127.
        var step = flowCounterA + 51
        flowCounterB = step % 128
        if (step % 2 == 0) {
        }
        if (s != null) {
            if (s.length != 0) {
                step = flowCounterA + 25
                flowCounterB = step % 128
                if (step % 2 == 0) {
                }
                if (TextUtils.isDigitsOnly(s)) {
                    step = flowCounterA + 43
                    flowCounterB = step % 128
                    if (step % 2 == 0) {
                    }
                    // The length test must come before the other checks, because they take
                    // substrings up to index 12.
                    if (s.length == 13) {
                        if (checkFirstDigit(s)) {
                            step = flowCounterB + 93
                            flowCounterA = step % 128
                            // && short-circuits, so checkMiddle runs only when the checksum
                            // matches, and checkSuffix and checkTail run only after both have
                            // passed.
                            if ((verifyChecksum(arrayOf(this, s), -1045811106, 1045811106, System.identityHashCode(this)) as Boolean) && checkMiddle(s)) {
                                if (checkSuffix(s)) {
                                    if (checkTail(s)) {
                                        return ValidationResult.valid()
                                    }
                                }
                            }
                        }
                        // Reached whenever any content check fails, so the caller can tell bad
                        // content from bad format.
                        val result = ValidationResult.invalid(CaptureValidationBubblePresenter_Factory.Reason.INVALID_VALUE)
                        step = flowCounterB + 117
                        flowCounterA = step % 128
                        return result
                    }
                }
            }
        }
        val result = ValidationResult.invalid(CaptureValidationBubblePresenter_Factory.Reason.INVALID_FORMAT)
        step = flowCounterA + 1
        flowCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Rejects a leading 0, 3 or 9. A leading 4 is rejected only when the counter step is even.
     */
    private fun checkFirstDigit(s: String): Boolean {
        var valid = true
        var step = flowCounterB + 9
        flowCounterA = step % 128
        if (step % 2 != 0) {
        }
        // getNumericValue gives the digit's value, for example '7' to 7. The format check in
        // validate has already confirmed that position 0 holds a digit.
        val digit = Character.getNumericValue(s[0])
        if (digit == 0 || digit == 9 || digit == 3) {
            valid = false
        } else {
            step = flowCounterB + 9
            flowCounterA = step % 128
            if (step % 2 == 0 && digit == 4) {
                valid = false
            }
        }
        step = flowCounterB + 25
        flowCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return valid
    }

    /**
     * Takes positions 1 through 6, six characters, and passes only if PatternParser.parseOrNull
     * returns a non-null result for the decoded pattern.
     */
    private fun checkMiddle(s: String): Boolean {
        var step = flowCounterA + 25
        flowCounterB = step % 128
        if (step % 2 == 0) {
        }
        val part = s.substring(1, 7)
        val pattern = arrayOfNulls<Any>(1)
        decrypt(null, 127, null, byteArrayOf(), pattern)
        if (PatternParser.parseOrNull(part, (pattern[0] as String).intern()) != null) {
            return true
        }
        step = flowCounterA + 87
        flowCounterB = step % 128
        return false
    }

    /**
     * Reads positions 7 and 8 as one number, so "07" becomes 7.
     */
    private fun checkSuffix(s: String): Boolean {
        var result = true
        val step = flowCounterA + 101
        flowCounterB = step % 128
        val parsed: Int = if (step % 2 != 0) {
            s.substring(7, 9).toInt()
        } else {
            s.substring(119, 66).toInt()
        }
        // Values 1 to 48 pass at once. For example, "00" gives 0, fails this test and falls
        // through to the checks for 51, 91 and 52.
        if (parsed > 0 && parsed < 49) {
            return result
        }
        // 51 always passes. Otherwise, an odd counter step accepts only 91 and an even one accepts
        // only 52.
        if (parsed != 51) {
            val innerStep = flowCounterB + 117
            flowCounterA = innerStep % 128
            if (innerStep % 2 != 0) {
                if (parsed == 91) {
                    return result
                }
                result = false
            } else if (parsed != 52) {
                result = false
            }
        }
        return result
    }

    /**
     * Compares positions 9 through 11 with a three-character decoded string. The branch is chosen
     * by counter parity.
     */
    private fun checkTail(s: String): Boolean {
        var step = flowCounterA + 63
        flowCounterB = step % 128
        val result: Boolean
        if (step % 2 == 0) {
            val part = s.substring(123, 30)
            val pattern = arrayOfNulls<Any>(1)
            decrypt(null, 115, null, byteArrayOf(-115, -115, -115), pattern)
            result = part == (pattern[0] as String).intern()
        } else {
            val part = s.substring(9, 12)
            val pattern = arrayOfNulls<Any>(1)
            decrypt(null, 127, null, byteArrayOf(-115, -115, -115), pattern)
            // On this path the check passes when the three digits differ from the decoded string.
            result = part != (pattern[0] as String).intern()
        }
        step = flowCounterA + 49
        flowCounterB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Makes the same verifyChecksum call as validate and casts the result to Boolean.
     */
    private fun verifyChecksumString(s: String): Boolean {
        return verifyChecksum(arrayOf(this, s), -1045811106, 1045811106, System.identityHashCode(this)) as Boolean
    }

    class Marker private constructor() {
        /**
         * The tag is ignored; this constructor only delegates to the private one.
         */
        constructor(tag: Byte) : this()
    }

    companion object {
        /**
         * The decode settings below are written by initDecryptTable and read by decrypt.
         * decodeBytes and decodeChars together choose decrypt's input array.
         */
        private var decryptKey = 0
        private var charTable: CharArray? = null
        private var decodeChars = false
        private var decodeBytes = false
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        private var decodeStepA = 0
        private var decodeStepB = 0
        /**
         * These counters are shared by every instance and method. The init block sets them to 0
         * and 1.
         */
        private var flowCounterA = 0
        private var flowCounterB = 0

        init {
            nameSeed = 159
            decodeStepA = 0
            decodeStepB = 1
            flowCounterA = 0
            flowCounterB = 1
            // This must run before any call to decrypt, because decrypt reads the table, key and
            // flags it sets. The companion init block runs before validate can reach decrypt.
            initDecryptTable()
            Marker(0.toByte())
            val step = flowCounterA + 89
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
        }

        // Weighted sum of the first twelve digits modulo 11, compared with the last digit.
        @JvmStatic
        fun verifyChecksum(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any {
            val mixed = key * -419 + negatedKey * 421 + (negatedKey or identityHash).inv() * 420 +
                    (key.inv() or negatedKey) * -420 +
                    ((key.inv() or negatedKey.inv()).inv() or (identityHash.inv() or negatedKey).inv()) * 420
            // args carries the validator and the 13-digit string. The numeric key arguments are
            // combined into mixed, which the checksum below does not read.
            val validator = args[0] as DispatchingAndroidInjectorInvalidInjectorBindingException
            val number = args[1] as String
            val step = flowCounterA + 21
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
            var sum = 0
            var index = 0
            // On the even-step path, each of the first twelve digits is multiplied by the weight
            // at the same index of the decoded string and added to sum.
            while (index < 12) {
                val loopStep = flowCounterB + 87
                flowCounterA = loopStep % 128
                if (loopStep % 2 == 0) {
                    val digit = Character.getNumericValue(number[index])
                    val weights = arrayOfNulls<Any>(1)
                    decrypt(null, 127, null, byteArrayOf(), weights)
                    sum = Character.getNumericValue((weights[0] as String).intern()[index]) * digit + sum
                    index++
                } else {
                    val digit = Character.getNumericValue(number[index])
                    val weights = arrayOfNulls<Any>(1)
                    decrypt(null, 30, null, byteArrayOf(), weights)
                    sum = (digit shr Character.getNumericValue((weights[0] as String).intern()[index])) + sum
                    index += 34
                }
            }
            // Remainder 10 is mapped to 1 before the comparison. For example, sum 43 gives 43 % 11
            // = 10, so the last digit must be 1. Sum 40 gives 7, so it must be 7.
            val remainder = sum % 11
            return (if (remainder == 10) 1 else remainder).toString() == number[number.length - 1].toString()
        }

        // Decodes an obfuscated string from the character table into out[0].
        private fun decrypt(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Fills out[0] with the result. The output is read from the chosen input array in
            // reverse order, and each character becomes source[input ∓ offset] minus the key.
            val cursor = DecryptCursor()
            val table = charTable
            val source: CharArray?
            if (table != null) {
                val length = table.size
                source = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once, by class and decoded name, and then cached
                        // under its integer key. Later calls skip the name decoding and getMethod.
                        var method: Any? = ReflectCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectCache.loadClass(0.toChar(), 456, 37) as Class<*>
                            val seed = nameBytes.size.toByte()
                            val factor = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), factor.toShort(), factor.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in an InvocationTargetException,
                        // so its cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    source[i] = decoded
                }
            } else {
                source = table
            }
            // The integer key subtracted from every output character comes from another cached
            // reflected call on decryptKey.
            val keySeed = decryptKey
            val key = try {
                val args = arrayOf<Any?>(keySeed)
                var method: Any? = ReflectCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectCache.loadClass(0.toChar(), 1410, 37) as Class<*>
                    val seed = (nameSeed and 3).toByte()
                    val factor = (seed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), factor.toShort(), factor.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decodeBytes takes precedence. When it is false, decodeChars chooses between the char
            // input and the int input.
            if (!decodeBytes) {
                if (decodeChars) {
                    val step = decodeStepB + 105
                    decodeStepA = step % 128
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = if (step % 2 != 0) 1 else 0
                    while (cursor.index < cursor.length) {
                        // This loop never increments cursor.index itself; the loop advances only
                        // through the reflected call that receives cursor.
                        result[cursor.index] =
                            (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectCache.methods[-1584789702]
                            if (method == null) {
                                val type = ReflectCache.loadClass(0.toChar(), 1597, 19) as Class<*>
                                val seed: Byte = 0
                                val factor = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), factor.toShort(), factor.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectCache.methods[-1584789702] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // A parity-chosen start index of 1 leaves result[0] as the zero char.
                    out[0] = String(result)
                } else {
                    cursor.length = ints!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (source!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                        cursor.index++
                    }
                    val text = String(result)
                    val step = decodeStepA + 103
                    decodeStepB = step % 128
                    if (step % 2 == 0) {
                    }
                    out[0] = text
                }
            } else {
                val step = decodeStepB + 15
                decodeStepA = step % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = if (step % 2 != 0) 1 else 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    // The bytes path adds offset to each byte instead of subtracting it as the
                    // char and int paths do.
                    result[cursor.index] =
                        (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectCache.loadClass(0.toChar(), 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val factor = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), factor.toShort(), factor.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        @JvmStatic
        internal fun initDecryptTable() {
            charTable = charArrayOf()
            decryptKey = -1975575418
            decodeChars = true
            decodeBytes = true
        }

        // Builds a reflected method name from the name bytes into out[0].
        private fun decodeName(seed: Int, lengthFactor: Short, offsetFactor: Short, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            // A length factor of 2 gives a 7-byte name read from index 10. The caller passes the
            // same factor for both length and offset.
            val length = lengthFactor * 3 + 1
            val start = offsetFactor * 3 + 4
            var value = seed + 97
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            var sourceIndex = start
            if (source == null) {
                sourceIndex++
                value = start + value
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name keeps its byte
                    // length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![sourceIndex]
                index++
                sourceIndex++
                value += b
            }
        }
    }
}
