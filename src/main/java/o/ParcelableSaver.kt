/*
 * Stores the transaction carried by an OpenTransaction navigation effect into a Bundle, under a
 * key string that decodeKey builds at run time. The class is a (Bundle) -> Unit function, so
 * invoke just hands the bundle to save. decodeKey walks the encoded chars with a KeyStreamState,
 * calling methods found by reflection through cachedMethod, which resolves each one once and keeps
 * it in the shared MethodCache.methods map. unwrapping surfaces the real failure of those calls,
 * and the companion counters are updated on every decode.
 */
package o

import shared.KeyStreamState

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method

/**
 * Implementing Function1 lets an instance be passed wherever a (Bundle) -> Unit callback is
 * expected, as TransactionDetailsDestination.create receives it.
 */
internal class ParcelableSaver(
    private val navigation: TransactionHistoryChildContract.Effect.Navigation
) : Function1<Bundle, Unit> {

    override fun invoke(p1: Bundle) {
        save(p1)
    }

    fun save(bundle: Bundle) {
        // Both casts are unchecked. Any navigation other than OpenTransaction, or a transaction
        // that is not Parcelable, throws ClassCastException. intern() makes equal keys share one
        // String instance.
        bundle.putParcelable(
            decodeKey(charArrayOf(), -2002580174, charArrayOf(), '\u6e65', charArrayOf()).intern(),
            (navigation as TransactionHistoryChildContract.Effect.Navigation.OpenTransaction)
                .transaction as Parcelable
        )
    }

    private companion object {
        private const val MASK = 0x7e2d2a1262c5630aL
        private const val LONG_SEED = 9091969481185780490L
        private const val INT_SEED = 1514598482
        private const val CHAR_SEED = '\u630a'
        private val methodNameTable: ByteArray? = byteArrayOf()
        private var roundCounter = 0
        private var parityCounter = 1
        /**
         * The primitive int class, so getMethod matches parameters declared as int rather than
         * Integer.
         */
        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

        // Decodes an obfuscated string constant.
        private fun decodeKey(
            seedChars: CharArray,
            shift: Int,
            encoded: CharArray,
            mask: Char,
            keyChars: CharArray
        ): String {
            // The key and seed arrays are worked on as copies, so the caller's arrays stay
            // unchanged while slots are overwritten during the loop.
            val state = KeyStreamState()
            val key = CharArray(keyChars.size)
            val seed = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(seedChars, 0, seed, 0, seed.size)
            key[0] = (key[0].code xor mask.code).toChar()
            seed[2] = (seed[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // parityCounter is never changed in this file, so roundCounter becomes (1 + 17) % 128
            // = 18 here.
            val round = parityCounter + 17
            roundCounter = round % 128
            // Produces one output char per encoded char, so an empty encoded array gives an empty
            // string.
            while (state.index < length) {
                // Two reflective calls read the current state and return the seed index and the
                // key slot used for this char.
                val seedIndex = unwrapping {
                    cachedMethod(-818761910, '\uc39f', 589, 59, { methodName(0, 1, 0) }, Any::class.java)
                        .invoke(null, state) as Int
                }
                val slot = unwrapping {
                    cachedMethod(-1356573093, '\u0000', 109, 14, { "" }, Any::class.java)
                        .invoke(null, state) as Int
                }
                // The key index wraps every four chars: at state.index 5 it reads key[1].
                val mixed = key[state.index % 4].code * 32718
                val seedChar = seed[seedIndex]
                unwrapping {
                    cachedMethod(1813657188, '\u951e', 3067, 54, { "" }, Any::class.java, INT_TYPE, INT_TYPE)
                        .invoke(null, state, mixed, seedChar.code)
                }
                val slotMixed = key[slot].code * 32718
                val slotSeed = seed[seedIndex]
                val next = unwrapping {
                    cachedMethod(-1139470247, '\uf425', 1336, 16, { methodName(0, 0, 0) }, INT_TYPE, INT_TYPE)
                        .invoke(null, slotMixed, slotSeed.code) as Char
                }
                // Writing the new seed and key chars back means each later char depends on all
                // earlier ones, so the loop must go in order.
                seed[slot] = next
                key[slot] = state.value
                // Output char = encoded char xor the freshly written key char xor three seed
                // terms. The Int and Char narrowings cut the seed terms down before they are
                // widened to Long again.
                decoded[state.index] = (encoded[state.index].code.toLong() xor key[slot].code.toLong() xor
                    (LONG_SEED xor MASK) xor (INT_SEED.toLong() xor MASK).toInt().toLong() xor
                    (CHAR_SEED.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val result = String(decoded)
            // (1 + 75) % 128 = 76 with the unchanged parityCounter.
            val lastRound = parityCounter + 75
            roundCounter = lastRound % 128
            return result
        }

        // Builds the name of a reflectively called method.
        private fun methodName(first: Int, second: Int, third: Int): String {
            // Length is always odd: third = 0 gives one byte, third = 1 gives three.
            val length = third * 2 + 1
            var index = 3 - first * 2
            val table = methodNameTable
            var value = 121 - second * 7
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            // When there is no table, the start value comes from the positions instead.
            if (table == null) {
                value = last + -index
            }
            // The first byte is the starting value. Each later byte subtracts the next table
            // entry, read after index is incremented. With a length of one it returns before
            // reading the table.
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return asciiString(bytes)
                }
                value += -table!![index]
            }
        }

        // Looks up a reflective method once and caches it by key.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>
        ): Method {
            // name() is evaluated only on a cache miss, so each key costs one class resolution and
            // one getMethod. The map is shared with other callers, so keys must not collide.
            var method = MethodCache.methods[key]
            if (method == null) {
                method = (MethodCache.resolveClass(classKey, classOffset, classLength) as Class<*>)
                    .getMethod(name(), *parameterTypes)
                MethodCache.methods[key] = method
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Method.invoke wraps a callee's exception in InvocationTargetException; its cause
                // is rethrown instead. Errors with no cause, such as a failed cast inside the
                // block, are rethrown unchanged.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Same as the String(byte[], 0) constructor: each byte becomes one char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
