/*
 * Converts an onboarding foreign-country delivery info model to and from an Android Parcel for the
 * Parceler runtime. The static write reads each field out of the model by reflection, using a
 * field name decoded at run time, and writes fourteen values in a fixed order. It hands the two
 * nested models to their own Parcelable helpers. The static read takes the values back in that
 * same order and passes them to the model's constructor. Both methods pass one identity object
 * down through the nested calls, so a model already written to the same parcel is stored as a
 * single int reference.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery

import org.parceler.ParcelerRuntimeException

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.`ApplicantBranchModel$$Parcelable`
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.businessmodel.onboarding.model.`HomeAddressModel$$Parcelable`

import runtime.DecodeCursor
import runtime.DecodeState
import runtime.ReflectionCache

/**
 * Holds one model instance: writeToParcel serializes it through the static write, and getParcel
 * returns it unchanged.
 */
class `OnboardingForeignCountryDeliveryInfoModel$$Parcelable`(
    private var onboardingForeignCountryDeliveryInfoModel: OnboardingForeignCountryDeliveryInfoModel
) : Parcelable, LivenessChallengesDrawerFactory<OnboardingForeignCountryDeliveryInfoModel> {
    companion object {
        /**
         * Byte source for decodeMethodName, read from index start * 2 + 4 onward; each byte after
         * the first output byte is subtracted from the running value.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Passed unchanged as the third long argument to the reflective combining call, for every
         * character that decodeString produces.
         */
        private var decodeKey = 0L
        /**
         * Checked first in decodeIndexedString, so while it is true the byte-index branch runs and
         * the char and int index arguments are ignored.
         */
        private var decodeFromBytes = false
        /**
         * Sent through a reflective call once per decodeIndexedString call; the result is
         * subtracted from every character read out of the table.
         */
        private var charOffsetSeed = 0
        /**
         * Mapped entry by entry into a new array on every decodeIndexedString call; the mapped
         * copy is not kept between calls.
         */
        private var decodeTable: CharArray? = null
        /**
         * Indexed at offset + position by decodeString; an offset plus length beyond its size
         * throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars: CharArray? = null
        /**
         * Only consulted when decodeFromBytes is false; initDecodeTables sets both flags to true.
         */
        private var decodeFromChars = false

        /**
         * Companion initializers run in declaration order, so this block assigns the tables before
         * CREATOR is built and before any static method can be called.
         */
        init {
            initDecodeTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`OnboardingForeignCountryDeliveryInfoModel$$Parcelable`> =
            object : Parcelable.Creator<`OnboardingForeignCountryDeliveryInfoModel$$Parcelable`> {
                // Each call gets a new identity object, so int references are resolved only within
                // the parcel being read.
                override fun createFromParcel(parcel: Parcel): `OnboardingForeignCountryDeliveryInfoModel$$Parcelable` =
                    `OnboardingForeignCountryDeliveryInfoModel$$Parcelable`(
                        read(parcel, getFormattedDigitsFromQuery())
                    )

                // Returns an array filled with nulls, as the Parcelable.Creator contract asks for
                // typed arrays.
                override fun newArray(size: Int): Array<`OnboardingForeignCountryDeliveryInfoModel$$Parcelable`?> =
                    arrayOfNulls(size)
            }

        @JvmStatic
        fun write(
            model: OnboardingForeignCountryDeliveryInfoModel?,
            parcel: Parcel,
            parcelableFlags: Int,
            identity: getFormattedDigitsFromQuery
        ) {
            // write treats -1 as meaning no identifier exists yet; any other value is a back
            // reference that read will recognize, so only the int is written.
            val identifier = identity.read(model)
            if (identifier != -1) {
                parcel.writeInt(identifier)
                return
            }
            // The identifier returned by identity.write is written before the fields. The writes
            // that follow must stay in the exact order of the constructor arguments in read,
            // because swapping two values of the same type would silently swap the fields.
            parcel.writeInt(identity.write(model))
            // The same identity object is passed on, so references inside the branch model are
            // shared with the rest of this parcel.
            `ApplicantBranchModel$$Parcelable`.write(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeString(15, '\u0000', 169).intern()
                ) as ApplicantBranchModel?,
                parcel,
                parcelableFlags,
                identity
            )
            // The reflected value is cast to a non-null Long, so a null in this field throws
            // instead of being written.
            parcel.writeLong(
                (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                ) as Long)
            )
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeString(24, '\u0000', 184).intern()
                ) as String?
            )
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                ) as String?
            )
            `HomeAddressModel$$Parcelable`.write(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                ) as HomeAddressModel?,
                parcel,
                parcelableFlags,
                identity
            )
            parcel.writeLong(
                (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                ) as Long)
            )
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeString(22, '\ub027', 208).intern()
                ) as String?
            )
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                ) as String?
            )
            // Booleans are written as the ints 1 or 0; read treats only 1 as true.
            parcel.writeInt(
                if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        OnboardingForeignCountryDeliveryInfoModel::class.java,
                        model,
                        decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                    ) as Boolean
                ) 1 else 0
            )
            parcel.writeInt(
                if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        OnboardingForeignCountryDeliveryInfoModel::class.java,
                        model,
                        decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                    ) as Boolean
                ) 1 else 0
            )
            parcel.writeLong(
                (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeString(14, '\u0000', 230).intern()
                ) as Long)
            )
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeIndexedString(null, 127, null, byteArrayOf()).intern()
                ) as String?
            )
            parcel.writeInt(
                if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        OnboardingForeignCountryDeliveryInfoModel::class.java,
                        model,
                        decodeString(28, '\u4842', 244).intern()
                    ) as Boolean
                ) 1 else 0
            )
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    OnboardingForeignCountryDeliveryInfoModel::class.java,
                    model,
                    decodeString(14, '\u80ab', 272).intern()
                ) as String?
            )
        }

        /**
         * Reads a model in the layout produced by write, or returns one already built earlier in
         * the same parcel.
         */
        @JvmStatic
        fun read(
            parcel: Parcel,
            identity: getFormattedDigitsFromQuery
        ): OnboardingForeignCountryDeliveryInfoModel {
            // The first int is either a back reference or the identifier that write assigned to a
            // new model.
            val input = parcel.readInt()
            return if (identity.read(input)) {
                // When identity.ActivityViewModelLazyKt(input) is true, read throws
                // ParcelerRuntimeException instead of returning the stored instance.
                if (identity.ActivityViewModelLazyKt(input))
                    throw ParcelerRuntimeException(decodeString(169, '\ud164', 0).intern())
                identity.write(
                    input
                ) as OnboardingForeignCountryDeliveryInfoModel
            } else {
                // The identifier is taken before any field is read, so the nested reads inside the
                // constructor arguments run after it.
                val id = identity.read()
                // Kotlin evaluates constructor arguments left to right, which is what keeps the
                // parcel reads in the order that write used. Each readString()!! throws
                // NullPointerException if the parcel holds a null string.
                val output = OnboardingForeignCountryDeliveryInfoModel(
                    `ApplicantBranchModel$$Parcelable`.read(parcel, identity),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    `HomeAddressModel$$Parcelable`.read(
                        parcel,
                        identity
                    ),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    (parcel.readInt() == 1),
                    (parcel.readInt() == 1),
                    parcel.readLong(),
                    parcel.readString()!!,
                    (parcel.readInt() == 1),
                    parcel.readString()!!
                )
                // The finished model is registered under both the reserved id and the input value,
                // so a later reference that uses either one resolves to this instance.
                identity.IconCompatParcelizer(id, output)
                identity.IconCompatParcelizer(input, output)
                output
            }
        }

        /**
         * Sets every decode field; the init block calls it before any decode helper runs.
         */
        @JvmStatic
        internal fun initDecodeTables() {
            encodedChars = charArrayOf()
            decodeKey = 6699889336310136591L
            decodeTable = charArrayOf()
            charOffsetSeed = -1975575317
            decodeFromChars = true
            decodeFromBytes = true
        }

        /**
         * Looks up a static method through the reflection cache and invokes it,
         * rethrowing the underlying cause of a failed invocation.
         */
        private fun invokeCached(
            cacheKey: Int,
            ownerKey: Char,
            ownerOffset: Int,
            ownerLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // The methodName lambda runs only on a cache miss, so each name is built at most once
            // per cache key, as long as the cache keeps the entry.
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val ownerClass = ReflectionCache.loadClass(ownerKey, ownerOffset, ownerLength) as Class<*>
                    method = ownerClass.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A null receiver means the method is called as a static method; the caller casts
                // the returned boxed value.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause gives callers the original exception. A throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * The loops in decodeString never increment cursor.index themselves, so they only move
         * forward through this reflective call on the cursor.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            invokeCached(
                -583565890, '\u0000', 456, 37,
                { decodeMethodName(0, 0, 0) },
                arrayOf(Any::class.java, Any::class.java),
                cursor, cursor
            )
        }

        /**
         * Used by the byte and char branches of decodeIndexedString to move state.index; the
         * int-index branch increments it directly.
         */
        private fun advanceState(state: DecodeState) {
            invokeCached(
                -1584789702, '\u0000', 1597, 19,
                { decodeMethodName(0, 19, 0) },
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }

        /**
         * Decodes a string of the given length from the encoded character table.
         */
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Works in two passes: first it fills a LongArray from reflective calls, one value per
            // position, and then it narrows the longs to chars.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars!![cursor.index + offset]
                // The stored character's code is passed through a reflective mapping. The result
                // is then combined with the position, decodeKey and the key argument's code to get
                // the value for that position.
                val mapped = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60,
                    {
                        val size = nameBytes.size.toByte()
                        decodeMethodName(0, size, (size - 4).toByte())
                    },
                    arrayOf(Int::class.javaPrimitiveType!!),
                    encoded.code
                ) as Long
                val value = invokeCached(
                    -1618389283, '\ue40a', 123, 24,
                    { "" },
                    arrayOf(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    mapped, cursor.index.toLong(), decodeKey, key.code
                ) as Long
                // position is read before the calls so the value lands at the index it was decoded
                // for, whatever the calls do to the cursor.
                decoded[position] = value
                advanceCursor(cursor)
            }
            // toInt().toChar() keeps only the low 16 bits of each long as the character code.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        /**
         * Decodes a string by reading the decode table in reverse order of the given indices.
         */
        private fun decodeIndexedString(
            indices: IntArray?,
            shift: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?
        ): String {
            // Each output character is mappedTable[source index ± shift] minus charShift. The
            // source array is read back to front: with three indices, chars[0] comes from element
            // 2 and chars[2] from element 0.
            val state = DecodeState()
            val table = decodeTable
            val mappedTable: CharArray?
            if (table != null) {
                mappedTable = CharArray(table.size)
                for (i in table.indices) {
                    mappedTable[i] = invokeCached(
                        678113782, '\u0000', 456, 37,
                        { decodeMethodName(0, 15, 0) },
                        arrayOf(Int::class.javaPrimitiveType!!),
                        table[i].code
                    ) as Char
                }
            } else {
                // A null table stays null here, so any branch below that indexes mappedTable
                // throws NullPointerException.
                mappedTable = table
            }
            val charShift = invokeCached(
                1899903855, '\u0000', 1410, 37,
                { decodeMethodName(0, 16, 0) },
                arrayOf(Int::class.javaPrimitiveType!!),
                charOffsetSeed
            ) as Int
            if (decodeFromBytes) {
                // byteIndices is required to be non-null on this branch; shift is added to each
                // byte index, while the other two branches subtract it.
                state.length = byteIndices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] =
                        (mappedTable!![byteIndices[state.length - 1 - state.index] + shift].code - charShift).toChar()
                    advanceState(state)
                }
                return String(chars)
            }
            if (decodeFromChars) {
                state.length = charIndices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] =
                        (mappedTable!![charIndices[state.length - 1 - state.index].code - shift].code - charShift).toChar()
                    advanceState(state)
                }
                return String(chars)
            }
            // Reached only when both flags are false; here the loop increments state.index itself.
            state.length = indices!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chars[state.index] =
                    (mappedTable!![indices[state.length - 1 - state.index] - shift].code - charShift).toChar()
                state.index++
            }
            return String(chars)
        }

        /**
         * Builds a reflective method name from the name byte table.
         */
        private fun decodeMethodName(start: Byte, base: Byte, sizeSeed: Byte): String {
            // The first output byte is 116 - base; each later byte subtracts the next nameBytes
            // entry from the running value. The output length is 1 - sizeSeed * 4: with sizeSeed 0
            // it is 1, so the loop writes one byte and returns without reading nameBytes, and with
            // sizeSeed -2 it is 9.
            var value = 116 - base
            val size = 1 - sizeSeed * 4
            val source = nameBytes
            var position = start * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // The String(bytes, hibyte) constructor sets each char to the byte with a zero
                    // high byte, so negative bytes give chars 128 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                i++
                val next = source[position]
                position++
                value += -next
            }
        }
    }

    /**
     * Get parcel data
     */
    override fun getParcel(): OnboardingForeignCountryDeliveryInfoModel = onboardingForeignCountryDeliveryInfoModel

    /**
     * Returns 0 because no file descriptors are written by write.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel
     *
     * @param output The Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        // A new identity object per top-level write means references are shared only within this
        // one parcel.
        write(onboardingForeignCountryDeliveryInfoModel, output, flags, getFormattedDigitsFromQuery())
    }
}
