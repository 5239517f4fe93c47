/*
 * Holds two optional JSON-mapped options, a CNP eligibility flag and a designated holder UUID, and
 * compares them by value in equals and hashCode. Every constructor path leaves both fields null.
 * toString builds its text from literals produced by the companion's decrypt, which runs a
 * 16-round keyed block transform over packed ints. The key schedule and round function used by
 * decrypt are static methods looked up by reflection, cached in ReflectionCache.methodCache and
 * named through decodeName.
 */
package o

import java.lang.reflect.Method

class BaseOptions {

    @field:JsonField(value = "cnpEligible")
    private val cnpEligible: Boolean? = null

    @field:JsonField(value = "designatedHolderUuid")
    private val designatedHolderUuid: String? = null

    /**
     * Delegates through the byte-marker constructor, so all construction ends in the two-argument
     * constructor.
     */
    constructor() : this(0.toByte())

    constructor(marker: Byte) : this(null, null)

    // The arguments are not stored; both fields keep their null defaults.
    constructor(cnpEligible: Boolean?, designatedHolderUuid: String?)

    fun getCnpEligibleFlag(): Boolean? = cnpEligible

    fun getDesignatedHolder(): String? = designatedHolderUuid

    override fun toString(): String {
        val cnpEligible = this.cnpEligible
        val designatedHolderUuid = this.designatedHolderUuid
        return StringBuilder(decrypt(intArrayOf(), 46).intern()).append(cnpEligible)
            .append(decrypt(intArrayOf(), 23).intern()).append(designatedHolderUuid)
            .append(decrypt(intArrayOf(-1208369620, 851197481), 1).intern()).toString()
    }

    /**
     * Null fields hash to 0, and the two hashes combine as first * 31 + second, which keeps this
     * consistent with equals below.
     */
    override fun hashCode() = (cnpEligible?.hashCode() ?: 0) * 31 + (designatedHolderUuid?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BaseOptions && cnpEligible == other.cnpEligible && designatedHolderUuid == other.designatedHolderUuid)
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val keyTable = intArrayOf()

        // Decodes packed blocks (two chars per int) in 16 keyed rounds and keeps the first `length` chars.
        private fun decrypt(blocks: IntArray, length: Int): String {
            // state carries the left half, the right half and the block index between this loop
            // and the reflective helpers.
            val state = CipherBlockState()
            val chunk = CharArray(4)
            // Each int yields two chars, so the buffer holds twice as many chars as there are
            // ints, and length then trims the result.
            val output = CharArray(blocks.size * 2)
            // The key table is transformed twice; only the second result is used as round keys.
            val firstPass = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            val roundKeys = IntArray(firstPass.size)
            val secondPass = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Blocks are read two ints at a time. The loop ends only when state.index reaches
            // blocks.size, and in this class only advanceBlock can change that index.
            while (state.index < blocks.size) {
                chunk[0] = (blocks[state.index] shr 16).toChar()
                chunk[1] = blocks[state.index].toChar()
                chunk[2] = (blocks[state.index + 1] shr 16).toChar()
                chunk[3] = blocks[state.index + 1].toChar()
                // Rejoins the two 16-bit halves into the original int: 0x00010002 splits into
                // chars 1 and 2 and is rebuilt as 0x00010002.
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // roundKeys is mixed in place before and after every block, so each block's result
                // depends on the blocks processed before it.
                CipherBlockState.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = applyRound(state, CipherBlockState.roundFunction(state.left))
                    state.left = state.right
                    state.right = mixed
                }
                // Undoes the swap made by the last round before the final two keys, 16 and 17, are
                // xored in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps sign bits out of the high half before it is cut to a char.
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                CipherBlockState.mixKeys(roundKeys)
                output[state.index * 2] = chunk[0]
                output[state.index * 2 + 1] = chunk[1]
                output[state.index * 2 + 2] = chunk[2]
                output[state.index * 2 + 3] = chunk[3]
                advanceBlock(state)
            }
            return String(output, 0, length)
        }

        // Looks up (and caches) the reflective key transform; failures are rethrown by their cause.
        private fun transformKey(value: Int): Int {
            try {
                // The first call resolves the Method and stores it, and later calls reuse it.
                // Invoking with a null receiver requires the method to be static.
                var method = ReflectionCache.methodCache[-1907295932]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun applyRound(state: CipherBlockState, roundValue: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-1961624268]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1961624268] = method
                }
                // The same state object fills all three object slots, and the returned Int becomes
                // the new right half.
                return (method as Method).invoke(null, state, roundValue, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceBlock(state: CipherBlockState) {
            try {
                var method = ReflectionCache.methodCache[1839068945]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Short, countParam: Int, offsetParam: Int): String {
            // Builds count bytes. The first comes from seed, and each later byte subtracts
            // NAME_BYTES[position] from the previous value. With countParam 0, count is 1, so it
            // returns after one byte without reading NAME_BYTES.
            val count = 1 - countParam * 2
            var value = seed * 4 + 103
            var position = offsetParam * 4 + 4
            var index = -1
            val bytes = ByteArray(count)
            val last = count - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -NAME_BYTES[position]
                position++
            }
        }
    }
}
