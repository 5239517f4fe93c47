/*
 * Wraps an email string as a value whose equality and hash depend only on that string, while
 * toString surrounds it with a prefix and suffix built at runtime. The companion's decode routine
 * makes those texts by reading an input array back to front, indexing a character table and
 * subtracting a key. The per-character mapping, the key and the index step come from static
 * methods found by reflection and cached in ReflectionCache under fixed integer ids. Every method
 * also moves the shared counters, which modulo 128 keeps in 0..127.
 */
package app

import java.lang.reflect.Method

class EmailAddress(private val email: String) {

    /**
     * The prefix and suffix both come from decode with offset 127 in byte mode; the prefix input
     * is an empty array, so its decode loop runs no iterations. Both pieces are interned before
     * being joined around the email.
     */
    override fun toString(): String {
        val email = this.email
        val prefix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(email)
        val suffix = arrayOfNulls<Any>(1)
        // The single input byte -109 plus offset 127 selects position 18 of the mapped table, so
        // the suffix is one character long.
        decode(null, 127, null, byteArrayOf(-109), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // With flowSeed at its initial 1, step is 12 and flowCounter becomes 12.
        val step = flowSeed + 11
        flowCounter = step % 128
        return text
    }

    /**
     * The hash comes from email.hashCode(), so objects equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        val step = flowCounter + 121
        flowSeed = step % 128
        val hashCode: Int
        if (step % 2 == 0) {
            hashCode = email.hashCode()
            throw NullPointerException()
        } else {
            hashCode = email.hashCode()
        }
        val next = flowCounter + 45
        flowSeed = next % 128
        return hashCode
    }

    /**
     * An identical reference returns true at once. Null and any non-EmailAddress give false, and
     * other instances compare their email strings.
     */
    override fun equals(other: Any?): Boolean {
        val step = flowCounter + 37
        flowSeed = step % 128
        if (this === other) {
            val next = flowSeed + 27
            flowCounter = next % 128
            return true
        }
        if (other !is EmailAddress) {
            return false
        }
        return email == other.email
    }

    /**
     * These fields are shared by every instance, so each call to any method changes the counters
     * seen by all others.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 177
        private var decodeParity = 0
        private var decodeStep = 1
        private var flowCounter = 0
        private var flowSeed = 1
        private var decodeTable: CharArray? = charArrayOf()
        private var decodeKey = -1975575402
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an obfuscated string, read back to front, into out[0].
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            // If decodeTable is null, source stays null and any later table read fails with a
            // NullPointerException from the !! operator.
            val table = decodeTable
            val source: CharArray?
            if (table == null) {
                source = null
            } else {
                val step = decodeStep + 43
                decodeParity = step % 128
                val length = table.size
                // The table is mapped into a fresh array, so decodeTable itself is never changed.
                // The parity of step picks the starting index, and the parity of next decides
                // whether the index moves up by one or is halved.
                val mapped = CharArray(length)
                var index = if (step % 2 != 0) 1 else 0
                while (index < length) {
                    val next = decodeStep + 111
                    decodeParity = next % 128
                    mapped[index] = mapChar(table[index])
                    index = if (next % 2 != 0) index ushr 1 else index + 1
                }
                source = mapped
            }
            // The key is read once per call and subtracted from every output character.
            val key = readKey(decodeKey)
            // The input mode is chosen by flags in a fixed order: bytes, then chars, then ints.
            // With length 3, output position 0 reads bytes[2] and position 2 reads bytes[0], which
            // reverses the input.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                val step = decodeStep + 95
                decodeParity = step % 128
                while (state.index < state.length) {
                    result[state.index] = (source!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // Inside this loop, state.index changes only through advance, so the loop ends
                    // only if that call moves it forward.
                    advance(state)
                    val next = decodeStep + 9
                    decodeParity = next % 128
                }
                out[0] = String(result)
            } else {
                if (useCharInput) {
                    val step = decodeStep + 79
                    decodeParity = step % 128
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = if (step % 2 != 0) 1 else 0
                    while (state.index < state.length) {
                        // Char input subtracts offset from the character code, whereas byte input
                        // adds it.
                        result[state.index] = (source!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        advance(state)
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (source!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            }
        }

        /**
         * On the first call, the class is loaded and the method name is built, and the static
         * int-taking method found from them is cached. Later calls reuse the cached method. A
         * failure inside the invoked method is rethrown as its cause rather than as the reflection
         * wrapper.
         */
        private fun mapChar(c: Char): Char {
            try {
                var method = ReflectionCache.methods[678113782]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, nameBytes.size.toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * This uses the same cache-then-invoke pattern as mapChar under its own id, with the name
         * built from s = 3.
         */
        private fun readKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The resolved method takes two Object parameters and receives the same state object for
         * both.
         */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun buildName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // With b = 0 the result holds one byte, so last is 0. The loop therefore writes value
            // once and returns before it reads source.
            val source = nameBytes
            val size = 1 - b * 2
            var pos = 3 - i * 4
            var value = s + 97
            val result = ByteArray(size)
            val last = size - 1
            val start: Int
            if (source == null) {
                start = 0
                value = last + value
            } else {
                start = 0
            }
            var index = start
            while (true) {
                pos++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source[pos]
            }
        }
    }
}
