/*
 * Holds a currency pair as two strings and is marked for Parceler. Its toString joins the two
 * currencies with three text pieces that decode builds at runtime. decode shifts each char by an
 * offset and passes it through a static method found by reflection. It then rotates the chars and
 * may reverse them. Each reflective lookup goes through invokeCached, which keeps found methods in
 * the shared ReflectionCache.methods map under fixed integer keys, so each lookup runs only on a
 * cache miss.
 */
package ro.fenbeto.businessmodel.fx.model

import java.lang.reflect.Method

import common.DecodeCursor
import common.ReflectionCache

import org.parceler.Parcel

@Parcel
data class FxPairBundle(

    val buyCurrency: String,

    val sellCurrency: String
) {

    override fun toString(): String {
        // Each decoded piece is interned, so repeated calls hand back the same String instance for
        // that piece.
        return "${decode(true, 21, charArrayOf(), 25, 102).intern()}$buyCurrency${decode(false, 2, charArrayOf(), 15, 98).intern()}$sellCurrency${decode(false, 1, charArrayOf('\u0000'), 1, 45).intern()}"
    }

    companion object {
        private const val CHAR_KEY = 661538594
        private val NAME_BYTES = byteArrayOf()

        // Shifts every char by the offset, passes it through a transform resolved at runtime,
        // then rotates the result and optionally reverses it.
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.currentChar = encoded[cursor.index]
                chars[cursor.index] = cursor.currentChar + offset
                val position = cursor.index
                // The slot index is captured first so the transformed char lands back in the same
                // position. The lookup runs only on a cache miss, and the method is called with
                // the char code and CHAR_KEY.
                chars[position] = invokeCached(2055536084, {
                    (ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, chars[position].code, CHAR_KEY) as Char
                // The loop has no increment of its own, so it only moves forward through advance.
                advance(cursor)
            }
            // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
            // "cdeab". A rotation larger than length gives arraycopy a negative length, and
            // arraycopy throws on that.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so the order matters: "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    advance(cursor)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the cursor on to the next position.
        private fun advance(cursor: DecodeCursor) {
            invokeCached(-508744446, {
                (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Looks up a static method once, caches it and invokes it; failures surface as their cause.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // On a miss the lookup runs and its Method is stored under the key, so later calls
                // skip the reflective search.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps any exception from the target in an
                // InvocationTargetException. Rethrowing the cause hands callers the original
                // exception. A failure with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES.
        private fun decodeName(valueSeed: Short, indexSeed: Byte, lengthSeed: Int): String {
            // Each output byte after the first subtracts the next table entry from the running
            // value. The length is 4 × lengthSeed + 1. The only call passes all zeros, which gives
            // length 1, so the loop stops after writing the start value and never reads
            // NAME_BYTES.
            var value = 122 - valueSeed * 4
            val bytes = NAME_BYTES
            var index = indexSeed * 3 + 4
            val length = lengthSeed * 4 + 1
            val out = ByteArray(length)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position + 1 == length) {
                    break
                }
                value -= bytes[index]
                position++
                index++
            }
            // Masking with 0xff maps each byte to 0..255 and avoids sign-extended chars.
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
