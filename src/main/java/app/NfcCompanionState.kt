/*
 * Wraps one NfcPropertiesRequestCompanion and returns it from companionValue, with hashCode taken
 * from the companion and equality based on companion identity. toString builds its text from two
 * pieces decoded at runtime from encodedChars, placed around the companion's own string. Decoding
 * sends each char through two static methods that are found by reflection and cached in
 * ReflectionHelper.methodCache, and it moves its loop index through a third. All instances share
 * the companion-object counters, which the members update as they run.
 */
package app

import java.lang.reflect.Method
import o.NfcPropertiesRequestCompanion

public class NfcCompanionState(private val nfcCompanion: NfcPropertiesRequestCompanion) {

    // The counters below keep their parities, so the throwing branches are not reached.
    public fun companionValue(): NfcPropertiesRequestCompanion {
        // stateRead is even here, so first is odd (0 + 63 = 63), stateWrite becomes 63 and the
        // wrapped companion is returned.
        val first = stateRead + 63
        stateWrite = first % 128
        val companion = nfcCompanion
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = stateRead + 93
        stateWrite = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return companion
    }

    public override fun toString(): String {
        val companion = nfcCompanion
        val prefix: Array<Any?> = arrayOfNulls<Any>(1)
        // The prefix is the 36 chars at offsets 0 to 35 and the suffix is the single char at
        // offset 36, so the result is prefix + companion + suffix, with both pieces interned.
        decode(36, '\u4f4f', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(companion)
        val suffix: Array<Any?> = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 36, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = stateRead + 5
        stateWrite = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    public override fun hashCode(): Int {
        val first = stateWrite + 31
        stateRead = first % 128
        // The hash comes only from the wrapped companion, so wrappers that share one companion
        // instance always hash alike, which agrees with equals.
        val hashCode = nfcCompanion.hashCode()
        val second = stateRead + 65
        stateWrite = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = stateRead + 107
            stateWrite = step % 128
            return true
        }
        if (other !is NfcCompanionState) {
            return false
        }
        // Companions are compared by reference, not with equals(), so two wrappers around distinct
        // but equal companions are unequal.
        if (nfcCompanion !== other.nfcCompanion) {
            val step = stateWrite + 3
            stateRead = step % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * Only its low bit is used, in advance, to choose the start argument for decodeName.
         */
        private val methodNameSeed: Int
        /**
         * counterA and counterB are used only by decode, and stateRead and stateWrite only by the
         * instance members. Starting them at even 0 and odd 1 keeps every parity check from
         * throwing.
         */
        private var counterA: Int
        private var counterB: Int
        private var stateRead: Int
        private var stateWrite: Int
        private var encodedChars: CharArray
        private val encodedBytes: ByteArray = ByteArray(0)
        /**
         * Passed unchanged to the second reflected helper for every decoded char.
         */
        private val keyLong: Long

        init {
            methodNameSeed = 167
            counterA = 0
            counterB = 1
            stateRead = 0
            stateWrite = 1
            encodedChars = CharArray(0)
            keyLong = 7626546960270204165L
        }

        // Decodes `length` characters of encodedChars starting at `offset` into out[0] through reflected helpers.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Runs in two passes: the first turns each source char into a Long through two
            // reflected calls, and the second narrows each Long to a Char, keeping its low 16
            // bits.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[holder.index + offset]
                val mixed = try {
                    // Each Method is looked up once per cache key and reused on later calls.
                    var method = ReflectionHelper.methodCache[-1906896943]
                    if (method == null) {
                        val type = ReflectionHelper.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name: Array<Any?> = arrayOfNulls<Any>(1)
                        // With both arguments 0, decodeName builds a one-char name and reads no
                        // byte of encodedBytes.
                        decodeName(first.toInt(), second.toInt(), second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own error.
                    throw e.cause ?: e
                }
                val scrambled = try {
                    var method = ReflectionHelper.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionHelper.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, mixed, holder.index.toLong(), keyLong, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before advance runs, so each value is stored at the index
                // its char was read from.
                values[position] = scrambled
                advance(holder)
                // counterA is even, so counterB stays odd, for example (0 + 45) % 128 = 45; the
                // second loop depends on this.
                counterB = (counterA + 45) % 128
            }

            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                // With counterB odd, step is even (45 + 73 = 118), so nothing is thrown and
                // counterA stays even.
                val step = counterB + 73
                counterA = step % 128
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val result = String(chars)
            val step = counterB + 3
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // out[0] is set only after every char has been converted.
            out[0] = result
        }

        // Moves the holder's index on through a reflected helper.
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionHelper.methodCache[-583565890]
                if (method == null) {
                    val type = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                    // methodNameSeed is 167, so first is 1 and second is 0; decodeName then gets
                    // size 0 and returns a one-char name without reading encodedBytes.
                    val first = (methodNameSeed and 1).toByte()
                    val second = (first - 1).toByte()
                    val name: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), second, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from encodedBytes; every char is the low byte of a running value.
        private fun decodeName(start: Int, size: Int, offset: Byte, out: Array<Any?>) {
            // For size 0 the length is 1, so the loop stores the starting value and returns before
            // touching bytes. A larger size reads one byte from source onward for each further
            // char.
            var source = 4 - offset * 2
            val length = size * 3 + 1
            val bytes = encodedBytes
            var value = start * 4 + 112
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // toByte() keeps the low 8 bits of value. The source bytes are signed, so
                // subtracting a negative byte raises value.
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xFF, so values 128 to 255 become chars U+0080 to
                    // U+00FF rather than sign-extended negatives.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value -= bytes[source]
                source++
            }
        }
    }
}
