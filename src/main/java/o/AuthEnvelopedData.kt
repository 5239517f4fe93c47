/*
 * Defines scanner events (state updates, state commits, result updates and a none marker) and
 * validation states (message, idle, done) as sealed value types whose equals and hashCode use
 * their fields, while every toString builds its text from fragments rebuilt on each call. Each
 * rebuild runs through invokeCached, which looks up a java.lang.reflect.Method by integer key in
 * ReflectionCache.methods. On the first lookup it resolves the method through
 * ReflectionCache.loadClass and a name from that class's own decodeName, then stores and invokes
 * it. The decoders keep private tables and share nothing but that cache. Their loops pass mutable
 * cursor objects into reflective calls and only end if those calls move the cursor's index.
 */
package o

import java.lang.reflect.Method

/**
 * Resolves a method through the shared reflection cache, storing it on first use, and invokes it statically.
 * Failures are rethrown as their cause when one exists.
 */
private fun invokeCached(key: Int, args: Array<out Any?>, resolve: () -> Method): Any? {
    // A missing entry is resolved once and stored under its key, so later calls with that key
    // never run the resolve lambda. Callers that reuse a key share whichever Method was stored
    // first, as several decoders below do.
    try {
        var method = ReflectionCache.methods[key]
        if (method == null) {
            method = resolve()
            ReflectionCache.methods[key] = method
        }
        // A null receiver means the resolved method has to be static. The args array is spread
        // into the method's parameter list.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Unwraps wrappers such as InvocationTargetException so callers see the exception thrown
        // inside the invoked method. A throwable with no cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

/** Builds a string whose characters are the unsigned values of [bytes] (high byte zero). */
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/**
 * Acts only as a namespace: it declares no members of its own and holds the Event and Validation
 * hierarchies.
 */
class AuthEnvelopedData {

    // Sealed root of the scanner events, so a when over Event can be exhaustive across the Update
    // subclasses nested inside it.
    sealed class Event : ScannerEvent {

        sealed class Update : Event() {

            /**
             * Pairs a ScannerState with a ScannerMode. The mode is private, so outside code sees
             * it only through toString, equals and hashCode.
             */
            class StateUpdate(val state: ScannerState, private val mode: ScannerMode) : Update() {

                override fun toString(): String {
                    // Places state and mode between three rebuilt fragments. Interning makes
                    // repeated calls return the pooled String instance, but the decoding and
                    // reflective calls still run on every call.
                    return StringBuilder(decode(true, byteArrayOf(), intArrayOf()).intern())
                        .append(state)
                        .append(decode(true, byteArrayOf(), intArrayOf()).intern())
                        .append(mode)
                        .append(decode(true, byteArrayOf(1), intArrayOf()).intern())
                        .toString()
                }

                /**
                 * Uses the usual 31 multiplier. It agrees with equals because any two updates that
                 * compare equal share the same state value and the same mode instance.
                 */
                override fun hashCode(): Int = state.hashCode() * 31 + mode.hashCode()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is StateUpdate) return false
                    if (state != other.state) return false
                    // Mode is compared by reference while state uses equals, so two distinct mode
                    // objects make the updates unequal even if the modes would compare equal.
                    return mode === other.mode
                }

                private companion object {
                    /** Character table the encoded strings are cut from. */
                    private val TABLE = charArrayOf()

                    /** Byte data from which reflective method names are rebuilt. */
                    private val NAME_DATA = byteArrayOf()

                    /**
                     * Maps the whole TABLE through a reflective one-int method, cuts out a slice,
                     * optionally chains each char with the previous output, then rotates,
                     * optionally reverses and finally subtracts a shift. Each stage works on the
                     * previous stage's result, so changing the order changes the output.
                     */
                    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                        val cursor = CharCursor()
                        // params holds start, length, shift and rotation in that order. An array
                        // with fewer than four entries throws ArrayIndexOutOfBoundsException
                        // before any decoding starts.
                        val start = params[0]
                        val length = params[1]
                        val shift = params[2]
                        val rotation = params[3]
                        val table = CharArray(TABLE.size)
                        for (i in TABLE.indices) {
                            // Key 26989468 is also used by ResultUpdate's decoder with a different
                            // name lambda, so whichever class resolves first decides the Method
                            // both use. The cast to Char throws ClassCastException if the invoked
                            // method returns anything else.
                            table[i] = invokeCached(26989468, arrayOf(TABLE[i].code)) {
                                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(decodeName(0, 0, NAME_DATA.size), Int::class.java)
                            } as Char
                        }
                        val source = CharArray(length)
                        // Requires start + length to be at most the table size, otherwise
                        // arraycopy throws IndexOutOfBoundsException.
                        System.arraycopy(table, start, source, 0, length)
                        val chained: CharArray
                        if (flags != null) {
                            chained = CharArray(length)
                            var previous = '\u0000'
                            cursor.index = 0
                            while (cursor.index < length) {
                                val position = cursor.index
                                val current = source[cursor.index]
                                // A flag byte of 1 selects the method under key 1317125068, and
                                // any other byte selects key 253592377. Both receive the current
                                // char code and the previous output code, and the first step gets
                                // 0 as the previous code. flags must have at least length entries.
                                if (flags[cursor.index].toInt() == 1) {
                                    chained[position] = invokeCached(1317125068, arrayOf(current.code, previous.code)) {
                                        (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                            .getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                                    } as Char
                                } else {
                                    chained[position] = invokeCached(253592377, arrayOf(current.code, previous.code)) {
                                        (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                            .getMethod(decodeName(0, 0, 1), Int::class.java, Int::class.java)
                                    } as Char
                                }
                                // previous is taken from the output just written, not from source,
                                // so each decoded char feeds into the next step.
                                previous = chained[cursor.index]
                                // moves the cursor to the next position
                                invokeCached(-1571968791, arrayOf(cursor, cursor)) {
                                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                }
                            }
                        } else {
                            chained = source
                        }
                        // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
                        // "cdeab": the first two chars move to the end.
                        if (rotation > 0) {
                            val copy = CharArray(length)
                            System.arraycopy(chained, 0, copy, 0, length)
                            System.arraycopy(copy, 0, chained, length - rotation, rotation)
                            System.arraycopy(copy, rotation, chained, 0, length - rotation)
                        }
                        val ordered: CharArray
                        // Reversal writes into a fresh array. Continuing the example, "cdeab"
                        // becomes "baedc".
                        if (reverse) {
                            ordered = CharArray(length)
                            cursor.index = 0
                            while (cursor.index < length) {
                                ordered[cursor.index] = chained[length - cursor.index - 1]
                                cursor.index++
                            }
                        } else {
                            ordered = chained
                        }
                        // params[2] is the same value as shift. This last stage changes ordered in
                        // place, and each code converts back with toChar, so results wrap modulo
                        // 65536.
                        if (shift > 0) {
                            cursor.index = 0
                            while (cursor.index < length) {
                                ordered[cursor.index] = (ordered[cursor.index].code - params[2]).toChar()
                                cursor.index++
                            }
                        }
                        return String(ordered)
                    }

                    /**
                     * The first char code is seed + 107. Each later char subtracts the next
                     * NAME_DATA byte, starting at index 4 - offset * 2. Codes pass through toByte,
                     * keeping only their low 8 bits, and asciiString reads those bits as unsigned,
                     * so codes wrap modulo 256. When count is 0 the size is 1, and the loop
                     * returns a single char without reading NAME_DATA.
                     */
                    private fun decodeName(offset: Int, count: Int, seed: Int): String {
                        var value = seed + 107
                        var index = 4 - offset * 2
                        val size = 1 - count * 2
                        val bytes = ByteArray(size)
                        var i = 0
                        while (true) {
                            bytes[i] = value.toByte()
                            if (i == size - 1) return asciiString(bytes)
                            val delta = NAME_DATA[index]
                            i++
                            index++
                            value -= delta
                        }
                    }
                }
            }

            /**
             * Has the same fields and equality rules as StateUpdate but is a separate type, so a
             * StateCommit never equals a StateUpdate with the same state and mode.
             */
            class StateCommit(val state: ScannerState, private val mode: ScannerMode) : Update() {

                override fun toString(): String {
                    // Each fragment comes from the block decoder below. The second argument sets
                    // how many decoded chars are kept.
                    return StringBuilder(decode(intArrayOf(), 20).intern())
                        .append(state)
                        .append(decode(intArrayOf(), 11).intern())
                        .append(mode)
                        .append(decode(intArrayOf(-230295626, -628689838), 1).intern())
                        .toString()
                }

                override fun hashCode(): Int = state.hashCode() * 31 + mode.hashCode()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is StateCommit) return false
                    if (state != other.state) return false
                    return mode === other.mode
                }

                private companion object {
                    /** Key table used by the block decoder. */
                    private val TABLE = intArrayOf()

                    /** Byte data from which reflective method names are rebuilt. */
                    private val NAME_DATA = byteArrayOf()

                    /**
                     * Returns a new array with each TABLE entry passed through the reflective
                     * one-int method stored under key -1907295932. TABLE itself is left unchanged.
                     */
                    private fun transformTable(): IntArray {
                        val result = IntArray(TABLE.size)
                        for (i in TABLE.indices) {
                            result[i] = invokeCached(-1907295932, arrayOf(TABLE[i])) {
                                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                    .getMethod(decodeName(0, 0, -1), Int::class.java)
                            } as Int
                        }
                        return result
                    }

                    /**
                     * Treats each pair of ints as one 64-bit block split into left and right
                     * halves and runs it through a 16-round Feistel network. Each round XORs in a
                     * key word, applies BlockState.mix and a reflective combining step, then moves
                     * the halves along. Every finished block contributes four chars to the output.
                     */
                    private fun decode(data: IntArray, length: Int): String {
                        val block = BlockState()
                        val halves = CharArray(4)
                        // Holds two chars per input int, so n ints yield 2n chars. String(out, 0,
                        // length) throws IndexOutOfBoundsException if length is greater than 2n.
                        val out = CharArray(data.size * 2)
                        // sized only sets the key length. The second transformTable call provides
                        // the key contents, and both calls run the full reflective mapping.
                        val sized = transformTable()
                        val key = IntArray(sized.size)
                        val transformed = transformTable()
                        System.arraycopy(transformed, 0, key, 0, key.size)
                        block.index = 0
                        // The loop reads data[index + 1] and writes out[index * 2] through
                        // out[index * 2 + 3]. These line up with out's size only if the reflective
                        // call at the end of each pass moves the index forward by two.
                        while (block.index < data.size) {
                            // Splitting into 16-bit chars and joining them again gives back the
                            // original int. For example, 0x12345678 splits into 0x1234 and 0x5678
                            // and rejoins as 0x12345678, and -1 survives the same way because
                            // toChar drops the sign bits.
                            halves[0] = (data[block.index] shr 16).toChar()
                            halves[1] = data[block.index].toChar()
                            halves[2] = (data[block.index + 1] shr 16).toChar()
                            halves[3] = data[block.index + 1].toChar()
                            block.left = (halves[0].code shl 16) + halves[1].code
                            block.right = (halves[2].code shl 16) + halves[3].code
                            // prepareKey gets the same key array before the rounds and again after
                            // the output is split. Any change it makes to the array carries over
                            // into the next block.
                            BlockState.prepareKey(key)
                            for (round in 0 until 16) {
                                block.left = block.left xor key[round]
                                val mixed = BlockState.mix(block.left)
                                val next = invokeCached(-1961624268, arrayOf(block, mixed, block, block)) {
                                    (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                } as Int
                                block.left = block.right
                                block.right = next
                            }
                            // This swap reverses the one done in the last round. key[16] and
                            // key[17] are then XORed into the halves, so key needs at least 18
                            // entries.
                            val swap = block.left
                            block.left = block.right
                            block.right = swap
                            block.right = block.right xor key[16]
                            block.left = block.left xor key[17]
                            // ushr is used here and shr on input, but toChar keeps only the low 16
                            // bits, so the choice does not change the chars.
                            halves[0] = (block.left ushr 16).toChar()
                            halves[1] = block.left.toChar()
                            halves[2] = (block.right ushr 16).toChar()
                            halves[3] = block.right.toChar()
                            BlockState.prepareKey(key)
                            out[block.index * 2] = halves[0]
                            out[block.index * 2 + 1] = halves[1]
                            out[block.index * 2 + 2] = halves[2]
                            out[block.index * 2 + 3] = halves[3]
                            // moves the block index forward
                            invokeCached(1839068945, arrayOf(block, block)) {
                                (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            }
                        }
                        return String(out, 0, length)
                    }

                    /**
                     * Starts at 103 - seed * 3 and adds each delta. Because index is incremented
                     * before each read, the first byte read is NAME_DATA[offset + 5]. The size is
                     * count * 2 + 1, so a count of 0 returns one char and reads no data.
                     */
                    private fun decodeName(count: Int, seed: Int, offset: Int): String {
                        val size = count * 2 + 1
                        var value = 103 - seed * 3
                        var index = offset + 4
                        val bytes = ByteArray(size)
                        var i = 0
                        while (true) {
                            bytes[i] = value.toByte()
                            index++
                            if (i == size - 1) return asciiString(bytes)
                            val delta = NAME_DATA[index]
                            i++
                            value += delta
                        }
                    }
                }
            }

            /**
             * Wraps one ScannerResult. Equality and hashing use only that result.
             */
            class ResultUpdate(val result: ScannerResult) : Update() {

                override fun toString(): String {
                    // Places the result between two rebuilt fragments, each interned after
                    // decoding.
                    return StringBuilder(decode(true, byteArrayOf(), intArrayOf()).intern())
                        .append(result)
                        .append(decode(true, byteArrayOf(1), intArrayOf()).intern())
                        .toString()
                }

                override fun hashCode(): Int = result.hashCode()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ResultUpdate) return false
                    return result == other.result
                }

                private companion object {
                    /** Character table the encoded strings are cut from. */
                    private val TABLE = charArrayOf()

                    /** Byte data from which reflective method names are rebuilt. */
                    private val NAME_DATA = byteArrayOf()

                    /**
                     * Runs the same pipeline as StateUpdate's decoder and uses the same four
                     * reflection keys. The name lambdas differ, but a key stored first by either
                     * class is reused by the other.
                     */
                    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                        val cursor = CharCursor()
                        val start = params[0]
                        val length = params[1]
                        val shift = params[2]
                        val rotation = params[3]
                        val table = CharArray(TABLE.size)
                        for (i in TABLE.indices) {
                            table[i] = invokeCached(26989468, arrayOf(TABLE[i].code)) {
                                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(
                                        decodeName(NAME_DATA.size, NAME_DATA.size - 4, NAME_DATA.size - 4),
                                        Int::class.java
                                    )
                            } as Char
                        }
                        val source = CharArray(length)
                        System.arraycopy(table, start, source, 0, length)
                        val chained: CharArray
                        if (flags != null) {
                            chained = CharArray(length)
                            var previous = '\u0000'
                            cursor.index = 0
                            while (cursor.index < length) {
                                val position = cursor.index
                                val current = source[cursor.index]
                                if (flags[cursor.index].toInt() == 1) {
                                    chained[position] = invokeCached(1317125068, arrayOf(current.code, previous.code)) {
                                        (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                            .getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                                    } as Char
                                } else {
                                    chained[position] = invokeCached(253592377, arrayOf(current.code, previous.code)) {
                                        (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                            .getMethod(decodeName(1, 0, 0), Int::class.java, Int::class.java)
                                    } as Char
                                }
                                previous = chained[cursor.index]
                                // moves the cursor to the next position
                                invokeCached(-1571968791, arrayOf(cursor, cursor)) {
                                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                }
                            }
                        } else {
                            chained = source
                        }
                        if (rotation > 0) {
                            val copy = CharArray(length)
                            System.arraycopy(chained, 0, copy, 0, length)
                            System.arraycopy(copy, 0, chained, length - rotation, rotation)
                            System.arraycopy(copy, rotation, chained, 0, length - rotation)
                        }
                        val ordered: CharArray
                        if (reverse) {
                            ordered = CharArray(length)
                            cursor.index = 0
                            while (cursor.index < length) {
                                ordered[cursor.index] = chained[length - cursor.index - 1]
                                cursor.index++
                            }
                        } else {
                            ordered = chained
                        }
                        if (shift > 0) {
                            cursor.index = 0
                            while (cursor.index < length) {
                                ordered[cursor.index] = (ordered[cursor.index].code - params[2]).toChar()
                                cursor.index++
                            }
                        }
                        return String(ordered)
                    }

                    /**
                     * Starts at seed + 107, begins reading at 3 - offset * 3 + 1 because index is
                     * incremented before each read, and adds each byte. The size is 1 - count * 2,
                     * so a count of 0 gives a single char.
                     */
                    private fun decodeName(seed: Int, offset: Int, count: Int): String {
                        var value = seed + 107
                        var index = 3 - offset * 3
                        val size = 1 - count * 2
                        val bytes = ByteArray(size)
                        var i = 0
                        while (true) {
                            bytes[i] = value.toByte()
                            index++
                            if (i == size - 1) return asciiString(bytes)
                            val delta = NAME_DATA[index]
                            i++
                            value += delta
                        }
                    }
                }
            }

            /**
             * Singleton with no fields. equals also accepts any object that is None, and hashCode
             * is a fixed constant.
             */
            object None : Update() {
                /** Byte data from which reflective method names are rebuilt. */
                private val NAME_DATA = byteArrayOf()

                private const val KEY = 661538787

                override fun toString(): String = decode(true, 1, charArrayOf(), 6, 290).intern()

                override fun hashCode(): Int = -1244382126

                override fun equals(other: Any?): Boolean = this === other || other is None

                /**
                 * Adds offset to each char, passes the sum with KEY to the reflective two-int
                 * method under key 2055536084, then rotates left and optionally reverses. With
                 * rotation 1, "abcdef" becomes "bcdefa", and reversing that gives "afedcb". chars
                 * must hold at least length entries.
                 */
                private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
                    val cursor = ShiftCursor()
                    var result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        cursor.current = chars[cursor.index]
                        // The sum converts back with toChar, so codes above 65535 wrap around.
                        result[cursor.index] = (cursor.current.code + offset).toChar()
                        val position = cursor.index
                        val shifted = result[position]
                        result[position] = invokeCached(2055536084, arrayOf(shifted.code, KEY)) {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                        } as Char
                        advance(cursor)
                    }
                    if (rotation > 0) {
                        // Rotation is stored on the cursor, and the arraycopy calls below read it
                        // back from there.
                        cursor.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                        System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            reversed[cursor.index] = result[length - cursor.index - 1]
                            advance(cursor)
                        }
                        result = reversed
                    }
                    return String(result)
                }

                /** Moves the cursor to the next position. */
                private fun advance(cursor: ShiftCursor) {
                    // Key -508744446 belongs only to this helper, so each of its cursor steps uses
                    // the Method stored under that key.
                    invokeCached(-508744446, arrayOf(cursor, cursor)) {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }

                /**
                 * Starts at seed * 4 + 122 and subtracts each byte. Index is incremented before
                 * each read, so reading begins at 4 - offset * 3. The size is count * 4 + 1.
                 */
                private fun decodeName(offset: Int, count: Int, seed: Int): String {
                    val size = count * 4 + 1
                    var index = 3 - offset * 3
                    var value = seed * 4 + 122
                    val bytes = ByteArray(size)
                    var i = 0
                    while (true) {
                        bytes[i] = value.toByte()
                        if (i == size - 1) return asciiString(bytes)
                        index++
                        i++
                        value -= NAME_DATA[index]
                    }
                }
            }
        }
    }

    // Sealed root of the validation states. It implements OnDeviceValidationTransformer, and its
    // three cases are nested below.
    sealed class Validation : OnDeviceValidationTransformer {

        /**
         * Wraps a message string, and equality compares string contents.
         */
        class Message(val message: String) : Validation() {

            override fun toString(): String {
                // Places the message between two rebuilt fragments. The second call passes a
                // single data char, so that fragment is one char long.
                return StringBuilder(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
                    .append(message)
                    .append(decode(charArrayOf(), 597328236, charArrayOf('\u3eca'), '\u08f4', charArrayOf()).intern())
                    .toString()
            }

            override fun hashCode(): Int = message.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Message) return false
                return message == other.message
            }

            private companion object {
                /** Byte data from which reflective method names are rebuilt. */
                private val NAME_DATA = byteArrayOf()

                private const val NAME_SEED = 43
                private const val KEY_LONG = 8041003224738072316L
                private const val KEY_INT = 1657103114
                private const val KEY_CHAR = '\u630a'
                private const val MASK = 0x7e2d2a1262c5630aL

                /**
                 * Copies seeds and taps so the callers' arrays stay unchanged. It mixes salt into
                 * state[0] and adjust into tapState[2], then for each data char gets two indices
                 * from reflective calls on stream and updates the working arrays. Each output char
                 * is the data char XOR state[second] XOR a fixed constant. seeds needs at least
                 * four entries and taps at least three.
                 */
                private fun decode(taps: CharArray, adjust: Int, data: CharArray, salt: Char, seeds: CharArray): String {
                    val stream = KeyStream()
                    val state = CharArray(seeds.size)
                    val tapState = CharArray(taps.size)
                    System.arraycopy(seeds, 0, state, 0, state.size)
                    System.arraycopy(taps, 0, tapState, 0, tapState.size)
                    state[0] = (state[0].code xor salt.code).toChar()
                    // adjust is cut to its low 16 bits first, so for example 65537 adds 1.
                    tapState[2] = (tapState[2].code + adjust.toChar().code).toChar()
                    val length = data.size
                    val out = CharArray(length)
                    stream.index = 0
                    while (stream.index < length) {
                        val first = invokeCached(-818761910, arrayOf(stream)) {
                            // 43 and 5 is 1 (0b101011 masked with 0b101), so the lambda calls
                            // decodeName(1, 0, -1), which has size 1.
                            val seed = NAME_SEED and 5
                            (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                                .getMethod(decodeName(seed, seed - 1, seed - 2), Any::class.java)
                        } as Int
                        val second = invokeCached(-1356573093, arrayOf(stream)) {
                            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        } as Int
                        // Cannot overflow Int: the largest char code gives 65535 × 32718 =
                        // 2,144,174,130, just under Int.MAX_VALUE.
                        val product = state[stream.index % 4].code * 32718
                        val tap = tapState[first]
                        invokeCached(1813657188, arrayOf(stream, product, tap.code)) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        }
                        val secondProduct = state[second].code * 32718
                        val secondTap = tapState[first]
                        tapState[second] = invokeCached(-1139470247, arrayOf(secondProduct, secondTap.code)) {
                            (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                                .getMethod(decodeName(0, 0, -1), Int::class.java, Int::class.java)
                        } as Char
                        // stream.key is read after two reflective calls that got stream as an
                        // argument, so state[second] gets whatever those calls left in it.
                        state[second] = stream.key
                        // Everything after the first term is a constant. The final
                        // toInt().toChar() keeps 16 bits, so only the low 16 bits of that constant
                        // affect the output.
                        val mixed = (data[stream.index].code xor state[second].code).toLong() xor
                            (KEY_LONG xor MASK) xor
                            (KEY_INT.toLong() xor MASK).toInt().toLong() xor
                            (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()
                        out[stream.index] = mixed.toInt().toChar()
                        stream.index++
                    }
                    return String(out)
                }

                /**
                 * Starts at 121 - seed * 7 and subtracts each byte. Index is incremented before
                 * each read, so the first byte read is NAME_DATA[offset + 5]. The size is 1 -
                 * count * 3, so a count of 0 gives one char.
                 */
                private fun decodeName(seed: Int, count: Int, offset: Int): String {
                    var value = 121 - seed * 7
                    val size = 1 - count * 3
                    var index = offset + 4
                    val bytes = ByteArray(size)
                    var i = 0
                    while (true) {
                        index++
                        bytes[i] = value.toByte()
                        if (i == size - 1) return asciiString(bytes)
                        value -= NAME_DATA[index]
                        i++
                    }
                }
            }
        }

        /**
         * Singleton validation state. It has a fixed hashCode, and equals accepts any object that
         * is Idle.
         */
        object Idle : Validation() {
            /** Byte data from which reflective method names are rebuilt. */
            private val NAME_DATA = byteArrayOf()

            private const val NAME_SEED = 71

            /** Character table the encoded strings are cut from. */
            private val TABLE = charArrayOf()

            private const val KEY = -1975575439

            private val useCharIndices = true
            private val useByteIndices = true

            /**
             * Passes offset 127 and a byte array of indices. Both other index sources are null.
             */
            override fun toString(): String = decode(null, 127, null, byteArrayOf()).intern()

            override fun hashCode(): Int = 882726662

            override fun equals(other: Any?): Boolean = this === other || other is Idle

            /**
             * Maps TABLE through the reflective method under key 678113782 and gets one delta from
             * KEY. It then reads indices from the end of the array backward, looks each one up in
             * the mapped table after adding offset, and subtracts delta. For bytes [b0, b1, b2],
             * output[0] comes from b2.
             */
            private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray): String {
                val cursor = ReverseCursor()
                val source = CharArray(TABLE.size)
                for (i in TABLE.indices) {
                    source[i] = invokeCached(678113782, arrayOf(TABLE[i].code)) {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(
                                decodeName(NAME_DATA.size, NAME_DATA.size - 4, NAME_DATA.size - 4),
                                Int::class.java
                            )
                    } as Char
                }
                val delta = invokeCached(1899903855, arrayOf(KEY)) {
                    // 71 and 0xb is 3 (0b1000111 masked with 0b1011), so the name comes from
                    // decodeName(3, 0, 0), which has size 1.
                    val seed = NAME_SEED and 0xb
                    (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(decodeName(seed, seed - 3, seed - 3), Int::class.java)
                } as Int
                if (useByteIndices) {
                    cursor.length = bytes.size
                    val out = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Bytes are signed, so with offset 127 a byte of -100 reads source[27] and
                        // a byte of 100 reads source[227].
                        out[cursor.index] = (source[bytes[cursor.length - 1 - cursor.index] + offset].code - delta).toChar()
                        advance(cursor)
                    }
                    return String(out)
                }
                if (useCharIndices) {
                    val indices = chars!!
                    cursor.length = indices.size
                    val out = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        out[cursor.index] = (source[indices[cursor.length - 1 - cursor.index].code - offset].code - delta).toChar()
                        advance(cursor)
                    }
                    return String(out)
                }
                val indices = ints!!
                cursor.length = indices.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (source[indices[cursor.length - 1 - cursor.index] - offset].code - delta).toChar()
                    cursor.index++
                }
                return String(out)
            }

            /** Moves the cursor to the next position. */
            private fun advance(cursor: ReverseCursor) {
                invokeCached(-1584789702, arrayOf(cursor, cursor)) {
                    val seed = NAME_DATA[1] - 1
                    (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(decodeName(seed, seed, seed), Any::class.java, Any::class.java)
                }
            }

            /**
             * Starts at seed + 97 and adds each byte. Index is incremented before each read, so
             * reading begins at 4 - offset * 2. The size is 1 - count * 2.
             */
            private fun decodeName(seed: Int, offset: Int, count: Int): String {
                var value = seed + 97
                var index = 3 - offset * 2
                val size = 1 - count * 2
                val bytes = ByteArray(size)
                var i = 0
                while (true) {
                    index++
                    bytes[i] = value.toByte()
                    if (i == size - 1) return asciiString(bytes)
                    val step = NAME_DATA[index]
                    i++
                    value += step
                }
            }
        }

        /**
         * Singleton validation state. It has a fixed hashCode, and equals accepts any object that
         * is Done.
         */
        object Done : Validation() {
            /** Byte data from which reflective method names are rebuilt. */
            private val NAME_DATA = byteArrayOf()

            /** Character table the encoded strings are cut from. */
            private val TABLE = charArrayOf()

            private const val KEY = 8798354886548377027L

            /**
             * Decodes 15 chars starting at TABLE index 0, using the given salt char.
             */
            override fun toString(): String = decode(15, '\u3879', 0).intern()

            override fun hashCode(): Int = -393284664

            override fun equals(other: Any?): Boolean = this === other || other is Done

            /**
             * Widens each TABLE char to a Long through the method under key -1906896943. It passes
             * that Long, the position as a Long, KEY and the salt code to a four-argument
             * reflective method and keeps the low 16 bits of each result as a char. TABLE needs at
             * least offset + length entries.
             */
            private fun decode(length: Int, salt: Char, offset: Int): String {
                val cursor = LongCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val source = TABLE[cursor.index + offset]
                    val expanded = invokeCached(-1906896943, arrayOf(source.code)) {
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.java)
                    } as Long
                    val step = cursor.index.toLong()
                    val seed = KEY
                    values[position] = invokeCached(-1618389283, arrayOf(expanded, step, seed, salt.code)) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    } as Long
                    advance(cursor)
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits, so a value of 0x12345 becomes
                    // the char with code 0x2345.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                return String(chars)
            }

            /** Moves the cursor to the next position. */
            private fun advance(cursor: LongCursor) {
                // Uses the same loadClass arguments as Idle's key 678113782 but its own cache key,
                // so each is resolved separately.
                invokeCached(-583565890, arrayOf(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                }
            }

            /**
             * Starts at seed * 4 + 112 and adds each byte. Index is incremented after each read,
             * so the first byte read is NAME_DATA[offset * 2 + 4]. The size is count * 3 + 1, so
             * both calls in this object, with count 0, return a single char.
             */
            private fun decodeName(seed: Int, offset: Int, count: Int): String {
                val size = count * 3 + 1
                var index = offset * 2 + 4
                var value = seed * 4 + 112
                val bytes = ByteArray(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    bytes[i] = value.toByte()
                    if (next == size) return asciiString(bytes)
                    val step = NAME_DATA[index]
                    i = next
                    value += step
                    index++
                }
            }
        }
    }
}
