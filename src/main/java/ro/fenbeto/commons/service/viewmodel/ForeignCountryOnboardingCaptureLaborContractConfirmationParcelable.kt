/*
 * Moves a ForeignCountryOnboardingCaptureLaborContractConfirmation through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel hand the wrapped value and a newly built
 * getFormattedDigitsFromQuery to the static write and read, which do the work. write asks that
 * helper for a marker and, unless it is -1, writes only that int; otherwise it writes a new int,
 * the kind's enum name and three strings, each taken from the object by a name produced by
 * decodeString. read consumes the same sequence in the same order and returns a held object,
 * throws, or rebuilds and records a new one. Many methods update companion counters shared by all
 * instances, and initKeys must run before decodeString.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import shared.ConfirmationType as ConfirmationKind
import common.DecodeCursor
import common.DecodeRuntime
import java.lang.reflect.Method
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation

/**
 * Wraps exactly one confirmation, fixed at construction, and exposes it both as a Parcelable and
 * through getParcel.
 */
open class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ForeignCountryOnboardingCaptureLaborContractConfirmation$$Parcelable`(
    private val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation
) : Parcelable, LivenessChallengesDrawerFactory<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation> {

    /**
     * A new helper is built on every call, so whatever write records in it during one
     * writeToParcel is not visible to a later one. The counter update that follows does not change
     * the bytes written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(confirmation, parcel, flags, getFormattedDigitsFromQuery())
        val step = stateCounterB + 37
        stateCounterA = step % 128
    }

    override fun describeContents(): Int {
        val step = stateCounterB + 35
        stateCounterA = step % 128
        // The result depends only on the parity of stateCounterB + 35. With stateCounterB at its
        // initial 1, step is 36, which is even, so 0 is returned.
        return if (step % 2 != 0) 1 else 0
    }

    override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation {
        val step = stateCounterA + 11
        stateCounterB = step % 128
        // Returns the same wrapped instance that was passed to the constructor, not a copy made
        // here. The counter updates around the call do not change the value.
        val parcel = currentParcel()
        val next = stateCounterA + 11
        stateCounterB = next % 128
        return parcel
    }

    private fun currentParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation {
        val step = stateCounterA + 35
        stateCounterB = step % 128
        val value = confirmation
        val next = stateCounterB + 97
        stateCounterA = next % 128
        return value
    }

    companion object {
        /**
         * Supplies the values that decodeName subtracts one at a time while building a name.
         */
        private val byteTable = byteArrayOf()
        private const val SEED = 113

        // 0xbe1ed7534af03308 as a signed Long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * Each update assigns a non-negative sum taken % 128, so these stay within 0..127. The
         * decode pair is touched only by decodeString, the state pair by the Parcelable methods.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var firstRoundKey = '\u0000'
        private var firstRoundSalt = '\u0000'
        private var secondRoundKey = '\u0000'
        private var secondRoundSalt = '\u0000'

        /**
         * Companion initializers run in textual order, so the keys are set before CREATOR is built
         * and before the second init block runs.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ForeignCountryOnboardingCaptureLaborContractConfirmation$$Parcelable`> {
            // Reads with its own new helper, so markers recorded while reading one parcel do not
            // carry over into another.
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ForeignCountryOnboardingCaptureLaborContractConfirmation$$Parcelable` {
                return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ForeignCountryOnboardingCaptureLaborContractConfirmation$$Parcelable`(
                    read(
                        parcel,
                        getFormattedDigitsFromQuery()
                    )
                )
            }

            override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ForeignCountryOnboardingCaptureLaborContractConfirmation$$Parcelable`?> {
                // Follows the Parcelable.Creator contract: every slot is null until callers fill
                // it.
                return arrayOfNulls(size)
            }
        }

        init {
            val step = stateCounterB + 43
            stateCounterA = step % 128
        }

        /**
         * The four pieces (kind name and three strings) must be written in the same order that
         * read consumes them.
         */
        @JvmStatic
        fun write(confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation, parcel: Parcel, flags: Int, interfaceLevels: getFormattedDigitsFromQuery) {
            val step = stateCounterB + 101
            stateCounterA = step % 128
            // A result of -1 means the confirmation is written out in full; any other value is
            // written alone as an int and ends the call.
            val nullMarker = interfaceLevels.read(confirmation)
            if (step % 2 != 0) {
                // Always throws NullPointerException
                val nothing: Any? = null
                nothing!!.hashCode()
            }
            if (nullMarker != -1) {
                val next = stateCounterB + 59
                stateCounterA = next % 128
                parcel.writeInt(nullMarker)
                return
            }

            // This int comes before the fields and is the first thing read reads to tell a full
            // entry from a bare marker.
            parcel.writeInt(interfaceLevels.write(confirmation))
            val kindField = arrayOfNulls<Any>(1)
            // A decoded name of length 17 selects the field on the confirmation that is read back
            // as ConfirmationKind?. If that field holds another type, the cast throws
            // ClassCastException.
            decodeString(charArrayOf(), 17, kindField)
            val kind = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                ForeignCountryOnboardingCaptureLaborContractConfirmation::class.java, confirmation, (kindField[0] as String).intern()
            ) as ConfirmationKind?
            val kindName: String?
            if (kind != null) {
                kindName = kind.name
                val next = stateCounterA + 45
                stateCounterB = next % 128
            } else {
                kindName = null
            }
            // A null kind is written as a null string. read then skips valueOf and passes null to
            // the constructor.
            parcel.writeString(kindName)
            val firstField = arrayOfNulls<Any>(1)
            // The three string fields use decoded names of lengths 9, 10 and 9, in this order.
            // read assigns them positionally to firstText, secondText and thirdText.
            decodeString(charArrayOf(), 9, firstField)
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ForeignCountryOnboardingCaptureLaborContractConfirmation::class.java, confirmation, (firstField[0] as String).intern()
                ) as String?
            )
            val secondField = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 10, secondField)
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ForeignCountryOnboardingCaptureLaborContractConfirmation::class.java, confirmation, (secondField[0] as String).intern()
                ) as String?
            )
            val thirdField = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 9, thirdField)
            parcel.writeString(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ForeignCountryOnboardingCaptureLaborContractConfirmation::class.java, confirmation, (thirdField[0] as String).intern()
                ) as String?
            )
        }

        /**
         * Must consume exactly what write produced. One int always comes first, and the four
         * strings follow only when that int is not already known to the helper.
         */
        @JvmStatic
        fun read(parcel: Parcel, interfaceLevels: getFormattedDigitsFromQuery): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation {
            val step = stateCounterA + 23
            stateCounterB = step % 128
            val id = parcel.readInt()
            // A true result sends the id down the lookup path instead of reading fields, so no
            // strings are consumed there.
            return if (interfaceLevels.read(id)) {
                // When this check is true, the id is not returned and ParcelerRuntimeException is
                // thrown instead, with a message decoded at length 169.
                if (!interfaceLevels.ActivityViewModelLazyKt(id)) {
                    val next = stateCounterA + 85
                    stateCounterB = next % 128
                    // Returns the object the helper already holds for this id. The cast fails with
                    // ClassCastException if that object is of another type.
                    val existing = interfaceLevels.write(id) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ForeignCountryOnboardingCaptureLaborContractConfirmation
                    if (next % 2 == 0) {
                        // Always throws ArithmeticException
                        val trap = 92 / 0
                    }
                    existing
                } else {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 169, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
            } else {
                // Taken before the fields are read, so the rebuilt object can be stored under this
                // value as well as under id.
                val nullId = interfaceLevels.read()
                val kindName = parcel.readString()
                val kind: ConfirmationKind?
                if (kindName != null) {
                    // valueOf throws IllegalArgumentException when the name matches no constant of
                    // ConfirmationKind.
                    kind = ConfirmationKind.valueOf(kindName)
                } else {
                    val next = stateCounterB + 77
                    stateCounterA = next % 128
                    kind = null
                }
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val confirmation = ForeignCountryOnboardingCaptureLaborContractConfirmation(
                    kind, firstText, secondText, thirdText
                )
                // Both registrations happen after construction. A later id in the same parcel that
                // refers back to this one can then be resolved through the lookup path.
                interfaceLevels.IconCompatParcelizer(nullId, confirmation)
                interfaceLevels.IconCompatParcelizer(id, confirmation)
                val next = stateCounterB + 9
                stateCounterA = next % 128
                confirmation
            }
        }

        /** Decodes [encoded] in two-char blocks and stores the first [length] chars as a String in out[0]. */
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor object is also passed to the reflective call at the end of each pass, and
            // that call is what moves cursor.index.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // The loop stops only once that call has moved cursor.index to or past encoded.size.
            // Each pass reads and writes positions index and index + 1.
            while (cursor.index < encoded.size) {
                val step = decodeCounterA + 23
                decodeCounterB = step % 128
                if (step % 2 != 0) {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                } else {
                    block[0] = encoded[cursor.index]
                    block[0] = encoded[cursor.index * 1]
                }
                // sum is an Int that drops by 40503 per round: 58224, then 17721, then -22782, and
                // so on for 16 rounds. Each round feeds the current value into both halves.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The key is XORed with KEY_MASK as a Long, then narrowed through toInt and
                    // toChar, so only the low 16 bits of that XOR take part in the mix.
                    val firstMixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShifted = block[0].code ushr 5
                    val firstSalt = firstRoundSalt
                    val firstValue: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstSalt.code
                        args[2] = firstShifted
                        args[1] = firstMixed
                        args[0] = right.code
                        // The four-int mixing method is resolved by reflection only when the cache
                        // returns null for this key, then stored. Both halves of every round share
                        // the same cached method.
                        var method = DecodeRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecodeRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecodeRuntime.methodCache.put(1430812162, method)
                        }
                        firstValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception to callers.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and that new value feeds the left-half
                    // update in the same round.
                    block[1] = firstValue
                    val left = block[0]
                    val secondMixed = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShifted = block[1].code ushr 5
                    val secondSalt = secondRoundSalt
                    val secondValue: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondSalt.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = left.code
                        var method = DecodeRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecodeRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecodeRuntime.methodCache.put(1430812162, method)
                        }
                        secondValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondValue
                    sum -= 40503
                    round++
                    val next = decodeCounterB + 109
                    decodeCounterA = next % 128
                }
                // After all 16 rounds, the transformed pair lands at the same two positions it
                // came from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The cursor-advancing method is cached under its own key. Its name is built
                    // by decodeName only on the first lookup.
                    var method = DecodeRuntime.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = DecodeRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), high.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so decoded must hold at least length chars or the
            // String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        internal fun initKeys() {
            // Fills the four round keys that decodeString reads. It is called from the first
            // companion init block, so they are set when the class loads.
            secondRoundKey = '\u0562'
            secondRoundSalt = '\u5868'
            firstRoundKey = '\u8a90'
            firstRoundSalt = '\u7d87'
        }

        /** Builds a method name from [byteTable] and stores it in out[0]. */
        private fun decodeName(start: Int, offset: Short, size: Short, out: Array<Any?>) {
            // The first byte equals 72 - 2 * offset. Each later byte subtracts the next table
            // entry, starting from position start + 5.
            var value = 72 - offset * 2
            var index = -1
            var position = start + 4
            val table = byteTable
            // A size of s gives 2s + 1 bytes; for example, size 3 yields a 7-byte name.
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + -value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly length chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table[position]
            }
        }
    }
}
