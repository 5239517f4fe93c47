/*
 * Converts a MerchantTransactionModel to and from an Android Parcel, and wraps one model so it can
 * be passed as a Parcelable. writeToParcel and CREATOR each start with a new IdentityStore and
 * hand off to the companion's write and read. Those two must handle the same fields in the same
 * order: an identity int, three strings, the channel name and a 0/1 flag int. Field names and the
 * error message come from decode, which calls helper methods found by reflection through
 * invokeCached.
 */
package ro.fenbeto.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import common.FieldReader
import common.IdentityStore
import common.KeyedCharState
import common.ParcelHolder
import common.ReflectionCache
import common.TransactionChannel
import org.parceler.ParcelerRuntimeException

/**
 * Holds the model to be written, which may be null; getParcel returns it as it is.
 */
class `MerchantTransactionModel$$Parcelable`(
    private var merchantTransactionModel: MerchantTransactionModel?
) : Parcelable, ParcelHolder<MerchantTransactionModel?> {

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Because each call gets a new IdentityStore, identity keys are only shared between
        // objects written during this one call.
        write(merchantTransactionModel, dest, flags, IdentityStore())
    }

    override fun describeContents() = 0
    override
    fun getParcel() = merchantTransactionModel

    companion object {
        private const val DECODE_KEY = -4684197729629514039L

        @JvmField val CREATOR = object : android.os.Parcelable.Creator<`MerchantTransactionModel$$Parcelable`> {
            override fun createFromParcel(`in`: android.os.Parcel) = `MerchantTransactionModel$$Parcelable`(read(`in`, IdentityStore()))
            override fun newArray(size: Int) = arrayOfNulls<`MerchantTransactionModel$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(`in`: android.os.Parcel, identity: IdentityStore): MerchantTransactionModel? {
            // The first int is the key that write put first, either for a new object or as a
            // back-reference to one written earlier.
            val identityHash = `in`.readInt()
            if (identity.containsKey(identityHash)) {
                // A key that is still reserved belongs to an object whose fields are still being
                // read, so there is no finished instance to return and reading fails.
                if (identity.isReserved(identityHash)) {
                    throw ParcelerRuntimeException(decode(charArrayOf(), 1).intern())
                }
                // A key that has already been resolved returns the same instance, so repeated
                // references come back as one object.
                return identity.get(identityHash) as MerchantTransactionModel?
            }
            // Reserves a slot before any field is read, which marks this object as in progress for
            // the reserved check above.
            val reservation = identity.reserve()
            // A null string for any of these three fields makes !! throw a NullPointerException.
            val cardInstanceUuid = `in`.readString()!!
            val merchant = `in`.readString()!!
            val mcc = `in`.readString()!!
            val transactionChannelString = `in`.readString()
            // The channel is stored by enum name; a name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            val transactionChannel = transactionChannelString?.let { TransactionChannel.valueOf(it) }
            val allTransactions = `in`.readInt() == 1
            // A null channel name fails here at transactionChannel!!, because the constructor
            // needs a non-null channel.
            val merchantTransactionModel = MerchantTransactionModel(
                cardInstanceUuid, merchant, mcc, transactionChannel!!, allTransactions
            )

            identity.apply {
                // Stores the instance under both the reservation and the parcel key, so later
                // lookups by either key return this object.
                put(reservation, merchantTransactionModel)
                put(identityHash, merchantTransactionModel)
            }
            return merchantTransactionModel
        }

        @JvmStatic
        fun write(
            merchantTransactionModel: MerchantTransactionModel?, dest: android.os.Parcel, flags: Int,
            identity: IdentityStore
        ) {
            // getKey gives -1 for a model not yet in this store; any other key is written alone as
            // a back-reference.
            val identityHash = identity.getKey(merchantTransactionModel)
            if (identityHash != -1) {
                dest.writeInt(identityHash)
            } else {
                // The key returned by register goes first, so read can store the rebuilt object
                // under that same key.
                dest.writeInt(identity.register(merchantTransactionModel))
                dest.writeString(
                    FieldReader.getValue(
                        MerchantTransactionModel::class.java,
                        merchantTransactionModel, decode(charArrayOf(), 1).intern()
                    ) as String?
                )
                dest.writeString(
                    FieldReader.getValue(
                        MerchantTransactionModel::class.java,
                        merchantTransactionModel, decode(charArrayOf(), 1).intern()
                    ) as String?
                )
                dest.writeString(
                    FieldReader.getValue(
                        MerchantTransactionModel::class.java,
                        merchantTransactionModel, decode(charArrayOf(), 1).intern()
                    ) as String?
                )
                // The channel is written by name, and a null channel writes a null string.
                val transactionChannel = FieldReader.getValue(
                    MerchantTransactionModel::class.java,
                    merchantTransactionModel, decode(charArrayOf(), 1).intern()
                ) as TransactionChannel?
                dest.writeString(transactionChannel?.name)
                // The cast to non-null Boolean throws if the field value is null.
                val allTransactions = FieldReader.getValue(
                    MerchantTransactionModel::class.java,
                    merchantTransactionModel, decode(charArrayOf(), 1).intern()
                ) as Boolean
                // read treats exactly 1 as true and any other int as false.
                dest.writeInt(if (allTransactions) 1 else 0)
            }
        }

        // Looks up a static helper method (cached by key) and calls it, unwrapping reflective failures.
        private fun invokeCached(key: Int, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? {
            try {
                // Methods are cached by key, so each key costs only one class load and getMethod
                // call.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // Invoking with a null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as the target exception inside an
                // InvocationTargetException, so callers see the helper's own error.
                throw e.cause ?: e
            }
        }

        /**
         * Prepares a char array from the combined key and the input, then rewrites each char from
         * index 4 onward and returns only those chars; a prepared array of 7 chars gives a 3-char
         * string.
         */
        private fun decode(input: CharArray, length: Int): String {
            val state = KeyedCharState()
            val chars = KeyedCharState.prepare(DECODE_KEY xor 0xc2633718d77256e4UL.toLong(), input, length)
            val longType = Long::class.javaPrimitiveType
            val objectType = Any::class.java
            state.index = 4
            while (state.index < chars.size) {
                // offset is the output position, so index 6 maps to offset 2.
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four chars, chosen by index % 4, so
                // index 6 uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                chars[position] = invokeCached(
                    -1783642377, arrayOf(longType, longType, longType),
                    mixed, state.offset.toLong(), DECODE_KEY
                ) as Char
                // The loop body never increments state.index itself, so it relies on this helper
                // call to move the state forward.
                invokeCached(-551961777, arrayOf(objectType, objectType), state, state)
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
