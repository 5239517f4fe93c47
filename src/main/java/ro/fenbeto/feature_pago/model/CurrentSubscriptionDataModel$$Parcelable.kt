/*
 * Lets a CurrentSubscriptionDataModel cross Android Parcel boundaries by wrapping it in a
 * Parcelable whose writeToParcel and CREATOR hand off to the static write and read. write asks an
 * IdentityRegistry whether the model already has an id. On its first appearance it emits a new id,
 * then the subscription name and four ints fetched reflectively through FieldReader. On later
 * appearances it emits only the id. read takes the id back and returns the instance the registry
 * already holds, or else rebuilds the model from the same sequence; field names and the error text
 * come from decodeString.
 */
package ro.fenbeto.feature_pago.model

import android.os.Parcel
import android.os.Parcelable
import domain.DecodeState
import domain.FieldReader
import domain.IdentityRegistry
import runtime.ParcelValueWrapper
import domain.ReflectionCache
import domain.SubscriptionType
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException

class `CurrentSubscriptionDataModel$$Parcelable`(
    private val currentSubscriptionDataModel: CurrentSubscriptionDataModel
) :
    Parcelable,
    ParcelValueWrapper {

    override fun getParcel(): CurrentSubscriptionDataModel {
        return currentSubscriptionDataModel
    }

    /**
     * A fresh IdentityRegistry per call means ids are matched only within this one write, just as
     * createFromParcel starts read with its own registry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `CurrentSubscriptionDataModel$$Parcelable`.write(
            currentSubscriptionDataModel,
            parcel,
            flags,
            IdentityRegistry()
        )
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Passed with every char to the reflective transform; the model's companion passes a
         * different key to the same cached method.
         */
        private const val DECODE_KEY = 661538744
        private val NAME_TABLE = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<`CurrentSubscriptionDataModel$$Parcelable`> =
            object : Parcelable.Creator<`CurrentSubscriptionDataModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `CurrentSubscriptionDataModel$$Parcelable` {
                    return `CurrentSubscriptionDataModel$$Parcelable`(
                        read(
                            parcel,
                            IdentityRegistry()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`CurrentSubscriptionDataModel$$Parcelable`?> {
                    return arrayOfNulls<`CurrentSubscriptionDataModel$$Parcelable`>(size)
                }
            }

        @JvmStatic
        fun write(
            obj: CurrentSubscriptionDataModel,
            parcel: Parcel,
            flags: Int,
            readValue: IdentityRegistry
        ) {
            // A result of -1 means this object has not yet been written with this registry.
            val objId = readValue.read(obj)
            if (objId == -1) {
                val newObjId = readValue.write(obj)
                parcel.writeInt(newObjId)

                // The enum travels as its name, so read needs a non-null name (!!) that still
                // matches a SubscriptionType constant, or enumValueOf throws.
                parcel.writeString(
                    (FieldReader.getField(
                        CurrentSubscriptionDataModel::class.java,
                        obj,
                        decodeString(true, 13, charArrayOf(), 19, 266).intern()
                    ) as SubscriptionType?)?.name
                )
                // The four ints must follow the model's constructor parameter order, because read
                // feeds successive readInt results straight into it; each cast throws if the
                // reflected value is not an Int.
                parcel.writeInt(
                    FieldReader.getField(
                        CurrentSubscriptionDataModel::class.java,
                        obj,
                        decodeString(false, 7, charArrayOf(), 20, 259).intern()
                    ) as Int
                )
                parcel.writeInt(
                    FieldReader.getField(
                        CurrentSubscriptionDataModel::class.java,
                        obj,
                        decodeString(false, 23, charArrayOf(), 23, 260).intern()
                    ) as Int
                )
                parcel.writeInt(
                    FieldReader.getField(
                        CurrentSubscriptionDataModel::class.java,
                        obj,
                        decodeString(false, 3, charArrayOf(), 17, 258).intern()
                    ) as Int
                )
                parcel.writeInt(
                    FieldReader.getField(
                        CurrentSubscriptionDataModel::class.java,
                        obj,
                        decodeString(true, 18, charArrayOf(), 20, 261).intern()
                    ) as Int
                )
            } else {
                // For a repeat, only the id goes out, and read resolves it to the instance it
                // built first.
                parcel.writeInt(objId)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            readValue: IdentityRegistry
        ): CurrentSubscriptionDataModel {
            val objId1 = parcel.readInt()
            if (readValue.read(objId1)) {
                // A reserved id is rejected with ParcelerRuntimeException.
                if (readValue.isReserved(objId1)) throw ParcelerRuntimeException(
                    decodeString(true, 50, charArrayOf(), 169, 252).intern()
                )
                return readValue.write(objId1) as CurrentSubscriptionDataModel
            } else {
                val objId = readValue.read()
                val output = CurrentSubscriptionDataModel(
                    enumValueOf<SubscriptionType>(
                        parcel.readString()!!
                    ),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
                // Registering under both the new id and the parcel's id lets later references to
                // either resolve to this instance.
                readValue.put(objId, output)
                readValue.put(objId1, output)
                return output
            }
        }

        // Shifts each char by the offset and passes it through a cached reflective transform,
        // then optionally rotates the result and reverses it.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int
        ): String {
            // The loops advance only through advance, since nothing else here changes state.index.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // The char is offset numerically first, e.g. offset 2 turns code 65 into 67, then
                // passed to transformChar.
                chars[state.index] = state.current + offset
                val index = state.index
                chars[index] = transformChar(chars[index])
                advance(state)
            }
            // Left rotation by rotation places, which must not exceed length or arraycopy throws;
            // e.g. length 5, rotation 2 turns abcde into cdeab.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // Reversal comes after rotation, so cdeab becomes baedc.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        private fun transformChar(value: Char): Char {
            try {
                // The Method is looked up once and stored under a fixed key in the shared
                // ReflectionCache; the model's companion uses the same key, so whichever class
                // runs first fills it for both.
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(
                        buildName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[2055536084] = method
                }
                return (method as Method).invoke(null, value.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException so callers see the
                // invoked method's own exception.
                throw e.cause ?: e
            }
        }

        // Moves the decode state to the next position.
        private fun advance(state: DecodeState) {
            try {
                // Same cache-then-invoke pattern as transformChar, passing state as both
                // arguments.
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Emits groups*4+1 chars: the first has code second*2+122 and each later one adds the next
         * NAME_TABLE entry, from index 4 - first*4, to the running value; with groups 0 the loop
         * returns before reading the table.
         */
        private fun buildName(first: Int, second: Int, groups: Int): String {
            var value = second * 2 + 122
            var position = 4 - first * 4
            val table = NAME_TABLE
            val size = groups * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table[position]
                position++
                count++
            }
        }
    }
}
