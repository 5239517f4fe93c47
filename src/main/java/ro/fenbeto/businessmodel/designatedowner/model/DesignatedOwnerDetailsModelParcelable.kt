/*
 * Makes DesignatedOwnerDetailsModel an Android Parcelable by wrapping an instance and delegating
 * to a static write and read pair that must mirror each other. Both use an identity int, then the
 * holder through DesignatedOwnerModel$$Parcelable, then a list length (-1 for null), then each
 * entry through IssueBenefitsModel$$Parcelable. One ParcelIdentityMap is shared across a whole
 * write or read, so an object that is reached again travels as its id alone. Field values are
 * looked up by name through FieldAccess, and decodeLongs produces those names at runtime from
 * helper methods that are resolved by reflection and cached in ReflectionCache.
 */
package ro.fenbeto.businessmodel.designatedowner.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.ArrayList
import org.parceler.ParcelerRuntimeException
import shared.FieldAccess
import shared.LongCipherState
import shared.ParcelHolder
import shared.ParcelIdentityMap
import shared.ReflectionCache

class `DesignatedOwnerDetailsModel$$Parcelable`(private val designatedOwnerDetailsModel: DesignatedOwnerDetailsModel?) :
        Parcelable, ParcelHolder {
    override fun getParcel(): DesignatedOwnerDetailsModel? {
        return designatedOwnerDetailsModel
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {return 0}

    /**
     * Each top-level write starts a fresh identity map, so ids cover only objects reached from
     * this model.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {write(designatedOwnerDetailsModel, dest, flags, ParcelIdentityMap())}

    companion object {
        private val cipherChars: CharArray = charArrayOf()
        private const val CIPHER_KEY: Long = 8657886015429327582L
        private val longNameBytes: ByteArray = byteArrayOf()
        @JvmField
        val CREATOR: Parcelable.Creator<`DesignatedOwnerDetailsModel$$Parcelable`> = object : Parcelable.Creator<`DesignatedOwnerDetailsModel$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `DesignatedOwnerDetailsModel$$Parcelable` {
                // A fresh map here matches the fresh map on the writing side, so ids line up in
                // the same order.
                return `DesignatedOwnerDetailsModel$$Parcelable`(read(`in`, ParcelIdentityMap()))
            }

            override fun newArray(size: Int): Array<`DesignatedOwnerDetailsModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: DesignatedOwnerDetailsModel?, parcel: Parcel, flags: Int, query: ParcelIdentityMap) {
            // query.read gives -1 for an object not yet written. Otherwise only its stored id is
            // written and the fields are skipped, because the reader resolves that id from its own
            // map.
            val hashCode: Int = query.read(`object`)
            if (hashCode != -1) {
                parcel.writeInt(hashCode)
            } else {
                // The new id goes out before any field, matching read, which takes this int first.
                parcel.writeInt(query.write(`object`))
                `DesignatedOwnerModel$$Parcelable`.write(FieldAccess.fieldValue(DesignatedOwnerDetailsModel::class.java, `object`, decodeLongs(16, '\u0000', 169).intern()) as DesignatedOwnerModel?, parcel, flags, query)
                FieldAccess.FieldType<List<IssueBenefitsModel>>()
                // A null list is written as length -1, and read treats any negative length as
                // null.
                if (FieldAccess.genericFieldValue(DesignatedOwnerDetailsModel::class.java, `object`, decodeLongs(13, '\u0000', 185).intern()) == null) {
                    parcel.writeInt(-1)
                } else {
                    FieldAccess.FieldType<List<IssueBenefitsModel>>()
                    // The list is fetched again for the size and again for the loop. The size must
                    // equal the number of entries that follow, because read loops exactly that
                    // many times.
                    parcel.writeInt((FieldAccess.genericFieldValue(DesignatedOwnerDetailsModel::class.java, `object`, decodeLongs(13, '\u0000', 185).intern()) as List<*>).size)
                    FieldAccess.FieldType<List<IssueBenefitsModel>>()
                    for (`val` in FieldAccess.genericFieldValue(DesignatedOwnerDetailsModel::class.java, `object`, decodeLongs(13, '\u0000', 185).intern()) as List<*>) {
                        `IssueBenefitsModel$$Parcelable`.write(`val` as IssueBenefitsModel?, parcel, flags, query)
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelIdentityMap): DesignatedOwnerDetailsModel {
            val hashCode: Int = parcel.readInt()
            var `object`: DesignatedOwnerDetailsModel
            // A known id that is no longer pending returns the instance already built, so shared
            // references stay shared. A known id that is still pending ends in
            // ParcelerRuntimeException.
            if (query.read(hashCode)) {
                if (!query.isPending(hashCode)) {
                    return query.write(hashCode) as DesignatedOwnerDetailsModel
                }
                throw ParcelerRuntimeException(decodeLongs(169, '\ue843', 0).intern())
            }
            // The id is taken before the nested reads, in the same order as the writer, which
            // assigned this object's id before writing its fields.
            val id: Int = query.read()
            val designatedHolder: DesignatedOwnerModel = `DesignatedOwnerModel$$Parcelable`.read(parcel, query)
            val issueBenefitsSize: Int = parcel.readInt()
            var issueBenefits: ArrayList<IssueBenefitsModel>?
            if (issueBenefitsSize < 0) {
                issueBenefits = null
            } else {
                // Capacity is preset to the written size, and entries are added in the order they
                // were written.
                issueBenefits = ArrayList(issueBenefitsSize)
                for (__issueBenefitsIndex in 0 until issueBenefitsSize) {
                    issueBenefits.add(`IssueBenefitsModel$$Parcelable`.read(parcel, query))
                }
            }
            `object` = DesignatedOwnerDetailsModel(designatedHolder, issueBenefits!!)
            // The object is stored under both the reserved id and the int read from the parcel, so
            // later lookups by either value find it.
            query.put(id, `object`)
            query.put(hashCode, `object`)
            return `object`
        }

        // Decodes an obfuscated string from cipherChars: each char is expanded and mixed with
        // CIPHER_KEY and the given key through methods resolved at runtime.
        private fun decodeLongs(length: Int, key: Char, offset: Int): String {
            // Each position i reads cipherChars[offset + i], so offset plus length must stay
            // within the array.
            val state = LongCipherState()
            val values = LongArray(length)
            state.position = 0
            while (state.position < length) {
                val position = state.position
                val encoded = cipherChars[state.position + offset]
                val expanded: Long = try {
                    var expand = ReflectionCache.methods.get(-1906896943)
                    if (expand == null) {
                        expand = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                                .getMethod(longMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, expand)
                    }
                    (expand as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index: Long = state.position.toLong()
                val mixed: Long = try {
                    var mix = ReflectionCache.methods.get(-1618389283)
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, mix)
                    }
                    (mix as Method).invoke(null, expanded, index, CIPHER_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                nextLong(state)
            }
            val chars = CharArray(values.size)
            state.position = 0
            while (state.position < length) {
                // Only the low 16 bits of each mixed long survive: toInt drops the upper 32 bits
                // and toChar keeps the low 16.
                chars[state.position] = values[state.position].toInt().toChar()
                nextLong(state)
            }
            return String(chars)
        }

        // Advances the cipher state through a method resolved at runtime.
        private fun nextLong(state: LongCipherState) {
            try {
                var step = ReflectionCache.methods.get(-583565890)
                if (step == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // The name arguments come from the fourth byte of longNameBytes, so the array
                    // needs at least four entries on the first call; later calls hit the cache and
                    // skip this.
                    val first = (longNameBytes[3] - 1).toByte()
                    val second = (first - 1).toByte()
                    step = owner.getMethod(longMethodName(first.toShort(), second.toInt(), second), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from longNameBytes; each byte becomes one char (high byte zero).
        private fun longMethodName(base: Short, start: Int, count: Byte): String {
            // Length is 1 - count * 4, so count 0 gives one char and only a negative count gives a
            // longer name. The first char is base * 4 + 112, and each later char adds the next
            // source byte, starting at index 4 - start * 3.
            val length = 1 - count * 4
            var index = 3 - start * 3
            val source = longNameBytes
            var value = base * 4 + 112
            val out = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == length) {
                    // Masking with 0xff keeps each byte as an unsigned char code from 0 to 255.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                val delta = source[index]
                written = next
                value += delta
            }
        }
    }
}
