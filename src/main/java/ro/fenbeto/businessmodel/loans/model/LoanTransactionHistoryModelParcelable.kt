/*
 * Lets a LoanTransactionHistoryModel travel through an Android Parcel in Parceler's $$Parcelable
 * wrapper form, using an identity map so that an object already written is sent as just its
 * integer id. write emits, in order: the id, the account number, the list size (or -1 for null)
 * followed by each element through LoanTransactionModel$$Parcelable, three ints and two longs.
 * read consumes that same sequence in that same order and rebuilds the model. write fetches each
 * property by a field name that decodeName recovers at runtime, with help from buildName and
 * reflected helpers cached in ReflectionCache.methodCache. initTables, run from the companion's
 * init block, fills the keys and table those decoders read.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.ByteDecodeState
import shared.FieldAccess
import shared.ParcelHolder
import common.ParcelIdentityMap
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * getParcel returns the very instance passed in. writeToParcel starts a fresh ParcelIdentityMap
 * for each top-level write, so shared identities span only one parcel write.
 */
class `LoanTransactionHistoryModel$$Parcelable`(private val loanTransactionHistoryModel: LoanTransactionHistoryModel) :
    Parcelable, ParcelHolder<LoanTransactionHistoryModel> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(loanTransactionHistoryModel, parcel, flags, ParcelIdentityMap())
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun getParcel(): LoanTransactionHistoryModel = loanTransactionHistoryModel

    companion object {
        /**
         * XORed with a constant to give the base offset for table reads, and also passed to a
         * reflected helper that locates the length entry in cipherData.
         */
        private var indexKey = 0
        /**
         * Passed with lengthSeed to a reflected helper that yields a name's length; when that
         * helper returns -1, it is also XORed and added to a table entry to form the length.
         */
        private var lengthKey = 0
        /**
         * Byte table that decodeName reads names from; initTables assigns it.
         */
        private var cipherData: ByteArray? = null
        /**
         * Short table that decodeName reads instead of cipherData whenever cipherData is null.
         */
        private var shortData: ShortArray? = null
        /**
         * Passed with each call's seed to the reflected helper that produces a name's first char.
         */
        private var seedKey = 0
        /**
         * Step values that buildName subtracts to form each byte of a method name after the first.
         */
        private val nameTable = byteArrayOf()

        init {
            initTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanTransactionHistoryModel$$Parcelable`> =
            object : Parcelable.Creator<`LoanTransactionHistoryModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LoanTransactionHistoryModel$$Parcelable` {
                    // Each top-level read gets its own ParcelIdentityMap, matching writeToParcel.
                    return `LoanTransactionHistoryModel$$Parcelable`(read(parcel, ParcelIdentityMap()))
                }

                override fun newArray(size: Int): Array<`LoanTransactionHistoryModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * The first int is the identity that write emitted. A known identity returns the stored
         * instance. An identity that is reserved but not yet filled means the model refers back to
         * itself while still being built, so a ParcelerRuntimeException is thrown with a decoded
         * message.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: ParcelIdentityMap): LoanTransactionHistoryModel {
            val identity = parcel.readInt()
            val loanTransactionHistoryModel: LoanTransactionHistoryModel
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeName(1002452536, -38, 515827180, -76, 1181425122, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                loanTransactionHistoryModel = identityMap.get(identity) as LoanTransactionHistoryModel
            } else {
                // Reserving a slot before reading fields makes nested reads that reach this same
                // object see it as reserved. Once built, the model is stored under both the
                // reservation and the incoming identity.
                val reservation = identityMap.reserve()
                val accNo = parcel.readString()
                val size = parcel.readInt()
                // A negative size marks a list that was written as null. Elements share
                // identityMap, so repeated elements come back as the same instance. A null list
                // then reaches the non-null cast in the constructor call below.
                val loanTransactionDtos: ArrayList<LoanTransactionModel>? = if (size < 0) {
                    null
                } else {
                    ArrayList<LoanTransactionModel>(size).also {
                        for (i in 0 until size) {
                            it.add(`LoanTransactionModel$$Parcelable`.read(parcel, identityMap))
                        }
                    }
                }
                // Must mirror write's order exactly, three ints then two longs; any mismatch
                // shifts every later value.
                val numberOfTransactions = parcel.readInt()
                val pageNumber = parcel.readInt()
                val pageSize = parcel.readInt()
                val startDate = parcel.readLong()
                val endDate = parcel.readLong()
                loanTransactionHistoryModel = LoanTransactionHistoryModel(
                    accNo as String,
                    loanTransactionDtos as List<LoanTransactionModel>,
                    numberOfTransactions,
                    pageNumber,
                    pageSize,
                    startDate,
                    endDate)
                identityMap.put(reservation, loanTransactionHistoryModel)
                identityMap.put(identity, loanTransactionHistoryModel)
            }
            return loanTransactionHistoryModel
        }

        /**
         * If the model is already in this map, only its identity is written and the record ends
         * there. Otherwise the newly added identity is written, followed by every field.
         */
        @JvmStatic
        fun write(loanTransactionHistoryModel: LoanTransactionHistoryModel, parcel: Parcel, flags: Int, identityMap: ParcelIdentityMap) {
            val identity = identityMap.getKey(loanTransactionHistoryModel)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            parcel.writeInt(identityMap.add(loanTransactionHistoryModel))
            val stringName = arrayOfNulls<Any>(1)
            decodeName(1002452568, 32, 515827348, 88, 1181424958, stringName)
            // Each property is read by decoded field name through FieldAccess rather than through
            // the Kotlin getter, then cast to the type the parcel call needs. Each field has its
            // own decodeName argument set, and those values decide which field is read.
            parcel.writeString(FieldAccess.readField(LoanTransactionHistoryModel::class.java,
                loanTransactionHistoryModel, (stringName[0] as String).intern()) as String?)
            // The list field is read three times with the same decodeName arguments: once for the
            // null check, once for its size and once to iterate.
            FieldAccess.GenericFieldType<List<LoanTransactionModel>>()
            val listName = arrayOfNulls<Any>(1)
            decodeName(1002452579, -84, 515827352, -11, 1181424972, listName)
            if (FieldAccess.readGenericField(LoanTransactionHistoryModel::class.java,
                    loanTransactionHistoryModel, (listName[0] as String).intern()) == null) {
                // read turns this -1 back into a null list.
                parcel.writeInt(-1)
            } else {
                FieldAccess.GenericFieldType<List<LoanTransactionModel>>()
                val listSizeName = arrayOfNulls<Any>(1)
                decodeName(1002452579, -84, 515827352, -11, 1181424972, listSizeName)
                parcel.writeInt((FieldAccess.readGenericField(LoanTransactionHistoryModel::class.java,
                    loanTransactionHistoryModel, (listSizeName[0] as String).intern()) as List<*>).size)
                FieldAccess.GenericFieldType<List<LoanTransactionModel>>()
                val listItemsName = arrayOfNulls<Any>(1)
                decodeName(1002452579, -84, 515827352, -11, 1181424972, listItemsName)
                for (item in FieldAccess.readGenericField(LoanTransactionHistoryModel::class.java,
                        loanTransactionHistoryModel, (listItemsName[0] as String).intern()) as List<*>) {
                    // Elements share identityMap, so an element written earlier in this parcel is
                    // emitted as its identity only.
                    `LoanTransactionModel$$Parcelable`.write(item as LoanTransactionModel, parcel, flags, identityMap)
                }
            }
            val firstIntName = arrayOfNulls<Any>(1)
            decodeName(1002452581, 66, 515827370, -104, 1181424973, firstIntName)
            // The three ints and two longs follow in the order read expects.
            parcel.writeInt(FieldAccess.readField(LoanTransactionHistoryModel::class.java,
                loanTransactionHistoryModel, (firstIntName[0] as String).intern()) as Int)
            val secondIntName = arrayOfNulls<Any>(1)
            decodeName(1002452583, -59, 515827389, -103, 1181424963, secondIntName)
            parcel.writeInt(FieldAccess.readField(LoanTransactionHistoryModel::class.java,
                loanTransactionHistoryModel, (secondIntName[0] as String).intern()) as Int)
            val thirdIntName = arrayOfNulls<Any>(1)
            decodeName(1002452583, -50, 515827398, 36, 1181424961, thirdIntName)
            parcel.writeInt(FieldAccess.readField(LoanTransactionHistoryModel::class.java,
                loanTransactionHistoryModel, (thirdIntName[0] as String).intern()) as Int)
            val firstLongName = arrayOfNulls<Any>(1)
            decodeName(1002452586, -55, 515827405, -20, 1181424962, firstLongName)
            parcel.writeLong(FieldAccess.readField(LoanTransactionHistoryModel::class.java,
                loanTransactionHistoryModel, (firstLongName[0] as String).intern()) as Long)
            val secondLongName = arrayOfNulls<Any>(1)
            decodeName(1002452572, 39, 515827413, 74, 1181424960, secondLongName)
            parcel.writeLong(FieldAccess.readField(LoanTransactionHistoryModel::class.java,
                loanTransactionHistoryModel, (secondLongName[0] as String).intern()) as Long)
        }

        // Decodes an obfuscated string from the byte or short table.
        private fun decodeName(seed: Int, mask: Byte, start: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            // A reflected (Int, Int) helper first maps lengthSeed and lengthKey to a length. When
            // it returns -1, the length is taken from a table entry instead: from cipherData at a
            // position that helper computes from start and indexKey, or from shortData when
            // cipherData is null. For a positive length, a reflected helper appends the first char
            // from seed and seedKey, and a loop builds each remaining char from a table entry read
            // backwards. A length of zero or less yields an empty string.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            var length = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    // The lookup arguments come from nameTable's size, so the table's length
                    // shapes the helper name that buildName builds.
                    val nameLength = nameTable.size.toByte()
                    val nameStart = (nameLength - 4).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    buildName(nameLength, nameStart.toInt(), nameStart.toShort(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // When the length came from a table, useTable also moves the start position one entry
            // later.
            val useTable = if (length == -1) 1 else 0
            if (useTable != 0) {
                val source = cipherData
                val copy: ByteArray?
                if (source != null) {
                    copy = ByteArray(source.size)
                    for (index in source.indices) {
                        val converted = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                // Since nameStart is 0, countSeed is 0 and buildName makes a
                                // one-byte name.
                                val nameLength: Byte = 3
                                val nameStart = (nameLength - 3).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                buildName(nameLength, nameStart.toInt(), nameStart.toShort(), methodName)
                                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                    }
                } else {
                    copy = source
                }
                if (copy != null) {
                    val table = cipherData
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = nameTable.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            buildName(nameLength, nameStart.toInt(), nameStart.toShort(), methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Narrowing to a byte keeps the length within -128..127; a negative length
                    // skips decoding.
                    length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((shortData!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // For length 5, the read starts at offset start + 3 (plus the indexKey offset and
                // useTable) and steps backwards. It consumes length - 1 entries, covering offsets
                // start + 3 down to start.
                val end = start + length - 2
                state.position = useTable + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end)
                val seedValue = seedKey
                val result = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        // All-zero seeds also give buildName a one-byte name.
                        val nameLength: Byte = 0
                        val nameStart = nameLength
                        val methodName = arrayOfNulls<Any>(1)
                        buildName(nameLength, nameStart.toInt(), nameStart.toShort(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = cipherData
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = decoded
                }
                // Chars come from cipherData when it is non-null and from shortData otherwise.
                val fromBytes = if (table != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 0) {
                        // Each char is the previous char's code plus the entry after XOR, addend
                        // and mask, so one wrong entry shifts every char after it.
                        state.current = ((((cipherData!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + addend).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortData!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + addend).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Runs from the init block, which comes before the CREATOR property; companion
         * initializers run in declaration order, so the keys are set before any read or write.
         */
        internal fun initTables() {
            indexKey = 337589578
            lengthKey = 1288359321
            seedKey = 828499287
            cipherData = byteArrayOf()
        }

        // Builds a reflected method name from the name table.
        private fun buildName(valueSeed: Byte, indexSeed: Int, countSeed: Short, out: Array<Any?>) {
            // Builds 1 - countSeed * 4 bytes. The first byte is 110 - valueSeed * 2, and each next
            // byte subtracts nameTable[index] from the one before, with index starting at
            // indexSeed * 2 + 4. For example, countSeed 0 gives one byte and reads no table entry,
            // while countSeed -1 gives five bytes using four entries.
            var index = indexSeed * 2 + 4
            val table = nameTable
            var value = 110 - valueSeed * 2
            // countSeed must be 0 or less. At 1 or more, size is zero or negative and the first
            // byte cannot be stored.
            val size = 1 - countSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The (bytes, hibyte) String constructor with hibyte 0 turns each byte into a
                    // char holding that byte's low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[index]
                position++
                value += -step
                index++
            }
        }
    }
}
