/*
 * Wraps a successful response body of any type and gives it value semantics: equals and hashCode
 * depend only on the body, and getBody returns it. Each of the four public methods also advances
 * one of two shared companion counters, iconCursor and remoteActionCursor, by adding a constant
 * and taking the sum modulo 128. toString appends the body and then text produced by decodeChars.
 * decodeChars maps the companion's char table through static methods that it looks up by
 * reflection and caches in ReflectionCache, then slices, mixes, rotates, optionally reverses and
 * shifts the result. decodeName produces the method names for those lookups.
 */
package app

import java.lang.reflect.Method

class ApiSuccessResponse<T>(
    private val body: T
) : ApiResponse<T>() {

    override fun toString(): String {
        // StringBuilder.append(Object) writes a null body as "null", so toString needs no null
        // check.
        val builder = StringBuilder("ApiSuccessResponse(body=").append(body)
        val out = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(0), intArrayOf(), out)
        // decodeChars returns its result through out[0]; intern yields the pooled copy of that
        // string before it is appended.
        val text = builder.append((out[0] as String).intern()).toString()
        // The counter moves by a fixed step within 0..127: for example, remoteActionCursor 1 gives
        // step 92, so iconCursor becomes 92.
        val step = remoteActionCursor + 91
        iconCursor = step % 128
        if (step % 2 != 0) {
            11 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        val step = remoteActionCursor + 41
        iconCursor = step % 128
        val body = body
        if (step % 2 != 0) {
            87 / 0
        }
        val hashCode: Int
        // A null body hashes to 0, which stays consistent with equals because two null bodies
        // compare equal through ==.
        if (body == null) {
            val next = remoteActionCursor + 59
            iconCursor = next % 128
            hashCode = 0
        } else {
            hashCode = body.hashCode()
        }
        val last = remoteActionCursor + 37
        iconCursor = last % 128
        if (last % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return hashCode
    }

    /**
     * Returns the stored body unchanged. The counter step is iconCursor plus 47 modulo 128, so
     * iconCursor 0 sets remoteActionCursor to 47.
     */
    fun getBody(): T {
        val step = iconCursor + 47
        remoteActionCursor = step % 128
        val body = body
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return body
    }

    override fun equals(other: Any?): Boolean {
        val step = iconCursor + 109
        remoteActionCursor = step % 128
        if (step % 2 == 0) {
            53 / 0
        }
        // An identical reference is equal without comparing bodies.
        if (this === other) {
            val next = iconCursor + 91
            remoteActionCursor = next % 128
            return true
        }
        // Null and any other type are unequal. Because of the star projection, two instances with
        // different type arguments still match when their bodies are equal.
        if (other !is ApiSuccessResponse<*>) {
            val next = remoteActionCursor + 115
            iconCursor = next % 128
            return false
        }

        // Kotlin's != on the bodies is null-safe and delegates to the body's own equals.
        if (body != other.body) return false
        return true
    }

    companion object {
        /**
         * Source bytes that decodeName subtracts from its running value, one per output byte after
         * the first.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val tableSize = 36
        /**
         * Counters that decodeChars advances, reduced modulo 128 like the two below.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var iconCursor: Int = 0
        private var remoteActionCursor: Int = 1
        /**
         * The characters decodeChars maps one by one through a reflective method before slicing.
         */
        private var charTable: CharArray = charArrayOf('\u98f1')

        /**
         * delta supplies four values in order: start offset, slice length, per-character shift and
         * left rotation. The result is written to out[0].
         */
        private fun decodeChars(
            read: Boolean,
            chart: ByteArray?,
            delta: IntArray,
            out: Array<Any?>
        ) {
            val i = DecodeCursor()
            val offset = delta[0]
            val charset2 = delta[1]
            val shift = delta[2]
            val rotation = delta[3]

            // Each table char goes through a one-int static method. The method is resolved once,
            // using a name from decodeName, and cached under a fixed integer key, so later calls
            // skip the lookup.
            var charset: CharArray? = charTable
            if (charset != null) {
                val step = cursorB + 79
                cursorA = step % 128
                val length = charset.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val next = cursorA + 83
                    cursorB = next % 128
                    val c = charset[index]
                    val value = try {
                        var method = ReflectionCache.cache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, encodedBytes.size.toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the callee's own exception propagates;
                        // if there is no cause, the wrapper itself is rethrown.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                charset = decoded
            }

            // Copies slice-length chars starting at offset. System.arraycopy throws
            // IndexOutOfBoundsException if offset plus length runs past the table.
            val slice = CharArray(charset2)
            System.arraycopy(charset, offset, slice, 0, charset2)

            var chart2: CharArray
            // A chart entry of 1 picks the first two-int method and any other value picks the
            // second. Both receive the current char and the previous output char, so each output
            // depends on the one before it.
            if (chart != null) {
                chart2 = CharArray(charset2)
                var previous = '\u0000'
                i.position = 0

                // the last reflective call in each pass advances the cursor
                while (i.position < charset2) {
                    if (chart[i.position] == 1.toByte()) {
                        val position = i.position
                        val current = slice[i.position]
                        val mixed = try {
                            var method = ReflectionCache.cache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chart2[position] = mixed
                    } else {
                        val position = i.position
                        val current = slice[i.position]
                        val mixed = try {
                            var method = ReflectionCache.cache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chart2[position] = mixed
                    }
                    // Carries this position's output into the next position's call. The first
                    // position sees char code 0.
                    previous = chart2[i.position]
                    try {
                        var method = ReflectionCache.cache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, i, i)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                chart2 = slice
            }

            // Rotates left by rotation places, which must not exceed the length. For example, with
            // length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val temp = CharArray(charset2)
                System.arraycopy(chart2, 0, temp, 0, charset2)
                System.arraycopy(temp, 0, chart2, charset2 - rotation, rotation)
                System.arraycopy(temp, rotation, chart2, 0, charset2 - rotation)
            }

            // reverse
            if (read) {
                val step = cursorB + 79
                cursorA = step % 128
                val greaterNewChars = CharArray(charset2)
                i.position = if (step % 2 != 0) 1 else 0
                while (i.position < charset2) {
                    val next = cursorB + 53
                    cursorA = next % 128
                    if (next % 2 != 0) {
                        greaterNewChars[i.position] = chart2[(charset2 - i.position) * 1]
                        i.position = i.position shl 1
                    } else {
                        // Reverses the chars: with length 3, positions 0, 1 and 2 take source
                        // positions 2, 1 and 0.
                        greaterNewChars[i.position] = chart2[charset2 - i.position - 1]
                        i.position++
                    }
                }
                chart2 = greaterNewChars
            }

            // Lowers every char code by the shift, for example code 100 with shift 3 becomes code
            // 97.
            if (shift > 0) {
                i.position = 0
                while (i.position < charset2) {
                    chart2[i.position] = (chart2[i.position].code - delta[2]).toChar()
                    i.position++
                }
            }

            // The final char array becomes the result string.
            out[0] = String(chart2)
        }

        /**
         * Builds a string of 1 − 2·lengthKey bytes. The first byte is seed + 107, and each later
         * byte subtracts the next encodedBytes entry from the running value. The index starts at 3
         * − 2·indexKey and is incremented before each read.
         */
        private fun decodeName(indexKey: Byte, lengthKey: Byte, seed: Short, tagContext: Array<Any?>) {
            val size = 1 - lengthKey * 2
            val array = encodedBytes
            var j = seed + 107
            var index = 3 - indexKey * 2
            val byteArray = ByteArray(size)
            var i: Int

            if (array == null) {
                j += -size
                i = 0
            } else {
                i = 0
            }

            while (true) {
                val next = i + 1
                // toByte keeps only the low 8 bits, so the running value wraps: for example, 300
                // is stored as 44.
                byteArray[i] = j.toByte()
                index++
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    tagContext[0] = String(CharArray(size) { (byteArray[it].toInt() and 0xff).toChar() })
                    return
                }
                // Because index was incremented above, the first subtraction reads the entry one
                // past the starting index.
                j += -array[index]
                i = next
            }
        }
    }
}
