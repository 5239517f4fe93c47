/*
 * Holds two strings, left and right, that alone decide equality, hashing and toString, next to
 * first, second, part1 and part2, which are returned by accessors that also step companion
 * counters. The companion's decoders share one pattern: a helper method is found by reflection
 * from a loaded class and a built name, cached under a fixed int key and invoked, and on failure
 * the exception's cause is rethrown. Every decoder hands its result back through slot 0 of a
 * one-element array. toString assembles its text from three results of the first decrypt placed
 * around the two parts. The counters advance as (x + k) % 128, and the parity of each sum picks
 * branches.
 */
package app

import java.lang.reflect.Method

/**
 * Only left and right feed equals, hashCode and toString; part1 and part2 are reachable only
 * through firstPart and secondPart.
 */
class StringPair(val first: String?, val second: String, left: String, right: String, private val part1: String, private val part2: String) {
    companion object {
        // Byte steps used to rebuild reflective method names
        private val nameTable = byteArrayOf()
        /**
         * Every decrypt call maps this whole table through a reflected one-argument helper before
         * taking its slice.
         */
        private val charTable = charArrayOf()

        // Rebuilds a string from charTable: maps each char, applies the mask,
        // rotates, optionally reverses and finally shifts every char down.
        private fun decrypt(
            reversed: Boolean,
            shiftBy: ByteArray?,
            pos: IntArray,
            out: Array<Any?>
        ) {
            // cursor.index drives each loop below; in the shiftBy loop a reflected helper advances
            // it.
            val cursor = DecodeCursor()
            // pos holds, in order, the slice offset, the length, the amount subtracted from each
            // char and the rotation.
            val offset = pos[0]
            val length = pos[1]
            val shift = pos[2]
            val rotation = pos[3]
            var chars = charTable
            val mapped = CharArray(chars.size)
            for (i in chars.indices) {
                val key = chars[i]
                val value = try {
                    var method = MethodCache.methods.get(26989468)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, key.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
            }
            chars = mapped
            // Only mapped chars offset until offset + length are decoded.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            if (shiftBy != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A flag of 1 or any other value picks one of two reflected helpers; both get
                    // the current char and the previously decoded one, so each output depends on
                    // the one before it.
                    if (shiftBy[cursor.index].toInt() == 1) {
                        val index = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            var method = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, nameTable.size.toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val index = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            var method = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val type = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    // previous is the decoded char, not the input char, so the chain runs over
                    // outputs.
                    previous = decoded[cursor.index]
                    // advances the cursor
                    try {
                        var method = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, as
                // copy[0..1] go to the tail and copy[2..4] to the front.
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            val chars1: CharArray
            // Reversal runs after rotation, so abcde with rotation 2 and reversal gives baedc.
            if (reversed) {
                chars1 = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    chars1[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                chars1 = result
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // pos[2] is the same value as shift; each char is lowered by it and wraps
                    // within the 16-bit char range.
                    chars1[cursor.index] = chars1[cursor.index] - pos[2]
                    cursor.index++
                }
            }
            out[0] = String(chars1)
        }

        private fun decodeName(base: Byte, count: Short, offset: Int, out: Array<Any?>) {
            // Builds size = 1 - count * 4 bytes starting from 111 - offset, adding nameTable steps
            // from index 4 - base * 3 on; every call site passes count 0, so one byte is built and
            // nameTable is not read.
            val size = 1 - count * 4
            var index = 3 - base * 3
            val table = nameTable
            var value = 111 - offset
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val step = table[index]
                position++
                value += step
            }
        }

        /**
         * Key and table values are xored with SALT and then narrowed; toInt keeps the low 32 bits,
         * toShort and toByte fewer.
         */
        private const val SALT = 0x264559edf55e2f5eL

        /**
         * decryptChunk reads this when byteTable is null.
         */
        private var shortTable: ShortArray? = null

        private val nameTable3: ByteArray = byteArrayOf()

        private val nameSeed: Int = 233

        /**
         * decryptChunk steps opt2Counter and opt7Modular from each other modulo 128, and the
         * parity of each sum picks a branch there.
         */
        private var opt2Counter: Int = 0

        private var opt7Modular: Int = 1

        /**
         * Stepped only by firstPart and secondPart; secondPart shows why stateIndex stays even and
         * stateIndexB odd.
         */
        private var stateIndex: Int = 0

        private var stateIndexB: Int = 1

        /**
         * keyA, keyB and keyC are read by decryptChunk, directly or xored with SALT; no code in
         * this class writes them.
         */
        private var keyA: Int = 49986073

        private var keyC: Int = -178376916

        private var keyB: Int = 1279345183

        /**
         * When non-null, decryptChunk takes counts and chars from this table; when null it uses
         * shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /** Calls the cached runtime method that combines [value] with [key]. */
        private fun mixInt(value: Int, key: Int): Int {
            // The name comes from decodeName3 with start = base - 5 and lengthKey = start + 1,
            // where base is the size of nameTable3.
            try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val holder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val base = nameTable3.size.toByte()
                    val start = (base - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName3(base, start.toInt(), (start + 1).toByte().toInt(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the helper's own exception instead of the
                // reflective wrapper; an exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /** Calls the cached runtime method that transforms one table byte. */
        private fun transformByte(value: Int): Byte {
            try {
                var method = ReflectionCache.methodCache[26780931]
                if (method == null) {
                    val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    // base 3, start -1 and lengthKey 0 give decodeName3 a one-byte name.
                    val base = 3.toByte()
                    val start = (base - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName3(base, start.toInt(), (start + 1).toByte().toInt(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[26780931] = method
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Calls the cached runtime method that seeds [state] and returns the builder to write to. */
        private fun nextChunk(state: CipherState, seed: Int, key: Int, builder: StringBuilder): Any? {
            // decryptChunk casts whatever this returns to StringBuilder and appends state.current
            // to it.
            try {
                var method = ReflectionCache.methodCache[-225920088]
                if (method == null) {
                    val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val base = 0.toByte()
                    val start = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName3(base, start.toInt(), (start + 1).toByte().toInt(), name)
                    method = holder.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[-225920088] = method
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes an obfuscated string chunk and stores it in out[0]. */
        private fun decryptChunk(seed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            // A count of -1 from mixInt sends the length lookup to the tables; any other value is
            // used as the count itself.
            var count = mixInt(lengthSeed, keyC)
            val fromTable: Boolean
            if (count == -1) {
                val next = opt7Modular + 43
                opt2Counter = next % 128
                fromTable = true
            } else {
                fromTable = false
            }
            if (fromTable) {
                val table = byteTable
                val decoded: ByteArray?
                if (table == null) {
                    decoded = table
                } else {
                    val next = opt2Counter + 47
                    opt7Modular = next % 128
                    val size = table.size
                    decoded = ByteArray(size)
                    // An even sum starts the loop at 1, so decoded[0] stays zero.
                    var index = if (next % 2 == 0) 1 else 0
                    while (index < size) {
                        decoded[index] = transformByte(table[index].toInt())
                        index++
                    }
                }
                // decoded is null only when byteTable is null; then the count comes from
                // shortTable, otherwise from byteTable[mixInt(offset, keyA)] by one of two
                // formulas chosen by parity.
                if (decoded != null) {
                    val next = opt2Counter + 19
                    opt7Modular = next % 128
                    count = if (next % 2 == 0) {
                        val bytes = byteTable
                        val index = mixInt(offset, keyA)
                        ((bytes!![index] / SALT).toInt().toByte() / (keyC - SALT).toInt()).toByte().toInt()
                    } else {
                        val bytes = byteTable
                        val index = mixInt(offset, keyA)
                        ((bytes!![index].toLong() xor SALT).toInt().toByte() + (keyC.toLong() xor SALT).toInt()).toByte().toInt()
                    }
                } else {
                    count = ((shortTable!![(keyA.toLong() xor SALT).toInt() + offset].toLong() xor SALT).toInt().toShort() +
                        (keyC.toLong() xor SALT).toInt()).toShort().toInt()
                }
            }
            // A count of 0 or less skips building, so out[0] receives an empty string.
            if (count > 0) {
                val next = opt7Modular + 31
                opt2Counter = next % 128
                val start: Int
                val extra: Int
                if (next % 2 != 0) {
                    start = (offset shl count) % 5 ushr (keyA - SALT).toInt()
                    extra = if (fromTable) 1 else 0
                } else {
                    start = offset + count - 2 + (keyA.toLong() xor SALT).toInt()
                    extra = if (fromTable) 1 else 0
                }
                // The table path starts one index later than the mixInt path.
                state.index = start + extra
                (nextChunk(state, seed, keyB, builder) as StringBuilder).append(state.current)
                // previous seeds the running chain used by every char built in the loop below.
                state.previous = state.current

                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    val next2 = opt7Modular + 31
                    opt2Counter = next2 % 128
                    val size = table.size
                    copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val next3 = opt7Modular + 81
                        opt2Counter = next3 % 128
                        copy[index] = (table[index].toLong() xor SALT).toInt().toByte()
                        index++
                    }
                } else {
                    copy = null
                }
                val hasTable = copy != null

                // counter starts at 1 because one char was appended before the loop, so the result
                // holds count chars.
                state.counter = 1
                while (state.counter < count) {
                    // hasTable is true exactly when byteTable was non-null.
                    if (hasTable) {
                        val next2 = opt7Modular + 43
                        opt2Counter = next2 % 128
                        if (next2 % 2 != 0) {
                            val bytes = byteTable
                            val index = state.index
                            state.index = index ushr 0
                            val shifted = (bytes!![index] - SALT).toInt().toByte()
                            state.current = (state.previous.code ushr
                                ((shifted.toInt() shl delta.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // index-- walks the table backwards, and adding the previous char
                            // makes each char a running sum of adjusted table values; the
                            // shortTable branch works the same way.
                            state.current = ((((byteTable!![state.index--].toLong() xor SALT).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor SALT).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        /** Builds a reflected method name from the name table and stores it in out[0]. */
        private fun decodeName3(base: Byte, start: Int, lengthKey: Int, out: Array<Any?>) {
            // value starts at 110 - base * 2 and each later byte subtracts the next nameTable3
            // entry from index start + 5 on; size is 1 - lengthKey * 3, so lengthKey 0 gives one
            // byte and the table is not read.
            var value = 110 - base * 2
            var pos = start + 4
            val source = nameTable3
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + -pos
            }
            while (true) {
                result[index] = value.toByte()
                pos++
                val nextIndex = index + 1
                if (index == last) {
                    // This String constructor fills each char's high byte from its second
                    // argument, here 0, and its low byte from the array.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[pos]
                index = nextIndex
                value += -step
            }
        }

        private val encoded = byteArrayOf()

        private const val keyLength = 150

        // Control-flow counters; guardB stays odd, so the throwing branches are not taken.
        private var slotA = 0

        /**
         * The int-pair decrypt steps slotA and slotB from each other modulo 128.
         */
        private var slotB = 1

        private var guardA = 0

        private var guardB = 1

        /**
         * Source of the int-pair decrypt's round keys; each entry is mapped through a reflected
         * int helper, and entries 0 to 17 are read.
         */
        private var intPool: IntArray? = intArrayOf()

        // Decodes a string stored as pairs of packed ints into result[0].
        private fun decrypt(input: IntArray, outLength: Int, result: Array<Any?>) {
            val dg = CipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(input.size * 2)

            var pool = intPool
            if (pool != null) {
                val mapped = IntArray(pool.size)
                try {
                    for (i in pool.indices) {
                        var method = DynamicLoader.methodCache[-1907295932]
                        if (method == null) {
                            val type = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[-1907295932] = method
                        }
                        mapped[i] = (method as Method).invoke(null, pool[i]) as Int
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pool = mapped
            }

            // decoded is sized by the first mapping but filled from keys, the second mapping of
            // intPool.
            val decoded = IntArray(pool!!.size)
            var keys = intPool
            if (keys != null) {
                val step = slotA + 109
                slotB = step % 128
                val mapped = IntArray(keys.size)
                try {
                    for (i in keys.indices) {
                        var method = DynamicLoader.methodCache[-1907295932]
                        if (method == null) {
                            val type = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[-1907295932] = method
                        }
                        mapped[i] = (method as Method).invoke(null, keys[i]) as Int
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys = mapped
            }

            keys!!.copyInto(decoded, 0, 0, decoded.size)

            dg.index = 0

            while (dg.index < input.size) {
                val step = slotB + 83
                slotA = step % 128

                // Each block is two ints; splitting them into 16-bit halves and rejoining gives
                // back the same ints, e.g. 0x00010002 becomes chars 0x0001 and 0x0002, then left
                // 0x00010002.
                cs[0] = (input[dg.index] shr 16).toChar()
                cs[1] = input[dg.index].toChar()
                cs[2] = (input[dg.index + 1] shr 16).toChar()
                cs[3] = input[dg.index + 1].toChar()
                dg.left = (cs[0].code shl 16) + cs[1].code
                dg.right = (cs[2].code shl 16) + cs[3].code

                CipherState.transformKeys(decoded)

                // Sixteen Feistel rounds: left is xored with round key i and passed through
                // roundFunction, the reflected helper combines that with the state, and the halves
                // move one place.
                for (i in 0 until 16) {
                    dg.left = dg.left xor decoded[i]
                    val mixed = CipherState.roundFunction(dg.left)
                    val next = try {
                        var method = DynamicLoader.methodCache[-1961624268]
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = next
                }

                // The halves are swapped back and whitened with keys 16 and 17, so decoded needs
                // at least 18 entries.
                val swap = dg.left
                dg.left = dg.right
                dg.right = swap

                dg.right = dg.right xor decoded[16]
                dg.left = dg.left xor decoded[17]

                val pair = intArrayOf(dg.left, dg.right)
                cs[0] = (dg.left ushr 16).toChar()
                cs[1] = dg.left.toChar()
                cs[2] = (dg.right ushr 16).toChar()
                cs[3] = dg.right.toChar()

                CipherState.transformKeys(decoded)

                // The block at dg.index fills chars dg.index * 2 to dg.index * 2 + 3, which is why
                // cs1 has twice as many chars as input has ints.
                cs1[dg.index * 2] = cs[0]
                cs1[dg.index * 2 + 1] = cs[1]
                cs1[dg.index * 2 + 2] = cs[2]
                cs1[dg.index * 2 + 3] = cs[3]

                // Advances dg.index to the next block.
                try {
                    var method = DynamicLoader.methodCache[1839068945]
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first outLength chars are kept; the rest of cs1 is discarded.
            result[0] = String(cs1, 0, outLength)
        }

        private fun decodeString(size: Int, seed: Short, offset: Int, result: Array<Any?>) {
            // value starts at 103 + offset * 2 and each later byte subtracts the next encoded
            // entry from 4 + seed * 3 on; bufLen is 1 + size * 4, so size 0 gives one byte and
            // encoded is not read.
            var pos = 4 + (seed * 3).toInt()
            val source = encoded
            var value = 103 + (offset * 2)
            val bufLen = 1 + (size * 4)
            var index = 0

            val buffer = ByteArray(bufLen)

            if (source == null) {
                index = 0
                pos += 1
                value += -bufLen
            }

            var currentIndex = index

            do {
                buffer[currentIndex++] = value.toByte()
                if (currentIndex == bufLen) break
                value += -source[pos++]
            } while (true)

            // ISO-8859-1 maps each byte to the char with the same unsigned value.
            result[0] = String(buffer, java.nio.charset.StandardCharsets.ISO_8859_1)
        }

        private var decodeKey: Long = 0L

        // Rolling counters; their parity selects between the code paths above.
        private var decodeCounter: Int = 0

        /**
         * decode steps decodeCounter and decodeMirror from each other modulo 128 on every
         * iteration.
         */
        private var decodeMirror: Int = 1

        private var accessCounter: Int = 0

        private var accessMirror: Int = 1

        /**
         * Companion initializers run in textual order, so this block must stay below decodeKey,
         * accessCounter and accessMirror, or their own initializers would overwrite its writes;
         * with accessMirror 1, accessCounter becomes 12.
         */
        init {
            initDecodeKey()
            val step = accessMirror + 11
            accessCounter = step % 128
        }

        public fun empty(): StringPair = StringPair("", "")

        /**
         * Sets the key that decode both unpacks with and passes to its per-char helper.
         */
        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 5426998896955282157L
        }

        // Decodes an encoded string into out[0] through reflectively resolved helpers.
        private fun decode(encoded: CharArray, mode: Int, out: Array<Any?>) {
            val state = StringDecodeState()
            // The first four unpacked chars are never decoded; they act as a repeating key,
            // chars[index % 4], for every later char.
            val chars = StringDecodeState.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), encoded, mode)
            state.index = 4
            while (state.index < chars.size) {
                val step = decodeCounter + 81
                decodeMirror = step % 128
                // position counts from 0 at the first decoded char, since decoding starts at index
                // 4.
                state.position = state.index - 4
                val target = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                // The loop relies on this helper to move state.index forward.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeMirror + 107
                decodeCounter = next % 128
            }
            // The four key chars are left out of the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        private val encodedBytes: ByteArray? = byteArrayOf()

        private const val constantKey = 120

        private var counter = 0

        private var step = 1

        private var writeIndex = 0

        private var readIndex = 1

        /**
         * Source of decryptToStrings' round keys; each entry is mapped through a reflected int
         * helper before use.
         */
        private var intTable: IntArray? = intArrayOf()

        // Decrypts the packed blocks of n with a 16-round Feistel cipher keyed from intTable;
        // the first length chars of the result are stored in write[0].
        private fun decryptToStrings(n: IntArray, length: Int, write: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            val charArray = CharArray(n.size * 2)
            var keySource = intTable
            if (keySource != null) {
                val next = step + 67
                counter = next % 128
                val size = keySource.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    mapped[i] = transformKeyValue(keySource[i])
                }
                keySource = mapped
            }
            // key is sized from the first mapping but filled from the second.
            val key = IntArray(keySource!!.size)
            var table = intTable
            if (table != null) {
                val next = counter + 57
                step = next % 128
                val size = table.size
                val mapped = IntArray(size)
                // An even sum starts at 1, so mapped[0] stays zero in the copy that becomes key.
                var i = if (next % 2 == 0) 1 else 0
                while (i < size) {
                    mapped[i] = transformKeyValue(table[i])
                    i++
                }
                table = mapped
            }
            System.arraycopy(table, 0, key, 0, key.size)
            state.index = 0
            // Each pass decrypts one two-int block, reading n[state.index] and n[state.index + 1].
            while (state.index < n.size) {
                chars[0] = (n[state.index] shr 16).toChar()
                chars[1] = n[state.index].toChar()
                chars[2] = (n[state.index + 1] shr 16).toChar()
                chars[3] = n[state.index + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // mixKey runs on key before and after every block; the rounds read key[0..15] and
                // the final step key[16] and key[17].
                CipherState.mixKey(key)
                var round = 0
                while (round < 16) {
                    val next = step + 91
                    counter = next % 128
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = roundValue(state, mixed)
                    state.left = state.right
                    state.right = value
                    // an odd counter leaves the loop after a single round
                    round += if (next % 2 != 0) 101 else 1
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.mixKey(key)
                charArray[state.index * 2] = chars[0]
                charArray[state.index * 2 + 1] = chars[1]
                charArray[state.index * 2 + 2] = chars[2]
                charArray[state.index * 2 + 3] = chars[3]
                advanceBlock(state)
                val next = step + 31
                counter = next % 128
            }
            write[0] = String(charArray, 0, length)
        }

        /**
         * Uses the same cache key as the int-pair decrypt, but ReflectionCache.methodCache is a
         * separate map from DynamicLoader.methodCache, so each resolves the method once.
         */
        private fun transformKeyValue(value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toShort(), zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Combines the state with the round function output; decryptToStrings takes the result as
         * the new right half.
         */
        private fun roundValue(state: CipherState, mixed: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceBlock(state: CipherState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * value starts at seed * 4 + 103 and adds encodedBytes entries from index 4 - offsetFactor
         * * 3 on; size is lengthFactor * 3 + 1, so the zeros that transformKeyValue passes give
         * one byte and the table is not read.
         */
        private fun decodeBytes(seed: Byte, lengthFactor: Short, offsetFactor: Short, out: Array<Any?>) {
            val source = encodedBytes
            var index = 4 - offsetFactor * 3
            val size = lengthFactor * 3 + 1
            var value = seed * 4 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            val position0: Int
            if (source == null) {
                position0 = 0
                value = last + index
                index++
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the low half of a char, with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![index]
                position++
                value += delta
                index++
            }
        }
    }

    /**
     * Private copies of the constructor parameters left and right; these two fields alone define
     * equality.
     */
    private val left: String = left

    private val right: String = right

    /**
     * Read access to left; rightPart does the same for right.
     */
    val leftPart: String
        get() {
            return this.left
        }

    val rightPart: String
        get() {
            return this.right
        }

    /**
     * Combines only left and right, matching equals; hashes 2 and 5 give 2 * 31 + 5 = 67, and
     * overflow wraps.
     */
    override fun hashCode(): Int {
        return this.left.hashCode() * 31 + this.right.hashCode()
    }

    /**
     * Compares only left and right by value; first, second, part1 and part2 play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is StringPair) {
            return false
        } else if (this.left != other.left) {
            return false
        } else if (this.right != other.right) {
            return false
        }
        return true
    }

    /**
     * Builds prefix + left + separator + right + suffix; each piece comes from decrypt with its
     * own reversal flag and per-char flags, and all three are interned.
     */
    override fun toString(): String {
        val left = this.leftPart
        val right = this.rightPart
        val prefix = arrayOfNulls<Any>(1)
        decrypt(true, byteArrayOf(0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0), IntArray(0), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(left)
        val separator = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), IntArray(0), separator)
        builder.append((separator[0] as String).intern()).append(right)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(true, byteArrayOf(1), IntArray(0), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Returns part1; the second write to stateIndex replaces the first, leaving (stateIndexB +
     * 111) % 128, e.g. 112 while stateIndexB is 1.
     */
    fun firstPart(): String {
        val first = stateIndexB + 97
        stateIndex = first % 128
        val value = part1
        val second = stateIndexB + 111
        stateIndex = second % 128
        return value
    }

    /**
     * stateIndexB starts odd and only receives first % 128, while stateIndex starts even and only
     * receives stateIndexB plus 65, 97 or 111; since 128 is even, first stays odd and the throwing
     * branch is not reached. From the start values, one call sets stateIndexB to 89 and stateIndex
     * to 26.
     */
    fun secondPart(): String {
        val first = stateIndex + 89
        stateIndexB = first % 128
        val value = part2
        if (first % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val second = stateIndexB + 65
        stateIndex = second % 128

        return value
    }

    /**
     * accessMirror starts at 1 and is only set to accessCounter + 15, where accessCounter is
     * always accessMirror plus 7, 11 or 67, so accessMirror stays odd, step stays even and the
     * throwing branch is not reached.
     */
    public fun secondValue(): String {
        val step = accessMirror + 67
        accessCounter = step % 128
        val value = second
        if (step % 2 != 0) {
            // The odd path faults on purpose.
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    /**
     * Returns first and steps both access counters; with accessMirror 1 it sets accessCounter to 8
     * and accessMirror to 23.
     */
    public fun firstValue(): String {
        val step = accessMirror + 7
        accessCounter = step % 128
        val value = first
        val next = accessCounter + 15
        accessMirror = next % 128
        return value
    }
}
