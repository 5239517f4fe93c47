/*
 * Holds nine string values for one capture step and gives them value-based equality, hashing and a
 * labelled text form. The labels in that text are not stored as literals: toString asks two
 * companion decoders for each one, and both decoders reach helper methods by reflection, caching
 * each Method in MethodCache.methods under an integer key and building its name with lookupName.
 * Every decoder hands back its result through element 0 of a one-slot array, so callers read that
 * slot only after the call returns. The companion's counters and tables are shared by every
 * instance and every call, and most branches update one counter from another modulo 128.
 */
package o

import java.lang.reflect.Method

/**
 * Three values are required and six are nullable; the nullable ones take part in equals and
 * hashCode as null and in toString as the text "null".
 */
class DrivingLicenceCaptureStepBuilder(
    private val scope: String,
    private val channel: String,
    private val destination: String,
    private val cardUuid: String?,
    private val clientName: String?,
    private val cardInstanceUuid: String?,
    private val invitationCode: String?,
    private val parentChildFlowUuid: String?,
    private val designatedHolderFlowUuid: String?
) {
    /**
     * Builds the text by alternating one decoded label with one field, in declaration order, then
     * a decoded closing piece. A null field is appended by StringBuilder as the four characters
     * "null".
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // decodeString always stores a String in prefix[0] before returning normally, so the cast
        // below holds; each decoded label is interned before use.
        decodeString(-616373188, 0, 290508501, 0, 21, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(scope)
        val beforeChannel = arrayOfNulls<Any>(1)
        // decodeCharString is called with an empty char array here and for the other labels; only
        // the closing piece passes real characters.
        decodeCharString(10, charArrayOf(), 37, beforeChannel)
        builder.append((beforeChannel[0] as String).intern()).append(channel)
        val beforeDestination = arrayOfNulls<Any>(1)
        decodeCharString(14, charArrayOf(), 64, beforeDestination)
        builder.append((beforeDestination[0] as String).intern()).append(destination)
        val beforeCardUuid = arrayOfNulls<Any>(1)
        decodeString(-616373223, 0, 290508521, 0, 11, beforeCardUuid)
        builder.append((beforeCardUuid[0] as String).intern()).append(cardUuid)
        val beforeClientName = arrayOfNulls<Any>(1)
        decodeCharString(13, charArrayOf(), 83, beforeClientName)
        builder.append((beforeClientName[0] as String).intern()).append(clientName)
        val beforeCardInstanceUuid = arrayOfNulls<Any>(1)
        decodeCharString(19, charArrayOf(), 101, beforeCardInstanceUuid)
        builder.append((beforeCardInstanceUuid[0] as String).intern()).append(cardInstanceUuid)
        val beforeInvitationCode = arrayOfNulls<Any>(1)
        decodeCharString(17, charArrayOf(), 76, beforeInvitationCode)
        builder.append((beforeInvitationCode[0] as String).intern()).append(invitationCode)
        val beforeParentChildFlowUuid = arrayOfNulls<Any>(1)
        decodeString(-616373223, 0, 290508531, 0, 22, beforeParentChildFlowUuid)
        builder.append((beforeParentChildFlowUuid[0] as String).intern()).append(parentChildFlowUuid)
        val beforeDesignatedHolderFlowUuid = arrayOfNulls<Any>(1)
        decodeCharString(27, charArrayOf(), 93, beforeDesignatedHolderFlowUuid)
        builder.append((beforeDesignatedHolderFlowUuid[0] as String).intern()).append(designatedHolderFlowUuid)
        val suffix = arrayOfNulls<Any>(1)
        decodeCharString(1, charArrayOf('\u3601'), 78, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Counter update; the returned text does not depend on it.
        val accessFlag = index2 + 3
        index1 = accessFlag % 128
        return result
    }

    /**
     * Folds the field hashes in declaration order with the usual multiplier 31, with Int overflow
     * wrapping. A null field adds 0.
     */
    override fun hashCode(): Int {
        val scopeHash: Int = scope.hashCode()
        val channelHash = channel.hashCode()
        val destinationHash = destination.hashCode()
        val cardUuidHash = cardUuid?.hashCode() ?: 0
        val clientNameHash = clientName?.hashCode() ?: 0
        val cardInstanceUuidHash = cardInstanceUuid?.hashCode() ?: 0
        // A null invitationCode contributes 0, the same as the other nullable fields; this branch
        // also moves a counter.
        val invitationCodeHash = if (invitationCode == null) {
            val accessFlag = index1 + 59
            index2 = accessFlag % 128
            0
        } else invitationCode.hashCode()
        val parentChildFlowUuidHash = parentChildFlowUuid?.hashCode() ?: 0
        val designatedHolderFlowUuidHash = designatedHolderFlowUuid?.hashCode() ?: 0
        // Worked case: if scope hashes to 1 and every other field hashes to 0, the result is 31
        // raised to the eighth power, wrapped to Int.
        val result = ((((((((scopeHash * 31 + channelHash) * 31 + destinationHash) * 31 + cardUuidHash) * 31 + clientNameHash) * 31 + cardInstanceUuidHash) * 31 + invitationCodeHash) * 31 + parentChildFlowUuidHash) * 31 + designatedHolderFlowUuidHash)
        // Counter update; the returned hash does not depend on it.
        val accessFlag = index2 + 101
        index1 = accessFlag % 128
        if (accessFlag % 2 != 0) {
            val strings: Array<String>? = null
            val length = strings!!.size
        }
        return result
    }

    /**
     * Compares the fields one by one in declaration order with !=, which for the nullable fields
     * treats two nulls as equal. The first field that differs ends the comparison.
     */
    override fun equals(other: Any?): Boolean {
        var flag = true
        var matched = false
        val strings: Array<String>? = null
        // The same reference matches without any field being read.
        if (this === other) {
            val accessFlag = index2 + 7
            index1 = accessFlag % 128
            return true
        } else if (other !is DrivingLicenceCaptureStepBuilder) {
            return false
        } else if (scope != other.scope) {
            return false
        } else if (channel != other.channel) {
            val accessFlag = index2 + 99
            index1 = accessFlag % 128
            if (accessFlag % 2 == 0) {
                flag = false
            }
            val nextFlag = index1 + 15
            index2 = nextFlag % 128
            if (nextFlag % 2 == 0) {
                val length = strings!!.size
            }
            return flag
        } else if (destination != other.destination) {
            return false
        } else if (cardUuid != other.cardUuid) {
            return false
        } else if (clientName != other.clientName) {
            return false
        } else if (cardInstanceUuid != other.cardInstanceUuid) {
            val accessFlag = index2 + 77
            index1 = accessFlag % 128
            if (accessFlag % 2 != 0) {
                matched = true
            }
            return matched
        } else if (invitationCode != other.invitationCode) {
            return false
        } else if (parentChildFlowUuid != other.parentChildFlowUuid) {
            val accessFlag = index2 + 89
            index1 = accessFlag % 128
            if (accessFlag % 2 != 0) {
                val length = strings!!.size
            }
            return false
        } else if (designatedHolderFlowUuid != other.designatedHolderFlowUuid) {
            val accessFlag = index2 + 91
            index1 = accessFlag % 128
            if (accessFlag % 2 != 0) {
                matched = true
            }
            return matched
        } else {
            return true
        }
    }

    /**
     * State shared by the decoders and the three overrides. None of it is tied to an instance.
     */
    companion object {

        /**
         * Read in place of encodedBytes when that table is null: once for the length and once for
         * each char.
         */
        private var shortData: ShortArray? = null

        /**
         * Supplies the increments lookupName adds after the first byte of a name.
         */
        private val byteData = byteArrayOf()

        /**
         * Masked with 0x10, 0xf and 8 to give lookupName a base of 16, 14 or 8.
         */
        private val byteMask = 0x7E

        /**
         * stateA and stateB are stepped from each other by fixed amounts modulo 128, so they stay
         * in 0..127 while they start non-negative.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * index1 and index2 follow the same modulo-128 stepping in toString, hashCode and equals.
         */
        private var index1: Int = 0

        private var index2: Int = 1

        /**
         * keyA, seed and keyB are XORed with K before use. Because the result is cut back to Int,
         * only K's low 32 bits reach them.
         */
        private var keyA: Int = 468786805

        private var seed: Int = -178376866

        private var keyB: Int = -773639347

        /**
         * Main byte table for decodeString. A null value switches decoding to shortData.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Char table for decodeCharString. Each entry is mapped through a helper before it serves
         * as the lookup grid.
         */
        private var charData: CharArray? = charArrayOf()

        private var charKey: Char = 0x54B2.toChar()

        /**
         * Every table value is XORed with this and then narrowed to Byte, Short or Int. Narrowing
         * keeps only the matching low bits of the XOR.
         */
        private val K: Long = 0x264559EDF55E2F5EL

        /**
         * Decodes a string of count chars. count comes from a reflected (Int, Int) helper, or from
         * the tables when that helper returns -1. The first char comes from a second helper that
         * works on state and sb. Each later char is a table value plus shift, XORed with mask and
         * added to the previous char, so chars are a running sum read backward from one start
         * index.
         */
        private fun decodeString(salt: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val sb = StringBuilder()
            val seedValue = seed
            // A count of zero or less yields an empty string.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedValue
                args[0] = lengthSeed
                // The lookup pattern used throughout: check the cache under the key, and on a miss
                // resolve the class, build the method name with lookupName, call getMethod and
                // store the result.
                var method: Any? = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val cls = MethodCache.findClass('\u3a43', 1518, 41) as Class<*>
                    val b1 = (byteMask and 0x10).toByte()
                    val b2: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    lookupName(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and a failure with no
                // cause, such as a lookup error, is rethrown as it is.
                throw e.cause ?: e
            }
            // -1 means the length has to be read from the encoded tables
            val fromTable = if (count == -1) 1 else 0
            // Table path: the length is read from encodedBytes, or from shortData when
            // encodedBytes is null.
            if (fromTable != 0) {
                val src = encodedBytes
                val decoded: ByteArray?
                if (src != null) {
                    // Each byte goes through the one-argument reflected helper into a fresh array
                    // of the same size; a null source leaves decoded null.
                    val length = src.size
                    decoded = ByteArray(length)
                    var idx = 0
                    while (idx < length) {
                        val accessFlag = stateA + 43
                        stateB = accessFlag % 128
                        val value = src[idx]
                        val byteValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val cls = MethodCache.findClass('\u0000', 2057, 20) as Class<*>
                                val b1 = (byteMask and 0xf).toByte()
                                val b2: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                lookupName(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[idx] = byteValue
                        idx++
                    }
                } else {
                    decoded = src
                }
                // A non-null decoded selects the byte table; a null one falls through to shortData
                // below.
                if (decoded != null) {
                    val data = encodedBytes
                    val keyValue = keyA
                    // The table position is obtained from the same (Int, Int) helper as the
                    // length, this time with offset and keyA.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyValue
                        args[0] = offset
                        var method: Any? = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val cls = MethodCache.findClass('\u3a43', 1518, 41) as Class<*>
                            val b1 = (byteMask and 0x10).toByte()
                            val b2: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            lookupName(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Narrowing to Byte limits count to -128..127. For example, a sum of 130
                    // becomes -126, and nothing is decoded.
                    count = ((data!![index].toLong() xor K).toInt().toByte() + (seed.toLong() xor K).toInt()).toByte().toInt()
                } else {
                    // The short form reads at keyA XOR K plus offset and limits count to
                    // -32768..32767.
                    count = ((shortData!![(keyA.toLong() xor K).toInt() + offset].toLong() xor K).toInt().toShort() + (seed.toLong() xor K).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // Start of the backward read. The table path starts one position further on
                // through extra.
                val start = offset + count - 2 + (keyA.toLong() xor K).toInt()
                val extra: Int
                if (fromTable != 0) {
                    extra = 1
                    val accessFlag = stateB + 43
                    stateA = accessFlag % 128
                } else {
                    extra = 0
                }
                // srcIndex is decremented once per later char, so characters come from descending
                // positions.
                state.srcIndex = extra + start
                val keyValue = keyB
                // The helper receives state, salt, keyB and sb. The char appended next is whatever
                // state.outChar holds once it returns.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = keyValue
                    args[1] = salt
                    args[0] = state
                    var method: Any? = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val cls = MethodCache.findClass('\u0000', 2057, 20) as Class<*>
                        val b1 = (byteMask and 8).toByte()
                        val b2: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        lookupName(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.outChar)
                // prevChar carries the running sum. If it is 65 and the masked, shifted table
                // value is 1, the next char has code 66.
                state.prevChar = state.outChar
                val source = encodedBytes
                val decrypted: ByteArray?
                if (source != null) {
                    val length = source.size
                    decrypted = ByteArray(length)
                    for (idx in 0 until length) {
                        decrypted[idx] = (source[idx].toLong() xor K).toInt().toByte()
                    }
                } else {
                    decrypted = source
                }
                val useBytes: Int
                if (decrypted != null) {
                    useBytes = 1
                    val accessFlag = stateB + 11
                    stateA = accessFlag % 128
                } else {
                    useBytes = 0
                }
                state.step = 1
                // Runs count - 1 times, so the first char plus the loop give count chars in total.
                // The loop reads the tables directly and XORs with K at each step.
                while (state.step < count) {
                    if (useBytes != 0) {
                        val accessFlag = stateA + 61
                        stateB = accessFlag % 128
                        state.outChar = ((((encodedBytes!![state.srcIndex--].toLong() xor K).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.prevChar.code).toChar()
                    } else {
                        state.outChar = ((((shortData!![state.srcIndex--].toLong() xor K).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.prevChar.code).toChar()
                    }
                    sb.append(state.outChar)
                    state.prevChar = state.outChar
                    state.step++
                }
            }
            // Written on every normal return, including the empty case.
            out[0] = sb.toString()
        }

        // Decodes pairs of characters through a square table whose side length comes from charKey.
        private fun decodeCharString(
            length: Int,
            text: CharArray,
            shift: Byte,
            out: Array<Any?>
        ) {
            // state carries the pair position, the two chars of the pair and the row and column
            // values the branches below read.
            val state = CharDecodeState()
            val table = charData
            val source: CharArray?
            if (table != null) {
                val accessFlag = stateB + 105
                stateA = accessFlag % 128
                var index: Int
                val size: Int
                if (accessFlag % 2 != 0) {
                    size = table.size
                    source = CharArray(size)
                    index = 1
                } else {
                    size = table.size
                    source = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val nextFlag = stateB + 95
                    stateA = nextFlag % 128
                    val ch = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method: Any? = MethodCache.methods.get(592732776)
                        if (method == null) {
                            val cls = MethodCache.findClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            lookupName(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    source[index] = charValue
                    index++
                }
            } else {
                source = table
            }
            val key = charKey
            // The helper's result for charKey is the grid width: a cell at row r and column c is
            // source[r * width + c].
            val columns = try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = MethodCache.methods.get(592732776)
                if (method == null) {
                    val cls = MethodCache.findClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val name = arrayOfNulls<Any>(1)
                    lookupName(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = length
            val result = CharArray(count)
            // With an odd length, the last char has no partner. On the path that decrements count,
            // it is shifted down by shift on its own, and the loop below sees only whole pairs.
            if (count % 2 != 0) {
                val accessFlag = stateA + 69
                stateB = accessFlag % 128
                if (accessFlag % 2 != 0) {
                    count--
                    result[count] = (text[count].code - shift).toChar()
                } else {
                    count += 105
                    result[count] = (text[count].code + shift).toChar()
                }
            }
            // Pairs are handled two chars at a time, starting at position 0.
            if (count > 1) {
                val accessFlag = stateA + 51
                stateB = accessFlag % 128
                state.pos = 0
                while (state.pos < count) {
                    val nextFlag = stateB + 95
                    stateA = nextFlag % 128
                    if (nextFlag % 2 == 0) {
                        state.curChar = text[state.pos]
                        state.outChar = text[state.pos + 1]
                    } else {
                        state.curChar = text[state.pos]
                        state.outChar = text[state.pos / 0]
                    }
                    // Two identical chars skip the grid; both are shifted down by shift.
                    if (state.curChar == state.outChar) {
                        result[state.pos] = (state.curChar.code - shift).toChar()
                        result[state.pos + 1] = (state.outChar.code - shift).toChar()
                    } else {
                        // The helper gets state and the width several times over. The branches
                        // after it read firstRow, secondRow, firstColumn and secondColumn from
                        // state, so they depend on the values the helper leaves there.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = columns.code
                            args[10] = state
                            args[9] = state
                            args[8] = columns.code
                            args[7] = state
                            args[6] = state
                            args[5] = columns.code
                            args[4] = state
                            args[3] = state
                            args[2] = columns.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = MethodCache.methods.get(-40273166)
                            if (method == null) {
                                val cls = MethodCache.findClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                lookupName(53, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from another reflected helper,
                        // and the second is computed directly from secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = columns.code
                                args[8] = state
                                args[7] = columns.code
                                args[6] = columns.code
                                args[5] = state
                                args[4] = state
                                args[3] = columns.code
                                args[2] = columns.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = MethodCache.methods.get(2034981593)
                                if (method == null) {
                                    val cls = MethodCache.findClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    lookupName(51, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            result[state.pos] = source!![firstIndex]
                            result[state.pos + 1] = source[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val firstIndex = state.firstRow * columns.code + state.firstColumn
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            result[state.pos] = source!![firstIndex]
                            result[state.pos + 1] = source[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * columns.code + state.secondColumn
                            val secondIndex = state.secondRow * columns.code + state.firstColumn
                            result[state.pos] = source!![firstIndex]
                            result[state.pos + 1] = source[secondIndex]
                        }
                    }
                    // Moves to the next pair. count is even here, so pos never lands on the last
                    // char.
                    state.pos += 2
                }
            }
            // The XOR is applied to every char of the result, including an unpaired last char and
            // identical-pair chars.
            for (c in result.indices) {
                result[c] = (result[c].code xor 0x359A).toChar()
            }
            // Written on every normal return; a length of 0 gives an empty string.
            out[0] = String(result)
        }

        /**
         * Builds a name of 1 - 2*half bytes. The first byte is 118 - base, and each later byte
         * adds the next byteData entry to the running value.
         */
        private fun lookupName(
            base: Int,
            half: Short,
            start: Int,
            out: Array<Any?>
        ) {
            // Every caller passes half 0, so size is 1 and the loop stores this one value and
            // returns. For example, base 16 gives a one-byte name with value 102.
            var value = 118 - base
            val size = 1 - half * 2
            val key = byteData
            // Callers pass start -1, so index begins at 3 and is raised to 4 before the first
            // byteData read.
            var index = start + 4
            val name = ByteArray(size)
            val max = size - 1
            var pos: Int
            if (key == null) {
                pos = 0
                value = index + value
            } else {
                pos = 0
            }
            while (true) {
                index++
                name[pos] = value.toByte()
                if (pos == max) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(CharArray(name.size) { (name[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Only reached when more than one byte is needed, since the single-byte case
                // returns first.
                val next = key[index]
                pos++
                value += next
            }
        }
    }

}
