/*
 * Holds a list of pension fund details as a data class value, with its accessor, toString,
 * hashCode and equals written out by hand. Equality and hashing depend only on the list, so two
 * states with equal lists compare equal and hash alike. toString builds its text from a prefix and
 * a suffix decoded by the companion's decryptString, which writes its result into a one-element
 * array instead of returning it. The companion's integer counters are shared by all instances, and
 * each method here updates some of them modulo 128.
 */
package o

import domain.PensionFundDetails
import shared.RuntimeLoader

import java.lang.reflect.Method

/**
 * Defaults to an empty list, so PensionFundsState() is a valid empty state; the list is stored as
 * passed, with no copy made here.
 */
public data class PensionFundsState(
    private val pensionFundsDetails: List<PensionFundDetails> = emptyList(),
) {
    private companion object {
        /**
         * XORed with a second constant on each use in decryptString to form the mask applied to
         * every decoded value.
         */
        private const val LONG_KEY: Long = 994493147099354239L

        /**
         * Step counters advanced by decryptString; each assignment takes a value modulo 128, so
         * after the first update they stay in 0..127.
         */
        private var sequenceA: Int = 0

        private var sequenceB: Int = 1

        /**
         * Counters shared by the accessor, toString, hashCode and equals, also kept in 0..127 by
         * their modulo steps.
         */
        private var counterC: Int = 0

        private var counterD: Int = 1

        // Decodes an encoded string char by char; the decode and advance functions are
        // resolved by reflection and cached.
        private fun decryptString(chars: CharArray, key: Int, out: Array<Any?>) {
            // The cipher state carries the key and the read position; the reflected functions
            // receive it twice and can change it.
            val state = CharCipherState()
            state.key = key
            // One Long per input char, filled in the first pass and turned into chars in the
            // second.
            val values = LongArray(chars.size)
            state.index = 0
            val start = sequenceB + 17
            sequenceA = start % 128
            // Only the reflected advance call can change state.index inside this loop, so the loop
            // ends only because that call moves the position forward.
            while (state.index < chars.size) {
                val step = sequenceA + 27
                sequenceB = step % 128
                val index = state.index
                val current = chars[state.index]
                val value = try {
                    // Looks the method up by a fixed integer key; the first call loads the class
                    // and method and stores them, and later calls reuse the cached Method.
                    var method = RuntimeLoader.methodCache.get(1402162071)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective failure so callers see the underlying
                    // exception, falling back to the caught throwable when it has no cause.
                    throw e.cause ?: e
                }
                values[index] = value xor (LONG_KEY xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = RuntimeLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = sequenceA + 51
                sequenceB = next % 128
            }
            // The second pass keeps the low 16 bits of each value by converting through Int to
            // Char.
            val result = CharArray(values.size)
            // Resets the position so the second pass walks the input again from its start.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = RuntimeLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers must pass an array with at least one slot; the decoded text is left in slot
            // 0.
            out[0] = String(result)
        }
    }

    fun getPensionFundsDetails(): List<PensionFundDetails> {
        val step = counterD + 79
        counterC = step % 128
        val details = pensionFundsDetails
        if (step % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return details
    }

    public override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The decoded prefix is read back from slot 0 and interned before the list's own text is
        // appended.
        decryptString(charArrayOf(), 52609, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(pensionFundsDetails)
        val suffix = arrayOfNulls<Any>(1)
        // A single encoded char yields the suffix, appended after the list text.
        decryptString(charArrayOf('\ucd98'), 16091, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = counterD + 75
        counterC = step % 128
        if (step % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return text
    }

    public override fun hashCode(): Int {
        counterC = counterD + 27
        counterC %= 128
        // Uses only the list's hash, which matches equals comparing only the list.
        val hashCode = pensionFundsDetails.hashCode()
        val step = counterD + 7
        counterC = step % 128
        if (step % 2 != 0) {
            val trap = 92 / 0
        }
        return hashCode
    }

    public override fun equals(other: Any?): Boolean {
        counterD = counterC + 77
        counterD %= 128
        // Identity short-circuits; otherwise the other object must be a PensionFundsState with an
        // equal list.
        if (this === other) {
            return true
        }
        if (other !is PensionFundsState) {
            counterC = counterD + 9
            counterC %= 128
            return false
        }
        if (pensionFundsDetails != other.pensionFundsDetails) {
            counterC = counterD + 49
            counterC %= 128
            return false
        }
        counterC = counterD + 37
        counterC %= 128
        return true
    }
}
