/*
 * Parcels the ErrorPickedAccount object by identity. write records it in a ParcelQuery and emits
 * only an integer handle. read maps that handle back to a shared instance, building one
 * reflectively with no constructor arguments the first time the handle appears. CREATOR starts
 * each unparcel with a fresh ParcelQuery, so a handle is only meaningful within one parcel. The
 * private helpers produce the error text and the reflective lookups, caching each Method by an
 * integer key.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.ParcelProvider
import shared.ParcelQuery
import o.ParcelState
import o.ReflectionCache
import o.ReflectionHelper
import org.parceler.ParcelerRuntimeException

class `PickCardForSalaryPortingFlow$ErrorPickedAccount$$Parcelable`(
    private val account: PickCardForSalaryPortingFlow.ErrorPickedAccount?
) : Parcelable, ParcelProvider<PickCardForSalaryPortingFlow.ErrorPickedAccount> {
    /**
     * Returns the same possibly null reference that was given to the constructor.
     */
    override fun getParcel(): PickCardForSalaryPortingFlow.ErrorPickedAccount? = account

    /**
     * A fresh ParcelQuery means the handles written here never refer to objects recorded by
     * another write.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = write(account, out, flags, ParcelQuery())

    override fun describeContents() = 0

    companion object {

        /**
         * Constant keys for applyRound: the FIRST pair is used when updating block[1], and the
         * SECOND pair when updating block[0].
         */
        private const val FIRST_SUM_KEY = '\u5df1'
        private const val FIRST_SHIFT_KEY = '\ud8ad'
        private const val SECOND_SUM_KEY = '\u8aff'
        private const val SECOND_SHIFT_KEY = '\ueef8'
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private val ENCODED_NAME = byteArrayOf()

        @JvmStatic
        fun write(
            errorPickedAccount: PickCardForSalaryPortingFlow.ErrorPickedAccount?,
            out: Parcel,
            flags: Int,
            parcelQuery: ParcelQuery
        ) {
            // keyOf yields -1 for an object not yet recorded, so a repeated object writes only its
            // existing handle.
            val handle = parcelQuery.keyOf(errorPickedAccount)
            if (handle != -1) {
                out.writeInt(handle)
                return
            }
            // On first sighting, add registers the object and its returned handle is written; no
            // field of the object goes into the parcel.
            out.writeInt(
                parcelQuery.add(errorPickedAccount)
            )
        }

        @JvmStatic
        fun read(`in`: Parcel, parcelQuery: ParcelQuery): PickCardForSalaryPortingFlow.ErrorPickedAccount? =  `in`.readInt().let {
            if (!parcelQuery.containsKey(it)) {
                // For an unknown handle, the new instance is stored under both the reserved slot
                // and the read handle, so later reads of that handle return this same object.
                val reference = parcelQuery.reserve()
                val c = ReflectionHelper.newInstance(
                    PickCardForSalaryPortingFlow.ErrorPickedAccount::class.java,
                    arrayOf(),
                    arrayOf()
                )
                parcelQuery.put(reference, c)
                parcelQuery.put(it, c)
                return@let c
            } else if (parcelQuery.isNull(it)) {
                // A handle registered as null is rejected, with the message text produced by
                // decrypt.
                throw ParcelerRuntimeException(decrypt(charArrayOf(), 169).intern())
            } else {
                return@let (parcelQuery.get(it) as PickCardForSalaryPortingFlow.ErrorPickedAccount?)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`PickCardForSalaryPortingFlow$ErrorPickedAccount$$Parcelable`> {
            // Each unparcel gets its own ParcelQuery, so handles from different parcels never mix.
            override fun createFromParcel(source: Parcel): `PickCardForSalaryPortingFlow$ErrorPickedAccount$$Parcelable` = `PickCardForSalaryPortingFlow$ErrorPickedAccount$$Parcelable`(read(source, ParcelQuery()))
            override fun newArray(size: Int): Array<`PickCardForSalaryPortingFlow$ErrorPickedAccount$$Parcelable`?> = arrayOfNulls(size)
        }

        // Decodes an obfuscated string in two-character blocks; the round function and the
        // cursor step are looked up reflectively and cached by key.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            val state = ParcelState()
            val decrypted = CharArray(encrypted.size)
            state.position = 0
            val block = CharArray(2)
            // Each pass reads the characters at position and position+1, so position+1 must stay
            // inside encrypted. Position is not changed in this loop except through the reflective
            // call that receives state.
            while (state.position < encrypted.size) {
                block[0] = encrypted[state.position]
                block[1] = encrypted[state.position + 1]
                var sum = 58224
                // Sixteen rounds each update block[1] from block[0], then block[0] from the new
                // block[1]. sum starts at 58224 and drops by 40503 per round, so the second round
                // uses 17721.
                for (round in 0 until 16) {
                    block[1] = applyRound(block[1], block[0], sum, FIRST_SUM_KEY, FIRST_SHIFT_KEY)
                    block[0] = applyRound(block[0], block[1], sum, SECOND_SUM_KEY, SECOND_SHIFT_KEY)
                    sum -= 40503
                }
                decrypted[state.position] = block[0]
                decrypted[state.position + 1] = block[1]
                try {
                    cachedMethod(-1313859182) {
                        (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
            }
            // length can cut the result short, but it must not exceed the size of encrypted or the
            // String constructor throws.
            return String(decrypted, 0, length)
        }

        private fun applyRound(target: Char, source: Char, sum: Int, sumKey: Char, shiftKey: Char): Char {
            // The key is xored with KEY_MASK, narrowed to Int, then to Char, keeping only its low
            // 16 bits before it is added to source shifted left by four.
            val mixed = (source.code + sum) xor
                ((source.code shl 4) + (sumKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
            // ushr fills with zeros; for example, a source code of 64 gives 2.
            val shifted = source.code ushr 5
            try {
                return cachedMethod(1430812162) {
                    (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                }.invoke(null, target.code, mixed, shifted, shiftKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * lookup runs only on a cache miss, and its result is stored under key, so each key
         * resolves once while its entry stays cached.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        private fun decodeName(offset: Int, count: Int, start: Short): String {
            var value = offset * 2 + 72
            var index = start * 4 + 4
            // With count 0 the length is 1, so the loop writes one byte from value and returns
            // before reading source.
            val length = 1 - count * 4
            val source = ENCODED_NAME
            val decoded = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next source byte. toByte keeps
                // the low eight bits, and ISO_8859_1 maps each byte to one char.
                value += -source[index]
                index++
                position = next
            }
        }

    }

}
