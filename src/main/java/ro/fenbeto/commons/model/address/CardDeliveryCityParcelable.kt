/*
 * Wraps a CardDeliveryCity so it can pass through an Android Parcel, in the form Parceler uses for
 * its $$Parcelable classes. writeToParcel and CREATOR.createFromParcel hand off to the static
 * write and read, and each creates a new ParcelInstanceRegistry. The first time an instance is
 * seen, write puts down an integer id followed by the two string fields; when it is seen again,
 * only the id is written. The reflective field names and the error message come from a digraph
 * decode, which needs cipherTable and encodedWidth to be set by initCipher in the companion
 * initializer.
 */
package ro.fenbeto.commons.model.address

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import support.CipherState
import shared.FieldAccess
import support.ParcelInstanceRegistry
import support.ReflectionCache
import support.WrappedParcel
import java.lang.reflect.Method

/**
 * The wrapped city may be null; getParcel and getCardDeliveryCity both return it unchanged.
 */
public open class `CardDeliveryCity$$Parcelable`(private var `cardDeliveryCity$$0`: CardDeliveryCity?) : Parcelable, WrappedParcel {
    /**
     * Implements WrappedParcel by calling getCardDeliveryCity, so both methods return the same
     * possibly null object.
     */
    public override fun getParcel(): Any? {
        val i: Int = oddCounter + 83
        evenCounter = i % 128
        val parcel: CardDeliveryCity? = getCardDeliveryCity()
        val i1: Int = oddCounter + 73
        evenCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return parcel
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry for each call means repeated references are shared only within this one
        // write.
        write(`cardDeliveryCity$$0`, parcel, flags, ParcelInstanceRegistry())
        val i: Int = oddCounter + 55
        evenCounter = i % 128
    }

    public fun getCardDeliveryCity(): CardDeliveryCity? {
        val i: Int = oddCounter + 43
        evenCounter = i % 128
        val city: CardDeliveryCity? = `cardDeliveryCity$$0`
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return city
    }

    /**
     * Returns 0 because the written content holds only an int and strings, and none of these needs
     * a flag in the Parcelable contents bitmask.
     */
    public override fun describeContents(): Int {
        val i: Int = oddCounter + 105
        evenCounter = i % 128
        val i1: Int = oddCounter + 91
        evenCounter = i1 % 128
        return 0
    }

