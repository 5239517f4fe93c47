/*
 * Wraps a ChangeCardLimitWithSuccessConfirmation so it can travel through an Android Parcel, with
 * writeToParcel handing off to write and CREATOR.createFromParcel handing off to read. Both
 * directions carry an identity helper: write records each instance and emits its index, so a
 * repeated instance is written as one int, and read maps indices back to instances. The four
 * values go out and come back in a fixed order: a CardLimitType written by enum name, then three
 * strings. Key strings come from decrypt, which takes its seeds from the companion's static state
 * and calls methods resolved reflectively through RuntimeLoader, cached in its methodCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import shared.ConfirmationType as CardLimitType
import shared.DecryptState
import shared.RuntimeLoader

/**
 * Holds one confirmation, which may be null, and exposes it through getParcel for callers of the
 * LivenessChallengesDrawerFactory interface.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ChangeCardLimitWithSuccessConfirmation$$Parcelable`(

    private val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation?


) : Parcelable, LivenessChallengesDrawerFactory<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation?> {

    override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation? = confirmation

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * A new getFormattedDigitsFromQuery is passed for each call, and createFromParcel does the
     * same, so indices written here are only meaningful to the read that consumes this parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(confirmation, dest, flags, getFormattedDigitsFromQuery())

    companion object {

        // Every table entry and seed in decrypt is XORed with this key before use.
        private const val XOR_KEY = 0x264559edf55e2f5eL

        // Its size is passed as the start value by beginMethod, and buildMethodName only indexes
        // it when asked for a name longer than one character.
        private val nameSeed: ByteArray = byteArrayOf()

        private var indexSeed: Int = 0
        private var lengthSeed: Int = 0
        private var stateSeed: Int = 0
        private var cipherBytes: ByteArray? = null
        private var cipherShorts: ShortArray? = null

        // Runs once, from the companion's init block, so the seeds hold these values before any
        // decrypt call.
        private fun initDecryptionTable() {
            indexSeed = -211056033
            lengthSeed = 1872600903
            stateSeed = 742040120
            cipherBytes = byteArrayOf()
        }

        // This block sits above CREATOR, so the seeds are set before CREATOR is initialized.
        init {
            initDecryptionTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ChangeCardLimitWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ChangeCardLimitWithSuccessConfirmation$$Parcelable`> {

                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ChangeCardLimitWithSuccessConfirmation$$Parcelable` =
                    `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ChangeCardLimitWithSuccessConfirmation$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))

                // Each slot starts null, as Parcelable.Creator expects.
                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ChangeCardLimitWithSuccessConfirmation$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation?, parcel: Parcel, flags: Int, identity: getFormattedDigitsFromQuery) {

            // A result other than -1 means this instance was already written into the same parcel,
            // so only its index is emitted and its fields are not repeated.
            val existing = identity.read(confirmation)
            if (existing != -1) { // already visited
                parcel.writeInt(existing)
            } else {
                // The index is registered and written before the fields, so read sees the same
                // index ahead of the field values.
                val index = identity.write(confirmation)
                parcel.writeInt(index)

                // The enum is written as its name, or as null when either the lookup or the value
                // is null; read restores it with CardLimitType.valueOf, so renaming a constant
                // breaks parcels already written.
                parcel.writeString((drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation::class.java,
                    confirmation, decrypt(647721725, 0, -104178777, 0, 1698451448).intern()) as CardLimitType?)?.name)
                // The three string writes must stay in the same order as the three readString
                // calls in read.
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation::class.java,
                    confirmation, decrypt(647721728, 0, -104178761, 0, 1698451440).intern()) as String?)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation::class.java,
                    confirmation, decrypt(647721741, 0, -104178753, 0, 1698451441).intern()) as String?)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation::class.java,
                    confirmation, decrypt(647721742, 0, -104178744, 0, 1698451440).intern()) as String?)


            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: getFormattedDigitsFromQuery): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation? {
            // The leading int is the index that write emitted for this instance.
            val itemId = parcel.readInt()
            return when {

                // An index the helper does not yet know means the full field data follows, so the
                // object is built from the next four values.
                !identity.read(itemId) -> {
                    val reservedId = identity.read()
                    // The constructor arguments are read in the order write used: the enum name
                    // first, then the three strings.
                    val product = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation(
                        parcel.readString()?.let { CardLimitType.valueOf(it) }

                        , parcel.readString()
                        , parcel.readString()
                        , parcel.readString()
                    )

                    // The product is stored under both the newly reserved id and the id read from
                    // the parcel, so later references to either id resolve to this instance.
                    identity.IconCompatParcelizer(reservedId, product)

                    identity.IconCompatParcelizer(itemId, product)
                    product
                }

                // When this check is true, read throws ParcelerRuntimeException with a decoded
                // message instead of returning a value.
                identity.ActivityViewModelLazyKt(itemId) -> throw ParcelerRuntimeException(decrypt(647721691, 0, -104178945, 0, 1698451600).intern())

                else -> identity.write(itemId) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation?
            }
        }

        // Decodes an obfuscated string constant with the help of the runtime loader.
        private fun decrypt(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            // Builds a string one character at a time, taking values from a table and walking
            // backwards through it.
            val state = DecryptState()
            val builder = StringBuilder()
            var length = try {
                // The mixed lengthKey and lengthSeed give the output length; -1 means the length
                // must come from the table instead.
                mixMethod().invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown when there is one.
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                val bytes = cipherBytes
                length = if (bytes != null) {
                    // every byte still passes through the runtime transform; only the presence of the table matters
                    for (value in bytes) {
                        try {
                            transformMethod().invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val position = try {
                        mixMethod().invoke(null, offset, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((cipherBytes!![position].toLong() xor XOR_KEY).toInt().toByte() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![(indexSeed.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start index is the decoded indexSeed plus offset + length - 2, plus 1 when
                // the length came from the byte table.
                state.index = (if (fromBytes) 1 else 0) + ((indexSeed.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                val started = try {
                    // The returned object is cast to StringBuilder, and the first character
                    // appended is whatever state.current holds after this call.
                    beginMethod().invoke(null, state, seed, stateSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (started as StringBuilder).append(state.current)
                state.previous = state.current
                val useBytes = cipherBytes != null
                state.counter = 1
                // Each later character is (encoded xor mask) plus the previous character's code;
                // for example, previous 'A' (65), encoded 3 and mask 0 give 68, which is 'D'.
                while (state.counter < length) {
                    val encoded = if (useBytes) {
                        ((cipherBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                    } else {
                        ((cipherShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                    }
                    state.current = ((encoded xor mask.toInt()) + state.previous.code).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Looks the Method up by a fixed key in RuntimeLoader.methodCache; on a miss it loads the
        // class, resolves a method taking two ints and caches it, so reflection setup happens only
        // once per key.
        private fun mixMethod(): Method {
            var method = RuntimeLoader.methodCache[-2013912985]
            if (method == null) {
                val type = RuntimeLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                method = type.getMethod(buildMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache[-2013912985] = method
            }
            return method as Method
        }

        // Same caching pattern, resolving a method that takes one int.
        private fun transformMethod(): Method {
            var method = RuntimeLoader.methodCache[26780931]
            if (method == null) {
                val type = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                method = type.getMethod(buildMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache[26780931] = method
            }
            return method as Method
        }

        private fun beginMethod(): Method {
            var method = RuntimeLoader.methodCache[-225920088]
            if (method == null) {
                val type = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                // Resolves a method taking an object, two ints and an object, matching the state,
                // seed, stateSeed and builder arguments passed in decrypt.
                method = type.getMethod(buildMethodName(0, 0, nameSeed.size.toByte()), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                RuntimeLoader.methodCache[-225920088] = method
            }
            return method as Method
        }

        // Produces a name of 1 - 2 * count characters; the first is start * 2 + 102, and each
        // following one adds the next nameSeed byte starting at position offset * 3 + 4.
        private fun buildMethodName(count: Int, offset: Byte, start: Byte): String {
            var position = offset * 3 + 4
            var value = start * 2 + 102
            // With count 0 the length is 1, so the loop breaks before reading nameSeed at all.
            val length = 1 - count * 2
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index + 1 == length) {
                    break
                }
                value += nameSeed[position]
                position++
                index++
            }
            // each byte becomes the low eight bits of a char
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

}
