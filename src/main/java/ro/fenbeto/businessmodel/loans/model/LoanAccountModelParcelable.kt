/*
 * Serializes a LoanAccountModel into an Android Parcel and rebuilds it, serving as the Parcelable
 * wrapper that carries the model. write reads each field reflectively, getting every field name at
 * runtime from decryptString or decodeString, and writes 33 values in a fixed order; read consumes
 * that same order and passes the values to the LoanAccountModel constructor. A ParcelQuery passed
 * through both directions gives each model an integer id, so a model met again is written as just
 * its id and read back as the same instance. The nested LoanButtonDto list goes through
 * LoanButtonDto$$Parcelable with that same ParcelQuery. initKeys, run from the companion's init
 * block, sets the key fields the name decoders read, and each reflective Method they call is
 * cached in MethodCache.cache after its first lookup.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.loans.response.LoanButtonDto
import ro.fenbeto.businessmodel.loans.response.`LoanButtonDto$$Parcelable`
import runtime.DecodeState
import runtime.KeyedDecoder
import runtime.MethodCache
import shared.ParcelQuery
import runtime.ParcelableWrapper
import o.ReflectionHelper

/**
 * Holds one LoanAccountModel, either handed in before writing or built by CREATOR from a Parcel,
 * and delegates all encoding to the companion's write and read.
 */
class `LoanAccountModel$$Parcelable` constructor(private var loanAccountModel: LoanAccountModel) : Parcelable, ParcelableWrapper {

    /**
     * Returns the held reference itself, so changes made through it are visible to anyone else
     * holding the model.
     */
    override fun getParcel(): LoanAccountModel {
        return loanAccountModel
    }

    /**
     * A new ParcelQuery per call means repeated-object ids are shared only within this one write,
     * including the nested button records.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        write(loanAccountModel, out, flags, ParcelQuery())
    }

    /**
     * Zero declares that the written data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        // XOR key applied to the lookup tables and seeds
        private const val TABLE_KEY = 0x264559edf55e2f5eL

        /**
         * Supplies getString: its size seeds the name-building calls in decodeString, and its
         * entries are summed into each name byte.
         */
        private val encodedTable: ByteArray = byteArrayOf()
        /**
         * Combined with a fixed constant to form the KeyedDecoder key, and also passed to every
         * per-character call in decryptString.
         */
        private var longKey: Long = 0
        /**
         * XORed with TABLE_KEY to give the base position in byteTable or shortTable, and passed
         * unchanged to the reflective index lookup.
         */
        private var baseOffset: Int = 0
        /**
         * Passed to the reflective length lookup, and XORed with TABLE_KEY as the amount added to
         * a table-derived length.
         */
        private var lengthSeed: Int = 0
        /**
         * Passed to the reflective call that produces the first character in decodeString.
         */
        private var writeSeed: Int = 0
        /**
         * When non-null, decodeString reads characters from this table; otherwise it falls back to
         * shortTable, which stays null unless assigned.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        /**
         * Runs after the property initializers above, so the key fields hold initKeys' values
         * before CREATOR or write can decode any name.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanAccountModel$$Parcelable`> = object : Parcelable.Creator<`LoanAccountModel$$Parcelable`> {
            // Each top-level read starts with a fresh ParcelQuery, so ids from one parcel never
            // resolve to objects from another.
            override fun createFromParcel(`in`: Parcel): `LoanAccountModel$$Parcelable` {
                return `LoanAccountModel$$Parcelable`(read(`in`, ParcelQuery()))
            }

            // Slots start as null; the platform fills them as it reads elements.
            override fun newArray(size: Int): Array<`LoanAccountModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Overwrites the companion's key fields and replaces byteTable; shortTable is left as it
         * was.
         */
        @JvmStatic
        internal fun initKeys() {
            longKey = -4955464904383477714L
            baseOffset = 1446505637
            lengthSeed = -178376922
            writeSeed = 1910912841
            byteTable = byteArrayOf()
        }

