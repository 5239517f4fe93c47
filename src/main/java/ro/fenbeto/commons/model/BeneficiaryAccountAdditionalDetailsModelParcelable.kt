/*
 * Carries a BeneficiaryAccountAdditionalDetailsModel across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each pass a fresh IdentityRegistry to the static write and read, which
 * mirror each other. write first asks the registry whether this instance already has an id: if so,
 * only that int goes out; if not, a new id goes out, followed by eleven nullable strings read
 * reflectively from fields whose names are decoded at run time. read takes the leading int and
 * either returns the object already registered under it or reads the eleven strings in the same
 * order, builds the model and registers it. The companion counters that many methods update are
 * only ever assigned or used to compute one another, never returned or written to the parcel.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.CharCipherState
import shared.FieldReader
import shared.IdentityRegistry
import shared.ParcelHolder
import shared.ReflectionCache
import shared.TableCipherState

/**
 * Holds one possibly-null model. getParcel returns it unchanged, so a wrapper built by CREATOR
 * yields exactly the model that read reconstructed.
 */
class `BeneficiaryAccountAdditionalDetailsModel$$Parcelable`(private var beneficiaryAccountAdditionalDetailsModel: BeneficiaryAccountAdditionalDetailsModel?) : Parcelable, ParcelHolder<BeneficiaryAccountAdditionalDetailsModel?> {
    override fun getParcel(): BeneficiaryAccountAdditionalDetailsModel? {
        var i = stateTwo + 115
        stateOne = i % 128
        val obj = beneficiaryAccountAdditionalDetailsModel
        i = stateTwo + 29
        stateOne = i % 128
        return obj
    }

    override fun describeContents(): Int {
        val i = stateTwo + 15
        stateOne = i % 128
        // Zero tells Android the flattened form contains no special objects such as file
        // descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Each call gets its own registry, so back-references by id only cover instances met
        // during this one write.
        write(beneficiaryAccountAdditionalDetailsModel, parcel, i, IdentityRegistry())
        val i2 = stateOne + 29
        stateTwo = i2 % 128
    }

