/*
 * Lets a CardExpensesModel cross Android parcels, following Parceler's pattern. writeToParcel and
 * CREATOR each start a fresh IdentityRegistry and delegate to write and read, which must handle
 * the same items in the same order. The first write of a model emits its new identity key and then
 * four strings looked up by field name through FieldReader, while a repeated model emits only its
 * key. read returns the registered instance for a known key and otherwise reserves a slot, reads
 * four strings and registers the new model. The field names and one error message come from
 * decrypt, which runs every character through reflectively cached methods that share one
 * CharDecryptState.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import o.CharDecryptState
import shared.FieldReader
import shared.IdentityRegistry as ParcelIdentityCache
import common.ParcelValueWrapper
import o.ReflectionCache

import org.parceler.ParcelerRuntimeException

/**
 * Wraps a model that may be null, and getParcel hands back that same reference.
 */
class `CardExpensesModel$$Parcelable`(private val cardExpensesModel: CardExpensesModel?) : Parcelable, ParcelValueWrapper<CardExpensesModel> {

    override fun getParcel(): CardExpensesModel? {
        return cardExpensesModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per top-level write means shared references are detected only within that
        // one call.
        write(cardExpensesModel, parcel, flags, ParcelIdentityCache())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * XORed with a second constant, this gives the mask applied to each decoded value.
         */
        private val keySeed = -505452030847583672L

        @JvmField
        val CREATOR: Parcelable.Creator<`CardExpensesModel$$Parcelable`> = object : Parcelable.Creator<`CardExpensesModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CardExpensesModel$$Parcelable` {
                return `CardExpensesModel$$Parcelable`(read(parcel, ParcelIdentityCache()))
            }

            override fun newArray(size: Int): Array<`CardExpensesModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(model: CardExpensesModel?, parcel: Parcel, flags: Int, identity: ParcelIdentityCache) {
            // -1 means the model is not yet registered; otherwise only its key is written, so a
            // repeated reference is stored once.
            val key = identity.getKey(model)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The key is written first so that read can tell a new model from a known one before
            // any fields follow.
            parcel.writeInt(identity.add(model))
            val name = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 10301, name)
            // The four writes must stay in the order of the four readString calls in read, and a
            // null field is written as a null string.
            parcel.writeString(FieldReader.getField(CardExpensesModel::class.java, model, (name[0] as String).intern()) as String?)
            val name1 = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 12451, name1)
            parcel.writeString(FieldReader.getField(CardExpensesModel::class.java, model, (name1[0] as String).intern()) as String?)
            val name2 = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 59863, name2)
            parcel.writeString(FieldReader.getField(CardExpensesModel::class.java, model, (name2[0] as String).intern()) as String?)
            val name3 = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 1049, name3)
            parcel.writeString(FieldReader.getField(CardExpensesModel::class.java, model, (name3[0] as String).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: ParcelIdentityCache): CardExpensesModel? {
            val key = parcel.readInt()
            if (identity.containsKey(key)) {
                // A key that is known but only reserved belongs to a model whose read has not
                // finished, so no instance can be returned for it.
                if (identity.isReserved(key)) {
                    val message = arrayOfNulls<Any>(1)
                    decrypt(charArrayOf(), 2957, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                return identity.get(key) as CardExpensesModel?
            }
            // The slot is reserved before the fields are read, so a nested read of the same key
            // hits the reserved check instead of recursing.
            val reservation = identity.reserve()
            val cardUuid = parcel.readString()
            val currency = parcel.readString()
            val productDescription = parcel.readString()
            val fourDigitPan = parcel.readString()
            // A field written as null reads back as null and makes !! throw here.
            val model = CardExpensesModel(cardUuid!!, currency!!, productDescription!!, fourDigitPan!!)
            // The model is stored under both the reservation and the incoming key so that later
            // reads of either key return this instance.
            identity.put(reservation, model)
            identity.put(key, model)
            return model
        }

        // Decodes a string through reflectively resolved helpers that step the shared state.
        private fun decrypt(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = CharDecryptState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            // The first pass turns each character into a masked long; the loop never increments
            // state.index itself and relies on the second reflective call to advance the state.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (keySeed xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // The second pass keeps the low 16 bits of each value, so 0x10041 becomes 'A'.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
