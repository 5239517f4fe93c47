/*
 * Holds an applicant id, token, workflow run id and optional capture type as one value object,
 * with equality and hashing over all four fields and a text form whose labels are built at run
 * time. The companion object does that building: decode turns a char array into a String through a
 * square substitution table and a XOR mask. Its table lookups are methods that callCached resolves
 * reflectively through DynamicLoader and keeps in a cache, naming each method with decodeName.
 * Instance methods and decode also advance two counters held in the companion object, so every
 * instance shares them.
 */
package core

import java.lang.reflect.Method

/**
 * Each field is nullable and set once in a constructor, so equal field values give equal sessions
 * for the life of the object.
 */
class WorkflowSession {
    private val applicantId: String?
    private val token: String?
    private val workflowRunId: String?
    private val captureType: String?

    constructor(applicantId: String?, token: String?, workflowRunId: String?) : this(applicantId, token, workflowRunId, null)

    /**
     * The three-argument constructor delegates here with captureType null, so sessions built
     * without a capture type compare equal to ones given null explicitly.
     */
    constructor(applicantId: String?, token: String?, workflowRunId: String?, captureType: String?) {
        this.applicantId = applicantId
        this.token = token
        this.workflowRunId = workflowRunId
        this.captureType = captureType
    }

    /**
     * Appends a decoded label before each field, in the order applicantId, token, workflowRunId,
     * captureType, then a decoded closing fragment. StringBuilder.append writes a null field as
     * the text "null". Each decode call returns its String through slot 0 of a one-element array,
     * which is why each label gets its own holder.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(93, 24, charArrayOf(), prefix)
        val sb = StringBuilder((prefix[0] as String).intern()).append(this.applicantId)
        val tokenLabel = arrayOfNulls<Any>(1)
        decode(113, 8, charArrayOf(), tokenLabel)
        sb.append((tokenLabel[0] as String).intern()).append(this.token)
        val workflowRunIdLabel = arrayOfNulls<Any>(1)
        decode(111, 16, charArrayOf(), workflowRunIdLabel)
        sb.append((workflowRunIdLabel[0] as String).intern()).append(this.workflowRunId)
        val captureTypeLabel = arrayOfNulls<Any>(1)
        decode(101, 14, charArrayOf(), captureTypeLabel)
        sb.append((captureTypeLabel[0] as String).intern()).append(this.captureType)
        val suffix = arrayOfNulls<Any>(1)
        decode(55, 1, charArrayOf('\u35ea'), suffix)
        val result = sb.append((suffix[0] as String).intern()).toString()
        // Moves the shared readState counter and keeps it in 0..127 by taking the sum modulo 128.
        val check = writeState + 117
        readState = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Combines the four field hashes with the usual multiply-by-31 scheme, so it agrees with
     * equals, which compares the same four fields.
     */
    override fun hashCode(): Int {
        val applicantIdHash: Int
        if (applicantId != null) {
            applicantIdHash = applicantId.hashCode()
            writeState = (readState + 17) % 128
        } else {
            writeState = (readState + 89) % 128
            applicantIdHash = 0
        }
        // A null field contributes 0, as applicantId does in the else branch above.
        val tokenHash = token?.hashCode() ?: 0
        val workflowRunIdHash = workflowRunId?.hashCode() ?: 0
        var captureTypeHash = 0
        if (captureType != null) {
            val check = writeState + 125
            readState = check % 128
            captureTypeHash = captureType.hashCode()
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Worked example: an applicantId hash of 1 with the other fields null gives
        // ((1*31+0)*31+0)*31+0 = 29791, and all four fields null give 0.
        return ((applicantIdHash * 31 + tokenHash) * 31 + workflowRunIdHash) * 31 + captureTypeHash
    }

    /**
     * Each accessor returns its field unchanged and steps the shared counters by a fixed amount
     * modulo 128.
     */
    fun workflowRunId(): String? {
        val check = writeState + 113
        readState = check % 128
        val workflowRunId2 = this.workflowRunId
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        val check2 = readState + 57
        writeState = check2 % 128
        if (check2 % 2 != 0) {
            throw NullPointerException()
        }
        return workflowRunId2
    }

    fun token(): String? {
        val check = readState + 95
        writeState = check % 128
        val token2 = token
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return token2
    }

    fun captureType(): String? {
        val check = readState + 73
        writeState = check % 128
        val captureType2 = captureType
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        val check2 = writeState + 63
        readState = check2 % 128
        if (check2 % 2 == 0) {
            val i3 = 54 / 0
        }
        return captureType2
    }

    fun applicantId(): String? {
        val check = readState + 81
        writeState = check % 128
        val applicantId2 = applicantId
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return applicantId2
    }

    /**
     * Checks identity first, then type, then compares the fields in declaration order and returns
     * at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            readState = (writeState + 121) % 128
            val check = writeState + 63
            readState = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is WorkflowSession) {
            readState = (writeState + 7) % 128
            return false
        }
        // Kotlin's != on String? calls equals and is null-aware, so two null ids count as equal
        // and a null id never equals a non-null one.
        if (applicantId != other.applicantId) {
            return false
        }
        if (token != other.token) {
            val check = readState + 97
            writeState = check % 128
            return check % 2 != 0
        }
        if (workflowRunId != other.workflowRunId) {
            val check = readState + 89
            writeState = check % 128
            return check % 2 != 0
        }
        // The last field decides the result once the first three match.
        return captureType == other.captureType
    }

    companion object {
        /**
         * Source of the step bytes that decodeName adds to its running value.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        private val nameSeed = 155

        private var myId2: Int

        private var myId: Int

        /**
         * writeState and readState are shared by every instance; each update takes a sum modulo
         * 128 and stores it.
         */
        private var writeState = 0

        private var readState = 1

        /**
         * Raw substitution table; decode maps each entry through a cached method before using it,
         * and does the same to tableWidth to get the table's width.
         */
        private var charTable: CharArray? = charArrayOf()

        private var tableWidth: Char = '\u54b1'

        init {
            myId2 = 0
            myId = 1
        }

        // Looks up a method through the shared cache, resolving it reflectively on first use,
        // and invokes it statically; invocation failures rethrow their cause.
        private fun callCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameKey: Short,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            // The cache key alone selects the method, so a given key must always come with the
            // same class keys, name key and parameter types. invoke gets a null receiver, so the
            // method must be static. A failure inside the call rethrows its cause, and any other
            // failure rethrows itself.
            try {
                var method = DynamicLoader.methodCache.get(cacheKey)
                if (method == null) {
                    val type = DynamicLoader.loadClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameKey, name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    DynamicLoader.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes character pairs against a square substitution table, then unmasks each character.
        private fun decode(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // Works on a copy of the length, because an odd length is trimmed by one before
            // pairing.
            var count = length
            val state = PairCipherState()
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                // Builds a mapped copy of the table; charTable itself is never changed.
                decodedTable = CharArray(table.size)
                myId2 = (myId + 11) % 128
                for (index in table.indices) {
                    decodedTable[index] = callCached(
                        592732776, '\ud32b', 419, 37, 0,
                        arrayOf<Class<*>?>(intType),
                        table[index].code
                    ) as Char
                }
            } else {
                decodedTable = table
            }
            val width = (callCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf<Class<*>?>(intType),
                tableWidth.code
            ) as Char).code
            val result = CharArray(count)
            // An odd length sets its last char aside and decodes it alone by subtracting the key.
            // With length 5, index 4 is handled here and the loop pairs 0-1 and 2-3.
            if (count % 2 != 0) {
                myId2 = (myId + 93) % 128
                count--
                result[count] = (data[count].code - key).toChar()
            }
            if (count > 1) {
                myId = (myId2 + 105) % 128
                state.position = 0
                while (state.position < count) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // Two equal chars skip the table and are each shifted down by the key.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = callCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf<Class<*>?>(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        // The column from the cached call is compared with state.secondColumn to
                        // choose one of three table rules.
                        if (column != state.secondColumn) {
                            // Same row: both columns step one place left and wrap. With width 5,
                            // column 0 becomes (0+5-1)%5 = 4.
                            if (state.firstRow == state.secondRow) {
                                myId = (myId2 + 77) % 128
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = decodedTable!![firstIndex]
                                result[state.position + 1] = decodedTable[secondIndex]
                            } else {
                                // Different rows: the pair swaps columns and keeps its rows. With
                                // width 5, (row 1, col 2) and (row 3, col 4) read indices 1*5+4 =
                                // 9 and 3*5+2 = 17.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.position] = decodedTable!![firstIndex]
                                result[state.position + 1] = decodedTable[secondIndex]
                            }
                        } else {
                            // Equal columns: a cached call computes the first char's table index,
                            // while the second char uses its own row and column.
                            val firstIndex = callCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf<Class<*>?>(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable[secondIndex]
                        }
                    }
                    // Moves on by two, because each step writes a pair of results.
                    state.position += 2
                }
            }
            // The XOR mask is applied last and covers every char, including an odd trailing one.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Rebuilds a method name from running byte offsets.
        private fun decodeName(lengthKey: Short, offsetKey: Short, valueKey: Short, out: Array<Any?>) {
            // With lengthKey 0, size is 1, so the loop stores only the first value and returns
            // before reading any source byte.
            val start = offsetKey * 4 + 4
            val size = lengthKey * 3 + 1
            val source = encodedBytes
            var value = 118 - valueKey
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            var sourceIndex: Int
            // Without a source array, the running value restarts at last + start and reading
            // begins one byte further on.
            if (source == null) {
                index = 0
                sourceIndex = start
                sourceIndex++
                value = last + start
            } else {
                index = 0
                sourceIndex = start
            }
            var position = index
            // Stores the running value as a byte, stops once the last slot is filled, and
            // otherwise adds the next source byte to the value.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor uses 0 as the high byte, so each byte becomes one char in
                    // the range 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source!![sourceIndex]
                position++
                sourceIndex++
                value += step
            }
        }
    }
}
