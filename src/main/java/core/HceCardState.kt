/*
 * Holds an optional payment card reference and a nullable flag, with value-style equality, hashing
 * and a text form built around them. Strings for toString come from decodeString, a 16-round block
 * cipher over pairs of ints that takes its key from keyWords through a reflectively resolved
 * transform. Each reflective lookup is cached in ReflectionCache.methods under a fixed int key, so
 * only the first call pays for class loading and method resolution. decodeKeyName builds a method
 * name from a start value and byte deltas taken from keyBytes.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCECardState
import java.lang.reflect.Method

/**
 * Both constructor parameters are nullable and are copied into the mutable card and flag
 * properties declared further down.
 */
class HceCardState(card: MatrixHCECard?, flag: Boolean?) {

        /**
         * The marker argument is ignored, so this constructor always leaves both card and flag
         * null.
         */
        constructor(marker: Byte) : this(null, null)

        /**
         * Delegates through the byte constructor, so card and flag both end up null.
         */
        constructor() : this(0.toByte())

        companion object {
            /** Whether [card] is in the active state, ready to pay. */
            @JvmStatic
            fun isActive(card: MatrixHCECard): Boolean = card.state == MatrixHCECardState.ACTIVE

            // Source words for the cipher key; decodeString passes each one through
            // transformKeyWord before use.
            private val keyWords = intArrayOf()
            // Byte deltas that decodeKeyName subtracts in turn, starting at offset 4 + b1 * 4.
            private val keyBytes = byteArrayOf()

            // Runs one key word through the reflectively resolved int -> int transform
            private fun transformKeyWord(value: Int): Int {
                try {
                    val os1 = arrayOf<Any?>(value)
                    // A cache hit skips class loading and name decoding entirely.
                    var o1 = ReflectionCache.methods.get(-1907295932)
                    if (o1 == null) {
                        val c = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val os2 = arrayOfNulls<Any?>(1)
                        // The decoded name lands in os2[0] and is then resolved as a public method
                        // taking one primitive int.
                        decodeKeyName(0, 0, 0, os2)
                        o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, o1)
                    }
                    // The receiver is null, so the resolved method must be static.
                    return (o1 as Method).invoke(null, *os1) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause means callers see the target's own exception rather
                    // than the reflective wrapper.
                    throw e.cause ?: e
                }
            }

