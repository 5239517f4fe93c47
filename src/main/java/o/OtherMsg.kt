/*
 * Holds a text and an optional output stream, and compares, hashes and prints a message by both
 * fields. toString builds its result from three pieces that the companion's decrypt turns from int
 * words into characters, using a sixteen-round Feistel loop keyed from keyTable. The key
 * transform, the round function and the block step are static methods found by reflection and kept
 * in ReflectionCache.methods under fixed int keys, so each is looked up once per key. The counters
 * live in the companion, so all instances share them and update them.
 */
package o

import java.io.OutputStream
import java.lang.reflect.Method

class OtherMsg constructor(
    private var text: String,
    private var stream: OutputStream?
) {

    /**
     * Besides returning the field, this updates the shared accessTick; the modulo keeps every
     * counter written here in 0..127.
     */
    fun text(): String {
        accessTick = (accessTock + 15) % 128
        val value = text
        accessTick = (accessTock + 55) % 128
        return value
    }

    fun stream(): OutputStream? {
        accessTock = (accessTick + 89) % 128
        val value = stream
        val step = accessTick + 109
        accessTock = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    /**
     * The result joins prefix, text, separator, stream and suffix in that order, and each decoded
     * piece is handed back through a one-element array and interned.
     */
    override fun toString(): String {
        val stream = stream
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 34, prefix)
        val builder = StringBuilder((prefix[0] as String).intern())
            .append(text)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 15, separator)
        builder.append((separator[0] as String).intern())
            .append(stream)
        val suffix = arrayOfNulls<Any>(1)
        // This piece comes from one block of two ints, which decrypt turns into four chars, and
        // length 1 keeps only the first of them.
        decrypt(intArrayOf(1875167216, -1849190455), 1, suffix)
        val result = builder.append((suffix[0] as String).intern())
            .toString()
        accessTick = (accessTock + 117) % 128
        return result
    }

    /**
     * Combines the same two fields that equals compares: 31 times the text hash plus the stream
     * hash, or plus 0 when stream is null, so a text hash of 2 with no stream gives 62.
     */
    override fun hashCode(): Int {
        accessTick = (accessTock + 29) % 128
        var result = text.hashCode()
        val stream = stream
        if (stream == null) {
            accessTock = (accessTick + 27) % 128
        }
        result =
            31 * result + (stream?.hashCode() ?: 0)
        return result
    }

    override fun equals(o: kotlin.Any?): Boolean {
        val step = accessTock + 51
        accessTick = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 48 / 0
        }
        // Identity returns true before any field is read.
        if (this === o) return true
        if (o !is OtherMsg) {
            val next = accessTock + 111
            accessTick = next % 128
            return next % 2 != 0
        }
        // Kotlin != calls equals on both fields and handles a null stream on either side, so two
        // messages with the same text and null streams are equal.
        if (text != o.text) {
            accessTick = (accessTock + 107) % 128
            return false
        }
        if (stream != o.stream) {
            accessTick = (accessTock + 121) % 128
            return false
        }
        return true
    }

    companion object {

        // Source bytes for decodeName
        private val nameData: ByteArray? = byteArrayOf()
        private const val NAME_DATA_SEED = 201

        // Alternating counters updated by the decryption and accessor code
        private var decryptTick = 0
        private var decryptTock = 1
        private var accessTick = 0
        private var accessTock = 1

        // Key words that are transformed into the round keys of decrypt
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Decodes [data] as 16-round Feistel blocks with keys derived from [keyTable]
         * and stores the first [length] characters as a String in out[0].
         */
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // Each pair of ints in data holds one 64-bit block, so chars gets two slots per int.
            val block = CipherBlock()
            val chunk = CharArray(4)
            val chars = CharArray(data.size * 2)
            // roundKey takes its size from this mapped copy of keyTable and its contents from the
            // second mapped copy built below; a null keyTable makes the !! on the next step throw.
            var transformed = keyTable
            if (transformed != null) {
                decryptTick = (decryptTock + 27) % 128
                val copy = IntArray(transformed.size)
                for (index in transformed.indices) {
                    copy[index] = transformKeyWord(transformed[index])
                }
                transformed = copy
            }
            val roundKey = IntArray(transformed!!.size)
            var source = keyTable
            if (source != null) {
                decryptTick = (decryptTock + 33) % 128
                val copy = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val step = decryptTick + 89
                    decryptTock = step % 128
                    copy[index] = transformKeyWord(source[index])
                    // an even step leaves the index where it is
                    if (step % 2 != 0) {
                        index++
                    }
                }
                source = copy
            }
            // The block loop reads roundKey[0] through roundKey[17], so keyTable needs at least 18
            // words.
            System.arraycopy(source, 0, roundKey, 0, roundKey.size)
            block.index = 0
            while (block.index < data.size) {
                // Each int is split into its high and low 16 bits as chars and then rejoined, so
                // 0x00010002 becomes chars 0x0001 and 0x0002 and comes back as 0x00010002.
                chunk[0] = (data[block.index] shr 16).toChar()
                chunk[1] = data[block.index].toChar()
                chunk[2] = (data[block.index + 1] shr 16).toChar()
                chunk[3] = data[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // mixKey is given roundKey before and after each block.
                CipherBlock.mixKey(roundKey)
                // Each round XORs the left half with that round's key and passes it through
                // mixHalf and feistelRound; the old right half then becomes left and the round
                // result becomes right.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKey[round]
                    val mixed = CipherBlock.mixHalf(block.left)
                    val next = feistelRound(block, mixed)
                    block.left = block.right
                    block.right = next
                }
                // Swapping back after the last round and then XORing with keys 16 and 17 finishes
                // the Feistel layout; ushr below keeps sign bits out of the high half before the
                // char cast.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKey[16]
                block.left = block.left xor roundKey[17]
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.mixKey(roundKey)
                // A block's output chars start at block.index * 2, the same two-chars-per-int
                // layout as data.
                chars[block.index * 2] = chunk[0]
                chars[block.index * 2 + 1] = chunk[1]
                chars[block.index * 2 + 2] = chunk[2]
                chars[block.index * 2 + 3] = chunk[3]
                advanceBlock(block)
                decryptTock = (decryptTick + 37) % 128
            }
            // Only the first length chars become the string, so length must not exceed twice
            // data.size.
            out[0] = String(chars, 0, length)
        }

        // Maps one key word through a method resolved by reflection and cached
        private fun transformKeyWord(word: Int): Int {
            try {
                // On a cache miss the class and method name are resolved once, and the Method is
                // stored under the same key for later calls.
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val start = (-1).toByte()
                    val offset = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, offset.toShort(), offset.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                // Invoking with a null receiver means the resolved method must be static.
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the original exception; any other failure is rethrown as is.
                throw e.cause ?: e
            }
        }

        // One Feistel round function, resolved by reflection and cached
        private fun feistelRound(block: CipherBlock, mixed: Int): Int {
            try {
                var method = ReflectionCache.methods[-1961624268]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1961624268] = method
                }
                // The block object fills three argument positions together with the mixed value,
                // and the int result becomes the new right half.
                return (method as Method).invoke(null, block, mixed, block, block) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the block to the next pair of words, resolved by reflection and cached
        private fun advanceBlock(block: CipherBlock) {
            try {
                // Like the other reflective helpers, this resolves its method once, caches it
                // under its own key and calls it for its effect on block.
                var method = ReflectionCache.methods[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from nameData and stores it in out[0]
        private fun decodeName(start: Byte, length: Short, base: Short, out: Array<Any?>) {
            // Each output byte is the running value, which after the first byte adds the nameData
            // byte at the next position; the loop stops once size bytes are written and decodes
            // them as ISO-8859-1.
            var position = start + 4
            val size = 1 - length * 2
            var value = 103 - base * 3
            val source = nameData
            val bytes = ByteArray(size)
            var count = 0
            if (source == null) {
                value += position
            }
            while (true) {
                position++
                bytes[count] = value.toByte()
                count++
                if (count == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
            }
        }
    }
}
