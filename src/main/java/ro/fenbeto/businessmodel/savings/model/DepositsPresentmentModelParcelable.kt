/*
 * Writes the deposits model into an Android Parcel and reads it back, keeping object identity
 * through an InstanceRegistry. write emits the instance id, then the list size (-1 for a null
 * list), then each DepositItem through DepositItem$$Parcelable.write, and read must consume the
 * same order. An instance already in the registry is written as its id alone and read back as the
 * stored object. The list field is read by reflection under a name that decode rebuilds on every
 * use.
 */
package ro.fenbeto.businessmodel.savings.model

import android.os.Parcel
import android.os.Parcelable
import common.FieldAccess
import common.InstanceRegistry
import common.ParcelContainer
import common.ReflectionCache
import o.alt1.ShiftCipherState
import java.lang.reflect.Method
import java.util.ArrayList
import org.parceler.ParcelerRuntimeException

class `DepositsPresentmentModel$$Parcelable`(private var depositsPresentmentModel: DepositsPresentmentModel) : Parcelable,
    ParcelContainer<DepositsPresentmentModel> {

    override fun getParcel(): DepositsPresentmentModel = depositsPresentmentModel

    override fun describeContents() =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh registry, so ids are shared only within this one
        // writeToParcel call.
        write(depositsPresentmentModel, dest, flags, InstanceRegistry())



    }

    companion object {

        private const val CHAR_SEED = 661538622

        private val NAME_TABLE = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<`DepositsPresentmentModel$$Parcelable`> = object : Parcelable.Creator<`DepositsPresentmentModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DepositsPresentmentModel$$Parcelable` {
                // A fresh registry here means a parcel must be read with the same single call
                // sequence that wrote it.
                return `DepositsPresentmentModel$$Parcelable`(read(parcel, InstanceRegistry()))



            }

            override fun newArray(size: Int): Array<`DepositsPresentmentModel$$Parcelable`?> {
                return arrayOfNulls(size)



            }
        }

        @JvmStatic
        fun write(model: DepositsPresentmentModel, parcel: Parcel, flags: Int , builder: InstanceRegistry) {
            // keyOf gives -1 for an instance not yet written; any other value means the model
            // already went into this parcel, so only its id is written.
            var _cachedId : Int  = builder.keyOf(model)

            if(_cachedId != -1) {


                parcel.writeInt(_cachedId)


                return
            }

            // The new id is written before any field, so read can register the object under the
            // same id.
            var _id = builder.register(model)

            parcel.writeInt(_id)
            FieldAccess.FieldType<List<DepositItem>>()
            // A null list is written as size -1; read turns any negative size back into no list.
            if(FieldAccess.readField(DepositsPresentmentModel::class.java, model, fieldName()) == null) {
                parcel.writeInt(-1)

            } else   {
                FieldAccess.FieldType<List<DepositItem>>()
                var _deposits = FieldAccess.readField(DepositsPresentmentModel::class.java, model, fieldName()) as List<*>
                parcel.writeInt(_deposits.size )

                FieldAccess.FieldType<List<DepositItem>>()
                // Items go out in list order and share the registry, so an item already written
                // earlier becomes just its id.
                for (_deposit in FieldAccess.readField(DepositsPresentmentModel::class.java, model, fieldName()) as List<*>) {
                    `DepositItem$$Parcelable`.write(_deposit as DepositItem, parcel, flags, builder)
                }
            }

        }


        @JvmStatic
        fun read(parcel: Parcel, builder: InstanceRegistry): DepositsPresentmentModel {
            var _id = parcel.readInt()


            // A known id that is not reserved returns the earlier instance; a reserved one throws
            // ParcelerRuntimeException with a decoded message.
            var _cached = builder.contains(_id)

            if(_cached ) {
                if(!builder.isReserved(_id)) {
                    return builder.get(_id) as DepositsPresentmentModel
                }

                val _message = arrayOfNulls<Any>(1)
                decode(true, 147, charArrayOf(), 169, 118, _message)
                throw ParcelerRuntimeException((_message[0] as String).intern())
            }

            val _reservation = builder.reserve()
            val _size = parcel.readInt()
            val _deposits: ArrayList<DepositItem>?
            if(_size < 0) {
                _deposits = null
            } else {
                _deposits = ArrayList(_size)
                // Exactly _size items are read, in the order write emitted them.
                for (_index in 0 until _size) {
                    _deposits.add(`DepositItem$$Parcelable`.read(parcel, builder)!!)
                }
            }

            val _model = DepositsPresentmentModel(_deposits!!)
            // The model is stored under both the reservation and the read id, so later occurrences
            // of that id resolve to this same object.
            builder.put(_reservation, _model)
            builder.put(_id, _model)
            return _model
        }

        // Name of the model's list field, decrypted on every use.
        private fun fieldName(): String {
            val _name = arrayOfNulls<Any>(1)
            // decode reverses the chars, rotates them by 11 and uses the first 19 chars of the
            // source.
            decode(true, 11, charArrayOf(), 19, 131, _name)
            return (_name[0] as String).intern()
        }

        // Decrypts an obfuscated string literal into result[0]: per-char transform, optional rotation, optional reversal.
        private fun decode(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            val state = ShiftCipherState()
            var chars = CharArray(length)
            state.index = 0
            // The source must hold at least length chars; each is raised by offset, then passed
            // with CHAR_SEED to the reflected method, whose char replaces it.
            while (state.index < length) {
                state.current = source[state.index].code
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val encoded = chars[position]
                val seed = CHAR_SEED
                chars[position] = invokeCached(2055536084, {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, encoded.code, seed) as Char
                // Nothing else moves state.index, so the loop ends only if advance moves it
                // forward.
                advance(state)
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"; a shift
            // above length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" would end as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        // Moves the cipher state to the next character.
        private fun advance(state: ShiftCipherState) {
            invokeCached(-508744446, {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Builds a short string from the byte table, starting at a computed value and adding successive table entries.
        private fun decodeName(first: Int, second: Int, third: Byte, result: Array<Any?>) {
            var index = first * 2 + 4
            var value = third * 2 + 122
            val table = NAME_TABLE
            // The byte count is 1 - second * 4, so second must not be positive; value grows by one
            // table entry per further byte.
            val size = 1 - second * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor gives each char a high byte of zero, so each byte maps to
                    // one char in the range 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[index]
                position++
                value += step
                index++
            }
        }

        // Looks up (and caches) a reflected static method, invokes it and rethrows the underlying cause on failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The cause is rethrown because reflective invoke wraps what the called method
                // throws.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }


    }
}
