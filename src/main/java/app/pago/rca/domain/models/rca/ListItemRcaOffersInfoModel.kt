/*
 * Holds the data for one offers-info list cell and moves it across Android Parcels, with Creator
 * rebuilding an instance by reading fields in the same order writeToParcel writes them. The
 * companion sets a key array and the CREATOR field when it is initialised, and toString ends its
 * text with a string produced by decrypt. decrypt runs a 16-round block routine, and both it and
 * the key transform before it go through methods found by reflection and stored in
 * ReflectionCache.methodCache under fixed int keys.
 */
package app.pago.rca.domain.models.rca

import android.os.Parcel
import android.os.Parcelable
import common.BaseListItem
import common.CipherState
import common.ReflectionCache
import java.lang.reflect.Method

/**
 * Being a data class, equals and hashCode cover all five constructor fields; only toString is
 * overridden below.
 */
data class ListItemRcaOffersInfoModel(
    val hasActiveRca: Boolean,
    val infoBannerModel: RcaOffersInfoBannerModel,
    val rcaExpirationDate: Long,
    val appOrEmailText: String,
    val cellInfoText: String
) : BaseListItem("RcaOffersInfoCell"), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (hasActiveRca) 1 else 0)
        // The banner writes its fields inline, so its CREATOR must read them back at this exact
        // point, between the flag and the expiry Long.
        infoBannerModel.writeToParcel(parcel, flags)
        parcel.writeLong(rcaExpirationDate)
        parcel.writeString(appOrEmailText)
        parcel.writeString(cellInfoText)
    }

    override fun toString(): String {
        val builder = StringBuilder("ListItemRcaOffersInfoModel(hasActiveRca=").append(hasActiveRca)
            .append(", infoBannerModel=").append(infoBannerModel).append(", rcaExpirationDate=")
            .append(rcaExpirationDate).append(", appOrEmailText=").append(appOrEmailText).append(", cellInfoText=")
            .append(cellInfoText)
        // The closing text after cellInfoText is not a literal: decrypt turns two ints into one
        // block, length 1 keeps only its first char, and intern returns the pooled copy.
        return builder.append(decrypt(intArrayOf(-1310661845, -2063687379), 1).intern()).toString()
    }

    class Creator : Parcelable.Creator<ListItemRcaOffersInfoModel> {
        override fun newArray(size: Int): Array<ListItemRcaOffersInfoModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ListItemRcaOffersInfoModel {
            // Arguments are read left to right, matching the write order: Int, banner fields,
            // Long, then two Strings that were written from non-null fields.
            val hasActiveRca = parcel.readInt() != 0
            return ListItemRcaOffersInfoModel(
                hasActiveRca,
                RcaOffersInfoBannerModel.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
    }

    companion object {
        private lateinit var cipherKey: IntArray
        private val nameBytes = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<ListItemRcaOffersInfoModel>

        /**
         * initKey runs before CREATOR is set, so cipherKey is assigned by the time decrypt reads
         * it.
         */
        init {
            initKey()
            CREATOR = Creator()
        }

        internal fun initKey() {
            cipherKey = intArrayOf()
        }

        // Looks up a reflective method (cached by key) and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // Each call site uses its own int key in the shared cache; lookup runs only on a
                // miss, and later calls reuse the stored Method.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // A null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException, so
                // unwrapping the cause gives callers the original error; errors with no cause are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun transformKey(key: IntArray): IntArray {
            // Each int is mapped on its own, so the result has the same length as key.
            val result = IntArray(key.size)
            for (i in key.indices) {
                result[i] = invokeCached(-1907295932, arrayOf<Any?>(key[i])) {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Int
            }
            return result
        }

        // Block decryption of an encoded string: each pair of ints is one 64-bit block
        // run through 16 Feistel rounds and yields four chars.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per input int: a block starting at data position i fills output[2i]
            // through output[2i+3].
            val output = CharArray(data.size * 2)
            val transformed = transformKey(cipherKey)
            val roundKeys = IntArray(transformed.size)
            System.arraycopy(transformKey(cipherKey), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // No statement in the loop assigns state.index directly, so progress through data
            // depends on the reflective calls that receive state.
            while (state.index < data.size) {
                // Each int is split into high and low 16 bits, e.g. 0x00410042 gives chars 0x0041
                // and 0x0042, and the recombination below restores the same 32 bits.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.processKey(roundKeys)
                for (round in 0 until 16) {
                    // Rounds read roundKeys[0] to [15] and the final step reads [16] and [17], so
                    // at least 18 entries are needed.
                    state.left = state.left xor roundKeys[round]
                    val mixed = invokeCached(
                        -1961624268,
                        arrayOf<Any?>(state, CipherState.roundFunction(state.left), state, state)
                    ) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    // Each round the old right becomes left and the mixed value becomes right.
                    state.left = state.right
                    state.right = mixed
                }
                // This swap undoes the one made in the last round before the final key xors.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.processKey(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // length cuts the output, so it must not exceed data.size * 2.
            return String(output, 0, length)
        }

        private fun decodeName(seed: Int, length: Short, offset: Byte): String {
            // The first byte comes from offset alone; each later byte is the previous one minus
            // nameBytes[source], with source starting at 4 - seed * 3.
            var value = offset * 4 + 103
            var index = -1
            // length 0 gives one byte, while a positive length makes the size negative and
            // ByteArray throws NegativeArraySizeException.
            val size = 1 - length * 4
            var source = 4 - seed * 3
            val bytes = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                // index starts at -1 and is raised first, so byte 0 is written before any table
                // read.
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff reads each byte as unsigned, so byte -1 becomes char 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -bytes[source]
                source++
            }
        }
    }
}
