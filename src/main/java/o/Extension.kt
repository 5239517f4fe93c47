/*
 * Runs a use case that turns an ExtendedKeyUsage parameter into a stream of BigDecimal amounts
 * fetched through ProductRepository. execute reads the parameter and derives the product code and
 * type code from it. It then picks one of two labels produced by the companion decode routine and
 * maps each repository response to an amount. decode gets its method names from decodeName and
 * reuses methods already stored in the shared DynamicLoader.methodCache.
 */
package o

import shared.BaseUseCase

import common.DynamicLoader

import java.lang.reflect.Method
import java.math.BigDecimal

class Extension @Injectable constructor(private val repository: ProductRepository) : BaseUseCase<ExtendedKeyUsage, BigDecimal>() {
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val LONG_SEED = 9091969481185780490L
        private const val INT_SEED = 1657103114
        private const val CHAR_SEED = '\u2054'

        // Decodes a protected string; the mixing steps run through reflectively loaded methods that are cached by key.
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, init: CharArray): String {
            // state carries the running index and the lastChar value that the reflectively called
            // helpers work with. Each call gets its own instance.
            val state = CipherState()
            val mix = CharArray(init.size)
            val keyCopy = CharArray(key.size)
            // Working copies leave the caller's init and key arrays untouched while mix and
            // keyCopy change below.
            System.arraycopy(init, 0, mix, 0, mix.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            mix[0] = (mix[0].code xor seed.code).toChar()
            keyCopy[2] = keyCopy[2] + offset
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // The loop advances only through the increment at its end, giving one output char per
            // input char.
            while (state.index < length) {
                val first = try {
                    // Each step looks its method up in the shared cache by a fixed int key, loads
                    // and caches it on a miss, and then calls it statically with a null receiver.
                    var method = DynamicLoader.methodCache.get(-818761910)
                    if (method == null) {
                        val type = DynamicLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(1, 0, 0), Any::class.java)
                        DynamicLoader.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invocation wraps failures, so the cause is rethrown to surface
                    // the helper's own exception. A throwable without a cause is rethrown as it
                    // is.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = DynamicLoader.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four mix slots feed this step, cycling with the index; for
                // example, index 5 reads mix[1].
                val shifted = mix[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = DynamicLoader.methodCache.get(1813657188)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, shifted, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = mix[second].code * 32718
                val nextKeyChar = keyCopy[first]
                val next = try {
                    var method = DynamicLoader.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = DynamicLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The returned char goes back into the key and the helper-set lastChar goes into
                // mix, so later positions depend on earlier ones.
                keyCopy[second] = next
                mix[second] = state.lastChar
                // Each output char is the data char XORed with mix[second] and three terms built
                // only from constants, which are the same for every position.
                result[state.index] = (data[state.index].code.toLong()
                        xor mix[second].code.toLong()
                        xor (LONG_SEED xor 0x7e2d2a1262c5630aL)
                        xor (INT_SEED.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (CHAR_SEED.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a method name from the byte table, one running difference per character.
        private fun decodeName(start: Short, position: Short, size: Byte): String {
            // With size 0 the length is 1, so the loop writes the starting value once and returns
            // before reading the table. Otherwise each later byte is the previous one minus a
            // table entry, with the first read at 4 - position*3.
            var value = 121 - start * 7
            val table = NAME_BYTES
            var index = 3 - position * 3
            val length = 1 - size * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                index++
                if (i == last) {
                    // The java.lang.String(bytes, hibyte) constructor makes each byte the low half
                    // of a char whose high byte is 0.
                    return java.lang.String(bytes, 0) as String
                }
                val delta = table[index]
                i++
                value += -delta
            }
        }
    }

    override fun execute(): ResultStream<BigDecimal> {
        val usage = params()
        // The !! throws NullPointerException when the product has no productCode, which fails
        // execute before any fetch.
        val productCode = ProductTypes.productOf(usage.productType()).productCode!!
        val code = ProductTypes.codeOf(usage.productType())
        // isPrimary selects which of the two decoded labels goes to fetch. intern returns the
        // pooled canonical instance.
        val label = if (ProductTypes.isPrimary(usage.productType())) decode(charArrayOf(), -1213582479, charArrayOf(), '\u0000', charArrayOf()).intern() else decode(charArrayOf(), -628692983, charArrayOf(), '\u0000', charArrayOf()).intern()
        // Every response is converted with the same usage value and details, so the stream yields
        // one amount per response.
        return repository.fetch(productCode, code, label, RequestPayload(usage.value())).map { response: ErrorTypeGeoblocked -> ErrorTypeScreenshot.toAmount(response, usage.value(), usage.details()) }
    }
}
