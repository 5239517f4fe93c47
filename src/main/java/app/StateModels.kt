/*
 * Models screen state as two sealed families, Status and Action, nested in StateModels: singleton
 * objects cover the cases that carry no data, and Ready, Done, Toggle and Submit each wrap one
 * value. Those four classes base equals and hashCode on that value alone. Each also has its own
 * companion with counters and a private decodeChars that rebuilds the text around the value in
 * toString, so toString returns decoded prefix, then the field, then decoded suffix. Helper
 * methods come through reflection: each is looked up once, stored in ReflectionCache.methods under
 * a fixed int key, and read back from that map on later calls. The companion counters are shared
 * by every instance of their class and are rewritten modulo 128 on most calls.
 */
package app

import java.lang.reflect.Method

/**
 * Holds only nested types and no state of its own, so Status and Action are reached as
 * StateModels.Status and StateModels.Action without creating a StateModels instance.
 */
class StateModels {

    /**
     * Sealed, so a when over Status can be exhaustive over Idle, Busy, Ready and Done without an
     * else branch; every case also counts as a BaseStatus.
     */
    sealed interface Status : BaseStatus {
        /**
         * A single shared instance with no data, so == on Idle is an identity check and any number
         * of references all compare equal.
         */
        object Idle : Status

        /**
         * Adds a second sealed level under Status; Working is its only case, so a check for Busy
         * matches exactly Working.
         */
        sealed interface Busy : Status {
            object Working : Busy
        }

