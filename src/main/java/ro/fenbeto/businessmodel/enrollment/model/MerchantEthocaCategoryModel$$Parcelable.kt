/*
 * Wraps a MerchantEthocaCategoryModel so it can cross an Android Parcel. Its two string properties
 * are written and read with an identity table, so an instance met twice in one parcel is written
 * once and restored as the same object. writeToParcel and CREATOR each start a fresh
 * InstanceRegistry and hand off to write and read. read must mirror the write order: an int id,
 * then two strings. The exception text and the property names passed to FieldAccess.getField come
 * from decode, which rebuilds strings from char arrays through reflectively looked-up routines
 * cached in ReflectionCache.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import runtime.CharCipherState
import shared.FieldAccess
import shared.InstanceRegistry
import shared.ParcelHolder
import runtime.ReflectionCache

class `MerchantEthocaCategoryModel$$Parcelable`(private var merchantEthocaCategoryModel: MerchantEthocaCategoryModel) : Parcelable, ParcelHolder<MerchantEthocaCategoryModel> {
    override fun getParcel(): MerchantEthocaCategoryModel {
        return merchantEthocaCategoryModel
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new registry per call means ids are shared only among objects written during this one
        // call.
        write(merchantEthocaCategoryModel, dest, flags, InstanceRegistry())
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors or other special contents.
        return 0
    }

    companion object {
        private val cipherKey = 4320875486550619118L

        @JvmField val CREATOR: Parcelable.Creator<`MerchantEthocaCategoryModel$$Parcelable`> = object : Parcelable.Creator<`MerchantEthocaCategoryModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MerchantEthocaCategoryModel$$Parcelable` {
                return `MerchantEthocaCategoryModel$$Parcelable`(read(parcel, InstanceRegistry())) }
            override fun newArray(size: Int): Array<`MerchantEthocaCategoryModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: InstanceRegistry): MerchantEthocaCategoryModel {
            var merchantEthocaCategoryModel: MerchantEthocaCategoryModel
            // The id that write put first decides whether this is a new object or a reference back
            // to one already read.
            val parcel_id = parcel.readInt()
            if (!identityCollection.containsKey(parcel_id)) {
                // A registry key is reserved before the strings are read, and it is filled with
                // the finished instance right after construction.
                val __MerchantEthocaCategoryModelParcelar_existing_instance: Int = identityCollection.reserve()
                val code = parcel.readString()
                val description = parcel.readString()
                // The !! assertions make a null string in the parcel throw NullPointerException
                // instead of building a model that holds nulls.
                merchantEthocaCategoryModel = MerchantEthocaCategoryModel(code!!, description!!)
                identityCollection.put(__MerchantEthocaCategoryModelParcelar_existing_instance, merchantEthocaCategoryModel)
                // Registering under the parcel id lets later occurrences of the same id return
                // this exact instance.
                identityCollection.put(parcel_id, merchantEthocaCategoryModel)
            } else {
                // An id still marked reserved has no finished object yet, so reading stops with
                // ParcelerRuntimeException.
                if (identityCollection.isReserved(parcel_id)) {
                    throw ParcelerRuntimeException(decode(charArrayOf(), 0).intern())
                } else {
                    merchantEthocaCategoryModel = identityCollection.get(parcel_id) as MerchantEthocaCategoryModel
                }
            }
            return merchantEthocaCategoryModel
        }

        @JvmStatic
        fun write(merchantEthocaCategoryModel: MerchantEthocaCategoryModel, parcel: Parcel, i: Int, identityCollection: InstanceRegistry) {
            // getKey gives -1 for an object not yet in this registry. For example, the first write
            // of a model emits id, string, string, while a second write of the same instance emits
            // only its id.
            val id = identityCollection.getKey(merchantEthocaCategoryModel)
            if (id == -1) {
                val __MerchantEthocaCategoryModelParcelar_id = identityCollection.add(merchantEthocaCategoryModel)
                parcel.writeInt(__MerchantEthocaCategoryModelParcelar_id)
                // These two strings must match read, which passes the first to the constructor as
                // code and the second as description.
                parcel.writeString(FieldAccess.getField(MerchantEthocaCategoryModel::class.java, merchantEthocaCategoryModel, decode(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldAccess.getField(MerchantEthocaCategoryModel::class.java, merchantEthocaCategoryModel, decode(charArrayOf(), 0).intern()) as String?)
            } else {
                parcel.writeInt(id)
            }
        }

        // Decodes an obfuscated string; the first four characters of the prepared buffer act as the key.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CharCipherState()
            val decoded = CharCipherState.prepareChars(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, key)
            // Output starts at index 4. Each later char is XORed with one of the first four,
            // picked by index % 4. For example, index 9 uses key char 1 and offset 5.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                val value = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                decoded[index] = try {
                    // The Method is cached under a fixed int key, so the reflective lookup runs
                    // only once per key.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, value, offset, cipherKey) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // routine's own exception.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are dropped from the returned string.
            return String(decoded, 4, decoded.size - 4)
        }

    }
}
