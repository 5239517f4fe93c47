/*
 * Wraps a ConfirmTransactionWithSuccessConfirmation so it can travel through an Android Parcel,
 * writing a status enum by name and three strings and rebuilding the object from them on the way
 * back. writeToParcel and CREATOR each create a fresh getFormattedDigitsFromQuery context and pass
 * it to the static write and read, which use it to emit an int per object and then either the
 * fields or nothing more. The names used to pull values off the instance come from decodeString,
 * which runs each char through a reflectively resolved method keyed by writeKey. The companion
 * counters are shared by every instance and method, and their parity picks branches.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.ConfirmationType as ConfirmationStatus
import common.DecodeState
import common.ReflectionCache
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ConfirmTransactionWithSuccessConfirmation

/**
 * Holds the possibly null confirmation, which is passed unchanged to write when the wrapper is
 * parcelled.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ConfirmTransactionWithSuccessConfirmation$$Parcelable`(
    private val wrapped: ConfirmTransactionWithSuccessConfirmation?
) :
    Parcelable, LivenessChallengesDrawerFactory<ConfirmTransactionWithSuccessConfirmation?> {
    /**
     * Satisfies LivenessChallengesDrawerFactory by returning the wrapped value through
     * currentConfirmation; the counter step comes first, so the branch taken depends on every
     * earlier call that touched readKey.
     */
    override fun getParcel(): ConfirmTransactionWithSuccessConfirmation? {
        val counter = readKey + 53
        flag = counter % 128
        if (counter % 2 == 0) {
            currentConfirmation()
            throw NullPointerException()
        }
        return currentConfirmation()
    }

    /**
     * Returns the wrapped confirmation unchanged; both counter updates run before the branch, so
     * every call moves flag.
     */
    fun currentConfirmation(): ConfirmTransactionWithSuccessConfirmation? {
        val counter = readKey + 117
        flag = counter % 128
        val confirmation = wrapped
        val step = readKey + 83
        flag = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return confirmation
    }

    /**
     * The result depends only on readKey's parity after adding 73: with readKey 50, counter is 123
     * and 0 is returned.
     */
    override fun describeContents(): Int {
        val counter = readKey + 73
        flag = counter % 128
        return if (counter % 2 == 0) 1 else 0
    }

    /**
     * Delegates all field output to the static write with a new context, so identities are only
     * tracked within this single call; the counter step runs after the data is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            wrapped,
            parcel,
            flags,
            getFormattedDigitsFromQuery()
        )
        val counter = readKey + 7
        flag = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Passed as the second int argument to the per-char method in decodeString; initWriteKey
         * sets it during companion initialization.
         */
        private var writeKey = 0
        private val encodedBytes = byteArrayOf()
        private val mask = 143
        /**
         * stateBase and nextState are used only by decodeString, readKey and flag by the
         * Parcelable paths; every update stores a sum modulo 128, keeping them in 0..127.
         */
        private var nextState = 0
        private var stateBase = 1
        private var readKey = 0
        private var flag = 1

        /**
         * Runs before the CREATOR initializer and the later init block, because companion
         * initializers execute in source order, so writeKey is set before anything can decode.
         */
        init {
            initWriteKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ConfirmTransactionWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ConfirmTransactionWithSuccessConfirmation$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ConfirmTransactionWithSuccessConfirmation$$Parcelable` {
                    // Each unparcel uses a fresh context, matching writeToParcel, and the wrapper
                    // holds null if read returns null.
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ConfirmTransactionWithSuccessConfirmation$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))
                }

                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ConfirmTransactionWithSuccessConfirmation$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * With flag still 1, counter is 50, so readKey starts at 50 once the companion is ready.
         */
        init {
            val counter = flag + 49
            readKey = counter % 128
        }

        @JvmStatic
        fun write(
            confirmation: ConfirmTransactionWithSuccessConfirmation?, parcel: Parcel, flags: Int, context: getFormattedDigitsFromQuery
        ) {
            val counter = flag + 39
            readKey = counter % 128
            // -1 means the context has no entry for this confirmation yet, so the full field set
            // follows; any other value is an identity already assigned in this parcel operation,
            // and only that int is written.
            var identity = context.read(confirmation)
            if (identity == -1) {
                // This int is what read takes first; read uses it to decide whether fields follow.
                parcel.writeInt(context.write(confirmation))
                val statusField = arrayOfNulls<Any>(1)
                decodeString(true, 6, charArrayOf(), 17, 263, statusField)
                // Fetches the status from the instance through a helper given the class, the
                // instance and the decoded name, then casts it to the enum type.
                val status = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(ConfirmTransactionWithSuccessConfirmation::class.java, confirmation, (statusField[0] as String).intern()) as ConfirmationStatus?
                val statusName: String?
                if (status == null) {
                    val step = flag + 65
                    readKey = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    statusName = null
                } else {
                    statusName = status.name
                }
                // The enum is stored by name, with null for a missing status, which read turns
                // back with Enum.valueOf; the order status, then three strings, must match read
                // exactly.
                parcel.writeString(statusName)
                // Each remaining value is fetched the same way under its own decoded name and
                // written as a nullable string.
                val firstField = arrayOfNulls<Any>(1)
                decodeString(false, 9, charArrayOf(), 9, 266, firstField)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(ConfirmTransactionWithSuccessConfirmation::class.java, confirmation, (firstField[0] as String).intern()) as String?)
                val secondField = arrayOfNulls<Any>(1)
                decodeString(false, 10, charArrayOf(), 10, 263, secondField)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(ConfirmTransactionWithSuccessConfirmation::class.java, confirmation, (secondField[0] as String).intern()) as String?)
                val thirdField = arrayOfNulls<Any>(1)
                decodeString(true, 3, charArrayOf(), 9, 264, thirdField)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(ConfirmTransactionWithSuccessConfirmation::class.java, confirmation, (thirdField[0] as String).intern()) as String?)
            } else {
                val step = readKey + 47
                flag = step % 128
                if (step % 2 == 0) {
                    parcel.writeInt(identity)
                    throw NullPointerException()
                }
                parcel.writeInt(identity)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: getFormattedDigitsFromQuery): ConfirmTransactionWithSuccessConfirmation? {
            val counter = readKey + 33
            flag = counter % 128
            // The first int decides the path: an identity the context already reports returns that
            // object, or throws, instead of reading fields.
            var identity = parcel.readInt()
            if (counter % 2 == 0) {
                context.read(identity)
                throw NullPointerException()
            }
            var cached = context.read(identity)
            if (cached) {
                val step = readKey + 79
                flag = step % 128
                // When ActivityViewModelLazyKt reports true for the identity, a
                // ParcelerRuntimeException with a decoded message is thrown instead of returning.
                if (!context.ActivityViewModelLazyKt(identity)) {
                    return context.write(identity) as ConfirmTransactionWithSuccessConfirmation?
                }
                val message = arrayOfNulls<Any>(1)
                decodeString(false, 151, charArrayOf(), 169, 252, message)
                throw ParcelerRuntimeException((message[0] as String).intern())
            } else {
                // The slot from context.read() is taken before the fields are read, and both it
                // and the parcel's identity are bound to the new object by IconCompatParcelizer.
                val temp = context.read()
                // A null string stays null; a name that matches no ConfirmationStatus constant
                // makes Enum.valueOf throw IllegalArgumentException.
                val _status = parcel.readString()?.let { java.lang.Enum.valueOf(ConfirmationStatus::class.java, it) }
                val _firstText = parcel.readString()
                val _secondText = parcel.readString()
                val _thirdText = parcel.readString()
                // Constructor argument order mirrors the write order in write.
                val _i = ConfirmTransactionWithSuccessConfirmation(_status, _firstText, _secondText, _thirdText)
                context.IconCompatParcelizer(temp, _i)
                context.IconCompatParcelizer(identity, _i)
                return _i
            }
        }

        private fun initWriteKey() {
            writeKey = 661538744
        }

        // Builds a string from the byte table into result[0].
        private fun decodeText(indexSeed: Short, lengthSeed: Int, valueSeed: Short, result: Array<Any?>) {
            val cipherBytes = encodedBytes
            val cipherBytesLocal = result
            // Each byte after the first is the previous value minus the next table byte, starting
            // from a value derived from valueSeed; the buffer has lengthSeed * 3 + 1 slots and the
            // loop ends once the last slot is filled.
            var decodedBytesL = 122 - valueSeed * 4
            var position = 3 - indexSeed * 4
            val decodedBytes = ByteArray(lengthSeed * 3 + 1)
            var index = 0
            val length = decodedBytes.size - 1
            if (cipherBytes == null) {
                index = 0
                decodedBytesL = position + -length
            }
            while (true) {
                decodedBytes[index] = decodedBytesL.toByte()
                if (index == length) {
                    // java.lang.String(bytes, 0) is the hibyte constructor, so each byte becomes a
                    // char whose high byte is zero.
                    cipherBytesLocal[0] = java.lang.String(decodedBytes, 0).toString()
                    return
                }
                position++
                decodedBytesL += -cipherBytes!![position]
                index++
            }
        }

        // Advances the decode index through a reflectively resolved method.
        private fun advanceIndex(state: DecodeState) {
            try {
                // The method is looked up once and kept in ReflectionCache.methodCache under a
                // fixed key, then invoked statically with the state as both arguments; the decode
                // loops depend on it moving state.index forward, since nothing else in them
                // changes it.
                var method = ReflectionCache.methodCache[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Invocation failures arrive wrapped, so the cause is rethrown to surface the
                // underlying exception; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string into result[0].
        private fun decodeString(limitExpression: Boolean, shift: Int, encoded: CharArray, number: Int, mask: Int, result: Array<Any?>) {
            val arrayOfChars = DecodeState()
            var data = CharArray(number)
            arrayOfChars.index = 0
            val counter = stateBase + 67
            nextState = counter % 128
            // Each char is offset by mask, then replaced by the reflective method's result for
            // that char and writeKey; the method, whose name decodeText builds, is resolved once
            // and cached.
            while (arrayOfChars.index < number) {
                arrayOfChars.tmp = encoded[arrayOfChars.index]
                data[arrayOfChars.index] = (arrayOfChars.tmp.toInt() + mask).toChar()
                val position = arrayOfChars.index
                val current = data[position]
                val key = writeKey
                val decoded: Char
                try {
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(zero.toShort(), zero.toInt(), zero.toShort(), methodName)
                        method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    decoded = (method as Method).invoke(null, current.toInt(), key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                data[position] = decoded
                advanceIndex(arrayOfChars)
            }
            // A positive shift rotates the chars left: with number 4, shift 1 and data ABCD, the
            // copy's tail BCD moves to the front and A to the end, giving BCDA.
            if (shift > 0) {
                arrayOfChars.shift = shift
                val copy = CharArray(number)
                System.arraycopy(data, 0, copy, 0, number)
                System.arraycopy(copy, 0, data, number - arrayOfChars.shift, arrayOfChars.shift)
                System.arraycopy(copy, arrayOfChars.shift, data, 0, number - arrayOfChars.shift)
            }
            // When limitExpression is set, the even-step branch reverses the buffer, so BCDA would
            // become ADCB; the start index and per-step branch come from stateBase parity.
            if (limitExpression) {
                val start = stateBase + 97
                nextState = start % 128
                val reversed = CharArray(number)
                arrayOfChars.index = if (start % 2 != 0) 1 else 0
                while (arrayOfChars.index < number) {
                    val step = stateBase + 29
                    nextState = step % 128
                    if (step % 2 != 0) {
                        reversed[arrayOfChars.index] = data[number shr arrayOfChars.index / 1]
                    } else {
                        reversed[arrayOfChars.index] = data[number - arrayOfChars.index - 1]
                    }
                    advanceIndex(arrayOfChars)
                }
                data = reversed
            }
            val newString = String(data)
            val step = stateBase + 111
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The text comes back through result[0] rather than a return value, so callers pass a
            // one-element array and read it afterwards.
            result[0] = newString
        }
    }
}
