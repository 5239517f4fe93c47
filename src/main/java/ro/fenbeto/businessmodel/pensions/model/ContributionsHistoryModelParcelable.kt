/*
 * Bridges ContributionsHistoryModel and Android's Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityRegistry and hand off to write and read. write first emits an int identity. A
 * model that is already registered gets only that key, while a new one is registered and followed
 * by its three fields, which are fetched through FieldAccessor under names produced by decoded.
 * read takes them back in the same order (string, serializable BigDecimal, long) and returns the
 * earlier instance when an identity repeats. The decoding helpers work the same way as in the
 * model: 16 cipher rounds per character pair, with the reflective Methods cached in
 * ReflectionCache.
 */
package ro.fenbeto.businessmodel.pensions.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal

import support.DecodeCursor
import shared.FieldAccessor
import shared.IdentityRegistry
import shared.ParcelHolder
import support.ReflectionCache

import org.parceler.ParcelerRuntimeException

/**
 * The wrapped model may be null. getParcel hands it back unchanged, and writeToParcel passes it on
 * to write.
 */
class `ContributionsHistoryModel$$Parcelable`(
    private val contributionsHistoryModel: ContributionsHistoryModel?
) : Parcelable, ParcelHolder<ContributionsHistoryModel?> {

    override fun getParcel(): ContributionsHistoryModel? = contributionsHistoryModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write gets its own registry, so identity keys are only meaningful within
        // a single parcel and are never shared across parcels.
        write(contributionsHistoryModel, dest, flags, IdentityRegistry())
    }

    /**
     * Returns 0 to report that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ContributionsHistoryModel$$Parcelable`> {
            // Uses a fresh registry, matching writeToParcel, so the identities read here line up
            // with those that write produced.
            override fun createFromParcel(parcel: Parcel): `ContributionsHistoryModel$$Parcelable` =
                `ContributionsHistoryModel$$Parcelable`(
                    read(parcel, IdentityRegistry())
                )

            override fun newArray(size: Int): Array<`ContributionsHistoryModel$$Parcelable`?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            input: IdentityRegistry
        ): ContributionsHistoryModel? {
            // The identity comes first, just as write emits it. If the registry already holds this
            // key and reports it as reserved, reading stops with ParcelerRuntimeException.
            // Otherwise the stored instance is returned, so repeated references decode to one
            // shared object.
            val identity = parcel.readInt()
            if (input.containsKey(identity)) {
                if (input.isReserved(identity)) {
                    throw ParcelerRuntimeException(decoded(charArrayOf(), 169))
                }
                return input.get(identity) as ContributionsHistoryModel?
            }
            // A slot is reserved before the fields are read and the model is built. Afterwards the
            // model is stored under both the reservation and the identity read from the parcel, so
            // either key finds it.
            val reservation = input.reserve()
            // These reads must follow write's order exactly: string, then serializable, then long.
            // Reading in any other order would misread every field after the first.
            val view = ContributionsHistoryModel(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readLong()
            )
            input.put(reservation, view)
            input.put(identity, view)
            return view
        }

        @JvmStatic
        fun write(
            view: ContributionsHistoryModel?,
            parcel: Parcel,
            flags: Int,
            input: IdentityRegistry
        ) {
            // A result of -1 means the model is not yet in this registry. For example, writing the
            // same model twice with one registry emits the new key plus all three fields the first
            // time, and only that key the second time.
            val identity = input.keyOf(view)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(input.register(view))
                // The fields are read by name through FieldAccessor rather than through the Kotlin
                // properties. The name passed for each field comes from decoded at call time.
                parcel.writeString(FieldAccessor.getFieldValue(
                    ContributionsHistoryModel::class.java,
                    (view),
                    decoded(charArrayOf(), 16)
                ) as String?)
                parcel.writeSerializable(FieldAccessor.getFieldValue(
                    ContributionsHistoryModel::class.java,
                    (view),
                    decoded(charArrayOf(), 17)
                ) as Serializable?)
                // The value is cast to Long and then unboxed by writeLong, so the field must hold
                // a non-null value.
                parcel.writeLong(FieldAccessor.getFieldValue(
                    ContributionsHistoryModel::class.java,
                    (view),
                    decoded(charArrayOf(), 15)
                ) as Long)
            }
        }

        private const val highShiftKey: Char = '\uf768'
        private const val highTailKey: Char = '\uca89'
        private const val lowShiftKey: Char = '\u2dad'
        private const val lowTailKey: Char = '\u5623'
        private val sequenceBytes: ByteArray = byteArrayOf()

        private fun decoded(chars: CharArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, length, out)
            return (out[0] as String).intern()
        }

        // Deciphers the given character pairs and stores the first `length` characters in out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Works the same way as in the model: the cursor is moved only by advance, and each
            // pair is deciphered in place before being stored at its own index.
            val uref = DecodeCursor()
            val decoded = CharArray(chars.size)
            uref.position = 0
            val pair = CharArray(2)
            while (uref.position < chars.size) {
                pair[0] = chars[uref.position]
                pair[1] = chars[uref.position + 1]
                // pw begins at 58224 and falls by 40503 each round, giving 17721 after one round
                // and -22782 after two.
                var pw = 58224
                var i: Int = 0
                while (i < 16) {
                    pair[1] =
                        cipher(
                            pair[1].code,
                            (pair[0].code + pw) xor ((pair[0].code shl 4) + (highShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                            pair[0].code ushr 5,
                            highTailKey.code
                        )
                    pair[0] =
                        cipher(
                            pair[0].code,
                            (pair[1].code + pw) xor ((pair[1].code shl 4) + (lowShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                            pair[1].code ushr 5,
                            lowTailKey.code
                        )
                    pw -= 40503
                    i++
                }
                decoded[uref.position] = pair[0]
                decoded[uref.position + 1] = pair[1]
                advance(uref)
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * The result has 1 - 3 * param bytes. The first byte is 72 + 2 * start, and each later
         * byte adds the next entry of sequenceBytes, starting at index size + 5. With param 0
         * there is only one byte, so the loop breaks before it reads raw.
         */
        private fun decodeSequence(size: Short, start: Byte, param: Short, out: Array<Any?>) {
            var index = -1
            val result = ByteArray(1 - 3 * param)
            val raw = sequenceBytes
            var cc = size + 4
            var dig = 72 + 2 * start
            val last = result.size - 1
            if (raw == null) dig += last
            while (true) {
                index++
                result[index] = dig.toByte()
                if (index == last) break
                cc++
                dig += raw[cc]
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // One cipher step, resolved reflectively and cached.
        private fun cipher(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            return try {
                // The Method is looked up once per process and then taken from ReflectionCache. It
                // is invoked statically with four ints, and its result is cast to Char.
                var m = ReflectionCache.methods.get(1430812162)
                if (m == null) {
                    m = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "", *arrayOf<Class<*>>(
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE
                        )
                    )
                    ReflectionCache.methods.put(1430812162, m)
                }
                (m as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (thr: Throwable) {
                throw (thr.cause ?: thr)
            }
        }

        // Moves the cursor on to the next character pair.
        private fun advance(
            obj: DecodeCursor
        ) {
            try {
                // On a cache miss the method name is built by decodeSequence. The call here uses
                // param 0, so the name is a single byte, and the Method found takes two Object
                // parameters.
                var m = ReflectionCache.methods.get(-1313859182)
                if (m == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeSequence(
                        -1,
                        0,
                        0,
                        name
                    )
                    m = owner.getMethod(
                        name[0] as String,
                        *arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    ReflectionCache.methods.put(-1313859182, m)
                }
                (m as Method).invoke(null, obj, obj)
            } catch (thr: Throwable) {
                throw (thr.cause ?: thr)
            }
        }
    }
}
