/*
 * Builds a navigation action to a person-detail destination: the Factory returns an
 * ActionToPersonDetail that reports a fixed action id and packs its five arguments into a Bundle.
 * Equality and hashing cover all five fields. The toString output ends with a suffix produced at
 * call time by decryptString, which loops over characters through two methods loaded by reflection
 * and cached by numeric key.
 */
package common

import android.os.Bundle
import android.os.Parcelable
import app.pago.rca.domain.models.person.PersonType
import o.removeSystemIdInfo
import ro.fenbeto.pay.R
import java.io.Serializable
import java.lang.reflect.Method

class PersonDetailDirections {
    companion object Factory {
        /**
         * isAutoOpen defaults to false; personId may be null and is then stored in the Bundle as a
         * null string.
         */
        fun create(
            personId: String?,
            personType: PersonType,
            carRegistrationNumber: String,
            isDriver: Boolean,
            isAutoOpen: Boolean = false
        ): removeSystemIdInfo =
            ActionToPersonDetail(personId, personType, carRegistrationNumber, isDriver, isAutoOpen)
    }

    private class ActionToPersonDetail(
        private val personId: String?,
        private val personType: PersonType,
        private val carRegistrationNumber: String,
        private val isDriver: Boolean,
        private val isAutoOpen: Boolean
    ) : removeSystemIdInfo {
        private val actionId = R.id.action_toPersonDetail

        override fun IconCompatParcelizer(): Int = actionId

        /**
         * A fresh Bundle is built on each call, with one entry per constructor argument under its
         * property name.
         */
        override fun aAc_(): Bundle {
            val result = Bundle()
            result.putString("personId", this.personId)
            result.putBoolean("isAutoOpen", this.isAutoOpen)
            // The check is on the PersonType class itself, so every call takes the same branch; an
            // enum type takes the Serializable branch because Java enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
                result.putParcelable("personType", this.personType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
                result.putSerializable("personType", this.personType as Serializable)
            } else {
                // Reached only if PersonType is neither Parcelable nor Serializable, in which case
                // no Bundle is returned.
                throw UnsupportedOperationException(PersonType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("carRegistrationNumber", this.carRegistrationNumber)
            result.putBoolean("isDriver", this.isDriver)
            return result
        }

        override fun toString(): String = buildString {
            append("ActionToPersonDetail(personId=")
            append(this@ActionToPersonDetail.personId)
            append(", personType=")
            append(this@ActionToPersonDetail.personType)
            append(", carRegistrationNumber=")
            append(this@ActionToPersonDetail.carRegistrationNumber)
            append(", isDriver=")
            append(this@ActionToPersonDetail.isDriver)
            append(", isAutoOpen=")
            append(this@ActionToPersonDetail.isAutoOpen)
            // The closing text is decoded at call time into this one-slot array and interned
            // before it is appended.
            val decoded = arrayOfNulls<Any>(1)
            decryptString(charArrayOf('\u60f4'), 58963, decoded)
            append((decoded[0] as String).intern())
        }

        override fun hashCode(): Int {
            // A null personId contributes 0 and each boolean adds 1 or 0, so with isDriver true
            // and isAutoOpen false the last two steps turn r into 31 * (31 * r + 1).
            var result = this.personId?.hashCode() ?: 0
            result = 31 * result + this.personType.hashCode()
            result = 31 * result + this.carRegistrationNumber.hashCode()
            result = 31 * result + (if (this.isDriver) 1 else 0)
            return 31 * result + (if (this.isAutoOpen) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The fields compared are the same set hashCode uses, so equal actions always hash
            // equally.
            if (other !is ActionToPersonDetail) return false
            if (this.personId != other.personId) return false
            if (this.personType != other.personType) return false
            if (this.carRegistrationNumber != other.carRegistrationNumber) return false
            if (this.isDriver != other.isDriver) return false
            return this.isAutoOpen == other.isAutoOpen
        }

        companion object {
            private const val DECODE_KEY = 3192222631022524691L

            // Looks up (and caches) the reflective method "c" and returns its value for one character.
            private fun callC(
                state: DecodeState,
                read: Char
            ): Long {
                try {
                    // The reflective lookup runs only on the first call; later calls reuse the
                    // Method stored under this key.
                    var method = DecodeSupport.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecodeSupport.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeSupport.methodCache.put(1402162071, method)
                    }
                    // Static invocation with the character code, and the state object passed as
                    // both remaining arguments; the result is cast to Long.
                    return (method as Method).invoke(null, read.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the invoked method's own
                    // exception when there is one.
                    throw e.cause ?: e
                }
            }

            // Looks up (and caches) the reflective method "b" that advances the decoding state.
            private fun callB(state: DecodeState) {
                try {
                    var method = DecodeSupport.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        DecodeSupport.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Decodes chars in two passes over a shared DecodeState and writes the resulting
             * String into out[0].
             */
            private fun decryptString(
                chars: CharArray,
                key: Int,
                out: Array<Any?>
            ) {
                val state = DecodeState()
                state.key = key
                val decoded = LongArray(chars.size)
                state.index = 0
                // Neither loop changes state.index itself; each ends only when callB moves the
                // index to chars.size.
                while (state.index < chars.size) {
                    val index = state.index
                    decoded[index] = callC(state, chars[state.index]) xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                    callB(state)
                }
                val result = CharArray(decoded.size)
                // The second pass resets the index and narrows each decoded Long to its low 16
                // bits as a Char.
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    callB(state)
                }
                out[0] = String(result)
            }
        }
    }
}
