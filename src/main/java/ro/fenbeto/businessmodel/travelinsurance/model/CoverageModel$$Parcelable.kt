/*
 * Writes a CoverageModel to an Android Parcel and rebuilds it from one, handling its list of
 * covers one element at a time through CoverModel$$Parcelable. Each object gets an integer
 * identity from an IdentityRegistry, so an instance that was already written is emitted only as
 * its key and is read back as the same instance. The write and read methods must agree on the
 * layout: the identity key first, then either -1 for a null list or the list size followed by each
 * cover. Fields are read and set through FieldInjector using names built by decodeString, and the
 * methods resolved by reflection are cached in ReflectionCache.methodCache.
 */
package ro.fenbeto.businessmodel.travelinsurance.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.ArrayList
import o.CharDecodeState
import shared.FieldAccess as FieldInjector
import shared.IdentityRegistry
import shared.ParcelHolder
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one CoverageModel, which may be null, so it can be passed wherever a Parcelable is
 * expected.
 */
class `CoverageModel$$Parcelable`(private var coverageModel: CoverageModel?) : Parcelable, ParcelHolder<CoverageModel> {
    override fun getParcel(): CoverageModel? = coverageModel

    override fun writeToParcel(paramParcel: Parcel, paramInt: Int) {
        // A new registry is used for each top-level write, so repeated references are merged only
        // within this one parcel.
        write(coverageModel, paramParcel, paramInt, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        private val cipherKey = -2868013648516424179L

        @JvmField
        val CREATOR: Parcelable.Creator<`CoverageModel$$Parcelable`> = object : Parcelable.Creator<`CoverageModel$$Parcelable`> {
            override fun createFromParcel(paramParcel: Parcel): `CoverageModel$$Parcelable` =
                `CoverageModel$$Parcelable`(read(paramParcel, IdentityRegistry()))

            override fun newArray(size: Int): Array<`CoverageModel$$Parcelable`?> = arrayOfNulls(size = size)
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four decoded chars act as a rotating key, so output starts at index 4 and
            // each later char is mixed with decoded[index % 4].
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = cipherKey
                try {
                    // The resolved Method is cached under an integer key, so the class lookup and
                    // getMethod run only once per key.
                    var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    decoded[position] = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                    var step: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to show
                    // callers the underlying error.
                    throw e.cause ?: e
                }
            }
            // Leaves out the four key chars, so out[0] holds only the chars decoded after them.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        fun write(input: CoverageModel?, output: Parcel, flags: Int, repo: IdentityRegistry) {
            // getKey returns -1 for an unseen object; a seen object is written as its key alone,
            // which keeps shared or cyclic references finite.
            val key = repo.getKey(input)
            if (key != -1) {
                output.writeInt(key)
            } else {
                // The key from add is written before any field data, so read can register the
                // instance before it reads the children.
                output.writeInt(repo.add(input))
                FieldInjector.FieldType<List<CoverModel>>()
                val name = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, name)
                if (FieldInjector.getField(CoverageModel::class.java, input, (name[0] as String).intern()) == null) {
                    // Writes -1 when the list is null; read treats any negative size as a null
                    // list.
                    output.writeInt(-1)
                } else {
                    FieldInjector.FieldType<List<CoverModel>>()
                    val sizeName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1, sizeName)
                    // The size goes before the elements so that read knows how many covers follow
                    // and can presize its list.
                    output.writeInt((FieldInjector.getField(CoverageModel::class.java, input, (sizeName[0] as String).intern()) as List<*>).size)
                    FieldInjector.FieldType<List<CoverModel>>()
                    val iteratorName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1, iteratorName)
                    val coversIterator = (FieldInjector.getField(CoverageModel::class.java, input, (iteratorName[0] as String).intern()) as List<*>).iterator()
                    while (coversIterator.hasNext()) {
                        val localCover = coversIterator.next()
                        // Each cover is written with the same registry, so a cover that appears
                        // twice is written in full only once.
                        `CoverModel$$Parcelable`.write(localCover as CoverModel, output, flags, repo)
                    }
                }
            }
        }

        @JvmStatic
        fun read(paramParcel: Parcel, paramRepo: IdentityRegistry): CoverageModel {
            val i = paramParcel.readInt()
            if (paramRepo.containsKey(i)) {
                // A key that is known but still reserved raises a ParcelerRuntimeException whose
                // message comes from decodeString.
                if (paramRepo.isReserved(i)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                } else {
                    return paramRepo.get(i) as CoverageModel
                }
            } else {
                val acq = paramRepo.reserve()
                val obj = CoverageModel()
                // The new instance is stored under a reserved slot before its covers are read,
                // because the nested CoverModel reads share this registry.
                paramRepo.put(acq, obj)
                val size = paramParcel.readInt()
                if (size < 0) {
                    val localValueOf: List<Any?>? = null
                    val name = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1, name)
                    FieldInjector.setField(CoverageModel::class.java, obj, (name[0] as String).intern(), localValueOf)
                    // The instance is also stored under the key read from the parcel, so later
                    // references to that key resolve to this same object.
                    paramRepo.put(i, obj)
                    return obj
                } else {
                    val localArrayList = ArrayList<Any?>(size)
                    // Reads exactly size covers in the order they were written; a size of 3 gives
                    // three CoverModel reads.
                    for (index in 0 until size) {
                        localArrayList.add(`CoverModel$$Parcelable`.read(paramParcel, paramRepo))
                    }
                    val name = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1, name)
                    FieldInjector.setField(CoverageModel::class.java, obj, (name[0] as String).intern(), localArrayList)
                    paramRepo.put(i, obj)
                    return obj
                }
            }
        }
    }
}
