/*
 * Wraps one ResendPolicyTravelEmailWithSuccessConfirmation so it can travel through an Android
 * Parcel, using an identity set so an instance seen before is written as a bare id instead of
 * again. writeToParcel and CREATOR.createFromParcel hand off to the companion write and read,
 * which must agree on field order: an id int, then a type name, then three strings. write fetches
 * each field reflectively by a name that decrypt produces at run time, and read rebuilds the
 * object through its constructor and registers it. Most methods also step the shared companion
 * counters, so all instances share that state.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import o.CipherState
import o.ClassResolver
import shared.ConfirmationType
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery

import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped confirmation and returns it through getParcel, so callers that know only
 * LivenessChallengesDrawerFactory can still reach the value.
 */
open class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ResendPolicyTravelEmailWithSuccessConfirmation$$Parcelable` : Parcelable,
    LivenessChallengesDrawerFactory<Any?> {
    /**
     * Starts as null and is set only by the constructor; a null value is handed to write
     * unchanged.
     */
    private var confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation? =
        null

    constructor(confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation?) {
        this.confirmation = confirmation
    }

    /**
     * Delegates to getParcelValue; with branchSeed at 1 the first call sets branchCounter to 18
     * before that delegation.
     */
    override fun getParcel(): Any? {
        val step = branchSeed + 17
        branchCounter = step % 128
        val parcel = getParcelValue()
        val next = branchCounter + 13
        branchSeed = next % 128
        return parcel
    }

    /**
     * Returns the stored confirmation as is, no copy; the counter updates around it do not change
     * what is returned.
     */
    fun getParcelValue(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation? {
        val step = branchSeed + 73
        branchCounter = step % 128
        val value = confirmation
        if (step % 2 != 0) {
            val unused = 80 / 0
        }
        val next = branchCounter + 29
        branchSeed = next % 128
        return value
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        val step = branchCounter + 71
        branchSeed = step % 128
        val next = branchCounter + 1
        branchSeed = next % 128
        return 0
    }

    /**
     * Uses a fresh identity set per call, so repeated references are collapsed only within this
     * one write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(confirmation, dest, flags, getFormattedDigitsFromQuery())
        val step = branchCounter + 103
        branchSeed = step % 128
    }

    companion object {
        // Key mixed into every decoded character; set by write().
        private var cipherKey: Long = 0

        // Counters of the opaque branch predicates.
        private var decryptCounter = 0
        private var decryptSeed = 1
        private var branchCounter = 0
        private var branchSeed = 1

        /**
         * Companion init blocks run in declaration order, so this one sets cipherKey before
         * CREATOR exists and before any decrypt call can mix the key in.
         */
        init {
            write()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ResendPolicyTravelEmailWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ResendPolicyTravelEmailWithSuccessConfirmation$$Parcelable`> {
                // Reads with a fresh identity set, mirroring writeToParcel, and wraps the result,
                // which may be a previously registered instance or null.
                override fun createFromParcel(dest: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ResendPolicyTravelEmailWithSuccessConfirmation$$Parcelable` {
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ResendPolicyTravelEmailWithSuccessConfirmation$$Parcelable`(
                        read(
                            dest,
                            getFormattedDigitsFromQuery()
                        )
                    )
                }

                // Android uses this for typed arrays; every slot starts null.
                override fun newArray(size: Int) =
                    arrayOfNulls<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$ResendPolicyTravelEmailWithSuccessConfirmation$$Parcelable`>(size)
            }

        /**
         * Runs after CREATOR is built; with branchSeed at 1 it sets branchCounter to 84.
         */
        init {
            val step = branchSeed + 83
            branchCounter = step % 128
        }

        /**
         * Writes fields in the exact order read consumes them; changing the order or count here
         * breaks every parcel read back by read.
         */
        @JvmStatic
        fun write(
            input: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation?,
            dest: Parcel,
            flags: Int,
            identitySet: getFormattedDigitsFromQuery
        ) {
            // The lookup returns -1 only for an instance not yet in this identity set, which
            // selects the full write below.
            val identity = identitySet.read(input)
            if (identity == -1) {
                // Registering the input yields a new id, written first so read can later register
                // the rebuilt object under it.
                dest.writeInt(identitySet.write(input))

                // Each field name comes from decrypt into a one-slot array and is interned before
                // the reflective lookup on the confirmation class.
                val typeKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 64381, typeKey)
                val type = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation::class.java,
                    input, (typeKey[0] as String).intern()
                ) as ConfirmationType?
                val typeName: String?
                if (type != null) {
                    typeName = type.name
                } else {
                    val step = branchSeed + 115
                    branchCounter = step % 128
                    typeName = null
                    val next = branchCounter + 95
                    branchSeed = next % 128
                }
                dest.writeString(typeName)

                // The three string fields follow in a fixed sequence that read takes as
                // firstValue, secondValue and thirdValue.
                val firstKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 7759, firstKey)
                dest.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation::class.java,
                        input, (firstKey[0] as String).intern()
                    ) as String?
                )

                val secondKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 12413, secondKey)
                dest.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation::class.java,
                        input, (secondKey[0] as String).intern()
                    ) as String?
                )

                val thirdKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 50461, thirdKey)
                dest.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation::class.java,
                        input, (thirdKey[0] as String).intern()
                    ) as String?
                )
            } else {
                // An instance already in the set is written as its id alone, and read resolves
                // that id back to the cached object; both branches write the same int.
                val step = branchCounter + 111
                branchSeed = step % 128
                if (step % 2 == 0) {
                    dest.writeInt(identity)
                    val unused = 44 / 0
                } else {
                    dest.writeInt(identity)
                }
            }
        }

        /**
         * Decodes [chars] with [seed] through the runtime-resolved cipher steps and stores the text in out[0].
         */
        private fun decrypt(chars: CharArray, seed: Int, out: Array<Any?>) {
            // A fresh CipherState per call keeps decoding independent of other calls apart from
            // the shared counters and cipherKey.
            val state = CipherState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            // The loop ends only because the second reflective method advances state.index; the
            // loop body never changes it directly.
            while (state.index < chars.size) {
                val step = decryptSeed + 7
                decryptCounter = step % 128
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Methods are resolved once and cached by an int key, so later calls skip
                    // class resolution and getMethod.
                    var method = ClassResolver.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to expose the
                    // real failure; the bare throwable is used when there is no cause.
                    throw e.cause ?: e
                }
                // Each decoded value is XORed with cipherKey, itself XORed with a fixed constant,
                // so decoding depends on write() having run.
                decoded[index] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ClassResolver.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns each long into a char by keeping its low 16 bits, walking the
            // same index through the same advancing method.
            val result = CharArray(decoded.size)
            state.index = 0
            val step = decryptCounter + 73
            decryptSeed = step % 128
            while (state.index < chars.size) {
                val index = state.index
                result[index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ClassResolver.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is a new String, and callers intern it before use.
            out[0] = String(result)
        }

        @JvmStatic
        fun read(
            dest: Parcel,
            identitySet: getFormattedDigitsFromQuery
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation? {
            // The leading int is either an id already known to the set or a fresh one to register,
            // matching the two branches of write.
            val identity = dest.readInt()
            val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation?
            if (identitySet.read(identity)) {
                // This check fires on an id that is known but cannot yet be handed out, and it
                // fails the read with a ParcelerRuntimeException instead of returning a partial
                // object.
                if (identitySet.ActivityViewModelLazyKt(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decrypt(charArrayOf(), 7321, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // A known id returns the stored instance, so repeated references within one parcel
                // come back as the same object.
                confirmation =
                    identitySet.write(identity) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation?
                val step = branchSeed + 105
                branchCounter = step % 128
                if (step % 2 != 0) {
                    val unused = 88 / 0
                }
            } else {
                // A slot is reserved before the fields are read, then filled once the object
                // exists.
                val reservation = identitySet.read()
                val typeName = dest.readString()
                val type: ConfirmationType? =
                    if (typeName == null) null else java.lang.Enum.valueOf(ConfirmationType::class.java, typeName)
                val firstValue = dest.readString()
                val secondValue = dest.readString()
                val thirdValue = dest.readString()
                // Fields are passed to the constructor in the same order write emitted them.
                confirmation =
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ResendPolicyTravelEmailWithSuccessConfirmation(
                        type, firstValue, secondValue, thirdValue
                    )
                // The object is stored under both the reserved slot and the id read from the
                // parcel, so later back-references by that id resolve to it.
                identitySet.IconCompatParcelizer(reservation, confirmation)
                identitySet.IconCompatParcelizer(identity, confirmation)
                val step = branchCounter + 47
                branchSeed = step % 128
            }
            // Returns either the cached instance or the newly built one; there is no path that
            // returns a different object.
            return confirmation
        }

        /**
         * Sets the key that decrypt mixes into every character, and it runs from the first
         * companion init block.
         */
        @JvmStatic
        internal fun write() {
            cipherKey = -1685271035289200154L
        }
    }
}
