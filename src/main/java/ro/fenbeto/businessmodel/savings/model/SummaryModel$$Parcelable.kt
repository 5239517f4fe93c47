/*
 * Serializes a SummaryModel into an Android Parcel and rebuilds it from one, under the Parceler
 * identity scheme. write emits an identity key, then six doubles read by field name, then a
 * length-prefixed list of ChartAccountModel written by that type's own helper, and read consumes
 * the same sequence in the same order. Both directions share one IdentityCollection, so an object
 * already seen is written as its key alone and restored as the same instance. Field names and the
 * error message are rebuilt at run time by decrypt, which calls static methods looked up by
 * reflection and cached in ReflectionCache under integer keys.
 */
package ro.fenbeto.businessmodel.savings.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.ArrayList
import org.parceler.ParcelerRuntimeException
import support.CipherCursor
import shared.FieldAccess as FieldInjector
import org.parceler.IdentityCollection
import shared.ParcelHolder
import support.ReflectionCache

/**
 * Wraps one SummaryModel so Android can treat it as a Parcelable, and each writeToParcel call
 * starts a fresh IdentityCollection.
 */
open class `SummaryModel$$Parcelable`(private val parcelModel: SummaryModel) : Parcelable,
    ParcelHolder<SummaryModel> {

    companion object {
        /**
         * Source characters for decrypt, where each call reads length chars starting at its
         * offset.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the key argument of the second per-character step in decrypt.
         */
        private const val readKey = 1755486040504778941L

        // Table from which the names of the reflectively resolved methods are rebuilt.
        private val nameTable = byteArrayOf()

        /**
         * Android reads this static field to rebuild instances, and since createFromParcel makes a
         * new IdentityCollection per call, shared identities are resolved only within one
         * unparcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`SummaryModel$$Parcelable`> =
            object : Parcelable.Creator<`SummaryModel$$Parcelable`> {
                override fun newArray(size: Int): Array<`SummaryModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): `SummaryModel$$Parcelable`? {
                    return `SummaryModel$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }
            }

        /**
         * The write order here must match read exactly: identity int, six doubles, then the list
         * size or -1, then each element.
         */
        @JvmStatic
        fun write(
            `object`: SummaryModel,
            dest: Parcel,
            flags: Int,
            query: IdentityCollection
        ) {
            // getKey gives -1 for an object not yet registered, so a known object is written as
            // its key only and a shared reference is never written twice.
            val id = query.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
                return
            }

            // Registers the object and writes the key that put assigns, which read later uses to
            // find the same instance.
            dest.writeInt(query.put(`object`))
            // Each value is fetched through FieldInjector by field name and cast to Double, so a
            // field holding anything but a non-null number throws here.
            dest.writeDouble(FieldInjector.getField(
                SummaryModel::class.java,
                `object`, decrypt(5, '\u0000', 169).intern()
            ) as Double)
            dest.writeDouble(FieldInjector.getField(
                SummaryModel::class.java,
                `object`, decrypt(14, '\u0000', 174).intern()
            ) as Double)
            dest.writeDouble(FieldInjector.getField(
                SummaryModel::class.java,
                `object`, decrypt(13, '\u0000', 188).intern()
            ) as Double)
            dest.writeDouble(FieldInjector.getField(
                SummaryModel::class.java,
                `object`, decrypt(13, '\u0000', 201).intern()
            ) as Double)
            dest.writeDouble(FieldInjector.getField(
                SummaryModel::class.java,
                `object`, decrypt(12, '\u0000', 214).intern()
            ) as Double)
            dest.writeDouble(FieldInjector.getField(
                SummaryModel::class.java,
                `object`, decrypt(24, '\u92f5', 226).intern()
            ) as Double)
            FieldInjector.FieldType<List<ChartAccountModel>>()
            // A null list is written as size -1, which read turns back into null, while an empty
            // list writes 0 and no elements.
            if (FieldInjector.getGenericField(
                    SummaryModel::class.java, `object`, decrypt(12, '\u6cea', 250).intern()
                ) == null
            ) {
                dest.writeInt(-1)
            } else {
                FieldInjector.FieldType<List<ChartAccountModel>>()
                dest.writeInt((FieldInjector.getGenericField(
                    SummaryModel::class.java, `object`, decrypt(12, '\u6cea', 250).intern()
                ) as List<*>).size)
                FieldInjector.FieldType<List<ChartAccountModel>>()
                val chartAccounts = FieldInjector.getGenericField(
                    SummaryModel::class.java, `object`, decrypt(12, '\u6cea', 250).intern()
                ) as List<*>
                // Elements share the same query, so a ChartAccountModel that appears twice is
                // written in full once and as a key after that.
                for (element in chartAccounts) {
                    `ChartAccountModel$$Parcelable`.write(element as ChartAccountModel, dest, flags, query)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: IdentityCollection): SummaryModel {
            val id = parcel.readInt()
            val visited: SummaryModel
            // A known id returns the instance already built, but a reserved id means that object
            // is still being read further up the stack, and this constructor-based read cannot
            // hand it out, so it throws.
            if (query.containsKey(id)) {
                if (query.isReserved(id)) {
                    throw ParcelerRuntimeException(decrypt(169, '\u0000', 0).intern())
                }
                visited = query.get(id) as SummaryModel
            } else {
                // The slot is reserved before any child is read so that nested reads can detect a
                // reference back to this object, and it is filled once the model exists.
                val temp = query.reserve()
                val total = parcel.readDouble()
                val depositsAmount = parcel.readDouble()
                val savingsAmount = parcel.readDouble()
                val roundUpAmount = parcel.readDouble()
                val othersAmount = parcel.readDouble()
                val negotiatedDepositsAmount = parcel.readDouble()
                // -1 is the null marker from write, and for example a size of 2 means exactly two
                // ChartAccountModel records follow.
                val size = parcel.readInt()
                val chartAccounts: ArrayList<ChartAccountModel>?
                if (size < 0) {
                    chartAccounts = null
                } else {
                    chartAccounts = ArrayList(size)
                    for (i in 0 until size) {
                        chartAccounts.add(`ChartAccountModel$$Parcelable`.read(parcel, query))
                    }
                }
                visited = SummaryModel(
                    total,
                    depositsAmount,
                    savingsAmount,
                    roundUpAmount,
                    othersAmount,
                    negotiatedDepositsAmount,
                    chartAccounts!!
                )

                // The reserved slot and the id from the stream both end up pointing at the built
                // model, so later references under either key resolve to it.
                query.put(temp, visited)
                query.put(id, visited)
            }
            return visited
        }

        // Rebuilds an encoded string; each char is mapped through reflectively resolved steps.
        private fun decrypt(length: Int, salt: Char, offset: Int): String {
            val cursor = CipherCursor()
            val values = LongArray(length)
            // First pass: the char at index plus offset is turned into a long by one cached
            // method, then combined with the position, readKey and salt by a second, and the
            // result is stored in values.
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each Method is looked up once under its integer key and kept in
                    // ReflectionCache, so later calls skip getMethod.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        method = owner.getMethod(
                            methodName(first, second, (second - 1).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                val position = cursor.index.toLong()
                val key = readKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = salt.code
                    args[2] = key
                    args[1] = position
                    args[0] = mapped
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                values[index] = decoded
                // The loop has no plain increment and relies on this reflective call to move
                // cursor.index up to length.
                advanceCursor(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            // Second pass narrows each long to a 16-bit char.
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        /**
         * Passes the same object as both arguments to a cached static method and unwraps any
         * failure the same way decrypt does.
         */
        private fun advanceCursor(obj: Any) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = obj
                args[0] = obj
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = first
                    method = owner.getMethod(
                        methodName(first, second, (second - 1).toByte().toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }

        /**
         * Builds a Latin-1 name of half*2+1 bytes, for example 5 bytes when half is 2. The first
         * byte is 116 - step*4, and each later byte subtracts the next nameTable entry, read from
         * start+5 onward.
         */
        private fun methodName(step: Byte, half: Byte, start: Short): String {
            val size = half * 2 + 1
            var position = start + 4
            val table = nameTable
            var value = 116 - step * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val delta = table[position]
                index++
                value += -delta
            }
        }
    }

    /**
     * Returns the wrapped model reference held since construction.
     */
    override fun getParcel(): SummaryModel {
        return getParcelModel()
    }

    fun getParcelModel(): SummaryModel {
        return parcelModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(parcelModel, parcel, flags, IdentityCollection())
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
