/*
 * Holds one nullable cnp string with value-based equals and hashCode, and builds its text form by
 * putting that value between a prefix and a suffix that decode makes at run time. decode fills
 * slot 0 of a result array. It maps charTable through a reflected method, gets a key from
 * readSeed, then walks the input from its end and subtracts the key from each table character.
 * Reflected methods are fetched from ReflectionCache under fixed integer keys, and on a miss they
 * are looked up by names that buildName makes from nameKey. step moves the shared DecodeState
 * forward on the byte and char paths.
 */
package app

import java.lang.reflect.Method

class CnpInfo {

    /**
     * The only instance state; equals, hashCode and toString all read it, and null counts as a
     * value (hash 0, two null instances are equal).
     */
    private var cnp: String? = null

    override fun toString(): String {
        val cnp = this.cnp
        val prefix = arrayOfNulls<Any>(1)
        // With both flags as initialized, the byte path runs because decodeFromBytes is tested
        // first; offset is added to each byte to form the table index.
        decode(null, 127, null, byteArrayOf(), prefix)
        // A null cnp is appended by StringBuilder as the text "null".
        val result = StringBuilder((prefix[0] as String).intern()).append(cnp)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-111), suffix)
        return result.append((suffix[0] as String).intern()).toString()
    }

    fun getCnp(): String? {
        return this.cnp
    }

    override fun hashCode(): Int {
        return cnp?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CnpInfo) return false
        // Compares cnp only, which keeps equals consistent with hashCode.
        return cnp == other.cnp
    }

    companion object {
        /**
         * Bytes that buildName adds up to make reflected method names; its size also sets the name
         * length for the table-mapping lookup.
         */
        private val nameKey: ByteArray = byteArrayOf()
        /**
         * decode reads this on every call and maps each character through a reflected method to
         * build its lookup table.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed to a reflected method whose Int result is the key subtracted from each table
         * character.
         */
        private var readSeed: Int = -1975575530
        /**
         * decode checks its input sources in a fixed order: bytes first, then chars, otherwise
         * indices.
         */
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true

        // Reflective failures are rethrown as their underlying cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a protected string into results[0]; the source is picked by the decode flags.
        private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, results: Array<Any?>) {
            val state = DecodeState()
            val source = charTable
            // decode builds a fresh table on every call, so the mapping of each character is
            // repeated each time.
            val table = CharArray(source.size)
            for (i in source.indices) {
                table[i] = unwrapping {
                    // On a cache hit the class loading and name building are skipped; a miss
                    // stores the method under the same key.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val length = nameKey.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // count is nameKey.size - 4 as a byte, so buildName emits count*3+1 bytes
                        // for this name.
                        buildName(0, length, (length - 4).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                }
            }

            val key = unwrapping {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 3, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, readSeed) as Int
            }

            if (decodeFromBytes) {
                val data = bytes!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from the end, so for length 3, out[0] comes from data[2]; that
                    // byte plus offset indexes the table, and key is subtracted from the character
                    // found there.
                    out[state.index] = (table[data[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The index moves through step, not directly, so the loop ends only when that
                    // helper advances state.index.
                    step(state)
                }
                results[0] = String(out)
            } else if (decodeFromChars) {
                val data = chars!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // On this path offset is subtracted from the char code, while the byte path
                    // adds it.
                    out[state.index] = (table[data[state.length - 1 - state.index].code - offset].code - key).toChar()
                    step(state)
                }
                results[0] = String(out)
            } else {
                val data = indices!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[data[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                results[0] = String(out)
            }
        }

        // Advances the decode position through the reflected helper.
        private fun step(state: DecodeState) {
            unwrapping {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    // Looked up with two Object parameters; state is passed for both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        // Builds a method name from the running sum over nameKey.
        private fun buildName(seed: Int, start: Byte, count: Int, results: Array<Any?>) {
            // With seed 0, position starts at 3, and the increment before each read makes the
            // first key byte read nameKey[4].
            var position = 3 - seed * 4
            // The first byte is start + 97, and each later byte adds the next key entry to the
            // running total; for example, start 0 with key bytes 1 and 2 gives 97, 98, 100.
            var value = start + 97
            var index = -1
            val key = nameKey
            val result = ByteArray(count * 3 + 1)
            val last = result.size - 1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 turns each byte into exactly one char; totals above a byte's
                    // range were already cut to their low 8 bits by toByte.
                    results[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += key[position]
            }
        }
    }
}
