/*
 * Wraps a LoanOriginationCalculatorModel so it can travel in an Android Parcel, using a static
 * write/read pair plus a CREATOR. write and read share a parcelerRepository that maps objects to
 * int identities. A model already seen is written as its identity alone, and read hands back the
 * stored instance for such an identity instead of rebuilding it. Fields are written and read in
 * one fixed order, and nested models go to their own wrappers. The field names in write and the
 * exception message in read come from decodePairs, a sixteen-round pair decoder keyed by four
 * chars that initKeys sets when the companion loads.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.LivenessChallengesDrawerFactory
import o.MethodCache
import o.PairDecodeCursor
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException

/**
 * model may be null; getParcel returns it unchanged, and write passes it as given to the
 * repository lookup.
 */
public class `LoanOriginationCalculatorModel$$Parcelable`(model: LoanOriginationCalculatorModel?) :
    Parcelable, LivenessChallengesDrawerFactory<LoanOriginationCalculatorModel> {
    private var loanOriginationCalculatorModel: LoanOriginationCalculatorModel? = model

    public override fun getParcel(): LoanOriginationCalculatorModel? = this.loanOriginationCalculatorModel

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new getFormattedDigitsFromQuery is created per call, so identity sharing spans one
        // writeToParcel call and its nested writes, not separate parcels.
        write(loanOriginationCalculatorModel, parcel, flags, getFormattedDigitsFromQuery())
    }

    public companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private var key0: Char = '\u0000'
        private var key1: Char = '\u0000'
        private var key2: Char = '\u0000'
        private var key3: Char = '\u0000'

        init {
            initKeys()
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<`LoanOriginationCalculatorModel$$Parcelable`> =
            object : Parcelable.Creator<`LoanOriginationCalculatorModel$$Parcelable`> {
                public override fun createFromParcel(parcel: Parcel): `LoanOriginationCalculatorModel$$Parcelable` =
                        `LoanOriginationCalculatorModel$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                public override fun newArray(size: Int): Array<`LoanOriginationCalculatorModel$$Parcelable`?> =
                        arrayOfNulls<`LoanOriginationCalculatorModel$$Parcelable`>(size)
            }

        @JvmStatic
        public fun write(
            loanOriginationCalculatorModel: LoanOriginationCalculatorModel?,
            parcel: Parcel,
            n: Int,
            parcelerRepository: getFormattedDigitsFromQuery,
        ) {
            // A result of -1 means the model has no identity yet; any other value is written
            // alone, so a repeated reference to the same model costs one int.
            val key = parcelerRepository.read(loanOriginationCalculatorModel)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The new identity is written first, because read takes the leading int as the
                // identity before any field.
                parcel.writeInt(parcelerRepository.write(loanOriginationCalculatorModel))
                // Each value comes from RemoteActionCompatParcelizer given the model class, the
                // instance and a decoded name, cast to the field type; these six writes must keep
                // the order read uses.
                `LoanOriginationCalculatorModelItem$$Parcelable`.write(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCalculatorModel::class.java,
                    loanOriginationCalculatorModel, decodePairs(charArrayOf(), 34).intern()) as LoanOriginationCalculatorModelItem,
                    parcel, n, parcelerRepository)
                `LoanOriginationCalculatorModelItem$$Parcelable`.write(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCalculatorModel::class.java,
                    loanOriginationCalculatorModel, decodePairs(charArrayOf(), 28).intern()) as LoanOriginationCalculatorModelItem,
                    parcel, n, parcelerRepository)
                // read applies !! to this string, so only a non-null value written here can be
                // read back.
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCalculatorModel::class.java,
                    loanOriginationCalculatorModel, decodePairs(charArrayOf(), 8).intern()) as String?)
                `InsuranceBenefitsModel$$Parcelable`.write(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCalculatorModel::class.java,
                    loanOriginationCalculatorModel, decodePairs(charArrayOf(), 12).intern()) as InsuranceBenefitsModel,
                    parcel, n, parcelerRepository)
                `InsuranceBenefitsModel$$Parcelable`.write(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCalculatorModel::class.java,
                    loanOriginationCalculatorModel, decodePairs(charArrayOf(), 17).intern()) as InsuranceBenefitsModel,
                    parcel, n, parcelerRepository)
                `InfoSimulationModel$$Parcelable`.write(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCalculatorModel::class.java,
                    loanOriginationCalculatorModel, decodePairs(charArrayOf(), 14).intern()) as InfoSimulationModel?,
                    parcel, n, parcelerRepository)
            }
        }

        @JvmStatic
        public fun read(
            parcel: Parcel,
            parcelerRepository: getFormattedDigitsFromQuery,
        ): LoanOriginationCalculatorModel? {
            // The first int is always an identity, matching the int that write emits in both of
            // its branches.
            val identity: Int = parcel.readInt()
            // When this is true, write emitted only the identity for this object, so no field
            // follows and nothing more is read.
            if (parcelerRepository.read(identity)) {
                if (parcelerRepository.ActivityViewModelLazyKt(identity)) {
                    // The message comes from decodePairs with length 169, keeping the first 169
                    // decoded chars.
                    throw ParcelerRuntimeException(decodePairs(charArrayOf(), 169).intern())
                }
                return parcelerRepository.write(identity) as LoanOriginationCalculatorModel?
            } else {
                // The reservation is taken before the nested reads; afterward both the reservation
                // and the identity are bound to the finished model.
                val reservation = parcelerRepository.read()
                // Constructor arguments are evaluated left to right, giving the same field order
                // that write uses; reordering them would read fields from the wrong positions.
                val loanOriginationCalculatorModel: LoanOriginationCalculatorModel = LoanOriginationCalculatorModel(
                    `LoanOriginationCalculatorModelItem$$Parcelable`.read(parcel, parcelerRepository),
                    `LoanOriginationCalculatorModelItem$$Parcelable`.read(parcel, parcelerRepository),
                    parcel.readString()!!,
                    `InsuranceBenefitsModel$$Parcelable`.read(parcel, parcelerRepository),
                    `InsuranceBenefitsModel$$Parcelable`.read(parcel, parcelerRepository),
                    `InfoSimulationModel$$Parcelable`.read(parcel, parcelerRepository)
                )
                // Storing the model under both numbers maps each of them to this same instance in
                // the repository.
                parcelerRepository.IconCompatParcelizer(reservation, loanOriginationCalculatorModel)
                parcelerRepository.IconCompatParcelizer(identity, loanOriginationCalculatorModel)
                return loanOriginationCalculatorModel
            }
        }

        /**
         * Assigns the four round keys; the companion init calls this before any decodePairs call
         * can run.
         */
        private fun initKeys() {
            key2 = '\ua868'
            key3 = '\ucf6f'
            key0 = '\u4d1d'
            key1 = '\u2d28'
        }

        // Sixteen-round Feistel decoding of char pairs; the round function runs through a reflectively loaded method.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            // Encoded chars are consumed two at a time, so encoded must have an even size or
            // encoded[index + 1] goes out of bounds.
            val cursor = PairDecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, reaching 58224 - 16 *
                // 40503 = -589824 after the sixteenth.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    // Mixes the current high half with sum and a key term; key0 is XORed with a
                    // 64-bit constant and narrowed to its low 16 bits by toInt().toChar().
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val lowKey = key1
                    // The new low half depends on the old low half, the mixed value, the high half
                    // shifted right by 5, and key1.
                    pair[1] = try {
                        var roundFunction: Any? = MethodCache.methods[1430812162]
                        if (roundFunction == null) {
                            roundFunction = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1430812162] = roundFunction
                        }
                        (roundFunction as Method).invoke(null, low.code, mixed, shifted, lowKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The high half is updated from the already updated low half and key3, so the
                    // two steps inside a round cannot be swapped.
                    val high = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val highKey = key3
                    pair[0] = try {
                        var roundFunction: Any? = MethodCache.methods[1430812162]
                        if (roundFunction == null) {
                            roundFunction = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1430812162] = roundFunction
                        }
                        (roundFunction as Method).invoke(null, high.code, mixedHigh, shiftedHigh, highKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Only after all sixteen rounds are the pair's two chars stored, at the same
                // positions they were read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // This reflective call is the only update to cursor.index inside the loop, so the
                // loop ends through it.
                try {
                    var advance: Any? = MethodCache.methods[-1313859182]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                        MethodCache.methods[-1313859182] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returning only the first length chars lets an odd-length result come from whole
            // pairs, such as length 169 from 170 encoded chars.
            return String(decoded, 0, length)
        }

        // Builds a reflective method name from the running differences of nameBytes.
        private fun buildName(count: Int, start: Int, base: Int): String {
            // The only call passes count 0, start 0 and base 0, so size is 1; the single char
            // comes from value, and nameBytes is never read.
            var position = 3 - start * 4
            val size = 1 - count * 3
            var value = 72 - base * 2
            val table = nameBytes
            val bytes = ByteArray(size)
            var filled = 0
            while (true) {
                position++
                bytes[filled++] = value.toByte()
                if (filled == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte subtracts the next nameBytes entry from the running value,
                // starting at index 4 - start * 4.
                value -= table[position]
            }
        }
    }
}
