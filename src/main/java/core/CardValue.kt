/*
 * Builds the text form of a card value by pairing a card object with a decimal file type,
 * producing its surrounding text at runtime from char arrays and seeds. A keyed counter holds the
 * seed and current index, and two reflectively loaded static methods share it: one transforms each
 * char, the other moves the index forward. Resolved methods are cached under integer keys, so the
 * reflection lookup only happens on a cache miss.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal

data class CardValue(val card: MatrixHCECard, val fileType: BigDecimal) {
    override fun toString(): String {
        return "${decodeText(charArrayOf(), 58067)}$card${decodeText(charArrayOf(), 54907)}$fileType${
            decodeText(charArrayOf('\u34da'), 55163)
        }"
    }

    private companion object {

        private const val key: Long = -1745795702275756739L

        // Decodes the given chars through reflectively loaded helpers
        private fun decodeText(text: CharArray, seed: Int): String {
            // The counter carries the seed and position and is passed to both reflected methods,
            // so they can read and update it.
            val counter = KeyedCounter()
            counter.seed = seed
            val values = LongArray(text.size)
            counter.index = 0
            while (counter.index < text.size) {
                val index = counter.index
                val ch = text[counter.index]
                val mixed = try {
                    // Looking up the cache first skips class loading and method resolution after
                    // the first call.
                    var method = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, counter, counter) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflective invocation wrapper, so callers
                    // see the underlying exception.
                    throw e.cause ?: e
                }
                // Each transformed value is masked with the XOR of two fixed constants before
                // being stored.
                values[index] = mixed xor (key xor 0xee1ef0123c7519ceUL.toLong())
                // Only the reflected call moves the index, so the loop's termination depends on
                // it.
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < text.size) {
                // Converting with toInt().toChar() keeps only the low 16 bits of each masked
                // value.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Moves the counter to the next position
        private fun advance(counter: KeyedCounter) {
            try {
                var method = MethodCache.methods.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    MethodCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                // Failures are unwrapped the same way as in decodeText.
                throw e.cause ?: e
            }
        }
    }
}
