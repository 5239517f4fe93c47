/*
 * Wraps a possibly null CardInfoModel.NoInfoCreditModel so it can be written to and rebuilt from
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel hand off to the companion's write
 * and read, which share a ParcelQuery that maps objects to integer ids, so an object seen again is
 * written as its id and read back as the same instance. The model's one stored value moves as a
 * string through ReflectionHelper, under a field name that decodeString builds at runtime with a
 * method it loads by reflection and caches in ReflectionCache.methodCache. The companion's int
 * counters stateA, stateB, flagA and flagB are shared mutable state that most methods update as
 * they run.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.DecodeState
import support.ParcelQuery
import runtime.ParcelValueWrapper as ParcelSource
import o.ReflectionCache
import o.ReflectionHelper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapper only holds the constructor argument; all state that changes lives in the companion
 * object.
 */
class `CardInfoModel$NoInfoCreditModel$$Parcelable`(private val noInfoCreditModel: CardInfoModel.NoInfoCreditModel?) : Parcelable,
    ParcelSource {
    override fun getParcel(): Any? {
        // Because % binds tighter than +, 109 % 128 is 109, so with stateA at 0 the value i is 109
        // and stateB becomes 109.
        val i = stateA + 109 % 128
        stateB = i % 128
        val parcel2 = model
        val i1 = stateB
        val i2 = i1 + 73 % 128
        stateA = i2 % 128
        val i3 = i2 % 2
        return parcel2
    }

    /**
     * Returns the constructor argument unchanged, including null; getParcel hands out the same
     * reference.
     */
    val model: CardInfoModel.NoInfoCreditModel?
        get() {
            val i = stateB + 15 % 128
            stateA = i % 128
            val i1 = i % 2
            val model = noInfoCreditModel
            val i2 = stateB + 85
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                (null as Any).hashCode()
            }
            return model
        }

    /**
     * A value of 0 tells Parcelable callers that the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        val i = stateA + 21 % 128
        stateB = i % 128
        val i2 = i % 2
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val model = noInfoCreditModel
        // A new ParcelQuery for each writeToParcel call means ids start fresh for every parcel
        // written.
        val identityCollection = ParcelQuery()
        write(model, parcel, flags, identityCollection)
        val i = stateB + 41 % 128
        stateA = i % 128
        if (i % 2 != 0) {
            (null as Any).hashCode()
        }
    }

    companion object {
        /**
         * Set by initKey when the companion is initialized, then passed as the second int argument
         * to the char method that decodeString invokes.
         */
        private var keyValue = 0
        private val encodedData = ByteArray(0)
        private val payloadSize = 33
        /**
         * flagA and flagB change only inside decodeString's reverse branch, where the parity of
         * flagB + 53 picks the starting index.
         */
        private var flagA = 0
        private var flagB = 1
        private var stateA = 0
        private var stateB = 1

        @JvmField
        val CREATOR: Parcelable.Creator<`CardInfoModel$NoInfoCreditModel$$Parcelable`?> =
            object : Parcelable.Creator<`CardInfoModel$NoInfoCreditModel$$Parcelable`?> {
                override fun newArray(size: Int): Array<`CardInfoModel$NoInfoCreditModel$$Parcelable`?>? {
                    return arrayOfNulls(size)
                }

                // Uses a new ParcelQuery, matching writeToParcel, so the ids read here line up
                // with those written there.
                override fun createFromParcel(parcel: Parcel): `CardInfoModel$NoInfoCreditModel$$Parcelable`? {
                    return `CardInfoModel$NoInfoCreditModel$$Parcelable`(read(parcel, ParcelQuery()))
                }
            }
        /**
         * Builds a string of length chars. Each char is source[k] plus offset, replaced by the
         * Char that a reflectively found static method returns for that code and keyValue. The
         * result is then rotated left by rotate and, if reverse is set, mirrored. It is returned
         * through out[0].
         */
        private fun decodeString(
            reverse: Boolean,
            rotate: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop never increments error.index itself; it ends only when the second invoked
            // method, which receives error twice, advances the index or throws.
            val error = DecodeState()
            var cs1 = CharArray(length)
            error.index = 0
            while (true) {
                val i2 = 1
                if (error.index >= length) {
                    break
                }
                error.current = source[error.index]
                cs1[error.index] = (error.current.code + offset).toChar()
                val i3 = error.index
                val c = cs1[i3]
                val i4 = keyValue
                val invoke = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[i2] = i4
                    os1[0] = c.code
                    // On a cache miss, the class comes from ReflectionCache.loadClass and the
                    // method name from decodeBytes. The Method is stored under the same key, so
                    // later chars skip the lookup.
                    var o1 = ReflectionCache.methodCache[2055536084]
                    if (o1 == null) {
                        val c1: Class<*> = ReflectionCache.loadClass(
                            0.toChar(),
                            2057,
                            20
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, b1, os2)
                        o1 = c1.getMethod(
                            os2[0] as String,
                            Integer.TYPE, Integer.TYPE
                        )
                        ReflectionCache.methodCache[2055536084] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (th: Throwable) {
                    // Rethrowing the cause strips the InvocationTargetException wrapper, so the
                    // invoked method's own exception reaches the caller.
                    throw th.cause ?: th
                }
                cs1[i3] = invoke
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[i2] = error
                    os1[0] = error
                    var o1 = ReflectionCache.methodCache[-508744446]
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(
                            0.toChar(),
                            3762,
                            51
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache[-508744446] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Left rotation: with "abcde" and rotate 2, cs2[0..2) lands at cs1[3..5) and cs2[2..5)
            // at cs1[0..3), giving "cdeab". rotate must not exceed length, or arraycopy throws.
            if (rotate > 0) {
                error.rotation = rotate
                val cs2 = CharArray(length)
                System.arraycopy(cs1, 0, cs2, 0, length)
                System.arraycopy(cs2, 0, cs1, length - error.rotation, error.rotation)
                System.arraycopy(
                    cs2,
                    error.rotation,
                    cs1,
                    0,
                    length - error.rotation
                )
            }
            if (reverse) {
                val i2 = flagB + 53 % 128
                flagA = i2 % 128
                val cs3 = CharArray(length)
                error.index = if (i2 % 2 != 0) 1 else 0
                // cs3[k] takes cs1[length - k - 1]; as in the first loop, only the reflective call
                // moves error.index forward.
                while (error.index < length) {
                    cs3[error.index] = cs1[length - error.index - 1]
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = error
                        os1[0] = error
                        var o1 = ReflectionCache.methodCache[-508744446]
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass(
                                0.toChar(),
                                3762,
                                51
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache[-508744446] = o1
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    val i3 = flagA + 111 % 128
                    flagB = i3 % 128
                }
                cs1 = cs3
            }
            out[0] = String(cs1)
        }

        /**
         * Produces s * 4 + 1 bytes. The first is i1, and each later byte adds the next encodedData
         * entry starting at i2. At its one call s, b and b1 are 0, so i3 is 0 and the loop stores
         * a single byte and returns before reading encodedData.
         */
        private fun decodeBytes(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
            val i = s * 4 + 1
            val bs = encodedData
            var i1 = 122 - b * 4
            var i2 = 4 - b1 * 2
            val bs1 = ByteArray(i)
            val i3 = i - 1
            var i4 = 0
            if (bs == null) {
                i1 = i3 + i1
                i2++
            }
            while (true) {
                bs1[i4] = i1.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    // The java.lang.String(byte[], hibyte) constructor sets each char's high byte
                    // to hibyte, here 0.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1 += bs[i2].toInt()
                i2++
                i4 = i5
            }
        }

        /**
         * Runs from the companion init block, so keyValue is set before any outside caller can
         * reach decodeString.
         */
        private fun initKey() {
            keyValue = 661538704
        }

        /**
         * Writes the id that query already holds for model. For a new model it writes the newly
         * assigned id, then the model's field as a string. read consumes the int and string in
         * this same order.
         */
        @JvmStatic
        fun write(
            model: CardInfoModel.NoInfoCreditModel?,
            parcel: Parcel,
            flags: Int,
            query: ParcelQuery
        ) {
            val i = stateA + 11 % 128
            stateB = i % 128
            val read: Int
            if (i % 2 == 0) {
                read = query.lookupId(model)
                (null as Any).hashCode()
            } else {
                read = query.lookupId(model)
            }
            if (read != -1) {
                parcel.writeInt(read)
                val i2 = stateB + 31 % 128
                stateA = i2 % 128
            } else {
                parcel.writeInt(query.assignId(model))
                val cs = CharArray(0)
                var os = arrayOfNulls<Any>(1)
                // The arguments match those in read, so write and read use the same field name.
                decodeString(true, 2, cs, 16, 284, os)
                parcel.writeString(ReflectionHelper.getValue(CardInfoModel.NoInfoCreditModel::class.java, model, (os[0] as String).intern()) as String?)
            }
        }

        /**
         * Reads an id. An object query already holds under it is returned as is, so shared
         * references stay shared. An id that query marks as a null ref throws
         * ParcelerRuntimeException. Any other id builds a new model from the next string.
         */
        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): CardInfoModel.NoInfoCreditModel? {
            val i = stateB + 97 % 128
            stateA = i % 128
            var i2 = i % 2
            val int1 = parcel.readInt()
            val model: CardInfoModel.NoInfoCreditModel? = if (query.hasObject(int1)) {
                if (!query.isNullRef(int1)) {
                    val i = stateA + 55 % 128
                    stateB = i % 128
                    val model1 = query.getObject(int1) as CardInfoModel.NoInfoCreditModel?
                    if (i % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    model1
                } else {
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decodeString(true, 5, cs, 169, 276, os)
                    val str = (os[0] as String).intern()
                    throw ParcelerRuntimeException(str)
                }
            } else {
                // The new instance is registered under nextId before its field is read, then
                // registered again under the id from the parcel.
                val j = query.nextId()
                val model2 = CardInfoModel.NoInfoCreditModel()
                query.putObject(j, model2)
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decodeString(true, 2, cs, 16, 284, os)
                ReflectionHelper.setValue(CardInfoModel.NoInfoCreditModel::class.java, model2, (os[0] as String).intern(), parcel.readString())
                // Registering under int1 makes a later occurrence of the same id in this parcel
                // return this instance.
                query.putObject(int1, model2)
                model2
            }
            return model
        }

        init {
            initKey()
            val i = stateB + 27
            stateA = i % 128
            if (i % 2 != 0) {
                (null as Any).hashCode()
            }
        }
    }
}
