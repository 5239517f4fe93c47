/*
 * Carries a VignetteReissueCarrierModel through an Android Parcel by writing and reading its
 * fields in one fixed order. On the write side, each field is fetched by a name decoded at run
 * time (decodeString or decodePairString) and passed to the helper's RemoteActionCompatParcelizer
 * call; on the read side, the model is rebuilt through its constructor. An identity map passed to
 * both sides lets an object seen before be sent as a bare int reference, and lets read hand back
 * the same instance. The companion's key fields are set by initKeys during class initialisation
 * and feed the two decoders, while the counter fields are shared static state that most methods
 * update.
 */
package ro.fenbeto.feature_vignette.model

import android.os.Parcel
import android.os.Parcelable
import common.CarrierModelType
import common.MethodCache
import common.PairDecoderState
import common.StringDecoderState
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException

/**
 * Holds a possibly null model that is written to a parcel by writeToParcel and exposed again
 * through getModel and the getParcel override of LivenessChallengesDrawerFactory; CREATOR and the
 * static read and write do the actual field work, so an instance is only a holder.
 */
class `VignetteReissueCarrierModel$$Parcelable`(private var vignetteReissueCarrierModel: VignetteReissueCarrierModel?) : Parcelable, LivenessChallengesDrawerFactory<VignetteReissueCarrierModel> {

