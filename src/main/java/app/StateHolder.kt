/*
 * Wraps a StateValue and defines a sealed State hierarchy of three concrete kinds: a SubState
 * singleton, an Empty singleton and a Text state that carries a string. Each kind supplies its own
 * toString, equals and hashCode, and these read and update counters held in companion objects, so
 * all instances of a class share that state. Every toString builds its text with a companion
 * decode helper. These helpers transform char tables through static methods that are looked up by
 * reflection the first time and then reused from a method cache keyed by integers. The decoded
 * fragments are interned, so repeated calls return pooled strings.
 */
package app

import java.lang.reflect.Method

/**
 * Equality and hashing depend only on the wrapped value, so two holders are equal exactly when
 * their StateValues are equal, and a holder's hash code matches its value's hash code.
 */
class StateHolder(private val write: StateValue) {

    override fun toString(): String {
        val write = this.write
        // The prefix and the suffix are both passed through intern(), so every call shares the
        // same pooled String instances and only the appended value differs.
        val prefix = decode(false, byteArrayOf(), intArrayOf()).intern()
        val builder = StringBuilder(prefix).append(write)
        return builder.append(decode(false, byteArrayOf(1), intArrayOf()).intern()).toString()
    }

    override fun hashCode(): Int {
        return write.hashCode()
    }

