/*
 * Wraps a DeleteAccountWithSuccessConfirmation so it can travel through an Android Parcel, writing
 * its enum value by name plus three string fields and rebuilding it through its four-argument
 * constructor. writeToParcel and CREATOR.createFromParcel both hand off to the companion's write
 * and read, each with a fresh ParcelQuery that records which instances already have an int id, so
 * a repeated instance is written as its key alone. The reflective field names and the error text
 * come from decryptString, which relies on decodeName and on methods looked up through
 * ReflectionCache. The companion's flowState and flowCounter are shared by every instance and by
 * both companion functions, and each call folds a sum modulo 128 into one of them.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.ParcelableWrapper
import o.ReflectionHelper
import o.ParcelWriter
import o.ReflectionCache
import shared.ConfirmationType as Face
import shared.ParcelQuery
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped confirmation, which may be null; the shown code reads it only in
 * getConfirmation and writeToParcel.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteAccountWithSuccessConfirmation$$Parcelable`(private var deleteAccountWithSuccessConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation?) : Parcelable, ParcelableWrapper {

    /**
     * Worked trace from the initial counters: flowCounter 1 plus 31 is 32, which is even, so
     * flowState becomes 32 and control goes on to getConfirmation, where 32+85=117 and 32+49=81
     * are both odd, so the wrapped value is returned and flowCounter ends at 81.
     */
    override fun getParcel(): Any? {
        val i = flowCounter + 31
        flowState = i % 128
        if (i % 2 != 0) {
            getConfirmation()
            throw NullPointerException()
        }
        return getConfirmation()
    }

    fun getConfirmation(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation? {
        val i = flowState + 85
        flowCounter = i % 128
        val confirmation = deleteAccountWithSuccessConfirmation
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i1 = flowState + 49
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return confirmation
    }

    /**
     * Each call builds a new ParcelQuery, so instance ids start over for every top-level write and
     * never carry across parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deleteAccountWithSuccessConfirmation, parcel, flags, ParcelQuery())
        val i = flowState + 77
        flowCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns 1 when flowCounter+89 is odd, that is, when flowCounter is even, and 0 otherwise;
     * with flowCounter at its initial 1 the sum is 90, so 0 is returned.
     */
    override fun describeContents(): Int {
        val i = flowCounter + 89
        flowState = i % 128
        val result = if (i % 2 != 0) 1 else 0
        val i2 = flowCounter + 57
        flowState = i2 % 128
        return result
    }

    companion object {
        /**
         * Supplies the successive step bytes that decodeName subtracts, and its size is passed in
         * as one of decodeName's seeds.
         */
        private val encodedBytes = byteArrayOf()

        private const val keySeed = 110

        // Counters driving the obfuscated control flow
        private var decryptState = 0

        private var decryptCounter = 1

        private var flowState = 0

        private var flowCounter = 1

        /**
         * keyInt, encodedChars and the two flags are filled only by size(), which picks the branch
         * that decryptString takes.
         */
        private var keyInt = 0
        private var encodedChars: CharArray? = null
        private var useCharKey = false
        private var useByteKey = false

        /**
         * Kotlin runs companion initializers in source order, so this block must stay below the
         * field declarations; if it were moved above them, their initializers would run afterwards
         * and reset both flags to false.
         */
        init {
            size()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteAccountWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteAccountWithSuccessConfirmation$$Parcelable`> {
            // A fresh ParcelQuery per call means back-references are resolved only within this one
            // unparcel.
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteAccountWithSuccessConfirmation$$Parcelable` = `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteAccountWithSuccessConfirmation$$Parcelable`(read(parcel, ParcelQuery()))

            // Slots start as null, which the Parcelable.Creator contract allows.
            override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteAccountWithSuccessConfirmation$$Parcelable`?> = arrayOfNulls(size)
        }

        /**
         * With flowCounter still at 1, this sets flowState to 78 before any instance method runs.
         */
        init {
            val i = flowCounter + 77
            flowState = i % 128
        }

        /**
         * Writes either a full record (new id, enum name, three strings) or just the existing id,
         * and read must consume the same layout in the same order.
         */
        @JvmStatic
        fun write(deleteAccountWithSuccessConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation?, parcel: Parcel, flags: Int, query: ParcelQuery) {
            // A result of -1 sends control down the full-write branch; any other value is an id
            // handed out earlier in this same query.
            val key = query.read(deleteAccountWithSuccessConfirmation)
            if (key == -1) {
                // The new id goes out before the fields so that read can tie the key to the object
                // it rebuilds.
                parcel.writeInt(query.write(deleteAccountWithSuccessConfirmation))
                val os = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), os)
                // Reads the enum field by a reflectively resolved name; the nullable cast lets a
                // missing value go through as null.
                val face = ReflectionHelper.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation::class.java, deleteAccountWithSuccessConfirmation, (os[0] as String).intern()) as Face?
                val faceName: String?
                if (face != null) {
                    faceName = face.name
                } else {
                    val i = flowCounter + 15
                    flowState = i % 128
                    if (i % 2 != 0) {
                        throw NullPointerException()
                    }
                    faceName = null
                }
                // A null name is written for an absent enum, and read turns that null back into a
                // null argument.
                parcel.writeString(faceName)
                val os3 = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), os3)
                // These three writes must keep the order of the three readString calls in read,
                // which feed the constructor's second, third and fourth arguments in that order.
                parcel.writeString(ReflectionHelper.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation::class.java, deleteAccountWithSuccessConfirmation, (os3[0] as String).intern()) as String?)
                val os1 = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), os1)
                parcel.writeString(ReflectionHelper.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation::class.java, deleteAccountWithSuccessConfirmation, (os1[0] as String).intern()) as String?)
                val os2 = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), os2)
                parcel.writeString(ReflectionHelper.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation::class.java, deleteAccountWithSuccessConfirmation, (os2[0] as String).intern()) as String?)
                return
            }
            val i = flowState + 35
            flowCounter = i % 128
            // An instance already seen in this query is written as its key alone, so the fields
            // are sent only once per parcel.
            parcel.writeInt(key)
        }

        /**
         * Mirrors write: it reads the int key first, then either resolves it to an object already
         * rebuilt in this query or reads a full record.
         */
        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation? {
            val i = flowState + 3
            flowCounter = i % 128
            val key = parcel.readInt()
            // A true result means this key was already met in the current read, so no field data
            // follows it in the parcel.
            if (query.read(key)) {
                val i1 = flowState + 37
                flowCounter = i1 % 128
                if (i1 % 2 == 0) {
                    query.isReserved(key)
                    throw NullPointerException()
                }
                // A key that is known but still reserved has no finished object yet, and in that
                // case the code throws ParcelerRuntimeException.
                if (!query.isReserved(key)) {
                    val stored = query.write(key) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation?
                    val i2 = flowCounter + 97
                    flowState = i2 % 128
                    if (i2 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return stored
                }
                val os6 = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), os6)
                throw ParcelerRuntimeException((os6[0] as String).intern())
            }
            // Reserves a slot before the fields are read, matching the id that write emitted ahead
            // of them.
            val reservedKey = query.read()
            val faceName = parcel.readString()
            // enumValueOf throws IllegalArgumentException if the parcel holds a name that is not a
            // constant of the enum.
            val face = if (faceName != null) enumValueOf<Face>(faceName) else null
            val firstText = parcel.readString()
            val secondText = parcel.readString()
            val thirdText = parcel.readString()
            val deleteAccountWithSuccessConfirmation = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation(face, firstText, secondText, thirdText)
            // Both the reserved key and the key from the parcel are mapped to the same instance,
            // so later back-references by either key find it.
            query.put(reservedKey, deleteAccountWithSuccessConfirmation)
            query.put(key, deleteAccountWithSuccessConfirmation)
            val i1 = flowState + 15
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return deleteAccountWithSuccessConfirmation
        }

        // Decodes an obfuscated string into out[0]
        private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // writer carries the index and length that the output loops below share.
            val writer = ParcelWriter()
            val source = encodedChars
            val decoded: CharArray?
            if (source != null) {
                val length = source.size
                decoded = CharArray(length)
                var position = 0
                // Maps each char through a static Int-to-Char method found by reflection; the
                // Method is cached in methodCache under a fixed key, so loadClass and getMethod
                // run only on the first miss.
                while (position < length) {
                    val i2 = decryptCounter + 17
                    decryptState = i2 % 128
                    val c = source[position]
                    val charValue = try {
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, encodedBytes.size.toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective call failure, such as the target's
                        // own exception wrapped in InvocationTargetException, and falls back to
                        // the throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    position++
                }
            } else {
                // With no source, decoded stays null, and the later decoded!! accesses throw
                // NullPointerException if any loop runs.
                decoded = source
            }
            // keyInt is passed through another cached reflective static method, and its Int result
            // becomes intValue, which every branch below uses.
            val key = keyInt
            val intValue = try {
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteKey is tested before useCharKey, and size() sets both to true, so once the
            // companion is initialized this first branch is the one taken.
            if (useByteKey) {
                val i2 = decryptState + 17
                decryptCounter = i2 % 128
                val result: CharArray
                // The parity of decryptState+17 picks whether the loop starts at index 1 or 0.
                if (i2 % 2 == 0) {
                    writer.length = bytes.size
                    result = CharArray(writer.length)
                    writer.index = 1
                } else {
                    writer.length = bytes.size
                    result = CharArray(writer.length)
                    writer.index = 0
                }
                val i3 = decryptState + 99
                decryptCounter = i3 % 128
                while (writer.index < writer.length) {
                    val i4 = decryptCounter + 75
                    decryptState = i4 % 128
                    if (i4 % 2 != 0) {
                        result[writer.index] = (decoded!![bytes[(writer.length + 1) shl writer.index] * offset].code / intValue).toChar()
                    } else {
                        // Walks bytes from the end toward the start, so output position n uses the
                        // byte at length-1-n, shifted by offset, then subtracts intValue from the
                        // looked-up char.
                        result[writer.index] = (decoded!![bytes[writer.length - 1 - writer.index] + offset].code - intValue).toChar()
                    }
                    // Advances the writer's position
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, writer, writer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (useCharKey) {
                val i2 = decryptState + 19
                decryptCounter = i2 % 128
                // This branch requires chars to be non-null, because the !! throws
                // NullPointerException before any output is built.
                writer.length = chars!!.size
                val result = CharArray(writer.length)
                writer.index = 0
                val i3 = decryptCounter + 51
                decryptState = i3 % 128
                while (writer.index < writer.length) {
                    val i4 = decryptCounter + 13
                    decryptState = i4 % 128
                    if (i4 % 2 == 0) {
                        result[writer.index] = (decoded!![chars[writer.length - 1 - writer.index].code - offset].code - intValue).toChar()
                    } else {
                        result[writer.index] = (decoded!![chars[writer.length - 1 + writer.index].code ushr offset].code shr intValue).toChar()
                    }
                    // Advances the writer's position
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, writer, writer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                // Needs ints to be non-null; unlike the other two branches, it advances the index
                // directly instead of through the reflective call.
                writer.length = ints!!.size
                val result = CharArray(writer.length)
                writer.index = 0
                while (writer.index < writer.length) {
                    result[writer.index] = (decoded!![ints[writer.length - 1 - writer.index] - offset].code - intValue).toChar()
                    writer.index++
                }
                out[0] = String(result)
            }
        }

        // Builds a reflective member name from encodedBytes into out[0]
        private fun decodeName(lengthSeed: Byte, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            var value = valueSeed + 97
            // With lengthSeed 0 and offsetSeed 0, count is 1, last is 0 and position is 4, so the
            // loop stores one byte, valueSeed+97, and returns before reading encodedBytes; a
            // lengthSeed of 1 would give count -2, and ByteArray would then throw
            // NegativeArraySizeException.
            val count = 1 - lengthSeed * 3
            val bs = encodedBytes
            var position = 4 - offsetSeed * 2
            val result = ByteArray(count)
            val last = count - 1
            var index: Int
            if (bs == null) {
                index = 0
                value = last + -position
                position++
            } else {
                index = 0
            }
            while (true) {
                // The byte is stored before last is checked, so the result always has at least its
                // first byte.
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte maps to the char of the same low byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next encodedBytes entry, read in
                // order starting at position.
                val step = bs[position]
                index = next
                value += -step
                position++
            }
        }

        /**
         * Sets the decoding state that decryptString reads; it is called from the companion's
         * first init block, after the fields have taken their declared values.
         */
        internal fun size() {
            encodedChars = charArrayOf()
            keyInt = -1975575475
            useCharKey = true
            useByteKey = true
        }
    }
}
