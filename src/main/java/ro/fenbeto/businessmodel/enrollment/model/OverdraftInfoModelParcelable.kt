/*
 * Carries a CardInfoModel.OverdraftInfoModel through an Android Parcel by reading its fields
 * reflectively and writing them in a fixed order: a string, a nested OverdraftModel, a second
 * string, an OverdraftType by name, and a size-prefixed list of strings. read consumes the same
 * sequence in the same order and rebuilds the model through its constructor, so any change to one
 * side must be mirrored in the other. A ParcelIdentityMap passed through every nested call lets an
 * object already seen be written and read back as a single integer. Each field name is produced at
 * run time by decodeString, which depends on decodeKey being set in the companion initializer.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import domain.DecodeState
import domain.FieldAccessor
import domain.OverdraftType
import domain.ParcelIdentityMap
import domain.ParcelModelWrapper
import domain.ReflectionCache
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method
import java.util.ArrayList

class `CardInfoModel$OverdraftInfoModel$$Parcelable` : Parcelable, ParcelModelWrapper {

    /**
     * The wrapped model; it may be null, and write and read both pass null through the identity
     * map rather than rejecting it.
     */
    private var overdraftInfoModel: CardInfoModel.OverdraftInfoModel? = null

    constructor(overdraftInfoModel: CardInfoModel.OverdraftInfoModel?) {
        this.overdraftInfoModel = overdraftInfoModel
    }

    override fun getParcel(): CardInfoModel.OverdraftInfoModel? {
        return overdraftInfoModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(overdraftInfoModel, parcel, flags, ParcelIdentityMap())
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0
    }

    companion object {
        /**
         * Mixed into every decodeString call; the companion init block sets it before CREATOR or
         * any static method can run.
         */
        private var decodeKey: Long = 0

        init {
            initDecodeKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`CardInfoModel$OverdraftInfoModel$$Parcelable`?> = object : Parcelable.Creator<`CardInfoModel$OverdraftInfoModel$$Parcelable`?> {
            override fun createFromParcel(parcel: Parcel): `CardInfoModel$OverdraftInfoModel$$Parcelable`? {
                // Each top-level unparcel starts with a fresh identity map, so sharing is
                // preserved only within one parcel.
                return `CardInfoModel$OverdraftInfoModel$$Parcelable`(read(parcel, ParcelIdentityMap()))
            }

            override fun newArray(size: Int): Array<`CardInfoModel$OverdraftInfoModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: CardInfoModel.OverdraftInfoModel?, parcel: Parcel, parcelFlags: Int, identityMap: ParcelIdentityMap) {
            val mapIdentifier: Int
            // A value other than -1 means this object was already written in this parcel, so only
            // its identifier is emitted and the fields are skipped.
            mapIdentifier = identityMap.read(`object`)
            if (mapIdentifier != -1) {
                parcel.writeInt(mapIdentifier)
                return
            }
            // The index is registered and written before any field, so nested writes that reach
            // this same object again stop at the check above instead of recursing.
            val index = identityMap.write(`object`)
            parcel.writeInt(index)
            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                val obj = FieldAccessor.getField(CardInfoModel.OverdraftInfoModel::class.java, `object`, (out[0] as String).intern())
                parcel.writeString(obj as String?)
            }
            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                val obj = FieldAccessor.getField(CardInfoModel.OverdraftInfoModel::class.java, `object`, (out[0] as String).intern())
                // The nested model shares the same identity map and flags, so objects it
                // references are deduplicated with the rest of the parcel.
                `OverdraftModel$$Parcelable`.write(obj as OverdraftModel?, parcel, parcelFlags, identityMap)
            }
            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                val obj = FieldAccessor.getField(CardInfoModel.OverdraftInfoModel::class.java, `object`, (out[0] as String).intern())
                parcel.writeString(obj as String?)
            }
            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                val obj = FieldAccessor.getField(CardInfoModel.OverdraftInfoModel::class.java, `object`, (out[0] as String).intern())
                // Only the enum constant's name is written; a null field becomes a null string.
                val s = (obj as OverdraftType?)?.name
                parcel.writeString(s)
            }
            run {
                FieldAccessor.TypeHolder<List<String>>()
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                val obj = FieldAccessor.getGenericField(CardInfoModel.OverdraftInfoModel::class.java, `object`, (out[0] as String).intern())
                // -1 marks a null list, which read turns back into a null list; an empty list
                // writes 0 and reads back as an empty one.
                if (obj == null) {
                    parcel.writeInt(-1)
                } else {
                    FieldAccessor.TypeHolder<List<String>>()
                    val sizeOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 0, sizeOut)
                    // For a two-element list this writes 2 followed by the two strings, which read
                    // consumes as one count plus that many readString calls.
                    parcel.writeInt((FieldAccessor.getGenericField(CardInfoModel.OverdraftInfoModel::class.java, `object`, (sizeOut[0] as String).intern()) as List<*>).size)
                    FieldAccessor.TypeHolder<List<String>>()
                    val itemsOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 0, itemsOut)
                    for (otherItem in FieldAccessor.getGenericField(CardInfoModel.OverdraftInfoModel::class.java, `object`, (itemsOut[0] as String).intern()) as List<*>) {
                        parcel.writeString(otherItem as String?)
                    }
                }
            }
        }

        // Decodes an obfuscated character sequence and stores the resulting string in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.prepare(decodeKey xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            // The first four decoded characters act only as a mixing key: each character from
            // index 4 on is XORed with decoded[index % 4], then passed with its offset and
            // decodeKey to a reflectively loaded method whose result replaces it.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = decodeKey
                try {
                    val args = arrayOf<Any?>(mixed, shift, key)
                    // Methods are cached under fixed integer keys, so the class lookup and
                    // getMethod happen only on the first call for each key.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    decoded[position] = (method as Method).invoke(null, *args) as Char
                    val stepArgs = arrayOf<Any?>(state, state)
                    var step = ReflectionCache.methodCache.get(-551961777)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, step)
                    }
                    (step as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying exception to callers.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four leading key characters are dropped from the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: ParcelIdentityMap): CardInfoModel.OverdraftInfoModel? {
            val parcelableId = parcel.readInt()
            // A known identifier either refers to an object still under construction, which is
            // rejected, or to a finished one, which is returned without reading further data.
            if (identityMap.read(parcelableId)) {
                if (identityMap.isReserved(parcelableId)) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 0, out)
                    throw ParcelerRuntimeException((out[0] as String).intern())
                } else {
                    return identityMap.write(parcelableId) as CardInfoModel.OverdraftInfoModel?
                }
            }
            // A slot is reserved before the fields are read, so nested reads receive their own,
            // distinct identifiers.
            val reservation: Int = identityMap.read()
            val rawData = parcel.readString()
            val parcelableWrapper = `OverdraftModel$$Parcelable`.read(parcel, identityMap)
            val bank = parcel.readString()
            val kind: String?
            val type: OverdraftType?
            kind = parcel.readString()
            // valueOf throws IllegalArgumentException if the name does not match a current
            // OverdraftType constant.
            type = if (kind != null) OverdraftType.valueOf(kind) else null
            val regionCodesSize = parcel.readInt()
            var regionCodes: MutableList<String?>? = null
            // A negative count, as written for a null list, leaves regionCodes null.
            if (regionCodesSize >= 0) {
                regionCodes = ArrayList(regionCodesSize)
                for (j in 0 until regionCodesSize) {
                    val otherItem = parcel.readString()
                    regionCodes.add(otherItem)
                }
            }
            val `object` = CardInfoModel.OverdraftInfoModel(rawData, parcelableWrapper, bank, type, regionCodes)
            // The finished object is stored under both the reserved slot and the identifier read
            // from the parcel, so later references through either one resolve to this instance.
            identityMap.put(reservation, `object`)
            identityMap.put(parcelableId, `object`)
            return `object`
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = -1315641891954879994L
        }
    }
}
