/*
 * Holds one nullable text value under the JSON key fileContent and gives it value semantics, so
 * equality and hash depend only on that value. toString wraps the value between two strings that
 * the companion's decode routine builds at call time. decode works on copies of its key and table
 * arrays and walks the encoded characters, calling methods that are looked up by reflection and
 * cached in ReflectionCache.methods by integer id. Those calls advance a CipherState and mix each
 * character with the key. buildName produces reflective method names from encodedBytes.
 */
package app

import java.lang.reflect.Method

class FileContentResponse(@field:JsonKey(value = "fileContent") val fileContent: String?) {
    override fun toString(): String {
        val fileContent = this.fileContent
        // decode hands back its text through this one-slot array rather than a return value, so
        // prefix[0] must hold a String or the cast below throws ClassCastException.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u5f70', charArrayOf(), prefix)
        // append(null) writes the text null, so a missing fileContent still yields output; intern
        // returns the pooled canonical copy of the decoded text.
        val builder = StringBuilder((prefix[0] as String).intern()).append(fileContent)
        val suffix = arrayOfNulls<Any>(1)
        // Different arguments to the same routine yield the closing text.
        decode(charArrayOf(), 1444466924, charArrayOf('\u2e53'), '\u3071', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Null maps to 0, which keeps the hash consistent with equals for two null values.
        return fileContent?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileContentResponse) return false
        // Kotlin == on String? is null-safe structural equality, so two null contents compare
        // equal.
        return fileContent == other.fileContent
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * decode XORs each of these three constants with the same 64-bit mask and folds them into
         * every output character.
         */
        private val cipherKey: Long = -3973511582197790304L
        private val cipherSalt: Int = 1657103114
        private val cipherChar: Char = '\u630a'

        // Decodes an obfuscated string and stores it in result[0].
        private fun decode(
            table: CharArray,
            shift: Int,
            encoded: CharArray,
            keyMask: Char,
            key: CharArray,
            result: Array<Any?>
        ) {
            // Only local copies are changed, so the caller's arrays are left as they were for
            // later calls.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // shift.toChar() keeps only the low 16 bits, so a shift of 65537 adds 1 to the third
            // table character, just as a shift of 1 would.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val readIndex: Int = try {
                    // Each Method is looked up once, stored under its integer id, and reused on
                    // every later character and call.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildName(0, 1, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                val writeIndex: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles over key indices 0 to 3; position 6, for example, reads
                // keyCopy[2]. The key therefore needs at least four characters.
                val mixedKey = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[readIndex]
                // The result of this call is not used; its effect is on state, whose current field
                // is read further down.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedIndex = keyCopy[writeIndex].code * 32718
                val indexChar = tableCopy[readIndex]
                val next: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedIndex, indexChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the table and key makes each later character depend on the
                // ones decoded before it.
                tableCopy[writeIndex] = next
                keyCopy[writeIndex] = state.current
                // The int casts keep the low 32 bits of each masked constant and the char cast
                // keeps 16, before the whole value is cut to one output char.
                decoded[state.position] = (
                    (encoded[state.position].code xor keyCopy[writeIndex].code).toLong()
                        xor (cipherKey xor 0x7e2d2a1262c5630aL)
                        xor (cipherSalt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.position++
            }
            result[0] = String(decoded)
        }

        // Builds a reflective method name from encodedBytes and stores it in result[0].
        private fun buildName(start: Int, seed: Short, length: Int, result: Array<Any?>) {
            // Reading starts at encodedBytes index start*2+4, and the first byte is 121 - seed*7.
            // Because size is length*4+1, a length of 0 writes that single byte and returns.
            var position = start * 2 + 4
            var value = 121 - seed * 7
            val table = encodedBytes
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var count: Int
            if (table == null) {
                count = 0
                position++
                value = last + value
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    // String(bytes, hibyte) is the old JDK constructor: with hibyte 0, each byte
                    // becomes a char whose high byte is zero.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next table entry, a running sum.
                val step = table[position]
                count++
                position++
                value += step
            }
        }
    }
}
