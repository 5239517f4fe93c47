/*
 * Converts ObjectToSend to and from an Android Parcel by hand. write emits an identity int, then
 * the contact list as a size followed by each ContactPerson (handed to ContactPerson$$Parcelable),
 * then the TransactionScope name, and read consumes the same values in the same order. A
 * ParcelIdentity passed through every nested call lets an object already handled be written or
 * read as its id alone. Field names used for reflective reads, and an error message, come from
 * decodeString at run time, whose alphabet, key and input flags are set by initDecoder when the
 * companion is initialised.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Parcel
import android.os.Parcelable
import common.DecodeState
import common.MethodCache
import common.ParcelIdentity
import common.ParcelProvider
import o.ReflectionAccess
import common.TransactionScope
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.`ContactPerson$$Parcelable`

/**
 * Wraps a possibly null ObjectToSend; getParcel returns the same reference it was built with.
 */
open class `ObjectToSend$$Parcelable`(
    private val objectToSend: ObjectToSend?
) : Parcelable, ParcelProvider<ObjectToSend?> {

    override fun getParcel(): ObjectToSend? {
        return objectToSend
    }

    /**
     * A new ParcelIdentity per call means id sharing only spans objects reached within this one
     * write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(objectToSend, parcel, flags, ParcelIdentity())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Supplies the per-byte steps nameOf adds, and its size is the base decodeString passes to
         * nameOf.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * These four fields are only assigned in initDecoder; the two flags pick which of
         * decodeString's three input arrays is read.
         */
        private var alphabet: CharArray? = null
        private var decodeKey: Int = 0
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false

        init {
            initDecoder()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ObjectToSend$$Parcelable`> =
            object : Parcelable.Creator<`ObjectToSend$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ObjectToSend$$Parcelable` {
                    // Mirrors writeToParcel: a fresh ParcelIdentity is used for each object
                    // Android rebuilds.
                    return `ObjectToSend$$Parcelable`(read(parcel, ParcelIdentity()))
                }

                override fun newArray(size: Int): Array<out `ObjectToSend$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Layout for a new object is: int id, int list size (or -1 for null), each ContactPerson,
         * then the scope name string. For an object with two contacts that is id, 2, contact,
         * contact, name. An object this identity has already seen is written as its id only.
         */
        @JvmStatic
        fun write(objectToSend: ObjectToSend?, parcel: Parcel, flags: Int, identity: ParcelIdentity) {
            val transactionScopeName: String?
            val transactionScope: TransactionScope?
            val id: Int = identity.getId(objectToSend)
            if (id == -1) {
                parcel.writeInt(identity.add(objectToSend))
                ReflectionAccess.TypeToken<List<ContactPerson>>()
                val phoneNumbersName = arrayOfNulls<Any>(1)
                // The decoded text in phoneNumbersName[0] is interned and used as the field name,
                // so the list is read reflectively from the object rather than through its
                // property.
                decodeString(null, 127, null, byteArrayOf(), phoneNumbersName)
                if (ReflectionAccess.getListField(
                        ObjectToSend::class.java,
                        objectToSend,
                        (phoneNumbersName[0] as String).intern()
                    ) == null
                ) {
                    // -1 stands for a null list; read treats any negative size as null.
                    parcel.writeInt(-1)
                } else {
                    ReflectionAccess.TypeToken<List<ContactPerson>>()
                    val sizeName = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), sizeName)
                    // The size goes before the elements so read knows how many ContactPerson
                    // entries to consume and can size its ArrayList up front.
                    parcel.writeInt(
                        (ReflectionAccess.getListField(
                            ObjectToSend::class.java,
                            objectToSend,
                            (sizeName[0] as String).intern()
                        ) as List<*>).size
                    )
                    ReflectionAccess.TypeToken<List<ContactPerson>>()
                    val itemsName = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), itemsName)
                    @Suppress("UNCHECKED_CAST")
                    val phoneNumbers = ReflectionAccess.getListField(
                        ObjectToSend::class.java,
                        objectToSend,
                        (itemsName[0] as String).intern()
                    ) as List<ContactPerson>
                    // Elements share this identity with the nested writer, so ids stay consistent
                    // across the whole object graph.
                    for (phoneNumber in phoneNumbers) {
                        `ContactPerson$$Parcelable`.write(phoneNumber, parcel, flags, identity)
                    }
                }
                val transactionScopeFieldName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), transactionScopeFieldName)
                transactionScope = ReflectionAccess.getEnumField(
                    ObjectToSend::class.java,
                    objectToSend,
                    (transactionScopeFieldName[0] as String).intern()
                ) as TransactionScope?
                if (transactionScope == null) {
                    // A null scope is written as a null string, which read turns back into a null
                    // scope.
                    parcel.writeString(null)
                    return
                }
                // The enum's name, not its ordinal, is written, so read resolves it with valueOf.
                transactionScopeName = transactionScope.name
                parcel.writeString(transactionScopeName)
                return
            }
            parcel.writeInt(id)
        }

        /**
         * Reads the id first and then branches: a known id is resolved from identity, otherwise
         * the list and scope are read in write's order.
         */
        @JvmStatic
        fun read(parcel: Parcel, identity: ParcelIdentity): ObjectToSend? {
            val id: Int = parcel.readInt()
            val objectToSend: ObjectToSend?
            if (identity.isNullId(id)) {
                // An id that is still being read means a reference back into an unfinished object,
                // which is reported as a ParcelerRuntimeException with a decoded message.
                if (identity.isInProgress(id)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                objectToSend = identity.get(id) as ObjectToSend?
            } else {
                // An id is reserved before the nested ContactPerson reads so those reads cannot
                // take the slot meant for this object.
                val reservedId: Int = identity.reserveId()
                val size: Int = parcel.readInt()
                val contactPersons: ArrayList<ContactPerson?>?
                if (size < 0) {
                    contactPersons = null
                } else {
                    contactPersons = ArrayList(size)
                    for (i in 0 until size) {
                        contactPersons.add(`ContactPerson$$Parcelable`.read(parcel, identity))
                    }
                }
                val scopeName: String? = parcel.readString()
                val transactionScope: TransactionScope? =
                    if (scopeName == null) null else TransactionScope.valueOf(scopeName)
                @Suppress("UNCHECKED_CAST")
                objectToSend = ObjectToSend(contactPersons!! as List<ContactPerson>, transactionScope!!)
                // The object is stored under both the reserved id and the read id so later
                // references to either resolve to this instance.
                identity.put(reservedId, objectToSend)
                identity.put(id, objectToSend)
            }
            return objectToSend
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // state carries the loop's length and index and is handed to the reflective helper
            // inside the byte and char loops.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(source[index].code)
                        var method = MethodCache.methods.get(678113782)
                        if (method == null) {
                            val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            nameOf(0, 0, 0.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                }
            } else {
                table = source
            }
            val key = decodeKey
            // The shift subtracted from every output char comes from another cached reflective
            // call applied to decodeKey.
            val shift: Int = try {
                val args = arrayOf<Any?>(key)
                var method = MethodCache.methods.get(1899903855)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    nameOf(0, 0, (0 + 1).toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput is checked before useCharInput, so when both are true the byte path
            // wins. Input is read back to front: for three bytes, result[0] comes from bytes[2]
            // and result[2] from bytes[0]. This loop never increments state.index itself; only the
            // reflective call, which is given state, can change it.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            nameOf(0, 0, nameBytes.size.toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Integer codes index the table as code minus offset, and this loop increments
            // state.index directly.
            if (!useCharInput) {
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                // Chars are used by their code minus offset; as in the byte path, index changes
                // are left to the reflective call.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            nameOf(0, 0, nameBytes.size.toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        @JvmStatic
        internal fun initDecoder() {
            // With both flags set to true here, decodeString takes its byte-input path.
            alphabet = charArrayOf()
            decodeKey = -1975575416
            useCharInput = true
            useByteInput = true
        }

        // Builds a reflective method name from the seed bytes and stores it in out[0].
        private fun nameOf(offset: Int, lengthSeed: Int, base: Short, out: Array<Any?>) {
            // The output length is 1 - lengthSeed * 2 and the first byte is 101 - base; every
            // later byte adds the next step from source, starting at offset * 2 + 4.
            val first = offset * 2 + 4
            val source = nameBytes
            val size = 1 - lengthSeed * 2
            var value = 101 - base
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = first
                position++
                value = first + value
            } else {
                index = 0
                position = first
            }
            // The index is checked against last before reading a step, so with lengthSeed 0 the
            // size is 1, last is 0, and the single byte 101 - base is returned without touching
            // source.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index = next
                position++
                value += step
            }
        }
    }
}
