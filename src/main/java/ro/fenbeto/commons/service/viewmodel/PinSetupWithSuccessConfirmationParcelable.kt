/*
 * Wraps a PinSetupWithSuccessConfirmation so it can travel in an Android Parcel, writing and
 * reading it through an InstanceRegistry that gives each object an int identity. The write path
 * emits that identity, and then for a new object an enum name and three strings, each read from a
 * field via FieldReader under a name that decode builds at run time. The read path consumes the
 * same values in the same order and passes them to the constructor, so the two sequences must stay
 * in step. Field names and messages come from decode, which calls methods looked up by reflection
 * and cached in ReflectionCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.ConfirmationType
import support.DecoderState
import shared.FieldReader
import common.InstanceRegistry
import shared.ParcelHolder
import support.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Holds one confirmation and hands it to the companion's write and read functions, which do all
 * the parcel work.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$PinSetupWithSuccessConfirmation$$Parcelable`(
    private val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation
) : Parcelable, ParcelHolder<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation> {
    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Starts a fresh InstanceRegistry for each top-level write, so identity ids are scoped to this
     * one parcel write.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) =
        Companion.write(confirmation, parcel, flag, InstanceRegistry())

    /**
     * Returns the same instance given to the constructor.
     */
    override fun getParcel() = confirmation

    companion object {
        /**
         * Starts at 0 and is set by initDecodeKey during companion initialisation; decode passes
         * it as the second argument of its per-character method.
         */
        private var decodeKey = 0

        // Byte table used by decodeMethodName.
        private val nameBytes = byteArrayOf()

        /**
         * Runs after decodeKey and nameBytes are initialised and before CREATOR, so the key is set
         * before any read can call decode.
         */
        init {
            initDecodeKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$PinSetupWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$PinSetupWithSuccessConfirmation$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$PinSetupWithSuccessConfirmation$$Parcelable` =
                    `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$PinSetupWithSuccessConfirmation$$Parcelable`(read(parcel, InstanceRegistry()))

                // Returns an array of nulls of the requested size, as the Creator contract needs.
                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$PinSetupWithSuccessConfirmation$$Parcelable`?> =
                    arrayOfNulls(size)
            }

        /**
         * Writes only the int id when the object is already registered, so writing the same object
         * twice in one registry costs one int the second time. Otherwise it writes the new id from
         * add, then four fields.
         */
        @JvmStatic
        fun write(
            confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation?,
            parcel: Parcel,
            flag: Int,
            instances: InstanceRegistry
        ) {
            // getKey reports -1 for an object not yet in this registry.
            val id = instances.getKey(confirmation)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(instances.add(confirmation))
                // decode fills a one-slot array, and the name is interned before FieldReader reads
                // the field reflectively.
                val typeField = arrayOfNulls<Any>(1)
                decode(true, 2, charArrayOf(), 17, 274, typeField)
                val type = FieldReader.readField(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation::class.java,
                    confirmation,
                    (typeField[0] as String).intern()
                ) as ConfirmationType?
                parcel.writeString(type?.name)
                // This string and the next two are written in the order read passes them to the
                // constructor as second, third and fourth.
                val secondField = arrayOfNulls<Any>(1)
                decode(false, 7, charArrayOf(), 9, 277, secondField)
                parcel.writeString(FieldReader.readField(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation::class.java,
                    confirmation,
                    (secondField[0] as String).intern()
                ) as String?)
                val thirdField = arrayOfNulls<Any>(1)
                decode(true, 1, charArrayOf(), 10, 274, thirdField)
                parcel.writeString(FieldReader.readField(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation::class.java,
                    confirmation,
                    (thirdField[0] as String).intern()
                ) as String?)
                val fourthField = arrayOfNulls<Any>(1)
                decode(true, 7, charArrayOf(), 9, 275, fourthField)
                parcel.writeString(FieldReader.readField(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation::class.java,
                    confirmation,
                    (fourthField[0] as String).intern()
                ) as String?)
            }
        }

        /**
         * Mirrors write. It first reads an id, then either returns the object already built for it
         * or reads the four fields and registers the new object.
         */
        @JvmStatic
        fun read(
            parcel: Parcel,
            instances: InstanceRegistry
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation {
            val identity = parcel.readInt()
            if (instances.containsKey(identity)) {
                // A reserved id means that object is still being built. Reading it here would
                // return an unfinished object, so a ParcelerRuntimeException is thrown with a
                // decoded message.
                if (instances.isReserved(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decode(true, 5, charArrayOf(), 169, 263, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // Returns the shared instance, so repeated references in one parcel resolve to one
                // object.
                return instances.get(identity) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation
            } else {
                // Reserves a slot before the fields are read; both the slot and the read id are
                // bound to the finished object below.
                val reservation = instances.reserve()
                val typeName: String? = parcel.readString()
                // enumValueOf throws IllegalArgumentException if the name matches no
                // ConfirmationType constant.
                val type: ConfirmationType? = if (typeName == null) null else enumValueOf<ConfirmationType>(typeName)
                val second: String? = parcel.readString()
                val third: String? = parcel.readString()
                val fourth: String? = parcel.readString()
                val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation =
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation(
                        type,
                        second,
                        third,
                        fourth
                    )
                instances.put(reservation, confirmation)
                // Binds the id from the parcel, so later reads of the same id return this object.
                instances.put(identity, confirmation)
                return confirmation
            }
        }

        // Decodes an encoded string constant into result[0].
        private fun decode(
            reverse: Boolean,
            shift: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            // Each char is shifted by offset and passed as an int code, together with decodeKey,
            // to a static two-int method that returns the replacement char. That method is found
            // once by reflection and cached under a fixed key.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            // state.index is never incremented in this method, so the loop moves forward only
            // through the reflective call that takes state.
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                val key = decodeKey
                val decoded = try {
                    val args = arrayOf<Any?>(current.code, key)
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameResult)
                        method = type.getMethod(
                            nameResult[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so the exception from the invoked method surfaces
                    // instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, length 5 with shift 2 turns "abcde" into
            // "cdeab": the first two chars go to positions 3 and 4, and the rest move to the
            // front.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the array, so "cdeab" becomes "baedc". The index again advances only
            // through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        /**
         * It is internal, so code elsewhere in the module can reset the key to this value.
         */
        internal fun initDecodeKey() {
            decodeKey = 661538703
        }

        // Builds the name of the reflective decoding method into result[0].
        private fun decodeMethodName(valueSeed: Short, lengthSeed: Short, indexSeed: Byte, result: Array<Any?>) {
            // The length is 1 minus three times lengthSeed. Each later byte is the previous value
            // minus the next table byte, starting at index 4 minus twice indexSeed. When the
            // length is 1, it returns after the first byte without reading the table.
            var value = 122 - valueSeed * 4
            val length = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 2
            val source = nameBytes
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has the same
                    // length as out.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += -step
                index++
            }
        }
    }
}
