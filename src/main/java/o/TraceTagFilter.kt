/*
 * Filters trace tags and reports the result as a Flow of Step<Boolean>. flowOf casts its argument
 * to LocalTraceTag and passes it to write. write returns false while the source is disabled.
 * Otherwise it compares the tag's read() value with strings produced by decryptInto, and for two
 * of those strings it also checks write(). decryptInto runs a keyed block routine whose helper
 * methods are found by reflection and cached in ReflectCache.methods, while fallback supplies
 * false and transform hands a Boolean back unchanged.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * The source is consulted on each write call, so a later change to its enabled state affects only
 * flows built after that change.
 */
class TraceTagFilter @InjectConstructor constructor(private val source: TraceSource) : MRZData() {
    override fun flowOf(o: Any): Flow<Step<Boolean>> {
        // Any argument that is not a LocalTraceTag fails here with ClassCastException.
        val flow = write(o as LocalTraceTag)
        return flow
    }

    override fun fallback(): Any {
        return defaultValue()
    }

    override fun transform(o: Any): Any {
        // The cast requires a Boolean, and the value is returned as is.
        return checkValue(o as Boolean)
    }

    protected fun checkValue(z: Boolean): Boolean {
        return z
    }

    protected fun defaultValue(): Boolean {
        return false
    }

    protected fun write(res: LocalTraceTag): Flow<Step<Boolean>> {
        // True only while the source is enabled and the tag's values match the expected ones
        var z = true
        if (!source.isEnabled()) {
            z = false
        } else {
            val tagName = res.read()
            // decryptInto hands back its string through this one-slot array, and its second
            // argument becomes the number of characters kept.
            val first = arrayOfNulls<Any>(1)
            decryptInto(intArrayOf(), 19, first)
            // If read() equals the first string, no branch below runs and z stays true, so the
            // flow emits true without write() being consulted.
            if (tagName != (first[0] as String).intern()) {
                // read() is called again for each comparison rather than the first result being
                // reused.
                val tagName2 = res.read()
                val second = arrayOfNulls<Any>(1)
                decryptInto(intArrayOf(), 25, second)
                if (tagName2 != (second[0] as String).intern()) {
                    val tagName3 = res.read()
                    val third = arrayOfNulls<Any>(1)
                    decryptInto(intArrayOf(), 26, third)
                    // A match on this third string or on the fourth one below is not enough by
                    // itself and only leads to the detail check.
                    var needsDetail = tagName3 == (third[0] as String).intern()
                    if (!needsDetail) {
                        val tagName4 = res.read()
                        val fourth = arrayOfNulls<Any>(1)
                        decryptInto(intArrayOf(), 29, fourth)
                        needsDetail = tagName4 == (fourth[0] as String).intern()
                    }
                    if (needsDetail) {
                        // These two values additionally require a matching detail value
                        val detail = res.write()
                        val fifth = arrayOfNulls<Any>(1)
                        decryptInto(intArrayOf(), 40, fifth)
                        z = detail == (fifth[0] as String).intern()
                    } else {
                        // A tag whose value matches none of the four strings is rejected.
                        z = false
                    }
                }
            }
        }
        // z is settled before the flow is built, so the flow carries the answer computed at call
        // time.
        return FlowFactory.read(Step(z))
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val keys = intArrayOf()

        // Decodes a string from pairs of packed ints using a 16-round block cipher
        private fun decryptInto(encodedData: IntArray, encodedOffset: Int, decryptedStrings: Array<Any?>) {
            val state = CipherState()
            val decodedChars = CharArray(4)
            val decryptedChars = CharArray(encodedData.size * 2)

            // Each call looks up a cached reflective method by a fixed key and loads and stores it
            // on a miss. It then invokes the method statically, and it rethrows the underlying
            // cause so that callers see the target's own exception.
            fun transformKey(value: Int): Int {
                try {
                    var method = ReflectCache.methods[-1907295932]
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods[-1907295932] = method
                    }
                    return (method as Method).invoke(null, value) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }

            val sizingKeys = IntArray(keys.size)
            for (i in keys.indices) {
                sizingKeys[i] = transformKey(keys[i])
            }
            // The array is sized from the first pass and filled from the second, so transformKey
            // runs twice per key.
            val roundKeys = IntArray(sizingKeys.size)
            val freshKeys = IntArray(keys.size)
            for (i in keys.indices) {
                freshKeys[i] = transformKey(keys[i])
            }
            System.arraycopy(freshKeys, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            // Each pass consumes the two ints at index and index + 1.
            while (state.index < encodedData.size) {
                decodedChars[0] = (encodedData[state.index] shr 16).toChar()
                decodedChars[1] = encodedData[state.index].toChar()
                decodedChars[2] = (encodedData[state.index + 1] shr 16).toChar()
                decodedChars[3] = encodedData[state.index + 1].toChar()
                state.left = (decodedChars[0].code shl 16) + decodedChars[1].code
                state.read = (decodedChars[2].code shl 16) + decodedChars[3].code
                CipherState.write(roundKeys)
                // The routine uses a Feistel-style layout. Each of the 16 rounds XORs left with
                // its own round key, mixes left, and passes the result to the reflective call,
                // which produces the next right half.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.write(state.left)
                    val next: Int
                    try {
                        var method = ReflectCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectCache.methods[-1961624268] = method
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    state.left = state.read
                    state.read = next
                }
                // The halves are swapped back to undo the last round's swap, and then keys 16 and
                // 17 are applied, so roundKeys needs at least 18 entries.
                val swapped = state.left
                state.left = state.read
                state.read = swapped
                state.read = state.read xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                decodedChars[0] = (state.left ushr 16).toChar()
                decodedChars[1] = state.left.toChar()
                decodedChars[2] = (state.read ushr 16).toChar()
                decodedChars[3] = state.read.toChar()
                CipherState.write(roundKeys)
                // The four output chars are written starting at twice the block index, matching
                // the two-ints-to-four-chars expansion.
                decryptedChars[state.index * 2] = decodedChars[0]
                decryptedChars[state.index * 2 + 1] = decodedChars[1]
                decryptedChars[state.index * 2 + 2] = decodedChars[2]
                decryptedChars[state.index * 2 + 3] = decodedChars[3]
                // Advances the block position
                try {
                    var method = ReflectCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Only the first encodedOffset chars of the output become the result.
            decryptedStrings[0] = String(decryptedChars, 0, encodedOffset)
        }

        private fun decodeName(seed: Int, offset: Short, size: Int, out: Array<Any?>) {
            // Each output byte is the running sum of the start value and the source bytes read so
            // far. With the call decodeName(0, 0, 0), length is 1 and last is 0, so the result is
            // the single byte 103 and nameBytes is never read.
            var value = 103 - seed * 4
            val length = 1 - size * 2
            val source = nameBytes
            var position = offset * 2 + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = last + position
                position++
            }

            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // The bytes are read as ISO-8859-1, so each byte becomes one char.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                value += step
                position++
            }
        }
    }
}
