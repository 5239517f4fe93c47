/*
 * Writes HealthParametersModel to an Android Parcel and reads it back, using Parceler's identity
 * scheme: a model met twice in one pass is stored once, and later as a back reference.
 * writeToParcel and CREATOR each start a pass with a fresh IdentityRegistry. write gets the four
 * fields through FieldReader by decoded field names and writes them in a fixed order that read
 * must follow. Those names and the error text come from decode, which reverses a grid-based pair
 * substitution over a table built by mapping alphabet through a reflectively found char method,
 * then XORs each char with 0x359a.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import core.DynamicLoader
import core.FieldReader
import core.HealthParameter
import core.IdentityRegistry
import o.LivenessChallengesDrawerFactory
import core.PairCipherState
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one model so it can travel as a Parcelable; getParcel returns the wrapped instance, which
 * on read is a newly built one.
 */
class `HealthParametersModel$$Parcelable`(private var healthParametersModel: HealthParametersModel) : Parcelable,
    LivenessChallengesDrawerFactory<HealthParametersModel> {
    override fun getParcel(): HealthParametersModel = healthParametersModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(healthParametersModel, parcel, flags, IdentityRegistry())
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Source chars of the substitution grid; decode maps each one through transformChar into a
         * table laid out row-major, width columns per row.
         */
        private var alphabet = charArrayOf()

        /**
         * Encoded grid width; decode uses transformChar(tableWidth).code as the real width.
         */
        private var tableWidth = '\u54b2'

        /**
         * Difference bytes that decodeName subtracts one by one.
         */
        private val nameBytes = byteArrayOf()

        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable contract requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`HealthParametersModel$$Parcelable`> =
            object : Parcelable.Creator<`HealthParametersModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `HealthParametersModel$$Parcelable` {
                    // A new registry per read means back references resolve only within this one
                    // parcel.
                    return `HealthParametersModel$$Parcelable`(read(parcel, IdentityRegistry()))
                }

                override fun newArray(size: Int): Array<`HealthParametersModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(model: HealthParametersModel, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
            // A model already written in this pass is written as its registry key alone; otherwise
            // add assigns a new key, that key is written, and the fields follow.
            val identity = identityMap.keyOf(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.add(model))
                // The enum goes out by name, and a null parameter writes a null string.
                val parameter = FieldReader.readField(HealthParametersModel::class.java, model,
                    decode(50, 9, charArrayOf()).intern()) as HealthParameter?
                parcel.writeString(parameter?.name)
                // The Boolean is written as the int 1 or 0.
                parcel.writeInt(if (FieldReader.readField(HealthParametersModel::class.java, model,
                        decode(9, 11, charArrayOf()).intern()) as Boolean) 1 else 0)
                parcel.writeString(FieldReader.readField(HealthParametersModel::class.java, model,
                    decode(12, 5, charArrayOf()).intern()) as String?)
                // The order parameter, isAvailable, value, endDateActivity must match read
                // exactly.
                parcel.writeLong(FieldReader.readField(HealthParametersModel::class.java, model,
                    decode(77, 15, charArrayOf()).intern()) as Long)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): HealthParametersModel {
            // A key already in the registry is a back reference. A reserved key means that model
            // is still being built, which raises ParcelerRuntimeException; any other known key
            // returns the earlier instance.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException(decode(36, 169, charArrayOf()).intern())
                }
                return identityMap.get(identity) as HealthParametersModel
            }
            // A slot is reserved before the fields are read; afterwards both the reservation and
            // the written key map to the finished model.
            val reservation = identityMap.reserve()
            val name = parcel.readString()
            // enumValueOf throws IllegalArgumentException for an unknown name. A null name leaves
            // parameter null, which the !! below then rejects with NullPointerException.
            val parameter = if (name == null) null else enumValueOf<HealthParameter>(name)
            // Any int other than 1 reads as false.
            val isAvailable = parcel.readInt() == 1
            val value = parcel.readString()
            val endDateActivity = parcel.readLong()
            val model = HealthParametersModel(parameter!!, isAvailable, value!!, endDateActivity)
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        // Reflective failures surface with their underlying cause
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective InvocationTargetException, or the Throwable
                // itself when it has no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same DynamicLoader.cache as the other model class, so the int keys of the two
         * classes must not collide.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = DynamicLoader.cache.get(key)
            if (method == null) {
                method = lookup()
                DynamicLoader.cache.put(key, method)
            }
            return method as Method
        }

        /**
         * Maps one char through a static int-to-char method resolved once under key 592732776; the
         * method name comes from decodeName, seeded from nameBytes[2].
         */
        private fun transformChar(value: Char): Char {
            return unwrapped {
                cachedMethod(592732776) {
                    val first = nameBytes[2]
                    val second = (first + 1).toByte()
                    (DynamicLoader.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                        decodeName(first.toInt(), second.toShort(), second.toShort()), Int::class.javaPrimitiveType)
                }.invoke(null, value.code) as Char
            }
        }

        // Decodes text encoded pairwise against a character grid, then unmasks every char
        private fun decode(key: Byte, length: Int, data: CharArray): String {
            var size = length
            val state = PairCipherState()
            val source = alphabet
            // The table is rebuilt from alphabet on every decode call.
            val table = CharArray(source.size)
            for (i in source.indices) {
                table[i] = transformChar(source[i])
            }
            val width = transformChar(tableWidth).code
            val result = CharArray(size)
            // An odd length leaves the last char unpaired, and only key is subtracted from it;
            // length 9 handles data[8] this way and pairs indices 0 to 7.
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - key).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal chars is not substituted; key is just subtracted from both.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The reflective call fills state's rows and columns for the pair against
                        // the grid width, and returns a column value that is compared with
                        // secondColumn to pick the case.
                        val column = unwrapped {
                            cachedMethod(-40273166) {
                                val first = nameBytes[2]
                                val second = (first + 1).toByte()
                                (DynamicLoader.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    decodeName(first.toInt(), second.toShort(), (second.toInt() or 0x35).toByte().toShort()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                            }.invoke(null, state, state, width, state, state, width, state, state, width, state, state,
                                width, state) as Int
                        }
                        // Same column: a second reflective call gives the first position, and the
                        // second char is read at secondRow*width+secondColumn.
                        if (column == state.secondColumn) {
                            val position = unwrapped {
                                cachedMethod(2034981593) {
                                    val first = nameBytes[2]
                                    val second = (first + 1).toByte()
                                    (DynamicLoader.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        decodeName(first.toInt(), second.toShort(), (second.toInt() or 0x33).toByte().toShort()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                }.invoke(null, state, state, width, width, state, state, width, width, state, width,
                                    state) as Int
                            }
                            val other = state.secondRow * width + state.secondColumn
                            result[state.index] = table[position]
                            result[state.index + 1] = table[other]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise the pair takes the opposite corners of its rectangle: each
                            // char keeps its own row and takes the other char's column.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every char after substitution, including the unpaired tail and
            // equal pairs.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a name from running differences over nameBytes
        private fun decodeName(start: Int, count: Short, seed: Short): String {
            // The first byte is 118-seed, and each later byte subtracts the next nameBytes entry.
            // Reading starts at start+5 because position is incremented before each use. The
            // length is 1-count*3, so count must be zero or negative; count -2 gives seven bytes.
            var value = 118 - seed
            val length = 1 - count * 3
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                index++
                value += -nameBytes[position]
            }
            // Each byte becomes the char with the same unsigned value
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
