/*
 * Wraps a WrappedValue and hands equality, hashing and reads over to it, while toString puts a
 * prefix and a suffix around the value; both are decoded at runtime by decodeString. The companion
 * holds the keys, tables and step counters that every instance shares. It also holds three
 * decoders, decodeString, decode and getUniqueID, and each one calls helper methods found by
 * reflection. Each helper Method is cached in a map under an int key, and its name is built by
 * decodeName, decodeName2 or decodeBytes. Both companion init blocks call initKeys, so the keys
 * that decodeString reads are set before any decoding runs.
 */
package app

import java.lang.reflect.Method

/**
 * Equality and hashing look only at wrapped, so two holders of equal values are equal and give the
 * same hash.
 */
class ValueHolder(private val wrapped: WrappedValue) {

    /**
     * Returns wrapped after stepping the shared counters modulo 128. For example, with
     * memberStepParity at 57 (its value after the first init), before is 180 and memberStepCounter
     * becomes 52; after is 153 and memberStepParity becomes 25.
     */
    fun getWrapped(): WrappedValue {
        val before = memberStepParity + 123
        memberStepCounter = before % 128
        val value = wrapped
        val after = memberStepCounter + 101
        memberStepParity = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * The text is the decoded prefix, then wrapped, then the decoded suffix. Both parts are
     * decoded again on every call and interned.
     */
    override fun toString(): String {
        val value = wrapped
        val prefix = arrayOfNulls<Any>(1)
        // decodeString writes its result into prefix[0], and the String cast on the next line
        // depends on that.
        decodeString(-1908651077, 0, 454238516, 0, -68, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-1908651119, 0, 454238572, 0, -68, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = memberStepParity + 27
        memberStepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The hash is wrapped.hashCode(), which matches equals comparing wrapped with ==.
     */
    override fun hashCode(): Int {
        val step = memberStepCounter + 91
        memberStepParity = step % 128
        val hashCode = wrapped.hashCode()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    /**
     * The same reference returns true at once. Any other object that is not a ValueHolder, null
     * included, is unequal; two holders are equal when their wrapped values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val first = memberStepParity + 21
            memberStepCounter = first % 128
            val second = memberStepCounter + 103
            memberStepParity = second % 128
            return true
        }
        if (other !is ValueHolder) return false
        return wrapped == other.wrapped
    }


    /**
     * All state here is shared by every ValueHolder instance, and any member that steps a counter
     * changes it for all of them.
     */
    companion object {
        /**
         * initKeys sets this to an empty array. decodeString takes its byte-table branches only
         * while it is non-null.
         */
        private var dataBytes: ByteArray? = null
        private var seed = 0
        /**
         * decodeString reads this only when dataBytes is null.
         */
        private var dataShorts: ShortArray? = null
        /**
         * baseIndexKey, valueKey and seed are fixed by initKeys and are read by decodeString when
         * it picks its length, its start index and its first char.
         */
        private var baseIndexKey = 0
        private var valueKey = 0
        /**
         * Empty. decodeName reads entries from it only when it builds names longer than one char,
         * and appendMethod passes its size to decodeName as seeds.
         */
        private val charTable = byteArrayOf()
        private val tableBase = 90

        // Counters that steer the branches taken while decoding and in the members above.
        private var decodeStepCounter = 0
        private var decodeStepParity = 1
        private var memberStepCounter = 0
        private var memberStepParity = 1

        /**
         * Runs when the companion's state is first initialized, so the keys exist before any
         * toString call decodes anything.
         */
        init {
            initKeys()
            val step = memberStepCounter + 57
            memberStepParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Assigns fixed keys and an empty dataBytes. A repeat call puts back the same values,
         * which is what the second init block relies on.
         */
        @JvmStatic
        internal fun initKeys() {
            baseIndexKey = 296939922
            valueKey = -178376931
            seed = -2070045754
            dataBytes = byteArrayOf()
        }

        // Resolves and caches the reflective method that maps two keys to an int.
        private fun indexMethod(): Method {
            // The cache is checked first, so loading the class and calling getMethod happen only
            // on a miss. The three int keys used here and in the next two methods differ, and they
            // must keep differing because all three share one map.
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                // The Class is looked up by packed arguments, and the method is found as a public
                // one with two int parameters. It is invoked statically, with a null receiver.
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, -1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            return method as Method
        }

        // Resolves and caches the reflective method that maps one int to a byte.
        private fun byteMethod(): Method {
            var method = ReflectionCache.methods.get(26780931)
            if (method == null) {
                // Uses the same loadClass arguments as appendMethod, so both methods are looked up
                // on one class.
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, -1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(26780931, method)
            }
            return method as Method
        }

        // Resolves and caches the reflective method that writes the first char into the builder.
        private fun appendMethod(): Method {
            var method = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                // While charTable is empty this is 0, so decodeName gets startSeed 0 and indexSeed
                // -5.
                val tableLength = charTable.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, tableLength, (tableLength - 5).toByte(), name)
                method = type.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(salt: Int, mask: Byte, start: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = valueKey
            var length: Int = try {
                indexMethod().invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps what the target throws in InvocationTargetException, so
                // rethrowing cause passes on the original exception. Any other Throwable without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // A result of -1 means the length has to be derived from the key tables.
            val derived = if (length == -1) 1 else 0
            if (derived != 0) {
                val step = decodeStepCounter + 5
                decodeStepParity = step % 128
                var bytes = dataBytes
                if (bytes != null) {
                    // The mapping fills a new array, so dataBytes itself is never changed here.
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = try {
                            byteMethod().invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                // After the mapping, bytes is null exactly when dataBytes is null, so this chooses
                // between the byte table and dataShorts.
                if (bytes != null) {
                    val branch = decodeStepCounter + 105
                    decodeStepParity = branch % 128
                    val source = dataBytes
                    val indexKey = baseIndexKey
                    val position: Int = try {
                        indexMethod().invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The parity of decodeStepCounter + 105 chooses the formula. Both results pass
                    // through toByte, so a length derived this way always lies within -128..127.
                    length = if (branch % 2 == 0) {
                        ((source!![position].toLong() % 2757709225393008478L).toInt().toByte() -
                                (valueKey.toLong() % 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (valueKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // The result passes through toShort, so a length from dataShorts lies within
                    // -32768..32767.
                    length = ((dataShorts!![(baseIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (valueKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all decoding, and out[0] becomes the empty string.
            if (length > 0) {
                val step = decodeStepCounter + 83
                decodeStepParity = step % 128
                // The parity of the counter sum chooses how the start index is formed. The odd
                // case takes start + length - 2 plus the xored baseIndexKey.
                val position = if (step % 2 == 0) {
                    (start / length + 3) % (baseIndexKey.toLong() % 2757709225393008478L).toInt()
                } else {
                    start + length - 2 + (baseIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                }
                // A derived length moves the start index up by one.
                val extra = if (derived != 0) 1 else 0
                state.index = position + extra
                val seedValue = seed
                val appended = try {
                    // The reflective call receives state, salt, seed and builder in that order.
                    // Its return value must be a StringBuilder, because the first char is appended
                    // to it.
                    appendMethod().invoke(null, state, salt, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later char is computed relative to the one before it, so previous has to
                // track the char just appended.
                state.previous = state.current
                val bytes = dataBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val before = decodeStepParity + 27
                        decodeStepCounter = before % 128
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                        val after = decodeStepCounter + 65
                        decodeStepParity = after % 128
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = if (decoded != null) 1 else 0
                // count starts at 1 because the first char is already in builder, so the loop adds
                // length - 1 more chars.
                state.count = 1
                while (state.count < length) {
                    val check = decodeStepCounter + 73
                    decodeStepParity = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        // state.index-- reads the current slot and then steps down. Starting at
                        // position p, the table is read at p, p-1, p-2 and so on.
                        state.current = ((((dataBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                addend).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((dataShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                addend).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Every path that throws nothing reaches this line, so out[0] always ends up holding a
            // String, which may be empty.
            out[0] = builder.toString()
        }

        // Builds a reflective member name from the char table and stores it in out[0].
        private fun decodeName(lengthSeed: Short, startSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            var index = indexSeed + 4
            val table: ByteArray? = charTable
            var value = startSeed * 2 + 102
            val size = lengthSeed * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes a char whose high byte is zero.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -table!![index]
            }
        }

        /**
         * Empty. decodeName2 would read from it for names longer than one char, and decode passes
         * its size to decodeName2 as a base.
         */
        private val keyBytes = byteArrayOf()

        private val mask = 129

        /**
         * stateA and stateB are counters modulo 128 that decode advances as it loops.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * When non-null, each char is mapped through a reflective char method before it is used as
         * a lookup table. Because this starts empty, the mapped table starts empty too.
         */
        private var encodedChars: CharArray? = charArrayOf()

        private var seedValue = -1975575375

        /**
         * With flagB true, decode reads byteCodes. With flagB false, flagA picks charCodes over
         * intCodes.
         */
        private var flagA = true

        private var flagB = true

        // Decodes an obfuscated string from intCodes, charCodes or byteCodes into out[0].
        private fun decode(intCodes: IntArray?, offset: Int, charCodes: CharArray?, byteCodes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            try {
                val table = encodedChars
                val mapped: CharArray?
                if (table != null) {
                    val length = table.size
                    mapped = CharArray(length)
                    for (position in 0 until length) {
                        stateB = (stateA + 81) % 128
                        val c = table[position]
                        // Each helper Method is created once and kept in methodCache under its int
                        // key, and later loop passes reuse it.
                        mapped[position] =
                            ((ReflectionCache.methodCache.get(678113782)
                                ?: run {
                                    val owner = ReflectionCache.classAt('\u0000', 456, 37) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName2(0, 0, keyBytes.size.toByte().toShort(), nameOut)
                                    owner.getMethod(nameOut[0] as String, Integer.TYPE)
                                        .also { ReflectionCache.methodCache.put(678113782, it) }
                                }) as Method)
                                .invoke(null, Integer.valueOf(c.code)) as Char
                        stateB = (stateA + 41) % 128
                    }
                    stateA = (stateB + 85) % 128
                } else {
                    mapped = table
                }
                val rawSeed = seedValue
                val seed: Int = ((ReflectionCache.methodCache.get(1899903855)
                    ?: run {
                        val owner = ReflectionCache.classAt('\u0000', 1410, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName2(0, 0, 3, nameOut)
                        owner.getMethod(nameOut[0] as String, Integer.TYPE)
                            .also { ReflectionCache.methodCache.put(1899903855, it) }
                    }) as Method)
                    .invoke(null, Integer.valueOf(rawSeed)) as Int
                if (!flagB) {
                    if (flagA) {
                        cursor.count = charCodes!!.size
                        val chars = CharArray(cursor.count)
                        cursor.index = 0
                        while (cursor.index < cursor.count) {
                            // The loop body never increments cursor.index itself. The loop ends
                            // only if the reflective call below, which receives cursor twice,
                            // moves it forward.
                            chars[cursor.index] =
                                (mapped!![charCodes[cursor.count - 1 - cursor.index].code - offset].code - seed).toChar()
                            ((ReflectionCache.methodCache.get(-1584789702)
                                ?: run {
                                    val owner = ReflectionCache.classAt('\u0000', 1597, 19) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName2(0, 0, 0, nameOut)
                                    owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                    ).also { ReflectionCache.methodCache.put(-1584789702, it) }
                                }) as Method)
                                .invoke(null, cursor, cursor)
                        }
                        out[0] = String(chars)
                    } else {
                        cursor.count = intCodes!!.size
                        val chars = CharArray(cursor.count)
                        cursor.index = 0
                        while (cursor.index < cursor.count) {
                            chars[cursor.index] =
                                (mapped!![intCodes[cursor.count - 1 - cursor.index] - offset].code - seed).toChar()
                            // The int path moves its own index forward, with no reflective call.
                            cursor.index++
                        }
                        out[0] = String(chars)
                    }
                } else {
                    cursor.count = byteCodes!!.size
                    val chars = CharArray(cursor.count)
                    cursor.index = 0
                    while (cursor.index < cursor.count) {
                        val counter = stateA + 115
                        stateB = counter % 128
                        if (counter % 2 == 0) {
                            chars[cursor.index] =
                                (mapped!![byteCodes[cursor.count % 1 - cursor.index].toInt() shl offset].code shr
                                    seed).toChar()
                        } else {
                            chars[cursor.index] =
                                (mapped!![byteCodes[cursor.count - 1 - cursor.index] + offset].code - seed).toChar()
                        }
                        ((ReflectionCache.methodCache.get(-1584789702)
                            ?: run {
                                val owner = ReflectionCache.classAt('\u0000', 1597, 19) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName2(0, 0, 0, nameOut)
                                owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                ).also { ReflectionCache.methodCache.put(-1584789702, it) }
                            }) as Method)
                            .invoke(null, cursor, cursor)
                    }
                    out[0] = String(chars)
                }
            } catch (e: Throwable) {
                // The try covers the whole method, so array and cast failures also pass through
                // here; since they have no cause, they are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Builds a method name for the reflective lookups from keyBytes into out[0].
        private fun decodeName2(start: Short, lengthSeed: Int, base: Short, out: Array<Any?>) {
            val index = start * 3 + 4
            val key = keyBytes
            var current = base + 97
            val size = 1 - lengthSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            var keyIndex = index
            if (key == null) {
                keyIndex++
                current += -index
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    break
                }
                val step = key[keyIndex]
                position++
                keyIndex++
                current += -step
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * intKey, charKey and longKey are each xored with the same long constant and mixed into
         * every output char of getUniqueID.
         */
        private var intKey = 0

        private var charKey = '\u0000'

        private var longKey = 0L

        /**
         * decodeBytes reads this when it builds names longer than one char.
         */
        private val encodedBytes = byteArrayOf()

        private const val KEY_SEED = 230

        // Counters driving the opaque branch predicates.
        private var cursorA = 0

        private var cursorB = 1

        private var predicateCounter = 0

        private var predicateState = 1

        /**
         * Calls initKeys a second time, which puts back the same key values the first init block
         * set.
         */
        init {
            initKeys()
            val step = predicateCounter + 69
            predicateState = step % 128
            when (if (step % 2 == 0) 63 else 16) {
                63 -> {
                    val trap = 64 / 0
                }
                else -> {}
            }
        }

        // Decodes an obfuscated string into out[0]; the cipher steps are resolved by reflection.
        private fun getUniqueID(
            seedChars: CharArray,
            shift: Int,
            input: CharArray,
            mask: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // keyChars and seedChars are copied, so the caller's arrays stay unchanged. keyChars
            // needs at least one entry and seedChars at least three, because the copies are
            // changed at index 0 and index 2.
            val state = CipherState()
            val keys = CharArray(keyChars.size)
            val seeds = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(seedChars, 0, seeds, 0, seeds.size)
            keys[0] = (keys[0].code xor mask.code).toChar()
            // shift.toChar().code keeps the low 16 bits of shift, so a shift of -1 adds 65535.
            seeds[2] = (seeds[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cursorA + 31
                cursorB = step % 128
                val parity = step % 2
                var first = 0
                var second = 0
                try {
                    var firstMethod = MethodCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed: Byte = 0
                        val nameSize: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameSize, (nameSize - 1).toByte().toShort(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, firstMethod)
                    }
                    // first and second come from two reflective calls on state and are then used
                    // as indices into seeds and keys, so those calls must return in-range values.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keys is read at state.index % 4, so keys needs four entries once input has four
                // or more chars.
                val scaledKey = keys[state.index % 4].code * 32718
                val seedChar = seeds[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    // The arguments are filled in the order of the looked-up parameter types
                    // (state, int, int), and invoke spreads them with *.
                    args[2] = seedChar.code
                    args[1] = scaledKey
                    args[0] = state
                    var updateMethod = MethodCache.methods.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecondKey = keys[second].code * 32718
                val nextSeedChar = seeds[first]
                var charValue: Char = '\u0000'
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextSeedChar.code
                    args[0] = scaledSecondKey
                    var mixMethod = MethodCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed: Byte = 1
                        val nameSize: Byte = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameSize, (nameSize - 1).toByte().toShort(), name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, mixMethod)
                    }
                    charValue = (mixMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Rewriting the seed and key at second means each later char depends on the chars
                // before it. keys[second] takes state.current as the update call left it.
                seeds[second] = charValue
                keys[second] = state.current
                // The input char is xored with the new key and the three decoded static keys. Only
                // the low 16 bits of that combined value survive the final toChar.
                output[state.index] = ((input[state.index].code xor keys[second].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val nextStep = cursorA + 91
                cursorB = nextStep % 128
                if (nextStep % 2 == 0) {
                }
            }
            val decoded = String(output)
            val endStep = cursorB + 83
            cursorA = endStep % 128
            when (if (endStep % 2 != 0) 35 else 28) {
                28 -> out[0] = decoded
                else -> {
                    val length3 = (null as Array<Any>?)!!.size
                    out[0] = decoded
                }
            }
        }

        // Builds a method name from encodedBytes into out[0].
        private fun decodeBytes(seed: Byte, size: Byte, start: Short, out: Array<Any?>) {
            var value = seed * 7 + 114
            val table = encodedBytes
            var position = start + 4
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            val index: Int
            if (table == null) {
                index = 0
                value = last + -value
            } else {
                index = 0
            }
            var current = index
            while (true) {
                bytes[current] = value.toByte()
                position++
                if (current == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                value += -table[position]
            }
        }
    }

    /**
     * Returns wrapped.rawValue() directly, without touching any shared counter.
     */
    fun readValue(): String {
        return wrapped.rawValue()
    }

    /**
     * Makes the same rawValue() call, but also steps the shared predicate counters modulo 128.
     * Starting from predicateState 1, step is 62 and predicateCounter becomes 62; then next is 109
     * and predicateState becomes 109.
     */
    fun value(): String {
        val step = predicateState + 61
        predicateCounter = step % 128
        val parity = step % 2
        val read = this.wrapped.rawValue()
        val counter = predicateCounter
        val next = counter + 47
        predicateState = next % 128
        val nextParity = next % 2
        return read
    }
}
