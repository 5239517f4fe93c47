/*
 * Wraps a DocumentVideo so that equality, hash code and string form all follow the wrapped video.
 * The string form joins a prefix and a suffix that are built at runtime by decode around the
 * video's own text. Every method also steps the shared tickA/tickB counters modulo 128. decode
 * works through character pairs with 16 mixing rounds per pair, calling reflectively resolved
 * methods held in ReflectionCache. It uses keys that initKeys sets once, when the companion is
 * initialised.
 */
package core

import com.onfido.android.sdk.capture.upload.DocumentVideo
import java.lang.reflect.Method

internal class DocumentVideoWrapper(private val video: DocumentVideo) {

    /**
     * Returns the same instance passed to the constructor; the counter steps around it do not
     * touch it.
     */
    fun getVideo(): DocumentVideo {
        val step = tickA + 55
        tickB = step % 128
        val next = tickB + 23
        tickA = next % 128
        return video
    }

    /**
     * Result is prefix + video.toString() + suffix; intern() returns the pooled copy of each
     * decoded piece before it is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 48, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(video)
        val suffix = arrayOfNulls<Any>(1)
        // One encoded pair yields two characters, but length 1 keeps only the first as the suffix.
        decode(charArrayOf('\u4471', '\u6ad3'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = tickB + 91
        tickA = step % 128
        return result
    }

    /**
     * Identity returns true at once, and null or non-wrapper arguments return false. Otherwise
     * Kotlin == calls DocumentVideo.equals on the two wrapped videos.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== `other`) {
            if (`other` is DocumentVideoWrapper) {
                if (video == `other`.video) {
                    val step = tickB + 7
                    tickA = step % 128
                } else {
                    val step = tickB + 121
                    tickA = step % 128
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Delegates to the wrapped video, so wrappers that are equal under equals share a hash code.
     */
    override fun hashCode(): Int {
        val step = tickA + 99
        tickB = step % 128
        val hash = video.hashCode()
        val next = tickB + 1
        tickA = next % 128
        return hash
    }

    /**
     * All fields here are shared by every wrapper instance, not held per object.
     */
    companion object {
        /**
         * Assigned by initKeys during companion initialisation, before any decode call can read
         * them.
         */
        private var key3: Char = '\u0000'
        private var key0: Char = '\u0000'
        private var key1: Char = '\u0000'
        private var key2: Char = '\u0000'
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 74

        // Bookkeeping counters; they never change any result.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var tickB: Int = 0
        private var tickA: Int = 1

        // Mask combined with the first and third key before each round.
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L

        /**
         * initKeys must run first so the key characters are set before toString first calls
         * decode.
         */
        init {
            initKeys()
            val step = tickA + 99
            tickB = step % 128
            if (step % 2 != 0) {
                val unused = 68 / 0
            }
        }

        // Decodes an obfuscated string by running 16 reflected mixing rounds over each pair of characters.
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's index is advanced only by the reflective advance call. Each pass reads
            // index and index + 1, so encoded is expected to hold whole pairs.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                val step = cursorA + 39
                cursorB = step % 128
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, ending at 58224
                // - 16 * 40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = cursorB + 9
                    cursorA = roundStep % 128
                    val left = block[1]
                    // block[1] is replaced first using the old block[0]. block[0] is then replaced
                    // using that new block[1], so swapping the two half-steps would change the
                    // output. The key is XORed with KEY_MASK and cut to its low 16 bits by toChar.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[1] = applyRound(left.code, mixedLeft, block[0].code ushr 5, key1.code)
                    val right = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = applyRound(right.code, mixedRight, block[1].code ushr 5, key3.code)
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                advance(cursor)
                val next = cursorA + 17
                cursorB = next % 128
            }
            // Only the first length decoded characters form the result.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Looks up a static method taking four ints once, caches it under a fixed key and invokes
         * it with a null receiver. Its result is cast to Char.
         */
        private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the invoked method's own exception rather than the reflection wrapper,
                // or the caught throwable when it has no cause.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next pair of characters.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1313859182)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = -1
                    // -1 + 1 gives 0, so decodeName receives offset 0 and size 0.
                    val next = (seed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, next.toInt(), next.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun initKeys() {
            key2 = '\u603d'
            key3 = '\u361a'
            key0 = '\u2639'
            key1 = '\u8970'
        }

        /**
         * Starts at offset * 4 + 72 and writes size * 2 + 1 bytes, adding table[index] before each
         * byte after the first. With size 0 the length is 1, so the loop returns after one byte
         * and never reads the table.
         */
        private fun decodeName(seed: Byte, offset: Int, size: Short, out: Array<Any?>) {
            var value = offset * 4 + 72
            var index = seed + 4
            val table = NAME_TABLE
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = length + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // ISO-8859-1 maps each byte to the character with the same code, 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }
    }
}
