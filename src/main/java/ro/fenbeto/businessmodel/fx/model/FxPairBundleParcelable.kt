/*
 * Wraps FxPairBundle as an Android Parcelable using Parceler's identity scheme. write puts an
 * identity int into the parcel and, only the first time an instance is seen, its two fields read
 * by reflection. read consumes the parcel in the same order and hands back an instance already in
 * the IdentityRegistry when the identity is known. Each top-level write or read starts from a new
 * registry. Field names and error text come from decode, a pair cipher over a grid built from the
 * transformed alphabet. decode relies on transformChar and on invokeCached, which stores reflected
 * methods in the shared ReflectionCache.methods map.
 */
package ro.fenbeto.businessmodel.fx.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import common.FieldAccess
import common.IdentityRegistry
import common.PairDecodeState
import common.ParcelWrapper
import common.ReflectionCache

import org.parceler.ParcelerRuntimeException

class `FxPairBundle$$Parcelable`(

    private var fxPairBundle: FxPairBundle?
) : Parcelable, ParcelWrapper<FxPairBundle> {

    /**
     * Returns the wrapped bundle, which may be null.
     */
    override fun getParcel(): FxPairBundle? = fxPairBundle

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new registry per top-level write keeps identity numbers from leaking between separate
        // parcels.
        write(fxPairBundle, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    companion object {
        private const val GRID_KEY = '\u54b2'
        private val alphabet = charArrayOf()
        private val NAME_BYTES = byteArrayOf()

        @JvmField
        val CREATOR = object : Parcelable.Creator<`FxPairBundle$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FxPairBundle$$Parcelable` {
                // A new registry per read mirrors writeToParcel, so the identities written are
                // resolved from an empty state.
                return `FxPairBundle$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`FxPairBundle$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(input: FxPairBundle?, parcel: Parcel, flags: Int, wrapperFor: IdentityRegistry) {
            // keyOf returns -1 for an instance not yet written. That case writes the id from add
            // followed by both strings. A repeated instance writes only its existing id, so read
            // must take the id first and read strings only for unknown ids.
            val identity = wrapperFor.keyOf(input)
            if (identity == -1) {
                parcel.writeInt(wrapperFor.add(input))
                // The two fields are written in a fixed order, and read passes them to the
                // constructor in that same order, so these two lines must not be swapped.
                parcel.writeString(FieldAccess.getField(FxPairBundle::class.java, input, decode(75, 11, charArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccess.getField(FxPairBundle::class.java, input, decode(52, 12, charArrayOf()).intern()) as String?)
                return
            }
            parcel.writeInt(identity)
        }

        @JvmStatic
        fun read(parcel: Parcel, wrapperFor: IdentityRegistry): FxPairBundle? {
            val value = parcel.readInt()
            // If the id is known but still marked reserved, read throws ParcelerRuntimeException.
            // Otherwise it returns the stored instance, so a bundle written twice in one parcel
            // comes back as one object.
            if (wrapperFor.containsKey(value)) {
                if (wrapperFor.isReserved(value)) {
                    throw ParcelerRuntimeException(decode(105, 169, charArrayOf()).intern())
                }
                return wrapperFor.get(value) as FxPairBundle?
            }
            // A slot is reserved before the fields are read, and the finished instance is stored
            // under both that slot and the written id.
            val typeData = wrapperFor.reserve()
            // A null string in the parcel fails here with NullPointerException, because the
            // constructor takes non-null strings.
            val identity2 = parcel.readString()!!
            val identity3 = parcel.readString()!!
            val instance = FxPairBundle(identity2, identity3)
            wrapperFor.put(typeData, instance)
            wrapperFor.put(value, instance)
            return instance
        }

        // Decodes a string with a pair cipher over an alphabet transformed at runtime.
        private fun decode(key: Byte, length: Int, encoded: CharArray): String {
            val state = PairDecodeState()
            val grid = CharArray(alphabet.size)
            for (i in alphabet.indices) {
                grid[i] = transformChar(alphabet[i])
            }
            // The transformed GRID_KEY gives the grid side length. Positions in grid are flattened
            // as row × gridSize + column.
            val gridSize = transformChar(GRID_KEY).code
            val result = CharArray(length)
            var count = length
            // With an odd length, the last char is only shifted by key. For example, length 5
            // leaves count 4, so result[4] = encoded[4] − key and the pairs are (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                result[count] = (encoded[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two identical chars cannot be placed on the grid as a pair, so each is only
                    // shifted by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The resolved method receives state and gridSize, and its Int result is
                        // compared with state.secondColumn. The branches below then read the row
                        // and column fields held in state.
                        val column = invokeCached(-40273166, {
                            (ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeName(0, 0, 0), Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                        }, state, state, gridSize, state, state, gridSize, state, state, gridSize, state, state, gridSize, state) as Int
                        if (column == state.secondColumn) {
                            // Both chars sit in the same column.
                            val firstIndex = invokeCached(2034981593, {
                                (ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeName(0, 2, 0), Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, gridSize, gridSize, state, state, gridSize, gridSize, state, gridSize, state) as Int
                            // This is the flattened grid index. For example, row 2, column 3 and
                            // gridSize 5 give 13.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both chars sit in the same row: step one column back.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            // Adding gridSize before subtracting keeps the result non-negative.
                            // For example, column 0 with gridSize 5 becomes (0 + 5 − 1) % 5 = 4,
                            // wrapping to the last column.
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            result[state.index] = grid[state.firstRow * gridSize + state.firstColumn]
                            result[state.index + 1] = grid[state.secondRow * gridSize + state.secondColumn]
                        } else {
                            // Opposite corners of the rectangle.
                            result[state.index] = grid[state.firstRow * gridSize + state.secondColumn]
                            // The two chars trade columns and keep their own rows.
                            result[state.index + 1] = grid[state.secondRow * gridSize + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // Every char, including the odd tail and shifted equal pairs, is XORed with 0x359a
                // as the last step. A 16-bit mask keeps each result inside the Char range.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private fun transformChar(c: Char): Char {
            // Looks up and caches a one-argument static method, then casts its result to Char.
            // decode uses it both for each alphabet entry and for GRID_KEY.
            return invokeCached(592732776, {
                (ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
            }, c.code) as Char
        }

        // Looks up a static method once, caches it and invokes it; failures surface as their cause.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // InvocationTargetException is unwrapped here, so callers see the target's own
                // exception.
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES.
        private fun decodeName(lengthSeed: Int, valueSeed: Byte, indexSeed: Short): String {
            val bytes = NAME_BYTES
            // Every call passes lengthSeed 0, which gives length 1, so the loop exits after the
            // first write and the name is the single char valueSeed + 65. For example, valueSeed 2
            // gives code 67.
            val length = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 2
            var value = valueSeed + 65
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    break
                }
                // This step is reached only when length exceeds 1. Each following char then adds
                // the next table byte to the running value.
                value += bytes[index]
                position++
                index++
            }
            // Masking each byte with 0xff keeps it in 0..255 before it becomes a Char.
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
