/*
 * Wraps ReissueCardAddressModel as an Android Parcelable in Parceler's style. writeToParcel and
 * CREATOR.createFromParcel each pass a fresh ParcelIdentityMap to write and read. write emits an
 * int reference and, for an unseen model, four field values it reads by reflection using names
 * built by decodeString. read returns an already-seen instance for a known reference, or reads
 * four strings and builds a new model. initKeys, run from init, sets charKey before decodeString
 * uses it.
 */
package ro.fenbeto.settings.model

import android.os.Parcel
import android.os.Parcelable
import common.CharShiftState
import common.FieldReader
import common.ParcelContentWrapper
import common.ParcelIdentityMap
import common.ReflectionRegistry
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException

/**
 * The model is nullable: getParcel returns it as held, and write and read pass it through.
 */
class `ReissueCardAddressModel$$Parcelable`(
    private var reissueCardAddressModel: ReissueCardAddressModel?
) : Parcelable, ParcelContentWrapper {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * A new identity map per call means references are shared only within this one write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(reissueCardAddressModel, dest, flags, ParcelIdentityMap())
    }

    override fun getParcel(): ReissueCardAddressModel? {
        return reissueCardAddressModel
    }

    companion object {

        /**
         * Passed as the second argument of the reflected per-character call in decodeString.
         */
        private var charKey = 0
        private val nameBytes = byteArrayOf()

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ReissueCardAddressModel$$Parcelable`> =
            object: Parcelable.Creator<`ReissueCardAddressModel$$Parcelable`> {
                override fun createFromParcel(src: Parcel): `ReissueCardAddressModel$$Parcelable` {
                    return `ReissueCardAddressModel$$Parcelable`(
                        read(
                            src, ParcelIdentityMap()
                        )
                    )
                }

                // Returns a null-filled array, as Parcelable.Creator expects.
                override fun newArray(size: Int): Array<`ReissueCardAddressModel$$Parcelable`?> {
                    return arrayOfNulls(
                        size
                    )
                }
            }

        @JvmStatic
        fun read(src: Parcel, identities: ParcelIdentityMap): ReissueCardAddressModel? {
            // Each model begins with an int reference. A reference already in identities points to
            // an instance from earlier in the same parcel.
            val reference = src.readInt()
            return if (identities.contains(reference)) {
                // A reference that is known but still pending throws ParcelerRuntimeException
                // instead of returning a half-built object.
                if (identities.isPending(reference)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(false, 19, charArrayOf(), 169, 190, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                } else {
                    identities.lookup(reference) as ReissueCardAddressModel?
                }
            } else {
                // Reserves a key before reading the fields. The four strings must come in the
                // order write emits them. Any null trips the !! and throws NullPointerException.
                val identity = identities.reserveKey()
                val county = src.readString()
                val city = src.readString()
                val address = src.readString()
                val postalCode = src.readString()
                val createInstance = ReissueCardAddressModel(
                    county!!, city!!, address!!, postalCode!!
                )
                // Stores the instance under both the reserved key and the written reference, so a
                // later repeat of the reference returns this same object.
                identities.store(identity, createInstance)
                identities.store(reference, createInstance)
                createInstance
            }
        }

        @JvmStatic
        fun write(
            getModel: ReissueCardAddressModel?,
            dest: Parcel,
            flags: Int,
            identities: ParcelIdentityMap
        ) {
            // -1 means this map has not seen the model, so it registers the model and writes the
            // fields. Otherwise only the existing reference is written.
            val reference =
                identities.keyOf(getModel)
            if (reference != -1) {
                dest.writeInt(reference)
            } else {
                dest.writeInt(identities.register(getModel))
                val firstField = arrayOfNulls<Any>(1)
                // FieldReader reads the field by the decoded name. The cast to String? lets
                // writeString take null, though read rejects null.
                decodeString(true, 6, charArrayOf(), 6, 208, firstField)
                dest.writeString(
                    FieldReader.readField(
                        ReissueCardAddressModel::class.java, getModel, (firstField[0] as String).intern()
                    ) as String?
                )
                val secondField = arrayOfNulls<Any>(1)
                decodeString(false, 2, charArrayOf(), 4, 206, secondField)
                dest.writeString(
                    FieldReader.readField(
                        ReissueCardAddressModel::class.java, getModel, (secondField[0] as String).intern()
                    ) as String?
                )
                val thirdField = arrayOfNulls<Any>(1)
                decodeString(true, 1, charArrayOf(), 7, 202, thirdField)
                dest.writeString(
                    FieldReader.readField(
                        ReissueCardAddressModel::class.java, getModel, (thirdField[0] as String).intern()
                    ) as String?
                )
                val fourthField = arrayOfNulls<Any>(1)
                decodeString(true, 1, charArrayOf(), 10, 199, fourthField)
                dest.writeString(
                    FieldReader.readField(
                        ReissueCardAddressModel::class.java, getModel, (fourthField[0] as String).intern()
                    ) as String?
                )
            }
        }

        internal fun initKeys() {
            charKey = 661538630
        }

        // Decodes an obfuscated string into out[0]
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            // For each position, the char plus shift is passed with charKey to a reflected two-int
            // method. position advances only through the reflected (state, state) call. The array
            // is then rotated left by rotation and optionally reversed. chars needs at least
            // length entries.
            val state = CharShiftState()
            val decoded = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = chars[state.position]
                decoded[state.position] = state.current + shift
                val index = state.position
                val current = decoded[index]
                decoded[index] = try {
                    var cached: Any? = ReflectionRegistry.methodCache.get(2055536084)
                    if (cached == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first = (nameBytes[0] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first, first.toShort(), name)
                        cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(2055536084, cached)
                    }
                    (cached as Method).invoke(null, current.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the position
                try {
                    var cached: Any? = ReflectionRegistry.methodCache.get(-508744446)
                    if (cached == null) {
                        cached = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same left rotation as before: "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    result[state.position] = decoded[length - state.position - 1]
                    // The reverse loop also advances position only through the reflected call.
                    try {
                        var cached: Any? = ReflectionRegistry.methodCache.get(-508744446)
                        if (cached == null) {
                            cached = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Builds a reflective method name into out[0]
        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // Writes 1 - s*2 bytes, starting from b*3+122. position starts at 3 - b1*4 and is
            // incremented before each read of nameBytes. With s = 0, it returns after one byte
            // without reading nameBytes.
            var value = b * 3 + 122
            val size = 1 - s * 2
            var position = 3 - b1 * 4
            val output = ByteArray(size)
            var k = 0
            while (true) {
                val next = k + 1
                position++
                output[k] = value.toByte()
                if (next == size) {
                    out[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                value += -nameBytes[position]
                k = next
            }
        }
    }


}
