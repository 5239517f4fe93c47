/*
 * Wraps a PaymentTransactionModel so it can travel through an Android Parcel, writing and reading
 * its nineteen values in one fixed order. writeToParcel passes the model to the companion's write
 * with a fresh ParcelObjectRegistry, and CREATOR passes a fresh registry to read, so an object met
 * twice in one pass is written once and then referred to by its integer key. write fetches each
 * field by reflection under a name computed by decodeChars or decodeBytes, while read builds the
 * model through its constructor. The nested merchant details go through
 * MerchantDetailsModel$$Parcelable with the same registry, so the read order must match the write
 * order exactly.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import common.ByteDecoderState
import common.CharDecoderState
import common.FieldAccessor
import common.ParcelModelWrapper
import common.ParcelObjectRegistry
import common.ReflectionCache
import common.TransactionChannel as TransactionKind
import org.parceler.ParcelerRuntimeException

/**
 * Holds the model being wrapped; it may be null, and write still puts an identity key in the
 * parcel for it.
 */
class `PaymentTransactionModel$$Parcelable`(private var model: PaymentTransactionModel?) : Parcelable, ParcelModelWrapper<PaymentTransactionModel> {
    
    /**
     * Each call starts a new registry, so shared-instance detection covers only this single write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(model, parcel, flags, ParcelObjectRegistry())
        stateStep()
    }
    
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun getParcel(): PaymentTransactionModel? {
        return model
    }
    /**
     * Stores (stateIndex + 89) % 128 in stateBase; with stateIndex at its initial 0 that gives 89.
     */
    private fun stateStep() {
        val i1: Int = stateIndex + 89
        stateBase = i1 % 128
    }
    
