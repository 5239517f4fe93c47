/*
 * Wraps a CertificateSource as a CertificateField, passing label and content straight through and
 * exposing the source's serial number. toString shows that number as uppercase hex, split into
 * groups and joined by a separator that decodeString builds at runtime. decodeString first maps
 * each stored char through a static method found by reflection. It then may apply a per-char mask
 * step, a rotation, a reversal and a subtraction, in that order. invokeCached looks up each such
 * method once per key and keeps it in ReflectionCache, and decodeName builds the method names from
 * the nameTable steps.
 */
package core

import java.lang.reflect.Method
import java.math.BigInteger

class SerialNumberHolder private constructor(private val cert: CertificateSource) : CertificateField() {

    /**
     * The value is lazy, so the source is asked for it at most once, and only when it is first
     * read, as toString does.
     */
    val serialNumber: BigInteger by lazy {
        cert.serialNumber()
    }

    override fun label(): FieldLabel {
        return cert.label()
    }

    override fun content(): FieldContent {
        return cert.content()
    }

    override fun toString(): String {
        // toByteArray gives two's complement bytes. A positive number whose top bit is set gets a
        // leading zero byte, so the hex can start with "00".
        val hex = HexEncoding.toHex(serialNumber.toByteArray()).uppercase()
        @Suppress("UNCHECKED_CAST")
        val groups = TextGroups.split(hex) as Iterable<String>
        // intern returns the pooled String instance for the decoded separator.
        val separator = decodeString(true, byteArrayOf(0), intArrayOf()).intern()
        return "Serial Number " + groups.joinToString(separator)
    }

    companion object {
        private val encodedChars = charArrayOf('\u98c9')
        private val nameTable = byteArrayOf()

        /**
         * This is the only way to make an instance, because the constructor is private.
         */
        fun of(cert: CertificateSource): SerialNumberHolder {
            return SerialNumberHolder(cert)
        }

        // Rebuilds an obfuscated string from encodedChars; the per-character steps are looked up by reflection.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // DecodeState holds the loop index, so the reflected call in the mask loop can move it
            // forward.
            val state = DecodeState()
            // params holds, in order, the start offset into the mapped chars, the result length,
            // the amount to subtract and the rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Each stored char goes to a cached static method as its int code, and the Char that
            // comes back replaces it.
            val source = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                source[i] = invokeCached(
                    26989468, '\u0000', 2057, 20,
                    {
                        // This method's name comes from decodeName, with start 0 and a count of
                        // four less than the nameTable length.
                        val size = nameTable.size.toByte()
                        decodeName(0, size.toShort(), (size - 4).toByte().toShort())
                    },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    arrayOf<Any?>(encodedChars[i].code)
                ) as Char
            }

            var result = CharArray(length)
            // Keeps length chars from start. If start plus length is more than encodedChars.size,
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, start, result, 0, length)

            // With a mask, one of two reflected two-argument methods replaces each char, chosen by
            // whether mask[position] is 1. Each call gets the current char and the char decoded
            // just before it, so every output depends on the one before. mask must hold at least
            // length entries.
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val current = result[position]
                    decoded[position] = if (mask[position].toInt() == 1) {
                        invokeCached(
                            1317125068, '\u0000', 1962, 56,
                            { decodeName(0, 0, 0) },
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            arrayOf<Any?>(current.code, previous.code)
                        ) as Char
                    } else {
                        invokeCached(
                            253592377, '\ufcc6', 1160, 42,
                            { decodeName(0, 1, 0) },
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            arrayOf<Any?>(current.code, previous.code)
                        ) as Char
                    }
                    // previous takes the decoded char, not the raw one, and feeds it into the next
                    // position's call.
                    previous = decoded[state.index]
                    // Advances state.index.
                    invokeCached(
                        -1571968791, '\u951e', 3067, 54,
                        { "" },
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, state)
                    )
                }
                result = decoded
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reverses the order, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }

            // Subtracts shift from each char code. Char minus Int gives a Char, so 'd' with shift
            // 3 becomes 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - shift
                    state.index++
                }
            }

            return String(result)
        }

        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            try {
                // A method is looked up only when its key has no cache entry, then stored and
                // reused. The owning class comes from ReflectionCache.loadClass with the three
                // class arguments.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means the method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps what the target throws in InvocationTargetException, so the
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Byte, start: Short, count: Short): String {
            // The table walk starts at seed*3+4. value starts at start+107, and each later byte is
            // the one before plus the next table step.
            var index = seed * 3 + 4
            var value = start + 107
            // Builds count*3+1 bytes. With count 0 this is a single byte and no table entry is
            // read.
            val bytes = ByteArray(count * 3 + 1)
            val last = bytes.size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                val step = nameTable[index]
                position++
                value += step
                index++
            }
            // Each byte is read as unsigned 0 to 255 and widened to a Char, so bytes 0x80 and
            // above become Latin-1 code points.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
