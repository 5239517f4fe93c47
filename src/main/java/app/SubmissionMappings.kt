/*
 * Maps a SubmissionForm into a SubmissionRequest. buildBase parses the birth date and formats it
 * again, using patterns that decodeString produces. It sends the normalized phone number through
 * CallRouter.route and falls back to an empty string. It copies the id, client name, last four
 * digits and payment method, and hands the status to buildStatus. decodeString and decodeName are
 * private helpers that build strings at runtime. Methods looked up by reflection are cached in
 * ReflectionCache.methods. The public methods also rewrite the shared counters modulo 128, but no
 * output reads them.
 */
package app

import java.lang.reflect.Method
import java.util.Date

object SubmissionMappings {

    private val table = byteArrayOf()
    private val tableLength = 6

    // Counters stepped alongside the mapping and decoding logic.
    private var cursor = 0
    private var cursorNext = 1
    private var flag = 0
    private var counter = 1

    /**
     * decodeString reads these key characters: charA and charC go into the shift term of each
     * half-round, and charB and charD are passed as the last argument of the reflected method.
     */
    private var charA = '\u2c37'
    private var charB = '\u8f7f'
    private var charC = '\uce58'
    private var charD = '\uab5f'

    @JvmStatic
    fun buildBase(pressed: SubmissionForm): SubmissionRequest {
        // With counter at its initial 1, v1 is 82, so flag becomes 82.
        val v1 = counter + 81
        flag = v1 % 128
        if (v1 % 2 != 0) {
        }
        val birthDate = pressed.birthDate
        var birthDateString: String? = null
        if (birthDate != null) {
            val v3 = flag + 75
            counter = v3 % 128
            if (v3 % 2 == 0) {
            }
            val array = charArrayOf()
            val arrayOfNulls = arrayOfNulls<Any>(1)
            // The first ten decoded characters are the pattern used to parse the date, and the
            // same call below supplies the pattern used to format it.
            decodeString(array, 10, arrayOfNulls)
            val field: Date? =
                DateFormatter.parse(birthDate, (arrayOfNulls[0] as String).intern())
            // If parsing does not return a Date, birthDateString stays null and reaches the
            // request as null.
            if (field != null) {
                val v5 = counter + 89
                flag = v5 % 128
                if (v5 % 2 != 0) {
                }
                val array2 = charArrayOf()
                val arrayOfNulls2 = arrayOfNulls<Any>(1)
                decodeString(array2, 10, arrayOfNulls2)
                birthDateString =
                    DateFormatter.format(field, (arrayOfNulls2[0] as String).intern())
            }
        }
        val phoneNumber = pressed.phoneNumber
        var fromPhoneNumber: String? =
            if (phoneNumber != null) {
                // The normalized number is wrapped in a one-element argument array and the result
                // is cast to String?, so a null from route falls to the empty-string default
                // below.
                CallRouter.route(
                    arrayOf<Any?>(
                        PhoneNumberFormatter.normalize(
                            phoneNumber
                        )
                    ),
                    918934533, -918934533, System.currentTimeMillis().toInt()
                ) as String?
            } else {
                null
            }
        // A missing phone number and a null routing result both become an empty string.
        if (fromPhoneNumber == null) {
            fromPhoneNumber = ""
            val v6 = flag + 117
            counter = v6 % 128
            if (v6 % 2 == 0) {
            }
        }
        val write = pressed.id()
        val fromClientName = pressed.clientName
        val fromLast4Digits = pressed.last4Digits
        val fromPaymentMethod = pressed.paymentMethod
        val buildStatus = buildStatus(pressed.status())
        val base = SubmissionRequest(
            write,
            fromPhoneNumber,
            fromClientName,
            birthDateString,
            fromLast4Digits,
            fromPaymentMethod,
            buildStatus
        )
        val v7 = counter + 57
        flag = v7 % 128
        if (v7 % 2 != 0) {
        }
        return base
    }

