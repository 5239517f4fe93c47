/*
 * Copies a FxNegotiatedTransactionsStatusModel into and out of an Android Parcel, reaching the
 * model's private fields reflectively by names that are rebuilt at run time from tables.
 * writeToParcel and CREATOR each start a fresh IdentityTable and hand off to the companion's write
 * and read. Those two must visit the same eight fields in the same order with matching types:
 * three Serializable values, three strings, one flag stored as an int, and one more string. An
 * object already in the identity table is written or read as just its identity int, so shared and
 * cyclic references come back as the same instance.
 */
package ro.fenbeto.businessmodel.fx.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal

import o.DecodeState
import shared.FieldAccess as FieldInjector
import shared.IdentityTable
import o.LivenessChallengesDrawerFactory
import o.ReflectionCache

import org.parceler.ParcelerRuntimeException

/**
 * Wraps one model, which may be null, so it can travel wherever a Parcelable is expected;
 * getParcel hands back exactly that reference.
 */
class `FxNegotiatedTransactionsStatusModel$$Parcelable`(private val fxNegotiatedTransactionsStatusModel: FxNegotiatedTransactionsStatusModel?): Parcelable, LivenessChallengesDrawerFactory<FxNegotiatedTransactionsStatusModel?> {

    override fun getParcel(): FxNegotiatedTransactionsStatusModel? {
        return fxNegotiatedTransactionsStatusModel
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every top-level write gets its own empty identity table, so identities are only shared
     * within a single writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(fxNegotiatedTransactionsStatusModel, parcel, i, IdentityTable())
    }