    fun write(): StateValue {
        return write
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateHolder) return false
        return write == other.write
    }

    companion object {
        /**
         * encodedChars is the source table that every decode call maps character by character.
         * nameBytes supplies the byte deltas that decodeName subtracts when it builds a method
         * name.
         */
        private val encodedChars: CharArray = charArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()

        // Decodes a string from the shared character table; params holds start, length, shift and rotation.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // The cursor's read field is the loop index in every loop below. In the flag loop it
            // is moved forward by a reflective call rather than by ++, so that loop ends only when
            // that call advances it.
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // The whole table is mapped through a cached one-int static method before the
            // requested slice is cut, so the cost grows with the table size and not with the
            // requested length.
            val table = CharArray(encodedChars.size)
            for (index in encodedChars.indices) {
                table[index] = call(26989468, {
                    (RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                }, encodedChars[index].code) as Char
            }

            val part = CharArray(length)
            // Takes length chars starting at start from the mapped table. start + length must not
            // exceed the table size, otherwise arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, part, 0, length)

            var result: CharArray
            // With a flags array each output char is chained: it comes from the current input char
            // and the previous output char. A flag of 1 picks one two-int method and any other
            // value picks the other. flags must hold at least length entries.
            if (flags != null) {
                result = CharArray(length)
                // The chain starts from code 0, so the first char is combined with zero and not
                // with a char that came before.
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val position = cursor.read
                    if (flags[cursor.read].toInt() == 1) {
                        result[position] = call(1317125068, {
                            val count = nameBytes.size.toByte()
                            val offset = (count - 4).toByte()
                            (RuntimeLoader.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(decodeName(count.toInt(), offset.toShort(), offset),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, part[cursor.read].code, previous.code) as Char
                    } else {
                        result[position] = call(253592377, {
                            (RuntimeLoader.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(decodeName(3, 0, 0),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, part[cursor.read].code, previous.code) as Char
                    }
                    // The value carried to the next step is the transformed char, not the input
                    // char, so changing one position changes the input to every later position.
                    previous = result[cursor.read]
                    // Advances the cursor.
                    call(-1571968791, {
                        (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
            } else {
                result = part
            }

            // Rotates left by rotation places. For example, with length 5 and input "abcde",
            // rotation 2 copies "ab" to positions 3..4 and "cde" to positions 0..2, which gives
            // "cdeab". rotation must be between 0 and length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // The reversal runs after the rotation, so swapping these two blocks would give a
            // different string whenever both are active.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    reversed[cursor.read] = result[length - cursor.read - 1]
                    cursor.read++
                }
                result = reversed
            }

            // Subtracts params[2] from every char code, using Kotlin's Char minus Int. For
            // example, 'd' with a shift of 3 becomes 'a'. The full order is: map the table, slice,
            // chain, rotate, reverse, shift.
            if (shift > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    result[cursor.read] = result[cursor.read] - params[2]
                    cursor.read++
                }
            }

            return String(result)
        }

        // Looks up a cached method (creating it on a miss) and invokes it statically, unwrapping the cause on failure.
        private fun call(key: Int, create: () -> Method, vararg args: Any): Any? {
            try {
                // The method is created lazily. On a cache miss, create() does the reflective
                // lookup and its result is stored under key, so later calls with the same key skip
                // the lookup.
                var method: Any? = RuntimeLoader.methodCache.get(key)
                if (method == null) {
                    method = create()
                    RuntimeLoader.methodCache.put(key, method)
                }
                // The receiver is null, so each cached method must be static. The args are spread
                // into the varargs of Method.invoke in the same order they were given.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions raised by the target in
                // InvocationTargetException. Rethrowing the cause lets the target's own exception
                // reach the caller, and the original throwable is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of size * 2 + 1 chars. The first byte is 111 - base and each later byte is
         * the previous one minus the next nameBytes entry, starting at index 4 - 2 * start. For
         * example, size 0 gives one byte and reads no table entry.
         */
        private fun decodeName(base: Int, start: Short, size: Byte): String {
            var index = 3 - start * 2
            val length = size * 2 + 1
            val source = nameBytes
            var value = 111 - base
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // index is incremented before it is used, so the first delta comes from 4 - 2 *
                // start and not from 3 - 2 * start.
                index++
                bytes[position] = value.toByte()
                if (position == last) break
                position++
                value += -source[index]
            }
            // Masking with 0xff turns each byte into a char from 0 to 255 instead of a
            // sign-extended negative code.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * The shown subclasses of State are SubState.SingletonState, Empty and Text, each of which
     * pairs a custom toString with its own equals and hashCode rules.
     */
    sealed class State : StateType, OnDeviceValidationTransformer {

        sealed class SubState : State() {

            /**
             * The private constructor leaves INSTANCE, created in the companion init block, as the
             * only instance built by the shown code.
             */
            class SingletonState private constructor() : SubState() {

                override fun hashCode(): Int {
                    // counter bookkeeping only; the hash is constant
                    val first = flowParity + 121
                    flowCounter = first % 128
                    val second = flowParity + 77
                    flowCounter = second % 128
                    return -474903461
                }

                override fun equals(other: Any?): Boolean {
                    // flowCounter and flowParity take turns being read and written, and each new
                    // value is reduced mod 128, which keeps both counters in the range 0..127.
                    val step = flowCounter + 25
                    flowParity = step % 128
                    if (step % 2 == 0) {
                        // deliberate NullPointerException trap
                        (null as Array<Any>?)!!.size
                    }
                    if (this === other) {
                        val next = flowCounter + 3
                        flowParity = next % 128
                        return next % 2 != 0
                    }
                    if (other !is SingletonState) {
                        val next = flowCounter + 39
                        flowParity = next % 128
                        return next % 2 == 0
                    }
                    // An object of the same class that is not the same reference still compares
                    // equal.
                    return true
                }

                override fun toString(): String {
                    val step = flowCounter + 19
                    flowParity = step % 128
                    val out = arrayOfNulls<Any?>(1)
                    // The one-slot out array works as an output parameter, because decode writes
                    // its string into out[0] instead of returning it.
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                    val text = (out[0] as String).intern()
                    val next = flowCounter + 37
                    flowParity = next % 128
                    if (next % 2 == 0) {
                        // deliberate ArithmeticException trap
                        94 / 0
                    }
                    return text
                }

                companion object {

                    /**
                     * The three seeds get their values from initSeeds during class initialisation.
                     * The cipher reads them for every character it produces.
                     */
                    private var seedInt: Int = 0
                    private var seedChar: Char = '\u0000'
                    private var seedLong: Long = 0L
                    private val keyBytes: ByteArray = byteArrayOf()
                    private const val KEY_BASE = 127
                    /**
                     * The cipher counters and flow counters are shared by every call on this class
                     * and are reduced mod 128 after each update.
                     */
                    private var cipherCounter = 0
                    private var cipherParity = 1
                    private var flowCounter = 0
                    private var flowParity = 1

                    @JvmField
                    val INSTANCE: SingletonState

                    /**
                     * initSeeds runs before INSTANCE is constructed, so the seeds are in place
                     * before any instance can call toString.
                     */
                    init {
                        initSeeds()
                        INSTANCE = SingletonState()
                        val step = flowCounter + 59
                        flowParity = step % 128
                        if (step % 2 == 0) {
                            // deliberate ArithmeticException trap
                            32 / 0
                        }
                    }

                    private fun initSeeds() {
                        seedLong = 9091969481185780490L
                        seedInt = 1657103114
                        seedChar = '\u7ba5'
                    }

                    /**
                     * Works on copies of seed and keyStream, so the caller's arrays are not
                     * changed. For each input char it runs these steps. Two reflective calls on
                     * the cipher state give two indices, first and second. An update call receives
                     * a key product and work[first]. A char call computes the new work[second].
                     * keys[second] then takes the state's keyChar. The output char is the input
                     * xored with that key and with the combined seeds.
                     */
                    private fun decode(keyStream: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
                        val state = CipherState()
                        val keys = CharArray(seed.size)
                        val work = CharArray(keyStream.size)
                        System.arraycopy(seed, 0, keys, 0, keys.size)
                        System.arraycopy(keyStream, 0, work, 0, work.size)
                        // Needs seed to have at least one element and keyStream at least three,
                        // because keys[0] and work[2] are changed before the loop.
                        keys[0] = (keys[0].code xor mask.code).toChar()
                        work[2] = (work[2].code + offset).toChar()
                        val length = input.size
                        val result = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val step = cipherCounter + 115
                            cipherParity = step % 128
                            try {
                                // Each reflective method is resolved only once and kept in
                                // ReflectionCache.methodCache under its own int key, so later
                                // characters reuse the same Method.
                                var firstMethod: Any? = ReflectionCache.methodCache[-818761910]
                                if (firstMethod == null) {
                                    val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                                    val base: Byte = 0
                                    val same: Byte = base
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeName(base.toInt(), same, same, nameOut)
                                    firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                                    ReflectionCache.methodCache[-818761910] = firstMethod
                                }
                                val first = (firstMethod as Method).invoke(null, state) as Int

                                var secondMethod: Any? = ReflectionCache.methodCache[-1356573093]
                                if (secondMethod == null) {
                                    secondMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                    ReflectionCache.methodCache[-1356573093] = secondMethod
                                }
                                val second = (secondMethod as Method).invoke(null, state) as Int

                                // keys is indexed by state.index % 4, so seed must hold at least
                                // four chars. For example, index 6 reads keys[2].
                                val product = keys[state.index % 4].code * 32718
                                val firstChar = work[first]
                                var updateMethod: Any? = ReflectionCache.methodCache[1813657188]
                                if (updateMethod == null) {
                                    updateMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[1813657188] = updateMethod
                                }
                                (updateMethod as Method).invoke(null, state, product, firstChar.code)

                                val nextProduct = keys[second].code * 32718
                                val secondChar = work[first]
                                var charMethod: Any? = ReflectionCache.methodCache[-1139470247]
                                if (charMethod == null) {
                                    val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                                    val base: Byte = 0
                                    val next = (base + 1).toByte()
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeName(base.toInt(), next, (next - 1).toByte(), nameOut)
                                    charMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[-1139470247] = charMethod
                                }
                                val charValue = (charMethod as Method).invoke(null, nextProduct, secondChar.code) as Char

                                work[second] = charValue
                                keys[second] = state.keyChar
                                // Each seed is xored with the same 64-bit constant and cut to its
                                // own width before it joins the xor. The seeds do not change
                                // during a run, so their combined term is the same for every
                                // character, and toChar keeps only the low 16 bits.
                                result[state.index] = ((input[state.index].code xor keys[second].code).toLong()
                                        xor (seedLong xor 0x7e2d2a1262c5630aL)
                                        xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                        xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                                // The index moves forward only after a character is written. A
                                // throwable from any reflective step leaves through the catch and
                                // ends the whole decode.
                                state.index++
                            } catch (e: Throwable) {
                                // unwrap reflective invocation failures
                                throw e.cause ?: e
                            }
                            val next = cipherCounter + 13
                            cipherParity = next % 128
                        }
                        // The result goes to out[0], matching the output-parameter convention used
                        // by toString.
                        out[0] = String(result)
                    }

                    /**
                     * Builds 1 - 4 * lengthSeed bytes. The first byte is seed * 7 + 114, and each
                     * later byte subtracts the next keyBytes entry, starting at index start * 2 +
                     * 4. For example, lengthSeed 0 gives a single byte and reads no table entry.
                     */
                    private fun decodeName(start: Int, seed: Byte, lengthSeed: Byte, out: Array<Any?>) {
                        var position = start * 2 + 4
                        var current = seed * 7 + 114
                        val size = 1 - lengthSeed * 4
                        val source: ByteArray? = keyBytes
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var i = 0
                        if (source == null) {
                            position++
                            current += -last
                        }
                        while (true) {
                            bytes[i] = current.toByte()
                            if (i == last) {
                                // each byte becomes a char with a zero high byte
                                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                                return
                            }
                            i++
                            val delta = source!![position]
                            position++
                            current += -delta
                        }
                    }
                }
            }
        }

        /**
         * Empty is built only through its private constructor in the companion init block. It
         * compares equal by class and has a constant hash.
         */
        class Empty private constructor() : State(0) {

            companion object {
                /**
                 * charTable stays null until initCharTable runs in the companion init block, and
                 * decode maps it only when it is not null.
                 */
                private var charTable: CharArray? = null
                private val byteTable: ByteArray = byteArrayOf()
                private val xorKey: Int = 83

                // Counters that only feed the branch guards below.
                private var decodeCounter: Int = 0
                private var decodeStep: Int = 1
                private var callCounter: Int = 0
                private var callStep: Int = 1

                @JvmField
                val instance: Empty

                /**
                 * The table is filled before instance is created, so it is ready before the first
                 * toString.
                 */
                init {
                    initCharTable()
                    instance = Empty()
                    val tick = callStep + 37
                    callCounter = tick % 128
                    if (tick % 2 != 0) { }
                }

                // Rebuilds a string from the char table: maps each char through a reflective call,
                // mixes it with the flag bytes, then rotates, optionally reverses and shifts it.
                private fun decode(reverse: Boolean, values: ByteArray?, indices: IntArray, output: Array<Any?>) {
                    // indices holds the start of the slice, its length, the amount subtracted in
                    // the final pass (which is also that pass's switch) and the rotation amount
                    // (salt).
                    val token = CharCursor()
                    val start = indices[0]
                    val count = indices[1]
                    val mode = indices[2]
                    val salt = indices[3]
                    var out = charTable
                    if (out != null) {
                        val length = out.size
                        val mapped = CharArray(length)
                        val tick = decodeStep + 73
                        decodeCounter = tick % 128
                        if (tick % 2 != 0) { }
                        var j = 0
                        // Every char in the table is passed through the same cached one-int static
                        // method before slicing, which mirrors the mapping step in
                        // StateHolder.decode.
                        while (j < length) {
                            val c = out[j]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var method: Any? = MethodRegistry.cache.get(26989468)
                                if (method == null) {
                                    val type = MethodRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val zero: Byte = 0
                                    val tableSize = byteTable.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // For this lookup the name builder receives the byte table's
                                    // size as its base value, so changing the length of byteTable
                                    // changes the method name it resolves.
                                    methodName(zero.toInt(), zero.toInt(), tableSize.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    MethodRegistry.cache.put(26989468, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[j] = charValue
                            j++
                        }
                        out = mapped
                    }
                    // Copies count chars from start. start + count must fit within the mapped
                    // table.
                    var result = CharArray(count)
                    System.arraycopy(out, start, result, 0, count)
                    if (values != null) {
                        val tick = decodeStep + 45
                        decodeCounter = tick % 128
                        if (tick % 2 != 0) { }
                        val mixed = CharArray(count)
                        var previous = '\u0000'
                        token.position = 0
                        while (token.position < count) {
                            val loopTick = decodeStep + 49
                            decodeCounter = loopTick % 128
                            if (loopTick % 2 != 0) { }
                            // A flag of 1 picks the two-int method stored under key 1317125068,
                            // and any other value picks the one under key 253592377. Both receive
                            // the current char and the previous output char, with args[0] holding
                            // the current char.
                            if (values[token.position].toInt() == 1) {
                                val index = token.position
                                val current = result[token.position]
                                val charValue: Char = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method: Any? = MethodRegistry.cache.get(1317125068)
                                    if (method == null) {
                                        val type = MethodRegistry.resolveClass('\u0000', 1962, 56) as Class<*>
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        methodName(zero.toInt(), zero.toInt(), zero.toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        MethodRegistry.cache.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[index] = charValue
                            } else {
                                val index = token.position
                                val current = result[token.position]
                                val charValue: Char = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method: Any? = MethodRegistry.cache.get(253592377)
                                    if (method == null) {
                                        val type = MethodRegistry.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        methodName(zero.toInt(), zero.toInt(), (zero + 1).toByte().toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        MethodRegistry.cache.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[index] = charValue
                            }
                            // The char just written becomes the previous value for the next
                            // position, which chains every output char to all the chars before it.
                            previous = mixed[token.position]
                            // The cursor is advanced by a reflective two-object call that receives
                            // the cursor in both argument slots, so the loop relies on that call
                            // to move position forward.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = token
                                args[0] = token
                                var method: Any? = MethodRegistry.cache.get(-1571968791)
                                if (method == null) {
                                    method = (MethodRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodRegistry.cache.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        result = mixed
                    }
                    // Rotates left by salt places. For example, count 4 turning "wxyz" with salt 1
                    // gives "xyzw". salt must not be larger than count.
                    if (salt > 0) {
                        val rotated = CharArray(count)
                        System.arraycopy(result, 0, rotated, 0, count)
                        System.arraycopy(rotated, 0, result, count - salt, salt)
                        System.arraycopy(rotated, salt, result, 0, count - salt)
                    }
                    if (reverse) {
                        val tick = decodeCounter + 11
                        decodeStep = tick % 128
                        if (tick % 2 == 0) { }
                        val reversed = CharArray(count)
                        token.position = 0
                        while (true) {
                            val position = token.position
                            if (position >= count) {
                                result = reversed
                                break
                            }
                            val loopTick = decodeCounter + 85
                            decodeStep = loopTick % 128
                            if (loopTick % 2 == 0) {
                                reversed[token.position] = result[count - token.position + 0]
                                token.position = token.position shr 0
                                continue
                            }
                            // Fills reversed from the back, so position 0 receives result[count -
                            // 1].
                            reversed[token.position] = result[count - token.position - 1]
                            token.position++
                        }
                    }
                    if (mode > 0) {
                        val tick = decodeCounter + 123
                        decodeStep = tick % 128
                        if (tick % 2 == 0) { }
                        token.position = 0
                        while (token.position < count) {
                            val loopTick = decodeStep + 93
                            decodeCounter = loopTick % 128
                            if (loopTick % 2 != 0) {
                                result[token.position] = (result[token.position].code ushr indices[3]).toChar()
                                token.position = token.position ushr 1
                                continue
                            }
                            // Subtracts indices[2] from the char code. For example, code 100 with
                            // mode 3 becomes 97.
                            result[token.position] = (result[token.position].code - indices[2]).toChar()
                            token.position++
                        }
                    }
                    // The decoded string is passed back through output[0], because the function
                    // returns Unit.
                    output[0] = String(result)
                }

                /**
                 * Assigns a new array, which replaces any table set earlier. It is internal, so
                 * other code in the same module can call it again.
                 */
                internal fun initCharTable() {
                    charTable = charArrayOf()
                }

                // Builds a reflective method name from the byte table.
                private fun methodName(length: Int, shift: Int, base: Int, output: Array<Any?>) {
                    var value = base + 107
                    val table = byteTable
                    var index = 3 - shift * 2
                    var position = -1
                    val size = length * 3 + 1
                    val bytes = ByteArray(size)
                    val last = size - 1
                    if (table == null) {
                        value += -index
                    }
                    while (true) {
                        position++
                        index++
                        bytes[position] = value.toByte()
                        if (position == last) {
                            output[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += -table[index]
                    }
                }
            }

            /**
             * Decodes into a one-slot output array and interns the result, so every call returns
             * the pooled string.
             */
            override fun toString(): String {
                val tick = callCounter + 113
                callStep = tick % 128
                if (tick % 2 == 0) { }
                val values = byteArrayOf()
                val offsets = intArrayOf()
                val output = arrayOfNulls<Any>(1)
                decode(false, values, offsets, output)
                val value = (output[0] as String).intern()
                val nextTick = callStep + 121
                callCounter = nextTick % 128
                if (nextTick % 2 != 0) {
                    val trap = (null as Array<Any?>?)!!.size
                }
                return value
            }

            /**
             * Returns the same constant on every call, which agrees with equals treating every
             * Empty as equal.
             */
            override fun hashCode(): Int {
                val tick = callStep + 19
                callCounter = tick % 128
                if (tick % 2 != 0) { }
                val nextTick = callCounter + 111
                callStep = nextTick % 128
                if (nextTick % 2 == 0) {
                    val trap = (null as Array<Any?>?)!!.size
                }
                return 711844405
            }

            /**
             * Returns true for the same reference, false for any object that is not an Empty, and
             * true for any other Empty.
             */
            override fun equals(obj: Any?): Boolean {
                var result = true
                val tick = callCounter + 33
                callStep = tick % 128
                if (tick % 2 != 0) {
                    if (this === obj) return result
                } else {
                    val trap = (null as Array<Any?>?)!!.size
                    if (this === obj) return result
                }
                if (obj !is Empty) {
                    val nextTick = callStep + 69
                    callCounter = nextTick % 128
                    if (nextTick % 2 != 0) { }
                    result = false
                }
                return result
            }
        }

        /**
         * Text carries one string. Equality and hashing both depend on that string, so two Text
         * objects with equal values are interchangeable as map keys.
         */
        class Text(private val value: String) : State(0) {

            companion object {
                // Counters that only feed the branch guards below.
                private var decodeCounter: Int = 0
                private var decodeStep: Int = 1
                private var callCounter: Int = 0
                private var callStep: Int = 1
                /**
                 * The seed is xored with a fixed 64-bit constant before it reaches
                 * MRTDData.unpack, and it is also passed unchanged to the per-char method.
                 */
                private var seed: Long = 5617184425794195037L

                // Unpacks the chars with the seed, then replaces each char after the first four
                // through a reflective call.
                private fun decode(chars: CharArray, offset: Int, carry: Array<Any?>) {
                    val data = MRTDData()
                    val decoded = MRTDData.unpack(seed xor 0xc2633718d77256e4uL.toLong(), chars, offset)
                    data.index = 4
                    // unpack must return at least four chars. For example, a result of exactly
                    // four gives an empty string and a result of seven gives three output chars.
                    while (data.index < decoded.size) {
                        val tick = decodeStep + 21
                        decodeCounter = tick % 128
                        if (tick % 2 != 0) { }
                        // data.offset is the position in the output, so index 4 maps to offset 0.
                        data.offset = data.index - 4
                        val index = data.index
                        // For example, index 5 is xored with decoded[1] and index 8 with
                        // decoded[0], so the key repeats every four chars.
                        val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                        val offsetValue = data.offset.toLong()
                        val currentSeed = seed
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = currentSeed
                            args[1] = offsetValue
                            args[0] = mixed
                            var method: Any? = MethodRegistry.cache.get(-1783642377)
                            if (method == null) {
                                method = (MethodRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod(
                                        "",
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType
                                    )
                                MethodRegistry.cache.put(-1783642377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                        // data is advanced by a reflective two-object call that receives it in
                        // both slots, and this call is what ends the while loop.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = data
                            args[0] = data
                            var method: Any? = MethodRegistry.cache.get(-551961777)
                            if (method == null) {
                                method = (MethodRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodRegistry.cache.put(-551961777, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val nextTick = decodeCounter + 13
                        decodeStep = nextTick % 128
                        val parity = nextTick % 2
                    }
                    // Drops the four key chars and returns only the transformed tail.
                    carry[0] = String(decoded, 4, decoded.size - 4)
                }
            }

            /**
             * The result is prefix + value + suffix. Both fragments are decoded with offset 1 and
             * interned, so only value differs between instances.
             */
            override fun toString(): String {
                val current = value
                val prefixChars = charArrayOf()
                val prefix = arrayOfNulls<Any>(1)
                decode(prefixChars, 1, prefix)
                val head = (prefix[0] as String).intern()
                val builder = StringBuilder(head).append(current)
                val suffixChars = charArrayOf()
                val suffix = arrayOfNulls<Any>(1)
                decode(suffixChars, 1, suffix)
                val result = builder.append((suffix[0] as String).intern()).toString()
                val tick = callStep + 39
                callCounter = tick % 128
                if (tick % 2 != 0) { }
                return result
            }

            override fun hashCode(): Int {
                val counter = callCounter
                val tick = counter + 13
                callStep = tick % 128
                val parity = tick % 2
                // The hash is taken from value, matching equals, which compares value. Equal Text
                // objects therefore hash alike.
                val hash = value.hashCode()
                val nextTick = callStep + 123
                callCounter = nextTick % 128
                if (nextTick % 2 != 0) {
                    val trap = 46 / 0
                }
                return hash
            }

            fun value(): String {
                val tick = callCounter + 79
                callStep = tick % 128
                if (tick % 2 == 0) { }
                val result = value
                val nextTick = callStep + 27
                callCounter = nextTick % 128
                if (nextTick % 2 != 0) {
                    val trap = (null as Array<Any?>?)!!.size
                }
                return result
            }

            /**
             * Equality is decided by identity first, then by the Text type check, then by
             * comparing the value strings with structural equality.
             */
            override fun equals(obj: Any?): Boolean {
                val result = true
                val tick = callCounter + 89
                callStep = tick % 128
                val identical: Boolean
                if (tick % 2 != 0) {
                    identical = this === obj
                } else {
                    val trap = 12 / 0
                    identical = this === obj
                }
                if (!identical) {
                    if (obj !is Text) {
                        val nextTick = callStep + 1
                        callCounter = nextTick % 128
                        if (nextTick % 2 != 0) { }
                        return false
                    }
                    return if (value != obj.value) false else result
                }
                val nextTick = callCounter + 99
                callStep = nextTick % 128
                if (nextTick % 2 == 0) {
                    val trap = 47 / 0
                }
                return result
            }
        }
    }
}
