/*
 * Wraps a token string as a value whose equality and hash depend only on the token. Its text form
 * places the token between a prefix and a suffix, both built at call time by decodeString. Every
 * member also updates branchCounter or branchState, which are companion fields shared by all
 * instances. decodeString runs MRTDData.unscramble over its input and rewrites each character
 * after the first four through methods fetched by reflection. It hands back the text through the
 * first slot of the array it receives.
 */
package o

import java.lang.reflect.Method
import o.CipherState as MRTDData

public class BiometricTokenRetrievalFlowProcessorCompanion(private val token: String) {

    override fun toString(): String {
        val value = token
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, prefixOut)
        // Both halves are interned, so the result is prefix + token + suffix.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val next = branchCounter + 73
        branchState = next % 128
        if (next % 2 == 0) {
            val failure = 69 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val next = branchCounter + 83
        branchState = next % 128
        // Matches equals: instances with equal token strings give the same hash.
        val hash = token.hashCode()
        if (next % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return hash
    }

    public fun currentToken(): String {
        val first = branchCounter + 49
        branchState = first % 128
        val value: String = token
        val second = branchCounter + 37
        branchState = second % 128
        if (second % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val entry = branchCounter + 61
        branchState = entry % 128
        // The same reference skips the type and token checks.
        if (this !== other) {
            if (other !is BiometricTokenRetrievalFlowProcessorCompanion) {
                return false
            }
            // Compares token contents, so separate instances holding equal strings are equal.
            if (token == other.token) {
                return true
            }
            val next = branchState + 71
            branchCounter = next % 128
            if (next % 2 != 0) {
                val failure = 35 / 0
            }
            return false
        }
        val next = branchCounter + 63
        branchState = next % 128
        if (next % 2 == 0) {
            result = false
        }
        val after = branchState + 17
        branchCounter = after % 128
        if (after % 2 != 0) {
            val failure = 71 / 0
        }
        return result
    }

    companion object {
        // Counters feeding the parity checks in the decoder and in the members above.
        private var decodeCounterIn = 0
        private var decodeCounterOut = 1
        private var branchCounter = 0
        private var branchState = 1

        private var decodeKey: Long = -3033968055547598159L

        // Unscrambles an encoded string and stores it in out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = MRTDData()
            // The stored key is combined with a fixed constant by xor before unscrambling, while
            // the reflective call below gets it unchanged.
            val decoded: CharArray = MRTDData.unscramble(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, length)
            // The first four characters act as a header. The loop starts after them and mixes each
            // later character with decoded[position % 4], and the final string leaves them out. At
            // position 6 the mix uses decoded[2] and offset 2.
            state.position = 4
            while (state.position < decoded.size) {
                val step = decodeCounterIn + 33
                decodeCounterOut = step % 128
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // Each Method is looked up once per id and kept in ReflectionCache.methods for
                    // later calls.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded[index] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the exception raised by the invoked method rather than the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                try {
                    // The loop body changes state.position only through this call, so the loop
                    // ends only when this method moves position to decoded.size or past it.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded, 4, decoded.size - 4)
            val step = decodeCounterIn + 27
            decodeCounterOut = step % 128
            if (step % 2 == 0) {
                val missing: Array<Any?>? = null
                missing!!.size
            }
            // toString reads this slot and casts it to String.
            out[0] = text
        }
    }
}
