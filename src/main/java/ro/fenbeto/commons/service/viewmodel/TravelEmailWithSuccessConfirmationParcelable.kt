/*
 * Wraps a TravelEmailWithSuccessConfirmation so it can travel in an Android Parcel, using a
 * getFormattedDigitsFromQuery repository to track which objects are already in the stream. write
 * first asks the repository for an existing id: a known object is written as its id alone,
 * otherwise a new id is written, followed by an enum name and three strings pulled from the object
 * through drawReciteChallengeRecordingModeonfido_capture_sdk_core_release. read mirrors this
 * order, returns a cached instance for a known id, and otherwise builds a new instance and
 * registers it. decodeString and buildKeyString produce the strings used as member names and as an
 * error message, working from the companion's shared tables and state values.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getDg4
import o.getDg9
import o.getFormattedDigitsFromQuery
import shared.ConfirmationType as setFace
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$TravelEmailWithSuccessConfirmation$$Parcelable`(
    private var confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelEmailWithSuccessConfirmation?
) : Parcelable, LivenessChallengesDrawerFactory<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelEmailWithSuccessConfirmation> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each writeToParcel call gets a fresh repository, so ids are shared only among objects
        // written during this one call.
        write(confirmation, parcel, flags, getFormattedDigitsFromQuery())
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Shared by decodeString; read only on the path where the byte data is null, and it must
         * be filled before that path runs.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray = byteArrayOf()
        /**
         * stateA, stateB and writeSeed are given their values by setupTables when the companion
         * initialises, before any decodeString call can read them.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var writeSeed: Int = 0
        private const val KEY_SEED: Int = 40

        /**
         * Step table for buildKeyString; its size also sets the length argument passed to
         * buildKeyString in decodeString.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private fun setupTables() {
            stateA = -1709672974
            stateB = 938853632
            writeSeed = 1682484721
            byteTable = byteArrayOf()
        }

        init {
            setupTables()
        }

        // Rebuilds an obfuscated string into resultHolder[0]; the helper methods it needs are
        // resolved reflectively and cached in getDg9.
        private fun decodeString(
            key: Int,
            shortLen: Byte,
            keyOffset: Int,
            method: Short,
            cursor: Int,
            resultHolder: Array<Any?>
        ) {
            // The helper holds the running cursor: the table index, the current and previous
            // characters, and the loop counter.
            val helper = getDg4()
            val chars = StringBuilder()
            // The character count comes from a method looked up by reflection once, cached in
            // getDg9 under a fixed key, and then invoked with cursor and stateB.
            var minuend: Int = try {
                var resolvedMethod = getDg9.addOnMultiWindowModeChangedListener[-2013912985]
                if (resolvedMethod == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildKeyString(-1, 0, 0, nameHolder)
                    resolvedMethod = owner.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                    getDg9.addOnMultiWindowModeChangedListener[-2013912985] = resolvedMethod
                }
                (resolvedMethod as Method).invoke(null, cursor, stateB) as Int
            } catch (e: Throwable) {
                // Rethrows the exception raised inside the invoked method instead of the
                // reflection wrapper around it.
                throw e.cause ?: e
            }
            // A count of -1 means the real count must be read from the tables instead.
            val viaTable = minuend == -1
            if (viaTable) {
                var decoded: ByteArray? = byteTable
                if (decoded != null) {
                    // Each byte is mapped through a second cached, reflectively invoked single-Int
                    // method into a new array; byteTable itself is not changed.
                    val converted = ByteArray(decoded.size)
                    for (index in decoded.indices) {
                        converted[index] = try {
                            var resolvedMethod = getDg9.addOnMultiWindowModeChangedListener[26780931]
                            if (resolvedMethod == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildKeyString(-1, 1, 0, nameHolder)
                                resolvedMethod = owner.getMethod(nameHolder[0] as String, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener[26780931] = resolvedMethod
                            }
                            (resolvedMethod as Method).invoke(null, decoded[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = converted
                }
                minuend = if (decoded == null) {
                    ((shortTable!![(stateA.toLong() xor 0x264559edf55e2f5eL).toInt() + keyOffset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (stateB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    // The table position comes from the cached two-Int method, here invoked with
                    // keyOffset and stateA.
                    val index: Int = try {
                        var resolvedMethod = getDg9.addOnMultiWindowModeChangedListener[-2013912985]
                        if (resolvedMethod == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildKeyString(-1, 0, 0, nameHolder)
                            resolvedMethod = owner.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                            getDg9.addOnMultiWindowModeChangedListener[-2013912985] = resolvedMethod
                        }
                        (resolvedMethod as Method).invoke(null, keyOffset, stateA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (stateB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }
            // A count of zero or less skips all output, so the result is an empty string.
            if (minuend > 0) {
                // Start index for a backward walk through the table; it is one higher when the
                // count came from the tables.
                helper.IconCompatParcelizer = keyOffset + minuend - 2 + (stateA.toLong() xor 0x264559edf55e2f5eL).toInt() + (if (viaTable) 1 else 0)
                // A four-argument cached method receives the helper, key, writeSeed and the
                // builder; the character it leaves in helper.write is appended as the first output
                // character.
                val sb = try {
                    var resolvedMethod = getDg9.addOnMultiWindowModeChangedListener[-225920088]
                    if (resolvedMethod == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val lengthByte = encodedBytes.size.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(-1, lengthByte, (lengthByte - 4).toByte().toShort(), nameHolder)
                        resolvedMethod = owner.getMethod(nameHolder[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-225920088] = resolvedMethod
                    }
                    (resolvedMethod as Method).invoke(null, helper, key, writeSeed, chars)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (sb as StringBuilder).append(helper.write)
                // Each later character adds the previous character's code, so every output
                // character depends on the one before it.
                helper.read = helper.write
                var decoded: ByteArray? = byteTable
                if (decoded != null) {
                    val converted = ByteArray(decoded.size)
                    for (index in decoded.indices) {
                        // XOR with the 64-bit constant followed by toByte keeps only the low 8
                        // bits of the result.
                        converted[index] = (decoded[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    decoded = converted
                }
                val viaBytes = decoded != null
                helper.RemoteActionCompatParcelizer = 1
                // The counter starts at 1 because the first character is already appended, so
                // exactly minuend characters are produced in total.
                while (helper.RemoteActionCompatParcelizer < minuend) {
                    // The table index decrements after every read. Example: table value 5 with
                    // method 112 gives 117, XOR shortLen 0 keeps 117, and adding a previous
                    // character code of 65 yields character code 182.
                    helper.write = if (viaBytes) {
                        ((((byteTable[helper.IconCompatParcelizer--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + method).toByte().toInt()
                                xor shortLen.toInt()) + helper.read.code).toChar()
                    } else {
                        ((((shortTable!![helper.IconCompatParcelizer--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + method).toShort().toInt()
                                xor shortLen.toInt()) + helper.read.code).toChar()
                    }
                    chars.append(helper.write)
                    helper.read = helper.write
                    helper.RemoteActionCompatParcelizer++
                }
            }
            // The result is returned through the holder array rather than as a return value.
            resultHolder[0] = chars.toString()
        }

        /**
         * Builds a byte string whose first byte is cursor * 2 + 102, with each later byte adding
         * the next table step to a running total.
         */
        private fun buildKeyString(excessNum: Short, cursor: Byte, excessCursor: Short, resultHolder: Array<Any?>) {
            val table = encodedBytes
            var offset = excessNum + 4
            var delta = cursor * 2 + 102
            // excessCursor 0 gives a one-byte result holding only the starting value, so no table
            // byte is read.
            val result = ByteArray(excessCursor * 4 + 1)
            val ptr = result.size - 1
            var cursorVal = 0
            if (table == null) {
                delta = ptr + offset
            }
            while (true) {
                // The offset is advanced before every read, so the first step comes from index
                // excessNum + 5.
                offset++
                result[cursorVal] = delta.toByte()
                if (cursorVal == ptr) {
                    // One char per byte, high byte zero
                    resultHolder[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table[offset]
                cursorVal++
                delta += step
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, repository: getFormattedDigitsFromQuery): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelEmailWithSuccessConfirmation? {
            // Every record starts with the repository id that write stored.
            val id = parcel.readInt()
            return if (repository.read(id)) {
                // For an id the repository reports through ActivityViewModelLazyKt, reading stops
                // with a ParcelerRuntimeException whose message is built by decodeString.
                if (repository.ActivityViewModelLazyKt(id)) {
                    val messageHolder = arrayOfNulls<Any>(1)
                    decodeString(1860795794, 0, -1866881708, 112, 1028920907, messageHolder)
                    throw ParcelerRuntimeException((messageHolder[0] as String).intern())
                }
                // A known id returns the instance already registered under that id, so shared
                // references come back as one object.
                repository.write(id) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelEmailWithSuccessConfirmation?
            } else {
                // The slot is taken before the fields are read, and the finished object is stored
                // under both this slot and the id.
                val existing = repository.read()
                val enumName = parcel.readString()
                // A null name stays null; valueOf throws IllegalArgumentException for a name the
                // enum does not define.
                val setFaceVal = if (enumName == null) null else setFace.valueOf(enumName)
                // The three strings must be read in the same order that write emits them.
                val str2 = parcel.readString()
                val str3 = parcel.readString()
                val str4 = parcel.readString()
                val result = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelEmailWithSuccessConfirmation(setFaceVal, str2, str3, str4)
                repository.IconCompatParcelizer(existing, result)
                repository.IconCompatParcelizer(id, result)
                result
            }
        }

        @JvmStatic
        fun write(obj: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelEmailWithSuccessConfirmation?, parcel: Parcel, flags: Int, repository: getFormattedDigitsFromQuery) {
            // An id of -1 means the object has not been written yet; any other id is written alone
            // and resolved by read.
            val id = repository.read(obj)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The id returned by repository.write is what read later receives as its id.
                parcel.writeInt(repository.write(obj))
                val classObj = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelEmailWithSuccessConfirmation::class.java
                val nameHolder = arrayOfNulls<Any>(1)
                decodeString(1860795828, 0, -1866881540, 119, 1028920755, nameHolder)
                // Each value is fetched by passing the class, the object and an interned string
                // from decodeString; the enum is written by its name, or as a null string.
                val fieldName = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(classObj, obj, (nameHolder[0] as String).intern()) as setFace?
                parcel.writeString(fieldName?.name)
                val nameHolder1 = arrayOfNulls<Any>(1)
                decodeString(1860795831, 0, -1866881524, -118, 1028920747, nameHolder1)
                val str1 = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(classObj, obj, (nameHolder1[0] as String).intern()) as String?
                parcel.writeString(str1)
                val nameHolder2 = arrayOfNulls<Any>(1)
                decodeString(1860795844, 0, -1866881516, -93, 1028920748, nameHolder2)
                val str2 = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(classObj, obj, (nameHolder2[0] as String).intern()) as String?
                parcel.writeString(str2)
                val nameHolder3 = arrayOfNulls<Any>(1)
                decodeString(1860795845, 0, -1866881507, -89, 1028920747, nameHolder3)
                val str3 = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(classObj, obj, (nameHolder3[0] as String).intern()) as String?
                parcel.writeString(str3)
            }
        }

        /**
         * Android calls this to rebuild the wrapper; each createFromParcel gets a fresh
         * repository, matching writeToParcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$TravelEmailWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$TravelEmailWithSuccessConfirmation$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$TravelEmailWithSuccessConfirmation$$Parcelable` {
                return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$TravelEmailWithSuccessConfirmation$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))
            }

            override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$TravelEmailWithSuccessConfirmation$$Parcelable`?> {
                // Every slot in the new array starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the wrapped confirmation, which can be null.
     */
    override fun getParcel() = confirmation
}
