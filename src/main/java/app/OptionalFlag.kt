/*
 * Wraps a nullable Boolean whose equality and hash depend only on that value. toString places the
 * value between two strings that decrypt produces at run time. Every method also updates the
 * shared companion counters, which keeps evenCounter even and oddCounter odd. decrypt expands a
 * char array with the key and rewrites each char after the first four through reflectively cached
 * methods. It then returns the result through a one-slot array.
 */
package app

import java.lang.reflect.Method
import o.CipherState as MRTDData

class OptionalFlag(
    private val flag: Boolean? = null
) {
    override fun toString(): String {
        val value = flag
        val prefix = arrayOfNulls<Any>(1)
        // decrypt hands back its result only through prefix[0], so the cast on the next line
        // relies on decrypt having stored a String there.
        decrypt(charArrayOf(), 1, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        oddCounter = (evenCounter + 123) % 128
        return result
    }

    override fun hashCode(): Int {
        val step = oddCounter + 111
        evenCounter = step % 128
        val value = flag
        // never taken: oddCounter always stays odd
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null flag hashes to 0, which agrees with equals, where two null flags count as equal.
        if (value != null) {
            return value.hashCode()
        }
        evenCounter = (oddCounter + 49) % 128
        return 0
    }

    override fun equals(other: Any?): Boolean {
        evenCounter = (oddCounter + 21) % 128
        if (this === other) {
            oddCounter = (evenCounter + 29) % 128
            return true
        }
        if (other !is OptionalFlag) {
            oddCounter = (evenCounter + 115) % 128
            return false
        }

        // This comparison treats null and null as equal, so two instances that both lack a value
        // are equal.
        if (flag != other.flag) {
            oddCounter = (evenCounter + 55) % 128
            return false
        }

        return true
    }

    companion object {
        private var cipherCounter = 0
        private var cipherCounterBase = 1
        private var evenCounter = 0
        private var oddCounter = 1
        private val cipherKey = 797761218674253135L

        /** Decodes [chars] and stores the resulting string in `out[0]`. */
        private fun decrypt(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            val decoded = MRTDData.expand(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four decoded chars act as the mixing key, so the loop begins after them
            // and keyIndex counts from zero.
            state.index = 4
            cipherCounter = (cipherCounterBase + 47) % 128
            while (state.index < decoded.size) {
                cipherCounter = (cipherCounterBase + 1) % 128
                state.keyIndex = state.index - 4
                val target = state.index
                // Each char is XORed with one of the first four chars picked by index % 4; for
                // example, index 6 is mixed with decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.keyIndex.toLong()
                val key = cipherKey
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = position
                    args[0] = mixed
                    // Methods are cached under fixed integer ids, so the class load and the lookup
                    // happen only on first use.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when the reflective call wrapped one, and
                    // otherwise rethrows the caught throwable itself.
                    throw e.cause ?: e
                }
                decoded[target] = value
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result leaves out the four key chars, so its length is decoded.size - 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
