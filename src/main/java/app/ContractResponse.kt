/*
 * Holds the five string values of a contract response, each field tagged with JsonName, and
 * exposes them through accessors, equals, hashCode and toString. toString builds its text by
 * placing decoded label segments from the companion's decode routine around the field values.
 * decode looks up helper methods by reflection, caches each Method in ReflectionCache.methods
 * under an integer key, and gets their names from methodName, which reads nameBytes. Most members
 * also advance the companion's shared evenCounter and oddCounter, which are static and seen by
 * every instance. contractLink() is the one accessor that goes through dispatch instead of reading
 * its field directly.
 */
package app

import java.lang.reflect.Method

/**
 * Contract data of an application: application number, contract link, file content,
 * link expiration date and series.
 */
class ContractResponse constructor(
    @field:JsonName(value = "applicationNumber")
    private val applicationNumber: String,
    @field:JsonName(value = "contractLink")
    private val contractLink: String,
    @field:JsonName(value = "fileContent")
    private val fileContent: String,
    @field:JsonName(value = "linkExpirationDate")
    private val linkExpirationDate: String,
    @field:JsonName(value = "series")
    private val series: String
) {
    /**
     * Everything here is static, so the counters and tables are shared by all ContractResponse
     * instances, and a change made while serving one object is seen by the next.
     */
    companion object {
        // Byte table read by methodName
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed: Int = 114
        /**
         * decodeSeed is only read in this class, so it stays 0 and every decodeSeed + n sum in
         * decode is just n; for example pairStep is 95, which is odd.
         */
        private var decodeSeed: Int = 0
        private var decodeCounter: Int = 1
        // Parity counters: evenCounter stays even and oddCounter stays odd
        private var evenCounter: Int = 0
        /**
         * Counters move in pairs; in contractLinkOf, evenCounter 0 gives step 59 so oddCounter
         * becomes 59, then 59 + 55 = 114 so evenCounter becomes 114.
         */
        private var oddCounter: Int = 1
        /**
         * Starts as an empty array; decode passes each character through a reflected char mapping
         * to build the lookup table, so an empty alphabet gives an empty table.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected method as the alphabet, and the code of the result is
         * the grid width that decode uses to turn a row and a column into a table index.
         */
        private var alphabetKey: Char = '\u54b2'

        /**
         * The three int arguments are not read; the result is whatever contractLinkOf returns for
         * args[0].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return contractLinkOf(args)
        }

        // Decodes an obfuscated string into result[0]
        private fun decode(shift: Byte, size: Int, chars: CharArray, result: Array<Any?>) {
            // A mutable copy of size, because an odd length drops the last character from the pair
            // loop below.
            var count = size
            // Carries the current pair position, both characters and their rows and columns
            // between steps and across the reflected calls.
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = source[position]
                    val converted: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is resolved only on the first call, from the class given by
                        // classFor and a name built by methodName, and is then reused from the
                        // cache under this key.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                            val start: Byte = 0
                            val end = (start - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(start, end.toShort(), (end + 1).toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in an InvocationTargetException,
                        // so its cause is rethrown; a lookup failure has no cause and is rethrown
                        // as it is.
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                }
                table = mapped
            } else {
                table = source
            }
            val key = alphabetKey
            // The key character goes through the same cached method as the alphabet, so both share
            // one mapping.
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                    val start: Byte = 0
                    val end = (start - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(start, end.toShort(), (end + 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output keeps the original size even when count is reduced below it.
            val output = CharArray(count)
            // With decodeSeed 0, step is 119, which is odd, so count is decremented and the last
            // character is shifted down by shift and written at that final index. For size 1 this
            // makes count 0, so the pair loop below is skipped.
            if (count % 2 != 0) {
                val step = decodeSeed + 119
                decodeCounter = step % 128
                if (step % 2 == 0) {
                    count += 11
                    output[count] = (chars[count].code shl shift.toInt()).toChar()
                } else {
                    count--
                    output[count] = (chars[count].code - shift).toChar()
                }
            }
            // Characters are handled two at a time at indexes 0, 2, 4 and so on, up to the even
            // count.
            if (count > 1) {
                val step = decodeSeed + 121
                decodeCounter = step % 128
                state.index = 0
                while (state.index < count) {
                    val pairStep = decodeSeed + 95
                    decodeCounter = pairStep % 128
                    if (pairStep % 2 != 0) {
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                    } else {
                        state.first = chars[state.index]
                        state.second = chars[state.index % 0]
                    }
                    // A pair of equal characters bypasses the table; with sameStep 69, which is
                    // odd, both are simply reduced by shift.
                    if (state.first == state.second) {
                        val sameStep = decodeSeed + 69
                        decodeCounter = sameStep % 128
                        if (sameStep % 2 == 0) {
                            output[state.index] = (state.first.code + shift).toChar()
                            output[state.index % 0] = (state.second.code ushr shift.toInt()).toChar()
                        } else {
                            output[state.index] = (state.first.code - shift).toChar()
                            output[state.index + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        // The reflected call receives the state object and the key width several
                        // times, and its int result is compared with state.secondColumn. decode
                        // never assigns firstRow or secondRow, so their values come from
                        // CipherState or from these calls.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.classFor('\ue776', 1352, 16) as Class<*>
                                val start: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                methodName(53.toByte(), start.toShort(), (start + 1).toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column case: the first index comes from a second reflected call,
                        // and the second is row times width plus column; for width 5, row 2 and
                        // column 3 that gives 13.
                        if (column == state.secondColumn) {
                            val columnStep = decodeSeed + 117
                            decodeCounter = columnStep % 128
                            val firstPos: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.classFor('\u0000', 147, 14) as Class<*>
                                    val start: Byte = -1
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(51.toByte(), start.toShort(), (start + 1).toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPos = state.secondRow * keyValue.code + state.secondColumn
                            output[state.index] = table!![firstPos]
                            output[state.index + 1] = table[secondPos]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = decodeSeed + 15
                            decodeCounter = rowStep % 128
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstPos = state.firstRow * keyValue.code + state.firstColumn
                            val secondPos = state.secondRow * keyValue.code + state.secondColumn
                            output[state.index] = table!![firstPos]
                            output[state.index + 1] = table[secondPos]
                        } else {
                            val firstPos = state.firstRow * keyValue.code + state.secondColumn
                            val secondPos = state.secondRow * keyValue.code + state.firstColumn
                            output[state.index] = table!![firstPos]
                            output[state.index + 1] = table[secondPos]
                        }
                    }
                    // Moves to the next pair, which is why the loop needs count to be even.
                    state.index += 2
                }
            }
            // After the pair step, the same constant is XORed into every output character,
            // including one written by the odd-length branch.
            for (position in output.indices) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            // The string is returned through result[0], not as a return value.
            result[0] = String(output)
        }

        /**
         * args[0] must be a ContractResponse, otherwise the cast throws; the field is read between
         * the two counter updates.
         */
        private fun contractLinkOf(args: Array<Any?>): Any? {
            val holder = args[0] as ContractResponse
            val step = evenCounter + 59
            oddCounter = step % 128
            val contractLink = holder.contractLink
            val next = oddCounter + 55
            evenCounter = next % 128
            return contractLink
        }

        // Builds a method name from nameBytes into result[0]
        private fun methodName(offset: Byte, start: Short, size: Short, result: Array<Any?>) {
            // The first byte written is 118 - offset, and each byte after it is the previous one
            // minus the next entry of nameBytes. The name has size * 3 + 1 bytes, so a size of 0
            // gives a one-byte name.
            var value = 118 - offset
            // Position is incremented before each read, so reading starts at start + 5; with start
            // -1 the first entry read is index 4.
            var position = start + 4
            val length = size * 3 + 1
            val bytes = nameBytes
            val out = ByteArray(length)
            val last = length - 1
            var written = 0
            // With null nameBytes the starting value becomes position minus value instead.
            if (bytes == null) {
                value = position - value
            }
            while (true) {
                out[written] = value.toByte()
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many
                    // characters as the array has bytes.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = bytes!![position]
                written++
                value += -next
            }
        }
    }

    /**
     * Appends the six decoded segments in turn: one before each of the five fields and one after
     * series. Each segment is interned, so equal segments share one canonical String.
     */
    override fun toString(): String {
        val applicationNumber = this.applicationNumber
        val contractLink = this.contractLink
        val fileContent = this.fileContent
        val linkExpirationDate = this.linkExpirationDate
        val series = this.series
        val part1 = arrayOfNulls<Any>(1)
        decode(86.toByte(), 40, charArrayOf(), part1)
        val builder = StringBuilder((part1[0] as String).intern()).append(applicationNumber)
        val part2 = arrayOfNulls<Any>(1)
        decode(58.toByte(), 15, charArrayOf(), part2)
        builder.append((part2[0] as String).intern()).append(contractLink)
        val part3 = arrayOfNulls<Any>(1)
        decode(28.toByte(), 14, charArrayOf(), part3)
        builder.append((part3[0] as String).intern()).append(fileContent)
        val part4 = arrayOfNulls<Any>(1)
        decode(100.toByte(), 21, charArrayOf(), part4)
        builder.append((part4[0] as String).intern()).append(linkExpirationDate)
        val part5 = arrayOfNulls<Any>(1)
        decode(82.toByte(), 9, charArrayOf(), part5)
        builder.append((part5[0] as String).intern()).append(series)
        val part6 = arrayOfNulls<Any>(1)
        decode(33.toByte(), 1, charArrayOf('\u35d4'), part6)
        val text = builder.append((part6[0] as String).intern()).toString()
        val step = oddCounter + 77
        evenCounter = step % 128
        if (step % 2 != 0) {
            72 / 0
        }
        return text
    }

    /**
     * Combines the five field hashes with multiplier 31 in the order applicationNumber,
     * contractLink, fileContent, linkExpirationDate, series, which is the same set of fields that
     * equals compares. If applicationNumber hashes to 1 and the rest to 0, the result is 31^4 =
     * 923521. Overflow wraps as normal Int arithmetic.
     */
    override fun hashCode(): Int {
        val step = evenCounter + 109
        oddCounter = step % 128
        val applicationNumber = this.applicationNumber
        val first = applicationNumber.hashCode() * 31
        val contractLink = this.contractLink
        val partial = (((first + contractLink.hashCode()) * 31 + fileContent.hashCode()) * 31 +
                linkExpirationDate.hashCode()) * 31
        val seriesHash = series.hashCode()
        val hash = partial + seriesHash
        val next = oddCounter + 19
        evenCounter = next % 128
        if (next % 2 != 0) {
            83 / 0
        }
        return hash
    }

    /**
     * Returns the stored series and moves evenCounter forward from oddCounter.
     */
    fun series(): String {
        val step = oddCounter + 3
        evenCounter = step % 128
        val series = this.series
        val next = oddCounter + 51
        evenCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return series
    }

    /**
     * Returns linkExpirationDate; evenCounter is updated first, and oddCounter is then derived
     * from the new evenCounter.
     */
    fun linkExpirationDate(): String {
        val step = oddCounter + 121
        evenCounter = step % 128
        val linkExpirationDate = this.linkExpirationDate
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val next = evenCounter + 31
        oddCounter = next % 128
        return linkExpirationDate
    }

    /**
     * Returns fileContent and updates oddCounter, then evenCounter, from each other.
     */
    fun fileContent(): String {
        val step = evenCounter + 125
        oddCounter = step % 128
        val fileContent = this.fileContent
        val next = oddCounter + 29
        evenCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return fileContent
    }

    /**
     * Reaches the field through dispatch and contractLinkOf; dispatch ignores the three int
     * arguments, including the identity hash.
     */
    fun contractLink(): String {
        return dispatch(arrayOf<Any?>(this), -559157199, 559157199, System.identityHashCode(this)) as String
    }

    /**
     * Returns applicationNumber and updates the counters in the same way as the other accessors.
     */
    fun applicationNumber(): String {
        val step = oddCounter + 33
        evenCounter = step % 128
        val applicationNumber = this.applicationNumber
        val next = evenCounter + 19
        oddCounter = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return applicationNumber
    }

    /**
     * Fields are compared in declaration order, and a mismatch at any step leaves result false;
     * true requires identity or all five fields equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val step = evenCounter + 93
            oddCounter = step % 128
            result = true
        } else if (other !is ContractResponse) {
            val step = evenCounter + 79
            oddCounter = step % 128
            if (step % 2 == 0) {
                result = true
            }
        } else {
            // The remaining fields are compared only after applicationNumber matches, and
            // contractLink comes next.
            if (applicationNumber == other.applicationNumber) {
                val contractLink = this.contractLink
                if (contractLink != other.contractLink) {
                    val step = oddCounter + 47
                    evenCounter = step % 128
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                } else if (fileContent == other.fileContent &&
                    linkExpirationDate == other.linkExpirationDate
                ) {
                    // series is checked last, once the other four fields have matched.
                    if (series == other.series) {
                        result = true
                    }
                }
            }
        }
        return result
    }
}