    companion object {
        /**
         * Companion-level counters shared by all instances and updated by stateStep.
         */
        private var stateIndex = 0
        private var stateBase = 1
        
        @JvmField
        val CREATOR: Parcelable.Creator<`PaymentTransactionModel$$Parcelable`> = object : Parcelable.Creator<`PaymentTransactionModel$$Parcelable`> {
            
            override fun createFromParcel(parcel: Parcel): `PaymentTransactionModel$$Parcelable` {
                return createModel(parcel)
            }
            
            // A fresh registry per parcel means keys from one parcel are never matched against
            // objects from another.
            private fun createModel(parcel: Parcel): `PaymentTransactionModel$$Parcelable` {
                return `PaymentTransactionModel$$Parcelable`(read(parcel, ParcelObjectRegistry()))
            }
            
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<`PaymentTransactionModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, query: ParcelObjectRegistry): PaymentTransactionModel? {
            // The leading int is the identity key that write put first: either a new key or one
            // already used for this instance.
            val readInt: Int = parcel.readInt()
            val using = if (!query.containsKey(readInt)) {
                // The key is reserved before the fields are read so a nested reference back to
                // this model can be detected.
                val read = query.reserve()
                val s = parcel.readString()
                // Nullable numbers carry a marker int first; write uses -1 for null and 1 for
                // present, and read treats any negative marker as null.
                val l = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val s1 = parcel.readString()
                val s2 = parcel.readString()
                val l1 = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readLong()
                }
                // BigDecimal values travel as Serializable, and a null cast result is allowed.
                val decimal = parcel.readSerializable() as BigDecimal?
                val s3 = parcel.readString()
                val s4 = parcel.readString()
                val s5 = parcel.readString()
                val s6 = parcel.readString()
                val s7 = parcel.readString()
                // The channel is stored by enum name; valueOf throws IllegalArgumentException for
                // a name that is not a TransactionKind constant.
                val valid: TransactionKind? = if (s7 == null) {
                    null
                } else {
                    java.lang.Enum.valueOf(TransactionKind::class.java, s7)
                }
                val integer = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val s8 = parcel.readString()
                val s9 = parcel.readString()
                val decimal1 = parcel.readSerializable() as BigDecimal?
                val s10 = parcel.readString()
                // The flag is true only when the stored int is exactly 1.
                val z = parcel.readInt() == 1
                // The nested merchant model shares this registry, so instances it shares with
                // other parts of the graph are read once.
                val model1: MerchantDetailsModel? = `MerchantDetailsModel$$Parcelable`.read(parcel, query)
                val s11 = parcel.readString()
                // The first string, the second string and the channel are required: the !!
                // operators throw NullPointerException if they were written as null.
                val model: PaymentTransactionModel = PaymentTransactionModel(s!!, l, s1!!, s2, l1, decimal, s3, s4, s5, s6, valid!!, integer, s8, s9, decimal1, s10, z, model1, s11)
                // The finished model is stored under both the reserved key and the key read from
                // the parcel, so later references by either key resolve to this instance.
                query.put(read, model)
                query.put(readInt, model)
                model
            } else if (!query.isReserved(readInt)) {
                query.get(readInt) as PaymentTransactionModel?
            } else {
                // A key that is still reserved means this model was reached again while its own
                // fields were being read, a cycle the constructor cannot resolve, so reading
                // fails.
                throw ParcelerRuntimeException(decodeBytes(null, 127, null, byteArrayOf()).intern())
            }
            return using
        }
        
        // Field values are read reflectively under their encoded names
        @JvmStatic
        fun write(model: PaymentTransactionModel?, parcel: Parcel, flags: Int, query: ParcelObjectRegistry) {
            // keyOf returns -1 for an instance not yet written in this pass; otherwise only its
            // key is written and read returns the earlier instance.
            val read: Int = query.keyOf(model)
            if (read != -1) {
                parcel.writeInt(read)
            } else {
                // add assigns the new key written first, matching the readInt at the start of
                // read, and the fields follow in read's order.
                parcel.writeInt(query.add(model))
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as String?)
                val nullCheck = FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern())
                // The field is fetched once for the null check and again for the value, giving the
                // -1 or 1 marker followed by the long.
                if (nullCheck == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as Long)
                }
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as String?)
                if (FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as Long)
                }
                parcel.writeSerializable(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as Serializable?)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as String?)
                // The channel is written by name, which read turns back into the constant with
                // valueOf.
                val valid = FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as TransactionKind?
                parcel.writeString(if (valid == null) null else valid.name)
                val integerCheck = FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern())
                if (integerCheck == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as Int)
                }
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as String?)
                parcel.writeSerializable(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as Serializable?)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as String?)
                // The boolean is written as 1 or 0, which read compares against 1.
                parcel.writeInt(if (FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as Boolean) 1 else 0)
                // The nested merchant model is written inline with the same flags and registry, at
                // the same point where read expects it.
                `MerchantDetailsModel$$Parcelable`.write(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeChars(charArrayOf(), 0).intern()) as MerchantDetailsModel?, parcel, flags, query)
                parcel.writeString(FieldAccessor.getValue(PaymentTransactionModel::class.java, model, decodeBytes(null, 127, null, byteArrayOf()).intern()) as String?)
            }
        }
        
        // Decodes a string from char data; the runtime decoder methods are looked up reflectively and cached
        private fun decodeChars(cs: CharArray, i: Int): String {
            val data = CharDecoderState()
            val cs1 = CharDecoderState.prepare(key xor 0xc2633718d77256e4uL.toLong(), cs, i)
            // Positions 0 to 3 are only used as the XOR source and are left out of the result.
            data.index = 4
            while (data.index < cs1.size) {
                data.offset = data.index - 4
                val i2 = data.index
                val l = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                val l1 = data.offset.toLong()
                val charValue = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.findClass('\u0000', 109, 14) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, l, l1, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the underlying
                    // cause is rethrown when one exists.
                    throw e.cause ?: e
                }
                cs1[i2] = charValue
                // Advances the decoder state
                try {
                    // The loop has no increment of its own; it moves on only through this
                    // reflected call receiving the state object.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.findClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the first four chars; for a 10-char array the result holds positions 4 through
            // 9.
            return String(cs1, 4, cs1.size - 4)
        }
        
        /**
         * Every decodeBytes call passes each char of this shared table through a reflected method
         * to build the mapping table it indexes into.
         */
        private var lookupTable: CharArray = charArrayOf()
        
        // Decodes a string from byte, char or int data through the lookup table
        private fun decodeBytes(`is`: IntArray?, i: Int, cs: CharArray?, bs: ByteArray): String {
            val dg = ByteDecoderState()
            val cs1 = lookupTable
            val cs2 = CharArray(cs1.size)
            for (i2 in cs1.indices) {
                val c = cs1[i2]
                val charValue = try {
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        method = (ReflectionCache.findClass('\u0000', 456, 37) as Class<*>).getMethod(buildLookupName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs2[i2] = charValue
            }
            // intValue is derived from tableSize by a reflected call and subtracted from every
            // output char.
            val intValue = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    method = (ReflectionCache.findClass('\u0000', 1410, 37) as Class<*>).getMethod(buildLookupName(0, 0, 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, tableSize) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With both flags set as initialized, this branch runs; for a 3-byte input, output
            // position 0 uses bs[2] and position 2 uses bs[0].
            if (altMode) {
                dg.length = bs.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // The signed byte plus i selects the mapped char; an index outside cs2 throws
                    // ArrayIndexOutOfBoundsException.
                    cs3[dg.index] = (cs2[bs[dg.length - 1 - dg.index] + i].code - intValue).toChar()
                    try {
                        // As in decodeChars, dg.index advances only through this reflected call,
                        // since the loop has no increment.
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            method = (ReflectionCache.findClass('\u0000', 1597, 19) as Class<*>).getMethod(buildLookupName(0, 0, encodedData.size.toByte()), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(cs3)
            }
            if (xorMode) {
                // The char branch requires cs to be non-null; the !! throws NullPointerException
                // otherwise.
                dg.length = cs!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Unlike the byte branch, i is subtracted from the source char's code before
                    // the lookup.
                    cs3[dg.index] = (cs2[cs[dg.length - 1 - dg.index].code - i].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            method = (ReflectionCache.findClass('\u0000', 1597, 19) as Class<*>).getMethod(buildLookupName(0, 0, encodedData.size.toByte()), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(cs3)
            }
            // The int branch requires a non-null int array and advances its index directly rather
            // than through a reflected call.
            dg.length = `is`!!.size
            val cs3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                cs3[dg.index] = (cs2[`is`[dg.length - 1 - dg.index] - i].code - intValue).toChar()
                dg.index++
            }
            return String(cs3)
        }
        
        /**
         * Supplies the increments buildLookupName adds between chars, and its size is passed as
         * buildLookupName's third argument.
         */
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * Input to the reflected call that produces intValue in decodeBytes.
         */
        private var tableSize = -1975575369
        
        private val seed: Int = 77
        
        /**
         * Builds a name of 1 + 2 * b1 chars: the first char is 101 - b2, and each later one adds
         * the next encodedData byte starting at index 4 + 3 * b; with b1 of 0 the loop returns
         * after one char without reading encodedData.
         */
        private fun buildLookupName(b: Byte, b1: Byte, b2: Byte): String {
            val bs = encodedData
            var i = 4 + b * 3
            var i1 = 101 - b2
            val i2 = 1 + b1 * 2
            var i3 = -1
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            while (true) {
                i3++
                bs1[i3] = i1.toByte()
                // The loop stops once the last slot, index 2 * b1, is filled, so the increment
                // line runs one fewer time than the name's length.
                if (i3 == i4) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                }
                // The running value is truncated to a byte when stored, so sums beyond the byte
                // range wrap around.
                i1 += bs.get(i++)
            }
        }
        
        /**
         * Branch selectors for decodeBytes: altMode is checked before xorMode.
         */
        private var xorMode = true
        private var altMode = true
        
        /**
         * Mixed into CharDecoderState.prepare and passed to each per-char call in decodeChars.
         */
        private var key: Long = -6645838514390614578L
    }
}
