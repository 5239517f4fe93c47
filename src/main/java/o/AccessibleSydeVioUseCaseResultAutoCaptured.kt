/*
 * Creates and tracks capture sessions. Each write() raises an attempt counter and stores a
 * CaptureSession built from an id, the instance's initial id, the attempt number and the
 * provider's write() result. read() returns the stored session. Ids come from the UUID supplier
 * and are passed through StringOps.replace with a decoded string. The companion resolves the
 * shared instance from a container and holds the decoder, which looks up its helper methods
 * reflectively and caches them under fixed integer keys.
 */
package o

import shared.StringOps

import java.lang.reflect.Method
import java.util.UUID

public class AccessibleSydeVioUseCaseResultAutoCaptured @JvmOverloads constructor(
    private val provider: DocumentPositionDocumentNotFound,
    private val uuidSupplier: () -> UUID = UUID::randomUUID
) {
    public companion object {
        private const val KEY = 0x264559edf55e2f5eL

        private var lengthSeed: Int = 0
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        private var indexSeed: Int = 0
        private var stepSeed: Int = 0
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * initKeys runs when the companion is initialized, so the seeds and byte table are set
         * before any decode call.
         */
        init {
            initKeys()
        }

        /**
         * Fetches the instance registered for this class in the main container scope, and the cast
         * throws if that entry has another type.
         */
        public fun read(): AccessibleSydeVioUseCaseResultAutoCaptured {
            return JMRTDPassportNfcReaderDefaultDgStreamReader.read(ContainerScopes.main)
                .get(AccessibleSydeVioUseCaseResultAutoCaptured::class.java) as AccessibleSydeVioUseCaseResultAutoCaptured
        }

        private fun initKeys() {
            indexSeed = 615563666
            lengthSeed = -178376933
            stepSeed = -1972343222
            encodedBytes = byteArrayOf(94)
        }

        // Reflection failures are rethrown as their cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * On a cache miss, resolve runs and its Method is stored under key, so later calls with
         * that key skip the reflective lookup.
         */
        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = ReflectionRegistry.cache.get(key)
            if (method == null) {
                method = resolve()
                ReflectionRegistry.cache.put(key, method)
            }
            return method as Method
        }

        /**
         * Resolves a static method taking two ints, and decode invokes it with a null receiver.
         */
        private fun rangeMethod(): Method = cachedMethod(-2013912985) {
            val type = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
            type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        private fun byteMethod(): Method = cachedMethod(26780931) {
            val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
            type.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
        }

        /**
         * The decoded name's base and count come from the size of nameBytes.
         */
        private fun appendMethod(): Method = cachedMethod(-225920088) {
            val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
            val size = nameBytes.size.toByte()
            type.getMethod(
                decodeName(0, size.toShort(), (size - 4).toByte().toInt()),
                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
            )
        }

        /** Decodes an obfuscated string constant. */
        private fun decode(mode: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = lengthSeed
            var length = unwrapping { rangeMethod().invoke(null, lengthKey, seed) as Int }
            val shifted = length == -1
            if (shifted) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val source = bytes
                    val mapped = ByteArray(source.size)
                    for (index in source.indices) {
                        mapped[index] = unwrapping { byteMethod().invoke(null, source[index].toInt()) as Byte }
                    }
                    bytes = mapped
                }
                // Whichever table is non-null is used, and a byte-table length is narrowed to a
                // byte, so it falls between -128 and 127.
                length = if (bytes != null) {
                    val index = unwrapping { rangeMethod().invoke(null, offset, indexSeed) as Int }
                    ((encodedBytes!![index].toLong() xor KEY).toInt().toByte() + (lengthSeed.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexSeed.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                        (lengthSeed.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Decoding walks the table backwards from start, one place further when the length
                // came from the table.
                val start = (indexSeed.toLong() xor KEY).toInt() + (offset + length - 2)
                state.index = (if (shifted) 1 else 0) + start
                val step = stepSeed
                // The append helper fills state and returns the builder, and the first character
                // is then appended by hand.
                val appended = unwrapping { appendMethod().invoke(null, state, mode, step, builder) }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val source = bytes
                    val decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        decoded[index] = (source[index].toLong() xor KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = bytes != null
                // Position starts at 1 because one character is already in the builder, so the
                // loop adds length minus 1 more.
                state.position = 1
                while (state.position < length) {
                    if (fromBytes) {
                        val value = ((encodedBytes!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte()
                        // For example, value 3 with mask 0 after previous 'a' (97) gives code 100,
                        // which is 'd'.
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val value = ((encodedShorts!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort()
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /** Builds a method name from [nameBytes]. */
        private fun decodeName(seed: Int, base: Short, count: Int): String {
            // The result length is 1 minus 4 times count, so count 0 gives one byte and a positive
            // count makes ByteArray throw. Each later byte adds the next source byte, from start
            // onward, to the running value.
            val start = 4 - seed * 3
            var value = base * 2 + 102
            val length = 1 - count * 4
            val source = nameBytes
            val result = ByteArray(length)
            var position = 0
            var index = start
            while (true) {
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // ISO_8859_1 turns each byte into exactly one character.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source[index]
                index++
                value += next
            }
        }
    }

    /**
     * Starting at -1 makes the first write() produce attempt 0.
     */
    private var attempt: Int = -1

    private val initialId: String = newId()

    /**
     * Calling read() before any write() throws UninitializedPropertyAccessException.
     */
    private lateinit var current: CaptureSession

    public fun read(): CaptureSession {
        return current
    }

    /**
     * The first call gives attempt 0 with id equal to initialId, and the second gives attempt 1
     * with a fresh id. Every session carries initialId, and provider.write() is called each time.
     */
    public fun write(): CaptureSession {
        attempt++
        // The first attempt reuses the id created with this instance.
        val id = if (attempt == 0) initialId else newId()
        current = CaptureSession(id, initialId, attempt, provider.write())
        return read()
    }

    /**
     * The UUID text is passed with the decoded, interned string and an empty replacement, then
     * lowercased with the locale-independent lowercase().
     */
    private fun newId(): String {
        return StringOps.replace(
            uuidSupplier().toString(),
            decode(-2133737703, 0.toByte(), 772870452, 0.toShort(), -68).intern(),
            ""
        ).lowercase()
    }
}
