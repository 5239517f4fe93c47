/*
 * Writes an AccountStatementsPdfModel into an Android Parcel and rebuilds it, using a
 * ParcelIdentityMap so that an instance already handled in the same pass travels as only its
 * integer key. The wrapper holds one model, and writeToParcel and CREATOR both delegate to the
 * companion's write and read. Those two must stay in step: an int identity comes first, then one
 * string, but only for a first occurrence. The key given to FieldReader and the exception message
 * are built at runtime by decodeString, whose reflective lookups are cached in ReflectionCache by
 * numeric id.
 */
package ro.fenbeto.businessmodel.account_statements.model

import android.os.Parcel
import android.os.Parcelable
import common.CharDecodeState
import common.FieldReader
import common.ParcelHolder
import common.ParcelIdentityMap
import common.ReflectionCache
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException

/**
 * Holds the model, which may be null, so the Parcelable machinery can write it and getParcel can
 * hand it back.
 */
class `AccountStatementsPdfModel$$Parcelable`(private val accountStatementsPdfModel: AccountStatementsPdfModel?) :
    Parcelable, ParcelHolder<AccountStatementsPdfModel> {
    companion object {
        /**
         * Source characters for decodeString; each one is passed through a cached reflective
         * method before being indexed by stored values shifted by the offset.
         */
        private val decodeTable: CharArray = charArrayOf()
        /**
         * Passed through a reflective call to obtain the key that decodeString subtracts from
         * every looked-up character.
         */
        private const val DECODE_KEY = -1975575533
        /**
         * Branch selectors for decodeString; byteInput is tested first, so while it is true the
         * chars and ints arguments are ignored.
         */
        private val charInput: Boolean = true
        private val byteInput: Boolean = true
        /**
         * Values that decodeName subtracts one after another; its size also seeds one of the
         * names.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val CREATOR = object : Parcelable.Creator<`AccountStatementsPdfModel$$Parcelable`> {
            // Each top-level unparcel starts with a fresh identity map, so identities are only
            // shared within one read.
            override fun createFromParcel(parcel: Parcel) =
                `AccountStatementsPdfModel$$Parcelable`(read(parcel, ParcelIdentityMap()))
            override fun newArray(size: Int) = arrayOfNulls<`AccountStatementsPdfModel$$Parcelable`>(size)        }

        @JvmStatic
        fun write(
            accountStatementsPdfModel: AccountStatementsPdfModel?,
            parcel: Parcel,
            i: Int,
            identityCollection: ParcelIdentityMap
        ) {
            // keyOf returns -1 for an instance not yet recorded; a repeated instance is written as
            // its existing key alone.
            val identity: Int = identityCollection.keyOf(accountStatementsPdfModel)
            if (identity != -1) parcel.writeInt(identity)
            else {
                // add registers the instance and returns the key written before the string, which
                // is the order read expects.
                parcel.writeInt(
                    identityCollection.add(
                        accountStatementsPdfModel
                    )
                )
                // The single string property is fetched reflectively and may be written as null.
                parcel.writeString(FieldReader.getField(
                    AccountStatementsPdfModel::class.java,
                    accountStatementsPdfModel,
                    decodeString(null, 127, null, byteArrayOf()).intern()
                ) as String?)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityCollection: ParcelIdentityMap
        ): AccountStatementsPdfModel? {
            // The leading int is the identity key written by write.
            val readInt: Int = parcel.readInt()
            return if (identityCollection.containsKey(readInt)) {
                // A key that was reserved but not yet filled with put means the object is still
                // under construction, so read fails instead of returning it.
                if (identityCollection.isReserved(readInt)) {
                    throw ParcelerRuntimeException(decodeString(null, 127, null, byteArrayOf()).intern())
                }
                identityCollection.get(readInt) as AccountStatementsPdfModel?
            } else {
                // Reserves a slot before reading the string, then fills both the reserved key and
                // the parcel's key, so later reads of either key return this same instance.
                val read = identityCollection.reserve()
                val string = parcel.readString()
                val accountStatementsPdfModel = AccountStatementsPdfModel(string!!)
                identityCollection.put(read, accountStatementsPdfModel)
                identityCollection.put(readInt, accountStatementsPdfModel)
                accountStatementsPdfModel
            }
        }

        // Resolves a method through the shared reflection cache and rethrows the cause of a failed call
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is shared by id across classes; lookup runs only when an id is
                // missing, and later calls reuse the stored Method.
                var method: Any? = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                // The receiver is null, so every cached method is invoked as a static one.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the cause is rethrown to let callers see
                // the original error.
                throw e.cause ?: e
            }
        }

        // Builds an obfuscated string from the decode table and one of the given index arrays
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = CharDecodeState()
            // Rebuilds the converted table on every call, which costs one reflective call per
            // entry.
            val table = CharArray(decodeTable.size)
            for (position in decodeTable.indices) {
                table[position] = invokeCached(678113782, {
                    val size = nameBytes.size.toByte()
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(decodeName(0, size.toInt(), (size - 4).toByte().toInt()), Int::class.javaPrimitiveType)
                }, decodeTable[position].code) as Char
            }
            val key = invokeCached(1899903855, {
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>).getMethod(decodeName(0, 3, 0), Int::class.javaPrimitiveType)
            }, DECODE_KEY) as Int
            if (byteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from last to first, so the output reverses it. For bytes [2,
                    // 5] with offset 127, result[0] uses table[132] and result[1] uses table[129],
                    // each minus key.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop relies on advance moving state.index forward, while the ints branch
                    // below increments it directly.
                    advance(state)
                }
                return String(result)
            }
            if (charInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the offset is subtracted from the character code rather than added.
                    result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(result)
            }
            // Reached only when both flags are false.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        // Advances the decode state to its next position
        private fun advance(state: CharDecodeState) {
            invokeCached(-1584789702, {
                (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Builds a reflective member name from the name bytes
        private fun decodeName(start: Int, seed: Int, span: Int): String {
            // Each step writes the low byte of value and then subtracts the next nameBytes entry.
            // The length is 1 - span*3, so span 0 gives a one-byte name that never reads
            // nameBytes, and span -1 gives four bytes read from index 4 - start*2 onward.
            var value = seed + 97
            val length = 1 - span * 3
            var index = 4 - start * 2
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // Masking with 0xff turns each byte into an unsigned character from 0 to 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -nameBytes[index]
                index++
                written = next
            }
        }
    }
    override fun describeContents() = 0
    /**
     * Uses a fresh identity map for each write; flags is passed as the unused i parameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { write(accountStatementsPdfModel,parcel, flags, ParcelIdentityMap())}

    override fun getParcel(): AccountStatementsPdfModel? {
        return accountStatementsPdfModel
    }

}
