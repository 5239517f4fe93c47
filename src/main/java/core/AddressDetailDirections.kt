/*
 * Builds the navigation action that opens the address detail screen, optionally carrying a
 * starting address. The factory wraps the address in a private action whose id is a fixed resource
 * id and whose extras Bundle holds the address under the key "initialAddress". Equality and hash
 * code depend only on that address. toString adds a suffix that is built at runtime, character by
 * character, through methods looked up by reflection and cached by integer key.
 */
package core

import android.os.Bundle
import android.os.Parcelable
import app.pago.rca.domain.models.address.PagoAddress
import ro.fenbeto.pay.R
import java.io.Serializable
import java.lang.reflect.Method

class AddressDetailDirections {
    companion object Factory {
        fun create(initialAddress: PagoAddress?): NavigationAction {
            return ActionToAddressDetail(initialAddress = initialAddress)
        }
    }

    private class ActionToAddressDetail(
        val initialAddress: PagoAddress? = null
    ) : NavigationAction {
        private val actionId: Int = R.id.action_toAddressDetail

        override fun getActionId(): Int {
            return actionId
        }

        override fun getExtras(): Bundle {
            val result = Bundle()
            // The check is made on the class, not the instance, so a null address is still stored
            // under the key as a null value. If the type is neither Parcelable nor Serializable,
            // the Bundle is returned empty.
            if (Parcelable::class.java.isAssignableFrom(PagoAddress::class.java)) {
                result.putParcelable("initialAddress", initialAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PagoAddress::class.java)) {
                result.putSerializable("initialAddress", initialAddress as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAddressDetail) return false

            if (initialAddress != other.initialAddress) return false

            return true
        }

        override fun hashCode(): Int {
            // A null address hashes to 0, so every action without an address has the same hash
            // code and equals every other such action.
            var result = initialAddress?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf('\u20f1'), 49523, out)
            // This assumes decode left a String in out[0]. intern returns the shared pooled
            // instance of that suffix.
            return "ActionToAddressDetail(initialAddress=$initialAddress" + (out[0] as String).intern()
        }

        companion object {
            private const val DECODE_KEY = 4923643166862883094L

            // Decodes an encoded char array into a string stored in out[0]; each character step runs
            // through methods resolved by reflection and cached.
            private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
                val state = DecodeState()
                state.key = key
                val values = LongArray(chars.size)
                state.index = 0
                // Neither loop changes state.index itself. Each one depends on advance to move it
                // forward and to end the loop.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    val value = try {
                        // The method is resolved on first use only. Later calls with the same key
                        // reuse the cached Method and skip the lookup.
                        var method = DecodeSupport.methodCache.get(1402162071)
                        if (method == null) {
                            method = (DecodeSupport.resolveClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecodeSupport.methodCache.put(1402162071, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // give callers the original error. If there is no cause, the throwable
                        // itself is rethrown.
                        throw e.cause ?: e
                    }
                    // The per-character result is XORed with a mask made from two constants and
                    // stored at the index captured before advancing.
                    values[index] = value xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                    advance(state)
                }
                val decoded = CharArray(values.size)
                // The first pass leaves the index at the end of the array, so it must be reset
                // before the second pass.
                state.index = 0
                while (state.index < chars.size) {
                    // Only the low 16 bits of each long survive the Int and Char conversions.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                out[0] = String(decoded)
            }

            // Moves the decode state on to the next character.
            private fun advance(state: DecodeState) {
                try {
                    var method = DecodeSupport.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeSupport.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        DecodeSupport.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
