/*
 * Wraps a SectionModel as an Android Parcelable, sending its id, permission and PIN flag through
 * the companion's write and read. An ObjectIdentityMap numbers each model handled in one
 * operation, so a model met again is sent as its number only and read back as the same instance.
 * write reads the three fields by reflection through FieldAccessor, with field names built at
 * runtime by decrypt. That decrypt runs the same round loop as in SectionModel and uses the same
 * cached reflected methods. read rebuilds the model through its constructor in the order write
 * emits.
 */
package ro.fenbeto.businessmodel.new_personal_data_update

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import support.CipherState
import support.DynamicLoader
import shared.FieldAccessor
import shared.ObjectIdentityMap
import support.ParcelProvider
import org.parceler.ParcelerRuntimeException

open class `SectionModel$$Parcelable`(private val sectionModel: SectionModel) : Parcelable,
    ParcelProvider {
    override fun getParcel(): SectionModel = sectionModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh identity map per call means instance sharing is tracked only within this one
        // top-level write.
        write(this.sectionModel, dest, flags, ObjectIdentityMap())
    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        private val methodNameBytes : ByteArray? = byteArrayOf()
        /**
         * Filled once by the companion init; decrypt asserts it non-null and reads key[0] to
         * key[17] from the words derived from it.
         */
        private var cipherKey : IntArray? = null

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        /**
         * Decodes an encrypted string stored as int pairs with a 16-round Feistel cipher
         * and puts its first [length] chars into out[0].
         */
        private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // Every call derives a new key array from cipherKey through the reflected transform,
            // so mixKey never alters cipherKey.
            val source = cipherKey!!
            val transformed = IntArray(
                source.size
            ) {
                try {
                    keyWordMethod().invoke(
                        null,
                        source[it]
                    ) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflection wrapper so the caller sees the
                    // transform's own exception.
                    throw e.cause ?: e
                }
            }
            val key = IntArray(transformed.size)
            System.arraycopy(transformed, 0, key, 0, key.size)
            state.index = 0
            // Ints are consumed in pairs, and only the advance call at the end of each pass
            // changes state.index, so it alone ends the loop.
            while (state.index < input.size) {
                block[0] = (input.get(state.index) shr 16).toChar()
                block[1] = input.get(state.index).toChar()
                block[2] =
                    (input.get(state.index + 1) shr 16).toChar()
                block[3] = input.get(state.index + 1).toChar()
                state.left =
                    (block[0].code shl 16) + block[1].code
                state.right =
                    (block[2].code shl 16) + block[3].code
                CipherState.mixKey(key)
                for (round in 0 until 16) {
                    state.left =
                        state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val intValue = try {
                        roundMethod().invoke(
                            null,
                            state,
                            mixed,
                            state,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                val swapped: Int = state.left
                state.left = state.right
                state.right = swapped
                // After swapping back the halves, the final XOR with key[16] and key[17] mirrors
                // the whitening in SectionModel's decrypt.
                state.right = state.right xor key[16]
                state.left =
                    state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] =
                    (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(key)
                val position: Int =
                    state.index * 2
                output[position] = block[0]
                output[position + 1] = block[1]
                output[position + 2] = block[2]
                output[position + 3] = block[3]
                try {
                    advanceMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trailing chars past length are dropped, so the last block may carry padding.
            out[0] = String(output, 0, length)
        }

        /** Builds the name of the key transform method from [methodNameBytes]. */
        private fun decodeMethodName(offset: Short, seed: Byte, count: Int, out: Array<Any?>) {
            // With count 0, as keyWordMethod passes, size is 1 and last is 0, so the loop writes
            // the single byte seed*4+103 and returns without reading the table. Longer names
            // subtract each table byte in turn from the running value.
            var value : Int = seed * 4 + 103
            val source = methodNameBytes
            var index : Int = 4 - offset * 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                index++
                value = last + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = source!![index]
                index++
                value += -step
            }
        }

        private fun keyWordMethod(): Method {
            var method = DynamicLoader.methodCache.get(-1907295932)
            if(method == null){
                val nameOut = arrayOfNulls<Any>(1)
                // Decodes the name only on a cache miss; the cached Method is keyed the same as in
                // SectionModel.
                decodeMethodName(0.toShort(), 0.toByte(), 0, nameOut)
                method =
                    (DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType
                    )
                DynamicLoader.methodCache.put(
                    -1907295932,
                    method
                )
            }
            return method as Method
        }

        private fun roundMethod(): Method {
            var method = DynamicLoader.methodCache.get(-1961624268)
            if(method == null){
                method =
                    (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                DynamicLoader.methodCache.put(
                    -1961624268,
                    method
                )
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method = DynamicLoader.methodCache.get(1839068945)
            if(method == null){
                method =
                    (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                DynamicLoader.methodCache.put(
                    1839068945,
                    method
                )
            }
            return method as Method
        }
        
        @JvmField
        val CREATOR: Parcelable.Creator<`SectionModel$$Parcelable`> = object : Parcelable.Creator<`SectionModel$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `SectionModel$$Parcelable` {
                return `SectionModel$$Parcelable`(read(source, ObjectIdentityMap()))
            }

            override fun newArray(size: Int): Array<`SectionModel$$Parcelable`?> {
                // Elements start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(
            sectionModelEntity: SectionModel,
            parcel: Parcel,
            flags: Int,
            identity: ObjectIdentityMap
        ) {
            // -1 means this instance has not yet been written in the current operation.
            val pointer = identity.getKey(sectionModelEntity)

            if (pointer == -1) {
                // put assigns the instance its number, written first so read can key the rebuilt
                // model by it.
                parcel.writeInt(identity.put(sectionModelEntity))
                val idName = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(-1023743584, -1670719807), 2, idName)
                // The field is read reflectively by its decoded name rather than through the
                // property, and the nullable cast lets writeString accept a null.
                parcel.writeString(FieldAccessor.getField(
                    SectionModel::class.java,
                    sectionModelEntity,
                    (idName[0] as String).intern()
                ) as String?
                )

                val permissionName = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 10, permissionName)
                parcel.writeString(
                    FieldAccessor.getField(
                    SectionModel::class.java,
                    sectionModelEntity,
                    (permissionName[0] as String).intern()
                ) as String?
                )

                val pinRequiredName = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 11, pinRequiredName)
                // The Boolean is stored as 1 or 0, which read turns back with == 1.
                parcel.writeInt(
                    (
                        if ((
                                FieldAccessor.getField(
                                SectionModel::class.java,
                                sectionModelEntity,
                                (pinRequiredName[0] as String).intern()
                                ) as Boolean
                            )
                        ) 1 else 0
                    )
                )
            } else {
                // A repeat reference writes only its number, with no field data after it.
                parcel.writeInt(pointer)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identity: ObjectIdentityMap
        ): SectionModel {
            // The first int is either a new number followed by three fields or a number already
            // seen in this read.
            val id = parcel.readInt()

            if (!identity.containsKey(id)) {
                // Reserving before the fields are read marks a slot as in progress, and a number
                // that is reserved but not yet filled leads to the exception below.
                val reservation = identity.reserve()
                val sectionModel =
                    SectionModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt() == 1)
                // The model is stored under both the reservation and the read number, so later
                // references by that number return this instance.
                identity.put(reservation, sectionModel)
                identity.put(id, sectionModel)
                return sectionModel
            } else {
                if (identity.isReserved(id)) {
                    val message = arrayOfNulls<Any>(1)
                    decrypt(intArrayOf(), 169, message)
                    // The message text is built at runtime by decrypt and interned before the
                    // exception is thrown.
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }

                // The cast expects the entry to hold a SectionModel stored by this read path.
                return identity.get(id) as SectionModel
            }
        }
    }

}
