/*
 * Defines the events and states of a scan screen as two sealed hierarchies. Events are a received
 * tag payload, a bare trigger action, or entered text; states are initial, processing, waiting, or
 * loaded with a data string and a flag. Each type implements equality and hashing by hand, and
 * builds its toString text at call time by decoding arrays held in private static fields. Every
 * decoder follows one path: it calls static methods through invokeCached, which resolves each
 * Method once by an integer id and reuses it. Method names come from seed arithmetic that
 * latin1String turns into strings, and each key or table field is filled in an init block before
 * any decode runs.
 */
package app

import java.lang.reflect.Method

/**
 * Holds only the nested Event and State hierarchies and keeps no state of its own.
 */
class ScanContract {
    /**
     * Sealed, so the only event kinds are TagReceived and the Action subtypes declared here.
     */
    public sealed class Event : ViewEvent {
        /**
         * Equality and hashing both depend only on the payload, so two instances with equal
         * payloads match as map keys and in comparisons.
         */
        public class TagReceived(
            private val payload: TagPayload,
        ) : Event() {
            public fun payload(): TagPayload {
                return this.payload
            }

            /**
             * The identity check comes first, then the type test, then payload equality, which
             * stays consistent with hashCode.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TagReceived) return false
                return this.payload == other.payload
            }

            override fun hashCode(): Int {
                return this.payload.hashCode()
            }

            /**
             * Places the payload between two decoded fragments; the second argument to decode sets
             * how many decoded chars are kept.
             */
            override fun toString(): String {
                return StringBuilder(decode(intArrayOf(), 64).intern())
                    .append(this.payload)
                    .append(decode(intArrayOf(2076497591, -2146043267), 1).intern())
                    .toString()
            }

            /**
             * The companion's init block runs initKeys when the companion is first loaded, so keys
             * is non-null before decode can read it.
             */
            public companion object {
                private val NAME_BYTES = byteArrayOf()
                private var keys: IntArray? = null

                init {
                    initKeys()
                }

                /**
                 * Internal and reassigns keys each time it is called, so the round keys can be
                 * reset from elsewhere in the module.
                 */
                internal fun initKeys() {
                    keys = intArrayOf()
                }

                // Block decoder: every two ints of data are run through 16 keyed rounds.
                private fun decode(data: IntArray, length: Int): String {
                    // BlockCipherState carries index, left and right. It is passed to the
                    // reflective calls below, which read it and can change it.
                    val state = BlockCipherState()
                    val block = CharArray(4)
                    val out = CharArray(data.size * 2)
                    var source = keys
                    if (source != null) {
                        val mapped = IntArray(source.size)
                        for (i in source.indices) {
                            // Each key is passed through a cached static int-to-int method that is
                            // resolved once under id -1907295932; Waiting's decoder shares the
                            // same id and lambda, so both use one Method.
                            mapped[i] = invokeCached(-1907295932, source[i]) {
                                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            } as Int
                        }
                        source = mapped
                    }
                    // The first mapped array fixes only the size of roundKeys; its contents are
                    // not read again.
                    val roundKeys = IntArray(source!!.size)
                    val keySource = keys
                    // Maps keys a second time, and these values are what roundKeys actually
                    // receives through the arraycopy below.
                    val copied: IntArray?
                    if (keySource != null) {
                        val mapped = IntArray(keySource.size)
                        for (i in keySource.indices) {
                            mapped[i] = invokeCached(-1907295932, keySource[i]) {
                                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            } as Int
                        }
                        copied = mapped
                    } else {
                        copied = keySource
                    }
                    System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
                    state.index = 0
                    // Each pass consumes data[index] and data[index + 1]. The body never
                    // increments index itself; it moves only through the reflective calls that
                    // receive state.
                    while (state.index < data.size) {
                        // The four chars split each int into its high and low 16 bits, and the
                        // next two lines rebuild the same int, for example 0x12345678 becomes
                        // 0x1234 and 0x5678, then 0x12340000 + 0x5678.
                        block[0] = (data[state.index] shr 16).toChar()
                        block[1] = data[state.index].toChar()
                        block[2] = (data[state.index + 1] shr 16).toChar()
                        block[3] = data[state.index + 1].toChar()
                        state.left = (block[0].code shl 16) + block[1].code
                        state.right = (block[2].code shl 16) + block[3].code
                        // flipKeys is applied to roundKeys before this block's rounds and again
                        // after them.
                        BlockCipherState.flipKeys(roundKeys)
                        // Sixteen rounds: left is keyed with roundKeys[round] and mixed, a
                        // reflective call combines state with the mixed value into next, then left
                        // takes the old right and right takes next.
                        for (round in 0 until 16) {
                            state.left = state.left xor roundKeys[round]
                            val mixed = BlockCipherState.mix(state.left)
                            val next = invokeCached(-1961624268, state, mixed, state, state) {
                                (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                )
                            } as Int
                            state.left = state.right
                            state.right = next
                        }
                        // The halves are swapped after the last round, then keyed with
                        // roundKeys[16] and roundKeys[17], so roundKeys needs at least 18 entries.
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        // ushr splits each half back into a high char and a low char, the reverse
                        // of the packing above.
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        BlockCipherState.flipKeys(roundKeys)
                        // Every two input ints give four output chars at index * 2 through index *
                        // 2 + 3.
                        out[state.index * 2] = block[0]
                        out[state.index * 2 + 1] = block[1]
                        out[state.index * 2 + 2] = block[2]
                        out[state.index * 2 + 3] = block[3]
                        // This call receives state and is the only remaining step in the loop body
                        // that could move index forward.
                        invokeCached(1839068945, state, state) {
                            (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }
                    }
                    // Keeps the first length chars of out, which holds two chars for each input
                    // int.
                    return String(out, 0, length)
                }

                /**
                 * Each byte is the previous byte minus the next NAME_BYTES entry. With all seeds
                 * zero, size is 1, so only the starting value 103 is written, and the method
                 * returns before NAME_BYTES is read.
                 */
                private fun methodName(valueSeed: Int, indexSeed: Int, lengthSeed: Int): String {
                    var position = 3 - indexSeed * 3
                    val size = 1 - lengthSeed * 3
                    var value = 103 - valueSeed * 2
                    val bytes = ByteArray(size)
                    var count = 0
                    while (true) {
                        // position is incremented before any read, so the first NAME_BYTES entry
                        // used is at index 4 when indexSeed is 0.
                        position++
                        bytes[count] = value.toByte()
                        if (++count == size) {
                            return latin1String(bytes)
                        }
                        value -= NAME_BYTES[position]
                    }
                }
            }
        }

        /**
         * Sealed subset of Event for actions: the singleton Trigger and TextEntered, which carries
         * text.
         */
        public sealed class Action : Event() {
            /**
             * A singleton with a fixed hash; equality is a type check, so every Trigger reference
             * compares equal.
             */
            public object Trigger : Action() {
                private val NAME_BYTES = byteArrayOf()
                private var chars: CharArray? = null
                private var seed = 0L

                init {
                    initTable()
                }

                /**
                 * Sets the char table and the seed that decode mixes into every char; the object's
                 * init block calls it once.
                 */
                internal fun initTable() {
                    chars = charArrayOf()
                    seed = -7795627642589921947L
                }

                override fun hashCode(): Int {
                    return 1897899241
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    return other is Trigger
                }

                /**
                 * Decodes six chars starting at table offset 0 with key 0, then interns the
                 * result.
                 */
                override fun toString(): String {
                    return decode(6, '\u0000', 0).intern()
                }

                /**
                 * Works in two passes. The first turns each table char into a long through one
                 * reflective conversion, then mixes it with the position, seed and key through a
                 * second call. The second pass narrows each long to a char. The table needs at
                 * least offset + count entries.
                 */
                private fun decode(count: Int, key: Char, offset: Int): String {
                    val state = IndexState()
                    val values = LongArray(count)
                    state.index = 0
                    while (state.index < count) {
                        val slot = state.index
                        val ch = chars!![state.index + offset]
                        val converted = invokeCached(-1906896943, ch.code) {
                            (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Long
                        val mixed = invokeCached(-1618389283, converted, state.index.toLong(), seed, key.code) {
                            (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        } as Long
                        // slot is read before the reflective calls, so the value lands at the
                        // position in use when the pass began.
                        values[slot] = mixed
                        // Only advance moves index forward, through a cached reflective call that
                        // receives state.
                        advance(state)
                    }
                    val result = CharArray(values.size)
                    state.index = 0
                    while (state.index < count) {
                        // toInt().toChar() keeps the low 16 bits, for example 0x10041 becomes
                        // 0x0041.
                        result[state.index] = values[state.index].toInt().toChar()
                        advance(state)
                    }
                    return String(result)
                }

                /**
                 * The step is resolved once under id -583565890. The method name comes from
                 * methodName(0, 0, 1), a one-byte name whose value is 116.
                 */
                private fun advance(state: IndexState) {
                    invokeCached(-583565890, state, state) {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                    }
                }

                /**
                 * Each byte is the previous one minus a NAME_BYTES entry, and reads start at
                 * position 4 when indexSeed is 0. With lengthSeed 0, size is 1 and the method
                 * returns before any read.
                 */
                private fun methodName(indexSeed: Int, lengthSeed: Int, valueSeed: Int): String {
                    var position = indexSeed * 4 + 4
                    var value = valueSeed * 4 + 112
                    val size = 1 - lengthSeed * 4
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var count = 0
                    while (true) {
                        bytes[count] = value.toByte()
                        if (count == last) {
                            return latin1String(bytes)
                        }
                        count++
                        value -= NAME_BYTES[position]
                        // position is incremented after the read, unlike the Event decoder, where
                        // it is incremented before.
                        position++
                    }
                }
            }

            /**
             * Equality and hashing both depend only on text, so two instances with the same string
             * are equal.
             */
            public class TextEntered(public val text: String) :
                Action() {
                override fun hashCode(): Int {
                    return this.text.hashCode()
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is TextEntered) return false
                    return this.text == other.text
                }

                /**
                 * Surrounds the text with two fragments. Because useBytes is true, both fragments
                 * take the byte path, with offset 127.
                 */
                override fun toString(): String {
                    return StringBuilder(decode(null, 127, null, byteArrayOf()).intern())
                        .append(this.text)
                        .append(decode(null, 127, null, byteArrayOf(-102)).intern())
                        .toString()
                }

                public companion object {
                    private val NAME_BYTES = byteArrayOf()
                    /**
                     * table is mapped char by char on every decode, and key produces the mask that
                     * is subtracted from each output char.
                     */
                    private var table: CharArray? = charArrayOf()
                    private var key: Int = -1975575391
                    /**
                     * These flags pick the input array decode reads: bytes if useBytes is set,
                     * otherwise chars if useChars is set, otherwise ints.
                     */
                    private var useChars: Boolean = true
                    private var useBytes: Boolean = true

                    // Maps the reversed input through the decoded table and removes the decoded key.
                    private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
                        // CharMapState holds index and length for the loops and is handed to
                        // advance.
                        val state = CharMapState()
                        val source = table
                        // The name of the conversion method is computed from the size of
                        // NAME_BYTES. second is first minus 5, and second plus 1 is the length
                        // seed.
                        val mapped: CharArray?
                        if (source != null) {
                            val converted = CharArray(source.size)
                            for (i in source.indices) {
                                converted[i] = invokeCached(678113782, source[i].code) {
                                    val first = NAME_BYTES.size.toByte()
                                    val second = (first - 5).toByte()
                                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                                        methodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                                        Int::class.javaPrimitiveType,
                                    )
                                } as Char
                            }
                            mapped = converted
                        } else {
                            mapped = source
                        }
                        // The mask comes from a cached int-to-int call on key and is the same for
                        // every output char in this decode.
                        val mask = invokeCached(1899903855, key) {
                            (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                                .getMethod(methodName(3, -1, 0), Int::class.javaPrimitiveType)
                        } as Int
                        // The input is read in reverse, so output i uses element length - 1 - i.
                        // Each byte plus offset indexes the table; for example, -102 with offset
                        // 127 selects entry 25, and the mask is then subtracted.
                        if (useBytes) {
                            state.length = bytes!!.size
                            val out = CharArray(state.length)
                            state.index = 0
                            while (state.index < state.length) {
                                out[state.index] =
                                    (mapped!![bytes[state.length - 1 - state.index] + offset].code - mask).toChar()
                                advance(state)
                            }
                            return String(out)
                        }
                        if (useChars) {
                            // The chars path subtracts offset from each char code instead of
                            // adding it as the byte path does.
                            state.length = chars!!.size
                            val out = CharArray(state.length)
                            state.index = 0
                            while (state.index < state.length) {
                                out[state.index] =
                                    (mapped!![chars[state.length - 1 - state.index].code - offset].code - mask).toChar()
                                advance(state)
                            }
                            return String(out)
                        }
                        // The ints path also subtracts offset, but it increments index directly
                        // instead of calling advance.
                        state.length = ints!!.size
                        val out = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            out[state.index] =
                                (mapped!![ints[state.length - 1 - state.index] - offset].code - mask).toChar()
                            state.index++
                        }
                        return String(out)
                    }

                    /**
                     * Moves state.index forward through a cached reflective call whose method name
                     * comes from methodName(0, -1, 0).
                     */
                    private fun advance(state: CharMapState) {
                        invokeCached(-1584789702, state, state) {
                            (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                                .getMethod(methodName(0, -1, 0), Any::class.java, Any::class.java)
                        }
                    }

                    /**
                     * Each byte is the previous byte plus a NAME_BYTES entry. With lengthSeed 0,
                     * size is 1, so methodName(3, -1, 0) returns a single byte of value 100
                     * without reading NAME_BYTES.
                     */
                    private fun methodName(valueSeed: Int, indexSeed: Int, lengthSeed: Int): String {
                        var position = indexSeed + 4
                        val size = lengthSeed * 3 + 1
                        var value = valueSeed + 97
                        val bytes = ByteArray(size)
                        var count = 0
                        while (true) {
                            position++
                            val next = count + 1
                            bytes[count] = value.toByte()
                            if (next == size) {
                                return latin1String(bytes)
                            }
                            val delta = NAME_BYTES[position]
                            count = next
                            value += delta
                        }
                    }
                }
            }
        }
    }

    /**
     * Sealed ViewState hierarchy made of three singletons plus Loaded, which carries data.
     */
    public sealed class State : ViewState {
        /**
         * seed is set in the init block; decode mixes it into every char it produces.
         */
        public object Initial : State() {
            private var seed = 0L

            init {
                initSeed()
            }

            internal fun initSeed() {
                seed = 6359625682421729145L
            }

            override fun hashCode(): Int {
                return 727142080
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Initial
            }

            /**
             * Decodes with key 22921, which is stored in the state holder passed to the conversion
             * call.
             */
            override fun toString(): String {
                return decode(charArrayOf(), 22921).intern()
            }

            /**
             * Each char code goes through a reflective conversion that also receives state. The
             * result is XORed with a term built from seed, and the second pass narrows each long
             * to a char.
             */
            private fun decode(chars: CharArray, key: Int): String {
                val state = LongStreamState()
                state.key = key
                val values = LongArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    val slot = state.index
                    val ch = chars[state.index]
                    val converted = invokeCached(1402162071, ch.code, state, state) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Long
                    // seed xor the constant does not change inside the loop, so every char is
                    // masked with the same long.
                    values[slot] = converted xor (seed xor -0x11e10fedc38ae632L)
                    advance(state)
                }
                val out = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    out[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                return String(out)
            }

            /**
             * Moves state.index forward through the cached method with id -1754542114.
             * Processing's decoder resolves the same class and name under a different id.
             */
            private fun advance(state: LongStreamState) {
                invokeCached(-1754542114, state, state) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
        }

        /**
         * A singleton with a fixed hash whose toString decodes a slice of table chosen by params.
         */
        public object Processing : State() {
            private val NAME_BYTES = byteArrayOf()
            private var table: CharArray? = null

            init {
                initTable()
            }

            internal fun initTable() {
                table = charArrayOf()
            }

            override fun hashCode(): Int {
                return 875085964
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Processing
            }

            /**
             * The params array supplies start, length, shift and rotation in that order, and the
             * flags array may be null.
             */
            override fun toString(): String {
                return decode(false, byteArrayOf(), intArrayOf()).intern()
            }

            // params: start in the table, length, subtracted shift, rotation.
            private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                val state = CharShiftState()
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // Every table char is converted through a cached reflective call before slicing,
                // so the whole table is mapped even though only length chars are used.
                var source = table
                if (source != null) {
                    val converted = CharArray(source.size)
                    for (i in source.indices) {
                        converted[i] = invokeCached(26989468, source[i].code) {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Char
                    }
                    source = converted
                }
                var chars = CharArray(length)
                // Copies length chars from start. If start + length is larger than the table,
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length)
                // When flags are given, each char is combined with the previous result char,
                // starting from zero. A flag of 1 selects one two-int method and any other value
                // selects another, so every output depends on the one before it.
                if (flags != null) {
                    val result = CharArray(length)
                    var previous = '\u0000'
                    state.index = 0
                    while (state.index < length) {
                        val slot = state.index
                        val current = chars[state.index]
                        if (flags[state.index] == 1.toByte()) {
                            result[slot] = invokeCached(1317125068, current.code, previous.code) {
                                // The size of NAME_BYTES feeds both the value seed and, minus 4,
                                // the length seed of this method name.
                                val count = NAME_BYTES.size.toByte()
                                (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                    methodName(0, count.toInt(), (count - 4).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            } as Char
                        } else {
                            result[slot] = invokeCached(253592377, current.code, previous.code) {
                                (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                    methodName(0, 3, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            } as Char
                        }
                        previous = result[state.index]
                        // Moves index forward through a cached reflective call; no other step in
                        // this loop changes index.
                        invokeCached(-1571968791, state, state) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }
                    }
                    chars = result
                }
                // Rotates left by rotation places; for example, length 5 with rotation 2 turns
                // abcde into cdeab. The first copy puts ab at 3 and 4, and the second puts cde at
                // 0 to 2.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                val output: CharArray
                if (reverse) {
                    output = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        output[state.index] = chars[length - state.index - 1]
                        state.index++
                    }
                } else {
                    // Without reversal, output is the same array as chars, so the shift below
                    // edits it in place.
                    output = chars
                }
                // params[2] is the same value as shift, and it is subtracted from every char code
                // only when it is positive.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        output[state.index] = (output[state.index].code - params[2]).toChar()
                        state.index++
                    }
                }
                return String(output)
            }

            /**
             * Each byte is the previous one minus a NAME_BYTES entry. methodName(0, 3, 0) starts
             * at 108, and with size 1 it returns that one byte without reading NAME_BYTES.
             */
            private fun methodName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
                var position = 4 - indexSeed * 4
                var value = 111 - valueSeed
                val size = lengthSeed * 3 + 1
                val bytes = ByteArray(size)
                var count = 0
                while (true) {
                    bytes[count] = value.toByte()
                    count++
                    if (count == size) {
                        return latin1String(bytes)
                    }
                    value -= NAME_BYTES[position]
                    position++
                }
            }
        }

        /**
         * A singleton whose toString uses the same 16-round block decoder as TagReceived, with its
         * own keys and NAME_BYTES, keeping 22 chars of output.
         */
        public object Waiting : State() {
            private val NAME_BYTES = byteArrayOf()
            private var keys: IntArray? = null

            init {
                initKeys()
            }

            /**
             * Reassigns keys and is called from init, so decode finds them set on first use.
             */
            internal fun initKeys() {
                keys = intArrayOf()
            }

            override fun hashCode(): Int {
                return 692147736
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Waiting
            }

            override fun toString(): String {
                return decode(intArrayOf(), 22).intern()
            }

            // Block decoder: every two ints of data are run through 16 keyed rounds.
            private fun decode(data: IntArray, length: Int): String {
                // The state holder is shared with the reflective round function and the index
                // step, which both receive it.
                val state = BlockCipherState()
                val block = CharArray(4)
                val out = CharArray(data.size * 2)
                var source = keys
                if (source != null) {
                    val mapped = IntArray(source.size)
                    for (i in source.indices) {
                        mapped[i] = invokeCached(-1907295932, source[i]) {
                            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Int
                    }
                    source = mapped
                }
                // As in TagReceived, the first mapping sets only the array size, and the second
                // mapping fills roundKeys.
                val roundKeys = IntArray(source!!.size)
                val keySource = keys
                val copied: IntArray?
                if (keySource != null) {
                    val mapped = IntArray(keySource.size)
                    for (i in keySource.indices) {
                        mapped[i] = invokeCached(-1907295932, keySource[i]) {
                            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Int
                    }
                    copied = mapped
                } else {
                    copied = keySource
                }
                System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                // Each loop takes two data ints and writes four chars. index moves only through
                // the reflective call at the end of the loop.
                while (state.index < data.size) {
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.flipKeys(roundKeys)
                    // Rounds 0 to 15 use roundKeys[0] through roundKeys[15], and the final
                    // whitening uses entries 16 and 17.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.mix(state.left)
                        val next = invokeCached(-1961624268, state, mixed, state, state) {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                        } as Int
                        state.left = state.right
                        state.right = next
                    }
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    // The second flipKeys call on roundKeys closes each block, matching the call
                    // before the rounds.
                    BlockCipherState.flipKeys(roundKeys)
                    out[state.index * 2] = block[0]
                    out[state.index * 2 + 1] = block[1]
                    out[state.index * 2 + 2] = block[2]
                    out[state.index * 2 + 3] = block[3]
                    invokeCached(1839068945, state, state) {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                // Keeps length chars; the output buffer holds twice as many chars as data has
                // ints.
                return String(out, 0, length)
            }

            /**
             * The value starts at 103 - 3 * valueSeed, and each later byte subtracts a NAME_BYTES
             * entry read from position 4 onward when indexSeed is 0.
             */
            private fun methodName(valueSeed: Int, lengthSeed: Int, indexSeed: Int): String {
                var value = 103 - valueSeed * 3
                val size = lengthSeed * 4 + 1
                var position = 4 - indexSeed * 3
                val bytes = ByteArray(size)
                var count = 0
                while (true) {
                    bytes[count] = value.toByte()
                    count++
                    if (count == size) {
                        return latin1String(bytes)
                    }
                    value -= NAME_BYTES[position]
                    position++
                }
            }
        }

        /**
         * Holds the loaded data and a flag; both take part in equality and hashing.
         */
        public class Loaded(private val data: String, private val flag: Boolean) :
            State() {
            public fun data(): String {
                return this.data
            }

            public fun flag(): Boolean {
                return this.flag
            }

            /**
             * Combines the two fields as data's hash times 31 plus flag's hash, for example h * 31
             * + 1231 when flag is true, since Boolean hashes to 1231 for true and 1237 for false.
             */
            override fun hashCode(): Int {
                var result: Int = this.data.hashCode()
                result = result * 31 + this.flag.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Loaded) return false
                return this.data == other.data &&
                    this.flag == other.flag
            }

            /**
             * Builds the text from three decoded fragments around data and flag, each decoded with
             * its own step, mask and input.
             */
            override fun toString(): String {
                return StringBuilder(
                    decode(charArrayOf(), 1648610277, charArrayOf(), '\uef84', charArrayOf()).intern(),
                )
                    .append(this.data)
                    .append(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
                    .append(this.flag)
                    .append(
                        decode(charArrayOf(), 861343556, charArrayOf('\u4bdf'), '\u8629', charArrayOf()).intern(),
                    )
                    .toString()
            }

            public companion object {
                private val NAME_BYTES = byteArrayOf()
                /**
                 * All three seeds are XORed with the same constant inside decode and are not
                 * changed there.
                 */
                private var streamSeed = 9091969481185780490L
                private var intSeed = 1657103114
                private var charSeed = '\udde7'

                // Stream decoder: each input char is masked with a key char updated per step.
                private fun decode(
                    workInit: CharArray,
                    step: Int,
                    input: CharArray,
                    mask: Char,
                    keyInit: CharArray,
                ): String {
                    // StreamState carries index and current; the reflective calls read these
                    // fields and can change them.
                    val state = StreamState()
                    // keyInit and workInit are copied so that decode mutates only local arrays and
                    // never the caller's.
                    val keyChars = CharArray(keyInit.size)
                    val work = CharArray(workInit.size)
                    System.arraycopy(keyInit, 0, keyChars, 0, keyChars.size)
                    System.arraycopy(workInit, 0, work, 0, work.size)
                    // Only keyChars[0] is masked, and step is added to work[2]. The copies
                    // therefore need at least one and three entries.
                    keyChars[0] = (keyChars[0].code xor mask.code).toChar()
                    work[2] = (work[2].code + step).toChar()
                    val length = input.size
                    val out = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        // Two indexes are derived from state on each pass: first selects a work
                        // slot and second selects a key slot.
                        val first = invokeCached(-818761910, state) {
                            (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Any::class.java)
                        } as Int
                        val second = invokeCached(-1356573093, state) {
                            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        } as Int
                        // The key char at index % 4 is scaled by 32718 and passed with work[first]
                        // to a call that receives state; its return value is ignored.
                        val scaled = keyChars[state.index % 4].code * 32718
                        val picked = work[first]
                        invokeCached(1813657188, state, scaled, picked.code) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        }
                        // The key char at second, also scaled, is combined with work[first], and
                        // the resulting char replaces work[second].
                        val scaledNext = keyChars[second].code * 32718
                        val pickedNext = work[first]
                        val mixed = invokeCached(-1139470247, scaledNext, pickedNext.code) {
                            (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>).getMethod(
                                methodName(1, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        } as Char
                        work[second] = mixed
                        // keyChars[second] becomes state.current, so this output is masked with
                        // the key char that was just stored.
                        keyChars[second] = state.current
                        // Because the result is narrowed to a char, only the low 16 bits of each
                        // term count. The constant's low 16 bits are 0x630a, so each seed term
                        // reduces to that seed's low bits XOR 0x630a.
                        out[state.index] = (
                            (input[state.index].code xor keyChars[second].code).toLong()
                                xor (streamSeed xor 0x7e2d2a1262c5630aL)
                                xor (intSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                xor (charSeed.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                            ).toInt().toChar()
                        // index is incremented directly here, while the reflective calls above
                        // receive state.
                        state.index++
                    }
                    return String(out)
                }

                /**
                 * The value starts at 114 + 7 * valueSeed, and each later byte adds a NAME_BYTES
                 * entry read from position 4 onward when indexSeed is 0.
                 */
                private fun methodName(valueSeed: Int, lengthSeed: Int, indexSeed: Int): String {
                    var value = valueSeed * 7 + 114
                    val size = lengthSeed * 4 + 1
                    var position = 4 - indexSeed * 3
                    val bytes = ByteArray(size)
                    var count = 0
                    while (true) {
                        bytes[count] = value.toByte()
                        count++
                        if (count == size) {
                            return latin1String(bytes)
                        }
                        val delta = NAME_BYTES[position]
                        position++
                        value += delta
                    }
                }
            }
        }
    }
}

// Resolves a static method once, caches it under the id and calls it; a reflective
// failure is rethrown as its cause when it has one.
private fun invokeCached(id: Int, vararg args: Any?, resolve: () -> Method): Any? {
    // Lookup and store are separate steps, so concurrent first calls for one id may each run
    // resolve, and the stored entry is whichever put runs last.
    try {
        var method: Any? = ReflectionCache.methods.get(id)
        if (method == null) {
            method = resolve()
            ReflectionCache.methods.put(id, method)
        }
        // A null receiver invokes a static method. invoke boxes primitive results, which is why
        // callers cast to Int, Long or Char.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps exceptions from the called method in InvocationTargetException, so
        // rethrowing the cause surfaces the method's own exception, while a Throwable with no
        // cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

// Each byte becomes the char with the same low eight bits.
private fun latin1String(bytes: ByteArray): String {
    // Masking with 0xff maps negative bytes to 128 to 255, for example -102 to 154, instead of a
    // sign-extended char.
    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
}
