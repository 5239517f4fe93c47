/*
 * Formats a person's initials, full name and display name from two nullable name parts.
 * getDisplayName builds on getFullName, which joins both parts with a separator rebuilt at run
 * time by decodeString. decodeString derives a length and characters from the companion's encoded
 * tables, partly by calling helper methods that are looked up reflectively on classes from
 * DecoderRegistry. invokeStatic caches those lookups in DecoderRegistry's shared method cache, and
 * decodeMemberName supplies the method names.
 */
package app.pago.rca.domain.models.person

import o.DecoderRegistry
import o.DecoderState
import java.lang.reflect.Method

/**
 * Implementation of PersonFormatter interface.
 *
 * This class provides utility methods to format and extract information
 * from a person's first and last name.
 */
class PersonFormatterImplementation(
    private val firstName: String?,
    private val lastName: String?
) : PersonFormatter {

    /**
     * Gets the initials of the person.
     *
     * @return String containing first letter of first name and first letter of last name
     */
    override fun getInitials(): String {
        // A null or empty first name adds nothing, so first "ana" with last null gives "A" once
        // uppercased.
        val firstInitial = if (firstName != null && firstName.length > 0) firstName[0].toString() else ""
        val lastInitial = if (lastName != null && lastName.length > 0) lastName[0].toString() else ""
        // Kotlin's uppercase() uses the root locale, so the result does not change with device
        // language.
        return "$firstInitial$lastInitial".uppercase()
    }

    /**
     * Gets the full name of the person.
     *
     * @return String containing the complete name
     */
    override fun getFullName(): String {
        return when {
            // Empty strings count as present here, so first "" and last "Pop" give the separator
            // followed by "Pop".
            firstName != null && lastName != null ->
                firstName + decodeString(1352432495, 0, 1859775443, 104, -3).intern() + lastName
            firstName != null -> firstName
            lastName != null -> lastName
            else -> ""
        }
    }

    /**
     * Gets the display name of the person.
     *
     * @return the full name, or "Unknown" when it is empty
     */
    override fun getDisplayName(): String {
        val fullName = getFullName()
        // Both parts null, or a single part that is empty, gives an empty full name and therefore
        // "Unknown".
        return fullName.ifEmpty { "Unknown" }
    }

    companion object {
        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private var encodedBytes: ByteArray? = byteArrayOf(94)

        /**
         * Each key is either passed to a reflective helper or xored with MASK and truncated to Int
         * before use.
         */
        private const val OFFSET_KEY = 1685601139
        private const val SEED_KEY = -178376870
        private const val CIPHER_KEY = 1513991151
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Rebuilds an encoded string from the embedded tables, partly through
         * reflectively resolved helper methods.
         */
        private fun decodeString(key: Int, xorMask: Byte, offset: Int, addend: Short, seed: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            // The two-int helper maps seed to a length, and -1 means the length must be read from
            // the tables below instead; negative records that case and shifts the start index by
            // one.
            var length = invokeStatic(-2013912985, arrayOf<Any?>(seed, SEED_KEY)) { resolveIntPairMethod() } as Int
            val negative = if (length == -1) 1 else 0
            if (negative != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        // Each byte goes through the single-int helper, but only whether the
                        // result is null affects which table supplies the length.
                        decoded[i] = invokeStatic(26780931, arrayOf<Any?>(bytes[i].toInt())) { resolveByteMethod() } as Byte
                    }
                    bytes = decoded
                }
                length = if (bytes != null) {
                    val source = encodedBytes!!
                    // The stored byte is unmasked, shifted by SEED_KEY xor MASK and cut back to a
                    // byte, so the length stays in -128..127.
                    val index = invokeStatic(-2013912985, arrayOf<Any?>(offset, OFFSET_KEY)) { resolveIntPairMethod() } as Int
                    ((source[index].toLong() xor MASK).toInt().toByte() + (SEED_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(OFFSET_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (SEED_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding entirely and returns an empty string.
            if (length > 0) {
                state.index = offset + length - 2 + (OFFSET_KEY.toLong() xor MASK).toInt() + negative
                // The state helper receives builder and the key pair, and state.current afterwards
                // is taken as the first character.
                val appended = invokeStatic(-225920088, arrayOf<Any?>(state, key, CIPHER_KEY, builder)) { resolveStateMethod() } as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                // Only whether this copy is null matters: it picks encodedBytes or encodedShorts,
                // and the loop reads that raw table again.
                val decoded = if (bytes != null) ByteArray(bytes.size) { (bytes[it].toLong() xor MASK).toInt().toByte() } else bytes
                val useBytes = decoded != null
                state.position = 1
                // Each later character reads the table backwards through state.index. The entry is
                // unmasked, has addend added, is xored with xorMask and is added to the previous
                // character's code, so each character depends on the one before it. A length of 3
                // reads two entries after the first character.
                while (state.position < length) {
                    state.current = if (useBytes) {
                        ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                                xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                                xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Looks the method up in the shared cache, resolving and caching it on a miss;
        // failures are rethrown as their cause when there is one.
        private fun invokeStatic(cacheKey: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                // The lookup runs only on a cache miss, and the Method is then reused for every
                // call with the same key.
                var method: Any? = DecoderRegistry.methodCache[cacheKey]
                if (method == null) {
                    method = resolve()
                    DecoderRegistry.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps errors from the target method, so unwrapping lets
                // callers see the original exception; one without a cause passes through
                // unchanged.
                throw e.cause ?: e
            }
        }

        private fun resolveIntPairMethod(): Method {
            // The class and the method name are both computed at run time, and the method takes
            // two ints, like the calls cached under -2013912985.
            val declaringClass = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
            val nameLength = nameBytes.size.toByte()
            val nameStart = (nameLength - 4).toByte()
            return declaringClass.getMethod(
                decodeMemberName(nameLength.toInt(), nameStart.toInt(), nameStart.toInt()),
                Integer.TYPE, Integer.TYPE
            )
        }

        private fun resolveByteMethod(): Method {
            // This is the same class lookup as in resolveStateMethod, but here the method takes a
            // single int and is applied to each table byte.
            val declaringClass = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
            val nameLength: Byte = 3
            val nameStart = (nameLength - 3).toByte()
            return declaringClass.getMethod(
                decodeMemberName(nameLength.toInt(), nameStart.toInt(), nameStart.toInt()),
                Integer.TYPE
            )
        }

        private fun resolveStateMethod(): Method {
            // The four parameter types match the call that passes state, key, CIPHER_KEY and
            // builder.
            val declaringClass = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
            val nameLength: Byte = 0
            val nameStart = nameLength
            return declaringClass.getMethod(
                decodeMemberName(nameLength.toInt(), nameStart.toInt(), nameStart.toInt()),
                Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java
            )
        }

        // Builds a member name from the running sums over nameBytes.
        private fun decodeMemberName(first: Int, count: Int, start: Int): String {
            var position = -1
            // The name has count*2+1 characters, so count 2 gives 5 characters and reads 4
            // nameBytes entries starting at 4 - start*3.
            val size = count * 2 + 1
            var value = 110 - first * 2
            val source = nameBytes
            var index = 4 - start * 3
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns negative bytes into character codes in 0..255.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each character is the previous value plus the next byte, a running sum.
                value += source[index]
                index++
            }
        }
    }
}
