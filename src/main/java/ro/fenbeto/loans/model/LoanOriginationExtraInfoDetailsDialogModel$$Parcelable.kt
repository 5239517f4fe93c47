/*
 * Moves a LoanOriginationExtraInfoDetailsDialogModel into and out of an Android Parcel. write
 * emits an identity key, then the open flag as an int, the nested extra-information model through
 * its own helper, then the scope's enum name. read consumes the same values in the same order, so
 * the two must change together. An ObjectIdentityMap passed through nested calls lets a repeated
 * instance travel as a bare key.
 */
package ro.fenbeto.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.loans.model.LoanOriginationExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.`LoanOriginationExtraInformationModel$$Parcelable`
import shared.CipherState
import shared.ExtraInfoScope
import shared.FieldReader
import shared.ObjectIdentityMap
import shared.ParcelHolder
import shared.ReflectionCache

/**
 * Wraps one model instance so it can be handed to Android as a Parcelable.
 */
class `LoanOriginationExtraInfoDetailsDialogModel$$Parcelable`(
        private var loanOriginationExtraInfoDetailsDialogModel: LoanOriginationExtraInfoDetailsDialogModel
) : Parcelable, ParcelHolder<LoanOriginationExtraInfoDetailsDialogModel> {
    override fun getParcel(): LoanOriginationExtraInfoDetailsDialogModel {
        return loanOriginationExtraInfoDetailsDialogModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Starts a fresh identity map for each top-level write, so keys are unique only within
        // this parcel.
        write(loanOriginationExtraInfoDetailsDialogModel, parcel, flags, ObjectIdentityMap())
    }

    override fun describeContents() = 0
    companion object {
        private var cipherKey: Long = 0

        init {
            cipherKey = 8283296346795137251L
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationExtraInfoDetailsDialogModel$$Parcelable`> = object : Parcelable.Creator<`LoanOriginationExtraInfoDetailsDialogModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) =
                    `LoanOriginationExtraInfoDetailsDialogModel$$Parcelable`(read(parcel, ObjectIdentityMap()))

            override fun newArray(size: Int) =
                    arrayOfNulls<`LoanOriginationExtraInfoDetailsDialogModel$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(loanOriginationExtraInfoDetailsDialogModel: LoanOriginationExtraInfoDetailsDialogModel, parcel: Parcel, flags: Int, identityMap: ObjectIdentityMap) {
            // getKey gives -1 for an unseen instance; otherwise only the existing key is written,
            // so a model met earlier at key 3 becomes the single int 3.
            val queryParcel: Int = identityMap.getKey(loanOriginationExtraInfoDetailsDialogModel)
            if (queryParcel != -1) {
                parcel.writeInt(queryParcel)
            } else {
                // Registers the instance before its fields are written, so nested references back
                // to it resolve to this key.
                parcel.writeInt(identityMap.add(loanOriginationExtraInfoDetailsDialogModel))
                val firstOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 1, firstOut)
                // Writes the Boolean as 1 for true and 0 for false; read treats only 1 as true.
                parcel.writeInt((FieldReader.readField(LoanOriginationExtraInfoDetailsDialogModel::class.java, loanOriginationExtraInfoDetailsDialogModel, (firstOut[0] as String).intern()) as Boolean).let { if (it) 1 else 0 })
                val secondOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 1, secondOut)
                // Passes the same identity map, so objects shared between this model and the
                // nested one are written once.
                `LoanOriginationExtraInformationModel$$Parcelable`.write((FieldReader.readField(LoanOriginationExtraInfoDetailsDialogModel::class.java, loanOriginationExtraInfoDetailsDialogModel, (secondOut[0] as String).intern()) as LoanOriginationExtraInformationModel), parcel, flags, identityMap)
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 1, thirdOut)
                // Writes the enum constant's name, or null when scope is null.
                parcel.writeString(
                        (FieldReader.readField(LoanOriginationExtraInfoDetailsDialogModel::class.java, loanOriginationExtraInfoDetailsDialogModel, (thirdOut[0] as String).intern()) as ExtraInfoScope?)?.name)
            }
        }

        // Decodes an encoded string literal and stores it in out[0].
        private fun decryptString(chars: CharArray, count: Int, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CipherState.unpack(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, count)
            // Starts after the four leading chars, which act as a mask cycled by index % 4 and are
            // dropped when the result is built.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = (state.index - 4).toLong()
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset
                val key = cipherKey
                try {
                    // Looks the Method up once and caches it under a fixed int key, so later chars
                    // skip the reflective lookup.
                    var method = ReflectionCache.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1783642377] = method
                    }
                    decoded[position] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause rather than the reflective wrapper exception.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: ObjectIdentityMap): LoanOriginationExtraInfoDetailsDialogModel {
            val parcel_ = parcel.readInt()
            if (identityMap.containsKey(parcel_)) {
                // A reserved key means that instance is still being built, which is a reference
                // back into itself; a constructor-built object cannot be handed out yet, so
                // reading fails.
                if (identityMap.isReserved(parcel_)) {
                    val out = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 1, out)
                    throw ParcelerRuntimeException((out[0] as String).intern())
                } else {
                    // The key was filled by an earlier read in this parcel, so the same instance
                    // is returned.
                    return identityMap.get(parcel_) as LoanOriginationExtraInfoDetailsDialogModel
                }
            } else {
                // Reserves a slot before the children are read, so a nested reference to this
                // object is caught as a cycle.
                val identity = identityMap.reserve()
                val isOpen = parcel.readInt() == 1
                val displayedList = `LoanOriginationExtraInformationModel$$Parcelable`.read(parcel, identityMap)
                // A null string restores a null scope, while an unknown name makes valueOf throw
                // IllegalArgumentException.
                val scope = parcel.readString()?.let {
                    java.lang.Enum.valueOf(ExtraInfoScope::class.java, it)
                }
                return LoanOriginationExtraInfoDetailsDialogModel(isOpen, displayedList, scope).apply {
                    // Stores the finished object under both the reserved slot and the key from the
                    // stream, so later references return this instance.
                    identityMap.put(identity, this)
                    identityMap.put(parcel_, this)
                }
            }
        }

    }
}
