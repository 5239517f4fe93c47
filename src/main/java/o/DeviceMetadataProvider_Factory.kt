/*
 * Gives six nullable descriptive fields value semantics: equals compares all six, hashCode folds
 * them with a multiplier of 31, and toString interleaves them with labels built at runtime. Each
 * label comes from decodeText, which maps a character table through a reflectively invoked static
 * method, derives a shift the same way, then reads its byte input from the end. invokeCached
 * resolves each such method once per key and reuses it from CipherMethods.methodCache, building
 * method names with lookupName.
 */
package o

import java.lang.reflect.Method

class DeviceMetadataProvider_Factory {
    /**
     * Every field is read-only and initialized to null, so within this class all instances compare
     * equal and hash to 0.
     */
    val additionalDetails: String? = null

    val barcodePosition: String? = null

    val countryCode: String? = null

    val name: String? = null

    val regexPattern: String? = null

    val sequence: Int? = null

    override fun toString(): String {
        // Labels are decoded again on every call; intern returns the pooled copy of each decoded
        // label.
        return StringBuilder(decodeText(127, byteArrayOf()).intern()).append(additionalDetails)
            .append(decodeText(127, byteArrayOf()).intern()).append(barcodePosition)
            .append(decodeText(127, byteArrayOf()).intern()).append(countryCode)
            .append(decodeText(127, byteArrayOf()).intern()).append(name)
            .append(decodeText(127, byteArrayOf()).intern()).append(regexPattern)
            .append(decodeText(127, byteArrayOf()).intern()).append(sequence)
            .append(decodeText(127, byteArrayOf(-100)).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // A null field adds 0, so hashing agrees with equals, where two nulls also count as equal.
        var result = additionalDetails?.hashCode() ?: 0
        result = result * 31 + (barcodePosition?.hashCode() ?: 0)
        result = result * 31 + (countryCode?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (regexPattern?.hashCode() ?: 0)
        result = result * 31 + (sequence?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check is false for null, so null and other types return false here.
        if (other !is DeviceMetadataProvider_Factory) return false
        return additionalDetails == other.additionalDetails &&
            barcodePosition == other.barcodePosition &&
            countryCode == other.countryCode &&
            name == other.name &&
            regexPattern == other.regexPattern &&
            sequence == other.sequence
    }

    private companion object {
        private val nameKey = byteArrayOf()
        private val alphabet = charArrayOf()
        private const val SEED = -1975575470

        // Decodes an encrypted string: the alphabet is mapped through a looked-up method,
        // then each byte (read from the end) picks a character shifted by the seed value.
        private fun decodeText(offset: Int, bytes: ByteArray): String {
            val cursor = CipherCursor()
            val source = alphabet
            val decoded = CharArray(source.size)
            var i = 0
            while (i < source.size) {
                // The result is cast to Char, which throws if the invoked method returns anything
                // else.
                decoded[i] = invokeCached(
                    678113782, 456, 37, nameKey.size.toByte(), (nameKey.size.toByte() - 4).toByte(),
                    arrayOf(Int::class.java), source[i].code
                ) as Char
                i++
            }
            val seedValue = invokeCached(
                1899903855, 1410, 37, 3.toByte(), 0.toByte(),
                arrayOf(Int::class.java), SEED
            ) as Int
            cursor.length = bytes.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // With three bytes, index 0 reads bytes[2] and index 2 reads bytes[0]; a byte of
                // -100 with offset 127 selects decoded[27], then seedValue is subtracted from that
                // character code.
                out[cursor.index] = (decoded[bytes[cursor.length - 1 - cursor.index] + offset].code - seedValue).toChar()
                // cursor.index is not incremented directly in this loop; it changes only through
                // this call, which receives cursor.
                invokeCached(
                    -1584789702, 1597, 19, 0.toByte(), 0.toByte(),
                    arrayOf(Any::class.java, Any::class.java), cursor, cursor
                )
            }
            return String(out)
        }

        // Looks up (and caches) a static method by its encoded name and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameStart: Byte,
            nameShift: Byte,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The first call for a key resolves the method and stores it; later calls skip the
                // lookup.
                var method = CipherMethods.methodCache[key]
                if (method == null) {
                    val type = CipherMethods.loadClass('\u0000', classOffset, classLength) as Class<*>
                    method = type.getMethod(
                        lookupName(nameStart.toInt(), nameShift.toShort(), nameShift),
                        *parameterTypes
                    )
                    CipherMethods.methodCache[key] = method
                }
                // The receiver is null because only static methods are invoked.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the target, so the cause is rethrown; e itself
                // is thrown when it has no cause.
                throw e.cause ?: e
            }
        }

        private fun lookupName(start: Int, shift: Short, count: Byte): String {
            // index is incremented before each read, so the first key byte read is at 4 - shift*3.
            var index = 3 - shift * 3
            // With count 0 the length is 1, and the name is the single byte start + 97, read
            // without touching the key.
            val length = count * 2 + 1
            var value = start + 97
            val key = nameKey
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has
                    // count*2+1 characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -key[index]
            }
        }
    }
}
