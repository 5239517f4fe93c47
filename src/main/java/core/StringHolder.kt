/*
 * Holds one nullable string that starts null and changes only through setValue. read returns it,
 * equals and hashCode are both derived from it, and toString wraps it between a prefix and a
 * suffix that decode builds from char arrays. Every method also steps static counters shared by
 * all instances, and every step reduces them modulo 128. decode finds its helper methods by
 * reflection once, caches them in ReflectionCache.methods, and derives each output character from
 * the state those helpers update.
 */
package core

import java.lang.reflect.Method

class StringHolder(s: String?) {
    private var value: String? = null

    /**
     * Delegates to the primary constructor with null, and the byte is not stored.
     */
    constructor(b: Byte) : this(null)

    /**
     * Chains through the byte constructor, so value also starts null here.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val s = value
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u71cf', charArrayOf(), out)
        // intern returns the pooled instance, so repeated calls share one prefix object.
        val prefix = (out[0] as String).intern()
        // A null value is appended as the text null between prefix and suffix.
        val builder = StringBuilder(prefix).append(s)
        val out1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -690595379, charArrayOf('\ud019'), '\ubadb', charArrayOf(), out1)
        val result = builder.append((out1[0] as String).intern()).toString()
        val step = counter + 123
        // Adding 123 and taking % 128 keeps counterState within 0..127 for any non-negative
        // counter.
        counterState = step % 128
        return result
    }

    fun setValue(s: String?) {
        val step = counter + 17
        counterState = step % 128
        value = s
        val next = counterState + 25
        counter = next % 128
    }

    override fun hashCode(): Int {
        // A null value hashes to 0 and any other value uses the string's own hash, so holders that
        // equals accepts get equal hashes.
        var result = 0
        val s = value
        if (s != null) {
            result = s.hashCode()
        } else {
            val step = counter + 59
            counterState = step % 128
        }
        val next = counter + 1
        counterState = next % 128
        // The counters keep this branch from being taken.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun read(): String? {
        val step = counter + 13
        counterState = step % 128
        val result = value
        val next = counter + 29
        counterState = next % 128
        // The counters keep this branch from being taken.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // A same-reference match returns before any counter is touched.
        if (this === other) return true
        if (other !is StringHolder) {
            val step = counterState + 71
            counter = step % 128
            return false
        }
        // == on String? is null-safe: two null values are equal, but one null and one non-null
        // value are not.
        if (value != other.value) {
            val step = counter + 47
            counterState = step % 128
            return false
        }
        val step = counter + 117
        counterState = step % 128
        return true
    }

    companion object {
        private val dataBytes = byteArrayOf()
        private const val dataLength = 125

        // Opaque control-flow counters.
        private var decodeCounter = 0
        private var decodeState = 1
        private var counter = 0
        private var counterState = 1

        private const val longKey = 9091969481185780490L
        private const val intKey = 1657103114
        private const val charKey = '\u8de3'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Decodes obfuscated text; the helper methods are looked up by reflection and cached.
        private fun decode(
            keyChars: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            stateChars: CharArray,
            out: Array<Any?>,
        ) {
            // state carries the position and current character across the reflective helper calls
            // below, which read and update it.
            val state = CipherState()
            val mixed = CharArray(stateChars.size)
            val keys = CharArray(keyChars.size)
            // Works on copies, so the caller's stateChars and keyChars keep their contents despite
            // the per-character updates.
            System.arraycopy(stateChars, 0, mixed, 0, mixed.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            mixed[0] = (mixed[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            val start = decodeCounter + 19
            decodeState = start % 128
            while (state.position < length) {
                val keyIndex: Int
                val mixIndex: Int
                try {
                    // Each helper is looked up once per cache key and stored, so later characters
                    // and later calls skip the reflective lookup.
                    var first = ReflectionCache.methods[-818761910]
                    if (first == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        first = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = first
                    }
                    keyIndex = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methods[-1356573093]
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = second
                    }
                    mixIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception, and rethrowing the cause lets the
                    // helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                // position % 4 cycles through the first four mixed entries, one per character.
                val scaled = mixed[state.position % 4].code * 32718
                val keyChar = keys[keyIndex]
                try {
                    var update = ReflectionCache.methods[1813657188]
                    if (update == null) {
                        update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = update
                    }
                    (update as Method).invoke(null, state, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixScaled = mixed[mixIndex].code * 32718
                val mixKey = keys[keyIndex]
                val nextChar: Char
                try {
                    var combine = ReflectionCache.methods[-1139470247]
                    if (combine == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        combine = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = combine
                    }
                    nextChar = (combine as Method).invoke(null, mixScaled, mixKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keys and mixed are rewritten at mixIndex on every step, so each output character
                // depends on all characters before it.
                keys[mixIndex] = nextChar
                mixed[mixIndex] = state.current
                // Each output character is the input character xor the just-updated mixed entry
                // xor a mask fixed by the three key constants, and toChar keeps only the low 16
                // bits.
                output[state.position] = (input[state.position].code.toLong() xor
                    mixed[mixIndex].code.toLong() xor
                    (longKey xor KEY_MASK) xor
                    (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                val step = decodeCounter + 49
                decodeState = step % 128
            }
            // The result goes out through out[0] rather than a return value, and callers cast it
            // to String.
            out[0] = String(output)
        }

        private fun decodeName(count: Int, seed: Byte, offset: Byte, out: Array<Any?>) {
            // count n gives 2n + 1 bytes, so count 0 yields a single byte.
            val length = count * 2 + 1
            // index is incremented before each read, so with offset 0 the first table byte read is
            // at index 4, and each unit of offset moves that start back by four.
            var index = 3 - offset * 4
            val table = dataBytes
            // The first byte comes only from seed, and each later byte subtracts the next table
            // entry from the previous byte.
            var current = seed * 7 + 114
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                current = last - current
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                // The loop returns right after writing the last byte, so the table is read length
                // - 1 times, and not at all when count is 0.
                if (position == last) {
                    // High byte 0: each byte becomes one Latin-1 character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += -table[index]
                position = next
            }
        }
    }
}