    public companion object {
        /**
         * Read by decodeMethodName as a sequence of byte deltas.
         */
        private val methodNameData: ByteArray = byteArrayOf()
        private const val METHOD_NAME_SEED: Int = 36
        private var decodeCounterEven: Int = 0
        private var decodeCounterOdd: Int = 1

        // Counters behind the guarded throws; evenCounter stays even and oddCounter odd,
        // so those throws are not reached.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        /**
         * Set by initCipher; decode passes its code through a reflected method to get the table
         * width.
         */
        private var encodedWidth: Char = '\u0000'
        private var cipherTable: CharArray? = null

        /**
         * Placed after the cipherTable and encodedWidth declarations, so their own initializers do
         * not overwrite what initCipher assigns.
         */
        init {
            initCipher()
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<`CardDeliveryCity$$Parcelable`> = object : Parcelable.Creator<`CardDeliveryCity$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CardDeliveryCity$$Parcelable` {
                return `CardDeliveryCity$$Parcelable`(read(parcel, ParcelInstanceRegistry()))
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<`CardDeliveryCity$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        init {
            val i: Int = evenCounter + 17
            oddCounter = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        public fun write(cardDeliveryCity: CardDeliveryCity?, parcel: Parcel, flags: Int, registry: ParcelInstanceRegistry) {
            val i: Int = evenCounter + 121
            oddCounter = i % 128
            // A key of -1 means the registry has not seen this instance: the method registers it
            // and writes the new id followed by the two fields. Otherwise it writes only the
            // existing id, so read can return the object it already built.
            val key: Int = registry.keyOf(cardDeliveryCity)
            if (key == -1) {
                parcel.writeInt(registry.register(cardDeliveryCity))
                val firstName: Array<Any?> = arrayOfNulls(1)
                decode(48, 8, charArrayOf(), firstName)
                // Reads each field by reflection using a decoded field name; read treats the first
                // string as cityName and the second as code, so these two writes must stay in this
                // order.
                parcel.writeString(FieldAccess.readField(CardDeliveryCity::class.java, cardDeliveryCity, (firstName[0] as String).intern()) as String?)
                val secondName: Array<Any?> = arrayOfNulls(1)
                decode(61, 4, charArrayOf(), secondName)
                parcel.writeString(FieldAccess.readField(CardDeliveryCity::class.java, cardDeliveryCity, (secondName[0] as String).intern()) as String?)
            } else {
                val i1: Int = evenCounter + 99
                oddCounter = i1 % 128
                parcel.writeInt(key)
                val i2: Int = oddCounter + 119
                evenCounter = i2 % 128
            }
        }

        @JvmStatic
        public fun read(parcel: Parcel, registry: ParcelInstanceRegistry): CardDeliveryCity? {
            val i: Int = evenCounter + 97
            oddCounter = i % 128
            // The id comes first: an id unknown to the registry is followed by two strings, while
            // a known id carries no further data.
            val readInt: Int = parcel.readInt()
            val cardDeliveryCity: CardDeliveryCity?
            if (!registry.containsKey(readInt)) {
                // Reserves a slot before reading the fields, then stores the finished city under
                // both the reserved slot and the read id, so later uses of that id resolve to this
                // same object.
                val reserved: Int = registry.reserve()
                val cityName: String? = parcel.readString()
                val code: String? = parcel.readString()
                // If the parcel yields a null string, !! throws NullPointerException, because the
                // constructor takes only non-null strings.
                cardDeliveryCity = CardDeliveryCity(cityName!!, code!!)
                registry.put(reserved, cardDeliveryCity)
                registry.put(readInt, cardDeliveryCity)
                val i1: Int = oddCounter + 125
                evenCounter = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
            } else if (registry.isReserved(readInt)) {
                // An id that the registry reports as reserved has no finished object yet, so read
                // fails with ParcelerRuntimeException instead of returning a partial one.
                val message: Array<Any?> = arrayOfNulls(1)
                decode(46, 169, charArrayOf(), message)
                throw ParcelerRuntimeException((message[0] as String).intern())
            } else {
                // Any other known id returns the instance stored earlier in this registry, so
                // references that were shared before parceling stay shared after.
                cardDeliveryCity = registry.get(readInt) as CardDeliveryCity?
                val i1: Int = evenCounter + 3
                oddCounter = i1 % 128
            }
            return cardDeliveryCity
        }

        // Decodes an embedded string into out[0] with a digraph table cipher.
        private fun decode(offset: Byte, count: Int, chars: CharArray, out: Array<Any?>) {
            // Rebuilds text in three steps: it maps each cipherTable char into alphabet through a
            // reflected method, gets width the same way from encodedWidth, then turns each pair of
            // chars back into text and XORs every result char with a fixed mask.
            var length: Int = count
            val state = CipherState()
            val table: CharArray? = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                val i: Int = decodeCounterOdd + 43
                decodeCounterEven = i % 128
                alphabet = CharArray(table.size)
                var index: Int = 0
                while (index < table.size) {
                    val i1: Int = decodeCounterEven + 81
                    decodeCounterOdd = i1 % 128
                    val mapped: Char
                    try {
                        // Uses the same lookup as the width step below, cached in methodCache
                        // under one key, so the Method is resolved only once.
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type: Class<*> = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        mapped = (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    alphabet[index] = mapped
                    if (i1 % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    index++
                }
            } else {
                alphabet = table
            }
            val width: Int
            try {
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type: Class<*> = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                width = ((method as Method).invoke(null, encodedWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result: CharArray = CharArray(length)
            // An odd count leaves one char without a partner, so the last char is handled alone by
            // shifting it down by offset, and length is reduced so the pair loop sees an even
            // count. Because decodeCounterOdd stays odd, i is even and the else branch runs; for
            // count 5, index 4 becomes chars[4] - offset and the pairs cover indices 0 to 3.
            if (length % 2 != 0) {
                val i: Int = decodeCounterOdd + 13
                decodeCounterEven = i % 128
                if (i % 2 != 0) {
                    length += 52
                    result[length] = (chars[length].code + offset).toChar()
                } else {
                    length--
                    result[length] = (chars[length].code - offset).toChar()
                }
            }
            if (length > 1) {
                val i: Int = decodeCounterOdd + 45
                decodeCounterEven = i % 128
                state.position = 0
                // Walks the chars in pairs at position and position + 1; identical chars are only
                // shifted down by offset, and all other pairs go through the table.
                while (state.position < length) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - offset).toChar()
                        result[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type: Class<*> = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeMethodName(0, 0x35, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            // Receives state and width and returns a column; if it equals
                            // state.secondColumn, the first case is used, and the other cases use
                            // the row and column fields held in state.
                            column = (method as Method).invoke(null, state, state, width, state, state, width, state, state,
                                width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val i1: Int = decodeCounterEven + 87
                            decodeCounterOdd = i1 % 128
                            val firstIndex: Int
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type: Class<*> = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name: Array<Any?> = arrayOfNulls(1)
                                    decodeMethodName(0, 0x33, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, state, state, width, width, state, state, width, width,
                                    state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A table position is row * width + column; with width 5, row 2 and
                            // column 3 give index 13.
                            val secondIndex: Int = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left and wrap around, and
                            // adding width - 1 before % width keeps the result non-negative; with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex: Int = state.firstRow * width + state.firstColumn
                            val secondIndex: Int = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: each char keeps its own row and takes
                            // the other char's column, the opposite corners of their rectangle;
                            // with width 5, positions (1,0) and (3,2) give indices 7 and 15.
                            val firstIndex: Int = state.firstRow * width + state.secondColumn
                            val secondIndex: Int = state.secondRow * width + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (i in result.indices) {
                // Applied to every char after the pair step, including the one handled alone when
                // the count is odd.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initCipher() {
            // Called from the companion initializer; decode reads cipherTable into a new alphabet
            // array and never changes this table.
            cipherTable = charArrayOf()
            encodedWidth = '\u54b2'
        }

        // Builds a reflected method name from methodNameData into out[0].
        private fun decodeMethodName(count: Byte, start: Byte, offset: Int, out: Array<Any?>) {
            // Produces count * 4 + 1 bytes: the first is 118 - start, and each later byte is the
            // previous value minus the next byte of methodNameData, read from index 4 - offset *
            // 4. With count 0 the buffer holds one byte, so the loop writes it and returns without
            // reading data.
            val data: ByteArray = methodNameData
            var value: Int = 118 - start
            val begin: Int = 4 - offset * 4
            val size: Int = count * 4 + 1
            val bytes: ByteArray = ByteArray(size)
            var written: Int
            var index: Int
            if (data == null) {
                written = 0
                index = begin
                index++
                value = begin + -value
            } else {
                written = 0
                index = begin
            }
            while (true) {
                val next: Int = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low 8 bits, so byte 0x80 becomes U+0080.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta: Byte = data[index]
                written = next
                index++
                value += -delta
            }
        }
    }
}
