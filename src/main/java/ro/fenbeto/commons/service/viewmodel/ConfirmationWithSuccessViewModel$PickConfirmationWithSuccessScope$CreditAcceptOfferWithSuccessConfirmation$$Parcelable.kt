/*
 * Lets a CreditAcceptOfferWithSuccessConfirmation travel inside an Android Parcel. writeToParcel
 * hands the wrapped value to the companion's write, and CREATOR.createFromParcel rebuilds it
 * through read; each call uses a new getFormattedDigitsFromQuery as typeSelector, which supplies
 * and records int ids for written objects. A full record is an int id, the enum constant name of
 * the type, then three strings, and read must consume them in that same order. Field names and
 * error text come from decryptString, which runs blocks through a 16-round Feistel network using
 * keys set up by initCipherKeys. Every accessor advances the shared writeCursor and readCursor
 * counters, and some parity results throw.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import common.CipherState
import shared.ConfirmationType as CreditOfferType
import common.ReflectionCache
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditAcceptOfferWithSuccessConfirmation

/**
 * Holds the wrapped confirmation, which may be null; both getters return it unchanged unless a
 * parity check throws first.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditAcceptOfferWithSuccessConfirmation$$Parcelable`(
    private var creditAcceptOfferWithSuccessConfirmation: CreditAcceptOfferWithSuccessConfirmation?
) : Parcelable, LivenessChallengesDrawerFactory<CreditAcceptOfferWithSuccessConfirmation> {

    /**
     * Gives the same value as the confirmation getter, and calling that getter also advances the
     * counters. With writeCursor at 106, readCursor becomes 43, then 45, then 99, and 227 is odd,
     * so the value comes back.
     */
    override fun getParcel(): CreditAcceptOfferWithSuccessConfirmation? {
        val i = writeCursor + 65
        readCursor = i % 128
        val parcel = confirmation
        val i1 = writeCursor + 121
        readCursor = i1 % 128
        // Since 121 is odd, this throws exactly when writeCursor is odd.
        if (i1 % 2 == 0) {
            // Integrity trap: fails when the counter parity is unexpected.
            throw NullPointerException()
        }
        return parcel
    }

    val confirmation: CreditAcceptOfferWithSuccessConfirmation?
        get() {
            // The result stays in 0..127; writeCursor 106 gives (106 + 67) % 128 = 45.
            val i = writeCursor + 67
            readCursor = i % 128
            val value = creditAcceptOfferWithSuccessConfirmation
            val i1 = writeCursor + 23
            readCursor = i1 % 128
            // 106 + 23 = 129 is odd, so no throw; an odd writeCursor would reach the throw.
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Returns 0, meaning no special contents such as file descriptors. Only the second assignment
     * to writeCursor lasts; readCursor 99 gives (99 + 91) % 128 = 62.
     */
    override fun describeContents(): Int {
        val i = readCursor + 63
        writeCursor = i % 128
        val i1 = readCursor + 91
        writeCursor = i1 % 128
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // flags are passed through, and write does not use them.
        write(creditAcceptOfferWithSuccessConfirmation, dest, flags, getFormattedDigitsFromQuery())
        val i1 = readCursor + 17
        writeCursor = i1 % 128
    }

    companion object {
        /**
         * Stays null until initCipherKeys runs; decryptString applies !! to the unmasked copy, so
         * a null here throws.
         */
        private var cipherKeys: IntArray? = null
        /**
         * Read only by decodeMethodName as its table of byte steps.
         */
        private val encodedStrings = byteArrayOf()
        private val stringKeySeed: Int = 79

        // Counters updated on every call; their parity guards the integrity traps.
        private var decodeCursorA: Int = 0
        /**
         * decodeCursorA and decodeCursorB are only changed inside decryptString.
         */
        private var decodeCursorB: Int = 1
        /**
         * The instance methods, write and read change writeCursor and readCursor, which stay in
         * 0..127 while they remain non-negative.
         */
        private var writeCursor: Int = 0
        private var readCursor: Int = 1

        init {
            // Runs before any decryptString call made through write or read, so cipherKeys is
            // already set when they need it.
            initCipherKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditAcceptOfferWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditAcceptOfferWithSuccessConfirmation$$Parcelable`> {
                // read may return null, and the wrapper then holds null.
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditAcceptOfferWithSuccessConfirmation$$Parcelable` {
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditAcceptOfferWithSuccessConfirmation$$Parcelable`(
                        read(parcel, getFormattedDigitsFromQuery())
                    )
                }

                override fun newArray(i: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditAcceptOfferWithSuccessConfirmation$$Parcelable`?> {
                    // Only allocates; Android fills the slots afterwards.
                    return arrayOfNulls(i)
                }
            }

        /**
         * Runs after the first init block and CREATOR, in source order; with readCursor at 1,
         * writeCursor becomes 106, which is even.
         */
        init {
            val i = readCursor + 105
            writeCursor = i % 128
        }

        @JvmStatic
        fun write(
            data: CreditAcceptOfferWithSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            typeSelector: getFormattedDigitsFromQuery
        ) {
            val i1 = writeCursor + 103
            readCursor = i1 % 128
            // Any result other than -1 is written alone as the int, and no fields follow it.
            val id = typeSelector.read(data)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The id from typeSelector.write goes first, and read calls readInt before any of
                // the strings.
                parcel.writeInt(typeSelector.write(data))
                val typeField = arrayOfNulls<Any>(1)
                // typeField[0] receives the decoded field name used for the reflective lookup
                // below.
                decryptString(intArrayOf(), 17, typeField)
                // The object returned for that name is cast to the type enum; a value of any other
                // class fails the cast.
                val type = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    CreditAcceptOfferWithSuccessConfirmation::class.java,
                    data,
                    (typeField[0] as String).intern()
                ) as CreditOfferType?
                val typeName: String?
                if (type == null) {
                    val i2 = writeCursor + 27
                    readCursor = i2 % 128
                    // 27 is odd, so this throws when writeCursor is odd.
                    if (i2 % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    typeName = null
                } else {
                    // Storing the constant name lets read restore it with Enum.valueOf; a null
                    // type writes a null string.
                    typeName = type.name
                }
                parcel.writeString(typeName)
                val firstField = arrayOfNulls<Any>(1)
                // The three lookups below each write one nullable string, in the same order read
                // builds the constructor arguments.
                decryptString(intArrayOf(), 9, firstField)
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        CreditAcceptOfferWithSuccessConfirmation::class.java,
                        data,
                        (firstField[0] as String).intern()
                    ) as String?
                )
                val secondField = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 10, secondField)
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        CreditAcceptOfferWithSuccessConfirmation::class.java,
                        data,
                        (secondField[0] as String).intern()
                    ) as String?
                )
                val thirdField = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 9, thirdField)
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        CreditAcceptOfferWithSuccessConfirmation::class.java,
                        data,
                        (thirdField[0] as String).intern()
                    ) as String?
                )
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            typeSelector: getFormattedDigitsFromQuery
        ): CreditAcceptOfferWithSuccessConfirmation? {
            var type: CreditOfferType? = null
            val i1 = writeCursor + 5
            readCursor = i1 % 128
            // This int matches the first int that write emits in both of its branches.
            val id = parcel.readInt()
            val data: CreditAcceptOfferWithSuccessConfirmation?
            if (!typeSelector.read(id)) {
                // The reference is taken before the fields are read and is then linked to the new
                // object.
                val reference: Int = typeSelector.read()
                val typeName = parcel.readString()
                // A null name leaves type null; the parity check throws when writeCursor is odd.
                if (typeName == null) {
                    val i2 = writeCursor + 87
                    readCursor = i2 % 128
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
                } else {
                    // Throws IllegalArgumentException if the name matches no constant of the enum.
                    type = java.lang.Enum.valueOf(CreditOfferType::class.java, typeName)
                }
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                // The argument order (type, first, second, third) mirrors the write order: type
                // name, then the three strings.
                data = CreditAcceptOfferWithSuccessConfirmation(type, first, second, third)
                // Links the new object to both the reference and the id read from the parcel.
                typeSelector.IconCompatParcelizer(reference, data)
                typeSelector.IconCompatParcelizer(id, data)
            } else {
                // If ActivityViewModelLazyKt accepts the id, reading stops with a
                // ParcelerRuntimeException carrying the decoded message.
                if (typeSelector.ActivityViewModelLazyKt(id)) {
                    val message = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), 169, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // Otherwise the object stored earlier for this id is returned without reading any
                // fields.
                data = typeSelector.write(id) as CreditAcceptOfferWithSuccessConfirmation?
                val i2 = writeCursor + 1
                readCursor = i2 % 128
            }
            return data
        }

        // Decodes an obfuscated string with a 16-round Feistel cipher and stores it in dest[0].
        private fun decryptString(encoded: IntArray, length: Int, dest: Array<Any?>) {
            // state carries the block position (index) and the two halves (left, right) across
            // rounds and reflective calls.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            val keys = cipherKeys
            val unmasked: IntArray?
            if (keys != null) {
                unmasked = IntArray(keys.size)
                val i1 = decodeCursorA + 123
                decodeCursorB = i1 % 128
                var index = 0
                while (index < keys.size) {
                    unmasked[index] = unmaskKey(keys[index])
                    index++
                    val i4 = decodeCursorB + 39
                    decodeCursorA = i4 % 128
                }
            } else {
                unmasked = keys
            }
            // roundKeys must hold at least 18 entries, because indices 0..17 are read below.
            val roundKeys = IntArray(unmasked!!.size)
            val sourceKeys = cipherKeys
            val copied: IntArray?
            if (sourceKeys != null) {
                // A second unmask pass over cipherKeys fills the array that is copied into
                // roundKeys.
                copied = IntArray(sourceKeys.size)
                var index = 0
                while (index < sourceKeys.size) {
                    val i2 = decodeCursorA + 115
                    decodeCursorB = i2 % 128
                    copied[index] = unmaskKey(sourceKeys[index])
                    index++
                }
            } else {
                copied = sourceKeys
            }
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            val i1 = decodeCursorA + 43
            decodeCursorB = i1 % 128
            // Nothing in this method changes state.index, so the loop moves on only through the
            // reflective call that receives state after each block.
            while (state.index < encoded.size) {
                // Each int splits into its high and low 16 bits; 0x00410042 gives 0x0041 and
                // 0x0042, and the next lines join them back into 0x00410042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are mixed before each block and again after it, so one block's rounds
                // affect the keys of the next.
                CipherState.mixKeys(roundKeys)
                // Each round XORs left with its round key, passes the result through
                // roundFunction, combines it reflectively into next, and then moves right into
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int
                    try {
                        // The reflective method is looked up once per cache key and reused after
                        // that.
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown errors, so the cause is rethrown to surface
                        // the original exception.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final swap of the last round before the whitening XORs with keys 16
                // and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // One block of two ints fills four chars starting at index * 2; output has
                // encoded.size * 2 slots.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed output.size, or the String constructor throws.
            dest[0] = String(output, 0, length)
        }

        /**
         * Calls, through reflection, a static int method whose name comes from decodeMethodName,
         * and caches that method under a fixed key.
         */
        private fun unmaskKey(key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        internal fun initCipherKeys() {
            // Fills cipherKeys, which decryptString reads and unmasks on every call.
            cipherKeys = intArrayOf()
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeMethodName(seed: Int, offset: Int, size: Short, dest: Array<Any?>) {
            // The arguments decide where in the table reading starts, how many bytes are built,
            // and the first byte.
            var position = offset * 2 + 4
            val source: ByteArray? = encodedStrings
            // With size 0, count is 1 and last is 0, so the loop stores one byte and returns
            // without reading source.
            val count = size * 4 + 1
            var value = 103 - seed * 3
            val bytes = ByteArray(count)
            val last = count - 1
            var index = 0
            if (source == null) {
                // When source is null, the first value is derived from position instead.
                value = position + -value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has count
                    // characters.
                    dest[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table byte.
                val step = source!![position]
                index = nextIndex
                value += -step
                position++
            }
        }
    }
}
