/*
 * Holds an online credential, an offline credential and a unique device id. Equality and hashing
 * are value-based over all three fields. toString places the fields between separator strings that
 * are rebuilt on each call. decodeString builds those strings by reading a code array backwards
 * through a translated character table and a shift. Both the translation and the shift come from
 * callCached, which resolves each static method by reflection once per key and caches it;
 * decodeName supplies the method names.
 */
package app

import java.lang.reflect.Method

class DeviceCredentials(
    private val onlineCredential: String?,
    private val offlineCredential: String?,
    private val uniqueDeviceId: String
) {

    override fun toString(): String {
        val onlinePart = onlineCredential
        val offlinePart = offlineCredential
        val deviceIdPart = uniqueDeviceId
        // Each separator is rebuilt by decodeString on every call and then interned, so repeated
        // calls share one String instance per distinct text. A null credential is appended as the
        // text null.
        return StringBuilder(decodeString(null, 127, null, byteArrayOf()).intern()).append(onlinePart).append(decodeString(null, 127, null, byteArrayOf()).intern()).append(offlinePart).append(decodeString(null, 127, null, byteArrayOf()).intern()).append(deviceIdPart).append(decodeString(null, 127, null, byteArrayOf(-101)).intern()).toString()
    }

    override fun hashCode(): Int {
        // Folds the three fields with multiplier 31 and treats a null credential as 0, so objects
        // that are equal under equals produce equal hashes.
        return ((onlineCredential?.hashCode() ?: 0) * 31 + (offlineCredential?.hashCode() ?: 0)) * 31 + uniqueDeviceId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceCredentials) return false
        // Kotlin's == on strings is null-safe, so two null credentials compare equal.
        return onlineCredential == other.onlineCredential && offlineCredential == other.offlineCredential && uniqueDeviceId == other.uniqueDeviceId
    }

    private companion object {
        // Step bytes used to rebuild the names of reflectively looked-up methods
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private val CHAR_TABLE: CharArray = charArrayOf()
        private const val SHIFT_KEY: Int = -1975575484
        private const val USE_CHAR_CODES: Boolean = true
        private const val USE_BYTE_CODES: Boolean = true

        // Rebuilds an encoded string by reading the given codes backwards through a translated character table
        @JvmStatic
        private fun decodeString(intCodes: IntArray?, offset: Int, charCodes: CharArray?, byteCodes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = CHAR_TABLE
            // table is built fresh on each call: every char code of CHAR_TABLE is mapped through a
            // reflectively resolved static method, and its Char result is stored.
            val table = CharArray(source.size)
            for (index in source.indices) {
                val nameValueSeed = NAME_BYTES.size.toByte()
                table[index] = callCached(
                    678113782, 456, 37,
                    0, nameValueSeed.toInt(), (nameValueSeed - 4).toByte().toInt(),
                    arrayOf<Class<*>>(Int::class.java), source[index].code
                ) as Char
            }
            // The shift is also fetched reflectively and is subtracted from every table entry read
            // below.
            val shift = callCached(
                1899903855, 1410, 37,
                0, 3, 0,
                arrayOf<Class<*>>(Int::class.java), SHIFT_KEY
            ) as Int
            // Both flags are compile-time true, so only the byte-code path at the end runs.
            if (!USE_BYTE_CODES) {
                if (USE_CHAR_CODES) {
                    cursor.length = charCodes!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (table[charCodes[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                        advance(cursor)
                    }
                    return String(result)
                }
                cursor.length = intCodes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] = (table[intCodes[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    cursor.position++
                }
                return String(result)
            }
            // Reads byteCodes from the end, so result[0] comes from the last byte. Each byte plus
            // offset indexes table, then shift is subtracted; for example, byte -101 with offset
            // 127 gives index 26.
            cursor.length = byteCodes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (table[byteCodes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                // The byte and char paths move the cursor through advance, while the int path
                // increments the position directly.
                advance(cursor)
            }
            return String(result)
        }

        @JvmStatic
        private fun advance(cursor: DecodeCursor) {
            // Passes the same cursor as both arguments and ignores the result. The loops in
            // decodeString end only if this call moves cursor.position forward.
            callCached(
                -1584789702, 1597, 19,
                0, 0, 0,
                arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor
            )
        }

        // Looks up a static method once, caches it under the key and invokes it; an invocation failure rethrows its cause
        @JvmStatic
        private fun callCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameLengthSeed: Int,
            nameValueSeed: Int,
            nameStartSeed: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Each call site uses a fixed key, so after the first successful lookup, later
                // calls skip class loading and name decoding.
                var method: Any? = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    method = owner.getMethod(decodeName(nameLengthSeed, nameValueSeed, nameStartSeed), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The receiver is null, so only static methods can be invoked this way.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping lets callers see the invoked method's own exception rather than its
                // reflective wrapper. A throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeName(lengthSeed: Int, valueSeed: Int, startSeed: Int): String {
            // Every caller here passes lengthSeed 0, so length is 1 and last is 0. The loop stores
            // only the starting value and returns a one-character name; for example, nameValueSeed
            // 3 gives value 3 + 97 = 100.
            val length = 1 - lengthSeed * 3
            var position = 3 - startSeed * 3
            val source = NAME_BYTES
            var value = valueSeed + 97
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF maps negative bytes to char codes 128 to 255 instead of
                    // negative values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                val step = source[position]
                index++
                value += step.toInt()
            }
        }
    }
}
