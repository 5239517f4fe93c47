/*
 * Holds a string label paired with an EntryValue, with equality and hashing based on both fields.
 * toString builds its text at run time: it joins three pieces produced by decodeChars around the
 * label and the fragment. decodeChars runs a per-character loop whose steps are methods looked up
 * by reflection through ReflectionCache. Those methods are fetched once per integer key and then
 * reused. The companion's init fills the key fields that the loop's final XOR reads, so they are
 * set before any toString call. decodeName supplies method names for two of those lookups, built
 * from encodedBytes.
 */
package support

import java.lang.reflect.Method

class LabeledEntry(val label: String, val fragment: EntryValue) {

    override fun toString(): String {
        // decodeChars returns nothing and writes its text into slot 0 of this one-element array;
        // the cast that follows assumes that slot was filled.
        val first = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), -1325394846, charArrayOf(), '\u73e3', charArrayOf(), first)
        // The first piece comes before the label, the second sits between label and fragment, and
        // the third closes the text.
        val builder = StringBuilder((first[0] as String).intern()).append(label)
        val second = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1269178413, charArrayOf(), '\u0000', charArrayOf(), second)
        builder.append((second[0] as String).intern()).append(fragment)
        val third = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), -1546950433, charArrayOf('\u7b7a'), '\u3ba4', charArrayOf(), third)
        return builder.append((third[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal entries hash alike; for example, label hash
        // 1 and fragment hash 2 give 1*31+2 = 33.
        return label.hashCode() * 31 + fragment.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // An identical reference returns true at once; a null or non-LabeledEntry argument fails
        // the type check and gives false.
        return if (this === other) true else other is LabeledEntry && (label == other.label && fragment == other.fragment)
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seed: Int = 220
        private var keyLong: Long = 0
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        init {
            // Runs once when the companion loads, so the key fields hold their values before
            // decodeChars can read them.
            initKeys()
        }

        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\ub356'
        }

        /**
         * Decodes an obfuscated string into [out]; the cipher steps are looked up by reflection and cached.
         */
        private fun decodeChars(
            data: CharArray,
            shift: Int,
            input: CharArray,
            keyMask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries index and value between the reflected calls within each
            // iteration.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            // Indexing key at 0 and data at 2 means key needs at least one element and data at
            // least three.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            dataCopy[2] = (dataCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // Produces one output char per input char; an empty input skips the loop and yields an
            // empty string.
            while (state.index < length) {
                val first: Int = try {
                    // Resolves the method only when the cache has no entry for this key, then
                    // stores it so later iterations and calls skip the reflection.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val high = 1.toByte()
                        val low = (high - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(high.toShort(), low.toShort(), low, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the exception that reflective invocation wraps around the callee's
                    // failure; lookup failures have no cause and are rethrown unchanged.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Using state.index % 4 as an index into keyCopy requires keyCopy to have at least
                // four elements.
                val mixed = keyCopy[state.index % 4].code * 32718
                val current = dataCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val next = dataCopy[first]
                val replaced: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val high = 0.toByte()
                        val low = high
                        val name = arrayOfNulls<Any>(1)
                        decodeName(high.toShort(), low.toShort(), low, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the working copies lets each later iteration see the values
                // updated by earlier ones.
                dataCopy[second] = replaced
                keyCopy[second] = state.value
                // Each output char is the input char XORed with the updated key char and three
                // key-field terms, each pre-XORed with the same constant; the result keeps only
                // the low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        private fun decodeName(start: Short, offset: Short, count: Byte, out: Array<Any?>) {
            // With count 0, size becomes 1, so the loop below writes a single byte and returns
            // before it reads encodedBytes.
            var value: Int = 121 - start * 7
            var position: Int = offset * 4 + 4
            val source: ByteArray = encodedBytes
            val size: Int = 1 - count * 4
            val bytes = ByteArray(size)
            var written: Int
            if (source == null) {
                written = 0
                value = position + -value
                position++
            } else {
                written = 0
            }
            // Each pass stores the current value, then subtracts the next source byte from it,
            // until size bytes have been written.
            while (true) {
                val following = written + 1
                bytes[written] = value.toByte()
                if (following == size) {
                    // high byte 0: each byte becomes one char
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Reading begins at offset*4+4 and advances one byte per written character.
                val step = source[position]
                written = following
                value += -step
                position++
            }
        }
    }
}
