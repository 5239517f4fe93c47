/*
 * Flattens a nullable FxExchangeDetailsModel into an Android Parcel and rebuilds it from one. The
 * static write and read are mirror images: write emits an identity key and then, for a model not
 * yet seen in this pass, two parcelables, five strings, two booleans as ints and the digest enum
 * name, and read consumes exactly that sequence. Field values are fetched by name through
 * RemoteActionCompatParcelizer, with each name produced at write time by decodeWithKey or
 * decodeString, which call their helpers reflectively and cache the resolved methods. Any change
 * to the field order must be made in write and read together, or every later value is read from
 * the wrong slot.
 */
package ro.fenbeto.fx.model

import android.os.Parcel
import android.os.Parcelable
import common.DecodeState
import common.DecodeWithKeyState
import common.FxDigestType
import common.FxParty
import common.ReflectionCache
import java.lang.reflect.Method
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one possibly-null model for Parcelable transport; all serialization logic lives in the
 * companion, and the counters there are shared by every instance of this class.
 */
class `FxExchangeDetailsModel$$Parcelable`(private val model: FxExchangeDetailsModel?) : Parcelable, LivenessChallengesDrawerFactory {
    /**
     * Returns exactly the model passed to the constructor; the counter updates around it do not
     * change what is returned.
     */
    fun getParcelModel(): FxExchangeDetailsModel? {
        stateA = (stateB + 99) % 128
        val current = model
        stateA = (stateB + 69) % 128
        return current
    }

    /**
     * Delegates to getParcelModel, so both accessors return the same object.
     */
    override fun getParcel(): Any? {
        stateB = (stateA + 61) % 128
        val current = getParcelModel()
        stateB = (stateA + 51) % 128
        return current
    }

    /**
     * A new getFormattedDigitsFromQuery is created for each call, so repeated references to the
     * same model are collapsed into keys only within this one write, not across separate parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(model, parcel, flags, getFormattedDigitsFromQuery())
        val tick = stateB + 27
        stateA = tick % 128
        if (tick % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Always returns 0 when it returns.
     */
    override fun describeContents(): Int {
        stateA = (stateB + 109) % 128
        val tick = stateA + 115
        stateB = tick % 128
        if (tick % 2 == 0) {
            val trap = 12 / 0
        }
        return 0
    }

