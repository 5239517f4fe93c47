/*
 * Declares a suspend store for a set of strings, plus a companion that builds
 * ActivityResultContract instances over string sets backed by the Health Connect permissions
 * request contract. createDefaultContract gets that contract's input string by running decode into
 * a one-slot output array and interning it. decode translates encodedChars through reflectively
 * loaded static methods, each looked up once and cached in ReflectionCache.methods under a fixed
 * key, then slices, chains, rotates, optionally reverses and shifts the characters. decodeString
 * builds the method names used by those lookups from encodedBytes. The companion's init block
 * assigns encodedChars before any decode call can read it.
 */
package app

import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.contracts.HealthPermissionsRequestContract as StringSetContract
import java.lang.reflect.Method

interface StringSetStore {

    suspend fun loadAllowedSet(): Set<String>
    suspend fun clearAll()

    companion object {
        // Source characters for decode; while this is null, decode skips the per-character
        // translation loop.
        private var encodedChars: CharArray? = null

        // Byte table walked by decodeString, starting at start * 2 + 4.
        private val encodedBytes: ByteArray = byteArrayOf()

        // Runs when the companion initializes, so encodedChars is set before createDefaultContract
        // can reach decode.
        init {
            init()
        }

        @JvmStatic
        fun createContract(input: String): ActivityResultContract<Set<String>, Set<String>> {
            return StringSetContract(input)
        }

        // The contract is created through the passed companion rather than this; since Companion
        // is a single object, both refer to the same instance.
        fun createDefaultContract(parcelizer: StringSetStore.Companion): ActivityResultContract<Set<String>, Set<String>> {
            val out = arrayOfNulls<Any?>(1)
            // decode reports its string only through out[0], so the cast below depends on that
            // slot being filled.
            decode(false, byteArrayOf(), intArrayOf(), out)
            // intern swaps the decoded string for its pooled canonical instance before it becomes
            // the contract input.
            return parcelizer.createContract((out[0] as String).intern())
        }

        private fun init() {
            encodedChars = charArrayOf()
        }

        // Decodes an obfuscated string from encodedChars into out[0].
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The holder's index is shared by the later loops and is also handed to the reflective
            // advance call.
            val error = IndexHolder()
            // params is read by position: offset and length pick the slice, shift is subtracted
            // from each char, rotation moves leading chars to the end.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val count = source.size
                val decoded = CharArray(count)
                var index = 0
                // Each source char goes through a one-int static method; after the first lookup,
                // the cached Method is reused for every later char.
                while (index < count) {
                    val c = source[index]
                    val charValue = try {
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeString(0, 0, encodedBytes.size, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the invoked method's own exception when reflection wrapped it,
                        // or the Throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                // Later steps read the translated copy and leave encodedChars untouched.
                source = decoded
            }
            val chars = CharArray(length)
            // offset + length must fit within the source, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)

            // Each char is combined with the previous output char c by one of two two-int methods,
            // chosen by whether its flag byte is 1; c starts at 0, and flags needs at least length
            // entries.
            val mixed: CharArray = if (flags != null) {
                val tmp = CharArray(length)
                var c = '\u0000'
                error.index = 0
                while (error.index < length) {
                    if (flags[error.index].toInt() == 1) {
                        val position = error.index
                        val current = chars[error.index]
                        val charValue = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeString(0, 0, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmp[position] = charValue
                    } else {
                        val position = error.index
                        val current = chars[error.index]
                        val charValue = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeString(0, 0, 1, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmp[position] = charValue
                    }
                    // Feeds this output char into the next step, chaining each result to its
                    // predecessor.
                    c = tmp[error.index]
                    // Advances error.index
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, error, error)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                tmp
            } else {
                chars
            }

            // Left rotation: with rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val tmp = CharArray(length)
                System.arraycopy(mixed, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, mixed, length - rotation, rotation)
                System.arraycopy(tmp, rotation, mixed, 0, length - rotation)
            }

            // Reverse writes mixed back to front into a new array, so "abc" becomes "cba";
            // otherwise result is mixed itself and the shift edits it in place.
            val result: CharArray = if (reverse) {
                val tmp = CharArray(length)
                error.index = 0
                while (error.index < length) {
                    tmp[error.index] = mixed[length - error.index - 1]
                    error.index++
                }
                tmp
            } else {
                mixed
            }

            // With shift 3, 'd' becomes 'a'; Char minus Int wraps modulo 65536 if the code would
            // go below zero.
            if (shift > 0) {
                error.index = 0
                while (error.index < length) {
                    result[error.index] = result[error.index] - params[2]
                    error.index++
                }
            }

            // Only out[0] is written; callers read and cast it.
            out[0] = String(result)
        }

        // Builds a method name from encodedBytes into out[0].
        private fun decodeString(start: Short, offset: Int, len: Int, out: Array<Any?>) {
            // The running value starts at len + 107 and becomes each output byte in turn.
            var result = len + 107
            val bytes = encodedBytes
            var decKey = start * 2 + 4
            // The size is 1 - offset * 4, so offset 0 gives 1 byte and offset -1 gives 5; a
            // positive offset makes the size negative and the allocation throws.
            val arr = ByteArray(1 - offset * 4)
            val maxIndex = arr.size - 1

            var i = 0
            while (true) {
                arr[i] = result.toByte()
                // With a one-byte array, the loop stores len + 107 and stops before reading bytes;
                // for example, len 2 stores 109.
                if (i == maxIndex) break
                val b = bytes[decKey]
                i++
                decKey++
                result += -b
            }

            // toByte keeps the low 8 bits, and ISO-8859-1 then maps each byte to the char with the
            // same unsigned code, 0 to 255.
            out[0] = String(arr, Charsets.ISO_8859_1)
        }
    }
}
