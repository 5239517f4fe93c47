/*
 * Wraps one isOnlyOneDocAvailable<Boolean> value and uses it for equality, hashing and text
 * output. The text comes from a companion-level routine that turns pairs of chars into output
 * chars over 16 rounds. Each round calls methods looked up by reflection and cached in
 * getDg9.addOnMultiWindowModeChangedListener under integer keys. The key chars that decodeString
 * mixes in are assigned by RemoteActionCompatParcelizer from the companion init, so they must be
 * set before toString runs.
 */
package o

import java.lang.reflect.Method

class DSTU7624WrapEngine(private val available: isOnlyOneDocAvailable<Boolean>) : getCheckSum {

    private companion object {

        private var cursor = 0
        private var mark = 1
        private var counter = 0
        private var state = 1

        private var charRead: Char = '\u0000'
        private var charActivity: Char = '\u0000'
        private var charRemote: Char = '\u0000'
        private var charWrite = '\u0000'

        init {

            cursor = 0
            mark = 1
            counter = 0
            state = 1
            RemoteActionCompatParcelizer()
            isOnlyOneDocAvailable.read
            state = (counter + 49) % 128
        }

        // Decrypts the given chars two at a time in 16 rounds; each half-round is computed by a
        // reflectively looked-up method that is cached in getDg9.addOnMultiWindowModeChangedListener.
        @JvmStatic
        private fun decodeString(
            encoded: CharArray,
            length: Int, result: Array<Any?>
        ) {
            // dg.write is the block index. Nothing in this method increments it, so the loop
            // advances only through the cached method invoked with dg after each block.
            val dg = getDg8()
            val decoded = CharArray(encoded.size)
            dg.write = 0
            val block = CharArray(2)
            // Input is consumed two chars per block, which requires an even length because
            // encoded[dg.write + 1] is read unchecked.
            while (dg.write < encoded.size) {
                block[0] = encoded[dg.write]
                block[1] = encoded[dg.write + 1]
                // sum drops by 40503 each round, so it goes from 58224 to 17721 and then to
                // -22782, over 16 rounds in total.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    cursor = (mark + 23) % 128
                    val high: Char = block[1]
                    // The key char's code is XORed as a Long with the constant. toInt keeps the
                    // low 32 bits and toChar keeps the low 16, so only those 16 bits reach the
                    // sum.
                    val mixedHigh = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (charRemote.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = block[0].code ushr 5
                    val newHigh = try {
                        // The Method is resolved on first use and stored under 1430812162, so
                        // every later half-round reuses it.
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, charWrite.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException, so the
                        // cause is rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                    // The high half is replaced before the low half is computed, so mixedLow uses
                    // the new block[1]. Swapping these steps changes every result.
                    block[1] = newHigh
                    val low: Char = block[0]
                    val mixedLow = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (charRead.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = block[1].code ushr 5
                    val newLow = try {
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, charActivity.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                    round++
                    continue
                }
                decoded[dg.write] = block[0]
                decoded[dg.write + 1] = block[1]
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        // The method name comes from decodeBytes(0, -1, 0). With those arguments,
                        // size is 1 - 0 * 4 = 1 and the single byte is 0 * 4 + 72 = 72.
                        // encodedBytes is never read.
                        val cls = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, minusOne, (minusOne + 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size or
            // String throws.
            val cz = String(decoded, 0, length)
            mark = (cursor + 69) % 128
            // The result is returned through the caller's one-slot array.
            result[0] = cz

        }

        @JvmStatic
        private fun RemoteActionCompatParcelizer() {
            charRead = '\ub62b'
            charActivity = '\u71d8'
            charRemote = '\u8446'
            charWrite = '\u7a22'
        }

        /**
         * This array is read only when decodeBytes produces more than one byte, which needs a
         * negative first argument.
         */
        private val encodedBytes = byteArrayOf()

        @JvmStatic
        private fun decodeBytes(
            `$$encodedByteArray`: Byte,
            `$$length`: Byte,
            `$$key`: Short,
            `$$result`: Array<Any?>
        ) {

            // position starts at length + 4 and is advanced before each read. value starts at key
            // * 4 + 72 and accumulates encodedBytes entries, one per extra byte.
            var position = `$$length` + 4
            val size = 1 - `$$encodedByteArray` * 4
            val last = size - 1
            var value = `$$key` * 4 + 72
            val bArray = ByteArray(size)
            var i = 0
            var `$$looping` = true
            while (`$$looping`) {
                bArray[i] = value.toByte()
                if (last != i) {
                    i++
                    position++
                    value += encodedBytes[position]
                } else {
                    `$$looping` = false
                }
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string length equals size.
            `$$result`.apply {
                set(0, String(bArray, Charsets.ISO_8859_1))
            }
            return
        }

        private val KEY_SEED = 58
    }

    /**
     * Builds the wrapped value from fixed arguments.
     */
    constructor(b: Byte) : this(isOnlyOneDocAvailable(false, null, false, null, false, 30))

    constructor() : this(0.toByte())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two instances are equal exactly when their wrapped values are equal, which matches
        // hashCode.
        return other is DSTU7624WrapEngine && available == other.available
    }

    override fun hashCode(): Int = available.hashCode()

    override fun toString(): String {
        val prefixResult = arrayOfNulls<Any>(1)
        // The output is the decoded prefix, then the wrapped value, then the decoded suffix, with
        // both decoded parts interned.
        decodeString(charArrayOf(), 50, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(available)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u4968', '\u9776'), 1, suffixResult)
        return builder.append((suffixResult[0] as String).intern()).toString()
    }
}
