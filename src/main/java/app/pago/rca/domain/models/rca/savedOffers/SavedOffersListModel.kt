/*
 * Holds one saved-offers list entry as an immutable Parcelable value: a request UUID, two long
 * values, an int period, and a nullable registration number and owner email. writeToParcel and
 * Creator.createFromParcel move the six fields in one fixed order, so the two must always change
 * together. toString ends with a suffix built at run time by decode. decode rebuilds a character
 * table through static methods found by reflection, looked up by fixed integer keys in
 * ReflectionCache and stored there after the first lookup. The companion init fills cipherTable
 * and tableWidth before any of this runs.
 */
package app.pago.rca.domain.models.rca.savedOffers

import android.os.Parcel
import android.os.Parcelable
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

data class SavedOffersListModel(
    val requestUuid: String,
    val date: Long,
    val period: Int,
    val registrationNumber: String?,
    val offersStartDate: Long,
    val ownerEmail: String?,
): Parcelable {

    /**
     * The write order here is String, Long, Int, nullable String, Long, nullable String;
     * createFromParcel reads back by position, so any reordering breaks unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestUuid)
        parcel.writeLong(date)
        parcel.writeInt(period)
        parcel.writeString(registrationNumber)
        parcel.writeLong(offersStartDate)
        parcel.writeString(ownerEmail)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The closing suffix comes from decode rather than a literal, and intern() returns the
        // pooled instance of that string.
        return StringBuilder("SavedOffersListModel(requestUuid=").append(requestUuid)
            .append(", date=").append(date)
            .append(", period=").append(period)
            .append(", registrationNumber=").append(registrationNumber)
            .append(", offersStartDate=").append(offersStartDate)
            .append(", ownerEmail=").append(ownerEmail)
            .append(decode(26, 1, charArrayOf('\u35cd')).intern())
            .toString()
    }

    /**
     * CREATOR uses this class to rebuild instances from parcels.
     */
    class Creator : Parcelable.Creator<SavedOffersListModel> {
        override fun newArray(size: Int): Array<SavedOffersListModel?> {
            // The array has the requested size with every slot set to null, as the
            // Parcelable.Creator contract expects.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SavedOffersListModel {
            // Arguments are read in writeToParcel order; requestUuid goes through !! because the
            // constructor needs a non-null String, while the two nullable strings pass through as
            // they are.
            return SavedOffersListModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }
    }

    companion object {
        /**
         * When this is null, decode reuses the null reference instead of building a transformed
         * copy.
         */
        private var cipherTable: CharArray? = null
        private var tableWidth: Char = 0.toChar()
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * This block is declared before CREATOR, so the table is set up before the creator field
         * is initialised.
         */
        init {
            initCipherTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SavedOffersListModel> = Creator()

        private fun initCipherTable() {
            cipherTable = charArrayOf('\u6107')
            tableWidth = '\u54b5'
        }

        // Decodes a string stored as a digraph cipher over the transformed character table.
        private fun decode(shift: Byte, length: Int, encoded: CharArray): String {
            // The same state object is passed to lookupColumn and lookupIndex, and the branches
            // below read firstRow, secondRow, firstColumn and secondColumn from it after the
            // lookup.
            val state = CipherState()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                // Every table character goes through transformChar into a fresh array, so
                // cipherTable itself stays unchanged between calls.
                table = CharArray(source.size)
                for (position in source.indices) {
                    table[position] = transformChar(source[position])
                }
            } else {
                table = source
            }
            // The width is transformed in the same way and then sets the row length for the
            // row-major index row * width + column.
            val width = transformChar(tableWidth).code
            val result = CharArray(length)
            var pairedLength = length
            // An odd trailing character is only shifted.
            if (pairedLength % 2 != 0) {
                // For a length of 5, the pairs at 0 and 2 are handled below and index 4 is only
                // shifted; for a length of 1, as in toString, the pair loop is skipped entirely.
                pairedLength--
                result[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of identical characters is not looked up in the table; both
                    // characters are simply shifted down.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // Comparing the lookup result with secondColumn picks one of three table
                        // rules for this pair.
                        val column = lookupColumn(state, width)
                        if (column == state.secondColumn) {
                            val firstIndex = lookupIndex(state, width)
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            result[state.index] = table!![state.firstRow * width + state.firstColumn]
                            result[state.index + 1] = table[state.secondRow * width + state.secondColumn]
                        } else {
                            // Otherwise the pair takes the opposite corners of its rectangle: each
                            // character keeps its own row and takes the other's column.
                            result[state.index] = table!![state.firstRow * width + state.secondColumn]
                            result[state.index + 1] = table[state.secondRow * width + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in result.indices) {
                // The mask is applied to every output character, including the ones that were only
                // shifted.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private fun transformChar(value: Char): Char {
            // On a cache miss, the owner class is loaded and its method is resolved and stored
            // under the same key, so reflection lookup happens only once. invoke is called with a
            // null receiver, so the method must be static.
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Unwrapping cause makes callers see the exception thrown by the target method
                // instead of the reflective wrapper.
                throw e.cause ?: e
            }
        }

        private fun lookupColumn(state: CipherState, width: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-40273166)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    // The thirteen parameter types must match the invoke arguments position by
                    // position, where each object slot gets state and each int slot gets width.
                    method = owner.getMethod(
                        methodName(0, 0x35, -1),
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    )
                    ReflectionCache.methods.put(-40273166, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, state, state, width, state,
                    state, width, state, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun lookupIndex(state: CipherState, width: Int): Int {
            try {
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    // The eleven parameter types here line up with the state and width arguments
                    // passed to invoke below.
                    method = owner.getMethod(
                        methodName(0, 0x33, -1),
                        objectType, objectType, intType, intType, objectType, objectType,
                        intType, intType, objectType, intType, objectType
                    )
                    ReflectionCache.methods.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, width, state, state,
                    width, width, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the offset and the byte differences in methodNameBytes.
        private fun methodName(count: Int, offset: Int, start: Short): String {
            var position = start + 4
            // With count 0, as in every call here, size is 1, so the loop writes a single byte and
            // returns before methodNameBytes is ever indexed.
            val size = count * 3 + 1
            val source = methodNameBytes
            var value = 118 - offset
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps negative bytes to codes 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -source[position]
                index = next
            }
        }
    }
}
