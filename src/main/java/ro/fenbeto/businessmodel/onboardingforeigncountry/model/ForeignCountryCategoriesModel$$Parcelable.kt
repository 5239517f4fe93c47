/*
 * Lets a ForeignCountryCategoriesModel travel through an Android Parcel by handing all the work to
 * the static read and write methods, which pass one ParcelIdentityMap down through nested objects.
 * Writing emits an identity id for the model. The first time a model is seen, the id is followed
 * by the category list size, or -1, and then each element through
 * ForeignCountryContractTypeModel$$Parcelable.write. Reading does the same steps in the same order
 * and rebuilds the model, returning the stored instance for an id it has already seen. The list is
 * fetched by reflection under a name produced by decode, which needs cipherKey set by the
 * companion initializer.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import common.FieldReader as FieldInjection
import o.MethodCache
import common.ParcelIdentityMap
import shared.ParcelModelWrapper
import o.XorCursor
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped model may be null, and getParcel returns it unchanged.
 */
class `ForeignCountryCategoriesModel$$Parcelable`(private var model: ForeignCountryCategoriesModel?) : Parcelable,
    ParcelModelWrapper {

    override fun getParcel(): ForeignCountryCategoriesModel? = model

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh identity map. Nested categories share it, so an
        // object referenced twice within this call tree is written once and then only by id.
        write(model, dest, flags, ParcelIdentityMap())
    }

    companion object {
        // 0xc2633718d77256e4 as a signed long
        private const val KEY_MASK = -0x3d9cc8e7288da91cL

        /**
         * Stays zero until initCipherKey runs from the companion init. Decode XORs it with
         * KEY_MASK, so it must be set before any decode call.
         */
        private var cipherKey = 0L

        init {
            initCipherKey()
        }

        @JvmField val CREATOR: Parcelable.Creator<`ForeignCountryCategoriesModel$$Parcelable`> = object : Parcelable.Creator<`ForeignCountryCategoriesModel$$Parcelable`> {
            // A null parcel fails at the non-null assertion. Each top-level read gets its own
            // identity map, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel?): `ForeignCountryCategoriesModel$$Parcelable`? =
                `ForeignCountryCategoriesModel$$Parcelable`(read(parcel!!, ParcelIdentityMap()))

            override fun newArray(size: Int): Array<`ForeignCountryCategoriesModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun initCipherKey() {
            cipherKey = 1369844885823025198L
        }

        // Decodes an obfuscated string; the first four chars of the expanded buffer are skipped.
        private fun decode(encoded: CharArray, length: Int): String {
            val cursor = XorCursor()
            // From index 4 onward, each char is XORed with one of the first four chars, cycling by
            // position mod 4.
            val chars = XorCursor.expand(cipherKey xor KEY_MASK, encoded, length)
            cursor.position = 4
            while (cursor.position < chars.size) {
                // Offset is the position within the output part. For example, position 6 gives
                // offset 2 and uses pad char chars[2].
                cursor.offset = cursor.position - 4
                val slot = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = cipherKey
                try {
                    // Reflective lookups are cached in MethodCache.methods under fixed int keys,
                    // so each helper is resolved only once and later calls reuse it.
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    chars[slot] = (method as Method).invoke(null, mixed, offset, key) as Char
                    var step = MethodCache.methods.get(-551961777)
                    if (step == null) {
                        step = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the helper's own exception.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelIdentityMap): ForeignCountryCategoriesModel? {
            // The first int is always the identity id that write emitted for this object.
            val __nextId = parcel.readInt()
            if (query.containsKey(__nextId)) {
                // An id that is reserved but not yet filled points back to a model still being
                // built, so reading it is rejected rather than returning an incomplete object.
                if (query.isReserved(__nextId)) {
                    throw ParcelerRuntimeException(decode(charArrayOf(), 0).intern())
                }
                return query.get(__nextId) as ForeignCountryCategoriesModel?
            } else {
                // Reserving before reading the children marks this model as in progress while
                // nested reads use the same map.
                val write = query.reserve()
                var categories_0: ArrayList<ForeignCountryContractTypeModel>? = null
                // Write stores the list size here, or -1 for a missing list. For example, a size
                // of 3 makes the loop read three contract-type models in order.
                val categories_1 = parcel.readInt()
                if (categories_1 >= 0) {
                    categories_0 = ArrayList<ForeignCountryContractTypeModel>(categories_1)
                    for (categories_2 in 0..categories_1 - 1) {
                        var categories_3: ForeignCountryContractTypeModel? = null
                        categories_3 = `ForeignCountryContractTypeModel$$Parcelable`.read(
                            parcel,
                            query
                        )
                        categories_0.add(categories_3)
                    }
                }
                val model1 = ForeignCountryCategoriesModel(categories_0!!)
                // Storing the model under both the reserved key and the parcel id lets later
                // references to either key resolve to the same instance.
                query.put(write, model1)
                query.put(__nextId, model1)
                return model1
            }
        }

        @JvmStatic
        fun write(model: ForeignCountryCategoriesModel?, parcel: Parcel, flags: Int, query: ParcelIdentityMap) {
            // GetKey returns -1 for a model not yet registered in this map.
            val __nextId = query.getKey(model)
            if (__nextId != -1) {
                parcel.writeInt(__nextId)
            } else {
                // The new id is written before the contents, matching the order in which read
                // consumes them.
                parcel.writeInt(query.register(model))
                FieldInjection.TypeToken<Any>()
                // A null field value is written as size -1 so read can tell a missing list from an
                // empty one.
                if (FieldInjection.getField(
                        ForeignCountryCategoriesModel::class.java,
                        model,
                        decode(charArrayOf(), 0).intern()
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    FieldInjection.TypeToken<Any>()
                    parcel.writeInt(
                        (FieldInjection.getField(
                            ForeignCountryCategoriesModel::class.java,
                            model,
                            decode(charArrayOf(), 0).intern()
                        ) as List<*>).size
                    )
                    FieldInjection.TypeToken<Any>()
                    val categories_0 = FieldInjection.getField(
                        ForeignCountryCategoriesModel::class.java,
                        model,
                        decode(charArrayOf(), 0).intern()
                    ) as List<*>
                    // Every element is cast to ForeignCountryContractTypeModel, so any other
                    // element type throws ClassCastException.
                    for (categories_1 in categories_0) {
                        `ForeignCountryContractTypeModel$$Parcelable`.write(
                            categories_1 as ForeignCountryContractTypeModel,
                            parcel,
                            flags,
                            query
                        )
                    }
                }
            }
        }
    }
}
