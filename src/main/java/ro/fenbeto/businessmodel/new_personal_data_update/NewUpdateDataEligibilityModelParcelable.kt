/*
 * Wraps a NewUpdateDataEligibilityModel as an Android Parcelable. writeToParcel and CREATOR hand
 * off to the static write and read methods, and each top-level call starts with a new
 * ObjectIdentityMap. write emits an identity int, then the wallet flag as 1 or 0, then the section
 * count (-1 when the list is null), then each SectionModel through its own wrapper. Every write
 * shares the same map, so an object seen before is emitted only as a back-reference. read consumes
 * the same sequence in the same order and fills a new model through reflective field setters.
 */
package ro.fenbeto.businessmodel.new_personal_data_update

import android.os.Parcel
import android.os.Parcelable
import domain.CipherState
import shared.FieldAccess
import shared.ObjectIdentityMap
import domain.ParcelHolder
import domain.ReflectionCache
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method
import java.util.ArrayList

class `NewUpdateDataEligibilityModel$$Parcelable`(
    model: NewUpdateDataEligibilityModel
) : Parcelable, ParcelHolder<NewUpdateDataEligibilityModel> {

    /**
     * Returns the wrapped model, so code that holds only the ParcelHolder can get the object back.
     */
    override fun getParcel(): NewUpdateDataEligibilityModel {
        return model
    }

    private val model: NewUpdateDataEligibilityModel

    init {
        this.model = model
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new identity map for each top-level write means back-references point only to objects
        // inside this one parcel.
        write(model, dest, flags, ObjectIdentityMap())
    }

    companion object {
        private const val STRING_KEY = -3832993399489555107L

        @JvmField
        val CREATOR: Parcelable.Creator<`NewUpdateDataEligibilityModel$$Parcelable`> =
            object : Parcelable.Creator<`NewUpdateDataEligibilityModel$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `NewUpdateDataEligibilityModel$$Parcelable` {
                    // The new map on the read side mirrors the writer's, so identity numbers match
                    // object for object.
                    val query = ObjectIdentityMap()
                    return `NewUpdateDataEligibilityModel$$Parcelable`(
                        read(
                            source,
                            query
                        )
                    )
                }

                override fun newArray(size: Int): Array<`NewUpdateDataEligibilityModel$$Parcelable`?> {
                    return arrayOfNulls<`NewUpdateDataEligibilityModel$$Parcelable`?>(size)
                }
            }

        // Decodes an encrypted string constant; the first four chars of the buffer are the seed.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val state = CipherState()
            // Works like the routine in the model class but uses this class's STRING_KEY, both in
            // prepare and in each per-char call.
            val decoded = CipherState.prepare(STRING_KEY xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val next = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, shift, STRING_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = next
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        fun write(
            model: NewUpdateDataEligibilityModel,
            parcel: Parcel,
            flags: Int,
            query: ObjectIdentityMap
        ) {
            // getKey returns -1 for a model not yet written. Any other value means only that
            // identity is emitted, and the reader resolves it from its own map.
            val identity = query.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // add registers the model and returns its new identity. The identity is written
                // before the fields, so a nested section that refers back can use it.
                parcel.writeInt(query.add(model))
                val flag = FieldAccess.readField(
                    NewUpdateDataEligibilityModel::class.java,
                    model,
                    decrypt(charArrayOf(), 1).intern()
                ) as Boolean
                // The boolean is written as an int, 1 for true and 0 for false, which matches the
                // == 1 test in read.
                parcel.writeInt(
                    if (flag) 1 else 0
                )
                FieldAccess.FieldType<List<SectionModel>>()
                if (FieldAccess.getField(
                        NewUpdateDataEligibilityModel::class.java,
                        model,
                        decrypt(charArrayOf(), 1).intern()
                    ) == null
                ) {
                    // -1 marks a null list. Returning here stops the write, and the list is the
                    // last field in the sequence.
                    parcel.writeInt(-1)
                    return
                }
                FieldAccess.FieldType<List<SectionModel>>()
                // The count comes first so read can size the list and knows how many SectionModel
                // entries follow.
                parcel.writeInt(
                    (FieldAccess.getField(
                        NewUpdateDataEligibilityModel::class.java,
                        model,
                        decrypt(charArrayOf(), 1).intern()
                    ) as List<*>).size
                )
                FieldAccess.FieldType<List<SectionModel>>()
                for (section in
                FieldAccess.getField(
                    NewUpdateDataEligibilityModel::class.java,
                    model,
                    decrypt(charArrayOf(), 1).intern()
                )
                        as List<SectionModel>) {
                    // Passes the shared map down, so a section already written appears only as its
                    // identity int.
                    `SectionModel$$Parcelable`.write(section, parcel, flags, query)
                }
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            query: ObjectIdentityMap
        ): NewUpdateDataEligibilityModel {
            // The first int is either a reference to an object already read or the identity
            // assigned to this object at write time.
            val storedIdentity = parcel.readInt()
            if (query.containsKey(storedIdentity)) {
                // A known identity that is still marked reserved raises ParcelerRuntimeException.
                // Any other known identity returns the instance already stored.
                if (!query.isReserved(storedIdentity)) {
                    return query.get(storedIdentity) as NewUpdateDataEligibilityModel
                }
                throw ParcelerRuntimeException(
                    decrypt(charArrayOf(), 1).intern()
                )
            }
            // The empty model is put in the map before its fields are read, so a SectionModel that
            // refers back gets this same instance.
            val model = NewUpdateDataEligibilityModel()
            val viewIdentity = query.reserve()
            query.put(viewIdentity, model)
            // Any value other than 1 reads as false.
            val flag = parcel.readInt() == 1
            FieldAccess.setField(
                NewUpdateDataEligibilityModel::class.java,
                model,
                decrypt(charArrayOf(), 1).intern(),
                flag
            )
            val listIdentity = parcel.readInt()
            var sections: ArrayList<SectionModel>? = null
            // A negative count, such as the -1 written for a null list, leaves sections null. A
            // count of 3 reads three SectionModels in order.
            if (listIdentity >= 0) {
                sections = ArrayList<SectionModel>(listIdentity)
                for (count in 0 until listIdentity) {
                    sections.add(
                        `SectionModel$$Parcelable`.read(parcel, query)
                    )
                }
            }
            FieldAccess.setField(
                NewUpdateDataEligibilityModel::class.java,
                model,
                decrypt(charArrayOf(), 1).intern(),
                sections
            )
            // Maps the identity from the stream to this model, so later back-references with that
            // number return it.
            query.put(storedIdentity, model)
            return model
        }
    }
}
