/*
 * Holds one LoginProviderForm and bases equality, hashing and access on it, while toString places
 * the form's text between two strings decoded at run time. decodeString reads chars from
 * encodedChars at an offset, turns each into a number and mixes it with charKey through methods
 * looked up by reflection and cached in ReflectionCache, then hands the text back in a one-slot
 * array. Every public method also steps the shared evenCounter and oddCounter, which the
 * companion's init seeds after initCharTable runs.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm

public class CertificatePair(
    private val form: LoginProviderForm,
) {

    /**
     * Decodes 40 chars from offset 0 as the prefix and one char from offset 40 as the suffix, so
     * encodedChars must hold at least 41 entries for this to succeed.
     */
    public override fun toString(): String {
        val current = form
        val prefix = arrayOfNulls<Any>(1)
        decodeString(40, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 40, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Adding an odd number to the even counter and reducing mod 128 keeps the result odd, e.g.
        // 0 + 109 = 109.
        val step = evenCounter + 109
        oddCounter = step % 128
        return result
    }

    /**
     * Returns the form's hash, so pairs with equal forms hash alike, which matches equals.
     */
    public override fun hashCode(): Int {
        val step = oddCounter + 121
        evenCounter = step % 128
        val hashCode = form.hashCode()
        val next = evenCounter + 71
        oddCounter = next % 128
        // Never taken: the counters keep their parity.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * Returns the wrapped form reference itself.
     */
    public fun getForm(): LoginProviderForm {
        val step = evenCounter + 31
        oddCounter = step % 128
        val current = form
        // oddCounter is odd, so adding 63 gives an even value, e.g. 1 + 63 = 64, and the check
        // below is false.
        val next = oddCounter + 63
        evenCounter = next % 128
        // Never taken: the counters keep their parity.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return current
    }

    /**
     * Identity short-circuits first; otherwise two pairs are equal only when their forms compare
     * equal through the form's own equals.
     */
    public override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CertificatePair -> {
            val step = evenCounter + 43
            oddCounter = step % 128
            false
        }
        form != other.form -> {
            val step = evenCounter + 35
            oddCounter = step % 128
            false
        }
        else -> {
            val step = oddCounter + 31
            evenCounter = step % 128
            true
        }
    }

    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 180

        /**
         * Stepped during decoding only; their values never reach the decoded text.
         */
        private var readIndex: Int = 0
        private var writeIndex: Int = 1

        // Branch counters: evenCounter always stays even and oddCounter odd.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * Set by initCharTable; decodeString reads it by index, with charKey as the mixing key.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var charKey: Long = 0L

        /**
         * Runs when the companion is initialized, so encodedChars and charKey are set before
         * toString first calls decodeString.
         */
        init {
            initCharTable()
            val step = oddCounter + 109
            evenCounter = step % 128
        }

        @JvmStatic
        fun initCharTable() {
            encodedChars = charArrayOf()
            charKey = -4743861001741114882L
        }

        // Rebuilds a string from encodedChars through reflectively loaded helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop position lives in a DecodeCursor so the reflectively invoked advance can
            // move it; both loops end only through that call.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = readIndex + 31
                writeIndex = step % 128
                val position = cursor.index
                // Char i comes from encodedChars[offset + i] and is mixed with i, charKey and key,
                // so the same stored char can decode differently at different positions.
                val encoded = encodedChars[cursor.index + offset]
                val value = charValue(encoded)
                val mixed = mixChar(value, cursor.index.toLong(), charKey, key.code)
                values[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            val step = readIndex + 107
            writeIndex = step % 128
            while (cursor.index < length) {
                val next = writeIndex + 107
                readIndex = next % 128
                // Each mixed long is narrowed to its low 16 bits to form one char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        private fun charValue(encoded: Char): Long = try {
            // Looks the Method up once by integer id in ReflectionCache; on a miss it loads the
            // owning class, resolves the name and caches the result for later calls.
            var method = ReflectionCache.methods.get(-1906896943)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(zero, zero, zero.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1906896943, method)
            }
            (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            // Rethrows the cause of the failure, so callers see what the invoked method threw
            // rather than the reflection wrapper; a throwable without a cause is rethrown
            // unchanged.
            throw e.cause ?: e
        }

        private fun mixChar(value: Long, position: Long, charKey: Long, key: Int): Long = try {
            var method = ReflectionCache.methods.get(-1618389283)
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                ReflectionCache.methods.put(-1618389283, method)
            }
            (method as Method).invoke(null, value, position, charKey, key) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val one: Byte = 1
                    val zero = (one - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(one, zero, zero.toInt(), name)
                    // The resolved method takes two Object parameters and is passed the same
                    // cursor for both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes second * 4 + 1 bytes: the first is first * 4 + 112, and each later one subtracts
         * the next entry of encodedBytes, starting at index 4 - shift * 2. With second = 0 the
         * size is 1, so only the starting value is written and encodedBytes is never read.
         */
        private fun decodeMethodName(first: Byte, second: Byte, shift: Int, out: Array<Any?>) {
            var value = first * 4 + 112
            val source = encodedBytes
            val size = second * 4 + 1
            val start = 4 - shift * 2
            var written = -1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = start
                position++
                value = last + -start
            } else {
                position = start
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // Same as String(bytes, 0): each byte becomes one char.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                position++
                value += -delta
            }
        }
    }
}
