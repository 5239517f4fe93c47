/*
 * Wraps a nullable UnblockCardTemporallyWithSuccessConfirmation so it can pass through an Android
 * Parcel. write emits an identity handle and then, for an object not yet seen, four fields (a
 * ConfirmationType by name and three strings), read back by reflection under names that decrypt
 * produces at call time. read consumes the same sequence and uses a ParcelIdentityMap, shared
 * across one pass, so a repeated reference comes back as the same instance. The field order in
 * write must match the constructor argument order in read, or values land in the wrong properties.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import support.CipherState
import shared.ConfirmationType
import shared.FieldReader
import shared.ParcelWrapper as ParcelContentWrapper
import shared.ParcelIdentityMap
import support.ReflectionCache
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.UnblockCardTemporallyWithSuccessConfirmation

/**
 * Parcelable holder whose CREATOR and static write/read pair form the serialization entry points;
 * the instance only keeps the wrapped value.
 */
open class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$UnblockCardTemporallyWithSuccessConfirmation$$Parcelable`(
    private val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.UnblockCardTemporallyWithSuccessConfirmation?
) : Parcelable,
    ParcelContentWrapper<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.UnblockCardTemporallyWithSuccessConfirmation> {

    override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.UnblockCardTemporallyWithSuccessConfirmation? {
        return confirmation
    }

    override fun writeToParcel(
        parcel: Parcel, flags: Int
    ) {
        // Each top-level write starts a fresh identity map, so handles are only meaningful within
        // this one parcel pass.
        write(confirmation, parcel, flags, ParcelIdentityMap())
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Byte source that decodeName walks with a running sum to build method names.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Key material that decrypt copies and transforms for each call before deriving its round
         * keys.
         */
        private var cipherKey: IntArray = intArrayOf()

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$UnblockCardTemporallyWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$UnblockCardTemporallyWithSuccessConfirmation$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$UnblockCardTemporallyWithSuccessConfirmation$$Parcelable` {
                    // A new identity map per top-level read mirrors writeToParcel, so handles from
                    // different parcels never mix.
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$UnblockCardTemporallyWithSuccessConfirmation$$Parcelable`(
                        read(parcel, ParcelIdentityMap())
                    )
                }

                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$UnblockCardTemporallyWithSuccessConfirmation$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.UnblockCardTemporallyWithSuccessConfirmation?,
            parcel: Parcel, flags: Int,
            pictureTransparencyChallengeDrawer: ParcelIdentityMap
        ) {
            // keyOf returns -1 for an object not yet written in this pass; otherwise only the
            // earlier handle is written, so shared references and cycles are not serialized twice.
            val handle = pictureTransparencyChallengeDrawer.keyOf(confirmation)
            if (handle != -1) {
                parcel.writeInt(handle)
                return
            }
            // The new handle goes out before the fields, which is the first int read expects.
            parcel.writeInt(pictureTransparencyChallengeDrawer.register(confirmation))
            val typeField = arrayOfNulls<Any>(1)
            // The field name is decoded just before each lookup; 17 is the number of characters
            // kept from the decrypted buffer.
            decrypt(intArrayOf(), 17, typeField)
            var tempValue = FieldReader.readField(
                UnblockCardTemporallyWithSuccessConfirmation::class.java,
                confirmation,
                (typeField[0] as String).intern()
            )

            // The enum travels as its name, and a null value is written as a null string.
            parcel.writeString((tempValue as ConfirmationType?)?.name)

            val firstField = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), 9, firstField)
            tempValue = FieldReader.readField(
                UnblockCardTemporallyWithSuccessConfirmation::class.java,
                confirmation,
                (firstField[0] as String).intern()
            )

            parcel.writeString(tempValue as String?)

            val secondField = arrayOfNulls<Any>(1)
            // Each remaining field repeats the decode, reflective read and writeString steps, in
            // the order the constructor in read expects.
            decrypt(intArrayOf(), 10, secondField)
            tempValue = FieldReader.readField(
                UnblockCardTemporallyWithSuccessConfirmation::class.java,
                confirmation,
                (secondField[0] as String).intern()
            )

            parcel.writeString(tempValue as String?)

            val thirdField = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), 9, thirdField)
            tempValue = FieldReader.readField(
                UnblockCardTemporallyWithSuccessConfirmation::class.java,
                confirmation,
                (thirdField[0] as String).intern()
            )

            parcel.writeString(tempValue as String?)
        }

        @JvmStatic
        fun read(
            parcel: Parcel, pictureTransparencyChallengeDrawer: ParcelIdentityMap
        ): UnblockCardTemporallyWithSuccessConfirmation? {
            // The leading int is the handle assigned by write, either a fresh one or one seen
            // earlier in this parcel.
            val handle: Int = parcel.readInt()
            val confirmation: UnblockCardTemporallyWithSuccessConfirmation?
            if (pictureTransparencyChallengeDrawer.containsKey(handle)) {
                // A handle that is known but reserved has no finished object yet, so the read is
                // aborted with a decoded 169-character message.
                if (pictureTransparencyChallengeDrawer.isReserved(handle)) {
                    val message = arrayOfNulls<Any>(1)
                    decrypt(intArrayOf(), 169, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                } else {
                    // A previously completed handle resolves to the same instance, keeping
                    // identity across repeated references.
                    confirmation =
                        pictureTransparencyChallengeDrawer.get(handle) as UnblockCardTemporallyWithSuccessConfirmation?
                }
            } else {
                // The slot is reserved before the fields are read, marking this object as under
                // construction for the checks above.
                val mappingId: Int = pictureTransparencyChallengeDrawer.reserve()
                // Arguments are read in write order; ConfirmationType.valueOf throws
                // IllegalArgumentException for a name with no matching constant, while null stays
                // null.
                confirmation = UnblockCardTemporallyWithSuccessConfirmation(
                    parcel.readString()?.let { ConfirmationType.valueOf(it) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                pictureTransparencyChallengeDrawer.put(
                    mappingId,
                    confirmation
                )
                // The instance is stored under both the reserved id and the incoming handle so
                // later references with either value resolve to it.
                pictureTransparencyChallengeDrawer.put(
                    handle,
                    confirmation
                )
            }
            return confirmation
        }

        /**
         * Decodes an encrypted string of [length] characters from [data] and stores it in out[0].
         */
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // Runs a 16-round Feistel-style block cipher over data, taking two ints per block,
            // each split into two 16-bit chars.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var key = cipherKey
            val transformedKey = IntArray(key.size)
            for (i in key.indices) {
                transformedKey[i] = transformKeyPart(key[i])
            }
            key = transformedKey
            val roundKeys = IntArray(key.size)
            var source = cipherKey
            val transformedSource = IntArray(source.size)
            for (i in source.indices) {
                transformedSource[i] = transformKeyPart(source[i])
            }
            source = transformedSource
            // Round keys start as the transformed copy of cipherKey; prepareKey then operates on
            // them before and after every block.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The four 16-bit chars are recombined into two 32-bit halves, left from the first
                // int and right from the second.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(roundKeys)
                // Each round mixes the key into the left half, derives a value through mix and
                // mixRound, then shifts the halves so the old right becomes the new left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = mixRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the exchange from the final round, after which round keys
                // 16 and 17 are applied to the two halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKey(roundKeys)
                // The four output chars for a block are stored starting at index*2 in the output
                // buffer.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // The output holds two chars per input int, so length trims the padding: for example,
            // 6 ints give 12 chars and length 9 keeps the first 9.
            out[0] = String(chars, 0, length)
        }

        // The following reflective calls cache the looked-up method and rethrow the
        // underlying cause of any failure.
        private fun transformKeyPart(value: Int): Int {
            try {
                // The Method is looked up once and cached under a fixed integer key; later calls
                // skip loading the class and building its name.
                var method: Any? = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                // A static method taking one int is invoked with a null receiver and its boxed
                // result is unboxed to Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
                // cause lets callers see the real exception type.
                throw e.cause ?: e
            }
        }

        private fun mixRound(state: CipherState, value: Int): Int {
            try {
                // Cached the same way as transformKeyPart; the result becomes the new right half
                // in decrypt's round loop.
                var method: Any? = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                // The state object is passed in three argument positions alongside the mixed
                // value.
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method: Any? = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    // Invoked once per block to move state.index on to the next pair of input
                    // ints, which ends the loop in decrypt.
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name from [nameBytes] and stores it in out[0].
         */
        private fun decodeName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // The first byte is third*4+103 and each later byte adds the next entry of nameBytes
            // starting at offset 4-first*2; for example, second=2 gives size 7 and reads six
            // entries.
            var offset = 4 - first * 2
            var value = third * 4 + 103
            val size = second * 3 + 1
            val source = nameBytes
            val bytes = ByteArray(size)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                pos++
                if (pos == size) {
                    // The String(bytes, hibyte) constructor with a hibyte of 0 turns each byte
                    // into the char with the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[offset]
                offset++
            }
        }
    }
}