    /**
     * Copies the three status flags by position, so the order of the arguments must match the
     * constructor of SubmissionRequest.Status.
     */
    @JvmStatic
    fun buildStatus(status: SubmissionForm.Status): SubmissionRequest.Status {
        val result = SubmissionRequest.Status(
            status.firstFlag(),
            status.secondFlag(),
            status.thirdFlag()
        )
        val v3 = counter + 23
        flag = v3 % 128
        if (v3 % 2 != 0) {
        }
        return result
    }

    // Decrypts an obfuscated string two chars at a time, 16 rounds per pair.
    private fun decodeString(array: CharArray, type: Int, res: Array<Any?>) {
        // CipherCursor holds the read position, and only the reflected call at the end of each
        // pair moves it forward. Each step reads position and position + 1, so the input must have
        // an even length.
        val table = CipherCursor()
        val result = CharArray(array.size)
        table.position = 0
        val input = CharArray(2)
        while (table.position < array.size) {
            input[0] = array[table.position]
            input[1] = array[table.position + 1]
            // j starts at 58224 and drops by 40503 after each of the 16 rounds, so each round
            // mixes in a different offset.
            var j = 58224
            for (i in 0 until 16) {
                val v2 = cursor + 3
                cursorNext = v2 % 128
                if (v2 % 2 == 0) {
                }
                val input1 = input[1]
                val inputValue = input[0].code
                // Left char plus j, XORed with its left shift by four plus the charC-derived key;
                // this, its right shift by five and charD go to the reflected method, whose result
                // replaces the right half.
                val value = (inputValue + j) xor ((inputValue shl 4) +
                    (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val outputValue = inputValue ushr 5
                val keyD = charD
                val firstResult: Char
                try {
                    // The method is looked up once under a fixed key and then served from the
                    // cache, so later rounds skip getMethod.
                    var method = ReflectionCache.methods[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[1430812162] = method
                    }
                    firstResult = (method as Method).invoke(
                        null,
                        input1.code,
                        value,
                        outputValue,
                        keyD.code
                    ) as Char
                } catch (th: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown and callers see the original exception.
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                input[1] = firstResult
                val input0 = input[0]
                val input2 = input[1].code
                // This half-round mirrors the first with the roles swapped: the new right char is
                // mixed with charA and charB, and the result replaces the left half.
                val right = (input2 + j) xor ((input2 shl 4) +
                    (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val left = input2 ushr 5
                val keyB = charB
                val secondResult: Char
                try {
                    var method = ReflectionCache.methods[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[1430812162] = method
                    }
                    secondResult = (method as Method).invoke(
                        null,
                        input0.code,
                        right,
                        left,
                        keyB.code
                    ) as Char
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                input[0] = secondResult
                j -= 40503
            }
            result[table.position] = input[0]
            result[table.position + 1] = input[1]
            try {
                // decodeName supplies the name of the advance method, which is invoked with the
                // cursor as both arguments to step to the next pair.
                var advance = ReflectionCache.methods[-1313859182]
                if (advance == null) {
                    val type0 = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), (zero - 1).toByte(), name)
                    advance = type0.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = advance
                }
                (advance as Method).invoke(null, table, table)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        // Only the first type characters are kept, and the string is returned through res[0], not
        // as a return value.
        val decoded = String(result, 0, type)
        val v1 = cursor + 51
        cursorNext = v1 % 128
        if (v1 % 2 == 0) {
        }
        res[0] = decoded
    }

    // Builds a method name from the byte table, one byte per step.
    private fun decodeName(length: Byte, type: Short, res: Byte, output: Array<Any?>) {
        // The name is 1 - type * 3 bytes long. The first byte is length * 2 + 72, and each later
        // byte subtracts the next table entry, read from index res + 5 onward. With type 0 the
        // name has one byte, so the loop returns before it reads the table.
        var i = length * 2 + 72
        val v6 = 1 - type * 3
        var j = res + 4
        val bytes = ByteArray(v6)
        var index = 0
        while (true) {
            j++
            val v7 = index + 1
            bytes[index] = i.toByte()
            if (v7 == v6) {
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            i += -table[j]
            index = v7
        }
    }
}
