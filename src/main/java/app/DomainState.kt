/*
 * Holds a domain string paired with a StateValue, and equality and hashing both use the two fields
 * together. toString builds its text from three decoded pieces placed around the domain and the
 * state value. Each piece comes from decode, which writes into a one-element array that the caller
 * reads back at index 0 and interns. decode gets its per-character transform through reflection,
 * caches it in ReflectionCache.methods, and passes it seedA, which the companion init sets before
 * any decode call.
 */
package app

import java.lang.reflect.Method

class DomainState(val domain: String, val stateValue: StateValue<*>) {

    override fun hashCode(): Int {
        // The hash is consistent with equals because both use the same two fields; for example, a
        // domain hash of 2 and a stateValue hash of 5 give 2 * 31 + 5 = 67.
        return domain.hashCode() * 31 + stateValue.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An identical reference returns true early, and any object that is not a DomainState is
        // unequal.
        return if (other !is DomainState) false else (domain == other.domain) && (stateValue == other.stateValue)
    }

    override fun toString(): String {
        // decode returns nothing, so each piece arrives through a fresh one-element array and is
        // cast to String from slot 0.
        val prefix = arrayOfNulls<Any>(1)
        decode(false, 61, charArrayOf(), 61, 122, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(domain)
        val separator = arrayOfNulls<Any>(1)
        decode(false, 29, charArrayOf(), 35, 120, separator)
        builder.append((separator[0] as String).intern()).append(stateValue)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 65, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private var seedA: Int = 0
        private val encodedData: ByteArray = byteArrayOf()
        private const val seedValue: Int = 253

        internal fun initSeed() {
            seedA = 661538622
        }

        /**
         * This runs initSeed when the companion is initialized, so seedA already holds its value
         * when decode hands it to the transform.
         */
        init {
            initSeed()
        }

        // Shifts each character, maps it through a reflectively loaded transform, then optionally
        // rotates and reverses the result; the decoded string is stored in out[0].
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // No line in this method increments state.index, so leaving both while loops depends
            // on the reflective call that receives state.
            val state = DecoderState()
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val c = result[position]
                val decoded = try {
                    // The Method is found by a fixed key; on the first miss it is resolved through
                    // loadClass and decodeName and then cached, so later characters skip the
                    // lookup.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toShort(), zero.toShort(), name)
                        transform = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, c.code, seedA) as Char
                } catch (e: Throwable) {
                    // This rethrows the cause of a reflection wrapper so the invoked method's own
                    // exception propagates, and it falls back to e when there is no cause.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This left-rotates result by rotation positions; for example, length 5 and rotation 2
            // turn abcde into cdeab, and a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            val output: CharArray
            // When reverse is set, output is result read back to front; otherwise result itself is
            // used.
            if (reverse) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = result[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                output = result
            }
            out[0] = String(output)
        }

        // Builds the reflective method name from encodedData and stores it in out[0].
        private fun decodeName(start: Short, size: Short, base: Short, out: Array<Any?>) {
            // Each later byte adds the next encodedData step to the previous value, and the loop
            // returns right after writing byte index last.
            val length = size * 4 + 1
            val table = encodedData
            var value = base * 3 + 122
            var position = 3 - start * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var i: Int
            if (table == null) {
                i = 0
                value = last + position
            } else {
                i = 0
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly
                    // length characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                i++
                value += step
            }
        }
    }
}
