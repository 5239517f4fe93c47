/*
 * Puts the transaction and card id of a TransactionDetails navigation effect into a Bundle, under
 * keys that are built at runtime by decrypt. ItemSaveLambda is itself a (Bundle) -> Unit, so it
 * can be passed to code that expects an argument-filling function. decrypt works through the input
 * two chars at a time over 16 rounds. Each half is computed by a four-int static method found
 * through reflection, and a two-argument method advances the shared IndexHolder. Both Method
 * objects are cached in DynamicInvoker.methodCache under integer ids.
 */
package o

import domain.SearchCardTransactionHistoryContract

import shared.IndexHolder

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method

internal class ItemSaveLambda(
    private val navigation: SearchCardTransactionHistoryContract.Effect.Navigation,
) : (Bundle) -> Unit {
    /**
     * Precondition: navigation must be a TransactionDetails. Both puts cast it to that type, so
     * any other subtype throws ClassCastException.
     */
    override fun invoke(bundle: Bundle) {
        // The result of transaction() is cast to Parcelable because putParcelable needs that type.
        // Its key is the first 19 decrypted chars, interned.
        bundle.putParcelable(
            decrypt(charArrayOf(), 19).intern(),
            (navigation as SearchCardTransactionHistoryContract.Effect.Navigation.TransactionDetails)
                .transaction() as Parcelable
        )

        // The card id is stored as a String under a second key, which is cut to 18 chars.
        bundle.putString(
            decrypt(charArrayOf(), 18).intern(),
            (navigation as SearchCardTransactionHistoryContract.Effect.Navigation.TransactionDetails).cardId()
        )
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val FIRST_MIX_KEY = '\u5293'
        private const val FIRST_ROUND_KEY = '\uf6d6'
        private const val SECOND_MIX_KEY = '\uf90a'
        private const val SECOND_ROUND_KEY = '\u1fd2'
        /**
         * The mix keys are XORed with this mask and then narrowed to Int and then to Char, so only
         * the low 16 bits of each result take part.
         */
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        // Decodes an obfuscated key two characters at a time in 16 rounds; the round
        // function and the index step are looked up reflectively and cached.
        private fun decrypt(data: CharArray, length: Int): String {
            // The read/write position lives in this holder. The loop never increments it directly;
            // only the reflective step call at the end of each pair moves it.
            val state = IndexHolder()
            // The result has the same size as data, but only the first length chars are returned,
            // so length must not exceed data.size.
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                // Each pass reads index and index + 1, so data must hold an even number of chars.
                block[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 after every round, which gives each of
                // the 16 rounds its own offset.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val left = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    // The method is cached under id 1430812162, so getMethod runs only on the
                    // first miss. The second half reuses the same id and method.
                    block[1] = try {
                        var method = DynamicInvoker.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DynamicInvoker.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicInvoker.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; this unwraps the cause so callers see the
                        // real exception.
                        throw e.cause ?: e
                    }

                    // The order matters here: this half reads block[1] after it has already been
                    // replaced above, so the two halves can't be swapped.
                    val right = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        var method = DynamicInvoker.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DynamicInvoker.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicInvoker.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedRight, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The decoded pair is written back at the same positions it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    // This uses a separate cache id, -1313859182. The method is invoked with state
                    // as both arguments, and it is what moves state.index so that the outer while
                    // can end.
                    var method = DynamicInvoker.methodCache.get(-1313859182)
                    if (method == null) {
                        method = (DynamicInvoker.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        DynamicInvoker.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result, 0, length)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun methodName(first: Int, second: Int, third: Int): String {
            val data = NAME_BYTES
            // Worked example with (0, 0, 0): start is 4, value is 72 and size is 1. The loop
            // stores one byte and returns at position 0 without reading data.
            val start = first * 4 + 4
            var index = start
            var value = 72 - second * 4
            val size = 1 - third * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (data == null) {
                index++
                value = start + last
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The String(byte[], hibyte) constructor puts 0 in each char's high byte and
                    // the stored byte in its low byte.
                    return java.lang.String(result, 0).toString()
                }
                // Each later byte is the previous value plus the next step from data, and toByte
                // keeps only its low 8 bits.
                val step = data[index]
                position = next
                index++
                value += step
            }
        }
    }
}
