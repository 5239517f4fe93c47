/*
 * Lets a MerchantLogoModel travel as an Android Parcelable. writeToParcel and CREATOR each start a
 * fresh ParcelIdentityMap and delegate to write and read. write gives each new instance an id and
 * then writes five strings read reflectively from its fields; an instance seen before gets only
 * its id. read mirrors this: it rebuilds the model from the five strings in the same order, or
 * returns the instance already registered under that id. Field names and the error text come from
 * decryptString, which reads key characters that the companion's init block sets before CREATOR is
 * created.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import runtime.BlockCursor
import shared.FieldReader
import runtime.MethodCache
import shared.ParcelHolder
import shared.ParcelIdentityMap
/**
 * Holds a possibly null model, which getParcel hands back unchanged.
 */
open class `MerchantLogoModel$$Parcelable`(
    private var merchantLogoModel: MerchantLogoModel?,
) : Parcelable, ParcelHolder<MerchantLogoModel?> {

    /**
     * Zero flags no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * A fresh identity map per call means repeated references are collapsed only within one model
     * written by this call.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) =
        write(merchantLogoModel, parcel, i, ParcelIdentityMap())

    override fun getParcel(): MerchantLogoModel? =
        merchantLogoModel

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * These key characters stay zero until initCipherKeys runs, so decryptString gives correct
         * output only after the companion init block has executed.
         */
        private var firstMixKey = '\u0000'
        private var secondMixKey = '\u0000'
        private var firstRoundKey = '\u0000'
        private var secondRoundKey = '\u0000'

        init {
            initCipherKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`MerchantLogoModel$$Parcelable`> = object : Parcelable.Creator<`MerchantLogoModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MerchantLogoModel$$Parcelable` =
                `MerchantLogoModel$$Parcelable`(read(parcel, ParcelIdentityMap()))

            override fun newArray(size: Int): Array<`MerchantLogoModel$$Parcelable`?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun write(merchantLogoModel: MerchantLogoModel?, parcel: Parcel, i: Int, identityMap: ParcelIdentityMap) {
            // keyOf returns -1 for an instance not yet written in this map, which selects the
            // full-write branch.
            val write = identityMap.keyOf(merchantLogoModel)
            if (write == -1) {
                // The new id is written ahead of the fields, so read learns from its first readInt
                // whether fields follow.
                parcel.writeInt(identityMap.add(merchantLogoModel))
                // The five fields go out in a fixed order (name lengths 10, 6, 4, 3, 5), and read
                // passes them to the constructor by position, so reordering either side shifts the
                // values between fields.
                parcel.writeString(FieldReader.readField(MerchantLogoModel::class.java, merchantLogoModel, decryptString(CharArray(0),
                    10).intern()) as String?)
                parcel.writeString(FieldReader.readField(MerchantLogoModel::class.java, merchantLogoModel, decryptString(CharArray(0),
                    6).intern()) as String?)
                parcel.writeString(FieldReader.readField(MerchantLogoModel::class.java, merchantLogoModel, decryptString(CharArray(0),
                    4).intern()) as String?)
                parcel.writeString(FieldReader.readField(MerchantLogoModel::class.java, merchantLogoModel, decryptString(CharArray(0),
                    3).intern()) as String?)
                parcel.writeString(FieldReader.readField(MerchantLogoModel::class.java, merchantLogoModel, decryptString(CharArray(0),
                    5).intern()) as String?)
            } else {
                // A repeated instance costs only its id; read resolves it from its own map.
                parcel.writeInt(write)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: ParcelIdentityMap): MerchantLogoModel? {
            val readInt = parcel.readInt()
            return if (identityMap.containsKey(readInt)) {
                // A reserved id marks a model whose fields are still being read, so a reference
                // back into it throws rather than returning an unfinished object.
                if (identityMap.isReserved(readInt)) {
                    throw ParcelerRuntimeException(decryptString(CharArray(0), 169).intern())
                }
                identityMap.get(readInt) as MerchantLogoModel?
            } else {
                // The slot is claimed before the strings are read and is filled once the model
                // exists.
                val read = identityMap.reserve()
                // A null string here throws NullPointerException, because the constructor takes
                // non-null strings.
                val parcel1 = parcel.readString()!!
                val parcel2 = parcel.readString()!!
                val parcel3 = parcel.readString()!!
                val parcel4 = parcel.readString()!!
                val parcel5 = parcel.readString()!!
                MerchantLogoModel(parcel1, parcel2, parcel3, parcel4, parcel5).also {
                    // The model is stored under both the reserved slot and the parcel's id, so
                    // later references using either key resolve to this instance.
                    identityMap.put(read, it)
                    identityMap.put(readInt, it)
                }
            }
        }

        /**
         * Sets the four key characters that decryptString mixes into every round.
         */
        private fun initCipherKeys() {
            secondMixKey = '\u9a54'
            secondRoundKey = '\u3cb4'
            firstMixKey = '\ue2ff'
            firstRoundKey = '\u8881'
        }

        // Looks up a reflected static method once, caches it by id and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? =
            try {
                // The method cache is keyed by id alone, so lookup runs only on the first call for
                // an id, and later calls reuse the stored Method.
                val cached = MethodCache.methods.get(id)
                val method = if (cached == null) lookup().also { MethodCache.methods.put(id, it) } else cached
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the invoked method's exceptions, so the cause is rethrown when
                // present, and the original throwable otherwise.
                throw e.cause ?: e
            }

        // Decrypts character pairs in 16 rounds and keeps the first `length` characters.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            // Reads two characters per pass, so encrypted needs an even size or index + 1 runs
            // past its end; length must not exceed encrypted.size or the final String constructor
            // throws.
            val cursor = BlockCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // The loop ends only because the reflective call at its bottom advances cursor.index.
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The key xor constant is narrowed by toInt().toChar(), so only its low 16
                    // bits reach the sum.
                    val firstMix = (block[0].code + sum) xor ((block[0].code shl 4) +
                        (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    // The new second character comes from the cached static method, given the old
                    // second character, the mix, the shift and the first round key.
                    block[1] = invokeCached(1430812162, right.code, firstMix, firstShift, firstRoundKey.code) {
                        (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    } as Char
                    // The second half is mixed from the block[1] just computed, so the two halves
                    // must be updated in this order within each round.
                    val left = block[0]
                    val secondMix = (block[1].code + sum) xor ((block[1].code shl 4) +
                        (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = invokeCached(1430812162, left.code, secondMix, secondShift, secondRoundKey.code) {
                        (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    } as Char
                    // Over 16 rounds sum goes from 58224 to 58224 - 16 * 40503 = -589824, well
                    // inside Int range.
                    sum -= 40503
                }
                // Each decoded pair is stored at the same positions it was read from.
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair
                invokeCached(-1313859182, cursor, cursor) {
                    (MethodCache.resolveClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first length characters are kept, so a trailing pad character in the last
            // pair is dropped.
            return String(decrypted, 0, length)
        }

        // Builds a reflected method name from the name byte table.
        private fun decodeName(offset: Short, size: Int, seed: Byte): String {
            // The output is 1 - size * 2 bytes long and starts at 72 - seed * 4. Each later byte
            // subtracts the next table byte, starting at index 4 - offset * 4, because index is
            // incremented before it is read. For decodeName(0, 0, 0) the length is 1, so the
            // result is the single byte 72 and the table is never read.
            var position = -1
            var value = 72 - seed * 4
            val bytes = nameBytes
            val length = 1 - size * 2
            var index = 3 - offset * 4
            val out = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte maps to the character with the same code
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -bytes[index]
            }
        }
    }
}
