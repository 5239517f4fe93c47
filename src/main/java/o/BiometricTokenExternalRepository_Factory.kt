/*
 * Wraps one string and compares and hashes by it, while toString surrounds it with a prefix and
 * suffix that decode builds from encoded tables. Decoding gets its lengths, start index and first
 * character from methods that lookupMethod resolves by reflection and caches by an integer key.
 * Every method shares the companion counters, writing one from the other, so the parity a call
 * sees depends on the calls made before it, across all instances. Some branches chosen by that
 * parity throw instead of returning.
 */
package o

import java.lang.reflect.Method

/**
 * Holds one string; equality and the hash depend only on it.
 */
class BiometricTokenExternalRepository_Factory(private val value: String) {

    override fun toString(): String {
        val token = value
        val prefix = arrayOfNulls<Any>(1)
        // decode stores its result in prefix[0]; the cast assumes it stored a String, and intern
        // returns the pooled copy.
        decode(1261708669, 0, -1231315033, 0, -116, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(token)
        val suffix = arrayOfNulls<Any>(1)
        decode(1261708628, 0, -1231314976, 0, -116, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // Only steps the shared counter; the returned text does not depend on it.
        val round = accessCounter + 81
        accessToggle = round % 128
        return text
    }

    override fun hashCode(): Int {
        val round = accessCounter + 19
        accessToggle = round % 128
        val hash = value.hashCode()
        // Throws when round is even; for example, accessCounter 1 gives 20, so the call fails
        // before returning the hash.
        if (round % 2 == 0) throw ArithmeticException("/ by zero")
        val next = accessCounter + 65
        accessToggle = next % 128
        // 19 and 65 differ by an even number and accessCounter is not written in between, so next
        // has round's parity and any call that gets here passes this check.
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        return hash
    }

    fun read(): String {
        val round = accessToggle + 115
        accessCounter = round % 128
        val token = value
        val next = accessToggle + 117
        accessCounter = next % 128
        // 115 and 117 differ by 2, so this throws exactly when accessToggle was even at entry;
        // with its initial 1, next is 118 and the value is returned.
        if (next % 2 != 0) throw NullPointerException()
        return token
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val round = accessCounter + 75
        accessToggle = round % 128
        // For the same instance, next is built from the accessToggle just written, and an odd
        // result throws instead of returning true.
        if (this === other) {
            val next = accessToggle + 3
            accessCounter = next % 128
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
        } else if (other !is BiometricTokenExternalRepository_Factory) {
            result = false
        } else if (value != other.value) {
            result = false
        }
        return result
    }

    companion object {
        /**
         * Key fields and table entries are XORed with this before use.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private val nameKey = byteArrayOf()
        private val nameSeed = 246

        // Counters stepped on every call; their parity selects branches, some of which throw.
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var accessCounter = 0
        private var accessToggle = 1

        /**
         * decode XORs these with MASK before using them as offsets or addends.
         */
        private var indexKey = -1137029369
        private var lengthKey = -178376915
        private var mixKey = 1100346763
        /**
         * decode reads characters from encodedBytes when it is non-null and from encodedShorts
         * otherwise.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // Runs the block and rethrows the cause of a failure when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun lookupMethod(
            cacheKey: Int,
            classKey: Char,
            classId: Int,
            classLength: Int,
            nameBase: Byte,
            nameOffset: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // Only cacheKey is checked, so a later call with the same key gets the cached method
            // whatever its other arguments are.
            var method = ReflectionRegistry.methodCache.get(cacheKey)
            if (method == null) {
                val owner = ReflectionRegistry.loadClass(classKey, classId, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(nameBase.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                // getMethod finds public methods only; if it throws, nothing is cached and the
                // next call retries.
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionRegistry.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        // Decodes a string from the encoded tables into out[0].
        private fun decode(mix: Int, xorKey: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            val seed = nameKey.size.toByte()
            // The length comes from a reflective two-int call on lengthSeed and lengthKey; a
            // result of -1 can move decoding onto the table path.
            var length = unwrapping {
                lookupMethod(-2013912985, '\u3a43', 1518, 41, seed, (seed - 4).toByte(), Int::class.java, Int::class.java)
                    .invoke(null, lengthSeed, lengthKeyValue) as Int
            }
            var useTable = false
            if (length == -1) {
                val tick = decodeCounter + 41
                decodeToggle = tick % 128
                useTable = tick % 2 != 0
            }
            if (useTable) {
                val tick = decodeToggle + 35
                decodeCounter = tick % 128
                var bytes: ByteArray? = encodedBytes
                // An odd tick throws here, before any table is read.
                if (tick % 2 != 0) throw ArithmeticException("/ by zero")
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var position = 0
                    while (position < bytes.size) {
                        val step = decodeCounter + 41
                        decodeToggle = step % 128
                        val raw = bytes[position]
                        decoded[position] = unwrapping {
                            // Each table byte goes through a reflective one-int method, and the
                            // returned byte is stored at the same position.
                            lookupMethod(26780931, '\u0000', 2057, 20, 3, 0, Int::class.java)
                                .invoke(null, raw.toInt()) as Byte
                        }
                        if (step % 2 == 0) position-- else position++
                    }
                    bytes = decoded
                }
                // The table path replaces length with an unmasked table entry plus the unmasked
                // lengthKey, truncated to byte or short width.
                length = if (bytes != null) {
                    val indexKeyValue = indexKey
                    val index = unwrapping {
                        lookupMethod(-2013912985, '\u3a43', 1518, 41, seed, (seed - 4).toByte(), Int::class.java, Int::class.java)
                            .invoke(null, start, indexKeyValue) as Int
                    }
                    ((encodedBytes!![index].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexKey.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all character decoding.
            if (length > 0) {
                val tick = decodeToggle + 41
                decodeCounter = tick % 128
                // The parity of tick picks one of two formulas for the first table index.
                val base = if (tick % 2 != 0) {
                    (start % length shr 4) + (indexKey - 2757709225393008478L).toInt()
                } else {
                    start + length - 2 + (indexKey.toLong() xor MASK).toInt()
                }
                val adjust = if (useTable) {
                    val step = decodeCounter + 55
                    decodeToggle = step % 128
                    if (step % 2 == 0) 0 else 1
                } else {
                    0
                }
                // state.index is decremented after each read, so characters come from the table in
                // reverse order.
                state.index = base + adjust
                val mixKeyValue = mixKey
                // The reflective call gets state, mix, mixKey and builder; the code then appends
                // state.current to the returned builder, relying on the call to have set that
                // field.
                val result = unwrapping {
                    lookupMethod(-225920088, '\u0000', 2057, 20, 0, 0, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        .invoke(null, state, mix, mixKeyValue, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // fromBytes is true whenever encodedBytes is non-null, and it picks which table
                // the loop reads.
                val fromBytes = table != null
                state.count = 1
                while (state.count < length) {
                    val step = decodeCounter + 75
                    decodeToggle = step % 128
                    // Each character is the unmasked entry plus shift, truncated, XORed with
                    // xorKey, then added to the previous character's code; for example, 5 with
                    // xorKey 0 after 'A' (65) gives 'F' (70).
                    state.current = if (fromBytes) {
                        ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val next = decodeToggle + 23
                    decodeCounter = next % 128
                }
            }
            val text = builder.toString()
            val tick = decodeToggle + 39
            decodeCounter = tick % 128
            // An odd tick throws, and out[0] is then never set.
            if (tick % 2 != 0) throw NullPointerException()
            out[0] = text
        }

        // Builds a method name from nameKey into out[0].
        private fun decodeName(base: Short, size: Int, keyStart: Int, out: Array<Any?>) {
            // The name has size*4+1 bytes, so size 2 gives 9; the first byte is 110 minus twice
            // base, and each later byte adds the next key byte to the one before it.
            var keyIndex = 4 - keyStart * 4
            val length = size * 4 + 1
            val key: ByteArray? = nameKey
            var value = 110 - base * 2
            val nameBytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (key == null) {
                value += keyIndex
                keyIndex++
            }
            while (true) {
                nameBytes[position] = value.toByte()
                val next = position + 1
                // The loop ends right after the last byte is written, so it reads length-1 key
                // bytes, starting at index 4-keyStart*4.
                if (position == last) {
                    // Each byte becomes one Latin-1 character.
                    out[0] = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += key!![keyIndex]
                position = next
                keyIndex++
            }
        }
    }
}
