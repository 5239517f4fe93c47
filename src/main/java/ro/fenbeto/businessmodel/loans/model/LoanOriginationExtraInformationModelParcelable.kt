/*
 * Carries a LoanOriginationExtraInformationModel across an Android Parcel by writing and reading
 * its three lists in a fixed order: residential status, marital status, then education.
 * writeToParcel and CREATOR each create a new getFormattedDigitsFromQuery and pass it into write
 * or read. Those methods hand the same instance to the element parcelables, so every nested object
 * in one parcel shares it. write first asks that instance for an int for the model and, if it gets
 * anything but -1, writes only that int; read checks the leading int the same way before
 * rebuilding anything. Field names and error text come from decodeBytesToString, which needs the
 * keys that initKeys sets when the companion is initialized.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getDg4
import o.getDg9
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * The wrapped model may be null; getParcel returns whatever was passed in here or rebuilt by
 * CREATOR, unchanged.
 */
class `LoanOriginationExtraInformationModel$$Parcelable` (
    private var model: LoanOriginationExtraInformationModel?
): Parcelable, LivenessChallengesDrawerFactory<LoanOriginationExtraInformationModel?> {
    override fun getParcel(): LoanOriginationExtraInformationModel? {
        return model
    }

    /**
     * Starts a new getFormattedDigitsFromQuery for this top-level write, and passes flags through
     * to every nested element write unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        `LoanOriginationExtraInformationModel$$Parcelable`.write(
            model, out, flags, getFormattedDigitsFromQuery()
        )
    }
    /**
     * Returns 0 because nothing written is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
     * stays clear.
     */
    override fun describeContents(): Int = 0

    companion object {

        /**
         * Each use XORs a widened value with this key and then narrows it with toInt, toByte or
         * toShort, so only its low 32 bits, or fewer, ever reach a result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val nameTable: ByteArray = byteArrayOf()

        /**
         * The decoding code indexes byteTable when it is non-null and falls back to this table
         * otherwise.
         */
        private var shortTable: ShortArray? = null

        private var byteTable: ByteArray? = null

        /**
         * tableOffset, lengthKey and seedKey hold their real values only after initKeys runs, and
         * most uses XOR them with XOR_KEY first.
         */
        private var tableOffset: Int = 0

        private var lengthKey: Int = 0

        private var seedKey: Int = 0

        /**
         * Kotlin runs property initializers and init blocks in textual order, so this block must
         * stay below the fields it overwrites, or their declared defaults would reset the keys.
         */
        init {
            initKeys()
        }

        @Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod", "UNCHECKED_CAST")
        @JvmStatic
        fun write(model: LoanOriginationExtraInformationModel?, parcel: Parcel, flags: Int, internalQueryBridge: getFormattedDigitsFromQuery): Unit {
            // Any result other than -1 is written alone and the fields are skipped; read must then
            // take that int as the whole record.
            val objectHash: Int = internalQueryBridge.read(model)
            if (objectHash != -1) {
                parcel.writeInt(objectHash)
            } else {
                // Writes the int returned for a newly seen model before its fields, so read gets
                // an id first and its three lists after it.
                parcel.writeInt(internalQueryBridge.write(model))

                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<ResidentialStatusModel>>()
                // Each list is fetched through the reflective accessor with a field name from
                // decodeBytesToString and cast to its list type. A null list is written as -1;
                // otherwise the size comes first and then one record per element, so a list of 2
                // writes 2 and then two element records.
                if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                        -1244185491, 108, 2009646123, -100, -1502499544).intern()) != null) {
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<ResidentialStatusModel>>()
                    parcel.writeInt(
                        ( drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                            -1244185491, 108, 2009646123, -100, -1502499544).intern()) as List<ResidentialStatusModel>).size
                    )
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<ResidentialStatusModel>>()
                    for (item in  ( drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                        -1244185491, 108, 2009646123, -100, -1502499544).intern()) as List<ResidentialStatusModel>)) {
                        `ResidentialStatusModel$$Parcelable`.write(item, parcel, flags, internalQueryBridge)
                    }
                } else {
                    // A -1 here makes read see a negative size and produce null for this list.
                    parcel.writeInt(-1)
                }
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<MaritalStatusModel>>()
                if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                        -1244185496, 127, 2009646139, 4, -1502499548).intern()) != null) {
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<MaritalStatusModel>>()
                    parcel.writeInt(
                        ( drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                            -1244185496, 127, 2009646139, 4, -1502499548).intern()) as List<MaritalStatusModel>).size
                    )
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<MaritalStatusModel>>()
                    for (item in  ( drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                        -1244185496, 127, 2009646139, 4, -1502499548).intern()) as List<MaritalStatusModel>)) {
                        `MaritalStatusModel$$Parcelable`.write(item, parcel, flags, internalQueryBridge)
                    }
                } else {
                    parcel.writeInt(-1)
                }
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<EducationModel>>()
                // The test is inverted here, but the layout is the same as for the other two
                // lists: -1 for null, otherwise the size and then the elements.
                if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                        -1244185504, 21, 2009646151, -108, -1502499552).intern()) == null) {
                    parcel.writeInt(-1)
                } else {
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<EducationModel>>()
                    parcel.writeInt(
                        ( drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                            -1244185504, 21, 2009646151, -108, -1502499552).intern()) as List<EducationModel>).size
                    )
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<EducationModel>>()
                    for (item in  ( drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(LoanOriginationExtraInformationModel::class.java, model, decodeBytesToString(
                        -1244185504, 21, 2009646151, -108, -1502499552).intern()) as List<EducationModel>)) {
                        `EducationModel$$Parcelable`.write(item, parcel, flags, internalQueryBridge)
                    }
                }
            }
        }
        @Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
        @JvmStatic
        fun read(parcel: Parcel, internalQueryBridge: getFormattedDigitsFromQuery): LoanOriginationExtraInformationModel? {
            // The first int is either the reference that write emitted alone or the id written
            // ahead of a full record.
            val entityId: Int = parcel.readInt()
            val model: LoanOriginationExtraInformationModel?
            if (internalQueryBridge.read(entityId)) {
                if (!internalQueryBridge.ActivityViewModelLazyKt(entityId)) {
                    model = internalQueryBridge.write(entityId) as LoanOriginationExtraInformationModel?
                } else {
                    throw ParcelerRuntimeException(decodeBytesToString(-1244185540, -126, 2009645955, 23, -1502499392).intern())
                }
            } else {
                // Takes a new int from the shared instance before reading the fields; once the
                // model exists, it is registered under this int too.
                val placeholder: Int = internalQueryBridge.read()
                val field_residentialStatus_size: Int = parcel.readInt()
                // Sizes are read in the same order write used, and a negative size yields null
                // instead of a list. For example, a size of 3 reads three ResidentialStatusModel
                // records.
                val field_residentialStatus: List<ResidentialStatusModel>? = if (field_residentialStatus_size < 0) null else ArrayList<ResidentialStatusModel>(field_residentialStatus_size).apply {
                    for(i in 0 until field_residentialStatus_size) {
                        add(`ResidentialStatusModel$$Parcelable`.read(parcel, internalQueryBridge)!!)
                    }}
                val field_maritalStatus_size: Int = parcel.readInt()
                val field_maritalStatus: List<MaritalStatusModel>? = if (field_maritalStatus_size < 0) null else ArrayList<MaritalStatusModel>(field_maritalStatus_size).apply {
                    for(i in 0 until field_maritalStatus_size) {
                        add(`MaritalStatusModel$$Parcelable`.read(parcel, internalQueryBridge))
                    }}
                val field_education_size: Int = parcel.readInt()
                val field_education: List<EducationModel>? = if (field_education_size < 0) null else ArrayList<EducationModel>(field_education_size).apply {
                    for(i in 0 until field_education_size) {
                        add(`EducationModel$$Parcelable`.read(parcel, internalQueryBridge))
                    }}
                // The model can only be built after all three lists are read, so nested records
                // are complete before it is registered.
                model = LoanOriginationExtraInformationModel(
                    residentialStatus = field_residentialStatus!!,
                    maritalStatus = field_maritalStatus!!,
                    education = field_education!!
                )
                // Stores the finished model under both the int reserved above and the id read from
                // the parcel, so later lookups by either key return it.
                internalQueryBridge.IconCompatParcelizer(placeholder, model)
                internalQueryBridge.IconCompatParcelizer(entityId, model)
            }
            return model
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationExtraInformationModel$$Parcelable`> = object : Parcelable.Creator<`LoanOriginationExtraInformationModel$$Parcelable`> {
            override fun newArray(size: Int): Array<`LoanOriginationExtraInformationModel$$Parcelable`?> = arrayOfNulls(size)
            // Each unparcel starts with a new getFormattedDigitsFromQuery, the same as
            // writeToParcel, so ids never carry over from one parcel to the next.
            override fun createFromParcel(parcel: Parcel): `LoanOriginationExtraInformationModel$$Parcelable` = `LoanOriginationExtraInformationModel$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))
        }

        /**
         * Sets the key fields and replaces byteTable; decodeBytesToString depends on these values,
         * so the init block calls this method before any decode.
         */
        private fun initKeys() {
            tableOffset = 2104038179
            lengthKey = -1395622473
            seedKey = -1082725541
            byteTable = byteArrayOf()
        }

        // Rebuilds an obfuscated string from the key tables; parts of the work run through cached reflective helpers.
        @Suppress("LongParameterList", "LongMethod")
        private fun decodeBytesToString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            // state carries the running table index (IconCompatParcelizer), the newest char
            // (write), the previous char (read) and the loop counter
            // (RemoteActionCompatParcelizer) across the steps below.
            val state = getDg4()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // The length comes from a cached reflective call on lengthSeed and lengthKey; a result
            // of -1 switches to taking the length from a table at offset.
            var length = callCached(-2013912985, {
                (getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>).getMethod(
                    decodeName(0, 0, nameTable.size.toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
            }, lengthSeed, currentLengthKey) as Int
            val usesByteTable = if (length == -1) 1 else 0
            if (usesByteTable != 0) {
                val table = byteTable
                val decodedTable: ByteArray?
                if (table != null) {
                    decodedTable = ByteArray(table.size)
                    for (index in table.indices) {
                        decodedTable[index] = callCached(26780931, {
                            (getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>).getMethod(
                                decodeName(0, 0, 3), Int::class.javaPrimitiveType
                            )
                        }, table[index].toInt()) as Byte
                    }
                } else {
                    decodedTable = table
                }
                // The table value is XOR-narrowed and added to the narrowed lengthKey, then cut to
                // a byte or short, so a sum past that width wraps around.
                length = if (decodedTable != null) {
                    val source = byteTable!!
                    val tableIndex = callCached(-2013912985, {
                        (getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>).getMethod(
                            decodeName(0, 0, nameTable.size.toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }, offset, tableOffset) as Int
                    ((source[tableIndex].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(tableOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // If the length is not positive, nothing is appended and the builder's current
            // contents are returned.
            if (length > 0) {
                // The start index is the XOR-decoded tableOffset plus offset + length - 2, plus 1
                // when length came from the table. For example, offset 3 and length 4 give the
                // decoded base plus 5.
                state.IconCompatParcelizer = usesByteTable + ((tableOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                val currentSeedKey = seedKey
                // The first char comes from a cached reflective call given state, seed, seedKey
                // and builder; its returned StringBuilder then gets state.write appended.
                val output = callCached(-225920088, {
                    (getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>).getMethod(
                        decodeName(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                }, state, seed, currentSeedKey, builder) as StringBuilder
                output.append(state.write)
                // Each char is offset by the previous char's code, so read must be primed with the
                // first char before the loop.
                state.read = state.write
                val table = byteTable
                val decodedTable: ByteArray?
                if (table != null) {
                    decodedTable = ByteArray(table.size)
                    for (index in table.indices) {
                        decodedTable[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    decodedTable = table
                }
                val readsByteTable = decodedTable != null
                state.RemoteActionCompatParcelizer = 1
                // The counter starts at 1 because one char is already out, so a length of 4 adds
                // three more chars, read at indices start, start-1 and start-2.
                while (state.RemoteActionCompatParcelizer < length) {
                    if (readsByteTable) {
                        // Each char is the narrowed table entry plus shift, XORed with mask, plus
                        // the previous char's code, and walks the table backward through the
                        // post-decrement.
                        state.write = ((((byteTable!![state.IconCompatParcelizer--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((shortTable!![state.IconCompatParcelizer--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.RemoteActionCompatParcelizer++
                }
            }
            return builder.toString()
        }

        // Looks up a reflective method once, caches it by key, and rethrows the cause of a failed call.
        private fun callCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // Methods are cached by the int key, so each resolve lambda runs at most once per
                // key while the cache keeps its entry.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
                if (method == null) {
                    method = resolve()
                    getDg9.addOnMultiWindowModeChangedListener.put(key, method)
                }
                // The null receiver means the resolved methods are invoked as static, with the
                // varargs spread as their parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Falls back to the caught throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective method name from the name table.
        private fun decodeName(indexSeed: Byte, lengthSeed: Int, valueSeed: Byte): String {
            // All the shown calls pass lengthSeed 0, which gives length 1. The loop therefore
            // stores one byte, computed as 110 - valueSeed * 2, and returns before it indexes the
            // table.
            var value = 110 - valueSeed * 2
            val table = nameTable
            val length = 1 - lengthSeed * 2
            var index = 3 - indexSeed * 3
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // This deprecated String constructor takes a high byte of 0, so each char's
                    // code is the byte's unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                val step = table[index]
                position = next
                value += step
            }
        }
    }
}
