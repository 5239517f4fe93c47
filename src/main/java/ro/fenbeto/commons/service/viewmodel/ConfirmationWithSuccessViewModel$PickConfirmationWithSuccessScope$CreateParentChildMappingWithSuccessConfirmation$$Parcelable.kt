/*
 * Wraps a CreateParentChildMappingWithSuccessConfirmation so it can travel through an Android
 * Parcel, using Parceler's id-based reference scheme. writeToParcel and CREATOR.createFromParcel
 * each start a fresh ParcelReferenceTable and delegate to the static write and read. Those two
 * must agree on the field order: an int reference id, then the confirmation kind's enum name, then
 * three strings. write gets each value through ReflectiveLookup.getField, using a name that
 * decodeString produces, and read rebuilds the object through its four-argument constructor. The
 * companion's init block runs initDecoder once, when the class loads, and sets the shared table
 * and flags that decodeString and decodeName read on every call.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateParentChildMappingWithSuccessConfirmation
import support.DecodeState
import shared.ConfirmationType as FaceKind
import shared.ParcelProvider
import support.ParcelQuery as ParcelReferenceTable
import support.ReflectionCache
import support.ReflectiveLookup

/**
 * The wrapped value may be null; it is passed unchanged to write and returned as is by getParcel.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateParentChildMappingWithSuccessConfirmation$$Parcelable`(
    private val createParentChildMappingWithSuccessConfirmation: CreateParentChildMappingWithSuccessConfirmation?) :
    Parcelable,
    ParcelProvider<CreateParentChildMappingWithSuccessConfirmation?> {
    /**
     * Returns 0 because the written data holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each top-level write starts a new reference table, so ids never carry over between separate
     * parcels.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(createParentChildMappingWithSuccessConfirmation, dest, flags, ParcelReferenceTable())
    }

    override fun getParcel(): CreateParentChildMappingWithSuccessConfirmation? {
        return createParentChildMappingWithSuccessConfirmation
    }

    companion object {
        /**
         * Source bytes that decodeName steps through; the length of this array also sets the size
         * of one method name that decodeString builds.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Character table whose chars decodeString passes one by one through a reflective call
         * before indexing into the result.
         */
        private var charTable: CharArray? = null
        /**
         * Passed to a reflectively found method whose Int result becomes the shift subtracted from
         * every decoded char.
         */
        private var charOffsetKey = 0
        /**
         * Chooses char input over int indices, but only when useByteInput is false, because
         * decodeString checks the byte flag first.
         */
        private var useCharInput = false
        private var useByteInput = false

        /**
         * Runs after the property initializers above, since Kotlin runs them in textual order;
         * placed earlier, those initializers would overwrite the values initDecoder sets.
         */
        init {
            initDecoder()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateParentChildMappingWithSuccessConfirmation$$Parcelable`>
            = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateParentChildMappingWithSuccessConfirmation$$Parcelable`> {
                // Uses its own fresh table, matching writeToParcel, so the ids read back line up
                // with the ids written.
                override fun createFromParcel(source: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateParentChildMappingWithSuccessConfirmation$$Parcelable` {
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateParentChildMappingWithSuccessConfirmation$$Parcelable`(
                    read(source, ParcelReferenceTable()))
                }

                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateParentChildMappingWithSuccessConfirmation$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel,
            query: ParcelReferenceTable): CreateParentChildMappingWithSuccessConfirmation? {
            var face: FaceKind? = null
            val key = parcel.readInt()
            val obj: CreateParentChildMappingWithSuccessConfirmation?
            if (query.hasId(key)) {
                if (!query.isNullId(key)) {
                    obj = query.resolve(key) as CreateParentChildMappingWithSuccessConfirmation?
                } else {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), message)
                    val intern = (message[0] as String).intern()
                    throw ParcelerRuntimeException(intern)
                }
            } else {
                // The local id is taken before any field is read, and the new object is registered
                // under both this id and the key the writer sent.
                val id = query.nextId()
                val readString = parcel.readString()
                if (readString != null) {
                    // A null string stands for a null kind; a name that FaceKind does not contain
                    // makes valueOf throw IllegalArgumentException.
                    face = FaceKind.valueOf(readString)
                }
                val label1 = parcel.readString()
                val label2 = parcel.readString()
                val label3 = parcel.readString()
                // The argument order must match the order in which write emits the three strings;
                // a mismatch would silently swap the labels.
                obj = CreateParentChildMappingWithSuccessConfirmation(face, label1, label2, label3)
                query.register(id, obj)
                query.register(key, obj)
            }
            return obj
        }

        @JvmStatic
        fun write(
            confirmation: CreateParentChildMappingWithSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            query: ParcelReferenceTable) {
            val id = query.findId(confirmation)
            // An id of -1 marks an unseen object; an object already seen is written as its id
            // alone, which read then resolves from its table.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The assigned id goes out before the fields, so read sees the key first and can
                // register the object under it.
                parcel.writeInt(query.assignId(confirmation))
                val faceField = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), faceField)
                val face = ReflectiveLookup.getField(CreateParentChildMappingWithSuccessConfirmation::class.java,
                    confirmation, (faceField[0] as String).intern()) as FaceKind?
                parcel.writeString(face?.name)
                val firstField = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), firstField)
                // The three strings follow in a fixed order; read passes them as the second to
                // fourth constructor arguments.
                parcel.writeString(ReflectiveLookup.getField(CreateParentChildMappingWithSuccessConfirmation::class.java,
                    confirmation, (firstField[0] as String).intern()) as String?)
                val secondField = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), secondField)
                parcel.writeString(ReflectiveLookup.getField(CreateParentChildMappingWithSuccessConfirmation::class.java,
                    confirmation, (secondField[0] as String).intern()) as String?)
                val thirdField = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), thirdField)
                parcel.writeString(ReflectiveLookup.getField(CreateParentChildMappingWithSuccessConfirmation::class.java,
                    confirmation, (thirdField[0] as String).intern()) as String?)
            }
        }

        // Decodes an obfuscated string from the index array selected by the flags and stores it in out[0]
        private fun decodeString(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // DecodeState carries the length and the index, so the reflective step call made
            // inside the loops can see the loop's position.
            val state = DecodeState()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                // Each table char is passed as its Int code to a static method found by
                // reflection, and the Method is cached under a fixed key, so the class lookup and
                // name building happen only on the first call.
                decodedTable = CharArray(table.size)
                for (position in 0 until table.size) {
                    val unmasked: Char
                    try {
                        val arguments = arrayOf<Any?>(table[position].code)
                        var method = ReflectionCache.cache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(678113782, method)
                        }
                        unmasked = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original error to callers.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = unmasked
                }
            } else {
                decodedTable = table
            }
            val shift: Int
            try {
                val arguments = arrayOf<Any?>(charOffsetKey)
                var method = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                // This shift is computed once per call and applied to every output char in
                // whichever branch runs.
                shift = (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte input is checked first, so when both flags are set, as initDecoder sets them,
            // this branch runs and the chars argument is ignored.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front, so result[0] comes from the last byte. A byte
                    // is signed, so adding offset maps -128..127 to table positions
                    // offset−128..offset+127; with offset 127, the byte -5 selects position 122,
                    // and that table char's code minus shift becomes the output char.
                    result[state.index] = (decodedTable!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val lengthByte = nameBytes!!.size.toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // The name length comes from nameBytes: its size, cut to a byte, minus
                            // 4, becomes sizeSeed, so decodeName builds (size − 4) × 4 + 1 bytes.
                            decodeName(0, lengthByte.toInt(), (lengthByte - 4).toByte().toShort(), methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (!useCharInput) {
                // Int indices are also read back to front, but here offset is subtracted: with
                // offset 127, an index of 130 selects table position 3.
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (decodedTable!![indices[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Works like the byte branch, except that offset is subtracted from each
                    // char's code instead of added.
                    result[state.index] = (decodedTable!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val lengthByte = nameBytes!!.size.toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(0, lengthByte.toInt(), (lengthByte - 4).toByte().toShort(), methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        @JvmStatic
        internal fun initDecoder() {
            // Sets the state that decodeString reads on every call; because the function is
            // internal and @JvmStatic, calling it again resets the same values.
            charTable = charArrayOf()
            charOffsetKey = -1975575333
            useCharInput = true
            useByteInput = true
        }

        // Builds a method name from nameBytes and stores it in out[0]
        private fun decodeName(seed: Short, base: Int, sizeSeed: Short, out: Array<Any?>) {
            // Reading starts at nameBytes position seed*2+4 and moves forward one byte for each
            // output byte after the first.
            var position = seed * 2 + 4
            val source = nameBytes
            val size = sizeSeed * 4 + 1
            // The first output byte is 101 − base; every later byte is the previous value minus
            // the next source byte, cut to a byte by toByte.
            var current = 101 - base
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                position++
                current += -last
            }
            while (true) {
                result[index] = current.toByte()
                // With sizeSeed 0 the array holds one byte, so the loop returns before touching
                // nameBytes; decodeString's first two lookups use this case.
                if (index == last) {
                    // Latin-1 maps each byte to the char of the same value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = source!![position]
                position++
                current += -step
            }
        }
    }
}
