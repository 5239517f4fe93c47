/*
 * ResultStatus is a sealed interface with four implementations. CodedStatus is a value-like class
 * that holds an int code and a message and compares them field by field. TableStatus, BlockStatus
 * and StreamStatus are singletons reached through INSTANCE, with fixed hash codes and equality by
 * type. Every toString builds its text on demand: a private decode routine turns data held in the
 * class into characters, and static methods looked up by reflection through ReflectionCache and
 * cached under fixed int keys do the per-step work. Each companion keeps mutable int counters that
 * change on most calls and pick between alternative branches.
 */
package core

import java.lang.reflect.Method

/**
 * Because the interface is sealed and its implementations are nested here, a `when` over a
 * ResultStatus can list all four classes and be exhaustive without an else branch.
 */
sealed interface ResultStatus {
    /**
     * A status that carries a numeric code and a message.
     */
    class CodedStatus(private val code: Int, private val message: String) : ResultStatus {
        /**
         * The result is a prefix fragment, then the code in decimal, then a separator fragment,
         * then the message, then a suffix fragment. Each fragment comes from a separate decode
         * call with its own char data and key, so changing one key or char array changes only that
         * fragment.
         */
        override fun toString(): String {
            // decode returns nothing. It writes its text into slot 0 of a one-element array, which
            // is read back and cast to String, so the cast depends on decode having filled the
            // slot.
            val prefix = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 16127, prefix)
            // intern() maps each decoded fragment to the JVM's pooled canonical instance, so
            // repeated toString calls share one String object per fragment rather than keeping
            // fresh copies.
            val builder = StringBuilder((prefix[0] as String).intern()).append(code)
            val separator = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 2333, separator)
            val builder1 = builder.append((separator[0] as String).intern()).append(message)
            val suffix = arrayOfNulls<Any>(1)
            decode(charArrayOf('\ue66f'), 29959, suffix)
            val result = builder1.append((suffix[0] as String).intern()).toString()
            // This update only moves callParity to (callSeed + 111) mod 128 after the text is
            // complete; it has no effect on the returned string.
            val i = callSeed + 111
            callParity = i % 128
            return result
        }

        /**
         * The result comes from one of two formulas, chosen by the parity of callSeed + 97. With
         * callSeed at its starting value of 1, the sum is 98, which is even, so the second formula
         * runs. That formula combines code and message in the same fields that equals compares,
         * which keeps equal statuses on equal hashes.
         */
        override fun hashCode(): Int {
            val i = callSeed + 97
            callParity = i % 128
            val result = if (i % 2 != 0) {
                (code.hashCode() shr 117) / message.hashCode()
            } else {
                // Worked example: code 404 and message "x" give 404 * 31 + 120 = 12644, since
                // Int.hashCode() is the value itself and "x".hashCode() is 120.
                code.hashCode() * 31 + message.hashCode()
            }
            val i1 = callSeed + 81
            callParity = i1 % 128
            if (i1 % 2 != 0) {
                val quotient = 23 / 0
            }
            return result
        }

        /**
         * Returns the constructor's code unchanged. The two counter updates around the read only
         * shift callParity and cannot alter the value returned.
         */
        fun code(): Int {
            val i = callSeed + 73
            callParity = i % 128
            val result = code
            val i1 = callSeed + 25
            callParity = i1 % 128
            return result
        }

        /**
         * The stored message is read before any counter update, so later changes to callSeed or
         * callParity do not affect which message is returned.
         */
        fun message(): String {
            val i = callSeed + 39
            callParity = i % 128
            val result = message
            if (i % 2 != 0) {
                val quotient = 43 / 0
            }
            val i1 = callParity + 51
            callSeed = i1 % 128
            if (i1 % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
            }
            return result
        }

        /**
         * Two statuses are equal when the other object is a CodedStatus and both code and message
         * match. Message comparison uses String equality, so two separate instances with the same
         * text compare equal.
         */
        override fun equals(other: Any?): Boolean {
            var result = true
            val i = callSeed + 65
            callParity = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // An identity match returns true at once and skips the type and field checks.
            if (this === other) {
                return result
            }
            // The checks run in order of cost: type first, then the int code, then the string
            // message. The first mismatch sets result to false, and the remaining branches are
            // skipped.
            if (other !is CodedStatus) {
                val i1 = callParity + 99
                callSeed = i1 % 128
                result = false
            } else if (code != other.code) {
                result = false
            } else if (message != other.message) {
                val i1 = callSeed + 115
                callParity = i1 % 128
                result = false
            }
            return result
        }

        /**
         * This companion is shared by every CodedStatus instance, so the counters and cipherKey
         * are class-wide state that calls from any instance or thread read and write without
         * locking.
         */
        private companion object {
            // Counters that drive the opaque branch selection.
            private var decodeParity = 0
            private var decodeSeed = 1
            private var callParity = 0
            private var callSeed = 1
            /**
             * cipherKey is mixed into every value decode produces, so changing it changes every
             * decoded fragment of every CodedStatus.
             */
            private var cipherKey = -1420984687772434552L

            /**
             * Decodes an obfuscated string and stores it in out[0].
             */
            private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
                // The state object carries the key and the running index between the reflective
                // calls. Both calls receive it, and the second one is where the index is expected
                // to move forward.
                val state = LongCipherState()
                state.key = key
                // There is one long slot per input char; the second pass narrows each slot to a
                // char.
                val values = LongArray(chars.size)
                state.index = 0
                // This loop has no increment of its own. It advances only if the reflective call
                // below changes state.index, and it stops once the index reaches chars.size. With
                // an empty chars array, both loops are skipped and an empty text is produced.
                while (state.index < chars.size) {
                    val i = decodeSeed + 91
                    decodeParity = i % 128
                    // The index is captured before any reflective call, so the result lands in the
                    // slot for this char even if a call changes state.index in between.
                    val index = state.index
                    val c = chars[state.index]
                    val decoded = try {
                        // On the first call, the method is loaded through
                        // ReflectionCache.loadClass and getMethod and then stored under this key.
                        // Later calls reuse the cached Method and skip the lookup. The invoke with
                        // a null receiver means the target must be static.
                        var method = ReflectionCache.methods[1402162071]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods[1402162071] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present. Callers therefore see the target's own exception
                        // rather than the wrapper.
                        throw e.cause ?: e
                    }
                    // The reflective result is combined with cipherKey before storage. Which
                    // combination applies depends on the parity of decodeSeed + 91 on this pass.
                    values[index] = if (i % 2 != 0) {
                        decoded / (cipherKey * -1288328482266998322L)
                    } else {
                        decoded xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                    }
                    try {
                        var method = ReflectionCache.methods[-1754542114]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass keeps only the low 16 bits of each long, via toInt() and then
                // toChar(). Bits above that range in a decoded value never reach the text.
                val result = CharArray(values.size)
                state.index = 0
                // This pass also relies on the reflective call to advance state.index after
                // resetting it to 0. It writes each char at the current index before the call.
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods[-1754542114]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The text is built from the whole char array, so its length always equals the
                // length of the chars input.
                val text = String(result)
                val i = decodeSeed + 113
                decodeParity = i % 128
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    out[0] = text
                } else {
                    out[0] = text
                }
            }
        }
    }

    /**
     * With a private constructor, the only instance outside this class is INSTANCE, created once
     * in the companion's init block.
     */
    class TableStatus private constructor() : ResultStatus {
        /**
         * The two branches call decode with the same seed and start but different mask, shift and
         * lengthKey. The parity of callSeed + 83 therefore decides which of two encodings the text
         * is read with.
         */
        override fun toString(): String {
            val i = callSeed + 83
            callParity = i % 128
            val result: String
            if (i % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decode(592169016, 1, 2014129154, 1, 75, out)
                result = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decode(592169016, 0, 2014129154, 0, -4, out)
                result = (out[0] as String).intern()
            }
            return result
        }

        /**
         * The hash is a fixed constant. This fits equals below, which treats any two TableStatus
         * objects as equal.
         */
        override fun hashCode(): Int {
            val i = callParity + 83
            callSeed = i % 128
            val i1 = callSeed + 81
            callParity = i1 % 128
            if (i1 % 2 != 0) {
                val quotient = 33 / 0
            }
            return -49406910
        }

        /**
         * matches starts true and changes only on the non-TableStatus path. So an identical
         * object, or any other TableStatus, yields true.
         */
        override fun equals(other: Any?): Boolean {
            var fallback = false
            var matches = true
            val i = callSeed + 63
            callParity = i % 128
            if (this !== other) {
                if (other !is TableStatus) {
                    val i1 = callParity + 101
                    callSeed = i1 % 128
                    if (i1 % 2 == 0) {
                        fallback = true
                    }
                    matches = fallback
                } else {
                    val i1 = callSeed + 65
                    callParity = i1 % 128
                }
            }
            return matches
        }

        /**
         * Tables and keys here are set once in init through initTables and then only read by
         * decode. The counters change on almost every call.
         */
        companion object {
            private var shortTable: ShortArray? = null
            private var tableBias = 0
            private var byteTable: ByteArray? = null
            private var tableKey = 0
            private var tableStart = 0
            private val nameBytes = byteArrayOf()
            private val nameBase = 52

            // Counters that drive the opaque branch selection.
            private var decodeParity = 0
            private var decodeSeed = 1
            private var callParity = 0
            private var callSeed = 1

            @JvmField
            val INSTANCE: TableStatus

            /**
             * initTables must run before INSTANCE is constructed, so any toString on the singleton
             * finds tableStart, tableBias, tableKey and byteTable already set.
             */
            init {
                initTables()
                INSTANCE = TableStatus()
                val i = callParity + 9
                callSeed = i % 128
            }

            /**
             * This sets the start offset, bias, key and byte table that decode reads. It is
             * internal, so code elsewhere in the module can run it again and reset these values.
             */
            internal fun initTables() {
                tableStart = 1923939488
                tableBias = -178376877
                tableKey = 703207240
                byteTable = byteArrayOf()
            }

            /**
             * Decodes an obfuscated string from the lookup tables and stores it in out[0].
             */
            private fun decode(seed: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
                // The state holds the walk position, the current char, the previous char and the
                // count. Each char after the first depends on the one before it.
                val state = ShortCipherState()
                val builder = StringBuilder()
                // The bias is read once here for the length lookup. The byte and short length
                // paths below read tableBias again directly.
                val bias = tableBias
                // The length comes from a reflective (Int, Int) -> Int method called with
                // lengthKey and the bias. The method's name is built at runtime by buildName, and
                // the Method is cached under -2013912985 after its first lookup.
                var length: Int = try {
                    var method = ReflectionCache.methods[-2013912985]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val size = nameBytes.size.toByte()
                        val offset = (size - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(size, offset, (offset - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-2013912985] = method
                    }
                    (method as Method).invoke(null, lengthKey, bias) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A length of -1 asks for the length to be read from the tables instead. Even
                // then, the byte path is taken only when decodeParity + 85 is odd.
                val useBytes: Int = if (length == -1) {
                    val i = decodeParity + 85
                    decodeSeed = i % 128
                    if (i % 2 == 0) 0 else 1
                } else {
                    0
                }
                // When byteTable is present, each byte is passed through a reflective Int -> Byte
                // method into a new array. The stored byteTable itself is left unchanged.
                if (useBytes != 0) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val i = decodeSeed + 13
                        decodeParity = i % 128
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            val i1 = decodeSeed + 11
                            decodeParity = i1 % 128
                            val value = bytes[index]
                            decoded[index] = try {
                                var method = ReflectionCache.methods[26780931]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameSize: Byte = 3
                                    val offset = (nameSize - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(nameSize, offset, (offset - 1).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods[26780931] = method
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        bytes = decoded
                    }
                    // On this path the length is re-read from a table. The table value and
                    // tableBias are each xored with the same 64-bit constant, added, then
                    // narrowed. Byte entries therefore give lengths in -128..127, and short
                    // entries give -32768..32767.
                    length = if (bytes != null) {
                        val table = byteTable
                        val start1 = tableStart
                        val position = try {
                            var method = ReflectionCache.methods[-2013912985]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val size = nameBytes.size.toByte()
                                val offset = (size - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(size, offset, (offset - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, start, start1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (tableBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((shortTable!![(tableStart.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (tableBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips all character work, so decode yields an empty
                // string.
                if (length > 0) {
                    // base points at the last entry of the string's span (start + length - 2 past
                    // the unmasked table start). The walk below moves state.position downward, so
                    // entries are consumed from the end of the span toward its start.
                    val base = (tableStart.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
                    val extra = if (useBytes != 0) {
                        val i = decodeSeed + 61
                        decodeParity = i % 128
                        1
                    } else {
                        0
                    }
                    // On the byte path the walk starts one entry further along, because extra is 1
                    // there and 0 otherwise.
                    state.position = extra + base
                    val key = tableKey
                    // The first char comes from a reflective call that receives the state, seed,
                    // tableKey and the builder. The call returns the builder, and state.current is
                    // appended to it.
                    val appended = try {
                        var method = ReflectionCache.methods[-225920088]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameSize: Byte = 0
                            val offset = nameSize
                            val name = arrayOfNulls<Any>(1)
                            buildName(nameSize, offset, (offset - 1).toByte().toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-225920088] = method
                        }
                        (method as Method).invoke(null, state, seed, key, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.current)
                    // Each later char is built as an offset from the previous one, so previous
                    // must be set before the loop starts.
                    state.previous = state.current
                    val bytes = byteTable
                    val decodedBytes: ByteArray?
                    if (bytes != null) {
                        val i = decodeSeed + 39
                        decodeParity = i % 128
                        val size = bytes.size
                        val target = ByteArray(size)
                        for (index in 0 until size) {
                            target[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                        decodedBytes = target
                        val i1 = decodeParity + 119
                        decodeSeed = i1 % 128
                    } else {
                        decodedBytes = bytes
                    }
                    // Only whether decodedBytes exists matters here. It picks the byte-table path
                    // for the whole loop, while the loop itself still reads byteTable.
                    val fromBytes = if (decodedBytes != null) 1 else 0
                    state.count = 1
                    // count starts at 1 because the first char has already been appended. For a
                    // length of 3, the loop runs twice, giving 3 chars in total.
                    while (state.count < length) {
                        if (fromBytes == 0) {
                            // A short entry has the 64-bit constant removed and shift added, is
                            // narrowed to a short, xored with mask, then added to the previous
                            // char's code. Example: entry 5, shift 0, mask 1 and previous code 97
                            // give (5 xor 1) + 97 = 101.
                            val entry = (shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            state.current = (((entry + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            val table = byteTable
                            val position = state.position
                            state.position = position - 1
                            val entry = (table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            // The byte path uses the same formula as the short path but narrows
                            // entry + shift to a byte before the xor. Sums therefore wrap within
                            // -128..127 here, where the short path wraps within the short range.
                            state.current = (((entry + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The builder is always written to out[0], so a non-positive length still leaves
                // an empty string there rather than null.
                out[0] = builder.toString()
            }

            /**
             * Builds a member name from the name bytes and stores it in out[0].
             */
            private fun buildName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
                // The name length is b1 * 4 + 1. The first byte is 110 - b * 2, and each further
                // byte subtracts the next nameBytes entry from the running value. When b1 is 0,
                // the name is a single byte and nameBytes is never read.
                val length = b1 * 4 + 1
                var index = i + 4
                val bytes: ByteArray? = nameBytes
                var value = 110 - b * 2
                val result = ByteArray(length)
                var position: Int
                if (bytes == null) {
                    position = 0
                    value = length + -index
                } else {
                    position = 0
                }
                while (true) {
                    result[position] = value.toByte()
                    position++
                    if (position == length) {
                        // The deprecated java.lang.String(byte[], hibyte) constructor is used with
                        // hibyte 0. Each byte becomes a char in 0..255 with no charset decoding.
                        out[0] = java.lang.String(result, 0)
                        return
                    }
                    index++
                    value += -bytes!![index]
                }
            }
        }
    }

    /**
     * As with TableStatus, the private constructor leaves INSTANCE, built in the companion init,
     * as the only instance outside the class.
     */
    class BlockStatus private constructor() : ResultStatus {
        /**
         * The two branches differ only in the output length passed to decode (40 or 20). Which one
         * runs depends on the parity of callParity + 91.
         */
        override fun toString(): String {
            val i = callParity + 91
            callSeed = i % 128
            val result: String
            if (i % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 40, out)
                result = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 20, out)
                result = (out[0] as String).intern()
            }
            return result
        }

        /**
         * The hash is a constant, which matches equals treating every BlockStatus as equal to any
         * other.
         */
        override fun hashCode(): Int {
            val i = callSeed + 5
            callParity = i % 128
            val i1 = callParity + 59
            callSeed = i1 % 128
            if (i1 % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
            }
            return 976469330
        }

        override fun equals(other: Any?): Boolean {
            val result = true
            val i = callParity + 7
            callSeed = i % 128
            val same = if (i % 2 == 0) {
                val quotient = 77 / 0
                this === other
            } else {
                this === other
            }
            // Identity returns true. Otherwise the result is true exactly when the other object is
            // a BlockStatus.
            if (!same) {
                if (other !is BlockStatus) {
                    return false
                }
                return result
            }
            val i1 = callParity + 39
            callSeed = i1 % 128
            return result
        }

        /**
         * keyTable is filled by initKeys before INSTANCE exists, and decode reads it on every
         * call.
         */
        companion object {
            private var keyTable: IntArray? = null
            private val nameBytes = byteArrayOf()
            private val nameBase = 26

            // Counters that drive the opaque branch selection.
            private var decodeParity = 0
            private var decodeSeed = 1
            private var callParity = 0
            private var callSeed = 1

            @JvmField
            val INSTANCE: BlockStatus

            init {
                initKeys()
                INSTANCE = BlockStatus()
                val i = callParity + 85
                callSeed = i % 128
            }

            /**
             * This resets keyTable to a fresh array. It is internal, so code elsewhere in the
             * module can run it again after class loading.
             */
            internal fun initKeys() {
                keyTable = intArrayOf()
            }

            /**
             * Decodes an obfuscated string from 32-bit blocks and stores it in out[0].
             */
            private fun decode(blocks: IntArray, length: Int, out: Array<Any?>) {
                // state carries the left and right 32-bit halves of the block being processed.
                // buffer holds those halves as four 16-bit chars.
                val state = BlockCipherState()
                val buffer = CharArray(4)
                // Each int block expands to two chars, so the output can hold at most twice as
                // many chars as there are blocks.
                val result = CharArray(blocks.size * 2)
                var keys = keyTable
                // When keyTable is set, each key passes through a reflective Int -> Int method.
                // The method name comes from buildName(0, 0, 0) and the Method is cached under
                // -1907295932.
                if (keys != null) {
                    val i = decodeSeed + 21
                    decodeParity = i % 128
                    val size: Int
                    val decoded: IntArray
                    var index: Int
                    if (i % 2 != 0) {
                        size = keys.size
                        decoded = IntArray(size)
                        index = 1
                    } else {
                        size = keys.size
                        decoded = IntArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val value = keys[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methods[-1907295932] = method
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    keys = decoded
                }
                // working is sized from the transformed keys but filled from a second transform of
                // keyTable. Both have keyTable's length, so the arraycopy below fills working
                // exactly.
                val working = IntArray(keys!!.size)
                val source = keyTable
                val copy: IntArray?
                if (source == null) {
                    copy = source
                } else {
                    val size = source.size
                    val target = IntArray(size)
                    copy = target
                    var index = 0
                    while (index < size) {
                        val i = decodeSeed + 71
                        decodeParity = i % 128
                        val value = source[index]
                        target[index] = try {
                            var method = ReflectionCache.methods[-1907295932]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methods[-1907295932] = method
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (i % 2 != 0) {
                            index = index shl 1
                        } else {
                            index++
                        }
                    }
                }
                // arraycopy needs copy to hold at least working.size entries. Both derive from
                // keyTable, so their lengths agree.
                System.arraycopy(copy, 0, working, 0, working.size)
                state.index = 0
                // Each pass reads blocks[index] and blocks[index + 1] and writes four result chars
                // starting at index * 2. The index is expected to move through the reflective call
                // at the end of the pass.
                while (state.index < blocks.size) {
                    val i = decodeSeed + 7
                    decodeParity = i % 128
                    // Splitting each int into its high and low 16 bits and rejoining them gives
                    // back the original int. So left equals blocks[index] and right equals
                    // blocks[index + 1].
                    buffer[0] = (blocks[state.index] shr 16).toChar()
                    buffer[1] = blocks[state.index].toChar()
                    buffer[2] = (blocks[state.index + 1] shr 16).toChar()
                    buffer[3] = blocks[state.index + 1].toChar()
                    state.left = (buffer[0].code shl 16) + buffer[1].code
                    state.right = (buffer[2].code shl 16) + buffer[3].code
                    // prepareKeys runs on the same working array before and after each block, so
                    // any change it makes to the keys carries from one block to the next.
                    BlockCipherState.prepareKeys(working)
                    var round = 0
                    // Sixteen rounds each xor left with working[round], pass the mixed value to a
                    // reflective step, then move right into left and the step's result into right.
                    // working must therefore hold at least 16 round keys plus the two used after
                    // the loop.
                    while (round < 16) {
                        state.left = state.left xor working[round]
                        val mixed = BlockCipherState.mix(state.left)
                        val value = try {
                            var method = ReflectionCache.methods[-1961624268]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1961624268] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round++
                    }
                    // The swap undoes the exchange made at the end of round 16. The two halves are
                    // then xored with working[16] and working[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor working[16]
                    state.left = state.left xor working[17]
                    val block = intArrayOf(state.left, state.right)
                    // ushr fills with zeros, so the high char holds exactly the top 16 bits even
                    // when the int is negative. toChar then keeps the low 16 bits for the second
                    // char.
                    buffer[0] = (state.left ushr 16).toChar()
                    buffer[1] = state.left.toChar()
                    buffer[2] = (state.right ushr 16).toChar()
                    buffer[3] = state.right.toChar()
                    BlockCipherState.prepareKeys(working)
                    result[state.index * 2] = buffer[0]
                    result[state.index * 2 + 1] = buffer[1]
                    result[state.index * 2 + 2] = buffer[2]
                    result[state.index * 2 + 3] = buffer[3]
                    // This reflective call receives the state after the block's chars are stored.
                    // It is the only place in the loop where state.index can advance.
                    try {
                        var method = ReflectionCache.methods[1839068945]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1839068945] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i1 = decodeParity + 73
                    decodeSeed = i1 % 128
                }
                // Only the first length chars are kept, so any trailing chars from the last block
                // are dropped. length must not exceed blocks.size * 2.
                out[0] = String(result, 0, length)
            }

            /**
             * Builds a member name from the name bytes and stores it in out[0].
             */
            private fun buildName(i: Int, i1: Int, s: Short, out: Array<Any?>) {
                // The first byte is i * 3 + 103 and the name length is s * 4 + 1. With the (0, 0,
                // 0) arguments used above, the name is one byte long and nameBytes is not read.
                var value = i * 3 + 103
                val length = s * 4 + 1
                var index = 4 - i1 * 3
                val bytes: ByteArray? = nameBytes
                val result = ByteArray(length)
                val last = length - 1
                var position: Int
                if (bytes == null) {
                    position = 0
                    value = index + -value
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    result[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = java.lang.String(result, 0)
                        return
                    }
                    val b = bytes!![index]
                    position = next
                    value += -b
                    index++
                }
            }
        }
    }

    /**
     * The private constructor leaves INSTANCE as the only instance. The companion init sets
     * streamKey before creating it.
     */
    class StreamStatus private constructor() : ResultStatus {
        /**
         * Both branches make the same decode call, so the counter parity changes no part of the
         * text. The counters move only as a side effect.
         */
        override fun toString(): String {
            val i = callSeed + 19
            callParity = i % 128
            val result: String
            if (i % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, out)
                result = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, out)
                result = (out[0] as String).intern()
            }
            val i1 = callSeed + 81
            callParity = i1 % 128
            return result
        }

        /**
         * The hash is a constant, which matches equals treating every StreamStatus as equal.
         */
        override fun hashCode(): Int {
            val i = callSeed + 93
            callParity = i % 128
            if (i % 2 != 0) {
                val quotient = 42 / 0
            }
            return 1968987039
        }

        /**
         * Identity returns true. Otherwise the result is true exactly when the other object is a
         * StreamStatus.
         */
        override fun equals(other: Any?): Boolean {
            var result = true
            val i = callParity + 29
            callSeed = i % 128
            if (i % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
            }
            if (this === other) {
                return result
            }
            if (other !is StreamStatus) {
                result = false
            } else {
                val i1 = callSeed + 113
                callParity = i1 % 128
                if (i1 % 2 != 0) {
                    val size = (null as Array<Any>?)!!.size
                }
            }
            return result
        }

        /**
         * streamKey is set by initKey in the companion init and read twice by every decode call.
         */
        companion object {
            private var streamKey = 0L

            // Counters that drive the opaque branch selection.
            private var decodeParity = 0
            private var decodeSeed = 1
            private var callParity = 0
            private var callSeed = 1

            @JvmField
            val INSTANCE: StreamStatus

            init {
                initKey()
                INSTANCE = StreamStatus()
                val i = callParity + 59
                callSeed = i % 128
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            /**
             * This sets streamKey. It is internal, so code elsewhere in the module can run it
             * again, and later decode calls then use whatever value it holds.
             */
            internal fun initKey() {
                streamKey = 3679273137046396595L
            }

            /**
             * Decodes an obfuscated string with a key stream and stores it in out[0].
             */
            private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
                val state = CharCipherState()
                // prepare receives streamKey xored with a fixed constant, while the per-char call
                // below receives streamKey unchanged. Changing the key therefore affects both
                // stages.
                val decoded = CharCipherState.prepare(streamKey xor 0xc2633718d77256e4UL.toLong(), chars, length)
                // The first four chars of the prepared array are not output. They serve as a
                // repeating four-char key that is xored into every later char.
                state.index = 4
                while (state.index < decoded.size) {
                    val i = decodeSeed + 49
                    decodeParity = i % 128
                    state.offset = state.index - 4
                    val position = state.index
                    // Each char is xored with header slot index % 4. At index 6, for example, it
                    // uses slot 2, and offset is 6 - 4 = 2, its position in the output.
                    val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = streamKey
                    // A reflective (Long, Long, Long) -> Char method receives the mixed value, the
                    // output offset and streamKey. The Method is cached under -1783642377 after
                    // its first lookup.
                    val value = try {
                        var method = ReflectionCache.methods[-1783642377]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                            ReflectionCache.methods[-1783642377] = method
                        }
                        (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The result overwrites the same slot in place, so later passes see decoded
                    // chars at earlier positions, though the header slots they read are never
                    // rewritten.
                    decoded[position] = value
                    // The loop has no increment of its own. It moves forward only if this
                    // reflective call advances state.index, and ends when the index reaches
                    // decoded.size.
                    try {
                        var method = ReflectionCache.methods[-551961777]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-551961777] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The text skips the four header chars, so the prepared array must hold at least
                // four chars.
                val text = String(decoded, 4, decoded.size - 4)
                val i = decodeParity + 81
                decodeSeed = i % 128
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    out[0] = text
                } else {
                    out[0] = text
                }
            }
        }
    }
}
