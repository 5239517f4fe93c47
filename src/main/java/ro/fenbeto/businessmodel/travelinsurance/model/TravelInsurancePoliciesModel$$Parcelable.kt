/*
 * Flattens a TravelInsurancePoliciesModel into an Android Parcel and rebuilds it, acting as both
 * the Parcelable wrapper and the ParcelHolder for the model. writeToParcel and
 * CREATOR.createFromParcel each start a new IdentityRegistry and pass it to the static write and
 * read. Those methods share that registry with the PolicyModel parceler, so an object reached
 * twice is written once and afterwards referenced only by its integer key. Fields are read and set
 * by name through FieldAccess, using names that decrypt produces at run time. Because of this,
 * read must consume values in exactly the order write emits them: the policy list first, then the
 * single policy.
 */
package ro.fenbeto.businessmodel.travelinsurance.model

import java.lang.reflect.Method
import java.util.ArrayList
import util.DynamicLoader
import o.PairCipherState
import shared.ParcelHolder
import org.parceler.ParcelerRuntimeException

/**
 * Holds the model being parceled, which may be null; getParcel returns it and writeToParcel passes
 * it unchanged to write.
 */
class `TravelInsurancePoliciesModel$$Parcelable`(private var model: ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel?) : android.os.Parcelable, ParcelHolder<ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel> {
    override fun getParcel(): ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel? = model

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Each top-level write gets its own registry, so identity sharing covers only the objects
        // reached during this one parcel call.
        ro.fenbeto.businessmodel.travelinsurance.model.`TravelInsurancePoliciesModel$$Parcelable`.write(model, dest, flags, shared.IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * These are the round constants for decrypt; KEY_0 and KEY_2 are first XORed with KEY_MASK
         * and cut down to a char before use, while KEY_1 and KEY_3 are passed as is.
         */
        private const val KEY_0 = '\u489c'
        private const val KEY_1 = '\u49f2'
        private const val KEY_2 = '\u23a9'
        private const val KEY_3 = '\u022f'
        private val KEY_MASK: Long = 0xbe1ed7534af03308uL.toLong()
        /**
         * This is the step table for decodeMethodName, where each byte read is added to the
         * running char value.
         */
        private val NAME_TABLE = byteArrayOf()

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ro.fenbeto.businessmodel.travelinsurance.model.`TravelInsurancePoliciesModel$$Parcelable`> = object : android.os.Parcelable.Creator<ro.fenbeto.businessmodel.travelinsurance.model.`TravelInsurancePoliciesModel$$Parcelable`> {
            // Reading also starts a new registry, matching the one used by writeToParcel, so
            // back-references resolve only against keys assigned within this parcel.
            override fun createFromParcel(source: android.os.Parcel): ro.fenbeto.businessmodel.travelinsurance.model.`TravelInsurancePoliciesModel$$Parcelable` = ro.fenbeto.businessmodel.travelinsurance.model.`TravelInsurancePoliciesModel$$Parcelable`(ro.fenbeto.businessmodel.travelinsurance.model.`TravelInsurancePoliciesModel$$Parcelable`.read(source, shared.IdentityRegistry()))

            override fun newArray(size: Int): Array<ro.fenbeto.businessmodel.travelinsurance.model.`TravelInsurancePoliciesModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(`object`: ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel?, dest: android.os.Parcel, flags: Int, identityCollection: shared.IdentityRegistry) {
            // keyOf returns -1 for an object that has not been registered. Any other value means
            // the object was already written earlier in this parcel, so only its key is emitted
            // and its fields are skipped, which also keeps a cycle from recursing without end.
            val existingPointer: Int = identityCollection.keyOf(`object`)
            if (existingPointer != -1) {
                dest.writeInt(existingPointer)
            }
            else {
                // The key is assigned before the fields are written, so any nested PolicyModel
                // write that reaches this same object emits just the key.
                val pointer = identityCollection.register(`object`)
                dest.writeInt(pointer)
                shared.FieldAccess.TypeToken<List<ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel>>()
                // The list field is fetched by reflection using its decoded name. A null list is
                // written as the length -1; otherwise the size comes before the elements, so a
                // list of two policies writes 2 followed by two policy records.
                val fieldType0 = shared.FieldAccess.getGenericField(`ro`.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel::class.java, `object`, decrypt(charArrayOf(), 18).intern()) as List<*>?
                if (fieldType0 == null) {
                    dest.writeInt(-1)
                }
                else {
                    dest.writeInt(fieldType0.size)
                    for (item0 in fieldType0) {
                        ro.fenbeto.businessmodel.travelinsurance.model.`PolicyModel$$Parcelable`.write(item0 as ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel?, dest, flags, identityCollection)
                    }
                }
                // The unfinished policy follows the list with no marker of its own; a null value
                // here is passed on unchanged to PolicyModel$$Parcelable.write.
                val fieldType1 = shared.FieldAccess.getField(`ro`.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel::class.java, `object`, decrypt(charArrayOf(), 16).intern())
                val fieldSerialized1 = fieldType1 as ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel?
                ro.fenbeto.businessmodel.travelinsurance.model.`PolicyModel$$Parcelable`.write(fieldSerialized1, dest, flags, identityCollection)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: shared.IdentityRegistry): ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel? {
            val `object`: ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel?
            val id = parcel.readInt()
            // An id that is already in the map is a back-reference. If the id is still marked
            // reserved, a ParcelerRuntimeException is thrown instead of returning the stored
            // entry.
            if (identityMap.contains(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(decrypt(charArrayOf(), 169).intern())
                }
                `object` = identityMap.get(id) as ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel?
            }
            else {
                // A key is reserved and the empty model is stored under it before any field is
                // read, so nested reads that refer back to this object can find it.
                val key = identityMap.reserve()
                `object` = ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel()
                identityMap.put(key, `object`)
                // A negative count restores a null list, mirroring the -1 emitted by write, while
                // a count of zero yields an empty list.
                val fieldSerialized0 = parcel.readInt()
                val fieldType0 = if (fieldSerialized0 < 0) {
                    null
                }
                else {
                    val fieldTypeList0 = ArrayList<ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel>(fieldSerialized0)
                    for (i in 0 until fieldSerialized0) {
                        val item0 = ro.fenbeto.businessmodel.travelinsurance.model.`PolicyModel$$Parcelable`.read(parcel, identityMap)
                        fieldTypeList0.add(item0)
                    }
                    fieldTypeList0
                }
                // Values are assigned by reflection because the model's fields are declared val
                // and cannot be set directly.
                shared.FieldAccess.setField(`ro`.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel::class.java, `object`, decrypt(charArrayOf(), 18).intern(), fieldType0)
                val fieldSerialized1 = ro.fenbeto.businessmodel.travelinsurance.model.`PolicyModel$$Parcelable`.read(parcel, identityMap)
                val fieldType1 = fieldSerialized1 as ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel?
                shared.FieldAccess.setField(`ro`.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel::class.java, `object`, decrypt(charArrayOf(), 16).intern(), fieldType1)
                // The finished object is stored under the id read from the parcel, so later
                // back-references to that id return this instance.
                identityMap.put(id, `object`)
            }
            return `object`
        }

        // Decodes one of the class's obfuscated string constants, two chars at a time.
        private fun decrypt(chars: CharArray, length: Int): String {
            // Chars are decoded in pairs, so chars needs an even count. Each pair goes through 16
            // rounds, and in each round one half is replaced by the result of a reflectively
            // loaded four-int method. That method receives the other half, a sum-mixed value, a
            // shifted value and a key constant.
            val state = PairCipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after every round, giving 17721 after the
                // first round and -22782 after the second. Negative values like these are used as
                // they are, since the arithmetic is plain Int.
                var sum = 58224
                repeat(16) {
                    val second = pair[1]
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val firstKey = KEY_1
                    pair[1] = try {
                        // The resolved Method is cached in DynamicLoader.methodCache under a fixed
                        // int key, so the reflective lookup runs only the first time.
                        var method = DynamicLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second.code, mixed, shifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException, so rethrowing the
                        // cause surfaces the loaded method's own exception.
                        throw e.cause ?: e
                    }
                    val first = pair[0]
                    val mixed1 = (pair[1].code + sum) xor ((pair[1].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    val secondKey = KEY_3
                    pair[0] = try {
                        var method = DynamicLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first.code, mixed1, shifted1, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    var method = DynamicLoader.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, -1), Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is cut to length chars, so length must not exceed chars.size.
            return String(decoded, 0, length)
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun decodeMethodName(seed: Byte, count: Int, start: Byte): String {
            // Builds count*3+1 chars, where the first has code 72 - seed*3 and each later one adds
            // the next NAME_TABLE byte, starting at index start+5. The call in decrypt passes
            // count 0, so it builds a single char and returns without reading the table.
            var value = 72 - seed * 3
            val table = NAME_TABLE
            val length = count * 3 + 1
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Bytes are widened as unsigned, so values from 128 to 255 become those char
                    // codes rather than negative ones.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = table[position]
                index = next
                value += step
            }
        }
    }
}
