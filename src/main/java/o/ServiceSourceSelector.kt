/*
 * Picks a service source from a Google Play services availability check and, on success, rebuilds
 * a string into value through decrypt. The companion holds shared static state: the encodedChars
 * table that initChars fills at companion initialization, the nameBytes read by decodeName, and
 * the lateinit source and value written by selectSource. decrypt resolves its per-character
 * helpers reflectively, naming each with decodeName and caching it in ReflectionCache under a
 * fixed integer key.
 */
package o

import shared.IndexHolder

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.lang.reflect.Method

class ServiceSourceSelector {
    /**
     * Must run before source or value is read, since both are lateinit and throw
     * UninitializedPropertyAccessException until assigned.
     */
    fun selectSource(context: Context) {
        // A successful check selects Google Play services, anything else selects none.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            source = ServiceSource.GOOGLE_PLAY_SERVICES
            val flags: ByteArray = byteArrayOf()
            val params = IntArray(0)
            val decoded: Array<Any?> = arrayOfNulls(1)
            decrypt(false, flags, params, decoded)
            // intern returns the JVM's pooled instance for equal strings, so value shares storage
            // with identical literals.
            value = (decoded[0] as String).intern()
        } else {
            source = ServiceSource.NONE
            value = ""
        }
    }

    companion object {
        /**
         * Character table that decrypt slices; each call first maps every character through a
         * reflective helper into a new array, leaving this table unchanged.
         */
        private var encodedChars: CharArray? = null
        private val nameBytes = ByteArray(0)
        lateinit var source: ServiceSource
        lateinit var value: String

        /**
         * Runs on first use of the companion, so the table is filled before decrypt can read it.
         */
        init {
            initChars()
        }

        internal fun initChars() {
            encodedChars = charArrayOf()
        }

        // Rebuilds a string from a slice of the character table: the slice is mixed
        // character by character, then optionally rotated, reversed and shifted.
        private fun decrypt(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            // The cursor is an object so its index can be handed to the reflective helper that
            // advances it inside the mixing loop.
            val cursor = IndexHolder()
            // params is read positionally as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val chars = encodedChars
            val table: CharArray?
            if (chars == null) {
                table = chars
            } else {
                val size = chars.size
                val decodedTable = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = chars[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The helper is looked up once and cached under its key; later characters
                        // reuse the cached Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val nameSize = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameSize.toInt(), (nameSize - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // surface the helper's own exception; a throwable without a cause is
                        // rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[i] = charValue
                    i++
                }
                table = decodedTable
            }
            val part = CharArray(length)
            // Takes length characters starting at offset from the converted table.
            System.arraycopy(table, offset, part, 0, length)
            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    try {
                        if (flags[cursor.index] == 1.toByte()) {
                            val index = cursor.index
                            val current = part[cursor.index]
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            mixed[index] = (method as Method).invoke(null, *args) as Char
                        } else {
                            val index = cursor.index
                            val current = part[cursor.index]
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            mixed[index] = (method as Method).invoke(null, *args) as Char
                        }
                        // Feeds the character just written, not the input character, into the next
                        // position.
                        previous = mixed[cursor.index]
                        // Moves the cursor on to the next character.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            } else {
                mixed = part
            }
            // Rotates left by rotation: for length 5, "abcde" with rotation 2 copies "ab" to the
            // end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            // Reverses into a new array, so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = mixed[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = mixed
            }
            // Subtracts the shift from every character code, so 'd' with a shift of 3 becomes 'a';
            // a zero or negative shift is skipped.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from running sums over the name bytes.
        private fun decodeName(count: Short, start: Int, offset: Int, out: Array<Any?>) {
            // index starts at 4 - offset * 2 in nameBytes; each byte after the first adds the next
            // byte found there to a running total that starts at start + 107.
            var index = 4 - offset * 2
            // Produces count * 2 + 1 bytes; with start 0, count 1 and step bytes 2 and 5, they
            // come out as 107, 109 and 114.
            val size = count * 2 + 1
            var current = start + 107
            val bytes = nameBytes
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                current += index
                index++
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = current.toByte()
                val next = position + 1
                // Stops right after writing the last byte, so exactly size bytes are written and
                // size - 1 steps are read.
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // character with a code from 0 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val step = bytes[index]
                position = next
                current += step
                index++
            }
        }
    }
}
