/*
 * Defines a Room row keyed by id, with a car id, two nullable Long dates, two nullable flags, and
 * equals, hashCode and toString over all six fields. toString appends a suffix that the companion
 * computes at runtime. decodeString maps each cipherTable entry through a static method found by
 * reflection and gets a shift from a second such method. It then walks a key from its last entry
 * to its first, indexing the mapped table and subtracting the shift. Looked-up methods are cached
 * in ReflectionCache under fixed integer keys, so each lookup and its decodeBytes name build
 * happen only on a cache miss.
 */
package o

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.lang.reflect.Method

@Entity(tableName = "RcaPolicyEntity")
class RcaPolicyEntity(
    @PrimaryKey val id: String,
    val carId: String,
    val endDate: Long?,
    val startDate: Long?,
    val issuedPago: Boolean?,
    val editable: Boolean?
) {

    /**
     * Companion state is shared by every instance and read by decodeString on each toString call;
     * no shown code writes cipherTable or cipherShift after initialization.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private var cipherTable: CharArray? = charArrayOf('\u1cd0')
        private var cipherShift = -1975575383
        private val useCharKey = true
        private val useByteKey = true

        // Builds a method name from the seeds and encodedBytes; each byte becomes one char with a zero high byte
        private fun decodeBytes(lengthSeed: Short, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // With lengthSeed 0, as in every shown call, length is 1, so the loop stores one byte
            // built from valueSeed and returns before reading encodedBytes; index starts at 4 and
            // would be used only for longer names.
            var index = 4 - indexSeed * 2
            var value = 97 + valueSeed
            val length = 1 - lengthSeed * 3
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                // toByte keeps the low eight bits, and the mask below turns them back into a char
                // code from 0 to 255.
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += encodedBytes[index++]
                position = next
            }
        }

        // Decodes a string by reading the key backwards and looking each entry up in the transformed cipher table
        private fun decodeString(intKey: IntArray?, offset: Int, charKey: CharArray?, byteKey: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = cipherTable
            var mapped: CharArray? = table
            // When cipherTable is null, mapped stays null and the !! in the key loops throws for
            // any non-empty key.
            if (table != null) {
                val transformed = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val value = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, encodedBytes.size.toByte(), name)
                            method = (ReflectionCache.classFor('\u0000', 456, 37) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the called method, so the cause
                        // is rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                mapped = transformed
            }
            // The shift subtracted from every mapped char is computed once per call by passing
            // cipherShift to a second cached static method.
            val shift = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 3, name)
                    method = (ReflectionCache.classFor('\u0000', 1410, 37) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, cipherShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte key is tried first, then the char key, then the int key; the chosen key
            // must be non-null or !! throws.
            if (useByteKey) {
                cursor.length = byteKey!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Output slot i reads key entry length-1-i, so the key is stored reversed; the
                    // byte plus offset is the table index, e.g. toString's key -127 with offset
                    // 127 selects index 0.
                    result[cursor.position] =
                        (mapped!![byteKey[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                    // Advances the cursor
                    try {
                        // cursor.position changes only through this call, so the loop ends only
                        // when the called method moves it up to length.
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = (ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>)
                                .getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Here the offset is subtracted from each char code instead of being added to a byte.
            if (useCharKey) {
                cursor.length = charKey!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (mapped!![charKey[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    // Advances the cursor
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = (ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>)
                                .getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = intKey!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (mapped!![intKey[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                // Unlike the other two paths, the int path advances the cursor itself.
                cursor.position++
            }
            out[0] = String(result)
        }
    }

    override fun toString(): String {
        // The text lists the fields and is left open after the last one; the decoded suffix is
        // appended there.
        val text = "RcaPolicyEntity(id=$id, carId=$carId, endDate=$endDate, startDate=$startDate, issuedPago=$issuedPago, editable=$editable"
        val out = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-127), out)
        return text + (out[0] as String).intern()
    }

    override fun hashCode(): Int {
        val idHash = id.hashCode()
        val carIdHash = carId.hashCode()
        val endDateHash = endDate?.hashCode() ?: 0
        val startDateHash = startDate?.hashCode() ?: 0
        val issuedPagoHash = issuedPago?.hashCode() ?: 0
        val editableHash = editable?.hashCode() ?: 0
        // Each field hash is folded in declaration order with a multiplier of 31; null fields
        // contribute 0, matching equals on the same six fields.
        return ((((idHash * 31 + carIdHash) * 31 + endDateHash) * 31 + startDateHash) * 31 + issuedPagoHash) * 31 + editableHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RcaPolicyEntity) return false
        // Nullable fields compare with ==, so two nulls are equal and null differs from any value.
        return id == other.id && carId == other.carId && endDate == other.endDate && startDate == other.startDate && issuedPago == other.issuedPago && editable == other.editable
    }
}
