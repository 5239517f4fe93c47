/*
 * Lets an AddAccountWithSuccessConfirmation travel through an Android Parcel by wrapping it in a
 * Parcelable whose CREATOR and writeToParcel hand off to the static read and write. Each top-level
 * pass starts its own IdentityRegistry, so within one pass an instance seen before is written as
 * just its id and read back as that same object. A new instance is written as an id, then the enum
 * name, then three strings, in the exact order read consumes them. Field names for reflective
 * access come from decode, whose table, key and step helpers are looked up by reflection and
 * cached in ReflectionCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import shared.ConfirmationType as ConfirmationKind
import domain.DecodeState
import domain.FieldReader
import domain.IdentityRegistry
import domain.ParcelHolder
import domain.ReflectionCache
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.AddAccountWithSuccessConfirmation
import java.lang.reflect.Method

/**
 * The wrapped value may be null; getParcel hands it back unchanged.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddAccountWithSuccessConfirmation$$Parcelable`(private val `$addAccountWithSuccessConfirmation`: AddAccountWithSuccessConfirmation?) : Parcelable, ParcelHolder<AddAccountWithSuccessConfirmation> {
    override fun getParcel(): AddAccountWithSuccessConfirmation? {
        return `$addAccountWithSuccessConfirmation`
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per call means ids only dedupe objects inside this one write, which
        // matches createFromParcel starting its own registry for the read.
        write(`$addAccountWithSuccessConfirmation`, parcel, flags, IdentityRegistry())
    }


    companion object {
        /**
         * Checked only when readFlag is false; it picks the chars path over the ints path in
         * decode.
         */
        private var stepAFlag: Boolean = true

        /**
         * Every decode call maps each entry through decodeTableChar into a fresh table, so this
         * array itself is never changed there.
         */
        private var charTable: CharArray = CharArray(0)

        /**
         * Passed through decodeKey on each decode call; the result is subtracted from every output
         * character.
         */
        private var intKey: Int = -1975575276

        /**
         * When true, decode takes the bytes path and returns before the other flags are looked at.
         */
        private var readFlag: Boolean = true

        private val dataBytes: ByteArray = byteArrayOf()
        private const val mask: Int = 204

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddAccountWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddAccountWithSuccessConfirmation$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddAccountWithSuccessConfirmation$$Parcelable` {
                return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddAccountWithSuccessConfirmation$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): kotlin.Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddAccountWithSuccessConfirmation$$Parcelable`?> {
                // Slots start as null; the framework fills them.
                return arrayOfNulls(size)
            }
        }

        // Decodes an obfuscated string from ints, chars or bytes (depending on the flags) into out[0].
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // The state object carries length and index so advance, which gets the state itself,
            // can move the loop on.
            val state = DecodeState()
            val table = CharArray(charTable.size)
            for (index in charTable.indices) {
                table[index] = decodeTableChar(charTable[index])
            }
            val key: Int = decodeKey(intKey)
            if (readFlag) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                // This loop relies on advance to move state.index forward, whereas the ints branch
                // below increments it directly.
                while (state.index < state.length) {
                    // The source is read back to front: with length 3, output index 0 takes
                    // bytes[2]. A signed byte plus offset gives the table index, so byte -27 with
                    // offset 127 gives index 100; the mapped key is then subtracted from that
                    // table char.
                    result[state.index] = table[bytes[state.length - 1 - state.index] + offset] - key
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            if (stepAFlag) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The chars and ints paths subtract offset instead of adding it.
                    result[state.index] = table[chars[state.length - 1 - state.index].code - offset] - key
                    advance(state)
                }
                out[0] = String(result)
            } else {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = table[ints[state.length - 1 - state.index] - offset] - key
                    state.index++
                }
                out[0] = String(result)
            }
        }

        // Maps one character of the table through a reflectively resolved static method.
        private fun decodeTableChar(value: Char): Char {
            try {
                // The Method is resolved once and cached under a fixed int key, so later calls
                // skip class loading and name lookup.
                var method = ReflectionCache.methodCache.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeName(0, 0, dataBytes.size.toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(678113782, method)
                }
                // The call is static, hence the null receiver; the char goes in as its int code
                // and the result is cast back to Char.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in another exception, so its
                // cause is rethrown to surface the real error; with no cause the caught exception
                // itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Maps the key through a reflectively resolved static method.
        private fun decodeKey(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeName(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode state on through a reflectively resolved static method.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeName(0, 0, 0, name)
                    // Unlike the other two helpers, this target takes two Object parameters, and
                    // the same state is passed as both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from dataBytes into out[0].
        private fun decodeName(offsetSeed: Int, lengthSeed: Byte, start: Int, out: Array<Any?>) {
            // The output holds size bytes, so the source is read size minus one times, starting at
            // 4 - 2 * offsetSeed.
            val size = 1 - lengthSeed * 3
            val source = dataBytes
            var sourceIndex = 4 - offsetSeed * 2
            // The first byte is start plus 97; each later byte is the previous value minus the
            // next source byte.
            var value = start + 97
            val result = ByteArray(size)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                index++
                if (index == size) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name comes
                    // out one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[sourceIndex]
                sourceIndex++
                value += -delta
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelerParcelAdapter: IdentityRegistry): AddAccountWithSuccessConfirmation? {
            // The id always comes first, because the registry decides from it whether an object
            // body follows.
            val adapterId: Int = parcel.readInt()
            if (parcelerParcelAdapter.read(adapterId)) {
                // An id that is known but still reserved means an object refers back to itself
                // while it is still being read, and that is refused with an exception.
                if (parcelerParcelAdapter.isReserved(adapterId)) {
                    val objectArray: Array<Any?> = arrayOfNulls(1)
                    decode(null, 127, null, byteArrayOf(), objectArray)
                    throw ParcelerRuntimeException((objectArray[0] as String).intern())
                }
                return parcelerParcelAdapter.write(adapterId) as AddAccountWithSuccessConfirmation?
            }
            // The reservation is taken before any fields are read, so an id for this object exists
            // while its fields are being read.
            val reservation: Int = parcelerParcelAdapter.read()
            val faceName: String? = parcel.readString()
            // A null name stands for a null enum; a name that matches no constant makes
            // enumValueOf throw IllegalArgumentException.
            val face: ConfirmationKind? = if (faceName == null) null else enumValueOf<ConfirmationKind>(faceName)
            val first: String? = parcel.readString()
            val second: String? = parcel.readString()
            val third: String? = parcel.readString()
            val receiver = AddAccountWithSuccessConfirmation(face, first, second, third)
            // Storing under both keys lets a later sighting of either id in this pass return this
            // same instance.
            parcelerParcelAdapter.put(reservation, receiver)
            parcelerParcelAdapter.put(adapterId, receiver)
            return receiver
        }

        @JvmStatic
        fun write(receiver: AddAccountWithSuccessConfirmation?, parcel: Parcel, flags: Int, parcelerParcelAdapter: IdentityRegistry) {
            val i: Int = parcelerParcelAdapter.read(receiver)
            // -1 marks an object the registry has not seen in this pass; any other value is
            // written alone as a back-reference.
            if (i != -1) {
                parcel.writeInt(i)
            } else {
                // The new id is written before the fields, mirroring read, which takes the id
                // first and the fields after it.
                parcel.writeInt(parcelerParcelAdapter.write(receiver))
                val objectArray: Array<Any?> = arrayOfNulls(1)
                decode(null, 127, null, byteArrayOf(), objectArray)
                val face = FieldReader.readField(AddAccountWithSuccessConfirmation::class.java, receiver, (objectArray[0] as String).intern()) as ConfirmationKind?
                parcel.writeString(face?.name)
                val objectArray1: Array<Any?> = arrayOfNulls(1)
                decode(null, 127, null, byteArrayOf(), objectArray1)
                // The three strings must be written in the same order that read passes them to the
                // constructor as first, second and third.
                parcel.writeString(FieldReader.readField(AddAccountWithSuccessConfirmation::class.java, receiver, (objectArray1[0] as String).intern()) as kotlin.String?)
                val objectArray2: Array<Any?> = arrayOfNulls(1)
                decode(null, 127, null, byteArrayOf(), objectArray2)
                parcel.writeString(FieldReader.readField(AddAccountWithSuccessConfirmation::class.java, receiver, (objectArray2[0] as String).intern()) as kotlin.String?)
                val objectArray3: Array<Any?> = arrayOfNulls(1)
                decode(null, 127, null, byteArrayOf(), objectArray3)
                parcel.writeString(FieldReader.readField(AddAccountWithSuccessConfirmation::class.java, receiver, (objectArray3[0] as String).intern()) as kotlin.String?)
            }
        }
    }
}