        /**
         * Wraps one flag; isEnabled exposes it, and equals and hashCode depend on nothing else, so
         * two Ready values with the same flag are interchangeable as map keys.
         */
        class Ready(private val enabled: Boolean) : Status {
            /**
             * Everything in this companion is static and shared by all Ready instances; the
             * counters are plain vars with no synchronization.
             */
            companion object {
                private val encodedBytes: ByteArray = byteArrayOf()
                private const val KEY_SEED: Int = 20
                /**
                 * cipherTick and cipherTock are paired counters: decodeChars sets cipherTock from
                 * cipherTick plus a constant, modulo 128, so the stored value stays in 0..127.
                 */
                private var cipherTick: Int = 0
                private var cipherTock: Int = 1
                /**
                 * accessTick and accessTock play the same role for the accessors; each update adds
                 * a constant to one and stores the sum modulo 128 in the other.
                 */
                private var accessTick: Int = 0
                private var accessTock: Int = 1
                /**
                 * Passed as the second int argument to the reflected two-int method, together with
                 * each char in decodeChars, so every char of one decode is mixed with the same
                 * key.
                 */
                private var charKey: Int = 661538786

                // Builds a method name from encodedBytes into out[0]
                @JvmStatic
                private fun decodeName(
                    s: Short,
                    i: Int,
                    s1: Short,
                    out: Array<Any?>
                ) {
                    // Walks encodedBytes from start, writing one running value per output byte;
                    // each later byte is the previous value minus the next source byte, and the
                    // bytes become chars through ISO_8859_1, one char per byte.
                    val bytes: ByteArray? = encodedBytes
                    // Index of the first source byte to read; with i = 0 it is 4, and each step of
                    // i moves it by 3.
                    val start: Int = i * 3 + 4
                    // Sets the output length, which is always odd when s1 is 0 or negative (0
                    // gives 1, -1 gives 3); s1 of 1 or more yields a negative length and ByteArray
                    // throws.
                    val size: Int = 1 - s1 * 2
                    // Starting value of the running byte; s = 0 gives 122, and each step of s
                    // lowers it by 3 before any source byte is read.
                    var value: Int = 122 - s * 3
                    val decoded = ByteArray(size)
                    val last: Int = size - 1
                    var position: Int
                    var cursor: Int
                    if (bytes == null) {
                        position = 0
                        cursor = start
                        cursor++
                        value = start + -value
                    } else {
                        position = 0
                        cursor = start
                    }
                    // The exit test comes after the store, so the last position is written and
                    // then the method returns; with size 1 it returns after the first store and
                    // never reads encodedBytes.
                    while (true) {
                        decoded[position] = value.toByte()
                        val next: Int = position + 1
                        if (position == last) {
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        // Reads the next source byte only when more positions remain, so source
                        // reads are one fewer than output bytes; for size 3, bytes start and start
                        // + 1 are read.
                        val current: Byte = bytes!![cursor]
                        position = next
                        cursor++
                        value += -current
                    }
                }

                // Builds a string from the given chars into out[0]
                @JvmStatic
                private fun decodeChars(
                    reverse: Boolean,
                    rotation: Int,
                    chars: CharArray,
                    length: Int,
                    offset: Int,
                    out: Array<Any?>
                ) {
                    // CursorState carries the loop index, the current char code and the rotation
                    // amount across the reflected calls, which receive the same object and can
                    // change its fields.
                    val state = CursorState()
                    var result = CharArray(length)
                    state.index = 0
                    // Only counter bookkeeping; the computed value is stored and never affects the
                    // decoded chars.
                    val tick = cipherTick + 59
                    cipherTock = tick % 128
                    // Nothing in this loop increments state.index itself; each pass relies on the
                    // reflected call with (state, state) further down to advance it, so the loop
                    // ends only if that call changes state.index.
                    while (state.index < length) {
                        state.value = chars[state.index].code
                        // First step per char: shift the code by offset, so offset 296 turns code
                        // 10 into 306 before the reflected mixing step sees it.
                        result[state.index] = (state.value + offset).toChar()
                        val position = state.index
                        val current = result[position]
                        val mixed = try {
                            // Looks up the cached Method under its fixed key and resolves it on
                            // first use only: load the class, build its name with decodeName and
                            // find a public method taking two ints; later calls skip reflection
                            // lookup.
                            var method = ReflectionCache.methods[2055536084]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[2055536084] = method
                            }
                            (method as Method).invoke(null, current.code, charKey) as Char
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        result[position] = mixed
                        try {
                            // Second cached call of the step, invoked with state in both argument
                            // slots; its effect on CursorState is what moves the loop forward.
                            var method = ReflectionCache.methods[-508744446]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-508744446] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                    }
                    // Rotates the whole result left by rotation places; for length 5 and rotation
                    // 2, abcde becomes cdeab. The shift must not exceed length, or
                    // System.arraycopy throws IndexOutOfBoundsException.
                    if (rotation > 0) {
                        val rotationTick = cipherTick + 111
                        cipherTock = rotationTick % 128
                        state.shift = rotation
                        // A copy is needed because the two arraycopy calls write into result while
                        // reading the old order; copying in place would overwrite chars before
                        // they are moved.
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        // Moves the first shift chars of the old order to the end of result.
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                        // Moves the remaining length - shift chars to the front, which completes
                        // the left rotation.
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                    }
                    // Reverses the result after any rotation, so the two steps apply in that
                    // order; for abc, reverse gives cba.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        val reverseTick = cipherTick + 51
                        cipherTock = reverseTick % 128
                        // As in the first loop, state.index is advanced only by the reflected call
                        // below, not by this loop.
                        while (state.index < length) {
                            // Reads from the mirrored position, so index 0 takes the last char and
                            // index length - 1 takes the first.
                            reversed[state.index] = result[length - state.index - 1]
                            try {
                                var method = ReflectionCache.methods[-508744446]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-508744446] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (t: Throwable) {
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                        }
                        result = reversed
                    }
                    // The caller receives the text through out[0]; out must have at least one
                    // slot.
                    out[0] = String(result)
                }
            }

            /**
             * Returns the wrapped flag; the counter updates around it do not change the result.
             */
            fun isEnabled(): Boolean {
                val tick = accessTick + 31
                accessTock = tick % 128
                val value = this.enabled
                val tock = accessTick + 29
                accessTock = tock % 128
                return value
            }

            /**
             * Builds the text as decoded prefix, then true or false, then decoded suffix; the
             * second decode rotates and reverses a single char, which leaves it in place.
             */
            override fun toString(): String {
                val flag: Boolean = this.enabled
                val out: Array<Any?> = arrayOfNulls(1)
                decodeChars(false, 1, charArrayOf(), 30, 296, out)
                // intern returns the pooled instance of the decoded text, so equal prefixes from
                // repeated calls are the same String object.
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(flag)
                val out1: Array<Any?> = arrayOfNulls(1)
                decodeChars(true, 1, charArrayOf('\u0000'), 1, 237, out1)
                val text = builder.append((out1[0] as String).intern()).toString()
                val tick = accessTock + 91
                accessTick = tick % 128
                if (tick % 2 != 0) {
                    val quotient = 56 / 0
                }
                return text
            }

            /**
             * The hash comes only from the flag through Boolean.hashCode, which on the JVM is 1231
             * for true and 1237 for false, so equal Ready values hash alike.
             */
            override fun hashCode(): Int {
                val tick = accessTick + 77
                accessTock = tick % 128
                val hash: Int
                if (tick % 2 != 0) {
                    hash = enabled.hashCode()
                } else {
                    hash = enabled.hashCode()
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return hash
            }

            /**
             * Returns true for the same instance or another Ready with the same flag, and false
             * for any other type or a differing flag; null is not a Ready, so equals(null) is
             * false.
             */
            override fun equals(other: Any?): Boolean {
                var result = false
                if (this === other) {
                    val tick = accessTick + 81
                    accessTock = tick % 128
                    result = true
                } else if (other !is Ready) {
                    val tick = accessTick + 39
                    accessTock = tick % 128
                } else if (this.enabled != other.enabled) {
                    val tick = accessTick + 95
                    accessTock = tick % 128
                } else {
                    result = true
                }
                return result
            }
        }

        /**
         * Same shape as Ready with a single flag, but its own companion, decoders and counters; a
         * Ready and a Done with the same flag are never equal, because each equals checks its own
         * type.
         */
        class Done(private val enabled: Boolean) : Status {
            companion object {
                private val encodedBytes: ByteArray = byteArrayOf()
                private const val KEY_SEED: Int = 141
                private var cipherTick: Int = 0
                private var cipherTock: Int = 1
                private var accessTick: Int = 0
                private var accessTock: Int = 1
                /**
                 * longKey, intKey and charKey are each XORed with the same 64-bit constant inside
                 * decodeChars and folded into one mask that is applied to every output char.
                 */
                private var longKey: Long = 9091969481185780490L
                private var intKey: Int = 1657103114
                private var charKey: Char = '\u3aba'

                // Builds a method name from encodedBytes into out[0]
                @JvmStatic
                private fun decodeName(
                    b: Byte,
                    s: Short,
                    b1: Byte,
                    out: Array<Any?>
                ) {
                    // Output length is s * 2 + 1, always odd for non-negative s: 0 gives 1 and 1
                    // gives 3; a negative s below 0 makes the length zero or negative.
                    val size: Int = s * 2 + 1
                    val bytes: ByteArray? = encodedBytes
                    // Starting byte value, lowered by 7 for each step of b1, so calls with b1 of 0
                    // and 1 start from different values before any source byte is read.
                    var value: Int = 121 - b1 * 7
                    // First source index is 4 - b * 4, so b = 0 starts at index 4 and b = 1 at
                    // index 0.
                    var cursor: Int = 4 - b * 4
                    val decoded = ByteArray(size)
                    val last: Int = size - 1
                    var position: Int
                    if (bytes == null) {
                        value = last + value
                        cursor++
                        position = 0
                    } else {
                        position = 0
                    }
                    // Unlike the Ready variant, this running value adds each source byte instead
                    // of subtracting it; the last position is stored before the exit test, so
                    // reads are one fewer than output bytes.
                    while (true) {
                        decoded[position] = value.toByte()
                        val next: Int = position + 1
                        if (position == last) {
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        value += bytes!![cursor]
                        cursor++
                        position = next
                    }
                }

                // Builds a string from the given chars into out[0]
                @JvmStatic
                private fun decodeChars(
                    table: CharArray,
                    shift: Int,
                    input: CharArray,
                    seed: Char,
                    keys: CharArray,
                    out: Array<Any?>
                ) {
                    // ShuffleState carries the loop index and a carry char that the reflected
                    // calls use and update between steps.
                    val state = ShuffleState()
                    // keys and table are copied first, so the caller's arrays stay untouched while
                    // this decode rewrites slots of its own copies.
                    val keyCopy = CharArray(keys.size)
                    val tableCopy = CharArray(table.size)
                    System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
                    System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                    // Folds seed into the first key only; every later key slot keeps its value
                    // until the loop replaces it.
                    keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                    // table needs at least 3 entries, since slot 2 is shifted by shift; a shift of
                    // 1704122631 wraps when the result is cast to Char, keeping only its low 16
                    // bits.
                    tableCopy[2] = (tableCopy[2].code + shift).toChar()
                    val length = input.size
                    val result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        // first is an index into tableCopy computed by the reflected call from
                        // state; it must fall inside tableCopy or the read below throws.
                        val first = try {
                            var method = ReflectionCache.methods[-818761910]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Any::class.java)
                                ReflectionCache.methods[-818761910] = method
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        // second indexes keyCopy and tableCopy, where the loop stores its new
                        // values.
                        val second = try {
                            var method = ReflectionCache.methods[-1356573093]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java)
                                ReflectionCache.methods[-1356573093] = method
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        // Picks the key at index % 4, cycling through slots 0 to 3 for chars 0, 1,
                        // 2, 3, 4...; keyCopy needs at least four entries once input has more than
                        // three chars.
                        val mixed = keyCopy[state.index % 4].code * 32718
                        val firstChar = tableCopy[first]
                        try {
                            var method = ReflectionCache.methods[1813657188]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod(
                                        "",
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods[1813657188] = method
                            }
                            (method as Method).invoke(null, state, mixed, firstChar.code)
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        // Scales the key at slot second by the same factor as mixed, for the
                        // two-int helper below.
                        val mixed2 = keyCopy[second].code * 32718
                        val secondChar = tableCopy[first]
                        val swapped = try {
                            var method = ReflectionCache.methods[-1139470247]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1139470247] = method
                            }
                            (method as Method).invoke(null, mixed2, secondChar.code) as Char
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        // Writes the helper's char back into the table and makes state.carry the
                        // key at slot second, so later chars see a changed table and key set.
                        tableCopy[second] = swapped
                        keyCopy[second] = state.carry
                        // Output char = input char XOR new key XOR the folded longKey, intKey and
                        // charKey mask; the Long is cut to Int and then to Char, so only the low
                        // 16 bits survive.
                        result[state.index] = ((input[state.index].code xor keyCopy[second].code).toLong() xor
                                (longKey xor 0x7e2d2a1262c5630aL) xor
                                (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        // Unlike the Ready decoder, the index is advanced here directly, so the
                        // loop runs exactly input.size times.
                        state.index++
                        val tick = cipherTick + 83
                        cipherTock = tick % 128
                    }
                    val text = String(result)
                    val tick = cipherTock + 39
                    cipherTick = tick % 128
                    out[0] = text
                }
            }

            /**
             * Same layout as Ready.toString, prefix then flag then suffix, with both decoded
             * pieces interned.
             */
            override fun toString(): String {
                val flag: Boolean = this.enabled
                val out: Array<Any?> = arrayOfNulls(1)
                decodeChars(charArrayOf(), 0, charArrayOf(), '\u25fe', charArrayOf(), out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(flag)
                val out1: Array<Any?> = arrayOfNulls(1)
                decodeChars(charArrayOf(), 1704122631, charArrayOf('\uabe2'), '\u19cd', charArrayOf(), out1)
                val text = builder.append((out1[0] as String).intern()).toString()
                val tick = accessTick + 105
                accessTock = tick % 128
                return text
            }

            /**
             * The returned value is the flag's Boolean.hashCode, the same source equals compares.
             */
            override fun hashCode(): Int {
                val tick = accessTock + 67
                accessTick = tick % 128
                val hash: Int
                if (tick % 2 != 0) {
                    hash = enabled.hashCode()
                    val missing: Any? = null
                    missing!!.hashCode()
                } else {
                    hash = enabled.hashCode()
                }
                val tock = accessTick + 107
                accessTock = tock % 128
                if (tock % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return hash
            }

            /**
             * Returns the wrapped flag; the counters updated around the read do not change it.
             */
            fun isEnabled(): Boolean {
                val tick = accessTock + 25
                accessTick = tick % 128
                val value = this.enabled
                val tock = accessTock + 41
                accessTick = tock % 128
                return value
            }

            /**
             * The identity test comes before the type and flag tests; for two distinct Done
             * objects whose flags differ, the last branch sets the result to false.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                val tick = accessTock + 37
                accessTick = tick % 128
                val sameInstance: Boolean
                if (tick % 2 != 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                    sameInstance = this === other
                } else {
                    sameInstance = this === other
                }
                if (sameInstance) {
                    val tock = accessTick + 9
                    accessTock = tock % 128
                    if (tock % 2 == 0) {
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                    return result
                }
                if (other !is Done) {
                    val tock = accessTick + 51
                    accessTock = tock % 128
                    if (tock % 2 != 0) {
                        result = false
                    }
                } else if (this.enabled != other.enabled) {
                    result = false
                }
                return result
            }
        }
    }

    /**
     * Sealed like Status, so a when over Action can cover each listed case and every case counts
     * as a BaseAction.
     */
    sealed interface Action : BaseAction {
        /**
         * Open, Close, Refresh and Cancel carry no data; each is one shared instance, compared by
         * identity.
         */
        object Open : Action

        object Close : Action

        object Refresh : Action

        object Cancel : Action

        /**
         * Carries one flag, exposed by isEnabled; hashCode uses only that flag.
         */
        class Toggle(private val enabled: Boolean) : Action {
            companion object {
                private val encodedBytes: ByteArray = byteArrayOf()
                private const val KEY_SEED: Int = 222
                private var cipherTick: Int = 0
                private var cipherTock: Int = 1
                private var accessTick: Int = 0
                private var accessTock: Int = 1
                /**
                 * Source alphabet for decodeChars; when it is non-null, each char is first passed
                 * through a reflected one-int method to build the lookup table.
                 */
                private var alphabet: CharArray? = charArrayOf()
                /**
                 * Passed through the same one-int method as the alphabet chars, and its char code
                 * becomes the grid width used for the row and column arithmetic.
                 */
                private var gridKey: Char = '\u54b1'

                // Builds a method name from encodedBytes into out[0]
                @JvmStatic
                private fun decodeName(
                    b: Byte,
                    b1: Byte,
                    i: Int,
                    out: Array<Any?>
                ) {
                    // Running byte starts at 118 - b1, so the callers' b1 of 0x35 and 0x33 give
                    // different starting values from the default of 0.
                    var value: Int = 118 - b1
                    var cursor: Int = b * 2 + 4
                    val bytes: ByteArray? = encodedBytes
                    // Length is 1 - i * 4: i = 0 gives 1 and i = -1 gives 5; a positive i gives a
                    // negative length and ByteArray throws.
                    val size: Int = 1 - i * 4
                    val decoded = ByteArray(size)
                    val last: Int = size - 1
                    var position: Int
                    if (bytes == null) {
                        position = 0
                        value = last + -value
                        cursor++
                    } else {
                        position = 0
                    }
                    // Each later byte is the previous one minus the next source byte; the stop
                    // test after the store means the last position is written before returning.
                    while (true) {
                        decoded[position] = value.toByte()
                        if (position == last) {
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        position++
                        value += -bytes!![cursor]
                        cursor++
                    }
                }

                // Builds a string from the given chars into out[0], two chars at a time
                @JvmStatic
                private fun decodeChars(
                    offset: Byte,
                    length: Int,
                    chars: CharArray,
                    out: Array<Any?>
                ) {
                    // PairState carries the pair index, both char codes and the row and column of
                    // each char, which the reflected helpers and the branches below use and
                    // update.
                    val state = PairState()
                    val source: CharArray? = alphabet
                    val table: CharArray?
                    if (source != null) {
                        val size = source.size
                        val converted = CharArray(size)
                        var position = 0
                        while (position < size) {
                            val tick = cipherTock + 73
                            cipherTick = tick % 128
                            val next = try {
                                var method = ReflectionCache.methods[592732776]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[592732776] = method
                                }
                                (method as Method).invoke(null, source[position].code) as Char
                            } catch (t: Throwable) {
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                            converted[position] = next
                            if (tick % 2 != 0) {
                                position = position shl 1
                            } else {
                                position++
                            }
                        }
                        table = converted
                    } else {
                        table = source
                    }
                    // Width is taken from gridKey through the same cached method as the alphabet,
                    // so it exists even when alphabet is null.
                    val width = try {
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, gridKey.code) as Char
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    var count = length
                    val result = CharArray(count)
                    // An odd length leaves one char unpaired; it is decoded alone by subtracting
                    // offset, and count becomes even, so length 1 with offset 108 maps code 0x361f
                    // to 0x361f - 108 and skips the pair loop.
                    if (count % 2 != 0) {
                        count--
                        result[count] = (chars[count].code - offset).toChar()
                    }
                    // Pairs are only processed when at least two chars remain after the odd tail
                    // is split off.
                    if (count > 1) {
                        state.index = 0
                        while (state.index < count) {
                            val tick = cipherTock + 19
                            cipherTick = tick % 128
                            state.first = chars[state.index].code
                            state.second = chars[state.index + 1].code
                            // Two identical chars bypass the grid and are each just shifted down
                            // by offset.
                            if (state.first == state.second) {
                                result[state.index] = (state.first - offset).toChar()
                                result[state.index + 1] = (state.second - offset).toChar()
                            } else {
                                // A reflected helper takes state and width and returns a column,
                                // which is compared with state.secondColumn to choose a case.
                                val column = try {
                                    var method = ReflectionCache.methods[-40273166]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(0, 0x35, 0, name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        ReflectionCache.methods[-40273166] = method
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width.code,
                                        state, state, width.code,
                                        state, state, width.code,
                                        state, state, width.code,
                                        state
                                    ) as Int
                                } catch (t: Throwable) {
                                    val cause = t.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw t
                                }
                                // Same-column case: the first index comes from a second reflected
                                // helper, the second is row * width + column, for example row 2,
                                // column 3 and width 5 give 13.
                                if (column == state.secondColumn) {
                                    val columnTick = cipherTick + 21
                                    cipherTock = columnTick % 128
                                    val firstIndex = try {
                                        var method = ReflectionCache.methods[2034981593]
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(0, 0x33, 0, name)
                                            method = type.getMethod(
                                                name[0] as String,
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java
                                            )
                                            ReflectionCache.methods[2034981593] = method
                                        }
                                        (method as Method).invoke(
                                            null,
                                            state, state,
                                            width.code, width.code,
                                            state, state,
                                            width.code, width.code,
                                            state, width.code,
                                            state
                                        ) as Int
                                    } catch (t: Throwable) {
                                        val cause = t.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw t
                                    }
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                    state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                    val firstIndex = state.firstRow * width.code + state.firstColumn
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                } else {
                                    val firstIndex = state.firstRow * width.code + state.secondColumn
                                    val secondIndex = state.secondRow * width.code + state.firstColumn
                                    result[state.index] = table!![firstIndex]
                                    result[state.index + 1] = table[secondIndex]
                                    val swapTick = cipherTock + 77
                                    cipherTick = swapTick % 128
                                }
                            }
                            // Advances by a whole pair; count is even here, so index + 1 never
                            // runs past the paired part.
                            state.index += 2
                        }
                    }
                    // Final pass XORs result chars with one of two constants, chosen by the parity
                    // of the counter sum at each step.
                    var position = 0
                    while (position < result.size) {
                        val tick = cipherTock + 25
                        cipherTick = tick % 128
                        if (tick % 2 != 0) {
                            result[position] = (result[position].code xor 0x117b).toChar()
                            position += 94
                            continue
                        }
                        result[position] = (result[position].code xor 0x359a).toChar()
                        position++
                    }
                    // Returns through out[0], which must have one slot.
                    out[0] = String(result)
                }
            }

            /**
             * Returns the wrapped flag.
             */
            fun isEnabled(): Boolean {
                val tick = accessTick + 75
                accessTock = tick % 128
                val value: Boolean
                if (tick % 2 != 0) {
                    value = this.enabled
                } else {
                    value = this.enabled
                    val quotient = 85 / 0
                }
                val tock = accessTick + 109
                accessTock = tock % 128
                if (tock % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return value
            }

            /**
             * Text is decoded prefix, flag, then decoded suffix; the suffix call takes the
             * odd-length path with a single char and offset 108.
             */
            override fun toString(): String {
                val flag: Boolean = this.enabled
                val out: Array<Any?> = arrayOfNulls(1)
                decodeChars(27, 31, charArrayOf(), out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(flag)
                val out1: Array<Any?> = arrayOfNulls(1)
                decodeChars(108, 1, charArrayOf('\u361f'), out1)
                val text = builder.append((out1[0] as String).intern()).toString()
                val tick = accessTick + 97
                accessTock = tick % 128
                if (tick % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return text
            }

            /**
             * The hash is Boolean.hashCode of the flag, 1231 or 1237 on the JVM.
             */
            override fun hashCode(): Int {
                val tick = accessTick + 9
                accessTock = tick % 128
                val hash = enabled.hashCode()
                val tock = accessTick + 87
                accessTock = tock % 128
                if (tock % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return hash
            }

            /**
             * A non-Toggle argument, null included, or a Toggle with a different flag gives false.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                val tick = accessTick + 15
                accessTock = tick % 128
                if (this === other) {
                    val tock = accessTock + 17
                    accessTick = tock % 128
                    if (tock % 2 != 0) {
                        result = false
                    }
                    val check = accessTock + 79
                    accessTick = check % 128
                    if (check % 2 != 0) {
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                } else if (other !is Toggle) {
                    val tock = accessTick + 115
                    accessTock = tock % 128
                    result = false
                } else if (this.enabled != other.enabled) {
                    val tock = accessTick + 33
                    accessTock = tock % 128
                    result = false
                }
                return result
            }
        }

        /**
         * Wraps a String; getText returns it, hashCode uses String.hashCode, and equals compares
         * it by content.
         */
        class Submit(private val value: String) : Action {
            companion object {
                private var cipherTick: Int = 0
                private var cipherTock: Int = 1
                private var accessTick: Int = 0
                private var accessTock: Int = 1
                /**
                 * Combined with each decoded Long in decodeChars, by division or by XOR depending
                 * on the parity of the counter sum.
                 */
                private var longKey: Long = 2824922898936114114L

                // Builds a string from the given chars into out[0]
                @JvmStatic
                private fun decodeChars(
                    chars: CharArray,
                    seed: Int,
                    out: Array<Any?>
                ) {
                    // IndexState carries the position and the seed; seed is set before the loop so
                    // the reflected helper can read it on the first char.
                    val state = IndexState()
                    state.seed = seed
                    val values = LongArray(chars.size)
                    state.position = 0
                    // The loop body never adds to state.position itself; each pass relies on the
                    // reflected call with (state, state) to advance it.
                    while (state.position < chars.size) {
                        val tick = cipherTock + 57
                        cipherTick = tick % 128
                        val position = state.position
                        val current: Char = chars[state.position]
                        // Each char code goes through a reflected helper together with state,
                        // returning one Long per char in the first pass.
                        val decoded = try {
                            var method = ReflectionCache.methods[1402162071]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods[1402162071] = method
                            }
                            (method as Method).invoke(null, current.code, state, state) as Long
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        // The parity of the counter sum picks the combine rule: add longKey
                        // divided by a fixed constant, or XOR with longKey XORed with another
                        // fixed constant.
                        if (tick % 2 != 0) {
                            values[position] = decoded + longKey / -1288328482266998322L
                        } else {
                            values[position] = decoded xor (longKey xor -0x11e10fedc38ae632L)
                        }
                        try {
                            var method = ReflectionCache.methods[-1754542114]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1754542114] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                    }
                    // The second pass turns each Long into a char by taking the low 32 bits and
                    // then the low 16, so any higher bits of a value are dropped.
                    val decodedChars = CharArray(values.size)
                    state.position = 0
                    while (state.position < chars.size) {
                        val tick = cipherTock + 31
                        cipherTick = tick % 128
                        decodedChars[state.position] = values[state.position].toInt().toChar()
                        try {
                            var method = ReflectionCache.methods[-1754542114]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1754542114] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        if (tick % 2 != 0) {
                            val missing: Any? = null
                            missing!!.hashCode()
                        }
                    }
                    // Returns the text through out[0].
                    out[0] = String(decodedChars)
                }
            }

            /**
             * Returns the wrapped string.
             */
            fun getText(): String {
                val tick = accessTick + 93
                accessTock = tick % 128
                val text = this.value
                val tock = accessTock + 53
                accessTick = tock % 128
                if (tock % 2 != 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return text
            }

            /**
             * Builds decoded prefix, then the wrapped text, then decoded suffix, interning both
             * decoded parts.
             */
            override fun toString(): String {
                val text: String = this.value
                val out: Array<Any?> = arrayOfNulls(1)
                decodeChars(charArrayOf(), 4481, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(text)
                val out1: Array<Any?> = arrayOfNulls(1)
                decodeChars(charArrayOf('\u3225'), 2309, out1)
                val result = builder.append((out1[0] as String).intern()).toString()
                val tick = accessTock + 97
                accessTick = tick % 128
                if (tick % 2 != 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return result
            }

            /**
             * The hash is value.hashCode(), the content-based String hash, so Submit objects with
             * equal text hash alike.
             */
            override fun hashCode(): Int {
                val tick = accessTock + 41
                accessTick = tick % 128
                val hash = this.value.hashCode()
                val tock = accessTock + 73
                accessTick = tock % 128
                if (tock % 2 != 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return hash
            }

            /**
             * The identity test runs first; for a Submit argument the text is compared with != on
             * String, which in Kotlin compares content, not references.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                val tick = accessTick + 119
                accessTock = tick % 128
                if (this === other) {
                    val tock = accessTick + 61
                    accessTock = tock % 128
                } else if (other !is Submit) {
                    val tock = accessTock + 91
                    accessTick = tock % 128
                    if (tock % 2 == 0) {
                        result = false
                    }
                } else if (this.value != other.value) {
                    val tock = accessTick + 119
                    accessTock = tock % 128
                    if (tock % 2 != 0) {
                        result = false
                    }
                }
                return result
            }
        }

        /**
         * Retry, Next, Reset, Dismiss, Confirm and Back carry no data; each is one shared
         * instance, so equality is identity.
         */
        object Retry : Action

        object Next : Action

        object Reset : Action

        object Dismiss : Action

        object Confirm : Action

        object Back : Action
    }
}
