/*
 * Wraps a currency string as a value that is compared and hashed by that string alone, and whose
 * toString places it between a prefix and a suffix that decode builds at run time. decode reads
 * characters from encodedChars and passes each one through two helper methods found by reflection.
 * These helpers are cached by numeric id in ReflectionCache.methodCache. decode then narrows the
 * resulting longs into a String, which it hands back through a one-slot array. The companion's
 * counters are shared static state that the overrides and decode step as they run.
 */
package app

import java.lang.reflect.Method

class CurrencyParams(private val currency: String) {

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        // The prefix takes length 32 at offset 0 and the suffix takes length 1 at offset 32, and
        // each result comes back through its one-slot array.
        decode(32, '\u38d3', 0, prefixOut)
        // Interning returns the pooled instance, so repeated toString calls share one prefix
        // String object.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(currency)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(1, '\uf2b8', 32, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // The update stays in 0..127 because of % 128, and it has no effect on the returned text.
        accessParity = (accessCounter + 75) % 128
        return result
    }

    override fun hashCode(): Int {
        accessCounter = (accessParity + 121) % 128
        // The hash comes only from currency, which matches equals comparing only currency, so
        // equal objects share a hash.
        val hash = currency.hashCode()
        accessCounter = (accessParity + 59) % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyParams) return false
        if (currency != other.currency) {
            accessCounter = (accessParity + 31) % 128
            return false
        }
        accessCounter = (accessParity + 119) % 128
        return true
    }

    companion object {
        /**
         * buildName reads this byte table, and index 1 seeds the byte values it receives.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 191
        private var decodeCounter = 0
        private var decodeParity = 1
        private var accessCounter = 0
        private var accessParity = 1
        private var encodedChars = charArrayOf()
        /**
         * This key is passed to the mixing helper for every decoded character.
         */
        private var cipherKey = 1774060085895143407L

        // Decodes an obfuscated string through reflectively loaded helpers.
        private fun decode(length: Int, salt: Char, offset: Int, out: Array<Any?>) {
            // The loop position lives in an IndexCursor because advance moves it through a
            // reflected call rather than by incrementing here.
            val cursor = IndexCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val next = decodeCounter + 27
                decodeParity = next % 128
                val index = cursor.index
                // The slot read depends on the parity of decodeCounter + 27. An even sum reads
                // offset shr index and an odd sum reads index + offset. For example, with
                // decodeCounter at 0 the sum is 27, which is odd, so index 3 at offset 32 reads
                // slot 35.
                val encoded = if (next % 2 == 0) {
                    encodedChars[offset shr cursor.index]
                } else {
                    encodedChars[cursor.index + offset]
                }
                // The first helper turns the character code into a long, and its Method is looked
                // up once for its id and reused from the cache afterwards.
                val value = unwrapped {
                    cachedMethod(-1906896943) {
                        // ReflectionCache loads the owner class, and buildName assembles the
                        // method name from nameBytes.
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (nameBytes[1] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), (second + 1).toByte(), name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }.invoke(null, encoded.code) as Long
                }
                // The second helper combines the value with its position, cipherKey and salt, and
                // the result is stored at the index captured before advance moves the cursor.
                val position = cursor.index.toLong()
                val key = cipherKey
                val mixed = unwrapped {
                    cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, value, position, key, salt.code) as Long
                }
                decoded[index] = mixed
                advance(cursor)
                decodeParity = (decodeCounter + 5) % 128
            }
            // Each long is narrowed to its low 16 bits by toInt().toChar(), and the same cursor is
            // reused after being reset to 0.
            val result = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        // Moves the cursor to the next position.
        private fun advance(cursor: IndexCursor) {
            // The same cursor is passed as both arguments, and the decode loops end only if this
            // call moves cursor.index forward.
            unwrapped {
                cachedMethod(-583565890) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (nameBytes[1] + 1).toByte()
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toInt(), second.toShort(), second, name)
                    owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }.invoke(null, cursor, cursor)
            }
        }

        // Builds a reflected member name from the byte table.
        private fun buildName(start: Int, count: Short, shift: Byte, out: Array<Any?>) {
            // The name has count*3+1 bytes. The first byte is 116 - shift*4, so shift 2 gives 108,
            // and each later byte adds nameBytes[position] to the running value, starting at
            // start+5. For example, count 2 yields 7 bytes.
            val size = count * 3 + 1
            var position = start + 4
            val bytes: ByteArray? = nameBytes
            var value = 116 - shift * 4
            val built = ByteArray(size)
            var index = 0
            // A null table adds size to the starting value.
            if (bytes == null) {
                value += size
            }
            while (true) {
                built[index] = value.toByte()
                index++
                position++
                if (index == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // byte arithmetic carries over one-to-one.
                    out[0] = String(built, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![position]
            }
        }

        /**
         * The cached Method is returned for id, and lookup runs only on a miss, after which its
         * result is stored.
         */
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(id, method)
            }
            return method as Method
        }

        // Rethrows the cause of a reflective failure when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception, and anything without a
                // cause is rethrown as is.
                throw e.cause ?: e
            }
    }
}
