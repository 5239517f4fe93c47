/*
 * Writes and reads a LoanOriginationProfessionResponseModel through an Android Parcel, using a
 * ParcelIdentityMap so that an instance already written in the same pass is sent as its id only.
 * writeToParcel and CREATOR each start a fresh map and call the companion's write and read. Those
 * two hand each list element to ProfessionModel$$Parcelable with the same map. write emits an id,
 * then the list size (-1 for a null list), then the elements, and read consumes them in that same
 * order, so the two must change together. Field and message names come from decodeString, which
 * needs the companion's init to have run initDecoder first.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.ArrayList
import o.CharDecodeState
import shared.FieldAccess
import shared.ParcelHolder
import shared.IdentityRegistry as ParcelIdentityMap
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one model, possibly null, so it can travel as a Parcelable; getParcel hands back the
 * wrapped instance unchanged.
 */
class `LoanOriginationProfessionResponseModel$$Parcelable`(
    private val loanOriginationProfessionResponseModel: LoanOriginationProfessionResponseModel?
): Parcelable, ParcelHolder<LoanOriginationProfessionResponseModel> {

    override fun getParcel(): LoanOriginationProfessionResponseModel? {
        return loanOriginationProfessionResponseModel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new identity map per call means identity sharing spans only one top-level write,
        // matching the fresh map createFromParcel uses when reading back.
        write(loanOriginationProfessionResponseModel, dest, flags, parcelsIndex = ParcelIdentityMap())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val nameKey = byteArrayOf()
        /**
         * Key passed to the reflective char helper for every decoded character; it stays 0 until
         * initDecoder sets it, so it must be set before any decodeString call.
         */
        private var charKey = 0

        init {
            // Runs when the companion loads, before CREATOR, read or write can be used, so charKey
            // is ready before the first decode.
            initDecoder()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationProfessionResponseModel$$Parcelable`> =
            object: Parcelable.Creator<`LoanOriginationProfessionResponseModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LoanOriginationProfessionResponseModel$$Parcelable` {
                    // Reading starts with an empty identity map, which read fills as objects are
                    // rebuilt.
                    return `LoanOriginationProfessionResponseModel$$Parcelable`(read(parcel, ParcelIdentityMap()))
                }

                override fun newArray(size: Int): Array<`LoanOriginationProfessionResponseModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, parcelsIndex: ParcelIdentityMap): LoanOriginationProfessionResponseModel? {
            // The first int is the id that write gave this object; a known id means it was already
            // rebuilt earlier in this parcel.
            val identity = parcel.readInt()
            if (parcelsIndex.containsKey(identity)) {
                // A reserved id belongs to an object still being rebuilt higher up the call stack,
                // so returning it would hand back an unfinished instance; read throws instead.
                if (parcelsIndex.isReserved(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(false, 111, charArrayOf(), 169, 207, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                return parcelsIndex.get(identity) as LoanOriginationProfessionResponseModel?
            }
            // Reserving before reading the elements marks this object as in progress, so a nested
            // element that points back here is caught by the reserved check above.
            val reservation = parcelsIndex.reserve()
            val size = parcel.readInt()
            val professionModels: ArrayList<ProfessionModel>?
            if (size < 0) {
                professionModels = null
            } else {
                professionModels = ArrayList(size)
                for (i in 0 until size) {
                    // Elements share the same map, so a ProfessionModel written twice comes back
                    // as one shared object.
                    professionModels.add(`ProfessionModel$$Parcelable`.read(parcel, parcelsIndex))
                }
            }
            val model = LoanOriginationProfessionResponseModel(professionModels!!)
            // The model is stored under both the reserved slot and its parcel id, so later reads
            // of the same id return this instance.
            parcelsIndex.put(reservation, model)
            parcelsIndex.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(
            model: LoanOriginationProfessionResponseModel?,
            parcel: Parcel,
            flags: Int,
            parcelsIndex: ParcelIdentityMap
        ) {
            // keyOf returns -1 for a model not yet written in this pass; any other value is its
            // earlier id.
            val id: Int = parcelsIndex.keyOf(model)
            if (id == -1) {
                // register assigns and records a new id, which read later uses as the identity
                // key.
                parcel.writeInt(parcelsIndex.register(model))
                FieldAccess.GenericType<List<ProfessionModel>>()
                val fieldName = arrayOfNulls<Any>(1)
                // The same decode arguments are used here and in both calls below, so all three
                // reflective reads target the same field.
                decodeString(false, 9, charArrayOf(), 19, 218, fieldName)
                val data = FieldAccess.readField(
                    LoanOriginationProfessionResponseModel::class.java,
                    model,
                    (fieldName[0] as String).intern()
                )
                if (data == null) {
                    // Written in place of a size to mark a null list; read turns any negative size
                    // into null.
                    parcel.writeInt(-1)
                } else {
                    FieldAccess.GenericType<List<ProfessionModel>>()
                    val sizeFieldName = arrayOfNulls<Any>(1)
                    decodeString(false, 9, charArrayOf(), 19, 218, sizeFieldName)
                    // The size goes before the elements so that read can preallocate the list and
                    // loop exactly that many times.
                    parcel.writeInt(
                        (FieldAccess.readField(
                            LoanOriginationProfessionResponseModel::class.java,
                            model,
                            (sizeFieldName[0] as String).intern()
                        ) as List<*>).size
                    )
                    FieldAccess.GenericType<List<ProfessionModel>>()
                    val itemsFieldName = arrayOfNulls<Any>(1)
                    decodeString(false, 9, charArrayOf(), 19, 218, itemsFieldName)
                    @Suppress("UNCHECKED_CAST")
                    val items = FieldAccess.readField(
                        LoanOriginationProfessionResponseModel::class.java,
                        model,
                        (itemsFieldName[0] as String).intern()
                    ) as List<ProfessionModel>
                    for (item in items) {
                        // Each element writes either its own id or its full contents, using the
                        // shared map.
                        `ProfessionModel$$Parcelable`.write(item, parcel, flags, parcelsIndex)
                    }
                }
            } else {
                // For a repeat occurrence only the id is written, and read resolves it from its
                // map.
                parcel.writeInt(id)
            }
        }

        private fun initDecoder() {
            // Called once from init; this value is used only as the key argument of the reflective
            // char helper.
            charKey = 661538647
        }

        // Decodes `length` shifted characters, then optionally rotates and reverses them.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character starts as the encoded char plus offset and is then replaced by
                // what the reflective helper returns for it and charKey.
                chars[state.index] = state.current + offset
                val index = state.index
                val shifted = chars[index]
                val key = charKey
                val decoded: Char
                try {
                    // The resolved Method is cached under a fixed int key, so class loading and
                    // name decoding happen only on the first call.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures thrown by the helper, so the underlying cause is
                    // rethrown when one is present.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                advanceState(state)
            }
            // Rotates left by rotation places: for example, with length 5 and rotation 2, abcde
            // becomes cdeab; a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so with both set, abcde becomes cdeab and then baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advanceState(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Moves the decode state to the next character through a reflectively resolved helper.
        private fun advanceState(state: CharDecodeState) {
            try {
                // Resolved once and cached like the char helper; it is invoked with the state as
                // both arguments and is what moves state.index forward, so both decode loops end
                // only through it.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(start: Short, base: Int, count: Int, out: Array<Any?>) {
            // Builds size bytes: the first byte is value and each later one adds the next key byte
            // starting at index; with count 0, as in the one call, size is 1, so the loop writes
            // one byte and returns without reading the key.
            var value = 122 - base * 2
            var index = 4 - start * 2
            val key: ByteArray? = nameKey
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var pos: Int
            if (key == null) {
                pos = 0
                value = size + index
                index++
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 makes each char the
                    // unsigned value of its byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = key!![index]
                pos = next
                value += b
                index++
            }
        }
    }
}
