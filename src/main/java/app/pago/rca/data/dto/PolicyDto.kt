/*
 * Holds a policy record with nullable id, validity dates and flags, and turns it into a PagoPolicy
 * by adding the name it was issued to. The companion builds part of the toString text at runtime.
 * decode passes a character table through a method looked up by reflection, subtracts a key
 * obtained the same way, and reads the source from back to front. Each of the three Method lookups
 * rebuilds its name with decodeName and is cached in ReflectionCache under a fixed id, so later
 * calls reuse it.
 */
package app.pago.rca.data.dto

import app.pago.rca.domain.models.car.PagoPolicy
import common.DecodeCursor
import o.DocumentProcessingUseCaseResult as JsonKey
import common.ReflectionCache
import java.lang.reflect.Method

data class PolicyDto(

    @field:JsonKey(value = "uuid") var uuid: String?,

    @field:JsonKey(value = "endDate") var endDate: Long?,

    @field:JsonKey(value = "startDate") var startDate: Long?,

    @field:JsonKey(value = "issuedPago") var issuedPago: Boolean?,

    @field:JsonKey(value = "editable") var editable: Boolean?
) {

    private companion object {
        // Bytes from which the names of the reflective helpers are rebuilt
        private val nameBytes: ByteArray = byteArrayOf()

        private val table: CharArray = charArrayOf('\u1d18')

        private val tableKey: Int = -1975575311

        private val charMode: Boolean = true

        private val byteMode: Boolean = true

        // Runs a reflective call and rethrows the wrapped cause, if any
        private inline fun <T> reflective(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A reflective invoke wraps exceptions thrown by the target, so throwing the cause
                // brings back the original exception. A throwable with no cause is rethrown as it
                // is.
                throw e.cause ?: e
            }

        private fun tableMethod(): Method {
            // On a miss this loads the owner class, rebuilds the method name and stores the Method
            // under this id, so the next call skips reflection.
            var method = ReflectionCache.methods[678113782]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = (nameBytes[0] - 1).toByte()
                val third = (-nameBytes[0]).toByte()
                method = owner.getMethod(
                    decodeName(first.toInt(), first.toInt(), third.toInt()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[678113782] = method
            }
            return method as Method
        }

        private fun keyMethod(): Method {
            var method = ReflectionCache.methods[1899903855]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first = (nameBytes[0] - 1).toByte()
                val second = nameBytes[0]
                method = owner.getMethod(
                    decodeName(first.toInt(), second.toInt(), (-second).toByte().toInt()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[1899903855] = method
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            // Unlike the other two lookups, this method takes two Object parameters. decode passes
            // the cursor as both of them.
            var method = ReflectionCache.methods[-1584789702]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val first = (nameBytes[0] - 1).toByte()
                val second = nameBytes.size.toByte()
                val third = (-nameBytes[0]).toByte()
                method = owner.getMethod(
                    decodeName(first.toInt(), second.toInt(), third.toInt()),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods[-1584789702] = method
            }
            return method as Method
        }

        // Rebuilds an encoded string from the character table, reading the source back to front
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            // Each table entry is passed through tableMethod by its code, so mapped is the same
            // size as table and decode indexes into it.
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                mapped[i] = reflective { tableMethod().invoke(null, c.code) as Char }
            }
            val key = reflective { keyMethod().invoke(null, tableKey) as Int }
            if (byteMode) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Position i reads source element length-1-i, so the output comes out
                    // reversed. The element plus offset picks a mapped char, and key is subtracted
                    // from it. For toString's single byte -127 with offset 127, the index is 0.
                    result[cursor.index] =
                        (mapped[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // In this branch the reflected method is left to advance the cursor, and it
                    // receives the cursor as both arguments.
                    reflective { advanceMethod().invoke(null, cursor, cursor) }
                }
                return String(result)
            }
            if (!charMode) {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                return String(result)
            }
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (mapped[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                reflective { advanceMethod().invoke(null, cursor, cursor) }
            }
            return String(result)
        }

        private fun decodeName(seed: Int, offset: Int, start: Int): String {
            // value starts at 101 minus offset, and each later char adds the next nameBytes delta.
            // The length is 1 - 3*seed, so a seed of -2 gives 7 chars.
            var value = 101 - offset
            var position = start + 4
            val length = 1 - seed * 3
            val result = ByteArray(length)
            var index = 0
            while (true) {
                // Position is incremented before it is read, so the first delta comes from
                // nameBytes[start + 5].
                position++
                result[index] = value.toByte()
                if (index == length - 1) {
                    // Masking with 0xff maps each byte into 0..255, so negative bytes become high
                    // chars instead of failing.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = nameBytes[position]
                index++
                value += step
            }
        }
    }

    fun mapToPagoPolicy(issuedTo: String?): PagoPolicy {
        // The arguments are positional, so issuedTo must stay second to line up with the
        // PagoPolicy constructor.
        return PagoPolicy(
            uuid,
            issuedTo,
            endDate,
            startDate,
            issuedPago,
            editable
        )
    }

    /**
     * Overrides the generated data-class toString. The field listing is followed by a
     * one-character tail from decode, and that tail is interned.
     */
    override fun toString(): String =
        "PolicyDto(uuid=" + uuid + ", endDate=" + endDate + ", startDate=" + startDate +
            ", issuedPago=" + issuedPago + ", editable=" + editable +
            decode(null, 127, null, byteArrayOf(-127)).intern()
}