    companion object {
        /**
         * This key and the six below stay zero until initKeys runs in the companion init; the
         * decoders read them on every character or round, so decoding before initialisation would
         * use the wrong keys.
         */
        private var secondRoundMixKey: Char = '\u0000'

        private var firstRoundMixKey: Char = '\u0000'

        private var streamKeyInt: Int = 0

        private var streamKeyLong: Long = 0

        private var secondRoundKey: Char = '\u0000'

        private var firstRoundKey: Char = '\u0000'

        private var streamKeyChar: Char = '\u0000'

        /**
         * Byte table that decodeBytes walks when a byte count above zero asks for more than one
         * output byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private val methodNameSeed: Int = 46

        // Counters driving the string decoders' control flow
        private var decodeCounterA: Int = 0

        private var decodeCounterB: Int = 1

        // Counters driving the opaque branches of the parcel methods
        private var flowCounterA: Int = 0

        private var flowCounterB: Int = 1

        /**
         * Runs before CREATOR is built, so the keys are in place before any parcel can be read or
         * written.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`VignetteReissueCarrierModel$$Parcelable`> = object :
            Parcelable.Creator<`VignetteReissueCarrierModel$$Parcelable`> {
            // A fresh identity map per call means references are resolved only among objects
            // inside this one parcel.
            override fun createFromParcel(parcel: Parcel): `VignetteReissueCarrierModel$$Parcelable` {
                return `VignetteReissueCarrierModel$$Parcelable`(
                    read(
                        parcel,
                        getFormattedDigitsFromQuery()
                    )
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(i: Int): Array<`VignetteReissueCarrierModel$$Parcelable`?> {
                return arrayOfNulls<`VignetteReissueCarrierModel$$Parcelable`>(i)
            }
        }

        init {
            val counter = flowCounterA + 65
            flowCounterB = counter % 128
            if (counter % 2 == 0) {
            }
        }

        /**
         * Writes an int identity followed by the model's fields; the field order here must match
         * read exactly, or later fields are read from the wrong positions.
         */
        @JvmStatic
        fun write(model: VignetteReissueCarrierModel?, parcel: Parcel, i: Int, identityMap: getFormattedDigitsFromQuery) {
            // A result of -1 marks a model not yet written to this parcel; any other value is the
            // id given to it earlier.
            val identity = identityMap.read(model)
            if (identity != -1) {
                // A model already written is sent only as its id, and read resolves that id back
                // to the first instance.
                parcel.writeInt(identity)
                val counter = flowCounterA + 93
                flowCounterB = counter % 128
                if (counter % 2 == 0) {
                    32 / 0
                }
                return
            }
            // Registers the model and writes its new id before the fields, so a model reached
            // again inside its own fields would be written as a reference.
            parcel.writeInt(identityMap.write(model))
            // One-slot output array reused for every decoded field name; each name is interned
            // before the reflective lookup.
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), fieldName)
            // The enum field is written by its constant name, or as a null string when absent;
            // read rebuilds it with enumValueOf, so the name must still match a constant.
            val type = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as CarrierModelType?
            val typeName: String?
            if (type == null) {
                typeName = null
                val counter = flowCounterA + 57
                flowCounterB = counter % 128
                if (counter % 2 == 0) {
                }
            } else {
                typeName = type.name
            }
            parcel.writeString(typeName)
            decodePairString(charArrayOf(), 14, fieldName)
            // Order of values written from here on: a serializable, a string, an int, a string, a
            // serializable, an int, six strings, the optional int and a final string.
            parcel.writeSerializable(
                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as Serializable?
            )
            decodeString(charArrayOf(), -972502036, charArrayOf(), '\u4797', charArrayOf(), fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            decodePairString(charArrayOf(), 8, fieldName)
            // The cast to Int needs the fetched value to be non-null; a null field makes this cast
            // throw before anything is written.
            parcel.writeInt(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as Int)
            decodeString(charArrayOf(), 1915317024, charArrayOf(), '\u7b09', charArrayOf(), fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            decodeString(charArrayOf(), 3236362, charArrayOf(), '\u0000', charArrayOf(), fieldName)
            parcel.writeSerializable(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as Serializable?)
            decodePairString(charArrayOf(), 17, fieldName)
            parcel.writeInt(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as Int)
            decodePairString(charArrayOf(), 19, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            decodePairString(charArrayOf(), 20, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            decodePairString(charArrayOf(), 14, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            decodePairString(charArrayOf(), 18, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            decodeString(charArrayOf(), -976893544, charArrayOf(), '\u0000', charArrayOf(), fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            decodeString(charArrayOf(), 0, charArrayOf(), '\uda6f', charArrayOf(), fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            // Nullable int written as a marker and then the value: 1 followed by the int when
            // present, or -1 alone when null; read takes the value only when the marker is zero or
            // more.
            decodeString(charArrayOf(), -1104292035, charArrayOf(), '\u0000', charArrayOf(), fieldName)
            if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) != null) {
                parcel.writeInt(1)
                // Decodes the same field name again with the same arguments before fetching the
                // value a second time.
                decodeString(charArrayOf(), -1104292035, charArrayOf(), '\u0000', charArrayOf(), fieldName)
                parcel.writeInt(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as Int)
            } else {
                parcel.writeInt(-1)
            }
            // Last field; read expects exactly this one string after the optional int.
            decodePairString(charArrayOf(), 13, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(VignetteReissueCarrierModel::class.java, model, (fieldName[0] as String).intern()) as String?)
            val counter = flowCounterB + 81
            flowCounterA = counter % 128
            if (counter % 2 != 0) {
            }
        }

        // Decodes a string stored as enciphered character pairs
        private fun decodePairString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val state = PairDecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Each step works on two characters at state.index; a reflected call then moves the
            // state on to the next pair.
            while (state.index < encoded.size) {
                val counter = decodeCounterB + 103
                decodeCounterA = counter % 128
                var sum: Int
                var round: Int
                // Which branch runs depends on the parity of the shared counter, so the same input
                // can take either path.
                if (counter % 2 != 0) {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 0]
                    sum = 58224
                    round = 1
                } else {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    sum = 58224
                    round = 0
                }
                try {
                    // Each round updates the second character from the first, then the first from
                    // the new second, and lowers the running sum by 40503 from its start of 58224.
                    while (round < 16) {
                        val second = pair[1]
                        // Mixes the first character with the sum and a shifted copy of itself; the
                        // mix key is combined with a fixed long constant and cut to one char
                        // before use.
                        val mixedFirst = (pair[0].code + sum) xor ((pair[0].code shl 4) + (firstRoundMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shiftedFirst = pair[0].code ushr 5
                        val firstKey = firstRoundKey
                        // The reflected round method is looked up once by its int key and cached,
                        // so later rounds and later calls skip the reflection lookup; both
                        // half-rounds share this key.
                        var firstRoundMethod = MethodCache.methods.get(1430812162)
                        if (firstRoundMethod == null) {
                            firstRoundMethod = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, firstRoundMethod)
                        }
                        pair[1] = (firstRoundMethod as Method).invoke(null, second.code, mixedFirst, shiftedFirst, firstKey.code) as Char
                        val first = pair[0]
                        val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) + (secondRoundMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shiftedSecond = pair[1].code ushr 5
                        val secondKey = secondRoundKey
                        var secondRoundMethod = MethodCache.methods.get(1430812162)
                        if (secondRoundMethod == null) {
                            secondRoundMethod = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, secondRoundMethod)
                        }
                        pair[0] = (secondRoundMethod as Method).invoke(null, first.code, mixedSecond, shiftedSecond, secondKey.code) as Char
                        sum -= 40503
                        round++
                        val roundCounter = decodeCounterA + 47
                        decodeCounterB = roundCounter % 128
                        if (roundCounter % 2 == 0) {
                        }
                    }
                    // Stores the pair at the same positions it came from, so the output keeps the
                    // input's order.
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    var advanceMethod = MethodCache.methods.get(-1313859182)
                    if (advanceMethod == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero.toInt(), methodName)
                        advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown when present,
                    // letting callers see the original exception rather than the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length characters are kept; a length larger than the decoded array
            // makes the String constructor throw.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Reads one model, or a reference to one already read from this parcel, in the same order
         * write produced.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: getFormattedDigitsFromQuery): VignetteReissueCarrierModel? {
            val identity = parcel.readInt()
            val model: VignetteReissueCarrierModel?
            if (!identityMap.read(identity)) {
                // A slot is reserved before the fields are read, and it is bound to the finished
                // model below along with the id.
                val reservation = identityMap.read()
                val typeName = parcel.readString()
                var optionalNumber: Int? = null
                // enumValueOf throws IllegalArgumentException when the written name matches no
                // constant of CarrierModelType.
                val type = if (typeName == null) null else enumValueOf<CarrierModelType>(typeName)
                val firstDecimal = parcel.readSerializable() as BigDecimal?
                val firstText = parcel.readString()
                val firstNumber = parcel.readInt()
                val secondText = parcel.readString()
                val secondDecimal = parcel.readSerializable() as BigDecimal?
                val secondNumber = parcel.readInt()
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                val fifthText = parcel.readString()
                val sixthText = parcel.readString()
                val seventhText = parcel.readString()
                val eighthText = parcel.readString()
                // Reads the marker written by write: 1 means an int follows, -1 leaves
                // optionalNumber null.
                if (parcel.readInt() >= 0) {
                    val counter = flowCounterB + 51
                    flowCounterA = counter % 128
                    if (counter % 2 != 0) {
                    }
                    optionalNumber = parcel.readInt()
                }
                val ninthText = parcel.readString()
                // sixthText and seventhText must be non-null here, because the !! throws a
                // NullPointerException if either was written as null.
                model = VignetteReissueCarrierModel(
                    type, firstDecimal, firstText, firstNumber, secondText, secondDecimal, secondNumber, thirdText,
                    fourthText, fifthText, sixthText!!, seventhText!!, eighthText, optionalNumber, ninthText
                )
                // Binding both the reserved slot and the id lets any later reference to either
                // resolve to this same instance.
                identityMap.IconCompatParcelizer(reservation, model)
                identityMap.IconCompatParcelizer(identity, model)
            } else {
                // When the helper reports this id in a state it rejects, reading stops with a
                // ParcelerRuntimeException carrying a decoded message.
                if (identityMap.ActivityViewModelLazyKt(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), -1421189788, charArrayOf(), '\u1985', charArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                val counter = flowCounterA + 61
                flowCounterB = counter % 128
                if (counter % 2 == 0) {
                }
                // A known id returns the instance stored earlier, so shared references come back
                // as one object rather than as copies.
                model = identityMap.write(identity) as VignetteReissueCarrierModel?
                val trapCounter = flowCounterA + 121
                flowCounterB = trapCounter % 128
                if (trapCounter % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
            return model
        }

        // Decodes a string with a key that is updated per character
        private fun decodeString(table: CharArray, tableShift: Int, encoded: CharArray, keyMask: Char, key: CharArray, out: Array<Any?>) {
            val state = StringDecoderState()
            // Works on copies, so the caller's key and table arrays are left as they were.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // Needs a key of at least one char and a table of at least three, since indexes 0 and
            // 2 are changed before the loop.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            val startCounter = decodeCounterA + 13
            decodeCounterB = startCounter % 128
            while (state.index < length) {
                val loopCounter = decodeCounterA + 99
                decodeCounterB = loopCounter % 128
                try {
                    var firstIndexMethod = MethodCache.methods.get(-818761910)
                    if (firstIndexMethod == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero.toInt() or 6, methodName)
                        firstIndexMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, firstIndexMethod)
                    }
                    // Two indexes for this step come from reflected calls on the state; both
                    // reflected methods are cached after their first lookup.
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int
                    var secondIndexMethod = MethodCache.methods.get(-1356573093)
                    if (secondIndexMethod == null) {
                        secondIndexMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, secondIndexMethod)
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int
                    // The key is read at state.index modulo 4, so a key shorter than four chars
                    // fails once that index passes its end.
                    val scaledKey = keyCopy[state.index % 4].code * 32718
                    val firstTableChar = tableCopy[firstIndex]
                    var mixMethod = MethodCache.methods.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, scaledKey, firstTableChar.code)
                    val scaledSecondKey = keyCopy[secondIndex].code * 32718
                    val secondTableChar = tableCopy[firstIndex]
                    var charMethod = MethodCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero.toInt() or 7, methodName)
                        charMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, charMethod)
                    }
                    // The mixed char replaces a table entry, and the state's current char replaces
                    // a key entry, so the key used for one character depends on every character
                    // decoded before it.
                    val mixedChar = (charMethod as Method).invoke(null, scaledSecondKey, secondTableChar.code) as Char
                    tableCopy[secondIndex] = mixedChar
                    keyCopy[secondIndex] = state.current
                    // The three stream keys are each combined with the same long constant; the int
                    // and char keys are cut to their widths before the XOR, and the result is cut
                    // to one char.
                    decoded[state.index] = ((encoded[state.index].code xor keyCopy[secondIndex].code).toLong()
                            xor (streamKeyLong xor 0x7e2d2a1262c5630aL)
                            xor (streamKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (streamKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Assigns fixed values to all seven key fields; calling it again only sets them to the
         * same values.
         */
        @JvmStatic
        internal fun initKeys() {
            streamKeyLong = 9091969481185780490L
            streamKeyInt = 1657103114
            streamKeyChar = '\ufc7c'
            secondRoundMixKey = '\u775e'
            secondRoundKey = '\u3a78'
            firstRoundMixKey = '\u608a'
            firstRoundKey = '\udc65'
        }

        // Builds a reflected method name from the byte table
        private fun decodeBytes(count: Byte, offset: Int, base: Int, out: Array<Any?>) {
            var index = 4 - offset * 2
            val source: ByteArray? = methodNameBytes
            var value = base * 7 + 72
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            // When count is 0, the size is 1 and last is 0, so the loop stores a single byte and
            // returns before the table is indexed.
            val last = size - 1
            var position: Int
            // With no table, the start value and index are moved instead; only this branch changes
            // them before the loop.
            if (source == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor with 0 maps each byte to a char from 0 to 255, so
                    // negative bytes become chars above 127 rather than being treated as UTF-8.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val step = source!![index]
                position++
                value += -step
                index++
            }
        }
    }

    /**
     * Returns the model this wrapper was built with, which may be null when a null model was
     * wrapped or read.
     */
    fun getModel(): VignetteReissueCarrierModel? {
        val counter = flowCounterA + 99
        flowCounterB = counter % 128
        val model = this.vignetteReissueCarrierModel
        val trapCounter = flowCounterB + 65
        flowCounterA = trapCounter % 128
        if (trapCounter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return model
    }

    /**
     * Interface method of LivenessChallengesDrawerFactory; it gives the same instance that
     * getModel returns.
     */
    override fun getParcel(): VignetteReissueCarrierModel? {
        val counter = flowCounterB + 111
        flowCounterA = counter % 128
        val model = getModel()
        val trapCounter = flowCounterB + 25
        flowCounterA = trapCounter % 128
        if (trapCounter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return model
    }

    /**
     * Always 0, because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        val counter = flowCounterA + 55
        flowCounterB = counter % 128
        if (counter % 2 == 0) {
        }
        val secondCounter = flowCounterA + 115
        flowCounterB = secondCounter % 128
        if (secondCounter % 2 == 0) {
        }
        return 0
    }

    /**
     * Each call starts a new identity map, so ids restart for every top-level write and match what
     * createFromParcel expects when it reads with a new map.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(
            this.vignetteReissueCarrierModel,
            parcel,
            i,
            getFormattedDigitsFromQuery()
        )
        val counter = flowCounterA + 57
        flowCounterB = counter % 128
        if (counter % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }
}
