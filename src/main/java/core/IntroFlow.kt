/*
 * Builds the single start-up state for an intro screen from a settings store and a biometric
 * checker. observe reads and then clears a pending flag. It decides whether a screen feature must
 * be switched off, which happens when no biometric is enrolled but the feature is enabled; in that
 * case it writes DISABLED through a static write method found by reflection. It then decides
 * whether a restore option applies and emits the three booleans as a Trio inside one IntroState.
 * Log labels are rebuilt at run time by decodeChars and decryptString, whose reflective helper
 * Methods are kept in ClassResolver.cache so each lookup runs once.
 */
package core

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * host supplies and clears the pending flag and provides the lock state and account info.
 * authenticator reports enrollment status and the screen feature's state. context is passed as the
 * first argument of the reflective write call.
 */
class IntroFlow @AutoInject constructor(
    private val host: SettingsStore,
    private val authenticator: BiometricChecker,
    private val context: Any,
) : IntroBase() {

    @Suppress("UNCHECKED_CAST")
    override fun transform(widget: Any): Any {
        // Worked example: with stateIndexB at 1 the counter is 56, so stateIndexA becomes 56 and
        // the even counter skips the branch below.
        val counter = stateIndexB + 55
        stateIndexA = counter % 128
        val e = transformState(widget as Trio<Boolean, Boolean, Boolean>)
        if (counter % 2 != 0) {
            95 / 0
        }
        return e
    }

    /**
     * Returns the all-false Trio from defaultState, advancing stateIndexA twice along the way.
     */
    override fun initialState(): Any {
        val counter = stateIndexB + 81
        stateIndexA = counter % 128
        val timer = defaultState()
        if (counter % 2 != 0) {
            5 / 0
        }
        val counter2 = stateIndexB + 119
        stateIndexA = counter2 % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }
        return timer
    }

    protected fun defaultState(): Trio<Boolean, Boolean, Boolean> {
        // A new all-false Trio is built on each call, in the order observe uses: not pending, no
        // disable, no restore.
        val timer = Trio(false, false, false)
        stateIndexB = (stateIndexA + 121) % 128
        return timer
    }

    /**
     * Computes pending, shouldDisable and restoreEnabled, logs them, and returns them as one
     * IntroState; storage may be written first when shouldDisable is true.
     */
    override fun observe(): Flow<IntroState<Trio<Boolean, Boolean, Boolean>>> {
        stateIndexA = (stateIndexB + 51) % 128
        // The flag is read before it is cleared, so the emitted state carries the value as it was
        // before this call.
        val pending = host.isPending()
        host.setPending(false)
        val shouldDisable: Boolean
        // Both conditions must hold: NONE_ENROLLED status together with an ENABLED screen state.
        // Any other pair, such as SUCCESS with ENABLED, leaves shouldDisable false.
        if (authenticator.getStatus() == BiometricChecker.Status.NONE_ENROLLED &&
            authenticator.getScreenState() == FeatureState.ENABLED
        ) {
            shouldDisable = true
        } else {
            stateIndexA = (stateIndexB + 73) % 128
            shouldDisable = false
        }
        val logger = Logger.INSTANCE
        // Status and screen state are fetched again for the log line, separately from the check
        // above.
        val status = authenticator.getStatus()
        val screenState = authenticator.getScreenState()
        // The log message is the decoded labels, each followed by the raw status or screen-state
        // value.
        val tag = decryptString(false, byteArrayOf(), intArrayOf()).intern()
        val statusLabel = decodeChars(0, '\u63b7', 6).intern()
        val builder = StringBuilder(statusLabel).append(status)
        val screenLabel = decryptString(true, null, intArrayOf()).intern()
        logger.log(tag, builder.append(screenLabel).append(screenState).toString())
        // When disabling, DISABLED is pushed to storage through a static method named write. That
        // method is located on a class returned by ClassResolver and cached under a fixed key.
        if (shouldDisable) {
            val counter = stateIndexB + 89
            stateIndexA = counter % 128
            // Default-argument mask passed to the reflective call
            val mask = if (counter % 2 != 0) 3 else 4
            val receiver = context
            val account = host.getAccountInfo()
            val disabled = FeatureState.DISABLED
            try {
                // The argument order must match the getMethod signature below: the receiver,
                // account info, feature state, a boolean, the int mask and a trailing null. The
                // null receiver passed to invoke requires write to be static.
                val args = arrayOf<Any?>(receiver, account, disabled, false, mask, null)
                var method: Any? = ClassResolver.cache.get(380722780)
                if (method == null) {
                    // The declaring class and the first parameter type come from the same resolve
                    // call.
                    method = (ClassResolver.resolve('\u4cad', 2872, 15) as Class<*>)
                        .getMethod(
                            "write",
                            ClassResolver.resolve('\u4cad', 2872, 15) as Class<*>,
                            AccountInfo::class.java,
                            FeatureState::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                    ClassResolver.cache.put(380722780, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the exception wrapped by invoke so callers see the write method's own
                // exception. Failures with no cause, such as a missing method or a bad cast, are
                // rethrown as they are.
                throw e.cause ?: e
            }
        }
        val restoreEnabled: Boolean
        // restoreEnabled is true only when the screen state is DISABLED, the status is SUCCESS and
        // the host is not locked. For example, DISABLED with SUCCESS and unlocked gives true;
        // DISABLED with NONE_ENROLLED gives false.
        if (authenticator.getScreenState() == FeatureState.DISABLED) {
            stateIndexA = (stateIndexB + 103) % 128
            if (authenticator.getStatus() == BiometricChecker.Status.SUCCESS) {
                stateIndexA = (stateIndexB + 23) % 128
                restoreEnabled = !host.isLocked()
            } else {
                restoreEnabled = false
            }
        } else {
            restoreEnabled = false
        }
        val logger2 = Logger.INSTANCE
        // The second log line lists pending, shouldDisable and restoreEnabled, each preceded by a
        // decoded label.
        val pendingLabel = decryptString(true, byteArrayOf(), intArrayOf()).intern()
        val builder1 = StringBuilder(pendingLabel).append(pending)
        val disableLabel = decodeChars(6, '\u0000', 22).intern()
        val builder2 = builder1.append(disableLabel).append(shouldDisable)
        val restoreLabel = decryptString(true, byteArrayOf(), intArrayOf()).intern()
        val message = builder2.append(restoreLabel).append(restoreEnabled).toString()
        val tag2 = decryptString(false, byteArrayOf(), intArrayOf()).intern()
        logger2.log(tag2, message)
        // Positional order is pending, shouldDisable, restoreEnabled; consumers read the booleans
        // by position.
        val result = Trio(pending, shouldDisable, restoreEnabled)
        val flow = Flows.just(IntroState(result))
        val counter = stateIndexA + 67
        stateIndexB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    protected fun transformState(e: Trio<Boolean, Boolean, Boolean>): Trio<Boolean, Boolean, Boolean> {
        // Returns its argument untouched. Only stateIndexB changes, and the second assignment
        // overwrites the first.
        stateIndexB = (stateIndexA + 35) % 128
        stateIndexB = (stateIndexA + 33) % 128
        return e
    }

    /**
     * Static state shared by every instance: the inputs that the string decoders read and the
     * counters that the methods update.
     */
    private companion object {
        /**
         * Step table that buildKeyString reads; its size also feeds the name arguments that
         * decodeChars builds.
         */
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * keyOffset - 5 yields 0 and keyOffset itself yields 5 as byte arguments to buildKeyString
         * in the lookups below.
         */
        private const val keyOffset: Int = 5
        private var indexSeedA = 0
        private var indexSeedB = 1

        // Counters that only steer the opaque branches of the instance methods
        private var stateIndexA = 0
        private var stateIndexB = 1
        /**
         * Source text for decryptString. When it is non-null, each char is first mapped through a
         * reflective helper before the slice is taken.
         */
        private var cachedChars: CharArray? = charArrayOf()
        /**
         * Source chars for decodeChars, indexed as offset plus position, so offset + length must
         * not exceed its size.
         */
        private var cachedKey: CharArray = charArrayOf()
        /**
         * Passed unchanged as the seed to the mixing call for each char that decodeChars produces.
         */
        private var seedLong: Long = 2404839331784431796L

        /**
         * Produces s1 * 3 + 1 chars. The first char is 116 - s cut to a byte, and each later char
         * adds the next encodedData entry, starting at index b * 4 + 4, to a running int. For
         * example, s1 = 2 gives a 7-char name that needs 6 table entries.
         */
        private fun buildKeyString(s: Short, b: Byte, s1: Short): String {
            val length = s1 * 3 + 1
            val bs1 = ByteArray(length)
            var i2 = 116 - s
            var i5 = (b * 4) + 4
            var i4 = 0
            while (true) {
                // Each byte keeps only the low 8 bits of the running sum, which the mapping below
                // reads back as 0 to 255.
                bs1[i4] = i2.toByte()
                // This check runs before encodedData is read, so the last char consumes no table
                // entry.
                if (i4 == length - 1) {
                    // Same as String(bytes, 0): each byte becomes the low half of a char
                    return String(bs1.map { (it.toInt() and 0xff).toChar() }.toCharArray())
                }
                i2 += encodedData[i5]
                i4++
                i5++
            }
        }
    }

    /**
     * Turns length chars of cachedKey, starting at offset, into a string. One reflective call
     * widens each char to a Long, and a second mixes it with its index, seedLong and key. A third
     * call receives the cursor holder twice and is the only thing that advances it, so both loops
     * rely on that call to end.
     */
    private fun decodeChars(offset: Int, key: Char, length: Int): String {
        val cursor = IndexHolder()
        // Results are buffered as Longs and converted to chars only in the second pass.
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            indexSeedA = (indexSeedB + 91) % 128
            val position = cursor.index
            val encoded = cachedKey[cursor.index + offset]
            val expanded = try {
                val args = arrayOf<Any?>(encoded.code)
                var method: Any? = ClassResolver.cache.get(-1906896943)
                if (method == null) {
                    val owner = ClassResolver.resolve('\u8dcc', 1202, 60) as Class<*>
                    // The method name is derived from encodedData's size, so the name that is
                    // looked up depends on that table's length.
                    val b = encodedData.size.toByte()
                    val b1 = (b - 4).toByte()
                    method = owner.getMethod(
                        buildKeyString(b.toShort(), b1, b1.toShort()),
                        Int::class.javaPrimitiveType,
                    )
                    ClassResolver.cache.put(-1906896943, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = cursor.index.toLong()
            val seed = seedLong
            val mixed = try {
                val args = arrayOf<Any?>(expanded, index, seed, key.code)
                var method: Any? = ClassResolver.cache.get(-1618389283)
                if (method == null) {
                    method = (ClassResolver.resolve('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ClassResolver.cache.put(-1618389283, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored at the index captured before the advance call below changes cursor.index.
            values[position] = mixed
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ClassResolver.cache.get(-583565890)
                if (method == null) {
                    val owner = ClassResolver.resolve('\u0000', 456, 37) as Class<*>
                    val b = (keyOffset - 5).toByte()
                    val b1 = b
                    method = owner.getMethod(
                        buildKeyString(b.toShort(), b1, b1.toShort()),
                        Any::class.java,
                        Any::class.java,
                    )
                    ClassResolver.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            indexSeedA = (indexSeedB + 11) % 128
        }
        // The second pass keeps the low 16 bits of each Long, through Int and then Char, and
        // reuses the same cached advance method.
        val cs = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            indexSeedB = (indexSeedA + 17) % 128
            cs[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ClassResolver.cache.get(-583565890)
                if (method == null) {
                    val owner = ClassResolver.resolve('\u0000', 456, 37) as Class<*>
                    val b = (keyOffset - 5).toByte()
                    val b1 = b
                    method = owner.getMethod(
                        buildKeyString(b.toShort(), b1, b1.toShort()),
                        Any::class.java,
                        Any::class.java,
                    )
                    ClassResolver.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(cs)
    }

    /**
     * Decodes the slice of cachedChars described by layout, which holds start, length, shift and
     * rotation and so needs at least four entries. It optionally maps every cached char first,
     * then copies the slice and may apply a per-char step chained on the previous output. It then
     * rotates, may reverse, and subtracts shift.
     */
    private fun decryptString(reverse: Boolean, flags: ByteArray?, layout: IntArray): String {
        val cursor = CharCursor()
        val start = layout[0]
        val length = layout[1]
        val shift = layout[2]
        val rotation = layout[3]
        // If cachedChars is null, cs stays null and the arraycopy below throws
        // NullPointerException.
        var cs = cachedChars
        if (cs != null) {
            val counter = indexSeedB + 37
            indexSeedA = counter % 128
            val size = cs.size
            val decoded = CharArray(size)
            var i = if (counter % 2 != 0) 1 else 0
            while (i < size) {
                val c = cs[i]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = ClassResolver.cache.get(26989468)
                    if (method == null) {
                        val owner = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                        val b = keyOffset.toByte()
                        val b1 = (b - 5).toByte()
                        method = owner.getMethod(
                            buildKeyString(b.toShort(), b1, b1.toShort()),
                            Int::class.javaPrimitiveType,
                        )
                        ClassResolver.cache.put(26989468, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = charValue
                i++
            }
            cs = decoded
        }
        val cs2 = CharArray(length)
        // Throws IndexOutOfBoundsException if start + length exceeds the source size.
        System.arraycopy(cs, start, cs2, 0, length)
        val output: CharArray
        // flags must be at least length long; at each position it picks one of two reflective
        // helpers. Both helpers take the current char and the previous output char, so each output
        // depends on the one written before it.
        if (flags != null) {
            indexSeedB = (indexSeedA + 27) % 128
            output = CharArray(length)
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                indexSeedA = (indexSeedB + 1) % 128
                if (flags[cursor.position] == 1.toByte()) {
                    val position = cursor.position
                    val current = cs2[cursor.position]
                    output[position] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method: Any? = ClassResolver.cache.get(1317125068)
                        if (method == null) {
                            val owner = ClassResolver.resolve('\u0000', 1962, 56) as Class<*>
                            val b = (keyOffset + 4).toByte()
                            val b1 = (keyOffset - 5).toByte()
                            method = owner.getMethod(
                                buildKeyString(b.toShort(), b1, b1.toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ClassResolver.cache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.position
                    val current = cs2[cursor.position]
                    output[position] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method: Any? = ClassResolver.cache.get(253592377)
                        if (method == null) {
                            val owner = ClassResolver.resolve('\ufcc6', 1160, 42) as Class<*>
                            val b = (keyOffset + 3).toByte()
                            val b1 = (keyOffset - 5).toByte()
                            method = owner.getMethod(
                                buildKeyString(b.toShort(), b1, b1.toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ClassResolver.cache.put(253592377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    indexSeedA = (indexSeedB + 95) % 128
                }
                // The chain uses the output just written, not the input char.
                previous = output[cursor.position]
                // Advances cursor.position, which the loop itself never increments.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ClassResolver.cache.get(-1571968791)
                    if (method == null) {
                        method = (ClassResolver.resolve('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.cache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Without flags the copied slice is used as it is, and later steps change it in place.
            output = cs2
        }
        // Rotates left by rotation places, which must not exceed length. For example, length 5 and
        // rotation 2 turn abcde into cdeab.
        if (rotation > 0) {
            val rotated = CharArray(length)
            System.arraycopy(output, 0, rotated, 0, length)
            System.arraycopy(rotated, 0, output, length - rotation, rotation)
            System.arraycopy(rotated, rotation, output, 0, length - rotation)
        }
        val cs3: CharArray
        // Reversal writes into a new array; for example, cdeab becomes baedc.
        if (reverse) {
            cs3 = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                indexSeedB = (indexSeedA + 47) % 128
                cs3[cursor.position] = output[length - cursor.position - 1]
                cursor.position++
            }
        } else {
            cs3 = output
        }
        // Subtracts layout[2], which is the same value as shift, from each char code; for example,
        // 'd' with shift 3 becomes 'a'.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                indexSeedB = (indexSeedA + 77) % 128
                cs3[cursor.position] = cs3[cursor.position] - layout[2]
                cursor.position++
            }
        }
        return String(cs3)
    }
}
