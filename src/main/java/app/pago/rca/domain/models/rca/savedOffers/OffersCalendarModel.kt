/*
 * Holds the car, owner and offer-start fields for a saved-offers calendar and carries them across
 * Android process boundaries as a Parcelable. writeToParcel writes the five nullable strings and
 * then the long, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together. toString lists every field and appends a suffix built at runtime by
 * decodeString. decodeString resolves helper methods by reflection, caches them in
 * ReflectionCache.methodCache, and rebuilds characters from the companion's mutable tables, which
 * every call shares.
 */
package app.pago.rca.domain.models.rca.savedOffers

import android.os.Parcel
import android.os.Parcelable
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * equals, hashCode and copy are generated from all six constructor properties, while toString is
 * overridden below.
 */
data class OffersCalendarModel(
    val carUuid: String?,
    val registrationNumber: String?,
    val ownerUuid: String?,
    val legalEntityUuid: String?,
    val ownerEmail: String?,
    val currentOffersStartDate: Long
) : Parcelable {

    /**
     * The order here is the wire format read by createFromParcel, and writeString accepts null, so
     * absent fields come back as null; flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carUuid)
        parcel.writeString(registrationNumber)
        parcel.writeString(ownerUuid)
        parcel.writeString(legalEntityUuid)
        parcel.writeString(ownerEmail)
        parcel.writeLong(currentOffersStartDate)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder("OffersCalendarModel(carUuid=").append(carUuid)
            .append(", registrationNumber=").append(registrationNumber).append(", ownerUuid=").append(ownerUuid)
            .append(", legalEntityUuid=").append(legalEntityUuid).append(", ownerEmail=").append(ownerEmail)
            .append(", currentOffersStartDate=").append(currentOffersStartDate)
            .append(decodeString(-1584077807, -42, 1959487966, 0, -43).intern())
            .toString()
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; reading the long before the
     * strings would misalign every field.
     */
    class Creator : Parcelable.Creator<OffersCalendarModel> {
        override fun createFromParcel(parcel: Parcel): OffersCalendarModel {
            return OffersCalendarModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        /**
         * Elements stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<OffersCalendarModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<OffersCalendarModel> = Creator()
        /**
         * Table entries and offsets are XORed with MASK before use, and only the low bits survive
         * the narrowing to Int, Byte or Short.
         */
        private const val MASK = 0x264559edf55e2f5eL
        /**
         * Read only on the branches taken when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var offsetA: Int = 2120923516.toInt()
        private var offsetB: Int = -178376844
        private var counterA: Int = -1422576826.toInt()
        private var byteTable: ByteArray? = byteArrayOf((-119).toByte(), )
        private val encodedData: ByteArray = byteArrayOf()

        // Decodes an obfuscated string constant, resolving the helper methods reflectively.
        private fun decodeString(key: Int, xorValue: Byte, start: Int, shift: Short, seedKey: Int): String {
            // The result is an empty string whenever the computed length is zero or negative.
            val state = DecoderState()
            val builder = StringBuilder()
            val offset = offsetB
            var length: Int
            try {
                // Each helper Method is resolved once and stored under a fixed integer key, so
                // later calls skip the reflective lookup.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = type.getMethod(decodeMemberName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                // A return of -1 means the length must instead be derived from the tables below.
                length = (method as Method).invoke(null, seedKey, offset) as Int
            } catch (e: Throwable) {
                // Rethrows the cause so callers see the helper's own exception rather than the
                // reflective wrapper.
                throw e.cause ?: e
            }
            // Besides choosing the fallback, this flag shifts the starting index by one at the
            // index calculation below.
            val unresolved = length == -1
            if (unresolved) {
                var table = byteTable
                if (table != null) {
                    // Each byte passes through a one-argument reflective helper, and the copy
                    // replaces the local table, while later reads still index byteTable itself.
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        val value: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = type.getMethod(decodeMemberName(0, 1, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            value = (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable!!
                    val position: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = type.getMethod(decodeMemberName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        position = (method as Method).invoke(null, start, offsetA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked byte plus the unmasked offsetB is narrowed to a byte, so this
                    // length falls between -128 and 127.
                    length = ((source[position].toLong() xor MASK).toInt().toByte() + (offsetB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetA.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() + (offsetB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read from this index backwards, because the loop below uses
                // state.index--.
                state.index = start + length - 2 + (offsetA.toLong() xor MASK).toInt() + (if (unresolved) 1 else 0)
                val result: Any?
                try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = encodedData.size.toByte()
                        method = type.getMethod(
                            decodeMemberName(0, size, (size - 4).toByte().toInt()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    // The helper receives the state, key, counterA and builder and returns a
                    // StringBuilder, to which the first character in state.current is appended.
                    result = (method as Method).invoke(null, state, key, counterA, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is added to the code of the one before it, so previous must
                // be seeded here.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                val hasTable = table != null
                // The counter starts at 1 because one character is already appended, which gives
                // length characters in total.
                state.counter = 1
                while (state.counter < length) {
                    if (hasTable) {
                        // For example, if the unmasked entry plus shift narrows to 3, xorValue is
                        // 1 and the previous character is 'A' (65), then 3 xor 1 = 2 and the
                        // result is 67, 'C'.
                        state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorValue.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorValue.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively resolved helper method.
        private fun decodeMemberName(sizeKey: Short, valueKey: Byte, positionKey: Int): String {
            // The first byte is derived from valueKey; every later byte is the previous one minus
            // the next step read from encodedData.
            var value = valueKey * 2 + 102
            // Each call here passes 0 for sizeKey, so size is 1, the first pass returns, and
            // source is never indexed.
            val size = 1 - sizeKey * 3
            val source = encodedData
            var position = positionKey * 2 + 4
            val buffer = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                position++
                value = last - value
            }
            while (true) {
                buffer[index] = value.toByte()
                if (index == last) {
                    // This constructor sets each char's high byte to 0, so bytes map to characters
                    // 0 to 255.
                    return java.lang.String(buffer, 0).toString()
                }
                index++
                val step = source[position]
                position++
                value += -step
            }
        }
    }
}
