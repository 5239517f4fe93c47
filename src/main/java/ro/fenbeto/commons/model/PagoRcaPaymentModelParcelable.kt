/*
 * Lets a PagoRcaPaymentModel travel as an Android Parcelable through the ParcelHolder wrapper,
 * where writeToParcel and CREATOR's createFromParcel each hand off to the companion's write or
 * read with a fresh IdentityRegistry. write emits an identity int and then the nine field values
 * in a fixed order, fetching each through FieldAccessor by a field name decoded at run time. read
 * consumes the same order and rebuilds the model through its constructor. The registry lets an
 * object already seen in one pass be written as a bare key and resolved back to the same instance
 * when read. The decoders read keys that initConstants sets from the companion's init block.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import runtime.BlockCipherState
import shared.FieldAccessor
import shared.IdentityRegistry
import runtime.PairCipherState
import shared.ParcelHolder
import runtime.ReflectionCache

/**
 * model is nullable; getParcel returns it unchanged, and writeToParcel passes it unchanged to
 * write.
 */
open class `PagoRcaPaymentModel$$Parcelable`(private var model: PagoRcaPaymentModel?): Parcelable, ParcelHolder<PagoRcaPaymentModel> {

    override fun getParcel(): PagoRcaPaymentModel? {
        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new IdentityRegistry, so shared identities are tracked
        // only within one writeToParcel call.
        write(model, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int {
        // Returning 0 reports that the parcel contents carry no file descriptors.
        return 0
    }

    /**
     * Reads with its own fresh registry, mirroring writeToParcel.
     */
    internal class ModelCreator: Parcelable.Creator<`PagoRcaPaymentModel$$Parcelable`> {
        override fun createFromParcel(`in`: Parcel): `PagoRcaPaymentModel$$Parcelable` {
            return `PagoRcaPaymentModel$$Parcelable`(read(`in`, IdentityRegistry()))
        }

        override fun newArray(size: Int): Array<`PagoRcaPaymentModel$$Parcelable`?> {
            // Returns an array of nulls of the requested size, which is what
            // Parcelable.Creator.newArray expects.
            return arrayOfNulls(size)
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private var teaKey0 = '\u0000'
        private var teaKey1 = '\u0000'
        private var teaKey2 = '\u0000'
        private var teaKey3 = '\u0000'
        /**
         * Stays null until initConstants assigns it, and decodeInts asserts that it is non-null
         * with !!.
         */
        private var intTable: IntArray? = null

        init {
            // Runs before CREATOR, write, read or any decoder is used, so the keys are in place
            // for all of them.
            initConstants()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`PagoRcaPaymentModel$$Parcelable`> = ModelCreator()

        @JvmStatic
        fun write(`object`: PagoRcaPaymentModel?, destination: Parcel, flags: Int, helper: IdentityRegistry) {
            // A key other than -1 means the object was already registered in this pass, so only
            // that key is written, and read resolves it to the earlier instance.
            val identity = helper.getKey(`object`)
            if (identity != -1) {
                destination.writeInt(identity)
                return
            }
            // New objects are registered first and their new key is written before the fields, so
            // read meets the key first and can reserve a slot in the same order.
            val offset: Int = helper.register(`object`)
            destination.writeInt(offset)
            // The value types written here are Double, String, Boolean as 0 or 1, String, Int,
            // Double, String, Long and String. They follow exactly the order read consumes them,
            // so changing one side requires the same change on the other.
            val field0 = arrayOf<Any?>(null)
            decodeChars(charArrayOf(), 9, field0)
            destination.writeDouble(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field0[0] as String).intern()) as Double)
            val field1 = arrayOf<Any?>(null)
            decodeChars(charArrayOf(), 11, field1)
            destination.writeString(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field1[0] as String).intern()) as String?)
            val field2 = arrayOf<Any?>(null)
            decodeInts(intArrayOf(), 13, field2)
            // The Boolean is written as the int 1 or 0, and read treats only 1 as true.
            destination.writeInt(if (FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field2[0] as String).intern()) as Boolean) 1 else 0)
            val field3 = arrayOf<Any?>(null)
            decodeInts(intArrayOf(-717787352, -1342467182), 4, field3)
            destination.writeString(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field3[0] as String).intern()) as String?)
            val field4 = arrayOf<Any?>(null)
            decodeChars(charArrayOf(), 6, field4)
            destination.writeInt(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field4[0] as String).intern()) as Int)
            val field5 = arrayOf<Any?>(null)
            decodeInts(intArrayOf(), 5, field5)
            destination.writeDouble(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field5[0] as String).intern()) as Double)
            val field6 = arrayOf<Any?>(null)
            decodeChars(charArrayOf(), 18, field6)
            destination.writeString(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field6[0] as String).intern()) as String?)
            val field7 = arrayOf<Any?>(null)
            decodeInts(intArrayOf(), 9, field7)
            destination.writeLong(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field7[0] as String).intern()) as Long)
            val field8 = arrayOf<Any?>(null)
            decodeInts(intArrayOf(1449979198, -635377254), 4, field8)
            destination.writeString(FieldAccessor.getField(PagoRcaPaymentModel::class.java, `object`, (field8[0] as String).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, helper: IdentityRegistry): PagoRcaPaymentModel? {
            // The first int is the identity key that write emitted.
            val identity: Int = parcel.readInt()
            // An unseen key means a full field block follows in the parcel.
            if (!helper.containsKey(identity)) {
                // A slot is reserved before the fields are read, and the finished object is stored
                // under both the reservation and the incoming key.
                val reservation: Int = helper.reserve()
                val discharge: Double = parcel.readDouble()
                // readString may return null for each of the four strings, and the !! below then
                // throws a NullPointerException instead of building the model.
                val insurerLogo: String? = parcel.readString()
                val isDirectDebit: Boolean = parcel.readInt() == 1
                val name: String? = parcel.readString()
                val period: Int = parcel.readInt()
                val price: Double = parcel.readDouble()
                val registrationNumber: String? = parcel.readString()
                val startDate: Long = parcel.readLong()
                val uuid: String? = parcel.readString()

                // The values go to the constructor in the same order the fields were read.
                val obj: PagoRcaPaymentModel? = PagoRcaPaymentModel(discharge,
                        insurerLogo!!,
                        isDirectDebit,
                        name!!,
                        period,
                        price,
                        registrationNumber!!,
                        startDate,
                        uuid!!)

                helper.put(reservation, obj)
                helper.put(identity, obj)
                return obj
            }
            // A known key that is not reserved resolves to the instance built earlier in this
            // pass, such as a second reference to the same model.
            if (!helper.isReserved(identity)) {
                return helper.get(identity) as PagoRcaPaymentModel?
            }

            // A known key that is still reserved ends in a ParcelerRuntimeException whose message
            // is decoded at run time.
            val message = arrayOf<Any?>(null)
            decodeChars(charArrayOf(), 169, message)
            throw ParcelerRuntimeException((message[0] as String).intern())
        }

        // Decodes a string from pairs of ints in 16 Feistel rounds; the round step runs through reflectively loaded helpers.
        private fun decodeInts(input: IntArray, length: Int, out: Array<Any?>) {
            // BlockCipherState holds the left and right halves and the position for the 16-round
            // loop.
            val state = BlockCipherState()
            val charArray = CharArray(4)
            val charArray2 = CharArray(input.size * 2)
            // Both table and source are copies of intTable passed through intKeyAt. keys takes its
            // size from the first copy and its contents from the second, so intTable must be set,
            // or the !! throws.
            var table = intTable
            if (table != null) {
                val transformed = IntArray(table.size)
                var index = 0
                while (index < table.size) {
                    transformed[index] = intKeyAt(table[index])
                    index++
                }
                table = transformed
            }
            val keys = IntArray(table!!.size)
            var source = intTable
            if (source != null) {
                val transformed = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    transformed[index] = intKeyAt(source[index])
                    index++
                }
                source = transformed
            }
            System.arraycopy(source!!, 0, keys, 0, keys.size)
            state.position = 0

            while (state.position < input.size) {
                // Each pair of ints is split into four 16-bit chars and rejoined into 32-bit left
                // and right halves, so the input length must be even because position + 1 is read.
                // For example, chars 0x0001 and 0x0002 give a left half of 65538.
                charArray[0] = (input[state.position] shr 16).toChar()
                charArray[1] = input[state.position].toChar()
                charArray[2] = (input[state.position + 1] shr 16).toChar()
                charArray[3] = input[state.position + 1].toChar()
                state.left = (charArray[0].code shl 16) + charArray[1].code
                state.right = (charArray[2].code shl 16) + charArray[3].code
                // scheduleKeys runs on keys before and after each block, so the key array a block
                // sees depends on how many blocks came before it.
                BlockCipherState.scheduleKeys(keys)
                var round = 0

                while (round < 16) {
                    // Each round XORs the left half with that round's key and passes it through
                    // roundFunction. A reflective helper then combines the result with state to
                    // form the new right half, while the old right becomes the left. The 16 rounds
                    // use keys[0] through keys[15].
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }

                // The final swap undoes the last round's exchange, and then keys[16] and keys[17]
                // are XORed into the halves, so keys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                charArray[0] = (state.left ushr 16).toChar()
                charArray[1] = state.left.toChar()
                charArray[2] = (state.right ushr 16).toChar()
                charArray[3] = state.right.toChar()
                BlockCipherState.scheduleKeys(keys)
                // The output index is position * 2 because each input int yields two chars, so the
                // pair fills position * 2 through position * 2 + 3.
                charArray2[state.position * 2] = charArray[0]
                charArray2[state.position * 2 + 1] = charArray[1]
                charArray2[state.position * 2 + 2] = charArray[2]
                charArray2[state.position * 2 + 3] = charArray[3]
                // Nothing else in this loop changes state.position, so the loop depends on the
                // helper stored under id 1839068945 to advance it.
                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars form the result.
            out[0] = String(charArray2, 0, length)
        }

        // Builds a short method name from the encoded byte table.
        private fun decodeBytes(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            // With first equal to 0 the size is 1, so only the starting value is written and the
            // method returns before reading the table; every call in this class passes a first of
            // 0.
            var index = 4 - second * 2
            val bytes = encodedBytes
            var value = third * 31 + 72
            val size = 1 - first * 2
            val result = ByteArray(size)
            var position = 0

            if (bytes == null) {
                value = index + size
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Each byte b becomes the char b and 0xFF, because the high byte passed is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                } else {
                    // Each later byte adds the next table entry to the running value.
                    val step = bytes[index]
                    position = next
                    value += step
                    index++
                }
            }
        }

        // Transforms one entry of the key table through a reflectively loaded helper.
        private fun intKeyAt(i: Int): Int {
            try {
                // The helper is resolved once by a decoded name under id -1907295932 and then
                // cached, so later calls skip decodeBytes and getMethod.
                var method: Any? = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val methodName = arrayOf<Any?>(null)
                    decodeBytes(0, 0, 1, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.java)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, i) as Int
            } catch (e: Throwable) {
                // The cause of the InvocationTargetException is rethrown so that callers see the
                // helper's own error.
                throw e.cause ?: e
            }
        }

        /**
         * Assigns the four pair-decoder keys and the int table. Because it runs from the
         * companion's init block, write, read and every decoder see these values.
         */
        @JvmStatic
        internal fun initConstants() {
            teaKey2 = '\u4e85'
            teaKey3 = '\uac13'
            teaKey0 = '\u1470'
            teaKey1 = '\u3da4'
            intTable = intArrayOf()
        }

        // Decodes pairs of chars in 16 rounds; the round steps run through reflectively loaded helpers.
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            // PairCipherState carries the position, which the reflective helper after each pair
            // also receives.
            val state = PairCipherState()
            val charArray = CharArray(input.size)
            state.position = 0
            val charArray2 = CharArray(2)

            // Reads two chars per pass, so the input must have an even length.
            while (state.position < input.size) {
                charArray2[0] = input[state.position]
                charArray2[1] = input[state.position + 1]
                // sum starts at 58224 and drops by 40503 per round: 17721 after one round and
                // -22782 after two.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = charArray2[1]
                    // teaKey0 is XORed with a 64-bit mask and cut to 16 bits before being added to
                    // the low char shifted left by 4.
                    val mixedLow = (charArray2[0].code + sum) xor ((charArray2[0].code shl 4) + (teaKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = charArray2[0].code ushr 5
                    val firstKey = teaKey1
                    // The cached helper under id 1430812162 returns the new high char, and the
                    // next half-round must read that updated value.
                    charArray2[1] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // The helper's own exception is unwrapped from the reflective call and
                        // rethrown.
                        throw e.cause ?: e
                    }
                    val low = charArray2[0]
                    val mixedHigh = (charArray2[1].code + sum) xor ((charArray2[1].code shl 4) + (teaKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = charArray2[1].code ushr 5
                    val secondKey = teaKey3
                    charArray2[0] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both halves are updated in each round before sum changes, across 16 rounds
                    // in total.
                    sum -= 40503
                    round++
                }
                // The decoded pair is written back to the positions it was read from.
                charArray[state.position] = charArray2[0]
                charArray[state.position + 1] = charArray2[1]
                // Nothing else in this loop changes state.position, so the loop depends on this
                // helper call to move forward.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOf<Any?>(null)
                        decodeBytes(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars, and length must not exceed the input size.
            out[0] = String(charArray, 0, length)
        }

    }
}
