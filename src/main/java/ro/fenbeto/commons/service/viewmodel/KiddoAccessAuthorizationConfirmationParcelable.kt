/*
 * Lets a KiddoAccessAuthorizationConfirmation, or null, pass through an Android Parcel inside a
 * Parcelable holder. Writing goes writeToParcel → write, which emits an identity key and, for an
 * object not yet registered, its ConfirmationKind name and three string fields read by reflection.
 * read consumes the same values in the same order and calls the four-argument constructor. An
 * IdentityRegistry shared across one pass makes a repeated reference resolve to one instance.
 * Field names and the error message come from decodeString, which needs readSeed set by the
 * companion init block.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.ConfirmationType as ConfirmationKind
import o.alt1.DecoderState
import shared.FieldReader
import shared.IdentityRegistry
import shared.ParcelHolder
import shared.ReflectionCache

class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KiddoAccessAuthorizationConfirmation$$Parcelable`(private val kiddoAccessAuthorizationConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation?) : ParcelHolder<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation?>, Parcelable {
    public final override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation? {
        return getWrappedConfirmation()
    }

    /**
     * Returns 0 because only an int key and strings are written, never file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each top-level write starts a new IdentityRegistry, so shared references are detected only
     * within this one call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            kiddoAccessAuthorizationConfirmation,
            parcel,
            flags,
            IdentityRegistry()
        )
    }


    fun getWrappedConfirmation():ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation?{
        return kiddoAccessAuthorizationConfirmation
    }


    companion object {
        /**
         * Set by initReadSeed and passed to the reflected transform in decodeString.
         */
        private var readSeed = 0
        private val encodedBytes = byteArrayOf()
        private val KEY_SEED = 42

        /**
         * Assigned only in the companion init block, after readSeed is set.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KiddoAccessAuthorizationConfirmation$$Parcelable`>

        @JvmStatic
        fun write(
            kiddoAccessAuthorizationConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation?,
            parcel: Parcel,
            flags: Int,
            identities: IdentityRegistry
        ) {
            // keyOf returns -1 for an unregistered object; any other value is a key already
            // written in this pass, so only that int is emitted and read returns the stored
            // instance.
            val readInt =
                identities.keyOf(kiddoAccessAuthorizationConfirmation)
            if( readInt != -1) {
                parcel.writeInt(readInt)
                return
            }
            // The new key precedes the fields so read can store the rebuilt instance under it.
            parcel.writeInt(identities.add(kiddoAccessAuthorizationConfirmation))

            // The kind is written as its enum name, or null, which read turns back with
            // Enum.valueOf.
            val kindFieldName = arrayOfNulls<Any>(1)
            decodeString(false, 7, charArrayOf(), 17, 276, kindFieldName)
            val kind = FieldReader.readField(
                ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation::class.java,
                kiddoAccessAuthorizationConfirmation,
                (kindFieldName[0] as String).intern()
            ) as ConfirmationKind?
            parcel.writeString(kind?.name)

            // Parcel strings carry no field names, so these three must stay in the order read
            // consumes them; reordering one side shifts every value into the wrong constructor
            // argument.
            val firstFieldName = arrayOfNulls<Any>(1)
            decodeString(false, 7, charArrayOf(), 9, 279, firstFieldName)
            parcel.writeString(
                FieldReader.readField(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation::class.java,
                    kiddoAccessAuthorizationConfirmation,
                    (firstFieldName[0] as String).intern()
                ) as String?
            )

            val secondFieldName = arrayOfNulls<Any>(1)
            decodeString(false, 6, charArrayOf(), 10, 276, secondFieldName)
            parcel.writeString(
                FieldReader.readField(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation::class.java,
                    kiddoAccessAuthorizationConfirmation,
                    (secondFieldName[0] as String).intern()
                ) as String?
            )

            val thirdFieldName = arrayOfNulls<Any>(1)
            decodeString(true, 6, charArrayOf(), 9, 277, thirdFieldName)
            parcel.writeString(
                FieldReader.readField(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation::class.java,
                    kiddoAccessAuthorizationConfirmation,
                    (thirdFieldName[0] as String).intern()
                ) as String?
            )
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identities: IdentityRegistry
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation? {
            val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation?
            val readInt = parcel.readInt()
            // A key already in the registry was rebuilt earlier in this parcel and is returned
            // without reading fields.
            if (identities.contains(readInt)) {
                // A reserved key belongs to an object still being built, so the lookup ends in a
                // ParcelerRuntimeException.
                if (identities.isReserved(readInt)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(false, 38, charArrayOf(), 169, 265, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                confirmation =
                    identities.get(readInt) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation?
            } else {
                // Reserving before reading fields makes a nested lookup of this object hit
                // isReserved instead of building it twice.
                val buildobjects = identities.reserve()
                val readString = parcel.readString()
                // A null string means the field was null on write; a name not in ConfirmationKind
                // makes Enum.valueOf throw IllegalArgumentException.
                val kind: ConfirmationKind? =
                    if (readString == null) {
                        null
                    } else {
                        java.lang.Enum.valueOf<ConfirmationKind>(ConfirmationKind::class.java, readString)
                    }

                // Arguments are evaluated left to right, so the readString calls take the strings
                // in the order write emitted them.
                confirmation =
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation(
                        kind,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                // Filling both the reserved slot and the parcel key makes later lookups by either
                // return this instance.
                identities.set(buildobjects, confirmation)
                identities.set(readInt, confirmation)
            }
            return confirmation
        }

        private fun initReadSeed() {
            readSeed = 661538701
        }

        /**
         * initReadSeed must run before anything calls decodeString, since decodeString passes
         * readSeed to its transform.
         */
        init {
            initReadSeed()
            val creatorCreator = object :
                Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KiddoAccessAuthorizationConfirmation$$Parcelable`> {

                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KiddoAccessAuthorizationConfirmation$$Parcelable`?> {
                    return arrayOfNulls(size)
                }

                // Uses a fresh registry, matching writeToParcel, so keys resolve within one
                // parcel.
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KiddoAccessAuthorizationConfirmation$$Parcelable` {
                    val readConfirmation = read(parcel, IdentityRegistry())
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KiddoAccessAuthorizationConfirmation$$Parcelable`(readConfirmation)
                }
            }
            CREATOR = creatorCreator
        }

        // Decodes an obfuscated character sequence and stores the result in stringResult[0].
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            buffer: CharArray,
            bufferSize: Int,
            charOffset: Int,
            stringResult: Array<Any?>
        ) {
            // Works in three passes, a per-character transform, a left rotation and an optional
            // reversal, with state carrying the index and shift.
            val state = DecoderState()
            var decoded = CharArray(bufferSize)
            state.index = 0
            // The body never increments state.index; the reflected step call must advance it for
            // the loop to end.
            while (state.index < bufferSize) {
                state.current = buffer[state.index].code
                decoded[state.index] = (state.current + charOffset).toChar()
                val position = state.index
                val encodedChar = decoded[position]
                // Each character is shifted by charOffset, then passed with readSeed to a
                // reflected static method whose returned char replaces it.
                val decodedChar = try {
                    // The Method is cached under a fixed integer key, so later characters and
                    // calls skip the class load and getMethod.
                    var transform = ReflectionCache.methodCache.get(2055536084)
                    if (transform == null) {
                        val transformClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildDecodedString(0, 0, 0, methodName)
                        transform = transformClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, encodedChar.code, readSeed) as Char
                } catch (e: Throwable) {
                    // invoke wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the called method's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                try {
                    var step = ReflectionCache.methodCache.get(-508744446)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation: with bufferSize 5, rotation 2 and "abcde", copy[2..4]
            // lands at 0..2 and copy[0..1] at 3..4, giving "cdeab". Zero or less leaves the order
            // unchanged.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(bufferSize)
                System.arraycopy(decoded, 0, copy, 0, bufferSize)
                System.arraycopy(copy, 0, decoded, bufferSize - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, bufferSize - state.shift)
            }

            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(bufferSize)
                state.index = 0
                while (state.index < bufferSize) {
                    reversed[state.index] = decoded[bufferSize - state.index - 1]
                    try {
                        var step = ReflectionCache.methodCache.get(-508744446)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }

            stringResult[0] = String(decoded)
        }

        // Builds a string from encodedBytes and stores it in stringResult[0].
        private fun buildDecodedString(
            start: Int,
            keyOffset: Int,
            minimalLength: Int,
            stringResult: Array<Any?>,
        ) {
            // Produces minimalLength * 3 + 1 bytes, so a minimalLength of 0 still yields one byte.
            val decodedBytes = ByteArray(minimalLength * 3 + 1)
            val lastIndex = minimalLength * 3
            // buildIndex is incremented before use, so the first table entry added is at 4 -
            // keyOffset * 2 and each later byte takes the next one.
            var buildIndex = 3 - keyOffset * 2
            var byteReadIndex = 0
            // The first output byte is this starting value; each later byte is the running sum
            // plus the next table entry, truncated by toByte.
            var keySeedRotation = 122 - start * 3
            val byteBuilderBuffer = encodedBytes

            // The exit check follows the store, so the byte at lastIndex is written before the
            // loop breaks.
            while (true) {
                buildIndex++
                decodedBytes[byteReadIndex] = keySeedRotation.toByte()

                if (byteReadIndex == lastIndex) {
                    break
                }

                byteReadIndex++
                keySeedRotation += byteBuilderBuffer[buildIndex]
            }

            // The java.lang.String(byte[], int hibyte) constructor with hibyte 0 makes each char
            // the unsigned byte value with a zero high byte, not a charset decoding.
            stringResult[0] = java.lang.String(decodedBytes, 0)
        }
    }
}
