/*
 * Holds one screen's state in two groups of immutable fields. The first is a text, details, error
 * code and two flags, with plain getters and value-based equals, hashCode and toString. The second
 * is twenty StateValue fields filled by a twenty-argument constructor. New instances of that group
 * come from copy and copyWithDefaults, which pack a source plus twenty values into an array and
 * pass it through fromArgs to create; copyWithDefaults first picks each slot from the source or
 * its argument by a bit mask. The labels toString prints are rebuilt on each call by companion
 * decoders that read packed tables and keys, call helper methods found by reflection, and cache
 * each found Method under a fixed int key.
 */
package app

import java.lang.reflect.Method

/**
 * Implements both UiState and ViewState. The instance fields declared below are private vals
 * assigned once in a constructor, so any change means building a new instance.
 */
class ScreenState : UiState, ViewState {
    /**
     * Takes part in equals, hashCode and toString like the other fields, but since the constructor
     * stores 0L it never tells two instances apart.
     */
    private val id: Long
    private val text: String
    private val details: ScreenDetails
    private val errorCode: ErrorCode
    private val enabled: Boolean
    private val confirmed: Boolean

    /**
     * Assigns each argument to its field in order; text, details and errorCode are kept as the
     * references given, with no checks.
     */
    constructor(id: Long, text: String, details: ScreenDetails, errorCode: ErrorCode, enabled: Boolean, confirmed: Boolean) {
        // The id argument is not stored; the id is always 0.
        this.id = 0L
        this.text = text
        this.details = details
        this.errorCode = errorCode
        this.enabled = enabled
        this.confirmed = confirmed
    }

    /**
     * Lets callers omit the id; it forwards 0L, which matches what the primary constructor stores
     * anyway.
     */
    constructor(text: String, details: ScreenDetails, errorCode: ErrorCode, enabled: Boolean, confirmed: Boolean) :
        this(0L, text, details, errorCode, enabled, confirmed)

    /**
     * The getters return the stored values directly, so a caller holding details() sees the same
     * object this instance holds.
     */
    fun isEnabled(): Boolean {
        return this.enabled
    }

    fun errorCode(): ErrorCode {
        return this.errorCode
    }

    fun details(): ScreenDetails {
        return this.details
    }

    fun isConfirmed(): Boolean {
        return this.confirmed
    }

    fun text(): String {
        return this.text
    }

