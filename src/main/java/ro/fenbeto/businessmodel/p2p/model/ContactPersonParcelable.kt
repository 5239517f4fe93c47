/*
 * Lets a ContactPerson travel through an Android Parcel. writeToParcel and CREATOR each start a
 * fresh ParcelQuery, which maps contacts to integer ids. A contact already handled in the same
 * pass is therefore sent only as its id and restored as the same instance. write emits the id,
 * three string fields and the phone list, handing each number to PhoneNumber$$Parcelable with the
 * shared query, and read consumes them in exactly that order, so the two must change together. The
 * field names write uses are built at run time by decode.
 */
package ro.fenbeto.businessmodel.p2p.model

import android.os.Parcel
import android.os.Parcelable
import domain.DecodeState
import domain.ParcelProvider
import domain.ParcelQuery
import o.ReflectAccess
import domain.ReflectCache
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

class `ContactPerson$$Parcelable`(private val mContactPerson: ContactPerson?) : Parcelable,
    ParcelProvider<ContactPerson> {
    override fun getParcel(): ContactPerson? {
        return mContactPerson
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mContactPerson, dest, flags, ParcelQuery())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val CIPHER_KEY: Long = 7542747297690116215L

        @JvmField
        val CREATOR: Parcelable.Creator<`ContactPerson$$Parcelable`> = object :
            Parcelable.Creator<`ContactPerson$$Parcelable`> {
            // Each call uses a new ParcelQuery, so instances are shared only within one top-level
            // read.
            override fun createFromParcel(`in`: Parcel): `ContactPerson$$Parcelable` {
                return `ContactPerson$$Parcelable`(read(`in`, ParcelQuery()))
            }

            override fun newArray(size: Int): Array<`ContactPerson$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun write(input: ContactPerson?, parcel: Parcel, flags: Int, query: ParcelQuery) {
            // A known key means this contact was already written in this pass, so only its id is
            // emitted and the reader resolves it from its own query.
            var id: Int = query.getKey(input)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // Registering before the fields are written lets a nested reference back to this
                // contact be written as just its id.
                id = query.put(input)
                parcel.writeInt(id)
                parcel.writeString(
                    ReflectAccess.stringField(
                        ContactPerson::class.java,
                        input,
                        decode(charArrayOf('\u79d0', '\u9de6'), 58427)
                    ) as String?
                )
                parcel.writeString(
                    ReflectAccess.stringField(
                        ContactPerson::class.java,
                        input,
                        decode(charArrayOf(), 24733)
                    ) as String?
                )
                parcel.writeString(
                    ReflectAccess.stringField(
                        ContactPerson::class.java,
                        input,
                        decode(charArrayOf(), 35831)
                    ) as String?
                )
                ReflectAccess.GenericType<MutableList<PhoneNumber>>()
                // The list is written as its size followed by each element, or as -1 when it is
                // null. For example, two numbers produce 2 and then two PhoneNumber records.
                if (ReflectAccess.field(ContactPerson::class.java, input, decode(charArrayOf(), 20287)) != null) {
                    ReflectAccess.GenericType<MutableList<PhoneNumber>>()
                    val value: Int =
                        (ReflectAccess.field(
                            ContactPerson::class.java,
                            input,
                            decode(charArrayOf(), 20287)
                        ) as MutableList<*>).size
                    parcel.writeInt(value)
                    ReflectAccess.GenericType<MutableList<PhoneNumber>>()
                    for (elt: PhoneNumber? in (ReflectAccess.field(
                        ContactPerson::class.java,
                        input,
                        decode(charArrayOf(), 20287)
                    ) as MutableList<PhoneNumber?>)) {
                        `PhoneNumber$$Parcelable`.write(elt, parcel, flags, query)
                    }
                } else {
                    parcel.writeInt(-1)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): ContactPerson? {
            val id: Int = parcel.readInt()
            var instance: ContactPerson?
            if (query.containsKey(id)) {
                // An id that is known but still pending belongs to a contact whose read has not
                // finished, so it cannot be returned and an exception is raised instead.
                if (query.isPending(id)) {
                    throw ParcelerRuntimeException(decode(charArrayOf(), 25121))
                }
                instance = query.get(id) as ContactPerson?
            } else {
                // A slot is reserved before the nested numbers are read. The finished instance is
                // then registered under both this reserved slot and the id read from the parcel.
                val reserveId: Int = query.reserve()
                val personId: String? = parcel.readString()
                val displayName: String? = parcel.readString()
                val profileImageUrl: String? = parcel.readString()
                var phoneNumbers: MutableList<PhoneNumber>? = null
                val size: Int = parcel.readInt()
                // Any negative size leaves the list null, which mirrors the -1 written for a null
                // list.
                if (size >= 0) {
                    phoneNumbers = ArrayList(size)
                    var index = 0
                    while (index < size) {
                        phoneNumbers.add(`PhoneNumber$$Parcelable`.read(parcel, query))
                        ++index
                    }
                }
                instance = ContactPerson(
                    id = personId,
                    displayName = displayName,
                    profileImageUrl = profileImageUrl,
                    mPhoneNumbers = phoneNumbers
                )
                query.register(reserveId, instance)
                query.register(id, instance)
            }
            return instance
        }

        /**
         * Interning makes repeated decodes of the same field name share one String instance.
         */
        private fun decode(encoded: CharArray, key: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(encoded, key, out)
            return (out[0] as String).intern()
        }

        // Each character is transformed by a reflectively resolved step, then the state advances
        private fun decodeString(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // This loop never changes state.index itself. It ends only because the second invoked
            // step, which receives state, moves the index forward, and the later loop relies on
            // the same step.
            while (state.index < encoded.size) {
                val position = state.index
                val character = encoded[state.index]
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    arrayOf(character.code, state, state)
                ) as Long
                // Each raw result is masked with CIPHER_KEY XORed with a second constant before it
                // is stored.
                values[position] = value xor (CIPHER_KEY xor 0xee1ef0123c7519ceuL.toLong())
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            // The second pass keeps only the low 16 bits of each stored value as the output
            // character.
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            out[0] = String(decoded)
        }

        // Looks up (and caches) a static method by id and invokes it, unwrapping the cause of failures
        private fun invokeCached(
            methodId: Int,
            classTag: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>,
        ): Any? {
            try {
                // Resolved methods are cached under methodId, so the class load and lookup run
                // once per id. parameterTypes must match the target's signature for getMethod to
                // succeed.
                var method: Any? = ReflectCache.methods.get(methodId)
                if (method == null) {
                    method = (ReflectCache.loadClass(classTag, classOffset, classLength) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectCache.methods.put(methodId, method)
                }
                // The null receiver means the target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
