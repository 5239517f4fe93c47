/*
 * Turns a string callback into one published update. When holder has a value it strips a decoded
 * pattern from the selected entry's text, parses the rest as a BigDecimal and publishes
 * Results.Update.Amount. Otherwise it publishes Results.Update.FromSource with the stored source.
 * The decoded pattern comes from decryptString, which maps encodedChars through methods looked up
 * by reflection and cached in ReflectionCache.methods. decodeKey builds the names of those methods
 * from seedBytes.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SecureStringLambda(
    private val holder: Holder<StateValue>,
    private val publisher: Publisher,
    private val source: Source,
    private val entries: Holder<List<Entry>>,
    private val keyHolder: KeyHolder,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(s: String) {
        handle(s)
    }

    /**
     * The argument s is not read, so the result depends only on the injected holders, publisher
     * and source.
     */
    fun handle(s: String) {
        if (holder.hasValue()) {
            // Parse the selected entry's text as a decimal once the decoded pattern is removed
            val function = publisher.callback()
            // keyHolder.key() must be a valid index into the current entries list.
            val displayString = entries.value()[keyHolder.key()].text()
            val bs = byteArrayOf(1)
            val iss = intArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptString(false, bs, iss, os)
            // BigDecimal throws NumberFormatException if anything other than a decimal remains
            // after the decoded text is removed.
            val cleaned = Strings.replace(displayString, (os[0] as String).intern(), "")
            val decimal = BigDecimal(cleaned)
            function.invoke(Results.Update.Amount(decimal))
            // Returning here means each call publishes exactly one update, never both.
            return
        }
        val function = publisher.callback()
        function.invoke(Results.Update.FromSource(source))
    }

    companion object {
        /**
         * seedBytes supplies the per-step byte deltas read by decodeKey, and its size also feeds
         * the name built at the third lookup.
         */
        private val seedBytes = byteArrayOf()
        /**
         * Holds the chars that decryptString maps and slices.
         */
        private var encodedChars = charArrayOf('\u98B8')

        // Decodes a slice of encodedChars through reflectively resolved helpers and stores the result in os[0].
        private fun decryptString(z: Boolean, bs: ByteArray?, iss: IntArray, os: Array<Any?>) {
            // state.index drives the chain loop below, and the reflective call at the end of each
            // step also receives state.
            val state = DecodeState()
            val i = iss[0]; val i1 = iss[1]; val i2 = iss[2]; val i3 = iss[3]
            val cs: CharArray = encodedChars
            val cs1 = CharArray(cs.size)
            // Each char is passed through a one-int-argument method, which is resolved on first
            // use and then reused from the cache under a fixed key.
            for (i5 in cs.indices) {
                cs1[i5] = try {
                    var m: Any? = ReflectionCache.methods.get(26989468)
                    if (m == null) {
                        val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val methodName: String = decodeKey(b.toShort(), b, b.toInt())
                        m = cls.getMethod(methodName, Integer.TYPE)
                        ReflectionCache.methods.put(26989468, m)
                    }
                    (m as Method).invoke(null, cs[i5].code) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause lets the invoked method's own exception propagate in
                    // place of the reflection wrapper. With no cause, the original exception is
                    // rethrown.
                    throw e.cause ?: e
                }
            }
            val csA: CharArray = cs1

            // i is the start offset and i1 the length, so i + i1 must not exceed
            // encodedChars.size.
            val slice: CharArray = csA.copyOfRange(i, i + i1)
            var cs2: CharArray = slice
            // With bs present, each output char comes from one of two two-argument methods chosen
            // by whether bs at that index equals 1. Each method gets the slice char and the
            // previous output char, so bs needs at least i1 entries.
            if (bs != null) {
                cs2 = CharArray(i1)
                var c = '\u0000'
                state.index = 0
                // The loop body never increments state.index itself, so the loop ends only if the
                // reflective call at the bottom changes it.
                while (state.index < i1) {
                    cs2[state.index] = if (bs[state.index] != 1.toByte()) {
                        try {
                            var m: Any? = ReflectionCache.methods.get(253592377)
                            if (m == null) {
                                val cls = ReflectionCache.resolveClass('\uFCC6', 1160, 42) as Class<*>
                                val b: Byte = 3
                                val b1 = (b - 3).toByte()
                                val methodName: String = decodeKey(b.toShort(), b1, b1.toInt())
                                m = cls.getMethod(methodName, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(253592377, m)
                            }
                            val charCode = slice[state.index].code
                            (m as Method).invoke(null, charCode, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var m: Any? = ReflectionCache.methods.get(1317125068)
                            if (m == null) {
                                val cls = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val size = seedBytes.size.toByte()
                                val b1 = (size - 4).toByte()
                                val methodName: String = decodeKey(size.toShort(), b1, b1.toInt())
                                m = cls.getMethod(methodName, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(1317125068, m)
                            }
                            val charCode = slice[state.index].code
                            (m as Method).invoke(null, charCode, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // c carries this output char into the next step, chaining each char to the one
                    // before it.
                    c = cs2[state.index]
                    try {
                        var m: Any? = ReflectionCache.methods.get(-1571968791)
                        if (m == null) {
                            val cls = ReflectionCache.resolveClass('\u951E', 3067, 54) as Class<*>
                            m = cls.getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, m)
                        }
                        (m as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Rotates left by i3. For example, "abcde" with i3 = 2 copies "ab" to positions 3 and
            // 4 and "cde" to positions 0 to 2, giving "cdeab".
            if (i3 > 0) {
                val tmp = CharArray(i1)
                System.arraycopy(cs2, 0, tmp, 0, i1)
                System.arraycopy(tmp, 0, cs2, i1 - i3, i3)
                System.arraycopy(tmp, i3, cs2, 0, i1 - i3)
            }
            // Reverses the chars, so "abc" becomes "cba".
            if (z) {
                val cs3 = CharArray(i1)
                state.index = 0
                while (state.index < i1) { cs3[state.index] = cs2[i1 - state.index - 1]; state.index++ }
                cs2 = cs3
            }
            // Subtracts iss[2] (the same value as i2) from every char. For example, 'd' shifted by
            // 3 becomes 'a'.
            val cs3f = if (i2 > 0) {
                state.index = 0
                while (state.index < i1) {
                    cs2[state.index] = cs2[state.index] - iss[2]
                    state.index++
                }
                cs2
            } else { cs2 }
            os[0] = String(cs3f)
        }

        /**
         * Builds i * 3 + 1 bytes. The first byte is 111 - s, and each later byte subtracts the
         * next seedBytes value, starting at index b * 3 + 4.
         */
        private fun decodeKey(s: Short, b: Byte, i: Int): String {
            val i1 = i * 3 + 1
            var i2 = 111 - s
            var i3 = b * 3 + 4
            val bs: ByteArray? = seedBytes
            val bs1 = ByteArray(i1)
            val i4 = i1 - 1
            var i5 = 0
            if (bs == null) {
                i2 = i3 + -i4
                i3++
            }
            while (true) {
                bs1[i5] = i2.toByte()
                val i6 = i5 + 1
                // Stops after writing index i4, so seedBytes must hold i4 values from the starting
                // index onward.
                if (i5 == i4) {
                    // Each byte becomes a char with a zero high byte
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b1 = bs!![i3]
                i5 = i6
                i2 += -b1
                i3++
            }
        }
    }
}
