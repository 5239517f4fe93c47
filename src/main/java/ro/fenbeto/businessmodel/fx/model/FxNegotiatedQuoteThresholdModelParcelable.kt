/*
 * Wraps a nullable FxNegotiatedQuoteThresholdModel as an Android Parcelable in the Parceler style.
 * writeToParcel and CREATOR each create a fresh getFormattedDigitsFromQuery helper and hand it to
 * write or read. Those methods pass the helper on to the nested message and min-amount writers and
 * readers, so one helper serves the whole object tree. write emits an int header followed by two
 * strings, a map of string lists, a string, a map of message models, a string and a list of
 * min-amount models, and read must consume exactly that order. Field values are fetched and stored
 * through reflective accessor calls keyed by strings that decode builds at runtime.
 */
package ro.fenbeto.businessmodel.fx.model

import android.os.Parcel
import android.os.Parcelable
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.drawRecording
import o.getCom
import o.getDg9
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds the model given at construction, which may be null; getParcel returns that same reference.
 */
class `FxNegotiatedQuoteThresholdModel$$Parcelable`(private var fxNegotiatedQuoteThresholdModel0: FxNegotiatedQuoteThresholdModel?) :
    Parcelable, LivenessChallengesDrawerFactory<FxNegotiatedQuoteThresholdModel> {

    override fun getParcel(): FxNegotiatedQuoteThresholdModel? = fxNegotiatedQuoteThresholdModel0

    /**
     * A new helper is built on each call, so identity tracking covers only one top-level write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        write(this.fxNegotiatedQuoteThresholdModel0, parcel, flags, getFormattedDigitsFromQuery())

    override fun describeContents(): Int = 0

    companion object {
        /**
         * decode reads cipherData at offset plus index and passes cipherKey to its second
         * reflective step. buildName reads nameBytes, and the low three bits of nameSeed become
         * the first byte that decode gives to buildName.
         */
        private val cipherData: CharArray = charArrayOf()
        private const val cipherKey = 8926796261859594766L
        private val nameBytes: ByteArray = byteArrayOf()
        private const val nameSeed = 161

        @JvmField
        val CREATOR: Parcelable.Creator<`FxNegotiatedQuoteThresholdModel$$Parcelable`> =
            object : Parcelable.Creator<`FxNegotiatedQuoteThresholdModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `FxNegotiatedQuoteThresholdModel$$Parcelable` {
                    return `FxNegotiatedQuoteThresholdModel$$Parcelable`(
                        read(parcel, getFormattedDigitsFromQuery())
                    )
                }

                override fun newArray(size: Int): Array<`FxNegotiatedQuoteThresholdModel$$Parcelable`?> {
                    return arrayOfNulls<`FxNegotiatedQuoteThresholdModel$$Parcelable`>(
                        size
                    )
                }
            }

        /**
         * Writes model into parcel, using query to track which objects are already written; i is
         * only forwarded to the nested writers.
         */
        @JvmStatic
        fun write(
            model: FxNegotiatedQuoteThresholdModel?,
            parcel: Parcel,
            i: Int,
            query: getFormattedDigitsFromQuery
        ) {
            val read = query.read(model)
            // Any result other than -1 means query already knows this model, so only that int is
            // written and none of the model's fields are written again.
            if (read != -1) {
                parcel.writeInt(read)
            } else {
                // Otherwise the int from query.write(model) becomes the header, and read registers
                // the rebuilt model under that same int once it is filled.
                parcel.writeInt(query.write(model))
                // Each accessor call is keyed by a decoded string, and the same decode arguments
                // reappear at the matching step in read. Changing the order or the arguments on
                // only one side breaks the stream.
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(20, '\u0000', 169).intern()) as String?)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(20, '\u0000', 189).intern()) as String?)
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<Map<String, List<String>>>()
                // A null map is written as size -1. Otherwise the layout is the size, then for
                // each entry its key, its list size and its items; for example, one key mapped to
                // a two-item list writes 1, key, 2, item, item.
                if ((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(21, '\u7acb', 209).intern()) as Any?) == null) {
                    parcel.writeInt(-1)
                } else {
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<Map<String, List<String>>>()
                    parcel.writeInt((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(21, '\u7acb', 209).intern()) as Map<*, *>).size)
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<Map<String, List<String>>>()
                    // The accessor is called once for the null check, once for the size and once
                    // for the iteration. Its map must not change between these calls, or the
                    // written size will not match the entries that follow.
                    for (entry in (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(21, '\u7acb', 209).intern()) as Map<*, *>).entries) {
                        parcel.writeString(entry.key as String?)
                        // A null list value is written as -1 so that read restores it as null
                        // rather than as an empty list.
                        if (entry.value == null) {
                            parcel.writeInt(-1)
                        } else {
                            parcel.writeInt((entry.value as List<*>).size)
                            for (value in entry.value as List<*>) {
                                parcel.writeString(value as String?)
                            }
                        }
                    }
                }
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(18, '\u0000', 230).intern()) as String?)
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<Map<String, FxNegotiatedQuoteMinMaxMessagesModel>>()
                // The message map uses the same size-or--1 header, but each value is written by
                // the nested message writer directly after its key.
                if ((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\u0000', 248).intern()) as Any?) == null) {
                    parcel.writeInt(-1)
                } else {
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<Map<String, FxNegotiatedQuoteMinMaxMessagesModel>>()
                    parcel.writeInt((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\u0000', 248).intern()) as Map<*, *>).size)
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<Map<String, FxNegotiatedQuoteMinMaxMessagesModel>>()
                    for (entry in (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\u0000', 248).intern()) as Map<*, *>).entries) {
                        parcel.writeString(entry.key as String?)
                        // Passing the same query and i keeps identity tracking shared with the
                        // nested writer.
                        `FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable`.write(
                            entry.value as FxNegotiatedQuoteMinMaxMessagesModel?, parcel, i, query)
                    }
                }
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\u0000', 262).intern()) as String?)
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FxNegotiatedThresholdCcyPairMinAmountModel>>()
                // The min-amount list is written as its size or -1, then each item is written
                // through the nested writer in list order.
                if ((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\uf6f0', 276).intern()) as Any?) == null) {
                    parcel.writeInt(-1)
                } else {
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FxNegotiatedThresholdCcyPairMinAmountModel>>()
                    parcel.writeInt((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\uf6f0', 276).intern()) as List<*>).size)
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<List<FxNegotiatedThresholdCcyPairMinAmountModel>>()
                    for (item in drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(
                        FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\uf6f0', 276).intern()) as List<*>) {
                        `FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable`.write(
                            item as FxNegotiatedThresholdCcyPairMinAmountModel?, parcel, i, query)
                    }
                }
            }
        }

        /**
         * Rebuilds a model from the stream that write produced, reading fields in the same order.
         */
        @JvmStatic
        fun read(parcel: Parcel, parcelHelper: getFormattedDigitsFromQuery): FxNegotiatedQuoteThresholdModel? {
            val readInt = parcel.readInt()
            val model: FxNegotiatedQuoteThresholdModel?
            if (parcelHelper.read(readInt)) {
                // If this second check reports the int, a ParcelerRuntimeException with a decoded
                // message is thrown instead of returning the stored object.
                if (parcelHelper.ActivityViewModelLazyKt(readInt)) {
                    throw ParcelerRuntimeException(decode(169, '\u0000', 0).intern())
                }
                model = parcelHelper.write(readInt) as FxNegotiatedQuoteThresholdModel?
            } else {
                // A fresh identity is taken and the blank model is registered under it before any
                // field is read, so parcelHelper already holds it while the nested readers run.
                val identity = parcelHelper.read()
                // Relies on every property having a default; each default is then replaced through
                // the accessor.
                model = FxNegotiatedQuoteThresholdModel()
                parcelHelper.IconCompatParcelizer(identity, model)
                // These reads mirror write step by step; the first two strings use the same decode
                // arguments as the first two writes.
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(20, '\u0000', 169).intern(), parcel.readString())
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(20, '\u0000', 189).intern(), parcel.readString())
                val readInt2 = parcel.readInt()
                val hashMap: HashMap<String?, List<String?>?>?
                if (readInt2 < 0) {
                    hashMap = null
                } else {
                    // The capacity comes from drawRecording.RemoteActionCompatParcelizer applied
                    // to the entry count, and each entry is then read as key, list size and items.
                    hashMap = HashMap(drawRecording.RemoteActionCompatParcelizer(readInt2))
                    for (j in 0 until readInt2) {
                        val key = parcel.readString()
                        val readInt4 = parcel.readInt()
                        val arrayList2: ArrayList<String?>?
                        if (readInt4 < 0) {
                            arrayList2 = null
                        } else {
                            arrayList2 = ArrayList(readInt4)
                            for (k in 0 until readInt4) {
                                arrayList2.add(parcel.readString())
                            }
                        }
                        // Keys are not checked: a null key from the parcel is stored as null, and
                        // a repeated key keeps only its last list.
                        hashMap.put(key, arrayList2)
                    }
                }
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(21, '\u7acb', 209).intern(), hashMap)
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(18, '\u0000', 230).intern(), parcel.readString())
                val readInt5 = parcel.readInt()
                val hashMap2: HashMap<String?, FxNegotiatedQuoteMinMaxMessagesModel?>?
                if (readInt5 < 0) {
                    hashMap2 = null
                } else {
                    hashMap2 = HashMap(drawRecording.RemoteActionCompatParcelizer(readInt5))
                    for (l in 0 until readInt5) {
                        hashMap2.put(parcel.readString(), `FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable`.read(parcel, parcelHelper))
                    }
                }
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\u0000', 248).intern(), hashMap2)
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\u0000', 262).intern(), parcel.readString())
                val readInt3 = parcel.readInt()
                var arrayList: ArrayList<FxNegotiatedThresholdCcyPairMinAmountModel?>? = null
                // The list stays null when the size is negative; otherwise items come back in the
                // order they were written.
                if (readInt3 >= 0) {
                    arrayList = ArrayList(readInt3)
                    for (i in 0 until readInt3) {
                        arrayList.add(`FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable`.read(parcel, parcelHelper))
                    }
                }
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    FxNegotiatedQuoteThresholdModel::class.java, model, decode(14, '\uf6f0', 276).intern(), arrayList)
                // Also registers the filled model under the header int, the value that write got
                // from query.write, so parcelHelper can return it for that int.
                parcelHelper.IconCompatParcelizer(readInt, model)
            }
            return model
        }

        // Decodes an obfuscated string of the given length from cipherData, starting at offset.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The counter's ActivityViewModelLazyKt field is the index for both passes; inside the
            // loops only advance changes it, so each loop ends only if advance moves it forward.
            val counter = getCom()
            val values = LongArray(length)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                val index = counter.ActivityViewModelLazyKt
                // Reads cipherData at offset plus index, so offset + length must not exceed its
                // size, or an ArrayIndexOutOfBoundsException is thrown.
                val source = cipherData[counter.ActivityViewModelLazyKt + offset]
                val expanded = try {
                    // The Method is looked up once and cached in a shared map under a fixed int
                    // key; later calls reuse it.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        // With nameSeed 161, first is 161 and 7 = 1 and second is 0, so buildName
                        // gets size 0 and returns a one-byte name without indexing nameBytes.
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        method = owner.getMethod(buildName(first, second, second.toInt()), Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, which for Method.invoke is the
                    // exception raised inside the invoked method; otherwise rethrows e itself.
                    throw e.cause ?: e
                }
                val position = counter.ActivityViewModelLazyKt.toLong()
                // Combines the first result with the index, cipherKey and the key argument, giving
                // one long per output character.
                val mixed = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advance(counter)
            }
            // The second pass keeps the low 16 bits of each long as one char.
            val chars = CharArray(values.size)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                chars[counter.ActivityViewModelLazyKt] = values[counter.ActivityViewModelLazyKt].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Moves the decoding counter to the next position through a reflective call.
        private fun advance(counter: getCom) {
            // Cached in the same way as decode's methods, under its own key; the counter is passed
            // as both arguments.
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    method = owner.getMethod(buildName(first, second, second.toInt()), Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes.
        private fun buildName(first: Byte, second: Byte, size: Int): String {
            // value starts at 116 - 4 * first, length is size * 3 + 1 and position starts at 4 - 4
            // * second; for example, size 0 gives length 1, so the loop returns before reading
            // source.
            var value = 116 - first * 4
            val source = nameBytes
            val length = size * 3 + 1
            var position = 4 - second * 4
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += last
                position++
            }
            // Each byte is the running value. After one byte is stored, the source byte at
            // position is added, and the loop returns right after it fills index last.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor with high byte 0 turns each byte, read as unsigned,
                    // into a char from 0 to 255.
                    return java.lang.String(bytes, 0) as String
                }
                value += source[position]
                position++
            }
        }
    }
}
