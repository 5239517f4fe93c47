/*
 * Wraps a TransactionBetweenCardsCarrierModel as an Android Parcelable, flattening its ten fields
 * to a Parcel and rebuilding the model from one. The instance methods hand off to the companion's
 * write and read, each given a fresh IdentityRegistry. That registry maps each model to an integer
 * id, so a model already seen in the same pass is written or read back as an id alone. Field names
 * and one error message are not stored as literals; they come from decodeStream and decodePairs,
 * which rely on keys set by initKeys and on helper methods found by reflection and cached in
 * ReflectionCache.
 */
package ro.fenbeto.bt_pay_kids.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import common.TransferCurrency as CarrierModelKind
import common.TransferScope as CarrierModelStatus
import shared.FieldReader
import shared.IdentityRegistry
import o.LivenessChallengesDrawerFactory
import o.PairDecodeCursor
import o.ReflectionCache
import o.StreamDecodeCursor
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.p2p.model.TransactionBetweenCardsCarrierModel

/**
 * Holds one model and carries it across a Parcel; CREATOR and the static write and read do the
 * work, and getParcel hands the held model back.
 */
class `TransactionBetweenCardsCarrierModel$$Parcelable`(
    private val transactionBetweenCardsCarrierModel: TransactionBetweenCardsCarrierModel
) : Parcelable, LivenessChallengesDrawerFactory<TransactionBetweenCardsCarrierModel> {

    // This returns a TransactionBetweenCardsCarrierModel, because this wrapper
    // is used to parcel and unparcel a TransactionBetweenCardsCarrierModel.
    override fun getParcel(): TransactionBetweenCardsCarrierModel {
        val entry = flowCounterA + 107
        flowCounterB = entry % 128
        val inner = flowCounterB + 61
        flowCounterA = inner % 128
        val model = transactionBetweenCardsCarrierModel
        val innerExit = flowCounterA + 105
        flowCounterB = innerExit % 128
        val exit = flowCounterB + 17
        flowCounterA = exit % 128
        return model
    }

    /**
     * Serialises the held model through the static write, so parcelling the wrapper and parcelling
     * the model directly give the same bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityRegistry per call means ids start afresh for each top-level write,
        // matching the fresh registry that CREATOR gives read.
        write(transactionBetweenCardsCarrierModel, parcel, flags, IdentityRegistry())
        val step = flowCounterA + 15
        flowCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Zero tells Android that no file descriptors are packed among the parcelled fields.
     */
    override fun describeContents(): Int {
        val first = flowCounterA + 47
        flowCounterB = first % 128
        val second = flowCounterA + 25
        flowCounterB = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return 0
    }

    companion object {
        /**
         * Table of byte steps that decodeName walks, adding one entry per byte after the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        @Suppress("unused")
        private val nameSeed: Int = 141

        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1

        /**
         * keyA and keyB are folded into the sums that decodePairs computes in each round, while
         * keyD and keyC are handed to its reflective helper; all four are set by initKeys.
         */
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'
        /**
         * Seed passed to the second helper in decodeStream for every character, together with its
         * position and the caller's key.
         */
        private var streamKey: Long = 0L
        /**
         * Source characters for decodeStream, which reads the entry at position plus offset, so
         * every offset and length used must stay within this array.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * This block comes after the key field initializers, so the values set by initKeys are not
         * reset to their defaults; moving it above those declarations would leave the keys at zero
         * when the decoders run.
         */
        init {
            initKeys()
        }

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`TransactionBetweenCardsCarrierModel$$Parcelable`> {
            // Each parcel read gets its own registry, so ids written in one parcel never resolve
            // against models from another.
            override fun createFromParcel(parcel: Parcel) = `TransactionBetweenCardsCarrierModel$$Parcelable`(read(parcel, IdentityRegistry()))

            // Android uses this to size typed arrays of the wrapper; every slot starts as null.
            override fun newArray(size: Int): Array<`TransactionBetweenCardsCarrierModel$$Parcelable`?> = arrayOfNulls(size)
        }

        init {
            val step = flowCounterA + 45
            flowCounterB = step % 128
        }

        /**
         * Assigns the decoding keys, the stream seed and the character table; it must run before
         * any call to write or read, because both decode field names.
         */
        private fun initKeys() {
            encodedChars = charArrayOf()
            streamKey = -2898913916055053534L
            keyB = '\u4080'
            keyC = '\u0174'
            keyA = '\ua7c0'
            keyD = '\ucd1e'
        }

        /**
         * Writes an id first; the ten fields follow only the first time the model is met in this
         * registry, and read must consume them in exactly this order.
         */
        @JvmStatic
        fun write(
            transactionBetweenCardsCarrierModel: TransactionBetweenCardsCarrierModel,
            parcel: Parcel,
            flags: Int,
            repository: IdentityRegistry
        ) {
            // The registry returns -1 for a model it has not yet seen; any other value is the id
            // given to it earlier in this pass.
            val transactionBetweenCardsCarrierModelExistingId = repository.read(transactionBetweenCardsCarrierModel)

            // A repeat reference writes only the earlier id, which lets shared or cyclic
            // references survive the round trip without the fields being duplicated.
            if (transactionBetweenCardsCarrierModelExistingId != -1) {
                val step = flowCounterB + 17
                flowCounterA = step % 128
                parcel.apply {
                    writeInt(transactionBetweenCardsCarrierModelExistingId)
                }
            } else {
                // Registers the model before its fields are written, so a reference back to the
                // same model during writing resolves to this id.
                val newTransactionBetweenCardsCarrierModelId = repository.write(transactionBetweenCardsCarrierModel)
                parcel.apply {
                    writeInt(newTransactionBetweenCardsCarrierModelId)

                    // Each field name is decoded into a one-slot array, interned, and then used by
                    // FieldReader to fetch that field's value from the model.
                    val fieldName0 = arrayOfNulls<Any>(1)
                    decodePairs(charArrayOf(), 12, fieldName0)
                    writeString(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName0[0] as String).intern()) as String?)

                    val fieldName1 = arrayOfNulls<Any>(1)
                    decodeStream(10, '\u0000', 169, fieldName1)
                    writeString(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName1[0] as String).intern()) as String?)

                    val fieldName2 = arrayOfNulls<Any>(1)
                    decodePairs(charArrayOf(), 6, fieldName2)
                    writeString(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName2[0] as String).intern()) as String?)

                    val fieldName3 = arrayOfNulls<Any>(1)
                    decodeStream(8, '\u64a9', 179, fieldName3)
                    // Enums go over the wire by constant name, with null written as a null string;
                    // read turns the name back with valueOf.
                    val kind = FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName3[0] as String).intern()) as CarrierModelKind?
                    val kindName: String?
                    if (kind == null) {
                        val step = flowCounterB + 39
                        flowCounterA = step % 128
                        kindName = null
                    } else {
                        kindName = kind.name
                    }
                    writeString(kindName)

                    val fieldName4 = arrayOfNulls<Any>(1)
                    decodeStream(14, '\u6a5b', 187, fieldName4)
                    writeString(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName4[0] as String).intern()) as String?)

                    val fieldName5 = arrayOfNulls<Any>(1)
                    decodeStream(11, '\u1aa6', 201, fieldName5)
                    // The next three fields are written with writeSerializable, and read casts
                    // each of them back to BigDecimal, so the values must be BigDecimal or null.
                    writeSerializable(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName5[0] as String).intern()) as Serializable?)

                    val fieldName6 = arrayOfNulls<Any>(1)
                    decodePairs(charArrayOf(), 10, fieldName6)
                    writeSerializable(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName6[0] as String).intern()) as Serializable?)

                    val fieldName7 = arrayOfNulls<Any>(1)
                    decodeStream(14, '\u0000', 212, fieldName7)
                    writeSerializable(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName7[0] as String).intern()) as Serializable?)

                    val fieldName8 = arrayOfNulls<Any>(1)
                    decodeStream(20, '\u876f', 226, fieldName8)
                    writeString(FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName8[0] as String).intern()) as String?)

                    val fieldName9 = arrayOfNulls<Any>(1)
                    decodeStream(5, '\u3cf9', 246, fieldName9)
                    // Status is handled like kind: the constant name, or null when the field is
                    // unset.
                    val status = FieldReader.getFieldValue(TransactionBetweenCardsCarrierModel::class.java, transactionBetweenCardsCarrierModel, (fieldName9[0] as String).intern()) as CarrierModelStatus?
                    var statusName: String? = null
                    if (status != null) {
                        statusName = status.name
                    } else {
                        val step = flowCounterB + 119
                        flowCounterA = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                    }
                    writeString(statusName)
                }
                val exitStep = flowCounterB + 117
                flowCounterA = exitStep % 128
            }
        }

        /**
         * Reverses write: it reads an id and either returns the instance already registered under
         * it or reads the ten fields in the same order and builds a new model.
         */
        @JvmStatic
        fun read(parcel: Parcel, repository: IdentityRegistry): TransactionBetweenCardsCarrierModel {
            // This id is the one write took from the registry, whether the fields follow or not.
            val transactionBetweenCardsCarrierModelId = parcel.readInt()

            // A known id means write saw this model earlier in the same parcel, so no fields
            // follow it here.
            if (repository.read(transactionBetweenCardsCarrierModelId)) {
                val step = flowCounterB + 43
                flowCounterA = step % 128
                if (step % 2 != 0) {
                    repository.isReserved(transactionBetweenCardsCarrierModelId)
                    throw NullPointerException()
                }
                // A reserved id means the model is still being read higher up the chain.
                if (repository.isReserved(transactionBetweenCardsCarrierModelId)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeStream(169, '\ubb60', 0, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // Returns the instance already built for this id, so two references written as one
                // model come back as one shared object.
                return repository.write(transactionBetweenCardsCarrierModelId) as TransactionBetweenCardsCarrierModel
            }

            return parcel.run {
                // Reserves a slot before the fields are read; a reference to this id reached
                // during that read hits the reserved check above and throws instead of recursing.
                val reservedId = repository.read()
                val first = readString()
                val second = readString()
                val third = readString()
                val kindName = readString()
                val kind: CarrierModelKind?
                if (kindName == null) {
                    val step = flowCounterA + 55
                    flowCounterB = step % 128
                    val nextStep = flowCounterB + 63
                    flowCounterA = nextStep % 128
                    kind = null
                } else {
                    kind = CarrierModelKind.valueOf(kindName)
                }
                val fourth = readString()
                // These casts assume write stored a BigDecimal or null in each of these three
                // fields; any other type throws ClassCastException.
                val firstDecimal = readSerializable() as BigDecimal?
                val secondDecimal = readSerializable() as BigDecimal?
                val thirdDecimal = readSerializable() as BigDecimal?
                val fifth = readString()
                // Like kind, a null string yields null, and any other name must match a constant
                // of the status enum.
                val status = readString()?.let { CarrierModelStatus.valueOf(it) }
                // The first two strings must not be null; a null written for either of them throws
                // NullPointerException here.
                TransactionBetweenCardsCarrierModel(
                    first!!,
                    second!!,
                    third,
                    kind,
                    fourth,
                    firstDecimal,
                    secondDecimal,
                    thirdDecimal,
                    fifth,
                    status
                ).apply {
                    // Stores the model under both the reserved slot and the id from the parcel, so
                    // later references under either id return this object.
                    repository.put(reservedId, this)
                    repository.put(transactionBetweenCardsCarrierModelId, this)
                }
            }
        }

        // Decodes a string from the encoded character table through reflectively resolved helpers.
        private fun decodeStream(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor position drives both passes below; a reflective helper advances it, so
            // the loops end once it reaches length.
            val cursor = StreamDecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            val step = decodeCounterB + 59
            decodeCounterA = step % 128
            while (cursor.position < length) {
                val index = cursor.position
                // With offset 169 and length 10, for example, the loop reads entries 169 to 178 of
                // encodedChars.
                val encoded = encodedChars[cursor.position + offset]
                // The first helper turns the character's code into a Long; the method is fetched
                // once by name and cached under a fixed key for later calls.
                val expanded: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, (b1.toInt() or 0xa).toByte().toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.position.toLong()
                val seed = streamKey
                // The second helper combines the expanded value with the position, streamKey and
                // the caller's key, so one stored character decodes differently at other positions
                // or with other keys.
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = expanded
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Results are stored at the index captured before the helper call, so advancing
                // the cursor cannot shift where this value lands.
                decoded[index] = mixed
                // Advances the cursor through a third cached helper that receives the cursor as
                // both arguments.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, (b1.toInt() or 0xb).toByte().toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A second pass narrows each Long to a char; toInt().toChar() keeps only the low 16
            // bits.
            val chars = CharArray(decoded.size)
            cursor.position = 0
            while (cursor.position < length) {
                // The position was reset to zero above, so this pass visits the same length slots
                // the first pass filled.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, (b1.toInt() or 0xb).toByte().toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val result = String(chars)
            val exitStep = decodeCounterA + 89
            decodeCounterB = exitStep % 128
            // The caller reads the decoded string from slot zero and interns it before use.
            out[0] = result
        }

        // Decodes character pairs over 16 rounds through reflectively resolved helpers.
        private fun decodePairs(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Works on two characters at a time, reading encoded[offset] and encoded[offset + 1],
            // so the input must have an element after each offset the cursor reaches.
            val cursor = PairDecodeCursor()
            // The output matches the input's size and is cut to length at the end, so length must
            // not exceed encoded.size.
            val decoded = CharArray(encoded.size)
            cursor.offset = 0
            val pair = CharArray(2)
            while (cursor.offset < encoded.size) {
                val step = decodeCounterB + 35
                decodeCounterA = step % 128
                pair[0] = encoded[cursor.offset]
                pair[1] = encoded[cursor.offset + 1]
                // The running sum starts at 58224 and falls by 40503 each round: 17721 after the
                // first, -22782 after the second.
                var sum = 58224
                var round = 0
                // Each of the 16 rounds updates the second character from the first, then the
                // first from the new second, so the order of the two halves matters.
                while (round < 16) {
                    val roundStep = decodeCounterA + 21
                    decodeCounterB = roundStep % 128
                    val second = pair[1]
                    // The key is XORed with a fixed 64-bit constant and cut back to a char, so
                    // only its low 16 bits enter the sum.
                    val mixedFirst = (pair[0].code + sum) xor ((pair[0].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    val firstKey = keyD
                    // The helper gets the old second character, the mixed value, the shifted first
                    // character and keyD, and its Char result replaces the second half.
                    pair[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val first = pair[0]
                    // Uses the second character just updated above, not the one held at the start
                    // of the round.
                    val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) + (keyB.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val secondKey = keyC
                    // Mirrors the step above with keyC, and its result replaces the first half.
                    pair[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = first.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    sum -= 40503
                    round++
                }
                // Both halves go back into the positions they were read from, after all 16 rounds.
                decoded[cursor.offset] = pair[0]
                decoded[cursor.offset + 1] = pair[1]
                // Advances the cursor through a cached helper stored under its own key, separate
                // from the one decodeStream uses.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1.toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length characters are kept, so a decoded buffer longer than the name
            // drops its tail.
            out[0] = String(decoded, 0, length)
        }

        // Builds a helper method name from the byte table.
        private fun decodeName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            // b sets the byte count as b * 4 + 1; callers pass zero, which gives a single byte.
            val size = b * 4 + 1
            // The first byte comes from i as i * 4 + 72, and each later byte adds the next
            // nameBytes entry to the running value.
            var value = i * 4 + 72
            val source = nameBytes
            // The table is read from b1 * 2 + 4 onward, one entry per byte after the first.
            var index = b1 * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += index
                index++
            }
            // Writes the current value and stops once the last slot is filled, so the table is
            // read only when more than one byte is needed.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the low half of a char, with a zero high half.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[index]
                position++
                value += delta
                index++
            }
        }
    }
}
