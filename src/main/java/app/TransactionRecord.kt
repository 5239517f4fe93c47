/*
 * Holds one transaction's identifying strings as immutable values, compares and hashes them field
 * by field, and prints them through toString, whose labels are rebuilt on every call by the
 * companion's decoders. Every record method also advances the companion's phase counters, so
 * reading any record changes state that all records share. The decoders resolve static methods by
 * reflection, cache them in ReflectionCache.methodCache under fixed integer keys, and rebuild
 * strings from the companion's tables and keys. A second group of nullable fields, all starting
 * null, is exposed through plain getters that touch no shared state.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The constructor takes six strings; the two date fields are not parameters and are set in init
 * instead.
 */
class TransactionRecord(clientNumber: String, cnp: String, description: String, identificationFlowId: String, status: String, transactionId: String) {
    private val clientNumber: String
    private val cnp: String
    /**
     * Not a constructor parameter: init sets it to 0L, and because it is a val that value holds
     * for the record's whole life.
     */
    private val createdDate: Long
    private val description: String
    private val identificationFlowId: String
    private val status: String
    private val transactionExpiryDate: Long
    private val transactionId: String

    /**
     * Appends label and value pairs in a fixed order (clientNumber, cnp, createdDate, description,
     * identificationFlowId, status, transactionExpiryDate, transactionId) and then a suffix. Each
     * label is decoded into its own one-slot array and interned, so equal labels from repeated
     * calls share one String instance.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.clientNumber)
        val cnpLabel = arrayOfNulls<Any>(1)
        decodeBytes(0, -102, 77, -173336140, -935526421, cnpLabel)
        builder.append((cnpLabel[0] as String).intern()).append(this.cnp)
        val createdDateLabel = arrayOfNulls<Any>(1)
        decodeBytes(0, -102, -117, -173336134, -935526421, createdDateLabel)
        builder.append((createdDateLabel[0] as String).intern()).append(this.createdDate)
        val descriptionLabel = arrayOfNulls<Any>(1)
        decodeBytes(0, -102, 65, -173336120, -935526421, descriptionLabel)
        builder.append((descriptionLabel[0] as String).intern()).append(this.description)
        val flowIdLabel = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), flowIdLabel)
        builder.append((flowIdLabel[0] as String).intern()).append(this.identificationFlowId)
        val statusLabel = arrayOfNulls<Any>(1)
        decodeBytes(0, -102, -76, -173336106, -935526421, statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(this.status)
        val expiryLabel = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), expiryLabel)
        builder.append((expiryLabel[0] as String).intern()).append(this.transactionExpiryDate)
        val transactionIdLabel = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), transactionIdLabel)
        builder.append((transactionIdLabel[0] as String).intern()).append(this.transactionId)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(-98), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // Only phaseB changes here, to (phaseA + 103) mod 128; with phaseA at 0 it becomes 103.
        val step = phaseA + 103
        phaseB = step % 128
        return text
    }

    /**
     * Returns the stored status unchanged; the two counter steps move phaseA and then phaseB, and
     * the modulo keeps each in 0..127.
     */
    fun status(): String {
        val first = phaseB + 105
        phaseA = first % 128
        val status = this.status
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val second = phaseA + 111
        phaseB = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return status
    }

    /**
     * Combines the same eight fields that equals compares, so equal records hash equally. The
     * result is h1·31^7 + h2·31^6 + … + h8 with Int overflow wrapping; field hashes
     * 1,0,0,0,0,0,0,2 give 31^7 + 2 = 27512614113, which wraps to 1742810337.
     */
    override fun hashCode(): Int {
        val first = phaseB + 57
        phaseA = first % 128
        val result = ((((((this.clientNumber.hashCode() * 31 + this.cnp.hashCode()) * 31 + this.createdDate.hashCode()) * 31
                + this.description.hashCode()) * 31 + this.identificationFlowId.hashCode()) * 31 + this.status.hashCode()) * 31
                + this.transactionExpiryDate.hashCode()) * 31 + this.transactionId.hashCode()
        val second = phaseB + 121
        phaseA = second % 128
        if (second % 2 != 0) {
            val quotient = 92 / 0
        }
        return result
    }