    companion object {

        /**
         * These four start at zero and receive their real values in initKeys; they are declared
         * above the init block so their zero initializers run first and are not applied again
         * afterwards, which would wipe the keys. keyA feeds decodeString and keyB, keyC and keyD
         * feed decodeWithKey.
         */
        private var keyA: Long = 0
        private var keyB: Long = 0
        private var keyC: Int = 0
        private var keyD: Char = '\u0000'

        /**
         * Only decodeBytes reads this array, and only when it is asked for more than one byte; a
         * segment of 0 never indexes it.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val segmentSize = 33
        /**
         * phaseA and phaseB are updated inside the decode loops, stateA and stateB in the other
         * methods; the modulo keeps each value in 0..127.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Companion initializers run in source order, so the keys are set before CREATOR exists
         * and before any read or write can use them.
         */
        init {
            initKeys()
        }

        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`FxExchangeDetailsModel$$Parcelable`> = object : Parcelable.Creator<`FxExchangeDetailsModel$$Parcelable`> {

            // Each parcel is read with its own new identity map; if read returns null the wrapper
            // simply holds null.
            override fun createFromParcel(parcel: Parcel): `FxExchangeDetailsModel$$Parcelable` {
                return `FxExchangeDetailsModel$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<`FxExchangeDetailsModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        init {
            stateA = (stateB + 69) % 128
        }

        /**
         * Called once from the companion init; the decode methods depend on these values being in
         * place.
         */
        private fun initKeys() {
            keyA = -2228121785267550491L
            keyB = 9091969481185780490L
            keyC = 368433602
            keyD = '\u630a'
        }

        // Decodes an obfuscated string, resolving its helper methods reflectively.
        private fun decodeWithKey(segment: Int, mixTable: CharArray, input: CharArray, deltaKey: Char, key: CharArray, result: Array<Any?>) {
            // The state object carries the running index and a mixed character and is passed to
            // each reflective helper, so those helpers can see and alter the loop position.
            val state = DecodeWithKeyState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(mixTable.size)
            // Working copies keep the caller's key and table arrays unchanged by the mixing below.
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(mixTable, 0, tableCopy, 0, tableCopy.size)
            // Only the first key character is altered by deltaKey, and tableCopy[2] is shifted by
            // the low 16 bits of segment, since Int.toChar keeps only those bits.
            keyCopy[0] = (keyCopy[0].code xor deltaKey.code).toChar()
            tableCopy[2] = (tableCopy[2].code + segment.toChar().code).toChar()
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            // One output character is produced per input character, so the result string has the
            // same length as input.
            while (state.index < length) {
                phaseB = (phaseA + 101) % 128
                val tableIndex = try {
                    val args = arrayOf<Any?>(state)
                    // The resolved Method is cached under a fixed integer key, so the class load
                    // and lookup happen only on the first iteration and every later iteration
                    // reuses it.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, methodName)
                        method = helperClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception instead of
                    // the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Char codes reach at most 65535, and 65535 * 32718 = 2,144,174,130, which is
                // still below Int.MAX_VALUE, so this product never overflows.
                val mixed = keyCopy[state.index % 4].code * 32718
                // tableIndex comes from the helper and must lie inside tableCopy, otherwise this
                // throws ArrayIndexOutOfBoundsException.
                val tableChar = tableCopy[tableIndex]
                try {
                    val args = arrayOf<Any?>(state, mixed, tableChar.code)
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val product = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val mixedChar = try {
                    val args = arrayOf<Any?>(product, nextTableChar.code)
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, methodName)
                        method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both working arrays are updated at keyIndex, so later iterations mix with the
                // changed values; keyCopy takes state.mixedChar from the shared state object that
                // the helpers received.
                tableCopy[keyIndex] = mixedChar
                keyCopy[keyIndex] = state.mixedChar
                // Each output character is the input character XORed with the current key
                // character and with terms derived from keyB, keyC and keyD, then truncated to 16
                // bits by the final toChar.
                decoded[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (keyB xor 0x7e2d2a1262c5630aL)
                        xor (keyC.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyD.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                phaseB = (phaseA + 97) % 128
            }
            // The string is returned through result[0] because the function itself returns Unit.
            result[0] = String(decoded)
        }

        private fun decodeBytes(segment: Short, shift: Short, arrayIndex: Int, result: Array<Any?>) {
            // The read position starts at 4 - arrayIndex * 3 (4 for arrayIndex 0), and the first
            // output byte is 121 - shift * 7.
            var resultIndex: Int = 4 - arrayIndex * 3
            var delta: Int = 121 - (shift * 7)
            // segment * 4 + 1 bytes are produced; with segment 0 that is a single byte, so max is
            // 0 and the loop returns on its first pass without touching encodedBytes.
            val segmentSize: Int = 1 + (segment * 4)
            val bytes: ByteArray = encodedBytes
            val resultBytes = ByteArray(segmentSize)
            var i = 0
            val max = segmentSize - 1
            if (bytes == null) {
                delta = resultIndex + -delta
                resultIndex++
            }
            while (true) {
                // toByte keeps the low 8 bits of delta; each later byte is the previous delta
                // minus the next source byte.
                resultBytes[i] = delta.toByte()
                if (i == max) {
                    // ISO-8859-1 maps every byte to exactly one character 0..255, so the string
                    // length always equals segmentSize.
                    result[0] = String(resultBytes, Charsets.ISO_8859_1)
                    return
                }
                val current = bytes[resultIndex]
                i++
                delta += -current
                resultIndex++
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: getFormattedDigitsFromQuery): FxExchangeDetailsModel? {
            var digest: FxDigestType? = null
            var secondFlag = false
            // The leading int is the identity key written by write.
            val readInt = parcel.readInt()
            // A known key means a back-reference: the call below decides whether that is an error,
            // reported as ParcelerRuntimeException, or whether the instance already stored under
            // the key is returned.
            if (identityMap.read(readInt)) {
                if (identityMap.ActivityViewModelLazyKt(readInt)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 36713, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                stateA = (stateB + 109) % 128
                return identityMap.write(readInt) as FxExchangeDetailsModel?
            }
            // A slot is reserved in the map before the fields are read, and the finished model is
            // stored into it at the end.
            val nextIndex: Int = identityMap.read()
            val firstParty = parcel.readParcelable<Parcelable>(`FxExchangeDetailsModel$$Parcelable`::class.java.classLoader) as FxParty?
            val secondParty = parcel.readParcelable<Parcelable>(`FxExchangeDetailsModel$$Parcelable`::class.java.classLoader) as FxParty?
            val firstText = parcel.readString()
            val secondText = parcel.readString()
            val thirdText = parcel.readString()
            val fourthText = parcel.readString()
            val fifthText = parcel.readString()
            // Booleans arrive as ints, and only the value 1 counts as true, matching write's 1 or
            // 0.
            val firstFlag = parcel.readInt() == 1
            if (parcel.readInt() == 1) {
                stateB = (stateA + 83) % 128
                secondFlag = true
            }
            // A null name leaves digest null; an unknown name makes FxDigestType.valueOf throw
            // IllegalArgumentException.
            val digestName: String? = parcel.readString()
            if (digestName == null) {
                val tick = stateA + 1
                stateB = tick % 128
                if (tick % 2 == 0) {
                    val trap = 42 / 0
                }
            } else {
                digest = FxDigestType.valueOf(digestName)
            }
            // Constructor argument order matches the read order above, which in turn matches the
            // write order.
            val model = FxExchangeDetailsModel(
                firstParty,
                secondParty,
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                firstFlag,
                secondFlag,
                digest
            )
            // The model is registered under both the reserved slot and the key read from the
            // parcel, so later back-references to either resolve to this instance.
            identityMap.IconCompatParcelizer(nextIndex, model)
            identityMap.IconCompatParcelizer(readInt, model)
            return model
        }

        // Decodes an obfuscated string from the given seed, resolving its helper methods reflectively.
        private fun decodeString(chars: CharArray, seed: Int, result: Array<Any?>) {
            // The seed becomes the initial state.key, which the reflective helper reads together
            // with each character.
            val state = DecodeState()
            state.key = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop changes state.index directly, so it only ends if the helper
            // called below advances it.
            while (state.index < chars.size) {
                phaseA = (phaseB + 39) % 128
                val position = state.index
                val current = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The helper's 64-bit value is XORed with keyA after keyA is itself XORed with a
                // fixed constant.
                decoded[position] = value xor (keyA xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    // This helper receives the same state object twice; the outer loop relies on
                    // it to move state.index forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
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

            // The second pass truncates each long to its low 16 bits to form a character, and
            // again depends on the helper to advance the index.
            val decodedChars = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                decodedChars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                phaseA = (phaseB + 61) % 128
            }

            // The decoded text is handed back through result[0].
            result[0] = String(decodedChars)
        }

        @JvmStatic
        fun write(model: FxExchangeDetailsModel?, parcel: Parcel, flags: Int, identityMap: getFormattedDigitsFromQuery) {
            val tick = stateB + 39
            stateA = tick % 128
            // A result of -1 means the model has not been written yet in this pass; any other
            // value is emitted alone as a back-reference.
            val key = identityMap.read(model)
            if (tick % 2 != 0) {
                val trap = 74 / 0
            }
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The new key is written before the fields, so read sees it first and can reserve its
            // slot before reading them.
            parcel.writeInt(identityMap.write(model))

            var fieldName = arrayOfNulls<Any>(1)
            // Each field name is produced just before its value is fetched, and intern makes equal
            // names share one String instance.
            decodeWithKey(-84633715, charArrayOf(), charArrayOf(), '\uc633', charArrayOf(), fieldName)
            parcel.writeParcelable(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as Parcelable?, flags)

            fieldName = arrayOfNulls(1)
            decodeWithKey(0, charArrayOf(), charArrayOf(), '\udd02', charArrayOf(), fieldName)
            parcel.writeParcelable(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as Parcelable?, flags)

            fieldName = arrayOfNulls(1)
            decodeString(charArrayOf(), 21179, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as String?)

            fieldName = arrayOfNulls(1)
            decodeWithKey(0, charArrayOf(), charArrayOf(), '\u0000', charArrayOf(), fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as String?)

            fieldName = arrayOfNulls(1)
            decodeString(charArrayOf(), 57503, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as String?)

            fieldName = arrayOfNulls(1)
            decodeString(charArrayOf(), 34483, fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as String?)

            fieldName = arrayOfNulls(1)
            decodeWithKey(0, charArrayOf(), charArrayOf(), '\u0000', charArrayOf(), fieldName)
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as String?)

            fieldName = arrayOfNulls(1)
            decodeString(charArrayOf(), 4397, fieldName)
            // Both booleans are written as 1 or 0 so that read's comparison with 1 restores them.
            parcel.writeInt(if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                    model, (fieldName[0] as String).intern()) as Boolean) 1 else 0)

            fieldName = arrayOfNulls(1)
            decodeWithKey(0, charArrayOf(), charArrayOf(), '\u639e', charArrayOf(), fieldName)
            parcel.writeInt(if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                    model, (fieldName[0] as String).intern()) as Boolean) 1 else 0)

            fieldName = arrayOfNulls(1)
            decodeWithKey(0, charArrayOf(), charArrayOf(), '\ud589', charArrayOf(), fieldName)
            // The digest is sent as its enum constant name, or null; read turns it back with
            // valueOf, so a name that no longer exists there fails on read.
            val digest = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(FxExchangeDetailsModel::class.java,
                model, (fieldName[0] as String).intern()) as FxDigestType?
            val digestName: String?
            if (digest != null) {
                digestName = digest.name
                stateB = (stateA + 75) % 128
            } else {
                digestName = null
            }
            // The digest is the last value, matching the last string read in read.
            parcel.writeString(digestName)
        }
    }
}
