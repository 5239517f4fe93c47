/*
 * Wraps a LoanExtraInformationModel so it can cross Android Parcel boundaries, writing and reading
 * its four string properties with identity tracking through a ParcelQuery. writeToParcel and
 * CREATOR delegate to the static write and read, and each top-level call starts a fresh
 * ParcelQuery. write emits an integer id first and adds the four strings only the first time a
 * model is seen; read mirrors that order, reserving an id before building the model and
 * registering it under both ids. Field names and the error message come from decodeString, which
 * runs a 16-round block transform over int pairs with keys passed through reflectively looked-up
 * methods.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import support.KeyState
import support.ParcelFieldAccessor
import shared.ParcelQuery
import support.ParcelableFactory
import support.ReflectionCache

class `LoanExtraInformationModel$$Parcelable`(private val loanExtraInformationModel: LoanExtraInformationModel) :
    Parcelable, ParcelableFactory {

    /**
     * Returns the instance given to the constructor, which unwraps the model after
     * createFromParcel.
     */
    override fun getParcel(): LoanExtraInformationModel {
        return loanExtraInformationModel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(loanExtraInformationModel, dest, flags, ParcelQuery())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`LoanExtraInformationModel$$Parcelable`> {
            override fun createFromParcel(source: Parcel) =
                `LoanExtraInformationModel$$Parcelable`(read(source, ParcelQuery()))

            override fun newArray(size: Int) = arrayOfNulls<`LoanExtraInformationModel$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(
            model: LoanExtraInformationModel,
            dest: Parcel,
            flags: Int,
            map: ParcelQuery
        ) {
            // A result of -1 means this ParcelQuery has not yet written the model; otherwise only
            // the earlier id is written, so a model reached twice is serialized once.
            val id = map.getKey(model)
            if (id == -1) {
                // The id from map.add must come before the fields, because read takes the first
                // int as the id before any strings.
                dest.writeInt(map.add(model))
                // These four writes must stay in the same order as the four readString calls in
                // read, which pass them by position to the constructor.
                dest.writeString(ParcelFieldAccessor.getField(LoanExtraInformationModel::class.java, model, decodeString(intArrayOf(), 13).intern()) as String?)
                dest.writeString(ParcelFieldAccessor.getField(LoanExtraInformationModel::class.java, model, decodeString(intArrayOf(), 17).intern()) as String?)
                dest.writeString(ParcelFieldAccessor.getField(LoanExtraInformationModel::class.java, model, decodeString(intArrayOf(), 15).intern()) as String?)
                dest.writeString(ParcelFieldAccessor.getField(LoanExtraInformationModel::class.java, model, decodeString(intArrayOf(), 16).intern()) as String?)
            } else {
                dest.writeInt(id)
            }
        }

        @JvmStatic
        fun read(source: Parcel, map: ParcelQuery): LoanExtraInformationModel {
            val modelId = source.readInt()
            return if (map.containsKey(modelId)) {
                // A reserved id has no finished model yet, so the read fails rather than returning
                // a model that is still being built.
                if (map.isReserved(modelId)) {
                    throw ParcelerRuntimeException(decodeString(intArrayOf(), 169).intern())
                }
                map.get(modelId) as LoanExtraInformationModel
            } else {
                // The id is reserved before the strings are read, and the result is stored under
                // both the new id and the incoming one so later back-references resolve through
                // map.get.
                val newId = map.reserve()
                LoanExtraInformationModel(
                    maritalStatus = source.readString(),
                    residentialStatus = source.readString(),
                    educationStatus = source.readString(),
                    professionStatus = source.readString()
                ).also {
                    map.put(newId, it)
                    map.put(modelId, it)
                }
            }
        }

        /**
         * When non-null, each entry is passed through a reflected single-int method before use;
         * decodeString needs at least 18 resulting entries because rounds use indices 0 to 17.
         */
        private var decodeKey: IntArray? = intArrayOf()

        private val methodNameBytes = byteArrayOf()

        // Decodes a string stored as pairs of encoded ints, four chars per pair.
        private fun decodeString(encoded: IntArray, length: Int): String {
            val state = KeyState()
            val block = CharArray(4)
            // Each int yields two chars and length trims the result, so length must not exceed
            // encoded.size * 2; for example, 4 ints give 8 chars and a length of 5 keeps the first
            // 5.
            val chars = CharArray(encoded.size * 2)
            var key = decodeKey
            if (key != null) {
                val mapped = IntArray(key.size)
                for (i in key.indices) {
                    mapped[i] = try {
                        var method = ReflectionCache.cache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key = mapped
            }
            // Both passes map decodeKey the same way, but roundKeys is filled from the second
            // copy.
            val roundKeys = IntArray(key!!.size)
            var keyCopy = decodeKey
            if (keyCopy != null) {
                val mapped = IntArray(keyCopy.size)
                for (i in keyCopy.indices) {
                    mapped[i] = try {
                        var method = ReflectionCache.cache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keyCopy[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keyCopy = mapped
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each step reads encoded[index] and encoded[index + 1], so encoded needs an even
            // size; nothing in this method advances state.index outside the reflected call at the
            // end of each block.
            while (state.index < encoded.size) {
                // Each int splits into high and low 16-bit chars, and left and right are rebuilt
                // from them, so each pair forms one 64-bit block.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKey changes roundKeys before and after every block, so consecutive blocks do
                // not share a key schedule.
                KeyState.mixKey(roundKeys)
                // Each round XORs left with its round key, scrambles it, and combines the result
                // reflectively into the new right, while the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = KeyState.scramble(state.left)
                    val result = try {
                        var method = ReflectionCache.cache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The swap undoes the exchange from the last round, then keys 16 and 17 are XORed
                // into the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                KeyState.mixKey(roundKeys)
                // Block chars land at index * 2 onward, matching two output chars per input int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.cache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 0, length)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(base: Int, start: Short, size: Byte): String {
            val table = methodNameBytes
            var position = start * 4 + 4
            val length = 1 - size * 4
            var value = base * 3 + 103
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[position]
                index = next
                position++
                value += step
            }
        }
    }
}
