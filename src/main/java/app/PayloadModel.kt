/*
 * PayloadModel wraps one Container of Entry values and gives it value semantics: equality and hash
 * code both depend only on that container, and Entry compares by its two strings. Both toString
 * methods wrap the fields in fixed text that private decode helpers rebuild on every call. Those
 * helpers resolve static methods through ReflectionCache and invoke them reflectively. Resolved
 * methods are stored in ReflectionCache.methods under integer ids, so later calls with the same id
 * reuse the stored Method. withPayload returns a new instance, because the payload field cannot be
 * reassigned.
 */
package app

import core.Model
import java.lang.reflect.Method

class PayloadModel(private val payload: Container<PayloadModel.Entry>) : Model {

    override fun toString(): String {
        val payload = payload
        // The prefix takes 47 table chars starting at offset 0, and the suffix takes 1 char at
        // offset 47, so the two slices sit next to each other in cipherChars.
        val builder = StringBuilder(decode(47, '\u90e0', 0).intern()).append(payload)
        return builder.append(decode(1, '\u1160', 47).intern()).toString()
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

    fun currentPayload(): Container<Entry> {
        return payload
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadModel) return false
        // equals and hashCode both use only payload, so models that are equal always report the
        // same hash.
        return payload == other.payload
    }

    /**
     * The receiver is left unchanged; callers must use the returned model.
     */
    fun withPayload(payload: Container<Entry>): PayloadModel {
        return PayloadModel(payload)
    }

    class Entry(private val head: String, private val tail: String) {

        /**
         * The Byte argument is ignored, so both fields become empty strings; the no-argument
         * constructor delegates here and gets the same result.
         */
        @Suppress("UNUSED_PARAMETER")
        constructor(marker: Byte) : this("", "")

        constructor() : this(0.toByte())

        override fun toString(): String {
            val head = head
            val tail = tail
            val builder = StringBuilder(decode(charArrayOf(), 0).intern()).append(head)
            val builder1 = builder.append(decode(charArrayOf(), 0).intern()).append(tail)
            return builder1.append(decode(charArrayOf(), 0).intern()).toString()
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier combination: head "a" (hash 97) with an empty tail
            // (hash 0) gives 97 * 31 + 0 = 3007.
            return head.hashCode() * 31 + tail.hashCode()
        }

        fun headText(): String {
            return head
        }

        fun tailText(): String {
            return tail
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            if (head != other.head) return false
            if (tail != other.tail) return false
            return true
        }

        companion object {
            private const val entryKey = 5678017593645318988L

            // Decodes an encoded char array in place through reflectively resolved helpers;
            // the first four chars only seed the decoding and are not part of the result.
            private fun decode(encoded: CharArray, seed: Int): String {
                val cursor = CharCursor()
                val chars = CharCursor.prepare(entryKey xor -0x3d9cc8e7288da91cL, encoded, seed)
                // Starting at 4 makes the first four chars a repeating key: char i is XORed with
                // char i % 4, so index 6 uses chars[2], and position is i - 4.
                cursor.index = 4
                while (cursor.index < chars.size) {
                    cursor.position = cursor.index - 4
                    val slot = cursor.index
                    val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                    chars[slot] = invokeCached(-1783642377, mixed, cursor.position.toLong(), entryKey) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    } as Char
                    // Only this reflective call moves cursor.index, so the loop relies on it to
                    // end.
                    invokeCached(-551961777, cursor, cursor) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                // Drops the four key chars and keeps only the decoded tail.
                return String(chars, 4, chars.size - 4)
            }
        }
    }

    companion object {
        private val cipherChars = charArrayOf()
        private const val cipherKey = -4323511884503103770L
        private val nameBytes = byteArrayOf()

        // Builds a string from the cipher table, one char per step, through reflectively resolved helpers.
        private fun decode(length: Int, seed: Char, offset: Int): String {
            val cursor = DecodeCursor()
            // Values are first collected as Longs, then narrowed in a second pass;
            // toInt().toChar() keeps only the low 16 bits.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                // offset + length must not exceed cipherChars.size, or this read throws
                // ArrayIndexOutOfBoundsException.
                val source = cipherChars[cursor.index + offset]
                val mixed = invokeCached(-1906896943, source.code) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                } as Long
                val decoded = invokeCached(-1618389283, mixed, cursor.index.toLong(), cipherKey, seed.code) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Long
                values[slot] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor to its next position.
        private fun advance(cursor: DecodeCursor) {
            invokeCached(-583565890, cursor, cursor) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(1, 0, -1), Any::class.java, Any::class.java)
            }
        }

        // Builds a reflective method name from the name table.
        private fun methodName(base: Int, count: Int, start: Int): String {
            // When count is 0, length is 1, so the first byte, base * 4 + 112, is returned before
            // nameBytes is read. methodName(0, 0, -1) gives code 112, and methodName(1, 0, -1)
            // gives 116.
            val length = count * 3 + 1
            val source = nameBytes
            var value = base * 4 + 112
            var position = start + 4
            val result = ByteArray(length)
            var written = 0
            while (true) {
                position++
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of a
                    // sign-extended value.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // Every later byte is the running value minus the next table byte; because of the
                // pre-increment, the first byte read is at start + 5.
                value -= source[position]
                written = next
            }
        }

        // Resolves a method once, caches it by id and invokes it statically,
        // rethrowing the cause of a failed call where there is one.
        private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods.get(id) as Method?
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                // A null receiver means only static methods can be invoked here.
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in an
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception. Any other throwable that has a cause is unwrapped the same way.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
