/*
 * Parcels a CardInfoModel.InfoCreditModel: the wrapper class hands the model to Android's
 * Parcelable machinery, and the companion's write and read encode it as an identity key, one
 * string field and a nullable list of strings. Field names are not spelled out in the code; each
 * is produced at call time by decryptLabel into a one-slot buffer and then passed to FieldAccess,
 * which reads the field reflectively. An IdentityRegistry is threaded through write and read so
 * that an instance already handled in the same parcel is written as just its key and restored as
 * the same object. initDecoderTables must run before any decoding, which the companion init does
 * first.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import common.DecodeCursor
import common.FieldAccess
import common.IdentityRegistry
import common.ParcelHolder
import common.ReflectionCache

import org.parceler.ParcelerRuntimeException

/**
 * Holds a possibly null model as a Parcelable; both writeToParcel and CREATOR hand all real
 * encoding to the companion's write and read, so the parcel layout is defined in one place.
 */
class `CardInfoModel$InfoCreditModel$$Parcelable`(private val infoCreditModel: CardInfoModel.InfoCreditModel?) : Parcelable, ParcelHolder<CardInfoModel.InfoCreditModel?> {

    /**
     * Returns the same reference given to the constructor; the counter updates around it have no
     * effect on the result.
     */
    override fun getParcel(): CardInfoModel.InfoCreditModel? {
        val entry = flowCounter + 115
        flowCounterSeed = entry % 128
        val model = infoCreditModel
        val exit = flowCounter + 59
        flowCounterSeed = exit % 128
        return model
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityRegistry per top-level call means identity keys are only shared among
        // objects written during this one call; flags is passed on but write does not use it.
        write(infoCreditModel, parcel, flags, IdentityRegistry())
        val step = flowCounter + 67
        flowCounterSeed = step % 128
    }

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        val first = flowCounter + 53
        flowCounterSeed = first % 128
        val second = flowCounter + 69
        flowCounterSeed = second % 128
        return 0
    }

    companion object {
        /**
         * decryptLabel checks this flag first, so once initDecoderTables sets it, the byte-input
         * branch is always the one taken.
         */
        private var decodeFromBytes: Boolean = false
        /**
         * Lookup table indexed by the decoded input values; each entry is passed through a
         * reflectively found method before use.
         */
        private var charTable: CharArray? = null
        /**
         * Passed through a reflectively found method, and the returned value is subtracted from or
         * shifted into each table char.
         */
        private var charKey: Int = 0
        private var decodeFromChars: Boolean = false
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 252

        // Counters that only steer the decoder's and the parcel code's branches.
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var flowCounter = 0
        private var flowCounterSeed = 1

        @JvmField
        val CREATOR: Parcelable.Creator<`CardInfoModel$InfoCreditModel$$Parcelable`>

        init {
            // Runs before CREATOR exists, so the tables are set before any read or write can reach
            // decryptLabel.
            initDecoderTables()
            CREATOR = object : Parcelable.Creator<`CardInfoModel$InfoCreditModel$$Parcelable`> {
                // Each unparcel gets its own registry, matching the fresh registry used by
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): `CardInfoModel$InfoCreditModel$$Parcelable` =
                    `CardInfoModel$InfoCreditModel$$Parcelable`(read(parcel, IdentityRegistry()))

                override fun newArray(size: Int): Array<`CardInfoModel$InfoCreditModel$$Parcelable`?> =
                    arrayOfNulls(size)
            }
            val step = flowCounterSeed + 49
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun write(infoCreditModel: CardInfoModel.InfoCreditModel?, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
            // keyOf gives -1 for an instance not yet seen; any other key means it was already
            // written in this parcel, so only that key goes out and read maps it back to the same
            // object.
            val existingKey: Int = identityMap.keyOf(infoCreditModel)
            if (existingKey != -1) {
                parcel.writeInt(existingKey)
                val step = flowCounterSeed + 65
                flowCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
            // The newly registered key is written first and becomes the identity read uses; the
            // layout that follows is the string field, then the list size, then each element.
            parcel.writeInt(identityMap.register(infoCreditModel))
            val textNameBuffer = arrayOfNulls<Any>(1)
            decryptLabel(null, 127, null, byteArrayOf(), textNameBuffer)
            parcel.writeString(FieldAccess.readField(CardInfoModel.InfoCreditModel::class.java, infoCreditModel, (textNameBuffer[0] as String).intern()) as String?)
            FieldAccess.TypeToken<List<String>>()
            val checkNameBuffer = arrayOfNulls<Any>(1)
            decryptLabel(null, 127, null, byteArrayOf(), checkNameBuffer)
            // A null list is written as a count of -1 with nothing after it; read treats any
            // negative count as a null list.
            if (FieldAccess.readGenericField(CardInfoModel.InfoCreditModel::class.java, infoCreditModel, (checkNameBuffer[0] as String).intern()) == null) {
                val step = flowCounterSeed + 97
                flowCounter = step % 128
                parcel.writeInt(-1)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
            FieldAccess.TypeToken<List<String>>()
            val sizeNameBuffer = arrayOfNulls<Any>(1)
            decryptLabel(null, 127, null, byteArrayOf(), sizeNameBuffer)
            // The size goes out before the elements so read knows how many strings follow; for a
            // list of "a" and "b" the parcel gets 2, "a", "b".
            parcel.writeInt((FieldAccess.readGenericField(CardInfoModel.InfoCreditModel::class.java, infoCreditModel, (sizeNameBuffer[0] as String).intern()) as List<*>).size)
            FieldAccess.TypeToken<List<String>>()
            val itemsNameBuffer = arrayOfNulls<Any>(1)
            decryptLabel(null, 127, null, byteArrayOf(), itemsNameBuffer)
            // Elements are written one by one as nullable strings, in list order, which is the
            // order read adds them back.
            val iterator = (FieldAccess.readGenericField(CardInfoModel.InfoCreditModel::class.java, infoCreditModel, (itemsNameBuffer[0] as String).intern()) as List<*>).iterator()
            while (iterator.hasNext()) {
                val step = flowCounter + 9
                flowCounterSeed = step % 128
                parcel.writeString(iterator.next() as String?)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): CardInfoModel.InfoCreditModel? {
            var items: ArrayList<String?>? = null
            val identity: Int = parcel.readInt()
            val model: CardInfoModel.InfoCreditModel?
            if (identityMap.containsKey(identity)) {
                // A reserved key points back at a model still being read; since the model is only
                // built by its constructor after all fields are read, such a cycle cannot be
                // resolved and read fails with ParcelerRuntimeException.
                if (identityMap.isReserved(identity)) {
                    val messageBuffer = arrayOfNulls<Any>(1)
                    decryptLabel(null, 127, null, byteArrayOf(), messageBuffer)
                    val message: String = (messageBuffer[0] as String).intern()
                    throw ParcelerRuntimeException(message)
                }
                model = identityMap.lookup(identity) as CardInfoModel.InfoCreditModel?
            } else {
                // Reserving a placeholder before reading fields makes any nested reference to this
                // same identity hit the isReserved check above.
                val reservedKey: Int = identityMap.reserve()
                val text: String? = parcel.readString()
                val count: Int = parcel.readInt()
                // A negative count, such as the -1 written for a null list, leaves items null.
                if (count >= 0) {
                    items = ArrayList(count)
                    var index = 0
                    while (index < count) {
                        items.add(parcel.readString())
                        index++
                        val step = flowCounterSeed + 113
                        flowCounter = step % 128
                    }
                } else {
                    val step = flowCounter + 3
                    flowCounterSeed = step % 128
                }
                model = CardInfoModel.InfoCreditModel(text!!, items as List<String>?)
                // Both the placeholder key and the written identity now map to the model, so later
                // references to either resolve to this one instance.
                identityMap.put(reservedKey, model)
                identityMap.put(identity, model)
            }
            return model
        }

        @JvmStatic
        fun initDecoderTables() {
            // Setting both flags true means decryptLabel takes its byte-input branch; charKey and
            // charTable feed every later decode.
            charTable = charArrayOf()
            charKey = -1975575548
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Builds a string from the char table; the selected input holds reversed indices into it.
        private fun decryptLabel(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray, result: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val length = table.size
                chars = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = decodeCounterSeed + 119
                    decodeCounter = step % 128
                    val charValue: Char = try {
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val nameBuffer = arrayOfNulls<Any>(1)
                            decodeTable(0.toByte(), size.toInt(), (size - 4).toByte().toShort(), nameBuffer)
                            method = owner.getMethod(nameBuffer[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (thrown: Throwable) {
                        // Reflective calls wrap the target's exception; rethrowing its cause
                        // surfaces the original error instead of the wrapper.
                        throw thrown.cause ?: thrown
                    }
                    chars[position] = charValue
                    position++
                }
            } else {
                chars = table
            }
            val key = charKey
            // The key is transformed once per call the same way, through a method resolved and
            // cached on first use.
            val keyValue: Int = try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 0
                    val end = (start + 3).toByte()
                    val nameBuffer = arrayOfNulls<Any>(1)
                    decodeTable(start, end.toInt(), (end - 3).toByte().toShort(), nameBuffer)
                    method = owner.getMethod(nameBuffer[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
            // The branches are tried in order, so the byte branch wins whenever decodeFromBytes is
            // set, whatever decodeFromChars holds.
            if (decodeFromBytes) {
                cursor.length = byteInput.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                val entry = decodeCounter + 91
                decodeCounterSeed = entry % 128
                while (cursor.index < cursor.length) {
                    val step = decodeCounter + 7
                    decodeCounterSeed = step % 128
                    if (step % 2 != 0) {
                        // Input is read back to front: with three input bytes, output[0] comes
                        // from byteInput[2]; the byte plus offset indexes chars, and keyValue is
                        // subtracted from the chosen char.
                        output[cursor.index] = (chars!![byteInput[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    } else {
                        output[cursor.index] = (chars!![byteInput[cursor.length * 1 + cursor.index] - offset].code shl keyValue).toChar()
                    }
                    advanceCursor(cursor)
                }
                result[0] = String(output)
            } else if (!decodeFromChars) {
                cursor.length = intInput!!.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    output[cursor.index] = (chars!![intInput[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                    val step = decodeCounter + 109
                    decodeCounterSeed = step % 128
                }
                result[0] = String(output)
            } else {
                cursor.length = charInput!!.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // In the char branch each input char's code minus offset gives the table
                    // index, again starting from the last input char.
                    output[cursor.index] = (chars!![charInput[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    advanceCursor(cursor)
                }
                val text = String(output)
                val step = decodeCounterSeed + 21
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                result[0] = text
            }
        }

        // Moves the cursor on through a reflectively resolved method.
        private fun advanceCursor(cursor: DecodeCursor) {
            // The loops that call this depend on the resolved method to move cursor.index forward,
            // because nothing else changes it inside those loops and they would not end otherwise.
            try {
                var method: Any? = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val nameBuffer = arrayOfNulls<Any>(1)
                    decodeTable(zero, zero.toInt(), zero.toShort(), nameBuffer)
                    method = owner.getMethod(nameBuffer[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
        }

        // Builds a name by summing the encoded byte deltas; each byte becomes one char.
        private fun decodeTable(indexSeed: Byte, valueSeed: Int, lengthSeed: Short, result: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // The first output char is valueSeed plus 97; each later char adds the next source
            // byte to the running value.
            var value = valueSeed + 97
            var sourceIndex = 4 - indexSeed * 4
            // lengthSeed sets the output length: 0 gives one char and the source is never read,
            // while -1 gives five chars drawn from four consecutive source bytes.
            val length = 1 - lengthSeed * 4
            val output = ByteArray(length)
            val last = length - 1
            if (source == null) {
                sourceIndex++
                value = last + value
            }
            var outIndex = 0
            while (true) {
                output[outIndex] = value.toByte()
                if (outIndex == last) {
                    // ISO_8859_1 maps each byte to the code point of the same value, so each
                    // output byte becomes exactly one char; a running value above 255 wraps when
                    // cast to a byte.
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                value += source!![sourceIndex]
                sourceIndex++
                outIndex++
            }
        }
    }
}