            // Decrypts pairs of encoded ints into chars with a 16-round block cipher keyed by keyWords
            private fun decodeString(values: IntArray, length: Int, os: Array<Any?>) {
                val dg = BlockCipherState()
                val cs = CharArray(4)
                val cs1 = CharArray(values.size * 2)
                // The key words are transformed once to size the key buffer and again to fill it
                val sized = IntArray(keyWords.size) { i -> transformKeyWord(keyWords[i]) }
                val is1 = IntArray(sized.size).also { ints ->
                    val temp = IntArray(keyWords.size) { i -> transformKeyWord(keyWords[i]) }
                    System.arraycopy(temp, 0, ints, 0, ints.size)
                }
                dg.index = 0
                // Nothing in this loop body assigns dg.index directly; dg is handed to the
                // reflective calls below.
                while (dg.index < values.size) {
                    // Each int is split into its high and low 16 bits, so 0x00410042 becomes 0x41
                    // and 0x42.
                    cs[0] = (values[dg.index] shr 16).toChar()
                    cs[1] = values[dg.index].toChar()
                    cs[2] = (values[dg.index + 1] shr 16).toChar()
                    cs[3] = values[dg.index + 1].toChar()
                    // The four chars are reassembled into the two 32-bit halves of the block.
                    dg.left = (cs[0].code shl 16) + cs[1].code
                    dg.right = (cs[2].code shl 16) + cs[3].code
                    BlockCipherState.mixKey(is1)
                    // Each round XORs left with a round key, computes roundFunction of it, and
                    // shifts the halves so the reflective result becomes the new right.
                    for (i1 in 0..15) {
                        dg.left = dg.left xor is1[i1]
                        val w = BlockCipherState.roundFunction(dg.left)
                        val intValue = try {
                            var o1 = ReflectionCache.methods.get(-1961624268)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, o1)
                            }
                            (o1 as Method).invoke(null, dg, w, dg, dg) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        dg.left = dg.right
                        dg.right = intValue
                    }
                    // Undoes the final shift, then whitens with is1[16] and is1[17], so the key
                    // buffer needs at least 18 entries.
                    val i2 = dg.left
                    dg.left = dg.right
                    dg.right = i2
                    dg.right = dg.right xor is1[16]
                    dg.left = dg.left xor is1[17]
                    // ushr takes the high half without sign extension.
                    cs[0] = (dg.left ushr 16).toChar()
                    cs[1] = (dg.left).toChar()
                    cs[2] = (dg.right ushr 16).toChar()
                    cs[3] = (dg.right).toChar()
                    BlockCipherState.mixKey(is1)
                    // Each pass writes four chars at dg.index * 2, which is why cs1 is sized at
                    // values.size * 2.
                    cs1[dg.index * 2] = cs[0]
                    cs1[dg.index * 2 + 1] = cs[1]
                    cs1[dg.index * 2 + 2] = cs[2]
                    cs1[dg.index * 2 + 3] = cs[3]
                    try {
                        val os1 = arrayOf<Any?>(dg, dg)
                        var o1 = ReflectionCache.methods.get(1839068945)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // length must not exceed cs1.size, or the String constructor throws.
                os[0] = String(cs1, 0, length)
            }

            private fun decodeKeyName(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
                // The running byte value starts at 103 - i * 3, and each later byte subtracts the
                // next keyBytes entry.
                var i1 = 103 - i * 3
                val bs = keyBytes
                // The output length is 1 - b * 4. With b = 0 it is 1, so the loop stores one byte
                // and returns before reading keyBytes.
                val i2 = 1 - b * 4
                var i3 = 4 + b1 * 4
                val bs1 = ByteArray(i2)
                var i4 = 0
                while (true) {
                    val i5 = i4 + 1
                    bs1[i4] = i1.toByte()
                    if (i5 == i2) {
                        // Masking with 0xff maps each byte to a char in the range 0..255.
                        os[0] = String(CharArray(i2) { bs1[it].toInt().and(0xff).toChar() })
                        return
                    }
                    val i6 = i3 + 1
                    i1 += -bs[i3]
                    i4 = i5
                    i3 = i6
                }
            }
        }

        /**
         * equals and hashCode read card and flag, so changing either while the object is in a hash
         * set breaks lookup.
         */
        var card: MatrixHCECard? = card
        var flag: Boolean? = flag

        override fun toString(): String {
            val os = arrayOfNulls<Any?>(1)
            // The decoded fragments are interned, so repeated calls share one instance of each
            // fragment.
            decodeString(IntArray(0), 47, os)
            val s: String = (os[0] as String).intern()
            val builder = StringBuilder(s).append(card)
            val os1 = arrayOfNulls<Any?>(1)
            decodeString(IntArray(0), 24, os1)
            val s1: String = (os1[0] as String).intern()
            val append = builder.append(s1).append(flag)
            val os2 = arrayOfNulls<Any?>(1)
            decodeString(intArrayOf(520622359, -1674347340), 1, os2)
            val s2: String = (os2[0] as String).intern()
            return append.append(s2).toString()
        }

        override fun hashCode(): Int {
            // A null field contributes 0. With card null and flag true, the result is 0 * 31 +
            // 1231 = 1231.
            val result = card?.hashCode() ?: 0
            return result * 31 + (flag?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HceCardState) return false

            // Comparison uses equals through !=, which keeps it consistent with hashCode.
            if (card != other.card) return false
            return flag == other.flag
        }
}