    companion object {
        /**
         * decodeString xors table entries and the stored masks with this constant before using
         * them.
         */
        private const val MASK = 0x264559edf55e2f5eL
        /**
         * Byte table for decodeString; initKeys sets it to an array, and while it is non-null
         * decodeString reads bytes instead of shorts.
         */
        private var byteTable: ByteArray? = null
        /**
         * Short table, read only when byteTable is null; initKeys leaves it unset.
         */
        private var shortTable: ShortArray? = null
        /**
         * Masked base offset that decodeString adds to each start position.
         */
        private var startMask = 0
        /**
         * Masked seed passed to the reflective helper that supplies a string's first character.
         */
        private var stateSeed = 0
        /**
         * Masked value used both in the reflective length lookup and as an addend to a length read
         * from the tables.
         */
        private var lengthMask = 0
        /**
         * Byte source for decodeName; it is empty, so only a one-byte name avoids reading from it.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Runs once when the companion is loaded, so the tables and masks are set before any write
         * or read decodes a name.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`FxNegotiatedTransactionsStatusModel$$Parcelable`> = object : Parcelable.Creator<`FxNegotiatedTransactionsStatusModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FxNegotiatedTransactionsStatusModel$$Parcelable`? {
                return `FxNegotiatedTransactionsStatusModel$$Parcelable`(read(parcel, IdentityTable()))
            }

            override fun newArray(i: Int): Array<`FxNegotiatedTransactionsStatusModel$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        fun write(fxNegotiatedTransactionsStatusModel: FxNegotiatedTransactionsStatusModel?, parcel: Parcel, i: Int, identitySet: IdentityTable) {
            // A result other than -1 means this object was already written in this pass, so only
            // its identity is stored and its fields are not repeated.
            val identity = identitySet.read(fxNegotiatedTransactionsStatusModel)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // The new identity is written before any field so that read can register the object
            // under the same number.
            parcel.writeInt(identitySet.write(fxNegotiatedTransactionsStatusModel))
            val firstField = arrayOfNulls<Any>(1)
            // These five arguments produce this field's name; read passes the identical five for
            // the same field, and the two sets must stay in step.
            decodeString(-1706431134, 111, 701803410, -65, 1040196661, firstField)
            parcel.writeSerializable(FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (firstField[0] as String).intern()) as Serializable?)
            val secondField = arrayOfNulls<Any>(1)
            decodeString(-1706431134, 20, 701803415, -81, 1040196667, secondField)
            parcel.writeSerializable(FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (secondField[0] as String).intern()) as Serializable?)
            val thirdField = arrayOfNulls<Any>(1)
            decodeString(-1706431134, -78, 701803426, 52, 1040196666, thirdField)
            parcel.writeSerializable(FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (thirdField[0] as String).intern()) as Serializable?)
            val fourthField = arrayOfNulls<Any>(1)
            decodeString(-1706431134, -74, 701803436, -102, 1040196664, fourthField)
            parcel.writeString(FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (fourthField[0] as String).intern()) as String?)
            val fifthField = arrayOfNulls<Any>(1)
            decodeString(-1706431120, 46, 701803444, 51, 1040196659, fifthField)
            parcel.writeString(FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (fifthField[0] as String).intern()) as String?)
            val sixthField = arrayOfNulls<Any>(1)
            decodeString(-1706431134, -17, 701803447, -59, 1040196663, sixthField)
            parcel.writeString(FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (sixthField[0] as String).intern()) as String?)
            val seventhField = arrayOfNulls<Any>(1)
            decodeString(-1706431121, 66, 701803454, -8, 1040196672, seventhField)
            // The flag is stored as 1 for true and 0 otherwise; the cast requires the field to
            // hold a non-null Boolean.
            parcel.writeInt(if (FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (seventhField[0] as String).intern()) as Boolean) 1 else 0)
            val eighthField = arrayOfNulls<Any>(1)
            decodeString(-1706431121, -27, 701803470, -38, 1040196661, eighthField)
            parcel.writeString(FieldInjector.getField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (eighthField[0] as String).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, identitySet: IdentityTable): FxNegotiatedTransactionsStatusModel? {
            val readInt = parcel.readInt()
            // A known identity means the object was already met in this read, either still being
            // filled or finished.
            return if (identitySet.read(readInt)) {
                // A reserved identity is still being read further up, so it is a cycle.
                if (identitySet.isReserved(readInt)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(-1706431171, 37, 701803242, -80, 1040196824, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // Returns the instance restored earlier, so repeated references share one object.
                identitySet.write(readInt) as FxNegotiatedTransactionsStatusModel?
            } else {
                // Starts from the no-argument constructor; every field is then overwritten
                // reflectively, so the constructor defaults never survive.
                val fxNegotiatedTransactionsStatusModel = FxNegotiatedTransactionsStatusModel()
                // Registers the unfinished instance before its fields are read, which lets the
                // cycle check above see it.
                identitySet.put(identitySet.read(), fxNegotiatedTransactionsStatusModel)
                val firstField = arrayOfNulls<Any>(1)
                decodeString(-1706431134, 111, 701803410, -65, 1040196661, firstField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (firstField[0] as String).intern(), parcel.readSerializable() as BigDecimal?)
                val secondField = arrayOfNulls<Any>(1)
                decodeString(-1706431134, 20, 701803415, -81, 1040196667, secondField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (secondField[0] as String).intern(), parcel.readSerializable() as BigDecimal?)
                val thirdField = arrayOfNulls<Any>(1)
                decodeString(-1706431134, -78, 701803426, 52, 1040196666, thirdField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (thirdField[0] as String).intern(), parcel.readSerializable() as BigDecimal?)
                val fourthField = arrayOfNulls<Any>(1)
                decodeString(-1706431134, -74, 701803436, -102, 1040196664, fourthField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (fourthField[0] as String).intern(), parcel.readString())
                val fifthField = arrayOfNulls<Any>(1)
                decodeString(-1706431120, 46, 701803444, 51, 1040196659, fifthField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (fifthField[0] as String).intern(), parcel.readString())
                val sixthField = arrayOfNulls<Any>(1)
                decodeString(-1706431134, -17, 701803447, -59, 1040196663, sixthField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (sixthField[0] as String).intern(), parcel.readString())
                // The int is taken at the same position where write put it; only 1 becomes true,
                // any other value false.
                val flag = parcel.readInt() == 1
                val seventhField = arrayOfNulls<Any>(1)
                decodeString(-1706431121, 66, 701803454, -8, 1040196672, seventhField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (seventhField[0] as String).intern(), flag)
                val eighthField = arrayOfNulls<Any>(1)
                decodeString(-1706431121, -27, 701803470, -38, 1040196661, eighthField)
                FieldInjector.setField(FxNegotiatedTransactionsStatusModel::class.java, fxNegotiatedTransactionsStatusModel, (eighthField[0] as String).intern(), parcel.readString())
                // Files the finished object under the identity read from the parcel, so later
                // references to that number resolve to it.
                identitySet.put(readInt, fxNegotiatedTransactionsStatusModel)
                fxNegotiatedTransactionsStatusModel
            }
        }

        // Decodes a string by walking the masked tables backwards from a computed position.
        private fun decodeString(seed: Int, xorKey: Byte, start: Int, addend: Short, encodedLength: Int, out: Array<Any?>) {
            // The decoded text is returned through out[0]. The length comes first from a cached
            // reflective helper applied to encodedLength and lengthMask; a result of -1 makes the
            // length come from the tables instead.
            val state = DecodeState()
            val builder = StringBuilder()
            var length = try {
                // Each reflective Method is resolved once and then cached under a fixed key, so
                // later calls skip loadClass, decodeName and getMethod.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameStart: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart, (nameStart - 1).toShort(), nameBytes.size.toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, encodedLength, lengthMask) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the helper's own exception, or the
                // original one when it has no cause.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    // Each byte goes through a single-int reflective helper into a new array;
                    // byteTable itself is left untouched.
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameStart: Byte = 0
                                val nameOffset = (nameStart - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart, nameOffset.toShort(), (nameOffset + 4).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val source = byteTable
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameStart: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart, (nameStart - 1).toShort(), nameBytes.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, startMask) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and lengthMask are both unmasked, added and cut back to a
                    // signed byte, so the length falls in -128..127 and only positive values yield
                    // characters.
                    length = ((source!![position].toLong() xor MASK).toInt().toByte() + (lengthMask.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the length comes from the short table at the unmasked
                    // startMask plus start, and the sum is cut to a signed short.
                    length = ((shortTable!![(startMask.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() + (lengthMask.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so out[0] becomes an empty
            // string.
            if (length > 0) {
                // Reading starts near the far end and moves backwards: with an unmasked startMask
                // plus start of 100 and a table length of 5, position is 1 + 103 = 104.
                state.position = (if (fromTable) 1 else 0) + ((startMask.toLong() xor MASK).toInt() + (start + length - 2))
                val seedValue = stateSeed
                // The helper receives the state, seed, stateSeed and builder; afterwards
                // state.current is appended to the returned builder as the first character.
                val result = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameStart: Byte = 0
                        val nameOffset = (nameStart - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each following character is computed relative to the one before it, so previous
                // must be set before the loop.
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    // Only whether decoded is null matters below: it chooses the byte table over
                    // the short table, and the loop reads byteTable directly.
                    decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = decoded != null
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (!useBytes) {
                        // Each character is ((unmasked entry + addend), truncated, xor xorKey)
                        // plus the previous code: entry 10, addend -3 and xorKey 2 give 5, and
                        // after 'A' (65) that yields 70, 'F'.
                        val raw = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (((raw + addend).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        val raw = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (((raw + addend).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned, even when the length was not positive.
            out[0] = builder.toString()
        }

        private fun initKeys() {
            startMask = 594901576
            lengthMask = 883029135
            stateSeed = -1863828390
            // byteTable is set to an array here while shortTable stays null, which steers
            // decodeString to the byte-table paths.
            byteTable = byteArrayOf()
        }

        // Builds a method name from the running difference of the name bytes.
        private fun decodeName(lengthKey: Byte, start: Short, valueKey: Byte, out: Array<Any?>) {
            // lengthKey k gives 1 - 4k bytes: 0 gives one byte and -1 gives five, while any
            // positive key asks ByteArray for a negative size and throws.
            val length = 1 - lengthKey * 4
            var value = 110 - valueKey * 2
            val bytes = nameBytes
            // position is incremented before each use, so the first table byte read is at start +
            // 5.
            var position = start + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value = position + -value
            }
            while (true) {
                position++
                result[index] = value.toByte()
                // The loop ends right after writing the last byte, so an n-byte name reads n - 1
                // table entries.
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char in 0..255, so the name has exactly
                    // length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus this table entry, wrapped into a
                // byte on store.
                val next = bytes[position]
                index++
                value += -next
            }
        }
    }
}
