/*
 * Holds a residential code and name as an immutable data class marked for Parceler. toString joins
 * three strings from decryptString around the two fields. decryptString gets a length through a
 * reflective two-int call; -1 means the length is read from a table entry instead. It then builds
 * characters by walking byteTable or shortTable backward, XOR-decoding each entry with XOR_KEY,
 * adding shift, XOR-ing with mask and adding the previous character's code.
 */
package ro.fenbeto.businessmodel.loans.model

import common.DecodeState
import common.ReflectionCache
import org.parceler.Parcel
import java.lang.reflect.Method

@Parcel
data class ResidentialStatusModel(val residentialCode: String, val residentialName: String) {

    override fun toString(): String {
        // The three calls share seed -88 and differ in mode, mask, offset and shift; the result is
        // prefix, code, middle piece, name and suffix, each piece interned.
        return decryptString(-375144341, (-12).toByte(), -1078989466, (-10).toShort(), -88).intern() + residentialCode +
                decryptString(-375144379, 29.toByte(), -1078989427, 14.toShort(), -88).intern() + residentialName +
                decryptString(-375144382, 84.toByte(), -1078989409, (-30).toShort(), -88).intern()
    }

    private companion object {
        /**
         * Table entries and int keys are XORed with this as Longs and truncated with toInt, so
         * only the low 32 bits of the key affect the result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val tableOffset = -1257357884
        private val shortTable: ShortArray? = null
        private val baseKey = -178376951
        private val byteTable: ByteArray? = byteArrayOf()
        private val stepKey = -486403911
        private val nameData = byteArrayOf()

        // Looks up a static method once, caches it under the given key and invokes it
        private fun invokeCached(key: Int, classKey: Char, classStart: Int, classLength: Int, nameStart: Int,
                                 parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
                    method = owner.getMethod(methodName(0, 0, nameStart.toShort()), *parameterTypes)
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string constant
        private fun decryptString(mode: Int, mask: Byte, offset: Int, shift: Short, seed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val intPair = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            var length = invokeCached(-2013912985, '\u3a43', 1518, 41, 0, intPair, seed, baseKey) as Int
            // A length of -1 is a marker meaning the real length is stored in a table entry.
            val fromTable = length == -1
            if (fromTable) {
                val source = byteTable
                length = if (source != null) {
                    // each entry passes through the byte mapper; only the branch depends on it
                    for (value in source) {
                        invokeCached(26780931, '\u0000', 2057, 20, 1,
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), value.toInt()) as Byte
                    }
                    // The table position comes from offset and tableOffset through the same
                    // reflective two-int method used for the length.
                    val position = invokeCached(-2013912985, '\u3a43', 1518, 41, 0, intPair, offset, tableOffset) as Int
                    ((source[position].toLong() xor XOR_KEY).toInt().toByte() +
                            (baseKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(tableOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (baseKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // The walk starts at decoded tableOffset plus offset + length - 2, plus 1 when the
                // length came from the table; for example decoded tableOffset T, offset 5, length
                // 4 and no table length start at T + 7.
                state.index = (if (fromTable) 1 else 0) + ((tableOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                // The reflective call gets state, mode, stepKey and builder; state.current is
                // appended to the StringBuilder it returns as the first character.
                val target = invokeCached(-225920088, '\u0000', 2057, 20, nameData.size,
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java),
                        state, mode, stepKey, builder) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                // byteTable is used whenever it is non-null; shortTable only otherwise.
                val fromBytes = byteTable != null
                state.count = 1
                while (state.count < length) {
                    // Each character chains on the previous one: decoded entry 20 with shift -10
                    // gives 10, XOR with mask 0 stays 10, and with a previous code of 65 the new
                    // code is 75.
                    state.current = if (fromBytes) {
                        ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflective method name from the name data
        private fun methodName(count: Int, offset: Short, start: Short): String {
            // With count 0 the size is 1, so the single byte start * 2 + 102 is returned before
            // nameData is read.
            var value = start * 2 + 102
            val size = count * 4 + 1
            var position = 4 - offset * 3
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == size - 1) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Unlike the parcel wrapper, the step is read before position advances, so with
                // offset 0 the first step comes from index 4.
                val step = nameData[position]
                i++
                position++
                value += step
            }
        }
    }
}
