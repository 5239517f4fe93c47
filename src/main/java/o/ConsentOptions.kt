/*
 * Holds a flag and an optional consent text and gives them value semantics. equals and hashCode
 * compare both fields, and toString builds a description from strings decoded at run time, placed
 * around the two field values. The companion's decode turns each char array into a String in two
 * passes: transform and advance call static methods found by reflection and cached in
 * CipherMethods.methodCache, and the results are then narrowed to chars. Every member also reads
 * and writes the companion's counters, which exist once per class and are shared by all instances.
 */
package o

import java.lang.reflect.Method

class ConsentOptions {
    private var showInternetBanking: Boolean = false
    private var consentText: String? = null

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(
                '\u17d3', '\u7577', '\ud2e8', '\u3076', '\u9de4', '\ufb7b', '\u58ed', '\ua67b', '\u03c0', '\u6160',
                '\uceea', '\u2c50', '\u89d7', '\u1753', '\u74d7', '\ud274', '\u3fc5', '\u9d47', '\ufadf', '\u5846',
                '\ua5c8', '\u0351', '\u609c', '\uce2b', '\u2bbd', '\u8979', '\u16a7', '\u7423', '\ud1a1', '\u3f3a',
                '\u9c89', '\ufa29', '\u478e', '\ua51c', '\u028e', '\u601d', '\ucd93', '\u2b01', '\u88aa', '\u160e',
                '\u738c', '\ud10a', '\u3e8d', '\u9bf5', '\uf979', '\u46a0',
            ),
            25219,
            prefix,
        )
        // decode returns nothing, so each decoded piece comes back through out[0]; intern() yields
        // the JVM's canonical copy of that string.
        val builder = StringBuilder((prefix[0] as String).intern()).append(showInternetBanking)
        val separator = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(
                '\u17b6', '\uca3d', '\uacf7', '\u8f60', '\u61e8', '\u444a', '\u26d5', '\u1945', '\ufbd6',
                '\ude71', '\ub0b9', '\u932f', '\u75ba', '\u287c',
            ),
            56711,
            separator,
        )
        // consentText may be null, and StringBuilder.append then writes the four letters null.
        builder.append((separator[0] as String).intern()).append(consentText)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u17b3'), 52067, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = branchSeed + 11
        branchState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val step = branchSeed + 65
        branchState = step % 128
        val booleanHash = showInternetBanking.hashCode()
        val text = consentText
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A null text hashes to 0. Boolean.hashCode gives 1231 for true and 1237 for false, so
        // true with no text hashes to 1231 * 31 = 38161.
        val textHash = if (text == null) {
            val nullStep = branchSeed + 89
            branchState = nullStep % 128
            0
        } else {
            text.hashCode()
        }
        val result = booleanHash * 31 + textHash
        val endStep = branchSeed + 59
        branchState = endStep % 128
        return result
    }

    fun showInternetBanking(): Boolean {
        val step = branchSeed + 95
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return showInternetBanking
    }

    fun consentText(): String? {
        val step = branchState + 77
        branchSeed = step % 128
        val text = consentText
        val endStep = branchSeed + 101
        branchState = endStep % 128
        return text
    }

    override fun equals(other: Any?): Boolean {
        val step = branchSeed + 55
        branchState = step % 128
        if (this === other) {
            val sameStep = branchState + 37
            branchSeed = sameStep % 128
            return true
        }
        if (other !is ConsentOptions) {
            return false
        }
        if (showInternetBanking != other.showInternetBanking) {
            return false
        }
        // Kotlin's == on String? is null-safe, so two null texts count as equal and a null never
        // equals a non-null text.
        if (consentText == other.consentText) {
            return true
        }
        val endStep = branchSeed + 31
        branchState = endStep % 128
        return false
    }

    private companion object {
        // Counters that steer the guard branches in the members above.
        private var decodeState = 0
        private var decodeSeed = 1
        private var branchState = 0
        private var branchSeed = 1
        /**
         * This value is XORed with a fixed constant inside decode, and the result is the mask
         * applied to every transformed value.
         */
        private var cipherKey = 8141819657177009748L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop increments state.index directly; the loop ends only because
            // advance moves it, and transform receives the same state.
            while (state.index < chars.size) {
                val step = decodeSeed + 79
                decodeState = step % 128
                val position = state.index
                val c = chars[state.index]
                val value = transform(c, state)
                // The write uses the index captured before transform ran, so it stays correct even
                // if transform changes state.index.
                values[position] = value xor (cipherKey xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeSeed + 61
                decodeState = step % 128
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(decoded)
        }

        private fun transform(c: Char, state: CipherState): Long {
            try {
                // The Method is looked up once under this key and reused from methodCache on later
                // calls. On a miss, the class is loaded and c(int, Object, Object) is resolved.
                var method: Any? = CipherMethods.methodCache.get(1402162071)
                if (method == null) {
                    method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    CipherMethods.methodCache.put(1402162071, method)
                }
                // This is a static call with a null receiver, with state passed for both object
                // parameters; the result must be a boxed Long or the cast fails.
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException, so the
                // cause is rethrown to surface the original error; a throwable without a cause is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                // This uses the same caching as transform, under its own key and for b(Object,
                // Object), and runs once per char in each pass of decode.
                var method: Any? = CipherMethods.methodCache.get(-1754542114)
                if (method == null) {
                    method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    CipherMethods.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
