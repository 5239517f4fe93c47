/*
 * Holds the request that PoaUploadFlow hands to its upload source, with equality and hashing based
 * on that request alone. toString places the picker between two strings that decrypt builds at run
 * time. decrypt gets a length and its first character through static methods found by reflection
 * and cached by key in ReflectionCache. Each later character is rebuilt from a stored table and
 * the character before it.
 */
package o

import domain.ApplicationStatusRequest
import java.lang.reflect.Method

data class PoaUploadState(
    val picker: ApplicationStatusRequest,
) {
    companion object {
        /**
         * Every stored table value and constant is XORed with this mask as a Long before being
         * narrowed to Int, Byte or Short.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val cipherOffset = 1980490644
        private val cipherKey = -178376859
        private val charSeed = -1315664705
        /**
         * decrypt reads from cipherBytes when it is non-null and otherwise from cipherShorts,
         * which it dereferences with !!.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null
        /**
         * Holds the step values that decodeName adds to build each reflected member name.
         */
        private val nameTable = byteArrayOf()

        // Resolves a reflected method once per key, invokes it statically and rethrows the underlying cause on failure.
        private fun callCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache[key] = method
                }
                // The receiver is null, so every resolved method must be static. The first Method
                // stored for a key is reused by all later calls with that key.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps thrown errors, so the cause is rethrown to surface the real
                // exception.
                throw e.cause ?: e
            }
        }

        /**
         * Shared by the length probe and the table-index lookup in decrypt, which both use cache
         * key -2013912985.
         */
        private fun probeMethod(): Method {
            return (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        // Builds a reflected member name from the name table.
        private fun decodeName(size: Short, start: Byte, position: Byte): String {
            // Each output byte is the previous one plus the next table step. For example, size 0
            // and start 0 give length 1 and the single byte 102, without reading the table.
            var value = start * 2 + 102
            var index = position * 2 + 4
            val table = nameTable
            val length = size * 2 + 1
            val result = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += table[index]
                index++
                count = next
            }
        }

        // Decodes one of the protected strings used by toString.
        private fun decrypt(seed: Int, xorKey: Byte, offset: Int, addend: Short, probe: Int): String {
            val state = CipherState()
            val builder = StringBuilder()
            // A probe result of -1 means the length comes from the stored tables; any other result
            // is used as the length directly.
            var length = callCached(-2013912985, arrayOf<Any?>(probe, cipherKey)) { probeMethod() } as Int
            val fromTable = length == -1
            if (fromTable) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = callCached(26780931, arrayOf<Any?>(bytes[i].toInt())) {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val index = callCached(-2013912985, arrayOf<Any?>(offset, cipherOffset)) { probeMethod() } as Int
                    // The masked table byte plus the masked key is narrowed to Byte, so the length
                    // stays within -128..127.
                    length = ((cipherBytes!![index].toLong() xor MASK).toInt().toByte()
                            + (cipherKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    val shorts = cipherShorts!!
                    length = ((shorts[(cipherOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (cipherKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // Reading starts at the end of the segment and moves backwards, because
                // state.index is decremented for each character. The table path starts one slot
                // further on.
                state.index = (cipherOffset.toLong() xor MASK).toInt() + (offset + length - 2) + (if (fromTable) 1 else 0)
                // The first character is set in state by a reflected four-argument method and then
                // appended to the object that method returns.
                val target = callCached(-225920088, arrayOf<Any?>(state, seed, charSeed, builder)) {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        decodeName(0, nameTable.size.toByte(), (nameTable.size - 4).toByte()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }
                (target as StringBuilder).append(state.current)
                // Each later character is computed from the one before it, so previous must be set
                // before the loop starts.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                // The first character is already appended, so the loop adds length-1 more. For
                // example, length 3 runs with counter 1 and 2, giving three characters in total.
                state.counter = 1
                while (state.counter < length) {
                    // Each character is the masked table value plus addend, narrowed, XORed with
                    // xorKey, and then added to the previous character's code.
                    state.current = if (useBytes) {
                        ((((cipherBytes!![state.index--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((cipherShorts!![state.index--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }
    }

    public override fun toString(): String {
        // Both calls use probe -60 and differ only in seed, key, offset and addend.
        val prefix = decrypt(-1154130837, (-20).toByte(), 2091529014, 34.toShort(), -60)
        val builder = StringBuilder(prefix).append(this.picker)
        val suffix = decrypt(-1154130872, 14.toByte(), 2091529059, 20.toShort(), -60)
        return builder.append(suffix).toString()
    }

    /**
     * Hashing uses picker alone, which keeps it consistent with equals.
     */
    public override fun hashCode(): Int {
        return this.picker.hashCode();
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is PoaUploadState)) {
            return false;
        }
        return this.picker == other.picker;
    }
}
