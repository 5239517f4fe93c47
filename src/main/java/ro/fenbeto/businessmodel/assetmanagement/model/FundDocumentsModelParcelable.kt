package ro.fenbeto.businessmodel.assetmanagement.model

import android.os.Parcel
import android.os.Parcelable
import o.LivenessChallengesDrawerFactory
import o.MRTDData
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getDg9
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method
import java.util.ArrayList

class `FundDocumentsModel$$Parcelable`(private var mFundDocumentsModel: FundDocumentsModel) : Parcelable, LivenessChallengesDrawerFactory<FundDocumentsModel> {
    override fun getParcel(): FundDocumentsModel = mFundDocumentsModel

    /**
     * Writes the {@link ro.fenbeto.businessmodel.assetmanagement.model.FundDocumentsModel}'s state into
     * the given {@link Parcel}.
     *
     * @param parcel the destination parcel to write to
     * @param flags  optional flags about how the object should be written,
     *               currently not used
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = Companion.write(mFundDocumentsModel, parcel, flags, getFormattedDigitsFromQuery())

    override fun describeContents(): Int = 0

    companion object {

        private var stringKey = 0L

        init {
            initStringKey()
        }

        /**
         * This field is needed for Android to be able to create new objects,
         * individually or as arrays.
         *
         * This also means that this class must implement `Parcelable`.
         */
        @JvmField val CREATOR: Parcelable.Creator<`FundDocumentsModel$$Parcelable`> = object : Parcelable.Creator<`FundDocumentsModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FundDocumentsModel$$Parcelable` {
                return `FundDocumentsModel$$Parcelable`(Companion.read(parcel, getFormattedDigitsFromQuery()))
            }

            override fun newArray(size: Int): Array<`FundDocumentsModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes the {@link ro.fenbeto.businessmodel.assetmanagement.model.FundDocumentsModel}'s state into
         * the given {@link Parcel} using Parceler.
         *
         * @param fundDocumentsModel2Write the fundDocumentsModel2Write to write
         *
         * @param parcel       the destination parcel to write to
         *
         * @param flags        optional flags about how the object should be
         *                     written, currently not used
         *
         * @param repo         the repository for objects that might have been
         *                     read previously
         */
        @JvmStatic
        fun write(fundDocumentsModel2Write: FundDocumentsModel?, parcel: Parcel, flags: Int, repo: getFormattedDigitsFromQuery) {

            val parcelableId = repo.read(fundDocumentsModel2Write)

            // Check if it was written before
            if (parcelableId != -1) {
                // Write the ID into the parcel
                parcel.writeInt(parcelableId)

                return
            }

            // Get ID and put into repository (this will avoid endless loops!)
            val id = repo.write(fundDocumentsModel2Write)

            // Write the id into the Parcel
            parcel.writeInt(id)

            parcel.writeInt(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) as Int)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) as String?)

            drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FundLastConfirmedTransaction>>()
            if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) == null) {
                parcel.writeInt(-1)
            } else {
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FundLastConfirmedTransaction>>()
                parcel.writeInt((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) as List<*>).size)
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FundLastConfirmedTransaction>>()
                for (`val` in (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) as List<FundLastConfirmedTransaction>)) {
                    `FundLastConfirmedTransaction$$Parcelable`.write(`val`, parcel, flags, repo)
                }
            }

            drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FundLastTrading>>()
            if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) == null) {
                parcel.writeInt(-1)
            } else {
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FundLastTrading>>()
                parcel.writeInt((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) as List<*>).size)
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FundLastTrading>>()
                for (`val` in (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(FundDocumentsModel::class.java, fundDocumentsModel2Write, decryptedName(CharArray(0), 1)) as List<FundLastTrading>)) {
                    `FundLastTrading$$Parcelable`.write(`val`, parcel, flags, repo)
                }
            }
        }

        /**
         * Reads the fundDocumentsModel2Write back from the given {@link Parcel} using Parceler.
         *
         * @param parcel the source parcel to read from
         *
         * @param repo   the repository for objects that might have been read
         *               previously
         *
         * @return the created/ construced/ restored {@link ro.fenbeto.businessmodel.assetmanagement.model.FundDocumentsModel}
         */
        @JvmStatic
        fun read(parcel: Parcel, repo: getFormattedDigitsFromQuery): FundDocumentsModel {

            // Read the Parcelable's ID
            val id = parcel.readInt()

            if (repo.read(id)) {
                if (repo.ActivityViewModelLazyKt(id)) {
                    val os = arrayOfNulls<Any>(1)
                    decryptString(kotlin.CharArray(0), 1, os)
                    throw ParcelerRuntimeException((os[0] as String).intern())
                }

                return repo.write(id) as FundDocumentsModel
            } else {
                // create a new Parcelable holder...
                val holder = repo.read()
                val realFundId = parcel.readInt()
                val realFundName = parcel.readString()!!

                val `val$lastConfirmedTransactions`: MutableList<FundLastConfirmedTransaction>?
                run {
                    val `val$size` = parcel.readInt()
                    if (`val$size` < 0) {
                        `val$lastConfirmedTransactions` = null
                    } else {
                        `val$lastConfirmedTransactions` = ArrayList(`val$size`)

                        for (`val$i` in 0..`val$size` - 1) {
                            `val$lastConfirmedTransactions`.add(`FundLastConfirmedTransaction$$Parcelable`.read(parcel, repo)!!)
                        }
                    }
                }
                val `val$lastTradings`: MutableList<FundLastTrading>?
                run {
                    val `val$size` = parcel.readInt()
                    if (`val$size` < 0) {
                        `val$lastTradings` = null
                    } else {
                        `val$lastTradings` = ArrayList(`val$size`)

                        for (`val$i` in 0..`val$size` - 1) {
                            `val$lastTradings`.add(`FundLastTrading$$Parcelable`.read(parcel, repo))
                        }
                    }
                }
                // ...read the fundDocumentsModel2Write from the parcelable
                val fundDocumentsModel2Write: FundDocumentsModel
                fundDocumentsModel2Write = FundDocumentsModel(realFundId, realFundName, `val$lastConfirmedTransactions`!!, `val$lastTradings`!!)

                // Keep in the holder
                repo.IconCompatParcelizer(holder, fundDocumentsModel2Write)
                // Put into repository
                repo.IconCompatParcelizer(id, fundDocumentsModel2Write)

                // return it
                return fundDocumentsModel2Write
            }
        }

        private fun initStringKey() {
            stringKey = 7169097649576114061L
        }

        // Decrypts an encoded string and returns its interned form
        private fun decryptedName(encrypted: CharArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(encrypted, length, out)
            return (out[0] as String).intern()
        }

        // Decodes the encrypted characters one by one through reflectively resolved helpers;
        // the first four decoded characters are a header and are skipped
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val state = MRTDData()
            val chars = MRTDData.unpack(stringKey xor -0x3d9cc8e7288da91cL, encrypted, length)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = stringKey
                try {
                    var decode = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (decode == null) {
                        decode = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, decode)
                    }
                    chars[index] = (decode as Method).invoke(null, mixed, position, key) as Char

                    var advance = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (advance == null) {
                        advance = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
