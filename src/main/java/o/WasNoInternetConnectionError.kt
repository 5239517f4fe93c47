/*
 * Wraps an optional string and gives it value semantics: equals and hashCode follow the text's
 * content, and toString places it between a prefix and a suffix that decode rebuilds on each call
 * from encoded character arrays. decode passes each encoded char with a KeyCursor to a method
 * loaded by reflection. It combines the returned Long with a mask derived from cipherKey and turns
 * the results into chars, while advance steps the cursor. Every method also steps counters in the
 * companion, and all instances share those counters.
 */
package o

import java.lang.reflect.Method

class WasNoInternetConnectionError {
    private val text: String?;

    /**
     * The marker value is ignored and this delegates with null, so the instance holds no text.
     */
    constructor(marker: Byte) : this(null as String?)

    constructor(text: String?) {
        this.text = text;
    }

    /**
     * Chains through the byte constructor, so an instance built with no arguments also holds null
     * text.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val text: String? = this.text;
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 16427, prefix)
        val text1: String = (prefix[0] as String).intern();
        // A null text is appended by StringBuilder as the four characters null.
        val stringBuilder: StringBuilder = StringBuilder(text1).append(text);
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u3e93'), 64381, suffix)
        val text2: String = (suffix[0] as String).intern();
        val stringBuilder2: String = stringBuilder.append(text2).toString();
        readState = (remoteState + 103) % 128
        return stringBuilder2;
    }

    override fun hashCode(): Int {
        val step: Int = remoteState + 99;
        readState = step % 128;
        val text: String? = this.text;
        // Null text hashes to 0, which fits equals, since equals treats two null texts as equal.
        if (text == null) {
            remoteState = (readState + 65) % 128
            return 0;
        }
        return text.hashCode();
    }

    fun read(): String? {
        readState = (remoteState + 111) % 128
        val text: String? = this.text;
        val step: Int = readState + 21;
        remoteState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text;
    }

    override fun equals(o: Any?): Boolean {
        remoteState = (readState + 103) % 128
        if (this === o) {
            readState = (remoteState + 61) % 128
            return true;
        } else if (o !is WasNoInternetConnectionError) {
            return false;
        } else {
            // In Kotlin, != compares the two strings by content and handles null on either side.
            if (this.text != o.text) {
                return false;
            }
            val step: Int = readState + 61;
            remoteState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return true;
        }
    }

    companion object {
        /**
         * These counters live in the companion, so every instance shares them, and each method
         * call steps them modulo 128.
         */
        private var loopState: Int = 0
        private var passState: Int = 1
        private var readState: Int = 0
        private var remoteState: Int = 1
        private var cipherKey: Long = -6975922921598605452L

        // Decodes an encrypted string literal through reflectively resolved helpers.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The cursor carries the key into every reflective call. Both loops depend on advance
            // to move cursor.index forward, because nothing else in the loop body changes it.
            val cursor = KeyCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val step: Int = passState + 67
                loopState = step % 128
                val index: Int = cursor.index
                val c: Char = chars[cursor.index]
                val value: Long = try {
                    // The Method is resolved once and stored in ReflectionCache.methodCache under
                    // a fixed id, so later characters and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Reflection wraps any exception thrown by the target, so the cause is
                    // rethrown when present, letting callers see the underlying error.
                    throw e.cause ?: e
                }
                val mask: Long = cipherKey xor 0xee1ef0123c7519ceUL.toLong()
                // The parity of passState+67 chooses how the mask is applied. With passState 1,
                // step is 68, which is even, so the value is XORed with the mask. With passState
                // 2, step is 69, so the value is divided by the mask instead.
                values[index] = if (step % 2 != 0) value / mask else value xor mask
                advance(cursor)
            }
            val result = CharArray(values.size)
            cursor.index = 0
            passState = (loopState + 19) % 128
            while (cursor.index < chars.size) {
                // Only the low 16 bits of each Long survive the conversion through Int to Char.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        private fun advance(cursor: KeyCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