    companion object {
        /**
         * magicInt, the two flags and the three keys get their real values from initStatics during
         * companion init. Only the two string decoders read them.
         */
        private var magicInt = 0
        private var flagB = false
        private var longKey = 0L
        private var intKey = 0
        private var flagA = false
        private var charKey = '\u0000'
        /**
         * initStatics sets this to a non-null array, so decryptWithTable takes its mapping branch
         * rather than the null one.
         */
        private var charTable: CharArray? = null
        private val byteTable = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<`BeneficiaryAccountAdditionalDetailsModel$$Parcelable`> =
            object : Parcelable.Creator<`BeneficiaryAccountAdditionalDetailsModel$$Parcelable`> {
                // Uses a fresh registry, matching writeToParcel, so ids read here line up only
                // with ids written in the same top-level write.
                fun createModel(parcel: Parcel): `BeneficiaryAccountAdditionalDetailsModel$$Parcelable` {
                    return `BeneficiaryAccountAdditionalDetailsModel$$Parcelable`(
                        read(parcel, IdentityRegistry())
                    )
                }

                override fun createFromParcel(parcel: Parcel): `BeneficiaryAccountAdditionalDetailsModel$$Parcelable` {
                    return createModel(parcel)
                }

                override fun newArray(i: Int): Array<`BeneficiaryAccountAdditionalDetailsModel$$Parcelable`?> {
                    // Returns an all-null array of the requested size, which Parcelable.Creator
                    // requires for typed array reads.
                    return arrayOfNulls(i)
                }
            }
        private const val seedLength = 84

        // Opaque-predicate counters; they carry no data.
        private var counterA = 0
        private var counterB = 1
        private var stateTwo = 0
        private var stateOne = 1

        init {
            // Companion property initializers and init blocks run in textual order, and this block
            // comes after every field that initStatics assigns. Their declaration defaults
            // therefore cannot overwrite the values set here, and the decoders see the configured
            // keys and flags.
            initStatics()
            val i = stateOne + 69
            stateTwo = i % 128
        }

        @JvmStatic
        fun write(
            beneficiaryAccountAdditionalDetailsModel: BeneficiaryAccountAdditionalDetailsModel?,
            parcel: Parcel,
            i: Int,
            identities: IdentityRegistry
        ) {
            val i2 = stateTwo + 97
            stateOne = i2 % 128
            // The registry returns -1 for an instance it has not seen. Any other value means this
            // same instance was already written in this pass, so only its id is emitted, and read
            // resolves that lone int back to the earlier object.
            val read = identities.read(beneficiaryAccountAdditionalDetailsModel)
            if (read != -1) {
                parcel.writeInt(read)
                val i3 = stateOne + 27
                stateTwo = i3 % 128
                return
            }
            // The new id is written before the fields so that read can tell, from the first int
            // alone, whether fields follow.
            parcel.writeInt(identities.write(beneficiaryAccountAdditionalDetailsModel))
            val name1 = arrayOfNulls<Any>(1)
            // Each field name is decoded into a one-element array and interned before the
            // reflective lookup. The eleven writes must stay in this order, because read consumes
            // the strings positionally and passes them to the constructor in that same order.
            decryptWithTable(null, 127, null, byteArrayOf(), name1)
            // The cast means every field read here must hold a String or null; any other non-null
            // type throws ClassCastException.
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name1[0] as String).intern()
                ) as String?
            )
            val name2 = arrayOfNulls<Any>(1)
            decryptWithTable(null, 127, null, byteArrayOf(), name2)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name2[0] as String).intern()
                ) as String?
            )
            val name3 = arrayOfNulls<Any>(1)
            // Field names come from two different decoders chosen per field. The arguments to each
            // call fix which name is produced, so editing them changes which field fills this slot
            // of the parcel.
            decryptCharString(0, charArrayOf(), charArrayOf(), '\u0000', charArrayOf(), name3)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name3[0] as String).intern()
                ) as String?
            )
            val name4 = arrayOfNulls<Any>(1)
            decryptWithTable(null, 127, null, byteArrayOf(), name4)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name4[0] as String).intern()
                ) as String?
            )
            val name5 = arrayOfNulls<Any>(1)
            decryptCharString(0, charArrayOf(), charArrayOf(), '\u35fd', charArrayOf(), name5)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name5[0] as String).intern()
                ) as String?
            )
            val name6 = arrayOfNulls<Any>(1)
            decryptCharString(0, charArrayOf(), charArrayOf(), '\ue73a', charArrayOf(), name6)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name6[0] as String).intern()
                ) as String?
            )
            val name7 = arrayOfNulls<Any>(1)
            decryptCharString(521425203, charArrayOf(), charArrayOf(), '\u92e1', charArrayOf(), name7)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name7[0] as String).intern()
                ) as String?
            )
            val name8 = arrayOfNulls<Any>(1)
            decryptWithTable(null, 127, null, byteArrayOf(), name8)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name8[0] as String).intern()
                ) as String?
            )
            val name9 = arrayOfNulls<Any>(1)
            decryptWithTable(null, 127, null, byteArrayOf(), name9)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name9[0] as String).intern()
                ) as String?
            )
            val name10 = arrayOfNulls<Any>(1)
            decryptCharString(-847160091, charArrayOf(), charArrayOf(), '\u0000', charArrayOf(), name10)
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name10[0] as String).intern()
                ) as String?
            )
            val name11 = arrayOfNulls<Any>(1)
            decryptCharString(0, charArrayOf(), charArrayOf(), '\uf0dd', charArrayOf(), name11)
            // This is the eleventh and last string, matching the final readString in read.
            parcel.writeString(
                FieldReader.readField(
                    BeneficiaryAccountAdditionalDetailsModel::class.java,
                    beneficiaryAccountAdditionalDetailsModel,
                    (name11[0] as String).intern()
                ) as String?
            )
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identities: IdentityRegistry
        ): BeneficiaryAccountAdditionalDetailsModel? {
            // This int is either an id already seen earlier in this parcel or the id of a model
            // whose fields follow.
            val readInt = parcel.readInt()
            return if (identities.read(readInt)) {
                // Reserved ids are not resolved here. The read fails with a
                // ParcelerRuntimeException whose message is decoded at run time.
                if (!identities.isReserved(readInt)) {
                    var i = stateOne + 61
                    stateTwo = i % 128
                    // For a known id, the registry's write(Int) returns the object stored under
                    // it, cast back to the model type. No fields are read from the parcel on this
                    // path.
                    val model = identities.write(readInt) as BeneficiaryAccountAdditionalDetailsModel?
                    i = stateOne + 91
                    stateTwo = i % 128
                    model
                } else {
                    val message = arrayOfNulls<Any>(1)
                    decryptWithTable(null, 127, null, byteArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
            } else {
                // The model is stored under both this registry value and the parcel id, so a later
                // back-reference through either key resolves to the same instance.
                val read = identities.read()
                // Parcel data is positional. These reads must match the order of the writes in
                // write one for one; swapping two would silently put one field's value into
                // another.
                val readString = parcel.readString()
                val readString2 = parcel.readString()
                val readString3 = parcel.readString()
                val readString4 = parcel.readString()
                val readString5 = parcel.readString()
                val readString6 = parcel.readString()
                val readString7 = parcel.readString()
                val readString8 = parcel.readString()
                val readString9 = parcel.readString()
                val readString10 = parcel.readString()
                val readString11 = parcel.readString()
                val beneficiaryAccountAdditionalDetailsModel = BeneficiaryAccountAdditionalDetailsModel(
                    readString,
                    readString2,
                    readString3,
                    readString4,
                    readString5,
                    readString6,
                    readString7,
                    readString8,
                    readString9,
                    readString10,
                    readString11
                )
                identities.put(
                    read,
                    beneficiaryAccountAdditionalDetailsModel
                )
                identities.put(
                    readInt,
                    beneficiaryAccountAdditionalDetailsModel
                )
                beneficiaryAccountAdditionalDetailsModel
            }
        }

        // Decodes an obfuscated string with a rolling key; the result goes to result[0].
        private fun decryptCharString(
            seed: Int,
            source: CharArray,
            input: CharArray,
            keyMask: Char,
            keySource: CharArray,
            result: Array<Any?>
        ) {
            val state = CharCipherState()
            val key = CharArray(keySource.size)
            val work = CharArray(source.size)
            // The key and work tables are copied because both are modified in place below. The
            // copies keep the caller's arrays unchanged.
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(source, 0, work, 0, work.size)
            key[0] = (key[0].code xor keyMask.code).toChar()
            // seed.toChar() keeps only the low 16 bits of the seed. For example, 65541 adds 5 to
            // the third work char.
            work[2] = (work[2].code + seed.toChar().code).toChar()
            val length = input.size
            val out = CharArray(length)
            state.index = 0
            counterB = (counterA + 47) % 128
            while (state.index < length) {
                try {
                    // Each reflected Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed int key. Later iterations and later
                    // decodes reuse it, so only the first call pays for the class load and
                    // getMethod.
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(byteTable[1].toShort(), 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // The two reflected calls derive two positions from state: first indexes the
                    // work table and second indexes the key.
                    val first = (method as Method).invoke(null, state) as Int
                    method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    val second = (method as Method).invoke(null, state) as Int
                    // The key char is picked cyclically from the first four entries; for example,
                    // index 6 uses key[2].
                    val mixedKey = key[state.index % 4].code * 32718
                    val firstChar = work[first]
                    method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, firstChar.code)
                    val mixedSecond = key[second].code * 32718
                    val secondChar = work[first]
                    method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(24, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    val charValue = (method as Method).invoke(null, mixedSecond, secondChar.code) as Char
                    // The work table and the key are both overwritten at position second on every
                    // step. Each output char therefore depends on all the steps before it, and the
                    // chars must be decoded strictly in order.
                    work[second] = charValue
                    key[second] = state.lastChar
                    // The input char is XORed with the updated key char and with three key-derived
                    // values, each first XORed with the same 64-bit constant. The Int conversions
                    // keep the low 32 bits, and the final toChar keeps only the low 16 bits of the
                    // combined value.
                    out[state.index] = ((input[state.index].code xor key[second].code).toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the original exception, and anything without a cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
            }
            val s = String(out)
            counterA = (counterB + 87) % 128
            result[0] = s
        }

        // Decodes an obfuscated string by looking up chars in charTable; the result goes to result[0].
        private fun decryptWithTable(
            indices: IntArray?,
            shift: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray,
            result: Array<Any?>
        ) {
            val state = TableCipherState()
            val table = charTable
            try {
                val chars: CharArray?
                if (table != null) {
                    counterB = (counterA + 85) % 128
                    val length = table.size
                    val decoded = CharArray(length)
                    var position = 0
                    while (position < length) {
                        counterB = (counterA + 121) % 128
                        val c = table[position]
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val tableSize = byteTable.size.toByte()
                            val offsetFactor = (tableSize - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(tableSize.toShort(), offsetFactor.toInt(), offsetFactor.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        decoded[position] = (method as Method).invoke(null, c.code) as Char
                        position++
                    }
                    chars = decoded
                } else {
                    chars = table
                }
                val magic = magicInt
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(3, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                // A reflected method turns magicInt into an offset that is subtracted from every
                // decoded char in all three branches.
                val offset = (method as Method).invoke(null, magic) as Int
                // flagB is checked first, so when both flags are set the byte-index branch always
                // wins and flagA's branch is skipped.
                if (flagB) {
                    state.length = byteIndices.size
                    val decoded = CharArray(state.length)
                    state.position = 0
                    // In both flag branches the position is advanced only by the reflected step
                    // call that receives state, so loop termination depends on that method moving
                    // state.position forward.
                    while (state.position < state.length) {
                        decoded[state.position] =
                            (chars!![byteIndices[state.length - 1 - state.position] + shift].code - offset).toChar()
                        var step: Any? = ReflectionCache.methods.get(-1584789702)
                        if (step == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(0, 0, 0, name)
                            step = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, step)
                        }
                        (step as Method).invoke(null, state, state)
                    }
                    result[0] = String(decoded)
                    return
                }
                if (flagA) {
                    counterA = (counterB + 19) % 128
                    // charIndices must be non-null on this path; a null throws
                    // NullPointerException.
                    state.length = charIndices!!.size
                    val decoded = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        decoded[state.position] =
                            (chars!![charIndices[state.length - 1 - state.position].code - shift].code - offset).toChar()
                        var step: Any? = ReflectionCache.methods.get(-1584789702)
                        if (step == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(0, 0, 0, name)
                            step = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, step)
                        }
                        (step as Method).invoke(null, state, state)
                    }
                    result[0] = String(decoded)
                    return
                }
                // This branch is reached only when both flags are false. It needs a non-null
                // indices array and advances its position directly instead of through a reflected
                // step.
                state.length = indices!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    counterB = (counterA + 39) % 128
                    decoded[state.position] =
                        (chars!![indices[state.length - 1 - state.position] - shift].code - offset).toChar()
                    state.position++
                }
                val s = String(decoded)
                counterA = (counterB + 91) % 128
                result[0] = s
            } catch (e: Throwable) {
                // Unwraps reflective InvocationTargetException causes the same way as the other
                // decoder, so callers see the underlying exception.
                throw e.cause ?: e
            }
        }

        /**
         * Runs once, from the companion init. It fills in the table, offset seed, branch flags and
         * XOR keys that the two decoders read.
         */
        private fun initStatics() {
            charTable = CharArray(0)
            magicInt = -1975575372
            flagA = true
            flagB = true
            longKey = 1260368739164258492L
            intKey = 1657103114
            charKey = '\u630a'
        }

        // Builds a reflective method name from byteTable; the result goes to result[0].
        private fun buildLookupName(start: Short, offsetFactor: Int, lengthFactor: Short, result: Array<Any?>) {
            // The starting table index moves back two slots per unit of offsetFactor, and the name
            // length grows by three per unit of negative lengthFactor. For example, lengthFactor
            // -2 gives seven bytes, while any positive lengthFactor makes the length negative and
            // the ByteArray allocation throws NegativeArraySizeException.
            var tableIndex = 4 - offsetFactor * 2
            val length = 1 - lengthFactor * 3
            // The first byte is start plus 97. Each later byte adds the next byteTable entry to
            // the running value.
            var value = start + 97
            val table: ByteArray? = byteTable
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value += last
                tableIndex++
            }
            while (true) {
                bytes[position] = value.toByte()
                // With lengthFactor 0 the length is 1, so the loop writes a single byte and
                // returns without ever reading byteTable.
                if (position == last) {
                    // Every byte becomes one char with a zero high byte.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![tableIndex]
                tableIndex++
            }
        }
    }
}
