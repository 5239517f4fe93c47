/*
 * This class lets an AcceptMoneyForm cross an Android Parcel. write records the object in a
 * ParcelQuery and emits its id. It then writes the two string and two BigDecimal fields through
 * reflective field access and hands the nested NonBTAuthenticationForm to its own Parcelable. read
 * consumes the same sequence in the same order. It registers the new instance in the ParcelQuery
 * so that a repeated id resolves to the existing object. The private decode and methodName helpers
 * supply the field names and error text, resolving helper methods through ReflectCache.
 */
package ro.fenbeto.businessmodel.p2p.request

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal

import shared.DecodeStateB
import shared.ParcelProvider
import shared.ParcelQuery
import shared.ParcelReflect
import shared.ReflectCache

import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null form; getParcel hands back exactly the instance given here.
 */
class `AcceptMoneyForm$$Parcelable`(
    private val parcel: AcceptMoneyForm?
) : Parcelable, ParcelProvider<AcceptMoneyForm> {
    override fun getParcel(): AcceptMoneyForm? = parcel

    /**
     * Every call starts a fresh ParcelQuery, so instances are shared by id only within a single
     * writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `AcceptMoneyForm$$Parcelable`.write(this.parcel, parcel, flags, ParcelQuery())
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents() =
            0

    companion object {
        private val methodNameData = byteArrayOf()
        private val encodedGrid = charArrayOf()
        private val encodedGridSize = '\u54b2'

        @JvmField val CREATOR = object : Parcelable.Creator<`AcceptMoneyForm$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `AcceptMoneyForm$$Parcelable`(read(parcel, ParcelQuery()))
            override fun newArray(size: Int) = arrayOfNulls<`AcceptMoneyForm$$Parcelable`>(size)
        }

        /**
         * Must consume exactly what write produced: an int id, then string, BigDecimal,
         * BigDecimal, string, then the nested form. A known id does not read a new object. If
         * ParcelQuery.contains also matches, read throws ParcelerRuntimeException with a decoded
         * message; otherwise it returns the instance already stored under that id.
         */
        @JvmStatic
        fun read(parcel: Parcel, __parcelQuery: ParcelQuery): AcceptMoneyForm? {
            val __handleTypeId = parcel.readInt()
            if (__parcelQuery.containsKey(__handleTypeId)) {
                if (__parcelQuery.contains(__handleTypeId)) {
                    val message = arrayOfNulls<Any>(1)
                    decode(5.toByte(), 169, charArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                return __parcelQuery.get(__handleTypeId) as AcceptMoneyForm?
            }

            // The constructor arguments follow the write order. A null read for either BigDecimal
            // stays null instead of falling back to the constructor default.
            val __handle = __parcelQuery.reserve()
            val acceptMoneyForm = AcceptMoneyForm(parcel.readString(), parcel.readSerializable() as BigDecimal?, parcel.readSerializable() as BigDecimal?, parcel.readString())
            // The new instance is registered under the reserved handle before the nested form is
            // read.
            __parcelQuery.register(__handle, acceptMoneyForm)
            acceptMoneyForm.nonBTAuthenticationRequestDto = `NonBTAuthenticationForm$$Parcelable`.read(parcel, __parcelQuery)
            // Registering under the id read at the start lets later occurrences of that id return
            // this same instance.
            __parcelQuery.register(__handleTypeId, acceptMoneyForm)
            return acceptMoneyForm
        }

        @JvmStatic
        fun write(acceptMoneyFormParcelable: AcceptMoneyForm?, parcel: Parcel, __parcelFlags: Int, __parcelQuery: ParcelQuery) {
            val __handle = __parcelQuery.keyOf(acceptMoneyFormParcelable)
            if (__handle == -1) {
                parcel.writeInt(__parcelQuery.put(acceptMoneyFormParcelable))
                // field names are stored encoded
                val fieldName = arrayOfNulls<Any>(1)
                decode(5.toByte(), 16, charArrayOf(), fieldName)
                parcel.writeString(ParcelReflect.getField(AcceptMoneyForm::class.java, acceptMoneyFormParcelable, (fieldName[0] as String).intern()) as String?)
                decode(57.toByte(), 3, charArrayOf(), fieldName)
                // BigDecimal implements Serializable, so the fee values go through
                // writeSerializable and come back through readSerializable.
                parcel.writeSerializable(ParcelReflect.getField(AcceptMoneyForm::class.java, acceptMoneyFormParcelable, (fieldName[0] as String).intern()) as Serializable?)
                decode(63.toByte(), 14, charArrayOf(), fieldName)
                parcel.writeSerializable(ParcelReflect.getField(AcceptMoneyForm::class.java, acceptMoneyFormParcelable, (fieldName[0] as String).intern()) as Serializable?)
                decode(119.toByte(), 19, charArrayOf(), fieldName)
                parcel.writeString(ParcelReflect.getField(AcceptMoneyForm::class.java, acceptMoneyFormParcelable, (fieldName[0] as String).intern()) as String?)
                // The nested form comes last, which matches the read side assigning it after
                // construction.
                `NonBTAuthenticationForm$$Parcelable`.write(acceptMoneyFormParcelable!!.nonBTAuthenticationRequestDto, parcel, __parcelFlags, __parcelQuery)
                return
            }

            parcel.writeInt(__handle)
        }

        /**
         * Returns exactly length chars. Each grid char is mapped through a reflective method into
         * letters, and encodedGridSize is mapped the same way to give the grid width. The input is
         * then handled two chars at a time, and every output char is XORed with 0x359a at the end.
         */
        private fun decode(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = DecodeStateB()
            val grid = encodedGrid
            val letters = CharArray(grid.size)
            for (i in grid.indices) {
                letters[i] = try {
                    var method = ReflectCache.methods.get(592732776)
                    if (method == null) {
                        val type = ReflectCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val nameSize: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(53.toByte(), nameSize.toInt(), nameSize, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, grid[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val width = try {
                // Uses the same cache key as the letters loop, so this Method has already been
                // resolved whenever the grid is not empty.
                var method = ReflectCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val nameSize: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    methodName(53.toByte(), nameSize.toInt(), nameSize, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, encodedGridSize.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code
            var remaining = length
            val result = CharArray(remaining)
            // An odd length leaves a final char with no partner; it is just shifted down. For
            // length 5, result[4] = data[4] - shift, and the pairs (0,1) and (2,3) go through the
            // loop below.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (data[remaining].code - shift).toChar()
            }
            // the remaining characters are decoded in pairs against the letter grid
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; each char is only
                    // shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = try {
                            var method = ReflectCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val nameOffset: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                methodName(nameOffset, nameOffset.toInt(), nameOffset, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(name[0] as String, objectType, objectType,
                                        intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType,
                                        objectType, intType, objectType)
                                ReflectCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width,
                                    state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The reflective call returns a column and also sets the row and column
                        // fields on state that the three branches below read.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val nameOffset: Byte = 2
                                    val nameSize = (nameOffset - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(nameOffset, nameSize.toInt(), nameSize, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(name[0] as String, objectType,
                                            objectType, intType, intType, objectType,
                                            objectType, intType, intType, objectType,
                                            intType, objectType)
                                    ReflectCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state,
                                        state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A grid cell's index is row * width + column, as in letters.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = letters[firstIndex]
                            result[state.index + 1] = letters[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // A same-row pair moves one column left and wraps around. With width
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = letters[firstIndex]
                            result[state.index + 1] = letters[secondIndex]
                        } else {
                            // Otherwise each char keeps its own row and takes the other's column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = letters[firstIndex]
                            result[state.index + 1] = letters[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Applied to every char, including the odd tail and identical pairs, which skipped the
            // grid.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of length size * 4 + 1 one byte at a time. It starts from base + 65 and
         * adds methodNameData bytes from index 4 - start * 4 onward. With size 0 the length is 1,
         * so the first byte is the whole string and methodNameData is never read.
         */
        private fun methodName(base: Byte, start: Int, size: Byte, out: Array<Any?>) {
            var value = base + 65
            val data = methodNameData
            var position = 3 - start * 4
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += data[position]
            }
        }
    }
}
