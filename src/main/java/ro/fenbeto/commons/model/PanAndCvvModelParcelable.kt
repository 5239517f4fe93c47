/*
 * Wraps a PanAndCvvModel so it can travel in an Android Parcel, with identity tracking. On write,
 * an identity key goes first, and the two strings follow only the first time an instance is seen.
 * On read, the steps run in reverse, and a known key returns the instance already rebuilt. The
 * field names passed to FieldAccessor and the error text come from decryptString, which runs its
 * per-character steps through methods found by reflection and cached in ReflectionCache. The final
 * XOR in decryptString mixes in the keys that initKeys sets.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.CipherState
import shared.FieldAccessor
import shared.IdentityParcelable
import shared.IdentityRegistry
import shared.ReflectionCache

/**
 * getParcel returns the wrapped instance unchanged. writeToParcel starts a fresh IdentityRegistry
 * on each call, so shared instances are tracked within one write only.
 */
open class `PanAndCvvModel$$Parcelable`(private val panAndCvvModel: PanAndCvvModel): Parcelable, IdentityParcelable<PanAndCvvModel> {

    override fun getParcel(): PanAndCvvModel {
        return panAndCvvModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(panAndCvvModel, parcel, flags, IdentityRegistry())
    }

    override fun describeContents() = 0

    companion object {
        // Step table used to build the names of the reflectively called methods
        private val methodNameTable = byteArrayOf()
        /**
         * These start at zero and the init block below overwrites them. Companion initializers run
         * in declaration order, so moving the init block above these declarations would leave them
         * at zero.
         */
        private var xorKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`PanAndCvvModel$$Parcelable`> = object : Parcelable.Creator<`PanAndCvvModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PanAndCvvModel$$Parcelable` {
                return `PanAndCvvModel$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`PanAndCvvModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(panAndCvvModel: PanAndCvvModel, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            val hashCode = identity.getKey(panAndCvvModel)
            // getKey gives -1 for an instance not yet registered. Any other value means the
            // instance was already written, so only its key goes out and the reader resolves it as
            // a back reference.
            if (hashCode != -1) {
                parcel.writeInt(hashCode)
                return
            }
            // The new key is written before the fields, then pan and then cvv; read expects
            // exactly this order.
            parcel.writeInt(identity.register(panAndCvvModel))
            parcel.writeString(FieldAccessor.readField(PanAndCvvModel::class.java, panAndCvvModel,
                decryptString(charArrayOf(), -1622771314, charArrayOf(), '\u9251', charArrayOf()).intern()) as String?)
            parcel.writeString(FieldAccessor.readField(PanAndCvvModel::class.java, panAndCvvModel,
                decryptString(charArrayOf(), -319945999, charArrayOf(), '\ud50a', charArrayOf()).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): PanAndCvvModel {
            // The first int is always the identity key that write emitted.
            val readInt = parcel.readInt()
            return if (identity.containsKey(readInt)) {
                // A key that is known but still reserved is rejected with ParcelerRuntimeException
                // instead of being returned.
                if (identity.isReserved(readInt)) {
                    throw ParcelerRuntimeException(
                        decryptString(charArrayOf(), -1927716652, charArrayOf(), '\u9606', charArrayOf()).intern())
                }
                identity.get(readInt) as PanAndCvvModel
            } else {
                // The reservation is taken before the strings are read, and the finished instance
                // is stored under both the reservation and the written key, so later references to
                // that key get the same object.
                val reservation = identity.reserve()
                val pan = parcel.readString()
                val cvv = parcel.readString()
                // If a null string was written, these !! calls throw.
                return PanAndCvvModel(pan!!, cvv!!).also {
                    identity.put(reservation, it)
                    identity.put(readInt, it)
                }
            }
        }

        private fun initKeys() {
            xorKey = 9091969481185780490L
            intKey = 1657103114
            charKey = '\ue289'
        }

        // Decodes an encrypted string constant; parts of the key schedule run through reflectively loaded methods
        private fun decryptString(source: CharArray, offset: Int, cipher: CharArray, seed: Char, keyBlock: CharArray): String {
            // The key block and source are copied, so the caller's arrays are never modified. Only
            // the copies are seeded from seed and offset.
            val state = CipherState()
            val keys = CharArray(keyBlock.size)
            val work = CharArray(source.size)
            System.arraycopy(keyBlock, 0, keys, 0, keys.size)
            System.arraycopy(source, 0, work, 0, work.size)
            keys[0] = (keys[0].code xor seed.code).toChar()
            work[2] = (work[2].code + offset).toChar()
            val length = cipher.size
            val result = CharArray(length)
            state.index = 0
            // The loop produces one output character per cipher character; state.index is the
            // position and also selects the key slot.
            while (state.index < length) {
                var workIndex = 0
                var keyIndex = 0
                try {
                    // Each reflective method is stored in ReflectionCache.methods under a fixed
                    // int key, so the lookup happens only on first use.
                    var first = ReflectionCache.methods[-818761910]
                    if (first == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        first = type.getMethod(decodeMethodName(1, 0, 0), Any::class.java)
                        ReflectionCache.methods[-818761910] = first
                    }
                    workIndex = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methods[-1356573093]
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = second
                    }
                    keyIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause makes callers see the invoked method's own exception
                    // rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                val mixed = keys[state.index % 4].code * 32718
                val current = work[workIndex]
                try {
                    var third = ReflectionCache.methods[1813657188]
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = third
                    }
                    (third as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = keys[keyIndex].code * 32718
                val next = work[workIndex]
                var replaced = '\u0000'
                try {
                    var fourth = ReflectionCache.methods[-1139470247]
                    if (fourth == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        fourth = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = fourth
                    }
                    // The char returned here replaces work[keyIndex], and keys[keyIndex] takes
                    // state.current, so later characters depend on earlier steps.
                    replaced = (fourth as Method).invoke(null, keyMixed, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[keyIndex] = replaced
                keys[keyIndex] = state.current
                // Each output char is the cipher char XORed with the current key char and with the
                // three stored keys, each of them first XORed with the same 64-bit mask. The int
                // and char keys are truncated after that mask.
                result[state.index] = (cipher[state.index].code.toLong() xor
                        keys[keyIndex].code.toLong() xor
                        (xorKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a method name from the step table; each byte becomes one Latin-1 character
        private fun decodeMethodName(seed: Byte, start: Short, size: Short): String {
            // With size 0 the length is 1, so the loop writes only the start value and returns
            // before reading the table.
            val length = 1 - size * 3
            val table = methodNameTable
            var value = 121 - seed * 7
            var position = start * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Each step stores the running value as a byte, then adds the next table step to
                // it.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[position]
                index++
                value += step
                position++
            }
        }
    }
}
