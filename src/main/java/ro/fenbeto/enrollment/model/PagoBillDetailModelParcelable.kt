/*
 * Lets Android flatten a PagoBillDetailModel into a Parcel and rebuild it. writeToParcel and
 * CREATOR each start a fresh IdentityMap and hand off to the static write and read. Those methods
 * first exchange an integer identity, so a model already seen in the same pass travels as that
 * number alone. For a new model, write reads five string fields by reflection, using names
 * produced by decodeString, and read passes five strings straight to the constructor. decodeString
 * and decodeBytes share keyMask and RuntimeLookup.methodCache.
 */
package ro.fenbeto.enrollment.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import common.DecodeState
import common.FieldAccessor
import common.IdentityMap
import common.ModelWrapper
import common.RuntimeLookup

import org.parceler.ParcelerRuntimeException

public class `PagoBillDetailModel$$Parcelable` public constructor(model: PagoBillDetailModel?) : Parcelable, ModelWrapper<PagoBillDetailModel?> {
    /**
     * Possibly null model from the constructor or from read; getParcel returns this same
     * reference.
     */
    private var model: PagoBillDetailModel?

    init {
        this.model = model
    }

    public override fun getParcel(): PagoBillDetailModel? {
        return model
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(model, parcel, flags, IdentityMap())
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public override fun describeContents(): Int {
        return 0
    }

    public companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android framework
         * looks when unparcelling.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<`PagoBillDetailModel$$Parcelable`> = object : Parcelable.Creator<`PagoBillDetailModel$$Parcelable`> {
            public override fun createFromParcel(parcel: Parcel): `PagoBillDetailModel$$Parcelable` {
                // A new IdentityMap per call means identities match only those written in a single
                // write pass.
                return `PagoBillDetailModel$$Parcelable`(read(parcel, IdentityMap()))
            }

            public override fun newArray(size: Int): Array<`PagoBillDetailModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Passed as the second int argument to the reflected char transform; it is 0 until
         * initKeyMask runs in the init block.
         */
        private var keyMask = 0
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED: Int = 60

        @JvmStatic
        public fun write(obj: PagoBillDetailModel?, parcel: Parcel, flags: Int, repository: IdentityMap) {
            val identity = repository.read(obj)
            if (identity == -1) {
                parcel.writeInt(repository.write(obj))

                val fieldChars1 = CharArray(0)
                val fieldName1 = arrayOfNulls<Any>(1)
                // Each block decodes a field name, then reads that field from obj by reflection; a
                // null field is written as a null string.
                decodeString(false, 8, fieldChars1, 15, 272, fieldName1)
                parcel.writeString(FieldAccessor.getField(PagoBillDetailModel::class.java, obj, (fieldName1[0] as String).intern()) as String?)
                val fieldChars2 = CharArray(0)
                val fieldName2 = arrayOfNulls<Any>(1)
                decodeString(true, 5, fieldChars2, 8, 268, fieldName2)
                parcel.writeString(FieldAccessor.getField(PagoBillDetailModel::class.java, obj, (fieldName2[0] as String).intern()) as String?)
                val fieldChars3 = CharArray(0)
                val fieldName3 = arrayOfNulls<Any>(1)
                decodeString(false, 3, fieldChars3, 6, 276, fieldName3)
                parcel.writeString(FieldAccessor.getField(PagoBillDetailModel::class.java, obj, (fieldName3[0] as String).intern()) as String?)
                val fieldChars4 = CharArray(0)
                val fieldName4 = arrayOfNulls<Any>(1)
                decodeString(true, 1, fieldChars4, 4, 269, fieldName4)
                parcel.writeString(FieldAccessor.getField(PagoBillDetailModel::class.java, obj, (fieldName4[0] as String).intern()) as String?)
                val fieldChars5 = CharArray(0)
                val fieldName5 = arrayOfNulls<Any>(1)
                decodeString(true, 8, fieldChars5, 8, 275, fieldName5)
                parcel.writeString(FieldAccessor.getField(PagoBillDetailModel::class.java, obj, (fieldName5[0] as String).intern()) as String?)
            } else {
                parcel.writeInt(identity)
            }
        }

        @JvmStatic
        public fun read(parcel: Parcel, repository: IdentityMap): PagoBillDetailModel? {
            // When repository.read(identity) is false, a reservation is taken before the strings
            // are read, and the new model is stored under both the reservation and the identity.
            val identity = parcel.readInt()
            val obj = if (!repository.read(identity)) {
                val reservation = repository.read()
                // Arguments are evaluated left to right in parcel order; the last two use !!, so a
                // null date or provider throws NullPointerException.
                val builder = PagoBillDetailModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString()!!)

                repository.put(reservation, builder)
                repository.put(identity, builder)
                builder

            } else {
                // A reserved but unfilled identity fails with ParcelerRuntimeException carrying a
                // decoded message, instead of returning an unfinished object.
                if (repository.isReserved(identity)) {
                    val cs = CharArray(0)
                    val message = arrayOfNulls<Any>(1)
                    decodeString(true, 63, cs, 169, 260, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // Otherwise the identity names a model already read in this pass, and that same
                // instance is returned.
                repository.write(identity) as PagoBillDetailModel?

            }
            return obj
        }

        init {
            initKeyMask()
        }

        /**
         * Runs from the companion init block, which comes after the property initializers, so
         * keyMask is set before any decodeString call.
         */
        private fun initKeyMask() {
            keyMask = 661538688
        }

        // Builds the name of the reflectively called char transform from encodedBytes.
        private fun decodeBytes(base: Byte, sizeSeed: Byte, startSeed: Int, objArr: Array<Any?>) {
            val bArr = encodedBytes
            var value = base * 2 + 122
            var position = 3 - startSeed * 3
            // value starts at base*2+122 and drops by bArr[position] per step; size is 1 -
            // sizeSeed*3, so a sizeSeed of 0 stores one byte and never reads bArr.
            val size = 1 - sizeSeed * 3
            val bArr2 = ByteArray(size)
            val last = size - 1
            var written = 0
            if (bArr == null) {
                value += -last
            }
            while (true) {
                position++
                bArr2[written] = value.toByte()
                // Returns once written reaches last, so bArr is read size-1 times, the first read
                // at index 4 - startSeed*3 because position is incremented first.
                if (written == last) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val next = bArr[position]
                written++
                value += -next
            }
        }

        // Shifts each char by seed, maps it through a reflectively resolved helper,
        // then rotates and optionally reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, seed: Int, out: Array<Any?>) {
            // state holds the loop index and current char and is also what the reflected helper
            // receives.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Adds seed to the char code; toChar keeps the low 16 bits, so code 65 with seed
                // 272 gives 337.
                result[state.index] = (state.current.code + seed).toChar()
                val position = state.index
                val shifted = result[position]
                val key = keyMask
                result[position] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // On a cache miss the class and method are resolved once and stored under the
                    // same key, so later chars skip the lookup.
                    var transform = RuntimeLookup.methodCache.get(2055536084)
                    if (transform == null) {
                        val helperClass = RuntimeLookup.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zeroCopy, zeroCopy.toInt(), methodName)
                        // The method is invoked with a null receiver and its result is cast to
                        // Char, so it must be static, take (int, int) and return a char.
                        transform = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLookup.methodCache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original; failures without a cause are
                    // rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // helper call moves it to length.
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var advance = RuntimeLookup.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (RuntimeLookup.resolveClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left: with length 5 and rotation 2, abcde becomes cdeab. When rotation
            // equals length the order is unchanged, and a rotation above length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal comes after rotation, so abc becomes cba; this loop also relies on the
            // helper call to move state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = state
                        advanceArgs[0] = state
                        var advance = RuntimeLookup.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (RuntimeLookup.resolveClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeLookup.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            // out[0] is the only output, and callers cast it to String.
            out[0] = String(result)
        }
    }

}
