/*
 * Holds three transaction strings in a Parceler-annotated data class with hand-written text, hash
 * and equality methods. Its text form places the field values between fixed segments produced by
 * the companion's decrypt routine. decrypt reaches helper methods by reflection, through methods
 * cached in the shared ReflectionRegistry by integer key. It then rebuilds characters by walking
 * the cipher tables backwards. Some helper method names come from decodeName, which turns the name
 * table into running sums.
 */
package ro.fenbeto.bt_pay_kids.model

import java.lang.reflect.Method
import org.parceler.Parcel
import support.CipherState
import support.ReflectionRegistry

@Parcel
data class TransactionDetailsModel(
    val accountUuid: String,
    val amount: String,
    val currency: String
) {

    override fun toString(): String {
        // Each decrypt call yields one fixed segment placed before, between or after the field
        // values; intern() makes equal segments share one String instance.
        val stringBuilder = StringBuilder().append(decrypt(-720393619, 0, -809745211, 46, -43).intern()).append(accountUuid).append(decrypt(-720393659, 0, -809745175, -80, -43).intern()).append(amount).append(decrypt(-720393659, 0, -809745166, 110, -43).intern()).append(currency).append(decrypt(-720393662, 0, -809745155, -30, -43).intern())
        return stringBuilder.toString()
    }

    /**
     * Uses the same field order as equals, so equal models hash alike; with field hashes 1, 2 and
     * 3 the result is (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = ((accountUuid.hashCode() * 31 + amount.hashCode()) * 31) + currency.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is check also returns false for null.
        if (other !is TransactionDetailsModel) {
            return false
        }
        if (accountUuid != other.accountUuid) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        return currency == other.currency
    }

    companion object {
        private const val CIPHER_KEY = 0x264559edf55e2f5eL
        private val nameTable = byteArrayOf()
        /**
         * These fields are mutable state shared by every decrypt call; the integer keys are xored
         * with CIPHER_KEY before use.
         */
        private var cipherShorts: ShortArray? = null
        private var cipherBytes: ByteArray? = byteArrayOf()
        private var indexKey: Int = -987917211
        private var lengthKey: Int = -178376844
        private var cipherSeed: Int = -542213447

        // Reflective calls hand back the cause of the wrapping exception when there is one.
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first call for a key resolves and stores the method, so later calls skip the
         * reflective lookup.
         */
        private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = ReflectionRegistry.methods.get(key)
            if (method == null) {
                method = resolve()
                ReflectionRegistry.methods.put(key, method)
            }
            return method as Method
        }

        private fun lengthMethod(): Method = cachedMethod(-2013912985) {
            (ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>)
                .getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
        }

        private fun byteMethod(): Method = cachedMethod(26780931) {
            (ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>)
                .getMethod(decodeName(1, 0, 0), Int::class.java)
        }

        private fun firstCharMethod(): Method = cachedMethod(-225920088) {
            val base = nameTable.size.toByte()
            val start = (base - 4).toByte()
            (ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>)
                .getMethod(
                    decodeName(base.toInt(), start.toInt(), start.toInt()),
                    Any::class.java, Int::class.java, Int::class.java, Any::class.java
                )
        }

        /**
         * Gets the length from a reflective helper, reading it from the tables when the helper
         * returns -1. A second helper supplies the first character. Each later character is the
         * previous character's code plus a decoded table entry, with addend added and mask xored.
         */
        private fun decrypt(seed: Int, mask: Byte, offset: Int, addend: Short, lengthArg: Int): String {
            val state = CipherState()
            val builder = StringBuilder()
            var length = unwrapped { lengthMethod().invoke(null, lengthArg, lengthKey) as Int }
            // A length of -1 means it has to be read from the cipher tables.
            val fromTables = length == -1
            if (fromTables) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        transformed[k] = unwrapped { byteMethod().invoke(null, bytes[k].toInt()) as Byte }
                    }
                    bytes = transformed
                }
                length = if (bytes != null) {
                    val position = unwrapped { lengthMethod().invoke(null, offset, indexKey) as Int }
                    ((cipherBytes!![position].toLong() xor CIPHER_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![(indexKey.toLong() xor CIPHER_KEY).toInt() + offset].toLong() xor CIPHER_KEY).toInt().toShort() +
                        (lengthKey.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Points at the last entry of the segment, because the loop reads with index-- and
                // walks backwards.
                state.index = offset + length - 2 + (indexKey.toLong() xor CIPHER_KEY).toInt() + (if (fromTables) 1 else 0)
                // The helper's result is cast to StringBuilder and receives state.current as the
                // first character.
                val appended = unwrapped { firstCharMethod().invoke(null, state, seed, cipherSeed, builder) } as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                // The table is fixed for the whole loop: bytes when cipherBytes is non-null,
                // shorts otherwise.
                val useBytes = cipherBytes != null
                state.position = 1
                // Starts at 1 because one character is already appended, so the loop yields length
                // characters in total.
                while (state.position < length) {
                    // With a decoded entry plus addend of 3, mask 0 and a previous code of 97, the
                    // new code is 100.
                    state.current = if (useBytes) {
                        ((((cipherBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte() + addend).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((cipherShorts!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort() + addend).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Builds a method name from running sums over the name table.
        private fun decodeName(base: Int, start: Int, count: Int): String {
            // With count 1, the name has 3 characters: the first code is base*2+102, and two
            // deltas are read from start*4+4 onward.
            val length = count * 2 + 1
            val table = nameTable
            var position = start * 4 + 4
            var value = base * 2 + 102
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                val delta = table[position]
                index++
                value += delta
                position++
                bytes[index] = value.toByte()
            }
            // Masking with 0xff maps each byte to a code from 0 to 255 instead of a sign-extended
            // negative.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
