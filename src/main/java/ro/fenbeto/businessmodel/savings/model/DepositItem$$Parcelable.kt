/*
 * Flattens a DepositItem into an Android Parcel and rebuilds it, keeping Parceler-style
 * back-references. A ParcelQuery records items already handled, so an item met twice is written
 * only as its int id after the first time. Each field is fetched by a name that is computed at run
 * time by decodeString or decodeReversed, and the companion fields shared by every instance feed
 * those routines. read must consume values in exactly the order write produced them.
 */
package ro.fenbeto.businessmodel.savings.model

import android.os.Parcel
import android.os.Parcelable
import common.CharState
import common.DecodeState
import common.ParcelQuery
import common.ParcelReflect
import common.ParcelableWrapper
import common.ReflectionCache
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException

/**
 * Holds the item being parcelled, or the one rebuilt by CREATOR; it may be null.
 */
class `DepositItem$$Parcelable`(private var depositItem: DepositItem?) : Parcelable, ParcelableWrapper {
    override fun getParcel(): DepositItem? {
        stateIndex = (readIndex + 111) % 128
        val item = depositItem
        val nextIndex = stateIndex + 109
        readIndex = nextIndex % 128
        if (nextIndex % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return item
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh ParcelQuery per call means back-references only span one writeToParcel call, not
        // several parcels.
        write(depositItem, dest, flags, ParcelQuery())
        val nextIndex = readIndex + 21
        stateIndex = nextIndex % 128
        if (nextIndex % 2 != 0) {
            2 / 0
        }
    }

    override fun describeContents(): Int {
        val nextIndex = stateIndex + 87
        readIndex = nextIndex % 128
        val contents = if (nextIndex % 2 == 0) 1 else 0
        stateIndex = (readIndex + 111) % 128
        return contents
    }

    companion object {
        private val encodingLength: Int
            get()=224
        /**
         * These companion fields are shared by every instance; seedLong and writeSeed stay 0 until
         * initKeys runs.
         */
        private var seedLong: Long = 0
        private var writeSeed: Int = 0
        /**
         * cipherIndex and cipherStep are only ever set from each other, modulo 128, inside the
         * decode routines.
         */
        private var cipherIndex = 0
        private var cipherStep = 1
        /**
         * Updated modulo 128 by almost every method here, so both always lie between 0 and 127.
         */
        private var stateIndex = 0
        private var readIndex = 1
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * This block follows the field declarations, so their initializers run first and initKeys'
         * values are not reset to 0; moving it above them would lose the keys.
         */
        init {
            initKeys()
        }

        @JvmField val CREATOR: Parcelable.Creator<`DepositItem$$Parcelable`> = object : Parcelable.Creator<`DepositItem$$Parcelable`> {
            override fun createFromParcel(p: Parcel): `DepositItem$$Parcelable` {
                // Each unparcel starts with an empty ParcelQuery, matching the fresh one used in
                // writeToParcel.
                return `DepositItem$$Parcelable`(read(p, ParcelQuery()))
            }

            override fun newArray(size: Int): Array<`DepositItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        init {
            stateIndex = (readIndex + 91) % 128
        }

        private fun initKeys() {
            seedLong = -5156704230506346561L
            writeSeed = 661538674
        }

        // Decodes an obfuscated string through helper methods that are resolved by reflection and cached.
        private fun decodeString(json: CharArray, length: Int, str: Array<Any?>) {
            // DecodeState carries the loop position in write and the length argument in read; the
            // reflective helpers receive it twice and may change both.
            val charState = DecodeState()
            charState.read = length
            val longs = LongArray(json.size)
            charState.write = 0
            while (charState.write < json.size) {
                val s = charState.write
                val c = json[charState.write]
                val decoded = try {
                    // The method is looked up once through loadClass and getMethod, then reused
                    // from methodCache under this int key; the other helper calls follow the same
                    // pattern.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, charState, charState) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in an
                    // InvocationTargetException, so its cause is rethrown to keep the real error.
                    throw e.cause ?: e
                }
                // The mask is the same for every char in a run, because seedLong is only set once
                // in initKeys.
                longs[s] = decoded xor (seedLong xor -0x11e10fedc38ae632L)
                // Nothing else in this loop changes charState.write, so the loop depends on this
                // helper to advance it.
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, charState, charState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(longs.size)
            charState.write = 0
            cipherIndex = (cipherStep + 39) % 128
            while (charState.write < json.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[charState.write] = longs[charState.write].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, charState, charState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipherStep = (cipherIndex + 93) % 128
            }

            // The result goes out through str[0], the one-slot array that every caller creates.
            str[0] = String(chars)
        }

        private fun buildMethodName(key: Byte, byte3: Int, byte: Byte, str: Array<Any?>) {
            val byteEnd: ByteArray
            byteEnd = encodedBytes
            // The arguments fix the layout: key picks where steps are read in encodedBytes, byte3
            // the first char and byte the length.
            var curBytePos = 4 - key * 2
            var i = byte3 * 2 + 122
            var innerPos = 0
            // The length is 1 - 2 * byte, so byte must be 0 or negative; the only caller passes 0,
            // giving one byte.
            val chars = ByteArray(1 - byte * 2)
            val curByteEnd = chars.size - 1
            if (byteEnd == null) {
                i += curBytePos
                ++curBytePos
            }
            while (true) {
                chars[innerPos] = i.toByte()
                // With the all-zero arguments of the only caller, curByteEnd is 0 and this returns
                // on the first pass, before encodedBytes is indexed.
                if (innerPos == curByteEnd) {
                    // Each byte becomes one char with a zero high byte.
                    str[0] = String(CharArray(chars.size) { (chars[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte equals the previous one plus a step from encodedBytes,
                // starting at index curBytePos.
                val step = byteEnd[curBytePos]
                ++innerPos
                i += step
                ++curBytePos
            }
        }

        // Shifts the chars by an offset, maps each through a reflectively resolved helper, then rotates and optionally reverses them.
        private fun decodeReversed(k: Int, topLevelString: Boolean, bytes: CharArray, length: Int, offset: Int, str: Array<Any?>) {
            val charState = CharState()
            val retVal = CharArray(length)
            charState.counter = 0
            while (charState.counter < length) {
                cipherStep = (cipherIndex + 107) % 128
                charState.current = bytes[charState.counter]
                // The offset is added to the raw char code, so with offset 188 a char of code 10
                // becomes code 198 before mapping.
                retVal[charState.counter] = (charState.current.code + offset).toChar()
                val position = charState.counter
                val encoded = retVal[position]
                val seed = writeSeed
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        // The helper's name comes from buildMethodName with all-zero arguments,
                        // then the Method is cached like the others.
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toInt(), zero, methodName)
                        method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, encoded.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                retVal[position] = decoded
                // As in decodeString, this helper must advance charState.counter or the loop never
                // ends.
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, charState, charState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // k must not exceed length, or the arraycopy calls below throw
            // IndexOutOfBoundsException.
            if(k>0) {
                cipherStep = (cipherIndex + 77) % 128
                charState.shift = k
                val temp = CharArray(length)
                System.arraycopy(retVal, 0, temp, 0, length)
                // Rotates left by k: "abcde" with k = 2 becomes "cdeab"; with k equal to length,
                // as in the first caller, order is unchanged.
                System.arraycopy(temp, 0, retVal, length - charState.shift, charState.shift)
                System.arraycopy(temp, charState.shift, retVal, 0, length - charState.shift)
                cipherStep = (cipherIndex + 111) % 128
            }
            // The reversal runs after the rotation, so with k = 10 and length 15 the reversed text
            // starts from what was index 9.
            if(topLevelString){
                val reversed = CharArray(length)
                charState.counter =0
                while (charState.counter < length) {
                    cipherIndex = (cipherStep + 55) % 128
                    reversed[charState.counter] = retVal[length - (charState.counter) - 1]
                    // This loop also relies on the helper call to advance charState.counter.
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, charState, charState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                str[0] = String(reversed)
            }else{
                str[0] =String(retVal)
            }
        }

        @JvmStatic
        fun write(depositItem: DepositItem?, parcel: Parcel, flags: Int, parcelQuery: ParcelQuery) {
            val outerFlag: Int
            outerFlag = stateIndex + 37
            readIndex = outerFlag % 128
            // Returns the id given to this item earlier in the same ParcelQuery, or -1 if it has
            // not been written yet.
            val depositItemPos = parcelQuery.read(depositItem)
            if (outerFlag % 2 == 0) {
                54 / 0
            }
            // A repeated item is written as its id alone, which keeps shared or cyclic references
            // from being flattened twice.
            if (depositItemPos != -1) {
                parcel.writeInt(depositItemPos)
                readIndex = (stateIndex + 69) % 128
                return
            }
            // A new id is assigned and written before the fields, and read reads it back first.
            parcel.writeInt(parcelQuery.write(depositItem))
            val firstStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 59119, firstStringName)
            // Each field is fetched through ParcelReflect.invoke with the decoded, interned name;
            // String fields may come back null here.
            val firstString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (firstStringName[0] as String).intern()) as String?
            parcel.writeString(firstString)
            val firstFlagName = arrayOfNulls<Any>(1)
            decodeReversed(17, false, charArrayOf(), 17, 191, firstFlagName)
            val firstFlag = ParcelReflect.invoke(DepositItem::class.java, depositItem, (firstFlagName[0] as String).intern()) as Boolean
            // Booleans are written as 1 or 0; read treats only 1 as true.
            parcel.writeInt(if (firstFlag) 1 else 0)
            val secondFlagName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 8951, secondFlagName)
            val secondFlag = ParcelReflect.invoke(DepositItem::class.java, depositItem, (secondFlagName[0] as String).intern()) as Boolean
            parcel.writeInt(if (secondFlag) 1 else 0)
            val secondStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 60209, secondStringName)
            val secondString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (secondStringName[0] as String).intern()) as String?
            parcel.writeString(secondString)
            val thirdStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 41887, thirdStringName)
            val thirdString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (thirdStringName[0] as String).intern()) as String?
            parcel.writeString(thirdString)
            val fourthStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 53047, fourthStringName)
            val fourthString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (fourthStringName[0] as String).intern()) as String?
            parcel.writeString(fourthString)
            val firstIntName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 32141, firstIntName)
            // The casts to Int, Boolean and Double throw if ParcelReflect returns null, unlike the
            // nullable String casts.
            val firstInt = ParcelReflect.invoke(DepositItem::class.java, depositItem, (firstIntName[0] as String).intern()) as Int
            parcel.writeInt(firstInt)
            val fifthStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 55439, fifthStringName)
            val fifthString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (fifthStringName[0] as String).intern()) as String?
            parcel.writeString(fifthString)
            val sixthStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 58657, sixthStringName)
            val sixthString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (sixthStringName[0] as String).intern()) as String?
            parcel.writeString(sixthString)
            val seventhStringName = arrayOfNulls<Any>(1)
            decodeReversed(3, false, charArrayOf(), 5, 188, seventhStringName)
            val seventhString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (seventhStringName[0] as String).intern()) as String?
            parcel.writeString(seventhString)
            val doubleValueName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 29033, doubleValueName)
            val doubleValue = ParcelReflect.invoke(DepositItem::class.java, depositItem, (doubleValueName[0] as String).intern()) as Double
            // writeDouble keeps all 64 bits, and read takes it back with readDouble in the same
            // slot.
            parcel.writeDouble(doubleValue)
            val secondIntName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 8387, secondIntName)
            val secondInt = ParcelReflect.invoke(DepositItem::class.java, depositItem, (secondIntName[0] as String).intern()) as Int
            parcel.writeInt(secondInt)
            val thirdIntName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 33647, thirdIntName)
            val thirdInt = ParcelReflect.invoke(DepositItem::class.java, depositItem, (thirdIntName[0] as String).intern()) as Int
            parcel.writeInt(thirdInt)
            val fourthIntName = arrayOfNulls<Any>(1)
            // This name uses rotation 10 and reversal over 15 chars, while the second
            // decodeReversed call uses rotation 3 over 5 chars and no reversal.
            decodeReversed(10, true, charArrayOf(), 15, 188, fourthIntName)
            val fourthInt = ParcelReflect.invoke(DepositItem::class.java, depositItem, (fourthIntName[0] as String).intern()) as Int
            parcel.writeInt(fourthInt)
            val eighthStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 55661, eighthStringName)
            val eighthString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (eighthStringName[0] as String).intern()) as String?
            parcel.writeString(eighthString)
            val ninthStringName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 48437, ninthStringName)
            val ninthString = ParcelReflect.invoke(DepositItem::class.java, depositItem, (ninthStringName[0] as String).intern()) as String?
            parcel.writeString(ninthString)
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelQuery: ParcelQuery): DepositItem? {
            // The first int is either an id already known to parcelQuery or the id of an item
            // whose fields follow.
            val depositItemPos = parcel.readInt()
            if (parcelQuery.read(depositItemPos)) {
                // An id that the query reports as present here raises ParcelerRuntimeException
                // with a decoded message instead of returning an item.
                if (parcelQuery.isPresent(depositItemPos)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 65203, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                val modReadIndex = readIndex + 93
                stateIndex = modReadIndex % 128
                if (modReadIndex % 2 != 0) {
                    parcelQuery.write(depositItemPos) as DepositItem?
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                // A known id returns the item stored under it, so back-references resolve to the
                // same instance.
                return (parcelQuery.write(depositItemPos) as DepositItem?)
            }
            // The new id is taken before any fields are read, so nested reads get their own ids
            // after it.
            val nextId = parcelQuery.read()
            // readString()!! throws if a null String was written, so every String field must be
            // non-null when writing for the round trip to work.
            val firstString = parcel.readString()!!
            val firstFlag: Boolean
            // Any value other than 1, including 0, gives false.
            if (parcel.readInt() == 1) {
                readIndex = (stateIndex + 79) % 128
                firstFlag = true
            } else {
                firstFlag = false
                readIndex = (stateIndex + 63) % 128
            }
            val secondFlag: Boolean
            if (parcel.readInt() != 1) {
                readIndex = (stateIndex + 49) % 128
                secondFlag = false
            } else {
                secondFlag = true
            }
            // Kotlin evaluates constructor arguments left to right, so the parcel reads below
            // happen in the listed order, matching write.
            val depositItem = DepositItem(
                    firstString,
                    firstFlag,
                    secondFlag,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
            // The item is stored under both the new id and the id read from the parcel, so later
            // back-references using either find it.
            parcelQuery.put(nextId, depositItem)
            parcelQuery.put(depositItemPos, depositItem)
            return depositItem
        }

    }
}
