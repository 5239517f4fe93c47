/*
 * Holds a savings summary of six amounts and a list of chart accounts, and its Parceler annotation
 * pairs it with the generated parcelable that moves it between Android components. empty returns
 * an all-zero instance. toString joins labels rebuilt by decrypt with each property value. decrypt
 * maps every char through a cached reflective call and can then rotate and reverse the result,
 * while advanceState moves its loop index and methodName produces the reflected method's name.
 */
package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel
import support.CharCipherState
import support.ReflectionCache
import java.lang.reflect.Method

/**
 * The parcelable's read calls this constructor positionally, so the parameter order must stay in
 * step with the read order there.
 */
@Parcel
data class SummaryModel(
    val total: Double,
    val depositsAmount: Double,
    val savingsAmount: Double,
    val roundUpAmount: Double,
    val othersAmount: Double,
    val negotiatedDepositsAmount: Double,
    val chartAccount: List<ChartAccountModel>
) {

    companion object {
        /**
         * Passed as the second argument of the per-character mapping call in decrypt.
         */
        private const val readKey = 661538608

        // Table from which the names of the reflectively resolved methods are rebuilt.
        private val nameTable = byteArrayOf()

        /**
         * Returns a new instance on each call, with every amount at 0.0 and an empty, non-null
         * list.
         */
        fun empty(): SummaryModel {
            return SummaryModel(0.0,0.0,0.0,0.0,0.0,0.0, emptyList())
        }

        // Rebuilds an encoded string: shifts and maps each char, then optionally rotates and reverses it.
        private fun decrypt(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            // Each char is first shifted by offset, then replaced with the Char that a cached
            // static method returns for that code and readKey.
            while (state.index < length) {
                state.current = encoded[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val shifted = result[index]
                result[index] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = readKey
                    args[0] = shifted.code
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (nameTable[1] + 1).toByte()
                        val second = (first + 1).toByte()
                        method = owner.getMethod(
                            methodName(first.toShort(), second.toShort(), second),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                advanceState(state)
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advanceState(state)
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Passes the state as both arguments to a cached static method, and it is this call that
         * moves the index forward.
         */
        private fun advanceState(obj: Any) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = obj
                args[0] = obj
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }

        /**
         * Builds half*2+1 Latin-1 bytes, starting at 122 - seed*2 and adding nameTable entries
         * read from start+5 onward.
         */
        private fun methodName(start: Short, seed: Short, half: Byte): String {
            var index = -1
            val table = nameTable
            var position = start + 4
            val size = half * 2 + 1
            var value = 122 - seed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
            }
        }
    }

    /**
     * Each label comes from decrypt with its own fixed rotation, length and offset. The last call
     * has length 1 and rotation 1, which leaves its single char in place.
     */
    override fun toString(): String {
        return StringBuilder(decrypt(false, 14, charArrayOf(), 19, 121).intern()).append(total)
            .append(decrypt(true, 12, charArrayOf(), 17, 118).intern()).append(depositsAmount)
            .append(decrypt(false, 15, charArrayOf(), 16, 117).intern()).append(savingsAmount)
            .append(decrypt(false, 5, charArrayOf(), 16, 116).intern()).append(roundUpAmount)
            .append(decrypt(false, 15, charArrayOf(), 15, 117).intern()).append(othersAmount)
            .append(decrypt(false, 18, charArrayOf(), 27, 120).intern()).append(negotiatedDepositsAmount)
            .append(decrypt(true, 10, charArrayOf(), 15, 114).intern()).append(chartAccount)
            .append(decrypt(false, 1, charArrayOf('\u0000'), 1, 63).intern())
            .toString()
    }
}
