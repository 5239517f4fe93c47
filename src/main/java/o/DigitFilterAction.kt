/*
 * Filters text before handing it to a callback: input containing any non-digit is dropped,
 * digit-only input of up to five characters is forwarded as is, and longer digit-only input is
 * replaced by a string built in decode. decode and advance resolve helper methods by reflection
 * once, cache them in ReflectionCache.methods under fixed keys, and share a DecodeCursor whose
 * index only the advance helper moves. methodName builds the names used for those lookups.
 */
package o

import android.text.TextUtils
import java.lang.reflect.Method

internal class DigitFilterAction(private val callback: (String) -> Unit) : (String) -> Unit {

    companion object {
        private val METHOD_NAME_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_SEED: Long = 4109941735240649201L

        // Decodes characters of ENCODED_CHARS through reflectively resolved helper methods.
        private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor is moved only by advance, so both loops depend on that helper
            // incrementing index to end.
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val position = cursor.index
                val encoded = ENCODED_CHARS[cursor.index + offset]
                val decoded: Long
                try {
                    // Each helper is resolved on the first miss only; after that the cached Method
                    // is reused for every later character.
                    var charToLong = ReflectionCache.methods.get(-1906896943)
                    if (charToLong == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        charToLong = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charToLong)
                    }
                    val base = (charToLong as Method).invoke(null, encoded.code) as Long
                    var mix = ReflectionCache.methods.get(-1618389283)
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, mix)
                    }
                    decoded = (mix as Method).invoke(null, base, cursor.index.toLong(), DECODE_SEED, key.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps helper failures in InvocationTargetException, so rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(cursor)
            }
            val result = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < count) {
                // The second pass narrows each long to a char, keeping only its low 16 bits.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        // Moves the cursor forward through a reflectively resolved helper method.
        private fun advance(cursor: DecodeCursor) {
            try {
                var step = ReflectionCache.methods.get(-583565890)
                if (step == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, step)
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from METHOD_NAME_BYTES.
        private fun methodName(lengthSeed: Int, startSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // With lengthSeed 0 the name is one byte long, so the loop writes that byte and
            // returns before reading METHOD_NAME_BYTES; both calls in this class pass 0.
            val length = lengthSeed * 3 + 1
            // The first byte is valueSeed*4+112, and each later byte is the previous one minus the
            // next source byte, so valueSeed 0 and 1 give first bytes 112 and 116.
            var value = valueSeed * 4 + 112
            val start = startSeed * 2 + 4
            val source: ByteArray? = METHOD_NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            var sourceIndex = start
            if (source == null) {
                sourceIndex++
                value = start - value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![sourceIndex]
                index++
                sourceIndex++
                value -= step
            }
        }
    }

    override fun invoke(input: String) {
        handle(input)
    }

    private fun handle(input: String) {
        // TextUtils.isDigitsOnly is true for an empty string, so empty input is forwarded, while
        // any non-digit input reaches no callback.
        if (TextUtils.isDigitsOnly(input)) {
            // Six or more digits, such as "123456", are replaced by the five-character result of
            // decode, while "12345" passes through unchanged.
            if (input.length > 5) {
                val out: Array<Any?> = arrayOfNulls(1)

                decode(5, '\u9e31', 0, out)
                callback((out[0] as String).intern())
                return
            }

            callback(input)
        }
    }
}
