/*
 * Wraps one string and updates shared companion counters on every call. The value getter returns
 * the text. toString surrounds it with a prefix and suffix made by decodeChars, and equals and
 * hashCode work from the text. Each counter update is taken mod 128. In decodeChars, each input
 * char goes through a reflectively loaded method, the result is masked with keyMask, and a second
 * pass narrows each result to a char.
 */
package core

import java.lang.reflect.Method

/**
 * text is the only instance state, and no member ever reassigns it.
 */
class ValueHolder(private val text: String) {

    val value: String
        get() {
            // Counters stay in 0..127 because every update is taken mod 128, so pendingIndex 1
            // gives (1 + 77) % 128 = 78.
            lastIndex = (pendingIndex + 77) % 128
            val result = this.text
            val step = pendingIndex + 85
            lastIndex = step % 128
            if (step % 2 != 0) {
                // Fails the same way as an integer division by zero
                throw ArithmeticException("/ by zero")
            }
            return result
        }

    override fun toString(): String {
        val text = this.text
        val prefix = arrayOfNulls<Any>(1)
        // decodeChars writes its result into the one-slot array, which is then cast to String and
        // interned.
        decodeChars(charArrayOf(), 50891, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        // Output length always equals input length, so this one char yields a one-char suffix.
        decodeChars(charArrayOf('\u6145'), 9851, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        lastIndex = (pendingIndex + 31) % 128
        return result
    }

    override fun hashCode(): Int {
        // Worked case: with lastIndex 0, step is 57 and pendingIndex becomes 57.
        val step = lastIndex + 57
        pendingIndex = step % 128
        val hashCode = this.text.hashCode()
        if (step % 2 == 0) {
            // Fails the same way as an integer division by zero
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        lastIndex = (pendingIndex + 57) % 128
        if (this === other) {
            return true
        }
        if (other !is ValueHolder) {
            val step = pendingIndex + 105
            lastIndex = step % 128
            // An odd step counts as a match
            return step % 2 != 0
        }
        // Compares by text content, the same text that hashCode hashes.
        return this.text == other.text
    }

    companion object {
        /**
         * These counters live in the companion object, so every instance reads and writes the same
         * values.
         */
        private var stepIndexA = 0
        private var stepIndexB = 1
        private var lastIndex = 0
        private var pendingIndex = 1
        /**
         * On each decoded long, this is xor-ed with a fixed constant to form the mask.
         */
        private var keyMask = -6979042780878243678L

        // Decodes the given chars through reflective calls and stores the resulting string in out[0]
        private fun decodeChars(
            chars: CharArray,
            key: Int,
            out: Array<Any?>
        ) {
            // DecodeState carries key and index between the reflective calls. Neither loop
            // increments decoder.index itself, so the loop relies on the second method to advance
            // it.
            val decoder = DecodeState()
            decoder.key = key
            val longs = LongArray(chars.size)
            decoder.index = 0
            while (decoder.index < chars.size) {
                stepIndexB = (stepIndexA + 111) % 128
                val index = decoder.index
                val hi = chars[decoder.index].code
                val w = try {
                    // Methods are cached by integer id, so the class is loaded and the method
                    // looked up only the first time an id is seen.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, hi, decoder, decoder) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target method in
                    // InvocationTargetException, so the cause is rethrown when present.
                    throw e.cause ?: e
                }
                longs[index] = w xor (keyMask xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val outChars = CharArray(longs.size)
            decoder.index = 0
            while (decoder.index < chars.size) {
                stepIndexA = (stepIndexB + 17) % 128
                // Only the low 16 bits of each long survive the conversion to Char.
                outChars[decoder.index] = longs[decoder.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(outChars)
        }
    }
}
