/*
 * Holds four nullable string fields, each tagged with a JSON key, and bases equality, hashing and
 * text form on all four. toString joins the field values between label strings that the
 * companion's decrypt builds at run time. decrypt gets its round keys from transformKeys and calls
 * helper methods by reflection through invokeCached. invokeCached stores each looked-up Method in
 * DynamicClasses.methodCache under a fixed integer.
 */
package o

import shared.JsonKey

import java.lang.reflect.Method

class FlowActionCompanion(description: String?, key: String?, name: String?, productType: String?) {
    @JsonKey(value = "name")
    private val name: String? = null
    @JsonKey(value = "description")
    private val description: String? = null
    @JsonKey(value = "key")
    private val key: String? = null
    @JsonKey(value = "productType")
    private val productType: String? = null

    constructor(marker: Byte) : this(null, null, null, null)

    /**
     * The no-argument form delegates through the byte constructor, so both reach the primary
     * constructor with four nulls.
     */
    constructor() : this(0.toByte())

    fun name(): String? = name

    /**
     * Two instances are equal only when all four fields match, and two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowActionCompanion) return false
        if (this.description != other.description) return false
        if (this.key != other.key) return false
        if (this.name != other.name) return false
        if (this.productType != other.productType) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike; a null adds 0, so an
     * instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each label is decoded with an explicit output length, and intern returns the pooled copy
        // of that string.
        return StringBuilder(decrypt(intArrayOf(), 21).intern())
            .append(description)
            .append(decrypt(intArrayOf(), 6).intern())
            .append(key)
            .append(decrypt(intArrayOf(), 7).intern())
            .append(name)
            .append(decrypt(intArrayOf(), 14).intern())
            .append(productType)
            .append(decrypt(intArrayOf(-884018252, 1706463586), 1).intern())
            .toString()
    }

    companion object {
        private val cipherKeys = intArrayOf()
        private val nameBytes = byteArrayOf()

        // Looks up a static method once, caches it and invokes it; reflective failures rethrow their cause.
        private fun invokeCached(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = DynamicClasses.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    DynamicClasses.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // An exception thrown inside the target arrives wrapped in an
                // InvocationTargetException, so the cause is rethrown to expose the original; a
                // throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Runs every cipher key through a dynamically loaded transformation.
        private fun transformKeys(): IntArray {
            val source = cipherKeys
            // Each key goes through the same cached static method, and the int results fill a new
            // array of the same size.
            return IntArray(source.size) { index ->
                invokeCached(-1907295932, arrayOf(source[index])) {
                    (DynamicClasses.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Int
            }
        }

        // Decodes an encrypted string constant made of 16-round Feistel blocks.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            val roundKeys = IntArray(transformKeys().size)
            System.arraycopy(transformKeys(), 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            // Nothing in this loop body changes state.position directly; it advances only through
            // the cached call at the end, which receives the state.
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Each input int is split into high and low 16-bit chars, which are then rejoined
                // into the left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.applyKeys(roundKeys)
                for (round in 0 until 16) {
                    // In each round the left half takes that round's key and is substituted. A
                    // cached call combines the result into the new right half, and the old right
                    // half becomes the left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.substitute(state.left)
                    val next = invokeCached(-1961624268, arrayOf(state, mixed, state, state)) {
                        (DynamicClasses.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves swap back and are mixed with keys 16 and 17, so
                // roundKeys needs at least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.applyKeys(roundKeys)
                // Two input ints yield four output chars, which is why result is twice the length
                // of data.
                result[state.position * 2] = block[0]
                result[state.position * 2 + 1] = block[1]
                result[state.position * 2 + 2] = block[2]
                result[state.position * 2 + 3] = block[3]
                invokeCached(1839068945, arrayOf(state, state)) {
                    (DynamicClasses.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(result, 0, length)
        }

        // Builds a method name from running byte offsets.
        private fun decodeName(start: Short, seed: Byte, sizeParam: Short): String {
            // Worked example: start 0, seed 0 and sizeParam 0 give value 103, size 1 and position
            // 4, so the loop stores one byte and returns before reading nameBytes.
            var value = seed * 3 + 103
            val size = 1 - sizeParam * 2
            var position = 4 - start * 3
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next nameBytes entry, and
                // ISO-8859-1 maps each byte to one char.
                value += source[position]
                position++
                index++
            }
        }
    }
}
