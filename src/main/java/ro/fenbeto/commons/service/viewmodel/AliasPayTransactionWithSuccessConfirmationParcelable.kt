/*
 * Wraps an AliasPayTransactionWithSuccessConfirmation so it can cross an Android Parcel, writing
 * its status and three text fields and rebuilding the object on the way back. writeToParcel and
 * CREATOR each start a fresh IdentityRegistry and hand off to the static write and read, which
 * share one identity scheme: an object already seen goes out as just its registry key, otherwise
 * as a new key followed by four values. Field names and the error message are produced at run time
 * by decryptString, whose output depends on cipherKey, so the companion's init must set that key
 * before any string is made. Write order must match read order exactly.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.AliasPayTransactionWithSuccessConfirmation
import shared.CipherState
import shared.ConfirmationType as ConfirmationStatus
import shared.FieldAccessor
import shared.IdentityRegistry
import shared.ParcelHolder
import shared.ReflectionCache

class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AliasPayTransactionWithSuccessConfirmation$$Parcelable`(private val confirmation: AliasPayTransactionWithSuccessConfirmation?) : Parcelable, ParcelHolder<AliasPayTransactionWithSuccessConfirmation?> {
    /**
     * Returns the wrapped instance as given, which may be null.
     */
    override fun getParcel(): AliasPayTransactionWithSuccessConfirmation? = confirmation

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per call means identity sharing only spans this one write and the nested
        // writes it triggers.
        write(confirmation, parcel, flags, IdentityRegistry())
    }

    companion object {
        /**
         * Mixed into every decoded character in decryptString, so it must hold its set value
         * before CREATOR or write is used.
         */
        private var cipherKey: Long = 0

        init {
            initCipherKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AliasPayTransactionWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AliasPayTransactionWithSuccessConfirmation$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AliasPayTransactionWithSuccessConfirmation$$Parcelable` {
                return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AliasPayTransactionWithSuccessConfirmation$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AliasPayTransactionWithSuccessConfirmation$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(aliasPayTransactionWithSuccessConfirmation: AliasPayTransactionWithSuccessConfirmation?, parcel: Parcel, flags: Int, repository: IdentityRegistry) {
            // getKey yields -1 for an object not yet in the registry; writing the same instance
            // twice emits the full record once and then only its key.
            val identity = repository.getKey(aliasPayTransactionWithSuccessConfirmation)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // The newly assigned key is written first, and read later uses it to recognise this
            // object.
            parcel.writeInt(repository.put(aliasPayTransactionWithSuccessConfirmation))
            val statusFieldName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 8677, statusFieldName)
            // The status field is fetched reflectively by its decoded name and written as its enum
            // name; a null status is written as a null string.
            val status = FieldAccessor.getField(AliasPayTransactionWithSuccessConfirmation::class.java, aliasPayTransactionWithSuccessConfirmation, (statusFieldName[0] as String).intern()) as ConfirmationStatus?
            parcel.writeString(status?.name)
            val firstTextFieldName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 20261, firstTextFieldName)
            parcel.writeString(FieldAccessor.getField(AliasPayTransactionWithSuccessConfirmation::class.java, aliasPayTransactionWithSuccessConfirmation, (firstTextFieldName[0] as String).intern()) as String?)
            val secondTextFieldName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 39509, secondTextFieldName)
            parcel.writeString(FieldAccessor.getField(AliasPayTransactionWithSuccessConfirmation::class.java, aliasPayTransactionWithSuccessConfirmation, (secondTextFieldName[0] as String).intern()) as String?)
            val thirdTextFieldName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 62801, thirdTextFieldName)
            parcel.writeString(FieldAccessor.getField(AliasPayTransactionWithSuccessConfirmation::class.java, aliasPayTransactionWithSuccessConfirmation, (thirdTextFieldName[0] as String).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, repository: IdentityRegistry): AliasPayTransactionWithSuccessConfirmation? {
            val identity = parcel.readInt()
            if (repository.containsKey(identity)) {
                // A key that is present but reserved cannot be returned, because the object it
                // refers to has not been constructed yet; this case throws
                // ParcelerRuntimeException with a decoded message.
                if (!repository.isReserved(identity)) {
                    return repository.get(identity) as AliasPayTransactionWithSuccessConfirmation?
                }
                val message = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 34141, message)
                throw ParcelerRuntimeException((message[0] as String).intern())
            }
            // The slot is reserved before the fields are read, so a back-reference to this
            // identity during the read hits the reserved check above.
            val reservation = repository.reserve()
            val statusName = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name is not a constant of
            // ConfirmationStatus.
            val status = if (statusName == null) null else ConfirmationStatus.valueOf(statusName)
            val firstText = parcel.readString()
            val secondText = parcel.readString()
            val thirdText = parcel.readString()
            val aliasPayTransactionWithSuccessConfirmation = AliasPayTransactionWithSuccessConfirmation(status, firstText, secondText, thirdText)
            // The object is stored under both the reservation and the identity read from the
            // parcel, so later references using either key resolve to this instance.
            repository.put(reservation, aliasPayTransactionWithSuccessConfirmation)
            repository.put(identity, aliasPayTransactionWithSuccessConfirmation)
            return aliasPayTransactionWithSuccessConfirmation
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = 4243034497651883865L
        }

        // Decodes the given characters through the cached reflective transforms and stores the result in out[0].
        private fun decryptString(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = CipherState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            // state.index is never changed here directly; the loop relies on the advance method
            // invoked below to move it forward.
            while (state.index < chars.size) {
                val position = state.index
                val character = chars[state.index]
                val value = try {
                    // The transform is looked up once by class and signature, then reused from
                    // methodCache under this fixed key on later calls.
                    var transform = ReflectionCache.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, character.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective failures surface their underlying cause
                    throw e.cause ?: e
                }
                // Each transformed value is XORed with cipherKey combined with a fixed constant,
                // so any change to cipherKey changes every decoded string.
                decoded[position] = value xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                // Exceptions thrown through Method.invoke are unwrapped to their cause, so callers
                // see the original error and not the reflection wrapper.
                try {
                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass over the same indices, resetting state.index and advancing it with the
            // same cached method as the first pass.
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each decoded long survive the narrowing to Int and then
                // Char.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0]; every caller casts it to String and interns
            // it before use.
            out[0] = String(result)
        }
    }
}
