/*
 * Copies a PolicyModel into an Android Parcel and rebuilds it, keeping an identity table so a
 * model already written in the same parcel is sent as a single id. write asks the table for an
 * existing id, and otherwise registers the model and writes its four field values in constructor
 * order. read consumes the values in that same order. The field names and the error message come
 * from decodeString, whose helpers resolve static runtime methods by reflection and cache them in
 * invokeCached. writeToParcel and CREATOR each pass a newly constructed table, so identities are
 * shared only within one top-level write or read.
 */
package ro.fenbeto.businessmodel.creditinsurance.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery

import org.parceler.ParcelerRuntimeException

import runtime.DecodeState
import runtime.ReflectionHelper

/**
 * Wraps one PolicyModel so it can be passed where a Parcelable is required.
 */
class `PolicyModel$$Parcelable`(
    private var policyModel: PolicyModel
) : Parcelable, LivenessChallengesDrawerFactory<PolicyModel> {

    override fun getParcel(): PolicyModel {
        return policyModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(policyModel, parcel, flags, getFormattedDigitsFromQuery())
    }

    /**
     * Zero because the parcel holds only strings and ints, no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Every table entry and key is XORed with this value before decodeString uses it.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val nameBytes = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()
        /**
         * offsetKey XOR XOR_KEY is the base offset into the tables; lengthKey goes to the length
         * lookup and is added to a length read from a table; mixKey goes to the call that yields
         * the first character.
         */
        private val offsetKey = -1200079163
        private val lengthKey = 1891659763
        private val mixKey = -1667774967

        @JvmField
        val CREATOR: Parcelable.Creator<`PolicyModel$$Parcelable`?> = object : Parcelable.Creator<`PolicyModel$$Parcelable`?> {
            override fun newArray(size: Int): Array<`PolicyModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `PolicyModel$$Parcelable`? {
                return `PolicyModel$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))
            }
        }

        @JvmStatic
        fun write(
            policyModel: PolicyModel,
            parcel: Parcel,
            flags: Int,
            format: getFormattedDigitsFromQuery
        ) {
            // -1 means the table has no id for this model, so its fields must be written.
            val identityHash = format.read(policyModel)
            if (identityHash != -1) {
                // Only the id is written; read resolves it to the instance it built earlier.
                parcel.writeInt(identityHash)

            } else {
                // The new id is written before the fields, so read knows which id to store the
                // rebuilt object under.
                parcel.writeInt(format.write(policyModel))

                // Fields are written in PolicyModel's constructor order; read calls
                // readString/readInt in that exact sequence, so reordering either side shifts
                // every later value.
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    PolicyModel::class.java, policyModel,
                    decodeString(-1774840046, 0, -1294340339, 0, 2053226325).intern()) as String?)

                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    PolicyModel::class.java, policyModel,
                    decodeString(-1774840052, 0, -1294340338, 0, 2053226331).intern()) as String?)

                // The nullable Int gets a presence flag: -1 for null, otherwise 1 followed by the
                // value. For a null statusId only -1 is written, and read sees a negative flag and
                // consumes no second int.
                if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        PolicyModel::class.java, policyModel,
                        decodeString(-1774840036, 0, -1294340331, 0, 2053226331).intern()) == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        PolicyModel::class.java, policyModel,
                        decodeString(-1774840036, 0, -1294340331, 0, 2053226331).intern()) as Int)
                }

                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    PolicyModel::class.java, policyModel,
                    decodeString(-1774840039, 0, -1294340324, 0, 2053226334).intern()) as String?)

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, format: getFormattedDigitsFromQuery): PolicyModel {
            val input_ihash = parcel.readInt()

            // A known id is a back-reference to an object already met in this parcel.
            if (format.read(input_ihash)) {
                // A reserved identity means the object is still being read (circular reference).
                if (format.ActivityViewModelLazyKt(input_ihash)) {
                    throw ParcelerRuntimeException(
                        decodeString(-1774840086, 0, -1294340507, 0, 2053226492).intern())
                }
                // The same instance is returned rather than a copy, so shared references stay
                // shared.
                return format.write(input_ihash) as PolicyModel
            }

            // A fresh local id is reserved before the constructor runs.
            val object__ihash = format.read()
            val object_ = PolicyModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()>=0) parcel.readInt() else null,
                parcel.readString()

            )
            // The object is stored under both the local id and the id that came from the parcel,
            // so later back-references using either one resolve to it.
            format.IconCompatParcelizer(object__ihash, object_)

            format.IconCompatParcelizer(input_ihash, object_)

            return object_
        }

        /** Decodes an obfuscated string constant through the obfuscation runtime. */
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthId: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val intType = Int::class.javaPrimitiveType!!
            val anyType = Any::class.java

            // The length comes from a runtime call; -1 means it must instead be taken from
            // whichever table is present.
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, 0, 0, 0,
                arrayOf<Class<*>>(intType, intType), lengthId, lengthKey
            ) as Int
            val fromTable = length == -1
            if (fromTable) {
                val table = byteTable
                if (table != null) {
                    ByteArray(table.size) { position ->
                        invokeCached(
                            26780931, '\u0000', 2057, 20, 0, 1, 0,
                            arrayOf<Class<*>>(intType), table[position].toInt()
                        ) as Byte
                    }
                    val index = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, 0, 0, 0,
                        arrayOf<Class<*>>(intType, intType), offset, offsetKey
                    ) as Int
                    // The table byte and lengthKey are each XORed with XOR_KEY, summed, and
                    // narrowed to a byte, so the length stays within -128..127.
                    length = ((table[index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less returns an empty string.
            if (length > 0) {
                // The index starts at the last entry of this string's run and moves backwards, one
                // step further when the length came from the table.
                state.index = (offsetKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2) + (if (fromTable) 1 else 0)
                val nameSeed = nameBytes.size.toByte()
                // The runtime call gets the state, seed, mixKey and builder; state.current is then
                // appended as the first character.
                val result = invokeCached(
                    -225920088, '\u0000', 2057, 20, 0, nameSeed, (nameSeed - 4).toByte().toInt(),
                    arrayOf<Class<*>>(anyType, intType, intType, anyType), state, seed, mixKey, builder
                )
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                // The byte table is used whenever it is non-null; otherwise the short table is
                // used.
                val useBytes = byteTable != null
                state.position = 1
                while (state.position < length) {
                    // Each character is the table entry XORed with XOR_KEY, plus shift, narrowed,
                    // XORed with mask, plus the previous character's code, so every character
                    // depends on the one before it.
                    state.current = if (!useBytes) {
                        ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /** Looks up (and caches) a runtime method by its encoded name and invokes it statically. */
        private fun invokeCached(
            key: Int,
            typeKey: Char,
            typeOffset: Int,
            typeLength: Int,
            nameCount: Int,
            nameSeed: Byte,
            nameStart: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Cached methods are keyed by the int key alone, so two calls with the same key
                // get the same method whatever their other arguments.
                var method = ReflectionHelper.methodCache.get(key)
                if (method == null) {
                    val type = ReflectionHelper.loadClass(typeKey, typeOffset, typeLength) as Class<*>
                    method = type.getMethod(decodeName(nameCount, nameSeed, nameStart), *parameterTypes)
                    ReflectionHelper.methodCache.put(key, method)
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The cause is rethrown so the caller sees the exception thrown inside the invoked
                // method rather than the reflective wrapper; if there is no cause, the original is
                // rethrown.
                throw e.cause ?: e
            }
        }

        /** Builds a runtime method name from the encoded name table. */
        private fun decodeName(count: Int, seed: Byte, start: Int): String {
            // length is 1 - count * 4, so count 0 gives one byte; with seed 1 that byte is 1 * 2 +
            // 102 = 104, and the loop returns before reading nameBytes.
            var index = 3 - start * 4
            val length = 1 - count * 4
            var value = seed * 2 + 102
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Bytes are masked with 0xff so each character is in 0..255 and not
                    // sign-extended.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = nameBytes[index]
                position++
                value += -step
            }
        }
    }
}
