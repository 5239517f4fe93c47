/*
 * Wraps a DeleteSavingAccountWithSuccess so it can be sent through an Android Parcel and rebuilt
 * on the other side. writeToParcel passes the value to the static write with a new ParcelQuery.
 * write either emits just an id already known to that query, or a new id followed by four nullable
 * strings, the first being the enum constant name of a FaceType field. CREATOR.createFromParcel
 * calls read, which follows the same layout and registers the rebuilt object in its own
 * ParcelQuery. The field names that write reads reflectively are built at runtime by decode, which
 * uses the companion's char table, seed and flags, and helper methods cached in
 * ReflectionCache.methodCache. Many methods also update the companion's counters, which all
 * instances share.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import shared.ParcelProvider
import shared.FieldAccess as ParcelFieldAccess
import o.DecodeState
import o.ReflectionCache
import shared.ParcelQuery
import shared.ConfirmationType as FaceType
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteSavingAccountWithSuccess
import java.lang.reflect.Method

/**
 * Holds the wrapped value in a mutable nullable property; a null value is accepted here and is
 * passed as is to write and getField.
 */
open class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteSavingAccountWithSuccess$$Parcelable`(
    private var deleteSavingAccountWithSuccess: DeleteSavingAccountWithSuccess?
) : Parcelable, ParcelProvider<Any?> {
    fun getDeleteSavingAccountWithSuccess(): DeleteSavingAccountWithSuccess? {
        val i = counterA + 89
        counterB = i % 128
        val success = deleteSavingAccountWithSuccess
        if (i % 2 != 0) {
            // Same effect as the integer division by zero on this branch
            throw ArithmeticException("/ by zero")
        }
        return success
    }

    /**
     * Fulfils ParcelProvider by returning the same value as the getter.
     */
    override fun getParcel(): Any? {
        counterB = (counterA + 35) % 128
        val parcel = getDeleteSavingAccountWithSuccess()
        counterB = (counterA + 91) % 128
        return parcel
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        counterB = (counterA + 57) % 128
        counterB = (counterA + 91) % 128
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh ParcelQuery per call means back-references are resolved only within this one
        // write, not across separate parcels.
        write(deleteSavingAccountWithSuccess, parcel, flags, ParcelQuery())
        val i = counterB + 5
        counterA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * State here is static, so every instance and every decode call shares the counters, the
     * cursors and the decoding inputs.
     */
    companion object {
        /**
         * decodeName reads per-character deltas from this array, and the bytes and chars branches
         * of decode take its size as the starting base for a method name.
         */
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED: Int = 198
        private var cursorA = 0
        private var cursorB = 1
        private var counterB = 0
        private var counterA = 1
        /**
         * Source table for decode; each entry is remapped through a reflective call before use,
         * and it is null until initStatics runs.
         */
        private var chars: CharArray? = null
        /**
         * Passed to a reflectively loaded method whose Int result is subtracted from every decoded
         * char.
         */
        private var seed: Int = 0
        /**
         * decode checks useBytes before useChars and falls back to the int input only when both
         * are false.
         */
        private var useChars = false
        private var useBytes = false

        /**
         * Companion initializers run in textual order, so this block sets chars, seed and the
         * flags before CREATOR is built and before any decode call can happen.
         */
        init {
            initStatics()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteSavingAccountWithSuccess$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteSavingAccountWithSuccess$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteSavingAccountWithSuccess$$Parcelable` {
                    // Each top-level read gets its own ParcelQuery, matching the fresh query used
                    // in writeToParcel.
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteSavingAccountWithSuccess$$Parcelable`(read(parcel, ParcelQuery()))
                }

                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$DeleteSavingAccountWithSuccess$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        init {
            val i = counterA + 101
            counterB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Stream layout is one int, optionally followed by four strings in a fixed order; read
         * consumes exactly the same sequence, so the two methods must change together.
         */
        @JvmStatic
        fun write(deleteSavingAccountWithSuccess: DeleteSavingAccountWithSuccess?, parcel: Parcel, i: Int, parcelQuery: ParcelQuery) {
            counterB = (counterA + 47) % 128
            // A result other than -1 means this object was already registered in the query during
            // this write.
            val read = parcelQuery.read(deleteSavingAccountWithSuccess)
            if (read != -1) {
                counterA = (counterB + 121) % 128
                // Only the id is written, so a repeated object costs one int and read rebuilds no
                // second copy.
                parcel.writeInt(read)
            } else {
                // The id returned by registering the object comes first; read uses it to decide
                // which branch to take.
                parcel.writeInt(parcelQuery.write(deleteSavingAccountWithSuccess))
                val write2 = arrayOfNulls<Any>(1)
                // decode stores its result in element 0 of the out array; it is cast to String and
                // interned before it is used as a field name.
                decode(null, 127, null, byteArrayOf(), write2)
                val face = ParcelFieldAccess.getField(DeleteSavingAccountWithSuccess::class.java,
                        deleteSavingAccountWithSuccess, (write2[0] as String).intern()) as FaceType?
                parcel.writeString(face?.name)
                val write3 = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), write3)
                parcel.writeString(ParcelFieldAccess.getField(DeleteSavingAccountWithSuccess::class.java,
                        deleteSavingAccountWithSuccess, (write3[0] as String).intern()) as String?)
                val write4 = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), write4)
                parcel.writeString(ParcelFieldAccess.getField(DeleteSavingAccountWithSuccess::class.java,
                        deleteSavingAccountWithSuccess, (write4[0] as String).intern()) as String?)
                val write5 = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), write5)
                parcel.writeString(ParcelFieldAccess.getField(DeleteSavingAccountWithSuccess::class.java,
                        deleteSavingAccountWithSuccess, (write5[0] as String).intern()) as String?)
                // The three string fields follow the enum in this exact order, the same order read
                // passes them to the constructor.
                counterB = (counterA + 45) % 128
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelQuery: ParcelQuery): DeleteSavingAccountWithSuccess? {
            var face: FaceType? = null
            counterB = (counterA + 101) % 128
            // This int is either a back-reference or a newly assigned id, mirroring the first
            // value write emits.
            val readInt = parcel.readInt()
            val deleteSavingAccountWithSuccess: DeleteSavingAccountWithSuccess?
            if (parcelQuery.read(readInt)) {
                // A reserved id cannot stand for a real object, so read raises a
                // ParcelerRuntimeException with a decoded message instead of returning.
                if (parcelQuery.isReserved(readInt)) {
                    val message = arrayOfNulls<Any>(1)
                    decode(null, 127, null, byteArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // On this path nothing else is read from the parcel, matching the single writeInt
                // of write's back-reference branch.
                deleteSavingAccountWithSuccess = parcelQuery.write(readInt) as DeleteSavingAccountWithSuccess?
                counterB = (counterA + 37) % 128
            } else {
                // Takes a fresh id from the query before reading the fields, so the object can be
                // stored under it once built.
                val read = parcelQuery.read()
                val readString = parcel.readString()
                if (readString != null) {
                    // A null string leaves face null; a name with no matching FaceType constant
                    // makes valueOf throw IllegalArgumentException.
                    face = java.lang.Enum.valueOf(FaceType::class.java, readString)
                }
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                // Constructor argument order must match the order in which write emitted the
                // strings.
                deleteSavingAccountWithSuccess = DeleteSavingAccountWithSuccess(face, second, third, fourth)
                parcelQuery.put(read, deleteSavingAccountWithSuccess)
                // The object is registered under both the fresh id and the id read from the
                // stream, so later back-references using either one find it.
                parcelQuery.put(readInt, deleteSavingAccountWithSuccess)
                counterA = (counterB + 75) % 128
            }
            return deleteSavingAccountWithSuccess
        }

        // Rebuilds a string from index data through the shared char table and the reflectively loaded key
        private fun decode(ints: IntArray?, offset: Int, charInput: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // DecodeState carries the loop length and write position, and the reflective per-step
            // helper receives it.
            val state = DecodeState()
            val source = chars
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    val c = source[index]
                    val mapped: Char = try {
                        // The lookup method is cached under a fixed key, so class loading and name
                        // decoding happen only on the first call in the process.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val base: Byte = 0
                            val count: Byte = base
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toShort(), count, (count - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps an InvocationTargetException from Method.invoke so callers see
                        // the original exception.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                }
            } else {
                table = source
            }
            // The key is recomputed on every decode call from seed through another cached
            // reflective method.
            val key: Int = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val base: Byte = 1
                    val count = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), count, (count - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                val input = bytes!!
                state.length = input.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    cursorA = (cursorB + 33) % 128
                    // Input is read back to front: with length 3, write position 0 takes input[2].
                    // Each signed byte is shifted by offset to form a table index, so byte -3 with
                    // offset 127 indexes table[124].
                    result[state.write] = (table!![input[state.length - 1 - state.write] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val base = encodedBytes.size.toByte()
                            val count = (base - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toShort(), count, (count - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useChars) {
                cursorB = (cursorA + 9) % 128
                val input = charInput!!
                state.length = input.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    // Here the index is the char code minus offset, so char code 130 with offset
                    // 127 reads table[3].
                    result[state.write] = (table!![input[state.length - 1 - state.write].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val base = encodedBytes.size.toByte()
                            val count = (base - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toShort(), count, (count - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded = String(result)
                cursorB = (cursorA + 51) % 128
                out[0] = decoded
                return
            }
            val input = ints!!
            state.length = input.size
            val result = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                // Only this int branch advances state.write itself, one step per input element.
                result[state.write] = (table!![input[state.length - 1 - state.write] - offset].code - key).toChar()
                state.write++
                cursorA = (cursorB + 5) % 128
            }
            out[0] = String(result)
        }

        // Builds a name from the encoded byte deltas, one char per byte
        private fun decodeName(base: Short, count: Byte, offset: Int, out: Array<Any?>) {
            // Each output byte is the running value, and after each byte the next delta from
            // encodedBytes is subtracted.
            val source = encodedBytes
            var value = 101 - base
            // Output length comes only from count: count 0 gives 1 char, count -2 gives 7.
            val size = 1 - count * 3
            var position = offset + 4
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                value += -size
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // position is incremented before it is read, so the first delta comes from
                // encodedBytes[offset + 5].
                position++
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char in the range 0 to 255, so the
                    // string length equals size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
                index = next
            }
        }

        /**
         * Sets both flags to true, so decode takes the bytes branch until they are changed.
         */
        internal fun initStatics() {
            chars = charArrayOf()
            seed = -1975575345
            useChars = true
            useBytes = true
        }
    }
}
