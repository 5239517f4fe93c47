package app

import java.lang.reflect.Method

/**
 * Each property is bound to its JSON key through a JsonField annotation on the backing field, and
 * all five are declared as non-null String.
 */
class GarnishmentInfoDto(
    @field:JsonField(value = "garnishmentDefinition")
    private val garnishmentDefinition: String,
    @field:JsonField(value = "garnishmentQuestion")
    private val garnishmentQuestion: String,
    @field:JsonField(value = "stopDebitPopupAccountsText")
    private val stopDebitPopupAccountsText: String,
    @field:JsonField(value = "stopDebitPopupCardsText")
    private val stopDebitPopupCardsText: String,
    @field:JsonField(value = "stopDebitPopupTitle")
    private val stopDebitPopupTitle: String,
) {
    /**
     * Copies each field one-to-one into the GarnishmentInfo parameter of the same name, with no
     * conversion or checks.
     */
    fun toDomain(): GarnishmentInfo {
        val info = GarnishmentInfo(
            garnishmentDefinition = this.garnishmentDefinition,
            garnishmentQuestion = this.garnishmentQuestion,
            stopDebitPopupAccountsText = this.stopDebitPopupAccountsText,
            stopDebitPopupCardsText = this.stopDebitPopupCardsText,
            stopDebitPopupTitle = this.stopDebitPopupTitle
        )
        // The counter arithmetic here does not affect the returned object.
        val counter: Int = evenCounter + 61
        oddCounter = counter % 128
        if (counter % 2 == 0) {
        }
        return info
    }

    companion object {
        /**
         * decodeName reads this table as a series of steps, each added to a running value to
         * produce the next byte of a method name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Counters that only steer the branches of the obfuscated control flow
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * decode maps this table one character at a time through a reflectively found method and
         * uses the result as its lookup grid.
         */
        private val keyTable: CharArray? = charArrayOf()
        /**
         * decode passes this through the same reflective method to get the grid width used in all
         * of its row and column arithmetic.
         */
        private val keyWidth: Char = '\u54b2'

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The size is mutable because an odd trailing character is removed from the pair loop
            // and handled on its own.
            var size = length
            val state = CipherState()
            val table = keyTable
            val decodedTable: CharArray?
            if (table != null) {
                val tableLength = table.size
                decodedTable = CharArray(tableLength)
                // Each table character is converted by a method that is looked up once by
                // reflection and then kept in DynamicClasses.methodCache under a fixed key, so
                // later calls skip the lookup.
                for (position in 0 until tableLength) {
                    val tableChar = table[position]
                    val plainChar: Char = try {
                        var method = DynamicClasses.methodCache[592732776]
                        if (method == null) {
                            val owner = DynamicClasses.resolveClass('\ud32b', 419, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0x35, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                            DynamicClasses.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, tableChar.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, and
                        // rethrowing the cause surfaces the exception the invoked method actually
                        // threw.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = plainChar
                }
                val counter = decodeEvenCounter + 67
                decodeOddCounter = counter % 128
            } else {
                decodedTable = table
            }
            // The width comes from the same cached method, applied to keyWidth instead of a table
            // character.
            val width: Int = try {
                var method = DynamicClasses.methodCache[592732776]
                if (method == null) {
                    val owner = DynamicClasses.resolveClass('\ud32b', 419, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x35, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                    DynamicClasses.methodCache[592732776] = method
                }
                ((method as Method).invoke(null, keyWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(size)
            // For an odd length the last character is handled alone by subtracting shift. For
            // example, length 5 turns size into 4, fills decoded[4] this way, and leaves the pairs
            // 0–1 and 2–3 for the loop.
            if (size % 2 != 0) {
                size--
                decoded[size] = (encoded[size].code - shift).toChar()
            }
            if (size > 1) {
                state.index = 0
                // Characters are handled in pairs, and state carries the pair, its index and its
                // row and column fields across the reflective calls.
                while (state.index < size) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // For two different characters, a reflective call that takes state and width
                    // returns a value, and comparing it with state.secondColumn picks one of three
                    // ways to index the grid.
                    if (state.firstChar != state.secondChar) {
                        val column: Int = try {
                            var method = DynamicClasses.methodCache[-40273166]
                            if (method == null) {
                                val owner = DynamicClasses.resolveClass('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                DynamicClasses.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a column match, a second reflective call gives the first index and
                        // the second index is computed directly as row times width plus column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                var method = DynamicClasses.methodCache[2034981593]
                                if (method == null) {
                                    val owner = DynamicClasses.resolveClass('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 2, nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java,
                                        Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE,
                                        Any::class.java
                                    )
                                    DynamicClasses.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns move one step left with wrap-around,
                            // and adding width before subtracting keeps the value non-negative.
                            // For example, with width 5, column 0 becomes 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows. For
                            // example, with width 5, rows 1 and 3 and columns 2 and 4 give the
                            // indices 1*5+4=9 and 3*5+2=17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                        }
                    } else {
                        val counter = decodeOddCounter + 49
                        decodeEvenCounter = counter % 128
                        if (counter % 2 != 0) {
                            decoded[state.index] = (state.firstChar.code % shift).toChar()
                            decoded[state.index ushr 0] = (state.secondChar.code shr shift.toInt()).toChar()
                        } else {
                            // In this branch a pair of equal characters skips the grid, and each
                            // character is shifted down by shift like an odd trailing character.
                            decoded[state.index] = (state.firstChar.code - shift).toChar()
                            decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                        }
                    }
                    // The loop moves by two because each pass writes both positions of the pair.
                    state.index += 2
                }
            }
            for (position in decoded.indices) {
                // Every output character, including an odd trailing one, is XORed with the same
                // constant as a last step.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            // The result goes back through the caller's one-element array rather than as a return
            // value.
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively called method and stores it in out[0]
        private fun decodeName(lengthKey: Short, offsetKey: Int, valueKey: Short, out: Array<Any?>) {
            // With the zero keys that every call here passes, start is 4 and size is 1, so the
            // loop writes one byte and returns before it reads source.
            val start = 4 - offsetKey * 2
            var value = valueKey + 65
            val source = nameBytes
            val size = 1 - lengthKey * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            var position: Int
            // When source is null, position and value move by start, and both matter only if more
            // than one byte is written.
            if (source == null) {
                written = 0
                position = start
                position++
                value += start
            } else {
                written = 0
                position = start
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                // The check comes before the source read, so source[position] is read only while
                // more bytes are still needed.
                if (written == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // sign-extended negative value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                written = next
                position++
                value += step
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns true at once, and an object of another type returns false
        // before any field is read.
        if (this === other) {
            return true
        }
        if (other !is GarnishmentInfoDto) {
            val counter: Int = evenCounter + 75
            oddCounter = counter % 128
            if (counter % 2 == 0) {
                return false
            } else {
                return false
            }
        }
        val dto: GarnishmentInfoDto = other
        // Fields are compared with String equality in declaration order, and the first mismatch
        // returns false.
        if (this.garnishmentDefinition != dto.garnishmentDefinition) {
            return false
        }
        if (this.garnishmentQuestion != dto.garnishmentQuestion) {
            return false
        }
        if (this.stopDebitPopupAccountsText != dto.stopDebitPopupAccountsText) {
            return false
        }
        if (this.stopDebitPopupCardsText != dto.stopDebitPopupCardsText) {
            val counter: Int = oddCounter + 73
            evenCounter = counter % 128
            return if (counter % 2 != 0) {
                try {
                    val length: Int = (null as Array<Any>?)!!.size
                    false
                } catch (th: Throwable) {
                    throw th
                }
            } else {
                false
            }
        } else if (this.stopDebitPopupTitle != dto.stopDebitPopupTitle) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        val counter: Int = oddCounter + 39
        evenCounter = counter % 128
        if (counter % 2 != 0) {
        }
        // This is the standard 31-multiplier fold over the same five fields that equals compares,
        // so equal objects hash the same. Field i is weighted by 31 to the power of the number of
        // later fields, so a definition hash of 1 with all others 0 gives 31^4 = 923521. Overflow
        // wraps silently in Int arithmetic.
        val partialHash: Int = ((this.garnishmentDefinition.hashCode() * 31 + this.garnishmentQuestion.hashCode()) * 31 + this.stopDebitPopupAccountsText.hashCode()) * 31 + this.stopDebitPopupCardsText.hashCode()
        val fullHash: Int = partialHash * 31 + this.stopDebitPopupTitle.hashCode()
        val nextCounter: Int = evenCounter + 35
        oddCounter = nextCounter % 128
        if (nextCounter % 2 == 0) {
            val quotient: Int = 24 / 0
        }
        return fullHash
    }

    override fun toString(): String {
        val garnishmentDefinition: String = this.garnishmentDefinition
        val garnishmentQuestion: String = this.garnishmentQuestion
        val stopDebitPopupAccountsText: String = this.stopDebitPopupAccountsText
        val stopDebitPopupCardsText: String = this.stopDebitPopupCardsText
        val stopDebitPopupTitle: String = this.stopDebitPopupTitle
        val prefixOut = arrayOfNulls<Any>(1)
        // Each label is decoded from its own shift and length, and intern makes repeated calls
        // share one String instance per label.
        decode(48, 41, charArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(garnishmentDefinition)
        val questionOut = arrayOfNulls<Any>(1)
        decode(67, 22, charArrayOf(), questionOut)
        val builder1 = builder.append((questionOut[0] as String).intern()).append(garnishmentQuestion)
        val accountsOut = arrayOfNulls<Any>(1)
        decode(11, 29, charArrayOf(), accountsOut)
        val builder2 = builder1.append((accountsOut[0] as String).intern()).append(stopDebitPopupAccountsText)
        val cardsOut = arrayOfNulls<Any>(1)
        decode(41, 26, charArrayOf(), cardsOut)
        val builder3 = builder2.append((cardsOut[0] as String).intern()).append(stopDebitPopupCardsText)
        val titleOut = arrayOfNulls<Any>(1)
        decode(48, 22, charArrayOf(), titleOut)
        val builder4 = builder3.append((titleOut[0] as String).intern()).append(stopDebitPopupTitle)
        val closingOut = arrayOfNulls<Any>(1)
        // The closing text has length 1, so in decode it takes only the odd-trailing path: size
        // drops to 0 and the pair loop never runs.
        decode(122, 1, charArrayOf('\u362d'), closingOut)
        val result: String = builder4.append((closingOut[0] as String).intern()).toString()
        val counter: Int = oddCounter + 23
        evenCounter = counter % 128
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }
}
