/*
 * Builds the navigation action that opens the car summary screen with a car, an expiration date
 * and a flag. Factory.create builds an ActionToCarSummary, and its arguments property packs those
 * three values into a Bundle. Equality, hashing and toString all use the same three fields. The
 * toString suffix comes from decrypt, which turns pairs of ints into chars through 16 rounds using
 * keys from unmaskKeys and static methods that callStatic finds by reflection and caches.
 */
package common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as NavigationAction
import app.pago.rca.domain.models.car.PagoCar
import ro.fenbeto.pay.R
import java.io.Serializable
import java.lang.reflect.Method

class CarSummaryDirections {
    internal class ActionToCarSummary(
        private val car: PagoCar,
        private val expirationDate: Long,
        fromCarTalon: Boolean,
    ) : NavigationAction {
        // The constructor flag is not stored; this action always carries true.
        private val fromCarTalon: Boolean = true

        /**
         * Action id.
         */
        override val actionId: Int = R.id.actionToCarSummary

        /**
         * A new Bundle is built on each read. The car goes under "carModel", the date under
         * "expirationDate" and the flag under "fromCarTalon".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The check is made on the PagoCar class, not on the instance. Parcelable is
                    // tested first, so a class implementing both interfaces is stored as
                    // Parcelable. If it implements neither, the else branch throws.
                    Parcelable::class.java.isAssignableFrom(PagoCar::class.java) -> putParcelable("carModel", car as Parcelable)
                    Serializable::class.java.isAssignableFrom(PagoCar::class.java) -> putSerializable("carModel", car as Serializable)
                    else -> throw UnsupportedOperationException(PagoCar::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putLong("expirationDate", expirationDate)
                putBoolean("fromCarTalon", fromCarTalon)
            }

        /**
         * decrypt is called with two ints, which give four chars. Passing length 1 keeps only the
         * first of them.
         */
        override fun toString(): String {
            return "ActionToCarSummary(carModel=$car, expirationDate=$expirationDate, fromCarTalon=$fromCarTalon" +
                decrypt(intArrayOf(1657566314, 1988175096), 1).intern()
        }

        /**
         * The hash uses the usual 31 multiplier over the same fields that equals compares, and the
         * flag adds 1 or 0.
         */
        override fun hashCode(): Int {
            var result: Int = car.hashCode()
            result = 31 * result + expirationDate.hashCode()
            return 31 * result + (if (fromCarTalon) 1 else 0)
        }

        override fun equals(other: Any?): Boolean = this === other || other is ActionToCarSummary && car == other.car && expirationDate == other.expirationDate && fromCarTalon == other.fromCarTalon

        private companion object {
            private val NAME_DATA = byteArrayOf()
            private val KEYS = intArrayOf()

            /**
             * Looks up a cached static method, creating it on first use, and invokes it.
             * A failure is rethrown as its cause when it has one.
             */
            private fun callStatic(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
                try {
                    // The cache is keyed by the int key, so lookup runs only when no method is
                    // stored for that key yet.
                    var method = ReflectionCache.methods[key]
                    if (method == null) {
                        method = lookup()
                        ReflectionCache.methods[key] = method
                    }
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Each masked int is passed to a reflected static method that takes an int, and the
             * result has the same length as the input.
             */
            private fun unmaskKeys(masked: IntArray): IntArray {
                val result = IntArray(masked.size)
                for (i in masked.indices) {
                    result[i] = callStatic(
                        -1907295932,
                        { (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(decodeName(0, 0, 0), Integer.TYPE) },
                        masked[i],
                    ) as Int
                }
                return result
            }

            /** Decodes an obfuscated string constant, two chars per int. */
            private fun decrypt(data: IntArray, length: Int): String {
                // state holds index, left and right, and the same object is passed into the
                // reflected calls below.
                val state = CipherState()
                val block = CharArray(4)
                // Each int gives two chars, so two ints give four output chars.
                val out = CharArray(data.size * 2)
                val sizing = unmaskKeys(KEYS)
                val keys = IntArray(sizing.size)
                // keys[0] to keys[17] are read below, so at least 18 unmasked keys are needed.
                System.arraycopy(unmaskKeys(KEYS), 0, keys, 0, keys.size)
                state.index = 0
                // The loop never changes state.index itself. It moves only through the reflected
                // calls that receive state.
                while (state.index < data.size) {
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The keys are changed in place before and after each block, so each block
                    // sees different keys.
                    CipherState.transformKeys(keys)
                    for (round in 0 until 16) {
                        // In each round, left is XORed with that round's key and mixed, a
                        // reflected call produces the new right, and the old right becomes left.
                        state.left = state.left xor keys[round]
                        val mixed = CipherState.mix(state.left)
                        val next = callStatic(
                            -1961624268,
                            {
                                (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            },
                            state, mixed, state, state,
                        ) as Int
                        state.left = state.right
                        state.right = next
                    }
                    // This undoes the swap from the last round, and then keys 16 and 17 are XORed
                    // into the two halves.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.transformKeys(keys)
                    // The four chars are written from position state.index * 2.
                    out[state.index * 2] = block[0]
                    out[state.index * 2 + 1] = block[1]
                    out[state.index * 2 + 2] = block[2]
                    out[state.index * 2 + 3] = block[3]
                    callStatic(
                        1839068945,
                        {
                            (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        },
                        state, state,
                    )
                }
                // length cuts the output and must not be more than data.size * 2.
                return String(out, 0, length)
            }

            /** Decodes a reflected method name from [NAME_DATA]. */
            private fun decodeName(start: Short, seed: Int, size: Short): String {
                var index = -1
                val length = size * 4 + 1
                var position = start * 4 + 4
                val source = NAME_DATA
                var value = 103 - seed * 4
                val bytes = ByteArray(length)
                val last = length - 1
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Each byte becomes a char with a zero high byte.
                        return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    value += -source[position]
                    position++
                }
            }
        }
    }

    /**
     * Callers outside can build a Factory only through the byte constructor, whose marker value is
     * ignored.
     */
    class Factory private constructor() {
        constructor(marker: Byte) : this()

        fun create(
            car: PagoCar,
            expirationDate: Long,
        ): NavigationAction {
            // The flag is always true here.
            return ActionToCarSummary(car, expirationDate, true)
        }
    }

    companion object {
        @JvmField
        val factory = Factory(0.toByte())
    }
}