    /**
     * Emits the six fields in the same order equals compares them, each after a label. Each label
     * is rebuilt from the companion tables and interned on every call, followed by a closing
     * piece. Nothing is cached here, so the decoding cost is paid each time toString runs.
     */
    override fun toString(): String {
        // decodeString reads encodedChars from offset for length entries. The three decodeString
        // calls here therefore cover consecutive slices: 0 to 24 here, 25 to 36 for the text label
        // and 37 to 46 for the enabled label.
        val string = decodeString('\u5e73', 0, 25).intern()
        val stringBuilder = StringBuilder(string).append(this.id)
        stringBuilder.append(decodeString('\ue722', 25, 12).intern()).append(this.text)
        // The decodeBytes calls for details, errorCode and confirmed share seed -529752446 and
        // differ in start position (500586324, 500586348, 500586354), shift and length seed. The
        // closing call uses seed -529752449.
        stringBuilder.append(decodeBytes(-529752446, 0, 500586324, -111, -70).intern()).append(this.details)
        stringBuilder.append(decodeBytes(-529752446, 0, 500586348, 35, -88).intern()).append(this.errorCode)
        stringBuilder.append(decodeString('\u0000', 37, 10).intern()).append(this.enabled)
        stringBuilder.append(decodeBytes(-529752446, 0, 500586354, -90, -71).intern()).append(this.confirmed)
        return stringBuilder.append(decodeBytes(-529752449, 0, 500586377, 28, -94).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier chain over the same six fields equals checks, so equal
     * instances get equal hashes. For example, if the running result is 2 before the last step,
     * the hash is 62 + 1231 = 1293 when confirmed is true.
     */
    override fun hashCode(): Int {
        // id is always 0L and the hash of 0L is 0, so the chain effectively starts from the text's
        // hash.
        var result = this.id.hashCode()
        result = (31 * result) + this.text.hashCode()
        result = (31 * result) + this.details.hashCode()
        result = (31 * result) + this.errorCode.hashCode()
        result = (31 * result) + this.enabled.hashCode()
        return (31 * result) + this.confirmed.hashCode()
    }

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first difference. text, details and errorCode use !=, which in Kotlin calls equals
     * rather than comparing references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is not open, so this test passes only for ScreenState instances. It also lets
        // the compiler smart-cast other for the field reads below.
        if (other !is ScreenState) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        if (this.details != other.details) {
            return false
        }
        if (this.errorCode != other.errorCode) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        return (this.confirmed == other.confirmed)
    }

    /**
     * Holds the packed tables, keys and decoder routines shared by all instances; these values are
     * process-wide and the decoders read them on every call.
     */
    companion object {
        /**
         * Only its low bits reach the code: KEY_SEED and 7 is 3, and KEY_SEED and 6 is 2.
         */
        private const val KEY_SEED: Int = 219
        private val methodNameBytes: ByteArray = ByteArray(0)
        private var encodedBytes: ByteArray? = ByteArray(0)
        private var encodedChars: CharArray = CharArray(0)
        /**
         * Passed as the third argument to the second helper in decodeString for every character,
         * so all characters share this value alongside their own index.
         */
        private var encodedLongs: Long = -920173297239204748L
        private var encodedShorts: ShortArray? = null
        /**
         * The three keys feed decodeBytes. lengthKey is mixed with the length seed and added to a
         * table length. offsetKey, after the xor with the table key, is the base index into the
         * tables. charKey goes to the helper that emits the first character.
         */
        private var lengthKey: Int = -178376959
        private var offsetKey: Int = 393709468
        private var charKey: Int = -355643660

        /**
         * Builds a placeholder with empty text, ScreenDetails.empty(), error code
         * LOAN_ORIG_STEP_NOT_FOUND and both flags false. It goes through the five-argument
         * constructor, so id is 0L.
         */
        fun empty(): ScreenState {
            val details = ScreenDetails.empty()
            return ScreenState("", details, ErrorCode.LOAN_ORIG_STEP_NOT_FOUND, false, false)
        }

        // Indirect accessor: returns the details of the ScreenState in args[0]; the other arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // An empty array throws ArrayIndexOutOfBoundsException, and a null or wrongly typed
            // args[0] makes the cast in detailsOf throw.
            return detailsOf(args)
        }

        @JvmStatic
        private fun detailsOf(args: Array<Any?>): Any? {
            // Returns the stored details reference, the same object details() would return.
            val state = args[0] as ScreenState
            return state.details
        }

        // Moves the cursor forward through a cached reflective call.
        @JvmStatic
        private fun advance(cursor: DecodeCursor) {
            // Looks the Method up in the shared cache first. Only on a miss does it load the owner
            // class, build the name, resolve the method and store it under the same key, so later
            // calls skip the reflective lookup. The cursor is passed as both arguments.
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    method = type.getMethod(decodeMethodName(b, b.toShort(), b.toShort()), Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing its cause hands the caller the target's own exception, while lookup
                // or cast errors that carry no cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Combines a value with a key through a cached reflective call.
        @JvmStatic
        private fun mixKey(value: Int, key: Int): Int {
            // Resolves the two-int method once through the cache, as advance does, and returns its
            // int result. decodeBytes uses it to turn the length seed into a length and the start
            // position into a table index.
            try {
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b: Byte = 0
                    method = type.getMethod(decodeMethodName(7, b.toShort(), b.toShort()), Int::class.java, Int::class.java)
                    MethodCache.methods.put(-2013912985, method)
                }
                // The boxed result is cast back to Int. A helper returning another type makes this
                // throw ClassCastException, which the catch rethrows as is since it has no cause.
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from encodedBytes (or encodedShorts) starting at the given position.
        @JvmStatic
        private fun decodeBytes(seed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int): String {
            // Produces a string of size characters. size comes from mixKey(lengthSeed, lengthKey),
            // and the value -1 means the length is stored in the tables instead. A positive size
            // sets a start position, takes the first character from a reflective helper, then
            // builds each further character as an offset from the one before while stepping
            // backward through the table. Zero or negative size yields an empty string.
            val state = DecodeState()
            val builder = StringBuilder()
            var size = mixKey(lengthSeed, lengthKey)
            // fromTable also adds 1 to the start position below, so the same start and size read
            // one entry further along when the length came from the table.
            val fromTable = size == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each byte passes through a cached one-int helper into a fresh array;
                    // encodedBytes itself is not modified.
                    for (j in bytes.indices) {
                        val current = bytes[j]
                        val decodedByte: Byte = try {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b: Byte = 0
                                method = type.getMethod(decodeMethodName(6, b.toShort(), b.toShort()), Int::class.java)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[j] = decodedByte
                    }
                    bytes = decoded
                }
                // The byte table wins when present. The short table is read only when encodedBytes
                // is null, and then its index is the xored offsetKey plus start rather than a
                // mixKey result.
                if (bytes != null) {
                    val index = mixKey(start, offsetKey)
                    // The entry xored with the table key is cut to a byte, the xored lengthKey is
                    // added, and the sum is cut to a byte again. A length read here therefore lies
                    // between -128 and 127, and only 1 to 127 go on to decode.
                    size = ((encodedBytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // The short variant keeps 16 bits instead of 8, allowing lengths up to 32767
                    // before the size check.
                    size = ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (size > 0) {
                // The read runs backward, so the position starts at the far end. For start 10 and
                // size 5, end is 13: the loop reads 4 entries at base plus 13, 12, 11 and 10,
                // finishing at start.
                val end = start + size - 2
                val base = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                state.position = (if (fromTable) 1 else 0) + base
                // The helper gets the state, the seed, charKey and the builder. state.current is
                // then appended to the StringBuilder it returns, so the helper is expected to
                // leave the first character in state.current.
                val result = try {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // With KEY_SEED 219, b1 is 3 and b2 is 0, the arguments used to build this
                        // helper's name.
                        val b1 = (KEY_SEED and 7).toByte()
                        val b2 = (b1 - 3).toByte()
                        method = type.getMethod(decodeMethodName(b1, b2.toShort(), b2.toShort()), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous must track the last emitted char because each later char is built as an
                // offset from it; skipping this would shift every following char.
                state.previous = state.current
                // The xored copy only serves to tell whether encodedBytes exists; the loop below
                // applies the xor to each entry itself.
                val bytes = encodedBytes
                val unmasked: ByteArray?
                if (bytes != null) {
                    unmasked = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        unmasked[j] = (bytes[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    unmasked = null
                }
                val useBytes = unmasked != null
                // count starts at 1 because the helper already produced the first of size
                // characters.
                state.count = 1
                while (state.count < size) {
                    if (useBytes) {
                        // Each char is the entry xored with the table key and cut to a byte, plus
                        // shift, cut to a byte again, xored with mask, plus the previous char's
                        // code. For example, 5 after the xor, shift 2, mask 0 and previous code 65
                        // give 72. position-- reads the current slot, then moves one lower.
                        state.current = ((((encodedBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // Same step on the short table, with 16-bit truncation instead of 8-bit.
                        state.current = ((((encodedShorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                return builder.toString()
            }
            // Reached when size is zero or negative, returning an empty string.
            return builder.toString()
        }

        // Rebuilds a string from encodedChars through cached reflective calls.
        @JvmStatic
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // Processes length characters of encodedChars starting at offset, in two passes. In
            // the first, each char code goes through one cached helper, and that result plus the
            // index, encodedLongs and the key's code go through a second; the resulting long is
            // kept. The second pass narrows each long to a char. A length of 0 returns an empty
            // string, and an offset plus length past the array end throws.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Only advance changes cursor.index inside this loop; the local index is captured
            // first so the helper call and the array store use the value from before the step.
            while (cursor.index < length) {
                val index = cursor.index
                val symbol = encodedChars[cursor.index + offset]
                val mixed: Long = try {
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // KEY_SEED and 6 is 2 and b1 is 0, so the name is built from arguments 2,
                        // 0, 0.
                        val b = (KEY_SEED and 6).toByte()
                        val b1 = (b - 2).toByte()
                        method = type.getMethod(decodeMethodName(b, b1.toShort(), b1.toShort()), Int::class.java)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, symbol.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val value: Long = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index.toLong(), encodedLongs, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt keeps the low 32 bits and toChar the low 16, so a value of 0x10041 becomes
                // the char with code 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            // The result has exactly length chars, one per table slot read.
            return String(chars)
        }

        // Builds the name of a reflectively looked-up method from methodNameBytes.
        @JvmStatic
        private fun decodeMethodName(b: Byte, s: Short, s1: Short): String {
            // Starts from 116 - 2*b and produces size = 1 - 4*s bytes, reading steps from index 4
            // - 4*s1 onward; each next byte is the previous minus the step. A positive s makes the
            // size negative and the array allocation throws. With s = 0, the first byte is
            // returned without reading the table.
            val table = methodNameBytes
            var value = 116 - b * 2
            val size = 1 - s * 4
            var pos = 4 - s1 * 4
            val out = ByteArray(size)
            var n = 0
            while (true) {
                val next = n + 1
                out[n] = value.toByte()
                // next equals size only after size bytes are written, so the loop always writes at
                // least one byte before returning.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = table[pos]
                pos++
                value += -step
                n = next
            }
        }

        /**
         * Xor key for every table entry and for the keys that index the tables; because results
         * are cut to a byte, short or int, only the matching low bits affect each value.
         */
        private const val TABLE_KEY = 0x264559edf55e2f5eL

        private val nameBytes = byteArrayOf()

        /**
         * Only its lowest bit is used: nameSeed and 1 is 1 for 239.
         */
        private val nameSeed = 239

        /**
         * Long key for decryptChars: xored with a constant it goes to unpack, and unchanged it is
         * passed to the per-char helper.
         */
        private var counterB = 5617408248145879323

        /**
         * seedLong, seedInt and seedA play the roles that offsetKey, lengthKey and charKey play in
         * decodeBytes, and byteTable and shortTable those of encodedBytes and encodedShorts.
         */
        private var seedLong = -1779276513

        private var seedInt = -178376933

        private var seedA = -788149586

        private var byteTable: ByteArray? = byteArrayOf()

        private var shortTable: ShortArray? = null

        // Decodes a string from an encoded character array, one character at a time through reflected helpers.
        private fun decryptChars(input: CharArray, variant: Int): String {
          // The unpacked array starts with four key chars. Each later char is xored with key char
          // index % 4, then a cached helper maps it, with its offset past the key and counterB,
          // and the result is written back in place. The returned string is everything after the
          // first four chars, so an unpacked length of exactly 4 gives an empty string.
          val state = CharCipherState()
          val chars = CharCipherState.unpack(counterB xor 0xc2633718d77256e4uL.toLong(), input, variant)
          state.index = 4
          while (state.index < chars.size) {
            state.offset = state.index - 4
            val position = state.index
            // For index 9 the key char is chars[1] and the offset passed on is 5.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = counterB
            try {
              var method = ReflectionCache.methods.get(-1783642377)
              if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                  .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1783642377, method)
              }
              chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Advances the cipher state.
            try {
              // The loop's only change to state.index happens in this helper, which gets state as
              // both arguments; position was read before, so the write above used the pre-step
              // index.
              var method = ReflectionCache.methods.get(-551961777)
              if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-551961777, method)
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          return String(chars, 4, chars.size - 4)
        }

        // Decodes a string from the byte table, or from the short table when no byte table is set.
        private fun decryptTable(xorMask: Byte, lookupSeed: Int, shift: Short, start: Int, tableKey: Int): String {
          // Follows the same steps as decodeBytes with its own fields. A cached two-int helper
          // turns lookupSeed and seedInt into a length, and -1 sends the length read to byteTable
          // or shortTable. A positive length sets a backward start, takes the first char from a
          // helper given tableKey and seedA, then builds each later char as an offset from the
          // previous one. A length of zero or less returns an empty string.
          val state = TableCipherState()
          val builder = StringBuilder()
          val firstKey = seedInt
          var length = try {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val first = nameBytes[0]
              val second = first
              method = owner.getMethod(
                decodeName(first.toInt(), second.toInt(), second),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, lookupSeed, firstKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // As in decodeBytes, reading the length from a table also moves the start position one
          // entry higher.
          val fromBytes = length == -1
          if (fromBytes) {
            val bytes = byteTable
            var decoded: ByteArray? = bytes
            if (bytes != null) {
              val out = ByteArray(bytes.size)
              for (index in bytes.indices) {
                out[index] = try {
                  var method = ReflectionCache.methods.get(26780931)
                  if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = (nameSeed and 1).toByte()
                    val second = nameBytes[0]
                    method = owner.getMethod(
                      decodeName(first.toInt(), second.toInt(), second),
                      Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(26780931, method)
                  }
                  (method as Method).invoke(null, bytes[index].toInt()) as Byte
                } catch (e: Throwable) {
                  throw e.cause ?: e
                }
              }
              decoded = out
            }
            if (decoded != null) {
              val table = byteTable
              val firstIndex = seedLong
              val tableIndex = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                  val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                  val first = nameBytes[0]
                  val second = first
                  method = owner.getMethod(
                    decodeName(first.toInt(), second.toInt(), second),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                  )
                  ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, start, firstIndex) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // A length from the byte table is cut to a byte, so only values 1 to 127 lead to
              // decoding; the short table allows up to 32767.
              length = ((table!![tableIndex].toLong() xor TABLE_KEY).toInt().toByte()
                + (seedInt.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
            } else {
              length = ((shortTable!![(seedLong.toLong() xor TABLE_KEY).toInt() + start].toLong() xor TABLE_KEY).toInt().toShort()
                + (seedInt.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
            }
          }
          if (length > 0) {
            val end = start + length - 2
            // For start 3 and length 4, end is 5, so reading starts at the xored seedLong plus 5,
            // plus 1 when the length came from a table, and covers three entries downward.
            val base = (seedLong.toLong() xor TABLE_KEY).toInt() + end
            val adjust = if (fromBytes) 1 else 0
            state.position = adjust + base
            val target = try {
              var method = ReflectionCache.methods.get(-225920088)
              if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = nameBytes.size.toByte()
                val second = nameBytes[0]
                method = owner.getMethod(
                  decodeName(first.toInt(), second.toInt(), second),
                  Any::class.java,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
              }
              (method as Method).invoke(null, state, tableKey, seedA, builder)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = byteTable
            if (bytes != null) {
              val out = ByteArray(bytes.size)
              for (index in bytes.indices) {
                out[index] = (bytes[index].toLong() xor TABLE_KEY).toInt().toByte()
              }
              bytes = out
            }
            // The xored copy only decides useBytes; the loop xors each entry itself.
            val useBytes = bytes != null
            state.count = 1
            while (state.count < length) {
              if (useBytes) {
                // Same char formula as decodeBytes: the entry after the xor plus shift, cut to a
                // byte, xored with xorMask, plus the previous char code.
                state.current = ((((byteTable!![state.position--].toLong() xor TABLE_KEY).toInt().toByte() + shift).toByte().toInt()
                  xor xorMask.toInt()) + state.previous.code).toChar()
              } else {
                state.current = ((((shortTable!![state.position--].toLong() xor TABLE_KEY).toInt().toShort() + shift).toShort().toInt()
                  xor xorMask.toInt()) + state.previous.code).toChar()
              }
              builder.append(state.current)
              state.previous = state.current
              state.count++
            }
          }
          return builder.toString()
        }

        // Rebuilds a reflected member name from the name table.
        private fun decodeName(first: Int, second: Int, third: Byte): String {
          // Builds 2*second + 1 bytes starting from 2*first + 102, adding nameBytes[source] for
          // each next byte, with source starting at 4 - 3*third. The bytes are read as ISO-8859-1,
          // so each maps to the char with that code from 0 to 255. A negative second makes the
          // size negative and the allocation throws.
          val size = second * 2 + 1
          val bytes = nameBytes
          var index = -1
          var source = 4 - third * 3
          var value = first * 2 + 102
          val out = ByteArray(size)
          val last = size - 1
          if (bytes == null) {
            value = source + last
            source++
          }
          while (true) {
            index++
            out[index] = value.toByte()
            if (index == last) {
              return String(out, Charsets.ISO_8859_1)
            }
            value += bytes[source]
            source++
          }
        }

        /**
         * Step table for the four-argument decodeName; each entry read is added to the running
         * byte value.
         */
        private val NAME_TABLE: ByteArray = byteArrayOf()

        /**
         * Every caller shown computes NAME_KEY - 2, which is 0, as the seed.
         */
        private const val NAME_KEY: Int = 2

        /**
         * charKey3, charTable, tableKey, useCharInput and useByteInput are filled by initDecoder;
         * the values given here are replaced when the companion's init block runs.
         */
        private var charKey3: Int = 0

        private var charTable: CharArray? = null

        private var tableKey: Int = 0

        private var useCharInput: Boolean = false

        private var useByteInput: Boolean = false

        /**
         * Companion initializers run in declaration order, so this block runs after the five
         * fields above get their defaults, and its values stick. Placing it above them would let
         * their initializers overwrite what initDecoder sets.
         */
        init {
            initDecoder()
        }

        /**
         * Sets the key used by decodeChars, the char table and key used by decodeBytes3, and turns
         * both input flags on. With useByteInput true, decodeBytes3 reads its byte input and
         * returns before the other inputs are looked at.
         */
        @JvmStatic
        internal fun initDecoder() {
            charKey3 = 661538637
            charTable = charArrayOf()
            tableKey = -1975575432
            useCharInput = true
            useByteInput = true
        }

        /**
         * Returns create(args), typed as Any, so callers cast the result back to ScreenState. copy
         * and copyWithDefaults pass -822562008, 822562008 and the source's identityHashCode as the
         * three ints.
         */
        @JvmStatic
        public fun fromArgs(args: Array<Any?>, seed: Int, salt: Int, identity: Int): Any {
            val mixed = seed * -716 + salt * 1435 + (seed.inv() or salt) * -1434 +
                ((identity.inv() or salt).inv() or (seed or salt).inv() or (seed.inv() or salt.inv() or identity).inv()) * 717 +
                ((seed.inv() or salt.inv() or identity.inv()).inv() or (seed or salt).inv() or (salt or identity).inv()) * 717
            return create(args)
        }

        // Builds a new instance from the source object followed by the twenty field values.
        @Suppress("UNCHECKED_CAST")
        private fun create(args: Array<Any?>): ScreenState {
            // args needs at least 21 entries; args[1] through args[20] go to the twenty
            // constructor parameters in order, and args[0] may be null. Each cast checks only that
            // the value is a StateValue, since generic type arguments are erased, so a StateValue
            // of the wrong element type passes here. A null entry after index 0 throws at its
            // cast.
            val source = args[0] as ScreenState?
            return ScreenState(
                args[1] as StateValue<Boolean>,
                args[2] as StateValue<Selection>,
                args[3] as StateValue<Boolean>,
                args[4] as StateValue<Pair<Boolean, Selection>>,
                args[5] as StateValue<Boolean>,
                args[6] as StateValue<Boolean>,
                args[7] as StateValue<Boolean>,
                args[8] as StateValue<Boolean>,
                args[9] as StateValue<Boolean>,
                args[10] as StateValue<Boolean>,
                args[11] as StateValue<Boolean>,
                args[12] as StateValue<String>,
                args[13] as StateValue<String>,
                args[14] as StateValue<String>,
                args[15] as StateValue<String>,
                args[16] as StateValue<String>,
                args[17] as StateValue<String>,
                args[18] as StateValue<String>,
                args[19] as StateValue<String>,
                args[20] as StateValue<TextState>
            )
        }

        // Each set bit of the mask takes the matching field from the source instead of the argument.
        @JvmStatic
        public fun copyWithDefaults(
            source: ScreenState,
            backEventState: StateValue<*>?,
            selectionState: StateValue<*>?,
            componentState: StateValue<*>?,
            cancellableState: StateValue<*>?,
            viewModelsState: StateValue<*>?,
            factoryPromiseState1: StateValue<*>?,
            viewModelsDefaultState: StateValue<*>?,
            state4: StateValue<*>?,
            state2: StateValue<*>?,
            state1: StateValue<*>?,
            state3: StateValue<*>?,
            textState: StateValue<*>?,
            activityStringState: StateValue<*>?,
            iconState: StateValue<*>?,
            remoteActionState: StateValue<*>?,
            readState: StateValue<*>?,
            factoryPromiseState2: StateValue<*>?,
            fullyDrawnState: StateValue<*>?,
            invokeState: StateValue<*>?,
            writeState: StateValue<*>?,
            mask: Int
        ): ScreenState {
            // Bit n of mask picks slot n+1. For mask 0x3, the source's backEventState and
            // selectionState are kept and the other eighteen come from the arguments; mask 0 takes
            // all twenty arguments. Bits above 0x80000 have no effect. An argument left null with
            // its bit clear fails the cast in create.
            return fromArgs(
                arrayOf<Any?>(
                    source,
                    if ((mask and 0x1) != 0) source.backEventState else backEventState,
                    if ((mask and 0x2) != 0) source.selectionState else selectionState,
                    if ((mask and 0x4) != 0) source.componentState else componentState,
                    if ((mask and 0x8) != 0) source.cancellableState else cancellableState,
                    if ((mask and 0x10) != 0) source.viewModelsState else viewModelsState,
                    if ((mask and 0x20) != 0) source.factoryPromiseState1 else factoryPromiseState1,
                    if ((mask and 0x40) != 0) source.viewModelsDefaultState else viewModelsDefaultState,
                    if ((mask and 0x80) != 0) source.state4 else state4,
                    if ((mask and 0x100) != 0) source.state2 else state2,
                    if ((mask and 0x200) != 0) source.state1 else state1,
                    if ((mask and 0x400) != 0) source.state3 else state3,
                    if ((mask and 0x800) != 0) source.textState else textState,
                    if ((mask and 0x1000) != 0) source.activityStringState else activityStringState,
                    if ((mask and 0x2000) != 0) source.iconState else iconState,
                    if ((mask and 0x4000) != 0) source.remoteActionState else remoteActionState,
                    if ((mask and 0x8000) != 0) source.readState else readState,
                    if ((mask and 0x10000) != 0) source.factoryPromiseState2 else factoryPromiseState2,
                    if ((mask and 0x20000) != 0) source.fullyDrawnState else fullyDrawnState,
                    if ((mask and 0x40000) != 0) source.invokeState else invokeState,
                    if ((mask and 0x80000) != 0) source.writeState else writeState
                ),
                -822562008, 822562008, System.identityHashCode(source)
            ) as ScreenState
        }

        // Decodes a string from shifted chars, optionally rotated and reversed.
        private fun decodeChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            // For each input char, adds shift and maps the result through a cached helper with
            // charKey3. It then optionally rotates left by rotation and reverses, and stores the
            // string in out[0]. If the mapped chars were abcde, rotation 2 gives cdeab and reverse
            // then gives baedc. rotation must not exceed length, or the array copies go out of
            // bounds.
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                // Char plus Int gives a Char in Kotlin, so shift moves each code by that amount
                // before the helper sees it.
                chars[cursor.index] = cursor.current + shift
                val position = cursor.index
                val c = chars[position]
                val key = charKey3
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = ReflectCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (NAME_KEY - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // With seed 0 and count 0, decodeName writes a single byte and never reads
                        // NAME_TABLE.
                        decodeName(seed.toShort(), seed.toInt(), seed.toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = mapped
                // The loop relies on stepChars to move cursor.index; nothing else here changes it.
                stepChars(cursor)
            }
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // These two copies perform the left rotation: the first rotation chars move to the
                // end and the rest shift to the front.
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    stepChars(cursor)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Advances the char cursor through a reflectively resolved method.
        private fun stepChars(cursor: CharCursor) {
            // Same cache-then-resolve pattern as advance, with the char cursor passed as both
            // arguments.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string by looking up reversed codes in the mapped char table.
        private fun decodeBytes3(codes: IntArray?, input: CharArray?, offset: Int, bytes: ByteArray, out: Array<Any?>) {
            // Maps every char of charTable through a cached helper, then gets keyValue from
            // tableKey through another. It builds the result from one of three inputs chosen by
            // the flags: bytes, then input, then codes. Each input is read from its end, looked up
            // in the mapped table after adjusting by offset and lowered by keyValue, and the
            // string goes to out[0].
            val cursor = IndexCursor()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val c = table[position]
                    mapped[position] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed = (NAME_KEY - 2).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0x15).toByte().toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                chars = mapped
            } else {
                // When charTable is null, chars stays null and every lookup below throws at
                // chars!!.
                chars = table
            }
            val key = tableKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed = (NAME_KEY - 2).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0x16).toByte().toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The byte path adds offset while the other two subtract it. For bytes [3, 7]
                    // and offset 1, result[0] is chars[8] minus keyValue and result[1] is chars[4]
                    // minus keyValue. Bytes are signed, so each byte plus offset must land inside
                    // the table.
                    result[cursor.index] = chars!![bytes[cursor.length - 1 - cursor.index] + offset] - keyValue
                    stepBytes(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = input!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = chars!![input[cursor.length - 1 - cursor.index].code - offset] - keyValue
                    stepBytes(cursor)
                }
                out[0] = String(result)
                return
            }
            // Reached only when both flags are false; this loop steps cursor.index itself instead
            // of calling stepBytes.
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = chars!![codes[cursor.length - 1 - cursor.index] - offset] - keyValue
                cursor.index++
            }
            out[0] = String(result)
        }

        // Advances the index cursor through a reflectively resolved method.
        private fun stepBytes(cursor: IndexCursor) {
            // Same pattern as stepChars for the index cursor, cached under its own key with a name
            // built from offset 25.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val seed = (NAME_KEY - 2).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0x19).toByte().toInt(), names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name by summing steps from the name table.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(seed: Short, count: Int, offset: Int, out: Array<Any?>) {
            // Produces 4*count + 1 bytes starting from 122 - offset, each next byte adding the
            // NAME_TABLE entry at the next index from 3*seed + 4. With count 0, only the first
            // byte is written and the table is not read.
            var value = 122 - offset
            val size = count * 4 + 1
            val start = seed * 3 + 4
            val table = NAME_TABLE
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            var tableIndex = start
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor puts hibyte 0 above each byte, so byte
                    // values map to chars 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[tableIndex]
                position++
                tableIndex++
                value += step
            }
        }
    }

    constructor(): this(
      primary = FieldState(false),
      secondary = FieldState(false),
      label = FieldState(""),
      details = DetailsState(),
      tertiary = FieldState(false),
      quaternary = FieldState(false),
      handlerA = FieldState(EntryState("", false)),
      handlerB = FieldState(EntryState("", false)),
      items = emptyList(),
      last = FieldState(false)
    )

    fun copy(
      primary: FieldState<Boolean> = this.primary,
      secondary: FieldState<Boolean> = this.secondary,
      label: FieldState<String> = this.label,
      details: DetailsState = this.details,
      tertiary: FieldState<Boolean> = this.tertiary,
      quaternary: FieldState<Boolean> = this.quaternary,
      handlerA: FieldState<EntryState> = this.handlerA,
      handlerB: FieldState<EntryState> = this.handlerB,
      items: List<DetailsState> = this.items,
      last: FieldState<Boolean> = this.last,
    ): ScreenState {
      return ScreenState(
        primary = primary,
        secondary = secondary,
        label = label,
        details = details,
        tertiary = tertiary,
        quaternary = quaternary,
        handlerA = handlerA,
        handlerB = handlerB,
        items = items,
        last = last
      )
    }

    /**
     * The twenty StateValue fields below are set only by the twenty-argument constructor, in
     * parameter order. create fills that constructor from args[1] to args[20], and
     * copyWithDefaults assigns mask bits in the same order, so any reordering must be made in all
     * three places.
     */
    private val backEventState: StateValue<Boolean>

    private val selectionState: StateValue<Selection>

    private val componentState: StateValue<Boolean>

    private val cancellableState: StateValue<Pair<Boolean, Selection>>

    private val viewModelsState: StateValue<Boolean>

    private val factoryPromiseState1: StateValue<Boolean>

    private val viewModelsDefaultState: StateValue<Boolean>

    /**
     * Positional order here is state4, state2, state1, state3, so the numbers in these names do
     * not match positions; mask bit 0x80 selects state4.
     */
    private val state4: StateValue<Boolean>

    private val state2: StateValue<Boolean>

    private val state1: StateValue<Boolean>

    private val state3: StateValue<Boolean>

    /**
     * Positions 12 to 19 hold Strings, and position 20, writeState, holds a TextState.
     */
    private val textState: StateValue<String>

    private val activityStringState: StateValue<String>

    private val iconState: StateValue<String>

    private val remoteActionState: StateValue<String>

    private val readState: StateValue<String>

    private val factoryPromiseState2: StateValue<String>

    private val fullyDrawnState: StateValue<String>

    private val invokeState: StateValue<String>

    private val writeState: StateValue<TextState>

    /**
     * Public getters cover backEventState, selectionState, componentState, cancellableState and
     * writeState. copyWithDefaults reads the other fields directly, which the companion may do
     * because it shares the class's private scope.
     */
    public fun backEventState(): StateValue<Boolean> = backEventState

    public fun selectionState(): StateValue<Selection> = selectionState

    public fun componentState(): StateValue<Boolean> = componentState

    public fun cancellableState(): StateValue<Pair<Boolean, Selection>> = cancellableState

    public fun writeState(): StateValue<TextState> = writeState

    /**
     * Stores each argument as given, with no checks; create and the marker constructor below both
     * end here.
     */
    public constructor(
        backEventState: StateValue<Boolean>,
        selectionState: StateValue<Selection>,
        componentState: StateValue<Boolean>,
        cancellableState: StateValue<Pair<Boolean, Selection>>,
        viewModelsState: StateValue<Boolean>,
        factoryPromiseState1: StateValue<Boolean>,
        viewModelsDefaultState: StateValue<Boolean>,
        state4: StateValue<Boolean>,
        state2: StateValue<Boolean>,
        state1: StateValue<Boolean>,
        state3: StateValue<Boolean>,
        textState: StateValue<String>,
        activityStringState: StateValue<String>,
        iconState: StateValue<String>,
        remoteActionState: StateValue<String>,
        readState: StateValue<String>,
        factoryPromiseState2: StateValue<String>,
        fullyDrawnState: StateValue<String>,
        invokeState: StateValue<String>,
        writeState: StateValue<TextState>
    ) {
        this.backEventState = backEventState
        this.selectionState = selectionState
        this.componentState = componentState
        this.cancellableState = cancellableState
        this.viewModelsState = viewModelsState
        this.factoryPromiseState1 = factoryPromiseState1
        this.viewModelsDefaultState = viewModelsDefaultState
        this.state4 = state4
        this.state2 = state2
        this.state1 = state1
        this.state3 = state3
        this.textState = textState
        this.activityStringState = activityStringState
        this.iconState = iconState
        this.remoteActionState = remoteActionState
        this.readState = readState
        this.factoryPromiseState2 = factoryPromiseState2
        this.fullyDrawnState = fullyDrawnState
        this.invokeState = invokeState
        this.writeState = writeState
    }

    /**
     * Builds a starting state: each plain Boolean false, each String empty, both selections from
     * Selection.initial(), and writeState holding TextState("", false).
     */
    public constructor(marker: Byte) : this(
        backEventState = StateValue(false),
        selectionState = StateValue(Selection.initial()),
        componentState = StateValue(false),
        cancellableState = StateValue(Pair(false, Selection.initial())),
        viewModelsState = StateValue(false),
        factoryPromiseState1 = StateValue(false),
        viewModelsDefaultState = StateValue(false),
        state4 = StateValue(false),
        state2 = StateValue(false),
        state1 = StateValue(false),
        state3 = StateValue(false),
        textState = StateValue(""),
        activityStringState = StateValue(""),
        iconState = StateValue(""),
        remoteActionState = StateValue(""),
        readState = StateValue(""),
        factoryPromiseState2 = StateValue(""),
        fullyDrawnState = StateValue(""),
        invokeState = StateValue(""),
        writeState = StateValue(TextState("", false))
    )

    /**
     * Equivalent to copyWithDefaults with this as the source and mask 0: all twenty values come
     * from the arguments. The call still routes through fromArgs and create, so the cast rules in
     * create apply.
     */
    public fun copy(
        backEventState: StateValue<Boolean>,
        selectionState: StateValue<Selection>,
        componentState: StateValue<Boolean>,
        cancellableState: StateValue<Pair<Boolean, Selection>>,
        viewModelsState: StateValue<Boolean>,
        factoryPromiseState1: StateValue<Boolean>,
        viewModelsDefaultState: StateValue<Boolean>,
        state4: StateValue<Boolean>,
        state2: StateValue<Boolean>,
        state1: StateValue<Boolean>,
        state3: StateValue<Boolean>,
        textState: StateValue<String>,
        activityStringState: StateValue<String>,
        iconState: StateValue<String>,
        remoteActionState: StateValue<String>,
        readState: StateValue<String>,
        factoryPromiseState2: StateValue<String>,
        fullyDrawnState: StateValue<String>,
        invokeState: StateValue<String>,
        writeState: StateValue<TextState>
    ): ScreenState {
        // this sits in slot 0 so the array lines up with create's indexing, where slot 0 is read
        // as the source.
        return fromArgs(
            arrayOf<Any?>(
                this, backEventState, selectionState, componentState, cancellableState, viewModelsState,
                factoryPromiseState1, viewModelsDefaultState, state4, state2, state1, state3, textState,
                activityStringState, iconState, remoteActionState, readState, factoryPromiseState2,
                fullyDrawnState, invokeState, writeState
            ),
            -822562008, 822562008, System.identityHashCode(this)
        ) as ScreenState
    }
}