        /**
         * The Parcel layout produced here must match read slot for slot: string, string, string,
         * double, string, four doubles, two strings, double, the button list, then the rest;
         * adding or moving a field means changing both methods together.
         */
        @JvmStatic
        fun write(loanAccountModel: LoanAccountModel, out: Parcel, flags: Int, identity: ParcelQuery) {
            // A result other than -1 means this model was already written with that id earlier in
            // the same parcel.
            val id = identity.read(loanAccountModel)
            // Writing only the id lets read return the instance it already built, which also stops
            // endless recursion if the model graph loops back to itself.
            if (id != -1) {
                out.writeInt(id)
                return
            }
            // The id assigned now is written first, so read can register the instance under the
            // same id.
            out.writeInt(identity.write(loanAccountModel))
            var fieldName = arrayOfNulls<Any>(1)
            // Every field is fetched by name: the name is decoded into the one-slot array,
            // interned, then given to ReflectionHelper.getField for LoanAccountModel.
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(61, 2068310092, 1553349637, 0, -117, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(80, 2068310092, 1553349639, 0, -103, fieldName)
            // Doubles go in as raw 8-byte values and must be read back with readDouble at the same
            // position.
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(21, 2068310092, 1553349655, 0, -104, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(17, 2068310098, 1553349670, 0, -101, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(-108, 2068310098, 1553349688, 0, -108, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(26, 2068310101, 1553349699, 0, -103, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(-61, 2068310101, 1553349715, 0, -109, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            // The list field is fetched three times: once for the null check, once for the size
            // and once to iterate.
            ReflectionHelper.TypeHolder<List<LoanButtonDto>>()
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            // A null list is encoded as size -1; read turns any negative size back into null.
            if (ReflectionHelper.getOptionalField<List<LoanButtonDto>>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()) != null) {
                ReflectionHelper.TypeHolder<List<LoanButtonDto>>()
                fieldName = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, fieldName)
                // The size comes before the elements so read can make an ArrayList of that
                // capacity; for two buttons the stream holds 2 followed by two button records.
                out.writeInt(ReflectionHelper.getOptionalField<List<LoanButtonDto>>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern())!!.size)
                ReflectionHelper.TypeHolder<List<LoanButtonDto>>()
                fieldName = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, fieldName)
                // Passing the same flags and identity lets a button that appears more than once be
                // written as an id after its first occurrence.
                for (b in ReflectionHelper.getOptionalField<List<LoanButtonDto>>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern())!!) {
                    `LoanButtonDto$$Parcelable`.write(b, out, flags, identity)
                }

            } else {
                // An empty list writes 0, not -1, so read returns an empty list rather than null.
                out.writeInt(-1)
            }

            fieldName = arrayOfNulls(1)
            decodeString(-85, 2068310102, 1553349725, 0, -114, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(-98, 2068310102, 1553349730, 0, -108, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(-122, 2068310103, 1553349741, 0, -99, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(95, 2068310104, 1553349761, 0, -105, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(27, 2068310104, 1553349775, 0, -106, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(22, 2068310105, 1553349788, 0, -104, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(93, 2068310105, 1553349803, 0, -109, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(64, 2068310105, 1553349813, 0, -108, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decodeString(-2, 2068310107, 1553349824, 0, -102, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            // The boolean is stored as an int, 1 for true and 0 for false.
            out.writeInt(if (ReflectionHelper.getField<Boolean>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern())) 1 else 0)
            fieldName = arrayOfNulls(1)
            decodeString(-3, 2068310108, 1553349841, 0, -103, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            out.writeDouble(ReflectionHelper.getField<Double>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
            fieldName = arrayOfNulls(1)
            decryptString(charArrayOf(), 0, fieldName)
            // This is the 33rd and last slot; read ends with the matching readString.
            out.writeString(ReflectionHelper.getField<String>(LoanAccountModel::class.java, loanAccountModel, (fieldName[0] as String).intern()))
        }

        /**
         * Mirrors write: it reads an id, resolves repeats from identity, and otherwise reads 33
         * values in the same order and types.
         */
        @JvmStatic
        fun read(`in`: Parcel, identity: ParcelQuery): LoanAccountModel {
            val __id_current = `in`.readInt()
            // When identity already knows this id, no field data follows it in the stream.
            if (identity.read(__id_current)) {
                // A reserved id belongs to a model whose fields are still being read, so it cannot
                // be returned yet; this case throws a ParcelerRuntimeException with a decoded
                // message.
                if (identity.isReserved(__id_current)) {
                    val message = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 0, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                } else {
                    // Returns the instance registered earlier under this id, so shared references
                    // come back as one object.
                    return identity.write(__id_current) as LoanAccountModel
                }
            }
            // This token is taken before any field or nested button is read, and later registered
            // with the finished instance.
            val __instance_loanAccountModel = identity.read()
            val _x_nature: String? = `in`.readString()
            val _x_accountId: String? = `in`.readString()
            val _x_accountName: String? = `in`.readString()
            val _x_approvedAmount = `in`.readDouble()
            val _x_approvalDate: String? = `in`.readString()
            val _x_number = `in`.readDouble()
            val _x_initialInstalment = `in`.readDouble()
            val _x_balance = `in`.readDouble()
            val _x_next = `in`.readDouble()
            val _x_isNextPast: String? = `in`.readString()
            val _x_code: String? = `in`.readString()
            val _x_interestRate = `in`.readDouble()
            // Matches the size-or-minus-one int written before the button records.
            val _x_size = `in`.readInt()
            val _x_loanButtons: MutableList<LoanButtonDto>?
            if (_x_size >= 0) {
                _x_loanButtons = ArrayList(_x_size)
                for (i in 0 until _x_size) {
                    // Nested reads share identity, so a button seen earlier in the parcel is
                    // returned as the same object.
                    _x_loanButtons.add(`LoanButtonDto$$Parcelable`.read(`in`, identity)!!)
                }
            } else {
                _x_loanButtons = null
            }
            val _x_daysToOverdue = `in`.readDouble()
            val _x_insuranceCardType: String? = `in`.readString()
            val _x_balanceWithoutOverdueCommissions = `in`.readDouble()
            val _x_alertMessage: String? = `in`.readString()
            val _x_disbursedAmount: String? = `in`.readString()
            val _x_periodicRate = `in`.readDouble()
            val _x_nextPaymentDate = `in`.readDouble()
            val _x_administrationCommission = `in`.readDouble()
            val _x_extraPayedAmount = `in`.readDouble()
            val _x_inOverdueBalance = `in`.readDouble()
            val _x_IBAN: String? = `in`.readString()
            val _x_paymentRateId: String? = `in`.readString()
            val _x_accountsCategories: String? = `in`.readString()
            val _x_type: String? = `in`.readString()
            val _x_numberType: String? = `in`.readString()
            // Only the value 1 reads as true; any other int reads as false.
            val _x_isRestructured = `in`.readInt() == 1
            val _x_currency: String? = `in`.readString()
            val _x_restructurationAllowed: String? = `in`.readString()
            val _x_amountCeiling = `in`.readDouble()
            val _x_loanSubType: String? = `in`.readString()
            // The constructor takes the values positionally, so its argument order must match both
            // the read order above and the write order.
            val _instance = LoanAccountModel(_x_nature, _x_accountId, _x_accountName, _x_approvedAmount, _x_approvalDate, _x_number, _x_initialInstalment, _x_balance, _x_next, _x_isNextPast, _x_code, _x_interestRate, _x_loanButtons, _x_daysToOverdue, _x_insuranceCardType, _x_balanceWithoutOverdueCommissions, _x_alertMessage, _x_disbursedAmount, _x_periodicRate, _x_nextPaymentDate, _x_administrationCommission, _x_extraPayedAmount, _x_inOverdueBalance, _x_IBAN, _x_paymentRateId, _x_accountsCategories, _x_type, _x_numberType, _x_isRestructured, _x_currency, _x_restructurationAllowed, _x_amountCeiling, _x_loanSubType)
            // Registering under both the reserved token and the stream id lets later references to
            // either resolve to this instance.
            identity.put(__instance_loanAccountModel, _instance)
            identity.put(__id_current, _instance)
            return _instance
        }

        // Decodes a character-encoded name; every character goes through two cached reflective steps
        private fun decryptString(chars: CharArray, offset: Int, answer: Array<Any?>) {
            // Its index and counter fields drive the loop below; the first four decoded chars only
            // feed the per-character mixing and are left out of the result.
            val decoder = KeyedDecoder()
            // The key is longKey XORed with a fixed constant, so longKey must be set by initKeys
            // before this runs.
            val decoded = KeyedDecoder.decode(longKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Starting at 4 skips the leading four-character block, which is combined with each
            // later character through index % 4.
            decoder.index = 4
            // The loop never advances decoder.index itself; it ends only because the second
            // reflective call below updates the decoder.
            while (decoder.index < decoded.size) {
                // counter is the position within the output, so the first output character uses
                // counter 0.
                decoder.counter = decoder.index - 4
                val position = decoder.index
                // For position 6 this XORs decoded[6] with decoded[2], the block repeating every
                // four characters.
                val mixed = (decoded[decoder.index].code xor decoded[decoder.index % 4].code).toLong()
                val counter = decoder.counter.toLong()
                val key = longKey
                val value: Char
                try {
                    // The Method is looked up once and kept in MethodCache.cache under this fixed
                    // key, so later characters skip the reflective search.
                    var method = MethodCache.cache[-1783642377]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.cache[-1783642377] = method
                    }
                    // The static method receives the mixed value, the output position and longKey,
                    // and its Char result replaces the character in place.
                    value = (method as Method).invoke(null, mixed, counter, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException; rethrowing
                    // the cause gives callers the original exception.
                    throw e.cause ?: e
                }
                decoded[position] = value
                // This call gets the decoder twice as both arguments and is what moves the loop on
                // to the next position.
                try {
                    var method = MethodCache.cache[-551961777]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache[-551961777] = method
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading characters; an array of four or fewer yields an empty string.
            answer[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a name from the byte table, or from the short table when the length lookup returns -1
        private fun decodeString(mask: Byte, methodArg: Int, start: Int, shift: Short, lengthKey: Int, answer: Array<Any?>) {
            // state carries the read position, the character counter and the current and previous
            // characters across the character loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedValue = lengthSeed
            var length: Int
            try {
                // The length lookup and the index lookup below share cache key -2013912985, so
                // whichever runs first stores the Method for both.
                var method = MethodCache.cache[-2013912985]
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameBase = encodedTable.size.toByte()
                    val nameKey = (nameBase - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    getString(nameBase.toInt(), nameKey, nameKey, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.cache[-2013912985] = method
                }
                // A result of -1 means the length is not given directly and has to be taken from
                // byteTable or shortTable.
                length = (method as Method).invoke(null, lengthKey, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable also shifts the start position by one further down.
            val fromTable = length == -1
            if (fromTable) {
                // byteTable is read into a local once, so the null check and the copy see the same
                // array.
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    val size = table.size
                    copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value: Byte
                        try {
                            var method = MethodCache.cache[26780931]
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameBase: Byte = 3
                                val nameKey = (nameBase - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                getString(nameBase.toInt(), nameKey, nameKey, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.cache[26780931] = method
                            }
                            value = (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = value
                        i++
                    }
                } else {
                    copy = table
                }
                // The byte-table branch runs whenever byteTable was non-null above; otherwise the
                // length comes from shortTable.
                if (copy != null) {
                    val source = byteTable
                    val tableOffset = baseOffset
                    val index: Int
                    try {
                        var method = MethodCache.cache[-2013912985]
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameBase = encodedTable.size.toByte()
                            val nameKey = (nameBase - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            getString(nameBase.toInt(), nameKey, nameKey, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.cache[-2013912985] = method
                        }
                        // The table position comes from a reflective call on start and baseOffset,
                        // not from simple arithmetic.
                        index = (method as Method).invoke(null, start, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte is un-XORed, narrowed to a byte, added to the un-XORed seed
                    // and narrowed again, so a sum of 200 becomes -56 and the name comes out
                    // empty.
                    length = ((source!![index].toLong() xor TABLE_KEY).toInt().toByte()
                            + (lengthSeed.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                } else {
                    // Here the position is the un-XORed baseOffset plus start, and the sum is
                    // narrowed to a short, giving lengths up to 32767.
                    length = ((shortTable!![(baseOffset.toLong() xor TABLE_KEY).toInt() + start].toLong() xor TABLE_KEY).toInt().toShort()
                            + (lengthSeed.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips decoding and returns an empty string.
            if (length > 0) {
                // Characters are read backward from the end position, so the table holds a name's
                // characters in reverse order.
                val end = start + length - 2
                // For a start of 10 and length 3, end is 11 and reading begins at the un-XORed
                // baseOffset plus 11, or plus 12 when fromTable is set.
                state.index = (if (fromTable) 1 else 0) + ((baseOffset.toLong() xor TABLE_KEY).toInt() + end)
                val target: Any?
                try {
                    var method = MethodCache.cache[-225920088]
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameBase: Byte = 0
                        val nameKey = nameBase
                        val name = arrayOfNulls<Any>(1)
                        getString(nameBase.toInt(), nameKey, nameKey, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.cache[-225920088] = method
                    }
                    // This call fills state.writeChar with the first character and returns the
                    // builder, using methodArg and writeSeed.
                    target = (method as Method).invoke(null, state, methodArg, writeSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.writeChar)
                // Each later character is added to the previous one, so readChar has to hold the
                // first character before the loop.
                state.readChar = state.writeChar
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        copy[i] = (table[i].toLong() xor TABLE_KEY).toInt().toByte()
                        i++
                    }
                    table = copy
                }
                // The choice between the two tables depends only on whether byteTable is non-null.
                val useBytes = table != null
                state.counter = 1
                // counter starts at 1 because the first character is already in the builder; a
                // length of 3 adds two more.
                while (state.counter < length) {
                    if (!useBytes) {
                        // Each step un-XORs the entry, adds shift, narrows to a short, XORs with
                        // mask and adds the previous character's code; state.index-- moves one
                        // entry back.
                        state.writeChar = ((((shortTable!![state.index--].toLong() xor TABLE_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.readChar.code).toChar()
                    } else {
                        // Same step on byteTable, except the value is narrowed to a byte, so the
                        // added shift wraps within -128..127.
                        state.writeChar = ((((byteTable!![state.index--].toLong() xor TABLE_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.readChar.code).toChar()
                    }
                    builder.append(state.writeChar)
                    state.readChar = state.writeChar
                    state.counter++
                }
                // The result goes back through the caller's one-slot array, as in decryptString.
                answer[0] = builder.toString()
                return
            }
            // Reached only when the length is 0 or less, so the builder is still empty here.
            answer[0] = builder.toString()
        }

        // Builds a method name from the running sum of the encoded table
        private fun getString(base: Int, lengthKey: Byte, offsetKey: Byte, answer: Array<Any?>) {
            // The name has lengthKey * 4 + 1 bytes, so a lengthKey of 0 gives a one-byte name and
            // 1 gives five bytes.
            val size = lengthKey * 4 + 1
            // n is where in encodedTable the additions start; a larger offsetKey starts three
            // entries earlier per step.
            var n = 4 - offsetKey * 3
            val table = encodedTable
            // The first byte is 110 minus twice base; each later byte adds the next table entry to
            // the previous one.
            var i = 110 - base * 2
            var n4 = -1
            val builder = ByteArray(size)
            val n6 = size - 1
            if (table == null) {
                i = n6 + i
                n++
            }
            // Each pass stores the current running sum as the next byte, stops after the last, or
            // adds the next entry.
            while (true) {
                ++n4
                // Narrowing to a byte keeps only the low 8 bits of the running sum, so sums past
                // 127 wrap.
                builder[n4] = i.toByte()
                // n6 is the last index, so exactly size bytes are written and table entries are
                // read only between bytes.
                if (n4 == n6) {
                    // This String constructor uses each byte as a character's low 8 bits with a
                    // high byte of 0, so negative bytes map to codes 128 to 255.
                    answer[0] = java.lang.String(builder, 0).toString()
                    return
                }
                // The entry is added before n moves on, so entries are used in order from the
                // starting n.
                i += table[n]
                ++n
            }
        }
    }

}
