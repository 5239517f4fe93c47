/*
 * Wraps a TransactionContactModel so it can cross Android Parcel boundaries, writing and reading
 * its contact person and phone number through their own Parcelable helpers. writeToParcel and
 * CREATOR each start a fresh ParcelIdentityMap, which write and read pass down so that an object
 * met again in the same parcel is sent as an integer id and restored as the same instance. Field
 * names for the reflective reads, and an error message, are built at runtime by
 * decryptStringWithKeys, whose per-step operations are reflected methods cached in ReflectionCache
 * under fixed ids. Reading must consume values in the order writing produced them: identity int,
 * contact person, phone number.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.`ContactPerson$$Parcelable`
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.businessmodel.p2p.model.`PhoneNumber$$Parcelable`
import shared.FieldReader
import runtime.KeyedCipherState
import runtime.ParcelContentHolder
import shared.ParcelIdentityMap
import runtime.ReflectionCache
import java.lang.reflect.Method

class `TransactionContactModel$$Parcelable`(private val model: TransactionContactModel?): Parcelable , ParcelContentHolder
{
    // Returns the wrapped model, which may be null.
    override fun getParcel(): TransactionContactModel? = model

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new identity map per top-level write means ids are only shared among objects inside
        // this one parcel.
        write(this.model, out, flags, ParcelIdentityMap())
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedLength: Int = 230
        /**
         * Each of these three values is xored with the same mask inside every output character of
         * decryptStringWithKeys, so changing any of them changes every decoded string.
         */
        private var keyLong: Long = 3053931965693204755L
        private var keyInt: Int = 1657103114
        private var keyChar: Char = '\u630a'

        /**
         * Builds one output character per element of cs1, so the result is as long as cs1, using
         * working copies of cs2 and cs that are first altered by c and i.
         */
        private fun decryptStringWithKeys(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray): String {
            val dg: KeyedCipherState = KeyedCipherState()
            val cs3 = CharArray(cs2.size)
            val cs4 = CharArray(cs.size)
            // The loop writes into cs3 and cs4, so copying keeps the caller's arrays unchanged.
            System.arraycopy(cs2, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val length = cs1.size
            val cs5 = CharArray(length)
            // dg.position is both the loop counter and state passed to the reflected calls, so it
            // must be reset before the loop.
            dg.position = 0
            while (dg.position < length) {
                // intValue and intValue1 come from reflected methods given dg, and are used as
                // indexes into cs4 and cs3.
                val intValue = unwrappingCause {
                    cachedMethod(-818761910) {
                        (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>).getMethod(
                            this.decodeBytes(0, 0, 0),
                            Any::class.java
                        )
                    }
                        .invoke(null, dg) as Int
                }
                val intValue1 = unwrappingCause {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java
                        )
                    }
                        .invoke(null, dg) as Int
                }
                // position % 4 cycles over the first four entries of cs3; for example position 5
                // uses cs3[1].
                val i3 = cs3[dg.position % 4].code * 32718
                val c1 = cs4[intValue]
                // The return value is discarded, so this call matters only for its effect on dg.
                unwrappingCause {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                        .invoke(null, dg, i3, c1.code)
                }
                val i4 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                // The reflected result is written back into cs4, so later positions see the
                // updated array.
                val charValue = unwrappingCause {
                    cachedMethod(-1139470247) {
                        (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>).getMethod(
                            this.decodeBytes(1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                        .invoke(null, i4, c2.code) as Char
                }
                cs4[intValue1] = charValue
                // cs3[intValue1] is replaced with dg.keyChar before the next line uses it in the
                // output xor.
                cs3[intValue1] = dg.keyChar
                // toInt then toChar keeps only the low 16 bits of the combined long.
                cs5[dg.position] = (cs1[dg.position].code.toLong() xor
                        cs3[intValue1].code.toLong() xor (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL) xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL)).toInt().toChar()
                // Advancing last keeps dg.position equal to the output index during the whole
                // step.
                ++dg.position
            }
            return String(cs5)
        }

        /**
         * Produces s * 3 + 1 bytes, the first being 114 + i * 7 and each next one the previous
         * minus an entry of encodedBytes read from offset 4 + s1 * 4 onward; when s is 0 the loop
         * stops at the first byte and reads no entry.
         */
        private fun decodeBytes(i: Int, s: Short, s1: Short): String {
            val s2 = (114 + i * 7).toShort()
            val s3 = (4 + s1 * 4).toShort()
            val s4 = (s * 3 + 1).toShort()
            val bs = encodedBytes
            val bs1 = ByteArray(s4.toInt())
            var i1 = 0
            val i2 = s4 - 1
            var i3 = s3
            var i4 = s2
            while (true) {
                bs1[i1] = i4.toByte()
                if (i1 == i2) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val i5 = i1 + 1
                val i6 = i3 + 1
                // The subtraction is done in Short range; toByte at the top of the loop keeps only
                // the low 8 bits.
                i4 = (i4 + (-bs[i3.toInt()])).toShort()
                i1 = i5
                i3 = i6.toShort()
            }
        }

        // Returns the reflected method stored under the id, resolving and caching it on first use.
        private fun cachedMethod(id: Int, create: () -> Method): Method =
            ReflectionCache.methodCache[id] as Method? ?: create()
                .also { ReflectionCache.methodCache[id] = it }

        // Rethrows the underlying cause of a failed reflective call when there is one.
        private inline fun <T> unwrappingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }


        @JvmField
        val CREATOR: Parcelable.Creator<`TransactionContactModel$$Parcelable`> = object :
            Parcelable.Creator<`TransactionContactModel$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `TransactionContactModel$$Parcelable` {
                return createFromParcelInternal(
                    source
                )
            }

            // The array holds size nulls for the framework to fill.
            override fun newArray(size: Int): Array<`TransactionContactModel$$Parcelable`?> {
                return arrayOfNulls(
                    size
                )
            }
        }

        /**
         * A fresh identity map per top-level read matches the one made in writeToParcel.
         */
        private fun createFromParcelInternal(people: Parcel): `TransactionContactModel$$Parcelable` {
            return `TransactionContactModel$$Parcelable`(
                read(people, ParcelIdentityMap())
            )
        }

        fun write(
            obj: TransactionContactModel?,
            out: Parcel,
            flags: Int,
            query: ParcelIdentityMap
        ) {
            // A result of -1 is treated as not yet written; otherwise only the id is written and
            // the fields are skipped, so a repeated or cyclic reference costs one int.
            val identity = query.keyOf(obj)
            if (identity != -1) {
                out.writeInt(identity)
            } else {
                // The new id goes out before the fields so the reader can reserve a slot before it
                // reads the nested objects.
                out.writeInt(query.register(obj))

                // The field is read reflectively by the name from decryptStringWithKeys, and
                // contact person is written before phone number, the order read expects.
                `ContactPerson$$Parcelable`.write(
                    FieldReader.readField(
                        TransactionContactModel::class.java,
                        obj,
                        decryptStringWithKeys(
                            charArrayOf(),
                            -88451261,
                            charArrayOf(),
                            48826.toChar(),
                            charArrayOf()
                        ).intern()
                    ) as ContactPerson?,
                    out,
                    flags,
                    query
                )

                `PhoneNumber$$Parcelable`.write(
                    FieldReader.readField(
                        TransactionContactModel::class.java,
                        obj,
                        decryptStringWithKeys(
                            charArrayOf(),
                            -186107669,
                            charArrayOf(),
                            0.toChar(),
                            charArrayOf()
                        ).intern()
                    ) as PhoneNumber?,
                    out,
                    flags,
                    query
                )
            }
        }

        fun read(
            people: Parcel,
            query: ParcelIdentityMap
        ): TransactionContactModel? {
            return people.readInt()
                .let { id ->
                    when (query.containsKey(id)) {
                        // An id already known but still reserved is rejected with a
                        // ParcelerRuntimeException; a known, unreserved id returns the instance
                        // stored for it earlier.
                        true -> if (!query.isReserved(id)) {
                            query.get(
                                id
                            )
                        } else {
                            throw ParcelerRuntimeException(
                                decryptStringWithKeys(
                                    charArrayOf(),
                                    -1242812227,
                                    charArrayOf(),
                                    '\ub577',
                                    charArrayOf()
                                ).intern()
                            )
                        }
                        else -> query
                            .reserve()
                            .let { n ->
                                TransactionContactModel(
                                    `ContactPerson$$Parcelable`.read(people, query),
                                    `PhoneNumber$$Parcelable`.read(people, query)
                                ).also { q ->
                                    query.put(n, q)
                                    query.put(id, q)
                                }
                            }
                    }
                } as TransactionContactModel?
        }

    }
}
