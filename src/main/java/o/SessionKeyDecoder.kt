/*
 * Turns an encoded char array into a String. The input first passes through CipherState.transform
 * with a masked form of the stored key. Each char from index 4 onward is then combined with one of
 * the first four chars and passed to a method found by reflection. The text from index 4 onward is
 * returned through result[0]. Resolved methods are cached in ReflectionCache under integer ids, so
 * each lookup runs once.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

object SessionKeyDecoder {
    private var counterRead: Int = 0
    private var counterWrite: Int = 1
    private var key: Long = 0L
    private var stepA: Int = 0
    private var stepB: Int = 1

    /**
     * Sets the key before any decode call can read it. counterRead becomes (1 + 39) % 128 = 40.
     */
    init {
        initKey()
        val i = counterWrite
        counterRead = (i + 39) % 128
    }

    private fun rethrow(thrown: Throwable?): RuntimeException {
        throw thrown!!
    }

    // Decodes the given chars through reflectively resolved helpers and stores the text in result[0].
    private fun decode(
        input: CharArray,
        seed: Int,
        result: Array<Any?>
    ) {
        try {
            val temp = MRTDData()
            temp.index = 4
            val decoded = MRTDData.transform(
                key xor 0xC2633718D77256E4uL.toLong(),
                input,
                seed
            )
            // The first four chars are never rewritten and act as XOR partners: index % 4 picks
            // one, so index 6 pairs with char 2.
            while (temp.index < decoded.size) {
                stepB = (stepA + 45) % 128
                try {
                    temp.offset =
                        (temp.index - 4)
                    val position = temp.index
                    val value = (decoded[temp.index].code.toLong()
                            xor decoded[temp.index % 4].code.toLong())
                        .toLong()
                    val offset = temp.offset.toLong()
                    val currentKey = key
                    val charValue: Char
                    try {
                        // On a cache miss the method is resolved and stored, so later iterations
                        // reuse it.
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        charValue = (method as Method).invoke(null, value, offset, currentKey) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so callers see the underlying error.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue

                    try {
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, temp, temp)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                } catch (e: Exception) {
                    throw e
                }

                stepA = (stepB + 101) % 128
            }

            // The first four chars are left out of the result, so a decoded array of exactly four
            // chars yields an empty string.
            result[0] = String(
                decoded,
                4,
                decoded.size - 4
            )
        } catch (undeclared: Throwable) {
            // rethrow throws the original throwable itself, so this outer throw never receives a
            // return value.
            throw rethrow(undeclared)
        }
    }

    private fun initKey() {
        key = 2642264976597409304L
    }
}
