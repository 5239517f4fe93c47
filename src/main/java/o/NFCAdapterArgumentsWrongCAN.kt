/*
 * Holds five nullable values, each tied by a field annotation to a key name, and gives them
 * value-based equality, hashing and a labelled text form. The labels in toString are produced at
 * runtime by decryptString in the companion. decryptString splits each pair of ints into two
 * 32-bit halves and runs 16 Feistel-style rounds over a key schedule from transformKeys. It writes
 * four chars per pair. transformKeys and the per-round step call static methods looked up by
 * reflection through RuntimeLookup and cached in its methodCache under fixed int ids, so each
 * lookup happens only on first use.
 */
package o

import common.RuntimeLookup

import java.lang.reflect.Method

class NFCAdapterArgumentsWrongCAN(

            @field:DocumentProcessingUseCaseResult(value = "mainImage")
            val mainImage : String?,

            @field:DocumentProcessingUseCaseResult(value = "mainText")
            val mainText  : String?,

            @field:DocumentProcessingUseCaseResult(value = "title")
            val title  : String?,

            @field:DocumentProcessingUseCaseResult(value = "animationUUID")
            val animationUuid: String?,

            @field:DocumentProcessingUseCaseResult(value = "promoFunds")
            val promoFunds : List<NfcPropertiesCompanion>?
) {

    /**
     * The no-arg path goes through the Byte overload, which fills all five fields with empty
     * strings or an empty list, so a default instance holds no nulls.
     */
    constructor() : this(0.toByte())
    constructor(b: Byte) : this("", "", "", "", emptyList())
    public override fun toString(): kotlin.String {
        // Each label comes from decryptString with a requested char length and is interned, so
        // repeated calls share one String per label; values follow their labels in declaration
        // order.
        return StringBuilder(decryptString(intArrayOf(), 21).intern()).append(mainImage)
                .append(decryptString(intArrayOf(), 11).intern()).append(mainText)
                .append(decryptString(intArrayOf(), 8).intern()).append(title)
                .append(decryptString(intArrayOf(), 16).intern()).append(animationUuid)
                .append(decryptString(intArrayOf(), 13).intern()).append(promoFunds)
                .append(decryptString(intArrayOf(1658567430, 1485577734), 1).intern()).toString()
    }

    public override fun hashCode(): Int {
        // Uses the 31-multiplier polynomial, with 0 for a null field; for example, mainImage
        // hashing to 1 with every other field null gives 31^4 = 923521.
        return ((((((((mainImage?.hashCode() ?: 0) * 31) +
                (mainText?.hashCode() ?: 0)) * 31) +
                (title?.hashCode() ?: 0)) * 31) +
                (animationUuid?.hashCode() ?: 0)) * 31) +
                (promoFunds?.hashCode() ?: 0)
    }

    /**
     * Compares the same five fields that hashCode uses, so equal objects hash equally; Kotlin ==
     * is null-safe, and lists compare element by element in order.
     */
    public override fun equals(conditionType: Any?): Boolean {
        if (this === conditionType) return true
        if (conditionType !is NFCAdapterArgumentsWrongCAN) return false
        if (!(mainImage == conditionType.mainImage && mainText == conditionType.mainText && title == conditionType.title && animationUuid == conditionType.animationUuid)) return false
        return promoFunds == conditionType.promoFunds
    }

    companion object
    {
        // Seed bytes from which the reflective key transform method name is built
        private val nameData = byteArrayOf()

        // Encoded key schedule of the string cipher
        private val keyData = intArrayOf()

        // Decodes pairs of packed ints with a 16-round Feistel cipher over the transformed key schedule
        private fun decryptString(data: IntArray, length: Int): String {
            val block = CipherBlock()
            val chunk = CharArray(4)
            // Two chars per input int, so the pair at position p fills chars 2p through 2p+3.
            val output = CharArray(data.size * 2)
            // firstPass is used only to size keys; the values are a separate copy of a second
            // transform, which reverseKeys may then reorder in place.
            val firstPass = transformKeys(keyData)
            val keys = IntArray(firstPass.size)
            val secondPass = transformKeys(keyData)
            System.arraycopy(secondPass, 0, keys, 0, keys.size)
            block.position = 0
            // This method never changes block.position after setting it to 0; the only later
            // access is the reflective call at the end of each block, which receives block.
            while (block.position < data.size) {
                // Each int is split into its high and low 16 bits and then rejoined, e.g.
                // 0x00410042 gives chars 0x41 and 0x42 and back the same int.
                chunk[0] = (data[block.position] shr 16).toChar()
                chunk[1] = data[block.position].toChar()
                chunk[2] = (data[block.position + 1] shr 16).toChar()
                chunk[3] = data[block.position + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.reverseKeys(keys)
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    // The reflected method gets block and the round output and returns the new
                    // right half, while the old right becomes the left half.
                    val next = try {
                        var method = RuntimeLookup.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (RuntimeLookup.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            RuntimeLookup.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so callers see the exception thrown
                        // inside the invoked method.
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // Swaps the halves to undo the swap from the last round, then XORs them with
                // keys[16] and keys[17], so the schedule needs at least 18 entries.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                // ushr keeps the top half unsigned, and toChar keeps only the low 16 bits of each
                // half.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                // Called once before the rounds and once after, so reverseKeys acts on keys twice
                // for each block.
                CipherBlock.reverseKeys(keys)
                output[block.position * 2] = chunk[0]
                output[block.position * 2 + 1] = chunk[1]
                output[block.position * 2 + 2] = chunk[2]
                output[block.position * 2 + 3] = chunk[3]
                try {
                    var method = RuntimeLookup.methodCache.get(1839068945)
                    if (method == null) {
                        method = (RuntimeLookup.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the output to the requested char count.
            return String(output, 0, length)
        }

        // Runs every key through a reflectively resolved transform
        private fun transformKeys(source: IntArray): IntArray {
            // Maps each entry through a reflected static (Int) -> Int method; the result has the
            // same size, and an empty source returns without any lookup.
            val result = IntArray(source.size)
            for (index in source.indices) {
                result[index] = try {
                    var method = RuntimeLookup.methodCache.get(-1907295932)
                    if (method == null) {
                        val type = RuntimeLookup.loadClass('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(buildMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        RuntimeLookup.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return result
        }

        // Builds a name from running sums over nameData, one byte per char
        private fun buildMethodName(count: Int, offset: Byte, seed: Short): String {
            // Each char is a running byte-sum over nameData, starting at seed*4+103 and read from
            // index 4-offset*4; with (0, 0, 0), length is 1 and the single value 103 is returned
            // before nameData is read.
            val length = count * 2 + 1
            var position = 4 - offset * 4
            val bytes = nameData
            var value = seed * 4 + 103
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a char in 0..255.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = bytes[position]
                index = next
                position++
                value += delta
            }
        }
    }
}