    /**
     * Returns transactionId unchanged; the only side effect is the phaseA update.
     */
    fun transactionIdText(): String {
        val step = phaseB + 111
        phaseA = step % 128
        val transactionId = this.transactionId
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return transactionId
    }

    /**
     * Always returns 0L, because init is the only place this val is assigned.
     */
    fun transactionExpiry(): Long {
        val first = phaseA + 107
        phaseB = first % 128
        val transactionExpiryDate = this.transactionExpiryDate
        if (first % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val second = phaseA + 5
        phaseB = second % 128
        return transactionExpiryDate
    }

    /**
     * Copies the six constructor arguments into their fields. Both date fields get 0L whatever the
     * caller passes, so equals and hashCode see them as constant zero.
     */
    init {
        this.clientNumber = clientNumber
        this.cnp = cnp
        this.createdDate = 0L
        this.description = description
        this.identificationFlowId = identificationFlowId
        this.status = status
        this.transactionExpiryDate = 0L
        this.transactionId = transactionId
    }

    /**
     * Passes this as args[0]. identificationFlowIdOf builds its result only from args[0], so this
     * returns the record's identificationFlowId; the integer arguments, including the identity
     * hash, do not change it.
     */
    fun identityText(): String {
        return identificationFlowIdOf(arrayOf<Any?>(this), 1546238925, -1546238925, System.identityHashCode(this)) as String
    }

    /**
     * Returns description unchanged; phaseA and then phaseB are advanced around the read.
     */
    fun description(): String {
        val first = phaseB + 95
        phaseA = first % 128
        val description = this.description
        val second = phaseA + 95
        phaseB = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return description
    }

    /**
     * Always 0L, for the same reason as transactionExpiry.
     */
    fun createdDateValue(): Long {
        val step = phaseA + 5
        phaseB = step % 128
        val createdDate = this.createdDate
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return createdDate
    }

    /**
     * Returns true at once for the same reference and rejects anything that is not a
     * TransactionRecord, null included. It then compares all eight fields in declaration order and
     * stops at the first mismatch. String comparisons use Kotlin's ==, which calls equals, so
     * contents are compared, not identity.
     */
    override fun equals(other: Any?): Boolean {
        val step = phaseB + 123
        phaseA = step % 128
        if (this === other) {
            return true
        }
        if (other !is TransactionRecord) {
            return false
        }
        val transactionRecord: TransactionRecord = other
        if (this.clientNumber != transactionRecord.clientNumber) {
            val next = phaseA + 49
            phaseB = next % 128
            return false
        }
        if (this.cnp != transactionRecord.cnp) {
            return false
        }
        if (this.createdDate != transactionRecord.createdDate) {
            val next = phaseA + 29
            phaseB = next % 128
            return false
        }
        if (this.description != transactionRecord.description) {
            val next = phaseB + 77
            phaseA = next % 128
            return false
        }
        if (this.identificationFlowId != transactionRecord.identificationFlowId) {
            return false
        }
        if (this.status != transactionRecord.status) {
            return false
        }
        if (this.transactionExpiryDate != transactionRecord.transactionExpiryDate) {
            return false
        }
        if (this.transactionId != transactionRecord.transactionId) {
            val next = phaseA + 31
            phaseB = next % 128
            return false
        }
        return true
    }

    /**
     * Companion state is shared by every instance: the phase counters plus the tables and keys the
     * decoders read.
     */
    companion object {
        /**
         * decodeBytes reads this only when byteTable is null; it starts null.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_OFFSET = 179

        // Rolling counters updated on each access.
        private var phaseC = 0
        /**
         * phaseC and phaseD are moved only by the decoders, and phaseA and phaseB only by the
         * record methods. Each update takes a non-negative sum mod 128, so all four stay in
         * 0..127.
         */
        private var phaseD = 1
        private var phaseA = 0
        private var phaseB = 1

        /**
         * decodeChars passes each entry through a reflective int-to-char method before indexing
         * it; if the table is null, it is used as is.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charKey = -1975575403
        /**
         * These flags choose the input for decodeChars. useByteInput wins when true; otherwise
         * useCharInput picks the char array; otherwise the int array is read.
         */
        private var useCharInput = true
        private var useByteInput = true
        /**
         * XORed with the long constant and truncated to Int, this is the base index into the
         * tables in decodeBytes. lengthKey feeds the length lookups there, and stepKey is passed
         * to the first-character call.
         */
        private var byteOffsetKey = -16070382
        private var lengthKey = -178376901
        private var stepKey = -1029886177
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Casts args[0] to TransactionRecord, which throws ClassCastException for any other type
         * and an index exception for an empty array. The return value is that record's
         * identificationFlowId.
         */
        @JvmStatic
        fun identificationFlowIdOf(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
            val mixed = key1 * 284 + key2 * -282 + ((key1.inv() or key2).inv() or (key1.inv() or key3).inv()) * -283 +
                    (key2.inv() or key1).inv() * 283 + (key1.inv() or key2.inv() or key3).inv() * 283
            val record = args[0] as TransactionRecord
            val first = phaseB + 105
            phaseA = first % 128
            val identificationFlowId = record.identificationFlowId
            val second = phaseA + 95
            phaseB = second % 128
            return identificationFlowId
        }

        // Decodes a string from the char table using one of the given index arrays; the result goes to out[0].
        private fun decodeChars(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // state carries length and index. In the char and byte branches the index is advanced
            // by the reflective (state, state) call, not by the loop itself, so the loops end only
            // through that call.
            val state = CharDecodeState()
            val table = charTable
            val mappedTable: CharArray?
            if (table != null) {
                val step = phaseD + 57
                phaseC = step % 128
                val length = table.size
                val mapped = CharArray(length)
                var index = if (step % 2 != 0) 1 else 0
                while (index < length) {
                    // Each reflective lookup follows one pattern: read methodCache under a fixed
                    // key; on a miss, load the class through ReflectionCache.loadClass, build the
                    // name with methodName, resolve it with getMethod and store it. The method is
                    // then invoked with a null receiver, which Java reflection allows only for
                    // static methods.
                    val value: Char = try {
                        var method = ReflectionCache.methodCache[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(9, zero.toInt(), zero - 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and e itself is rethrown for lookup failures, which have no
                        // cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                mappedTable = mapped
            } else {
                mappedTable = table
            }
            // key is subtracted from every table char found below. It comes from one reflective
            // int-to-int call on charKey per decode.
            val key: Int = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    methodName(10, zero.toInt(), zero - 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    val step = phaseD + 39
                    phaseC = step % 128
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Output position i reads input element length-1-i, so input is read back
                        // to front: with three inputs, decoded[0] comes from chars[2]. The input
                        // code minus offset indexes mappedTable, and key is subtracted from the
                        // char found there.
                        decoded[state.index] = (mappedTable!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            var method = ReflectionCache.methodCache[-1584789702]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                methodName(13, zero.toInt(), zero - 1, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1584789702] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // The int branch advances state.index itself, with no reflective step.
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (mappedTable!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            // This is the default branch, since useByteInput starts true, and bytes must be
            // non-null. Here offset is added to the signed byte rather than subtracted, so a byte
            // of -1 with offset 10 indexes entry 9.
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = phaseC + 41
                phaseD = step % 128
                decoded[state.index] = (mappedTable!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    var method = ReflectionCache.methodCache[-1584789702]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(13, zero.toInt(), zero - 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1584789702] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes a string from the byte or short table; the result goes to out[0].
        private fun decodeBytes(mask: Byte, start: Int, shift: Short, tableOffset: Int, stepSeed: Int, out: Array<Any?>) {
            // state carries position, counter, current and previous. The reflective
            // first-character call reads and writes it.
            val state = StringDecodeState()
            val builder = StringBuilder()
            val seed = lengthKey
            // count is the string length, from a reflective (start, lengthKey) call. A result of
            // -1 means the length has to be read from the tables instead.
            var count: Int = try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    methodName(8, zero.toInt(), zero - 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, start, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val noLength = count == -1
            if (noLength) {
                val step = phaseD + 119
                phaseC = step % 128
                var table = byteTable
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                // The reflective int-to-byte mapping produces a local copy only; the length read
                // below still indexes byteTable itself.
                if (table != null) {
                    val length = table.size
                    val mapped = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val value: Byte = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                methodName(6, zero.toInt(), zero - 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    table = mapped
                }
                if (table != null) {
                    // The table index for the stored length comes from a reflective (tableOffset,
                    // byteOffsetKey) call.
                    val offsetIndex: Int = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(8, zero.toInt(), zero - 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, tableOffset, byteOffsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the table byte XOR the constant, plus lengthKey XOR the constant,
                    // truncated to a signed byte, so a table-derived length stays in -128..127.
                    // The short path below truncates to a short instead.
                    count = ((byteTable!![offsetIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![(byteOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + tableOffset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding entirely, so an empty builder is returned.
            if (count > 0) {
                val step = phaseC + 11
                phaseD = step % 128
                // Reading starts at base + tableOffset + count - 2, plus one when the length came
                // from the table. It then moves downward, so characters are stored back to front.
                val end = tableOffset + count - 2
                val position = (byteOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                val extra: Int
                if (noLength) {
                    val next = phaseC + 115
                    phaseD = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = extra + position
                // The first character comes from the reflective call with state, stepSeed, stepKey
                // and builder. Its return value is cast to StringBuilder and state.current is
                // appended to it.
                val first: Any? = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, zero.toInt(), zero - 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, stepSeed, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                // mappedTable only decides whether byteTable exists; the loop reads byteTable or
                // shortTable directly.
                val table = byteTable
                val mappedTable: ByteArray?
                if (table != null) {
                    val length = table.size
                    val mapped = ByteArray(length)
                    for (index in 0 until length) {
                        mapped[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    mappedTable = mapped
                } else {
                    mappedTable = table
                }
                val useBytes = mappedTable != null
                state.counter = 1
                // Each later character is the previous code plus ((entry XOR constant, truncated)
                // + shift, truncated, XOR mask). For example, previous 'a' (97) and a term of 2
                // give 'c' (99). Because each character builds on the one before, a wrong start
                // position shifts every following character.
                while (state.counter < count) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a reflection method name from the name bytes; the result goes to out[0].
        private fun methodName(seed: Byte, half: Int, start: Int, out: Array<Any?>) {
            // Builds length bytes, where the first is 110 - seed and each later one adds the
            // signed source byte at the next position. Position starts at start + 5, because it is
            // incremented before the first read.
            val source = nameBytes
            // half must be 0 or less: 0 gives one byte, -1 gives three, and any positive value
            // yields a negative size and NegativeArraySizeException.
            val length = 1 - half * 2
            var value = 110 - seed
            var index = -1
            var position = start + 4
            val result = ByteArray(length)
            val last = length - 1
            // With a null source, the starting value is raised by last; the source is dereferenced
            // only when more than one byte is built.
            if (source == null) {
                value += last
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
            }
        }

        private val encodedChars = charArrayOf()

        private const val longKey = -2883407556686128916L

        private const val charKey2 = 661538684

        private val nameBytes2 = byteArrayOf()

        // Decodes a slice of encodedChars through reflectively loaded long transforms.
        private fun decodeLong(length: Int, key: Char, offset: Int): String {
            // Each element reads encodedChars[index + offset], so offset + length must not exceed
            // that array's size.
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val expanded: Long
                // Widens the char code to a long through a reflective int-to-long method. The
                // method name comes from decodeName rather than methodName.
                try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Mixes the widened value with the current index, longKey and key's code through a
                // reflective four-argument method.
                val transformed: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    transformed = (method as Method).invoke(
                        null, expanded, counter.index.toLong(), longKey, key.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position is captured before the reflective calls, so the value lands in the slot
                // of the element it came from.
                values[position] = transformed
                // The loop relies on stepCounter to move counter.index; without it the loop would
                // not end.
                stepCounter(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                stepCounter(counter)
            }
            return String(chars)
        }

        // Advances the counter through a reflectively loaded step method.
        private fun stepCounter(counter: LoopCounter) {
            // Uses the same cache-or-resolve pattern as the decoders, with the name built by
            // decodeName. The step method is invoked with the counter as both arguments.
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 2), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes shifted chars, then optionally rotates and reverses the result.
        private fun decodeShifted(rotation: Int, offset: Int, length: Int, encoded: CharArray, reverse: Boolean): String {
            // Shifts each char by offset, maps it through a reflective (int, charKey2) method, and
            // then optionally rotates and reverses. The loops advance only through stepCursor.
            val cursor = ShiftCursor()
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // Adding an Int to a Char moves it by that many code units; 'a' + 2 is 'c'.
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                val shiftedChar = chars[position]
                val decoded: Char
                try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 5), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, shiftedChar.code, charKey2) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                stepCursor(cursor)
            }
            // Rotates left by rotation, which must not exceed length. For length 5 and rotation 2,
            // "abcde" becomes "cdeab": the tail copy[2..4] moves to the front and copy[0..1] to
            // the end.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            val result: CharArray
            // result[i] takes chars[length-1-i], so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    stepCursor(cursor)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Advances the cursor through a reflectively loaded step method.
        private fun stepCursor(cursor: ShiftCursor) {
            // Same cache-or-resolve pattern as stepCounter, applied to a ShiftCursor.
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes2.
        private fun decodeName(seed: Short, step: Byte, base: Int): String {
            // The first char code is 2·base + 112; each later one adds the signed nameBytes2 entry
            // at source, which starts at 4 - 2·step.
            var value = base * 2 + 112
            var source = 4 - step * 2
            // seed must be 0 or less: 0 gives a single char without reading nameBytes2, -1 gives
            // five, and positive values throw NegativeArraySizeException.
            val size = 1 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff treats each byte as unsigned, so the chars fall in 0..255.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = nameBytes2[source]
                position++
                value += delta
                source++
            }
        }
    }

    /**
     * The second group of fields starts null; nothing in this class's shown code assigns them.
     */
    private var accountNumber: String? = null

    private var currency: String? = null

    private var amount: String? = null

    private var description2: String? = null

    private var pan: String? = null

    private var beneficiaryIban: String? = null

    private var beneficiaryName: String? = null

    private var settlementAmount: BigDecimal? = null

    private var settlementDate: Long? = null

    private var transactionDate: Long? = null

    private var transactionDetails: TransactionDetails? = null

    private var transactionLocation: TransactionLocation? = null

    private var transactionType: TransactionType? = null

    private var merchantDetails: MerchantDetails? = null

    /**
     * These getters return their fields as stored and, unlike the methods above, leave the phase
     * counters untouched.
     */
    fun getAccountNumberValue(): String? {
        return accountNumber
    }

    fun getCurrencyValue(): String? {
        return currency
    }

    fun getAmountValue(): String? {
        return amount
    }

    fun getDescriptionValue(): String? {
        return description2
    }

    fun getPanValue(): String? {
        return pan
    }

    fun getBeneficiaryIbanValue(): String? {
        return beneficiaryIban
    }

    fun getBeneficiaryNameValue(): String? {
        return beneficiaryName
    }

    /**
     * A null return means no settlement amount is set; callers must handle it before doing
     * BigDecimal arithmetic.
     */
    fun getSettlementAmountValue(): BigDecimal? {
        return settlementAmount
    }

    /**
     * Both dates are nullable Long values, so they are boxed and may be null, unlike the primitive
     * createdDate.
     */
    fun getSettlementDateValue(): Long? {
        return settlementDate
    }

    fun getTransactionDateValue(): Long? {
        return transactionDate
    }

    fun getTransactionTypeValue(): TransactionType? {
        return transactionType
    }

    fun getTransactionLocationValue(): TransactionLocation? {
        return transactionLocation
    }

    fun getTransactionDetailsValue(): TransactionDetails? {
        return transactionDetails
    }

    fun getMerchantDetailsValue(): MerchantDetails? {
        return merchantDetails
    }
}
