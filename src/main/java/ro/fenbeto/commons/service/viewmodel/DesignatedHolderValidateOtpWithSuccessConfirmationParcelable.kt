/*
 * Wraps a possibly-null DesignatedHolderValidateOtpWithSuccessConfirmation so it can travel in an
 * Android Parcel. It writes the confirmation kind and three string fields in a fixed order, and
 * reads them back in that same order to call the constructor. An identity map threaded through
 * write and read lets an instance already written in the same pass go out as only its integer key,
 * and lets read return the same object for a repeated key. Field names and the loop error text are
 * rebuilt at run time by decodeString from the companion's keys and tables, so the init block must
 * set those keys first.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import shared.ConfirmationType as ConfirmationKind
import o.DecodeState
import shared.FieldAccess as FieldReader
import common.ParcelIdentityMap
import common.ParcelValueWrapper
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped confirmation, which may be null; getParcel and getWrappedConfirmation both
 * return that same reference unchanged.
 */
public class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DesignatedHolderValidateOtpWithSuccessConfirmation$$Parcelable`(private val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation?) : Parcelable, ParcelValueWrapper<Any?> {
    public override fun getParcel(): Any? = getWrappedConfirmation()

    public fun getWrappedConfirmation(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation? = confirmation

    /**
     * Each call starts a fresh ParcelIdentityMap, so shared-reference detection only spans objects
     * written within this one call.
     */
    public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = write(confirmation, parcel, flags, ParcelIdentityMap())

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for the parcel.
     */
    public override fun describeContents(): Int = 0

    public companion object {
        /**
         * Every key field and table entry is xored with this constant before use, then truncated
         * to Int, Byte or Short as each expression needs.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Table that decodeString reads when it is non-null; when it is null, encodedShorts is
         * indexed instead.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * Base for table positions. decodeString adds the offset and length to its unmasked value.
         */
        private var indexKey = 0
        /**
         * Passed unchanged to the reflective helper that produces the first character of each
         * decoded string.
         */
        private var stateKey = 0
        /**
         * Passed to the length helper and added, once unmasked, to a table-derived length.
         */
        private var valueKey = 0
        private var encodedShorts: ShortArray? = null
        /**
         * Step table for decodeName: each byte after the first is the previous value plus the next
         * entry here.
         */
        private val nameData = byteArrayOf()

        /**
         * Runs when the companion is first loaded, so the keys are set before CREATOR or write can
         * call decodeString.
         */
        init {
            initKeys()
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DesignatedHolderValidateOtpWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DesignatedHolderValidateOtpWithSuccessConfirmation$$Parcelable`> {
            // Reads with a fresh identity map and wraps the result. A null read result yields a
            // wrapper holding null.
            public override fun createFromParcel(parcel: android.os.Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DesignatedHolderValidateOtpWithSuccessConfirmation$$Parcelable` = `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DesignatedHolderValidateOtpWithSuccessConfirmation$$Parcelable`(read(parcel, ParcelIdentityMap()))

            // Required by the Creator contract; the array elements all start as null.
            public override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DesignatedHolderValidateOtpWithSuccessConfirmation$$Parcelable`?> = kotlin.arrayOfNulls<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DesignatedHolderValidateOtpWithSuccessConfirmation$$Parcelable`>(size)
        }

        /**
         * Looks the instance up in the map first. A known instance (key not -1) is written as its
         * key alone, so writing the same object twice in one map costs one int the second time.
         * Otherwise the instance is registered and its new key is written, followed by the kind's
         * enum name and three strings. That order must match the constructor arguments in read
         * exactly.
         */
        @JvmStatic
        public fun write(instance: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation?, parcel: android.os.Parcel, flags: Int, holder: ParcelIdentityMap) {
            val identity = holder.getKey(instance)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(holder.add(instance))

                // field names are decoded at run time
                val kindField = arrayOfNulls<Any>(1)
                // Each decodeString call fills its one-slot array with a field name.
                // FieldReader.getField is then given the class, the instance and the interned
                // name, and its result is cast to the expected type.
                decodeString(-801416432, 0.toByte(), -277189696, 64.toShort(), 2049284796, kindField)
                val t = FieldReader.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation::class.java, instance, (kindField[0] as String).intern()) as ConfirmationKind?
                parcel.writeString(t?.name)
                val firstField = arrayOfNulls<Any>(1)
                decodeString(-801416429, 0.toByte(), -277189680, (-55).toShort(), 2049284788, firstField)
                parcel.writeString(FieldReader.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation::class.java, instance, (firstField[0] as String).intern()) as String?)
                val secondField = arrayOfNulls<Any>(1)
                decodeString(-801416416, 0.toByte(), -277189672, 3.toShort(), 2049284789, secondField)
                parcel.writeString(FieldReader.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation::class.java, instance, (secondField[0] as String).intern()) as String?)
                val thirdField = arrayOfNulls<Any>(1)
                decodeString(-801416415, 0.toByte(), -277189663, (-78).toShort(), 2049284788, thirdField)
                parcel.writeString(FieldReader.getField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation::class.java, instance, (thirdField[0] as String).intern()) as String?)
            }
        }

        /**
         * Reads the key first. For an unseen key, it reserves a slot, reads the enum and three
         * strings in write order, builds the instance, and stores it under both the reserved slot
         * and the key. For a key the map already knows, it returns the stored object, unless the
         * map still reports that key as reserved.
         */
        @JvmStatic
        public fun read(parcel: android.os.Parcel, holder: ParcelIdentityMap): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation? {
            var result: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation?
            val identity = parcel.readInt()
            if (!holder.containsKey(identity)) {
                // not read yet: build a new instance
                val mid = holder.reserve()
                // Kotlin evaluates arguments left to right, so the parcel is consumed as kind,
                // first, second, third, which is the order write produced.
                val finalResult = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation(readEnum<ConfirmationKind>(parcel), parcel.readString(), parcel.readString(), parcel.readString())
                holder.put(mid, finalResult)
                result = finalResult
                holder.put(identity, finalResult)
            } else {
                // already known: an instance still being built means a reference loop
                if (holder.isReserved(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(-801416466, 0.toByte(), -277189864, (-8).toShort(), 2049284948, message)
                    // The message text is itself rebuilt through decodeString before the exception
                    // is thrown.
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                result = (holder.get(identity) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DesignatedHolderValidateOtpWithSuccessConfirmation?)
            }
            return result
        }

        /**
         * A null string gives null. Otherwise Enum.valueOf resolves the name and throws
         * IllegalArgumentException when no constant of T has that name.
         */
        private inline fun <reified T : Enum<T>> readEnum(parcel: android.os.Parcel): T? {
            var str = parcel.readString()
            return if (str == null) null else java.lang.Enum.valueOf(T::class.java, str)
        }

        /**
         * Rebuilds one string into out[0]. A reflective helper, given lengthSeed and valueKey,
         * supplies the length; -1 means the length must be read from a table instead. The first
         * character comes from a second helper, and each later character is a table entry added to
         * the previous character, read backwards through the table.
         */
        private fun decodeString(charSeed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = valueKey
            // length of the text, or -1 when it has to be taken from the byte table
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSize = nameData.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameSize, (nameSize - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the
                // cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            // Also adds 1 to the starting index below when the length came from a table.
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (second - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSize = nameData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameSize, (nameSize - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Unmasks the table entry and valueKey and adds them. For example, with
                    // unmasked values 5 and 3, the length is 8. A sum above 127 wraps negative,
                    // and the length check below then skips decoding.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() + (valueKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(indexKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (valueKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so out[0] receives an empty
            // string.
            if (length > 0) {
                // Reading starts at the end of the range and counts down. For example, with
                // unmasked indexKey 10, offset 2, length 4 and fromBytes false, index starts at 14
                // and the loop reads 14, 13 and 12.
                state.index = (if (fromBytes) 1 else 0) + ((indexKey.toLong() xor MASK).toInt() + (offset + length - 2))
                val currentStateKey = stateKey
                val appended = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, charSeed, currentStateKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = encodedBytes
                val decodedTable: ByteArray?
                if (table != null) {
                    decodedTable = ByteArray(table.size)
                    for (i in table.indices) {
                        decodedTable[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decodedTable = table
                }
                // The copy above is used only to pick the branch: useBytes is true exactly when
                // encodedBytes is non-null. The loop still unmasks each entry itself.
                val useBytes = decodedTable != null
                // The counter starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more.
                state.counter = 1
                while (state.counter < length) {
                    if (useBytes) {
                        // For example, if the previous character code is 97, the unmasked entry is
                        // 1, and shift and xorKey are 0, the new character code is 98.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Always set, even when nothing was decoded.
            out[0] = builder.toString()
        }

        /**
         * Called only from the companion's init block.
         */
        private fun initKeys() {
            indexKey = -438584394
            valueKey = 1887717899
            stateKey = -627406323
            encodedBytes = byteArrayOf()
        }

        // builds the name of a reflectively looked-up method
        private fun decodeName(sizeSeed: Short, valueSeed: Byte, positionSeed: Byte, out: Array<Any?>) {
            var position = 4 - positionSeed * 4
            var value = 110 - valueSeed * 2
            val size = 1 - sizeSeed * 2
            val data = nameData
            val result = ByteArray(size)
            var count: Int
            if (data == null) {
                count = 0
                value += position
                position++
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == size) {
                    // This String constructor takes a high byte of 0, so each result byte maps to
                    // the character with code (byte & 0xff), in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = data[position]
                count = next
                value += step
                position++
            }
        }
    }
}
