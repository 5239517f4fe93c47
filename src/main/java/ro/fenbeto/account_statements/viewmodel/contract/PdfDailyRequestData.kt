/*
 * Holds an account number plus a start and end value as longs, marked for Parceler, and prints
 * them between text fragments that are rebuilt at run time. toString asks decode for each
 * fragment. decode derives a length and a start index from the keys that the companion's init
 * block sets through initKeys. It then emits characters one at a time, each built from a table
 * entry and the previous character. Every reflective helper goes through invokeCached, and
 * decodeName supplies the helper names.
 */
package ro.fenbeto.account_statements.viewmodel.contract

import java.lang.reflect.Method

import org.parceler.Parcel

import support.DecodeState
import support.ReflectionCache

@Parcel
data class PdfDailyRequestData(
    val accountNumber: String,
    val startDate: Long,
    val endDate: Long
) {

    override fun toString(): String {
        // Four fragments alternate with the three fields: fragment, accountNumber, fragment,
        // startDate, fragment, endDate, fragment; intern returns the pooled copy of each fragment.
        val builder = StringBuilder(decode(76937067, 31, -1922494142, 66, -33).intern()).append(accountNumber)
        builder.append(decode(76937031, -123, -1922494109, -52, -55).intern()).append(startDate)
        builder.append(decode(76937031, 104, -1922494098, -112, -57).intern()).append(endDate)
        return builder.append(decode(76937028, -123, -1922494089, -78, -66).intern()).toString()
    }

    companion object {
        /**
         * The code truncates values after XORing with this mask via toInt, toByte or toShort, so
         * only its low 32, 8 or 16 bits ever affect a result.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private var lengthKey = 0
        private var encodedShorts: ShortArray? = null
        private var offsetKey = 0
        private var encodedBytes: ByteArray? = null
        private var seed = 0
        private val nameTable: ByteArray? = byteArrayOf()

        init {
            initKeys()
        }

        internal fun initKeys() {
            offsetKey = -2016886304
            lengthKey = -178376931
            seed = 238299067
            encodedBytes = byteArrayOf()
        }

        /**
         * Decodes an obfuscated string constant from the encoded tables.
         */
        private fun decode(step: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 means the length must be read from a table. Zero or any other
            // negative value makes decode return an empty string.
            var length = invokeCached(-2013912985, { resolveIntPairMethod() }, lengthSeed, lengthKey) as Int
            val fromTable = length == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = invokeCached(26780931, {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeName(1, -1, 0), Int::class.javaPrimitiveType)
                        }, bytes[index].toInt()) as Byte
                    }
                    bytes = converted
                }
                // Only whether encodedBytes is null picks the source here: the byte table is read
                // at a position computed from offset, the short table at offsetKey plus offset,
                // and the entry is unmasked, added to the unmasked lengthKey and truncated to 8 or
                // 16 bits.
                length = if (bytes != null) {
                    val position = invokeCached(-2013912985, { resolveIntPairMethod() }, offset, offsetKey) as Int
                    ((encodedBytes!![position].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read backwards from this index; the table path starts one entry
                // later because state.index gets the extra 1.
                val start = (offsetKey.toLong() xor MASK).toInt() + (offset + length - 2)
                state.index = (if (fromTable) 1 else 0) + start
                // A reflective helper is called with the state, step, seed and builder, and
                // state.current is then appended as the first character; each later character
                // chains from it through state.previous.
                val first = invokeCached(-225920088, {
                    val size = nameTable!!.size
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        decodeName(size.toShort(), (size - 5).toByte(), (size - 4).toByte()),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                }, state, step, seed, builder)
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var masked = encodedBytes
                if (masked != null) {
                    val converted = ByteArray(masked.size)
                    for (index in masked.indices) {
                        converted[index] = (masked[index].toLong() xor MASK).toInt().toByte()
                    }
                    masked = converted
                }
                val useBytes = masked != null
                // The count starts at 1 because the first character is already appended, so for
                // length 3 the loop reads two more table entries.
                state.count = 1
                while (state.count < length) {
                    // Each character is a running sum: the unmasked entry plus shift, truncated,
                    // XORed with mask, plus the previous code, so a term of 1 after code 65 gives
                    // code 66.
                    state.current = if (useBytes) {
                        ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        private fun resolveIntPairMethod(): Method =
            (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        /**
         * Looks up a cached static method (resolving and caching it on first use) and invokes it,
         * rethrowing the underlying cause of a failed invocation.
         */
        private fun invokeCached(id: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // A miss resolves and stores the method under its id, so later calls with that id
                // reuse the stored one whichever resolver they pass.
                var method = ReflectionCache.methodCache.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name from the name table.
         */
        private fun decodeName(start: Short, base: Byte, count: Byte): String {
            var position = base + 4
            val table = nameTable
            var index = -1
            // The name length is 1 - count * 4, so count 0 yields one byte and returns before
            // reading the table, while count -1 yields five.
            val size = 1 - count * 4
            var value = start * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = position + -value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one minus the table entry at the advanced
                // position, which starts at base + 4 and moves one entry per byte.
                value += -table!![position]
            }
        }
    }
}
