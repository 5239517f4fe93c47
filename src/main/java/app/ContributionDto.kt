package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every field is a private var that defaults to null, so the class can be built with no arguments;
 * each backing field carries a DocumentProcessingUseCaseResult annotation whose string matches its
 * property name.
 */
data class ContributionDto(
    @field:DocumentProcessingUseCaseResult("contributionType") private var contributionType: String? = null,
    @field:DocumentProcessingUseCaseResult("contributionPayer") private var contributionPayer: String? = null,
    @field:DocumentProcessingUseCaseResult("contributionValue") private var contributionValue: BigDecimal? = null,
    @field:DocumentProcessingUseCaseResult("bankAccountNumber") private var bankAccountNumber: String? = null,
    @field:DocumentProcessingUseCaseResult("monthlyPaymentDay") private var monthlyPaymentDay: Int? = null,
    @field:DocumentProcessingUseCaseResult("series") private var series: String? = null,
    @field:DocumentProcessingUseCaseResult("lastContributionDate") private var lastContributionDate: Long? = null,
    @field:DocumentProcessingUseCaseResult("recurrenceDetails") private var recurrenceDetails: FontInfo? = null,
) {
    /**
     * A null field becomes a fixed default: orEmpty for strings, BigDecimal.ZERO, 0 for the day
     * and the date, and RecurrenceDetails(0) when recurrenceDetails is null; otherwise
     * recurrenceDetails is converted by its own write(). For example, a record with only
     * contributionValue = 10 gives 10 with a day of 0, a date of 0 and RecurrenceDetails(0).
     */
    fun toDocumentUtils() = DocumentUtils(
        contributionType = contributionType.orEmpty(),
        contributionPayer = contributionPayer.orEmpty(),
        contributionValue = contributionValue ?: BigDecimal.ZERO,
        bankAccountNumber = bankAccountNumber.orEmpty(),
        monthlyPaymentDay = monthlyPaymentDay ?: 0,
        series = series.orEmpty(),
        lastContributionDate = lastContributionDate ?: 0,
        recurrenceDetails = recurrenceDetails?.write() ?: RecurrenceDetails(0.toByte()),
    )

    /**
     * Each field is copied into a local first, and the text is built in a fixed order: a label,
     * then a value, for all eight fields, then one final label, which makes nine decodeString
     * calls in all.
     */
    override fun toString(): String {
        val contributionType1 = contributionType
        val contributionPayer1 = contributionPayer
        val contributionValue1 = contributionValue
        val bankAccountNumber1 = bankAccountNumber
        val monthlyPaymentDay1 = monthlyPaymentDay
        val series1 = series
        val lastContributionDate1 = lastContributionDate
        val recurrenceDetails1 = recurrenceDetails

        return buildString {
            // The one slot is reused as the output of every decodeString call, and each call
            // overwrites it, so each result must be appended before the next call.
            val label = arrayOfNulls<Any>(1)
            decodeString(120, 34, charArrayOf(), label)
            append((label[0] as String).intern())
            append(contributionType1)
            decodeString(4, 20, charArrayOf(), label)
            append((label[0] as String).intern())
            append(contributionPayer1)
            decodeString(60, 20, charArrayOf(), label)
            append((label[0] as String).intern())
            append(contributionValue1)
            decodeString(108, 20, charArrayOf(), label)
            append((label[0] as String).intern())
            append(bankAccountNumber1)
            decodeString(71, 20, charArrayOf(), label)
            append((label[0] as String).intern())
            append(monthlyPaymentDay1)
            decodeString(126, 9, charArrayOf(), label)
            append((label[0] as String).intern())
            append(series1)
            decodeString(125, 23, charArrayOf(), label)
            append((label[0] as String).intern())
            append(lastContributionDate1)
            decodeString(28, 20, charArrayOf(), label)
            append((label[0] as String).intern())
            append(recurrenceDetails1)
            // Unlike the calls above, this one passes a real one-character input with length 1, so
            // it takes the odd-length path in decodeString and never enters the pair loop.
            decodeString(47, 1, charArrayOf('\u35e2'), label)
            append((label[0] as String).intern())
        }
    }

    companion object {
        /**
         * decodeBytes reads this table as a run of additions; decodeString maps encodedChars
         * through a reflective method to get its lookup table, and it maps marker the same way to
         * get the table width.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        private var marker: Char = '\u54b2'

        // Decodes a string encrypted as character pairs against a key table, result goes to decoded[0]
        private fun decodeString(
            b: Byte,
            i: Int,
            chars: CharArray,
            decoded: Array<Any?>
        ) {
            // The output has i characters, and the first i entries of chars are read, so chars
            // must hold at least that many.
            var length = i
            val cipherState = CipherState()
            val encodedCharsRef = encodedChars
            // Each entry of encodedChars goes through the same static int-to-Char method, and the
            // results form a table indexed as row * tableWidth + column.
            val transformed = CharArray(encodedCharsRef.size) { j ->
                try {
                    val inputArgs = arrayOf<Any?>(encodedCharsRef[j].code)
                    // On the first use of key 592732776 the class comes from
                    // ReflectionCache.loadClass, the method name comes from decodeBytes, and the
                    // Method is cached; later characters, and the marker lookup below, reuse it.
                    var cachedMethod = ReflectionCache.methods[592732776]
                    if (cachedMethod == null) {
                        val originalType = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameBytes = arrayOfNulls<Any>(1)
                        decodeBytes(0, (0 or 0x35).toByte(), 0, nameBytes)
                        val methodName = nameBytes[0] as String
                        cachedMethod = originalType.getMethod(methodName, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = cachedMethod
                    }

                    (cachedMethod as Method).invoke(null, *inputArgs) as Char
                } catch (e: Throwable) {
                    // An InvocationTargetException is unwrapped, so callers see the exception
                    // thrown by the invoked method itself; a throwable with no cause is rethrown
                    // as it is.
                    throw e.cause ?: e
                }
            }

            val markerChar = marker
            // The marker goes through the same cached method, and the code of the resulting char
            // becomes the table width.
            val decodedChar = try {
                val markerArgs = arrayOf<Any?>(markerChar.code)
                var markerMethod = ReflectionCache.methods[592732776]
                if (markerMethod == null) {
                    val originalType = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameBytes = arrayOfNulls<Any>(1)
                    decodeBytes(0, (0 or 0x35).toByte(), 0, nameBytes)
                    val methodName = nameBytes[0] as String
                    markerMethod = originalType.getMethod(methodName, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = markerMethod
                }

                (markerMethod as Method).invoke(null, *markerArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val tableWidth = decodedChar.code

            val output = CharArray(length)
            // With an odd length the last character is handled alone by subtracting b from its
            // code, which leaves an even count for the pair loop; for example a code of 100 with b
            // = 4 gives 96 before the final XOR.
            if (length % 2 != 0) {
                length--
                output[length] = (chars[length].code - b).toChar()
            }

            // The pairs are walked two characters at a time, and the current index and both
            // characters are kept in cipherState; the row and column fields read below come from
            // cipherState after the step call, which receives cipherState itself as most of its
            // arguments.
            if (length > 1) {
                cipherState.index = 0
                while (cipherState.index < length) {
                    cipherState.first = chars[cipherState.index]
                    cipherState.second = chars[cipherState.index + 1]

                    // Two equal characters are shifted down by b and skip the table entirely.
                    if (cipherState.first == cipherState.second) {
                        val first = cipherState.first.code - b
                        val second = cipherState.second.code - b
                        output[cipherState.index] = first.toChar()
                        output[cipherState.index + 1] = second.toChar()
                    } else {
                        // The step number comes from a 13-argument static method cached under key
                        // -40273166, whose name decodeBytes(0, 0, 0) supplies.
                        val stepNumber = try {
                            val invokeArgs = arrayOf<Any?>(
                                cipherState,
                                cipherState,
                                tableWidth,
                                cipherState,
                                cipherState,
                                tableWidth,
                                cipherState,
                                cipherState,
                                tableWidth,
                                cipherState,
                                cipherState,
                                tableWidth,
                                cipherState
                            )
                            var checkedStep = ReflectionCache.methods[-40273166]
                            if (checkedStep == null) {
                                val originalType = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameBytes = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameBytes)
                                val methodName = nameBytes[0] as String

                                checkedStep = originalType.getMethod(
                                    methodName,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = checkedStep
                            }

                            (checkedStep as Method).invoke(null, *invokeArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        when {
                            // When the step number equals secondColumn, the first output character
                            // is taken at an index returned by a third cached method (key
                            // 2034981593), and the second at secondRow * tableWidth +
                            // secondColumn.
                            stepNumber == cipherState.secondColumn -> {
                                val roundIndex = try {
                                    val roundArgs = arrayOf<Any?>(
                                        cipherState,
                                        cipherState,
                                        tableWidth,
                                        tableWidth,
                                        cipherState,
                                        cipherState,
                                        tableWidth,
                                        tableWidth,
                                        cipherState,
                                        tableWidth,
                                        cipherState
                                    )

                                    var roundMethod = ReflectionCache.methods[2034981593]
                                    if (roundMethod == null) {
                                        val originalType = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val nameBytes = arrayOfNulls<Any>(1)
                                        val seed = (0 + 2).toByte()
                                        decodeBytes(0, seed, (seed - 2).toByte(), nameBytes)
                                        val methodName = nameBytes[0] as String

                                        roundMethod = originalType.getMethod(
                                            methodName,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        ReflectionCache.methods[2034981593] = roundMethod
                                    }

                                    (roundMethod as Method).invoke(null, *roundArgs) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val pairIndex = cipherState.secondRow * tableWidth + cipherState.secondColumn

                                output[cipherState.index] = transformed[roundIndex]
                                output[cipherState.index + 1] = transformed[pairIndex]
                            }
                            // When both characters share a row, each column moves one step left
                            // with wraparound, and adding tableWidth first keeps the value
                            // non-negative: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            cipherState.firstRow == cipherState.secondRow -> {
                                cipherState.firstColumn = ((cipherState.firstColumn + tableWidth) - 1) % tableWidth
                                cipherState.secondColumn = ((cipherState.secondColumn + tableWidth) - 1) % tableWidth

                                val first = cipherState.firstRow * tableWidth + cipherState.firstColumn
                                val second = cipherState.secondRow * tableWidth + cipherState.secondColumn
                                output[cipherState.index] = transformed[first]
                                output[cipherState.index + 1] = transformed[second]
                            }
                            else -> {
                                val first = cipherState.firstRow * tableWidth + cipherState.secondColumn
                                val second = cipherState.secondRow * tableWidth + cipherState.firstColumn
                                output[cipherState.index] = transformed[first]
                                output[cipherState.index + 1] = transformed[second]
                            }
                        }
                    }
                    cipherState.index += 2
                }
            }

            // Every output character, including the odd tail and the equal pairs, is XORed with
            // the same mask as the last step.
            for (x in output.indices) {
                val charXorMask = 13722
                output[x] = (output[x].code xor charXorMask).toChar()
            }
            decoded[0] = String(output)
        }

        // Builds a string from a running sum over the encoded byte table, result goes to decodedBytes[0]
        private fun decodeBytes(
            i: Short,
            b: Byte,
            b1: Byte,
            decodedBytes: Array<Any?>
        ) {
            // byteNum is incremented before each table read, so the first read is at index 4 - b1
            // * 4; the first output byte is b + 65 itself, and each later byte is the previous one
            // plus the next table byte, truncated to a byte.
            var byteNum = 3 - b1 * 4
            val dataBytes = encodedBytes
            var xorVal = b + 65
            // The size is 1 - i * 3, so i = 0 gives a one-byte result, and the loop stores b + 65
            // and breaks before it reads dataBytes; i = -1 would give four bytes.
            val size = 1 - i * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var x = 0

            while (true) {
                byteNum++
                bytes[x] = xorVal.toByte()
                if (x == last) break
                xorVal += dataBytes[byteNum]
                x++
            }

            // ISO_8859_1 maps each byte to exactly one char, so every byte value yields a
            // character and the string length equals size.
            decodedBytes[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
