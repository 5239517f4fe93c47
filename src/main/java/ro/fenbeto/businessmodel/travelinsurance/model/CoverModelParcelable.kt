/*
 * Writes a CoverModel into an Android Parcel and rebuilds it, so the model can go wherever a
 * Parcelable is expected. writeToParcel and CREATOR each start a fresh IdentityRegistry and hand
 * off to write and read. write and read must touch the parcel in the same order: an identity int,
 * the map field as counts and strings, then three string fields. The registry lets a model already
 * handled within one call be written as just its identity int, or returned again. Field names come
 * from the companion's decode, and FieldAccess reads and sets fields by name instead of going
 * through the constructor.
 */
package ro.fenbeto.businessmodel.travelinsurance.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.CipherCursor
import shared.CipherRuntime
import shared.CollectionSizing
import shared.FieldAccess
import shared.IdentityRegistry
import shared.ParcelHolder

class `CoverModel$$Parcelable`(
    private var coverModel: CoverModel?
) : Parcelable, ParcelHolder<CoverModel?> {
    override fun getParcel(): CoverModel? {
        return coverModel
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Each top-level write gets its own registry, so identity ints are shared only among
        // objects written within this one call.
        write(coverModel, parcel, flags, IdentityRegistry())
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors, as the Parcelable
     * contract defines.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // 0xbe1ed7534af03308 as a signed long
        private const val CIPHER_MASK = -0x41e128acb50fccf8L

        // Keys of the string cipher, assigned in initKeys()
        private var keyOne = '\u0000'
        private var keyTwo = '\u0000'
        private var keyThree = '\u0000'
        private var keyFour = '\u0000'

        // Seed bytes for the name of the cursor-advancing method
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Kotlin runs initializers in textual order, so this block follows the zero assignments of
         * the keys above it and its values are the ones kept.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`CoverModel$$Parcelable`> = object : Parcelable.Creator<`CoverModel$$Parcelable`> {
            override fun createFromParcel(
                parcel: Parcel
            ): `CoverModel$$Parcelable` {
                return `CoverModel$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(
                size: Int
            ): Array<`CoverModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A keyOf result other than -1 means the model was already written in this call, and that
         * int alone becomes the whole record. Otherwise the newly registered key goes first, so
         * read meets the identity before the fields.
         */
        @JvmStatic
        fun write(model: CoverModel?, parcel: Parcel, flags: Int, registry: IdentityRegistry) {
            val key = registry.keyOf(model)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            parcel.writeInt(registry.register(model))
            val out = arrayOfNulls<Any>(1)
            FieldAccess.TypeMarker<Map<String, List<String>>>()
            decode(charArrayOf(), 13, out)
            // A null map field is written as the single int -1, which read turns back into a null
            // map. Otherwise the field is fetched again, once for its size and once for its
            // entries.
            if (FieldAccess.getTypedField(CoverModel::class.java, model, (out[0] as String).intern()) != null) {
                FieldAccess.TypeMarker<Map<String, List<String>>>()
                decode(charArrayOf(), 13, out)
                parcel.writeInt((FieldAccess.getTypedField(CoverModel::class.java, model, (out[0] as String).intern()) as Map<*, *>).size)
                FieldAccess.TypeMarker<Map<String, List<String>>>()
                decode(charArrayOf(), 13, out)
                val value = FieldAccess.getTypedField(CoverModel::class.java, model, (out[0] as String).intern()) as Map<*, *>
                // Each entry is written as its key, then the list size or -1 for a null list, then
                // each item, in the map's iteration order. For example, {a=[x,y], b=null} writes
                // 2, "a", 2, "x", "y", "b", -1.
                for ((entryKey, entryValue) in value) {
                    parcel.writeString(entryKey as String?)
                    if (entryValue == null) {
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt((entryValue as List<*>).size)
                        for (item in entryValue) {
                            parcel.writeString(item as String?)
                        }
                    }
                }
            } else {
                parcel.writeInt(-1)
            }
            // The three strings follow in the same order in which read sets them, and both sides
            // name each field with the same decode call. Reordering either side would put values
            // into the wrong fields.
            decode(charArrayOf(), 4, out)
            parcel.writeString(FieldAccess.getField(CoverModel::class.java, model, (out[0] as String).intern()) as String?)
            decode(charArrayOf('\ud64d', '\uf499'), 2, out)
            parcel.writeString(FieldAccess.getField(CoverModel::class.java, model, (out[0] as String).intern()) as String?)
            decode(charArrayOf(), 10, out)
            parcel.writeString(FieldAccess.getField(CoverModel::class.java, model, (out[0] as String).intern()) as String?)
        }

        /**
         * An identity int already in the registry returns the earlier instance. If
         * registry.isReserved reports that int, read instead throws ParcelerRuntimeException with
         * a message from decode.
         */
        @JvmStatic
        fun read(
            parcel: Parcel,
            registry: IdentityRegistry
        ): CoverModel? {
            val identity = parcel.readInt()
            if (registry.containsKey(identity)) {
                if (registry.isReserved(identity)) {
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 169, out)
                    throw ParcelerRuntimeException((out[0] as String).intern())
                }
                return registry.get(identity) as CoverModel?
            }
            // The empty model is registered under a reserved key before any field is read. It is
            // stored again under the parcel's identity once it is filled.
            val reserved = registry.reserve()
            val model = CoverModel()
            registry.put(reserved, model)
            val size = parcel.readInt()
            val map: HashMap<String?, List<String?>?>?
            if (size >= 0) {
                map = HashMap<String?, List<String?>?>(CollectionSizing.capacity(size))
                var entry = 0
                while (entry < size) {
                    val key = parcel.readString()
                    val listSize = parcel.readInt()
                    val list: ArrayList<String?>?
                    if (listSize < 0) {
                        list = null
                    } else {
                        list = ArrayList<String?>(listSize)
                        var item = 0
                        while (item < listSize) {
                            list.add(parcel.readString())
                            item++
                        }
                    }
                    // If the parcel holds duplicate keys, the last list read wins, because
                    // HashMap.put replaces the earlier value.
                    map.put(key, list)
                    entry++
                }
            } else {
                map = null
            }
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 13, out)
            // CoverModel's properties are vals, so FieldAccess sets each field by name on the
            // default-constructed instance. Fields that are not set keep their constructor
            // defaults.
            FieldAccess.setField(CoverModel::class.java, model, (out[0] as String).intern(), map)
            decode(charArrayOf(), 4, out)
            FieldAccess.setField(CoverModel::class.java, model, (out[0] as String).intern(), parcel.readString())
            decode(charArrayOf('\ud64d', '\uf499'), 2, out)
            FieldAccess.setField(CoverModel::class.java, model, (out[0] as String).intern(), parcel.readString())
            decode(charArrayOf(), 10, out)
            FieldAccess.setField(CoverModel::class.java, model, (out[0] as String).intern(), parcel.readString())
            // Storing under the parcel's identity lets later records in the same registry that
            // carry this int resolve to this same instance.
            registry.put(identity, model)
            return model
        }

        /**
         * These keys differ from those in CoverModel's companion, so each class's decode runs with
         * its own key set.
         */
        @JvmStatic
        internal fun initKeys() {
            keyThree = '\u5ad0'
            keyFour = '\u48c6'
            keyOne = '\u2b7a'
            keyTwo = '\u871a'
        }

        // Deciphers pairs of chars in 16 rounds each; the round and the cursor step run through methods resolved at runtime
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Only advance moves cursor.position, so every pass depends on that call to reach the
            // end of encoded.
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                var sum = 58224
                var round = 0
                // Each of the 16 rounds recomputes both halves, pair[1] before pair[0]. Meanwhile
                // sum steps from 58224 down to -589824 in steps of -40503.
                while (round < 16) {
                    pair[1] = cipherRound(
                        pair[1],
                        (pair[0].code + sum) xor ((pair[0].code shl 4) + (keyOne.code.toLong() xor CIPHER_MASK).toInt().toChar().code),
                        pair[0].code ushr 5,
                        keyTwo
                    )
                    pair[0] = cipherRound(
                        pair[0],
                        (pair[1].code + sum) xor ((pair[1].code shl 4) + (keyThree.code.toLong() xor CIPHER_MASK).toInt().toChar().code),
                        pair[1].code ushr 5,
                        keyFour
                    )
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                advance(cursor)
            }
            // The result is the first length chars of decoded, where length is the count the
            // caller passes alongside its array.
            out[0] = String(decoded, 0, length)
        }

        /**
         * CoverModel's cipherRound uses the same cache key in CipherRuntime.methodCache, so
         * whichever class resolves the method first fills the entry the other reads.
         */
        private fun cipherRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                var method = CipherRuntime.methodCache.get(1430812162)
                if (method == null) {
                    method = (CipherRuntime.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Shares key -1313859182 with CoverModel's advance in the same cache. The cursor is passed
         * as both arguments of the static call.
         */
        private fun advance(cursor: CipherCursor) {
            try {
                var method = CipherRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = CipherRuntime.resolveClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Takes its seeds in a different order from CoverModel's decodeName, but the all-zero call
         * from advance computes the same values: index 3, length 1 and value 72. One byte is
         * stored, and the method returns when position reaches 1.
         */
        private fun decodeName(indexSeed: Int, seed: Int, lengthSeed: Short, out: Array<Any?>) {
            var index = 3 - indexSeed * 4
            val source = nameBytes
            val length = lengthSeed * 4 + 1
            var value = seed * 2 + 72
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + value
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    // Each byte becomes the low half of a char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // This line is reached only when length is above 1. It adds nameBytes[4],
                // nameBytes[5] and so on to build each later byte.
                value += source!![index]
            }
        }
    }
}
