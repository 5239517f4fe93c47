/*
 * Defines a JSON-mapped record of a facility's package batch and gives it value-based equality,
 * hashing and a text form. The text form joins the four fields with separator strings that the
 * companion rebuilds at run time from its character table. Each rebuilt character passes through
 * two static methods found by reflection, and those methods are cached in ReflectionCache under
 * fixed integer keys. decode, advance and invokeCached share one cursor object per call, and the
 * loop in decode relies on advance to move it.
 */
package core

import app.PackageDetail
import java.lang.reflect.Method

/**
 * Only packageDetails is non-nullable; the other three fields may be null and are handled that way
 * by hashCode and equals.
 */
data class FacilityPackageBatch(@field:JsonKey(value = "facilityId") val facilityId: String?, @field:JsonKey(value = "id") val id: String?, @field:JsonKey(value = "packageDetails") val packageDetails: List<PackageDetail>, @field:JsonKey(value = "statusId") val statusId: Long?) {
    /**
     * Each decode call reads a run of encodedChars that starts where the previous one ends:
     * 0+43=43, 43+5=48, 48+17=65 and 65+11=76.
     */
    override fun toString(): kotlin.String = StringBuilder(decode(43, '\u1805', 0).intern()).append(facilityId)
        .append(decode(5, '\u0000', 43).intern()).append(id)
        .append(decode(17, '\ub1dd', 48).intern()).append(packageDetails)
        .append(decode(11, '\u0000', 65).intern()).append(statusId)
        .append(decode(1, '\ucc28', 76).intern()).toString()
    /**
     * A null field adds 0 before the running total is multiplied by 31, so objects that are equal
     * under equals get the same hash.
     */
    override fun hashCode(): kotlin.Int = ((((facilityId?.hashCode() ?: 0) * 31 + (id?.hashCode() ?: 0)) * 31 + packageDetails.hashCode()) * 31 + (statusId?.hashCode() ?: 0))
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // packageDetails is compared with List equality, element by element in order.
        return other is FacilityPackageBatch && facilityId == other.facilityId && id == other.id && packageDetails == other.packageDetails && statusId == other.statusId
    }

    companion object {
        private val encodedChars = charArrayOf()
        private val nameBytes = byteArrayOf()
        private const val DECODE_KEY = 6738581421212236316L

        // Rebuilds a string from encodedChars, transforming each character through reflectively resolved helpers.
        private fun decode(length: Int, key: Char, offset: Int): kotlin.String {
            // The cursor is passed to advance, and both loops end only because advance changes
            // cursor.index.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                // Each encoded character is first turned into a long, then combined with its
                // position, DECODE_KEY and the per-call key.
                val mapped = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val position = cursor.index.toLong()
                values[slot] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, mapped, position, DECODE_KEY, key.code) as Long
                advance(cursor)
            }
            // toInt().toChar() keeps only the low 16 bits of each computed long.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return kotlin.text.String(chars)
        }

        // Moves the cursor to the next position.
        private fun advance(cursor: DecodeCursor) {
            invokeCached(-583565890, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Looks up a cached static method (resolving and caching it on first use) and invokes it,
        // rethrowing the underlying cause of a failure when there is one.
        private fun invokeCached(cacheKey: Int, find: () -> Method, vararg args: Any?): Any? {
            try {
                // find runs only when this cacheKey has no entry, and its result is stored for
                // later calls.
                var method = ReflectionCache.methods[cacheKey]
                if (method == null) {
                    method = find()
                    ReflectionCache.methods[cacheKey] = method
                }
                // The null receiver means each cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target, so the cause is rethrown to
                // surface the original exception.
                throw e.cause ?: e
            }
        }

        // Builds a method name from nameBytes; each byte becomes one character.
        private fun decodeName(start: Byte, step: Int, size: Byte): kotlin.String {
            // When size is 0 the length is 1, so the loop returns after the first byte without
            // reading nameBytes.
            val length = 1 - size * 3
            var value = 116 - step * 4
            val source = nameBytes
            var position = 3 - start * 2
            val bytes = ByteArray(length)
            var index = 0
            if (source == null) {
                value += position
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return kotlin.text.String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // For longer names, each later byte adds the next nameBytes delta to the running
                // value.
                position++
                val delta = source[position]
                index = next
                value += delta
            }
        }
    }
}
