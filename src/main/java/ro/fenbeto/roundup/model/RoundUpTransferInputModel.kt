/*
 * Holds two identifier strings, a BigDecimal amount and a details string as an immutable data
 * class. Its toString joins the fields with label strings that decode() rebuilds from slices of
 * encodedChars. The Parceler annotation lets the wrapper class write and read these four fields by
 * name.
 */
package ro.fenbeto.roundup.model

import java.lang.reflect.Method
import java.math.BigDecimal

import support.DecodeCounter
import support.ReflectionCache

import org.parceler.Parcel

@Parcel
data class RoundUpTransferInputModel(val fromCardUuid: String, val toCardUuid: String, val amount: BigDecimal, val details: String) {
    override fun toString(): String {
        // Each offset equals the previous offset plus its length (0+39=39, 39+13=52, 52+9=61,
        // 61+10=71), so the five labels take consecutive slices of encodedChars.
        return decode(39, '\u48fc', 0).intern() + fromCardUuid + decode(13, '\u0000', 39).intern() + toCardUuid +
            decode(9, '\u0000', 52).intern() + amount + decode(10, '\uce32', 61).intern() + details +
            decode(1, '\uec22', 71).intern()
    }

    private companion object {
        // Encoded text and key read by decode().
        private val encodedChars = charArrayOf()
        /**
         * Passed together with each character's index and the per-call key into the reflected
         * four-argument method.
         */
        private val charKey = 677866252528125426L
        private val nameBytes = byteArrayOf()

        // Rebuilds a protected string from the encoded text, one character per step.
        private fun decode(length: Int, key: Char, offset: Int): String {
            val counter = DecodeCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // The char at offset+index becomes a Long through a reflected int method and is
                // then combined with the index, charKey and key.
                val mixed = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                }, encodedChars[counter.index + offset].code) as Long
                values[position] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, mixed, counter.index.toLong(), charKey, key.code) as Long
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // The second pass keeps only the low 16 bits of each value, through toInt and then
                // toChar.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        /**
         * Moves counter.index forward through a reflected method, and both loops in decode()
         * depend on it to finish.
         */
        private fun advance(counter: DecodeCounter) {
            invokeCached(-583565890, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }, counter, counter)
        }

        // Resolves a method once through the shared cache and invokes it, rethrowing the underlying error.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // A miss runs lookup once and caches the Method under cacheKey, and failures
                // rethrow the wrapped cause.
                var method: Any? = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflected method from the name bytes.
        private fun decodeName(start: Int, step: Int, size: Int): String {
            // The index is pre-incremented, so bytes are read from 4-step*2 onward. The first byte
            // is 116-start*4, and the length is size*2+1. For example, decodeName(1, 0, 0) yields
            // the single byte 112 and reads no nameBytes.
            var index = 3 - step * 2
            val source = nameBytes
            var value = 116 - start * 4
            val length = size * 2 + 1
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source[index]
                position = next
            }
        }
    }
}
