/*
 * Carries an FxCurrencyModelList through an Android Parcel by wrapping it as a Parcelable. write
 * emits a reference id, then the element count (or -1 for a null field), then each element through
 * FxCurrencyModel$$Parcelable.write. read consumes the same sequence in the same order and
 * registers the rebuilt list, so repeated ids resolve to one instance. CREATOR and writeToParcel
 * each start a fresh ReferenceTable, so sharing is tracked only within one top-level read or
 * write. The field name passed to FieldReader.getField and the exception text are built at run
 * time by decodeString, which calls helper methods found by reflection and cached in
 * ReflectionCache.
 */
package ro.fenbeto.fx.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import common.ByteCipherState
import common.FieldReader
import common.ParcelValueHolder
import common.ReferenceTable
import common.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one model instance; getParcel hands back that same reference, and writeToParcel serializes
 * it.
 */
class `FxCurrencyModelList$$Parcelable`(private var fxCurrencyModelList: FxCurrencyModelList): Parcelable, ParcelValueHolder<FxCurrencyModelList> {
    companion object {
        /**
         * Keys and table entries are XORed with this value and then narrowed with toInt, toByte or
         * toShort, so only its low bits affect any result.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val NAME_BYTES = byteArrayOf()
        private val indexKey = 2030672990
        private val lengthKey = 572952542
        private val streamKey = -788034539
        /**
         * decodeString reads characters from byteTable when it is non-null and from shortTable
         * otherwise.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        @JvmField
        val CREATOR = object: Parcelable.Creator<`FxCurrencyModelList$$Parcelable`> {
            // A new ReferenceTable per parcel keeps ids from one parcel from resolving against
            // objects read from another.
            override fun createFromParcel(parcel: Parcel) = `FxCurrencyModelList$$Parcelable`(`FxCurrencyModelList$$Parcelable`.read(parcel, ReferenceTable()));

            override fun newArray(size: Int) = arrayOfNulls<`FxCurrencyModelList$$Parcelable`>(size);
        }

        @JvmStatic
        fun write(list: FxCurrencyModelList, parcel: Parcel, flags: Int, query: ReferenceTable) {
            // keyOf gives -1 for a list not yet written through this table; otherwise only the
            // existing id goes out, and read maps it back to the same instance.
            val ourRef = query.keyOf(list);
            if (ourRef != -1) {
                parcel.writeInt(ourRef);
                return;
            }

            // The list is registered before its elements are written, so a later reference to it
            // within this write emits just its id.
            parcel.writeInt(query.add(list));

            FieldReader.TypeToken<List<FxCurrencyModel>>();
            // A null list field is encoded as length -1, which read turns into a null values list.
            if (FieldReader.getField(FxCurrencyModelList::class.java, list, decodeString(-609854184, 41, 1940409768, 9, 679960462).intern()) == null) {
                parcel.writeInt(-1);
                return;
            }

            FieldReader.TypeToken<List<FxCurrencyModel>>();
            // The count precedes the elements so that read knows how many to read and can size its
            // ArrayList.
            parcel.writeInt((FieldReader.getField(FxCurrencyModelList::class.java, list, decodeString(-609854184, 41, 1940409768, 9, 679960462).intern()) as List<*>).size);

            FieldReader.TypeToken<List<FxCurrencyModel>>();
            // Elements share the same table, so a model instance that appears twice is written in
            // full once and then only as an id.
            for (item in (FieldReader.getField(FxCurrencyModelList::class.java, list, decodeString(-609854184, 41, 1940409768, 9, 679960462).intern()) as List<*>).iterator()) `FxCurrencyModel$$Parcelable`.write(item as FxCurrencyModel, parcel, flags, query);
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ReferenceTable): FxCurrencyModelList {
            var currenciesList_: ArrayList<FxCurrencyModel>? = null;
            val maybeRef = parcel.readInt();
            if (query.containsKey(maybeRef)) {
                // A reserved id belongs to a list whose elements are still being read; a parcel
                // that points back to it is rejected with this exception.
                if (query.isReserved(maybeRef)) throw ParcelerRuntimeException(decodeString(-609854218, 93, 1940409600, 47, 679960617).intern());

                return query.get(maybeRef) as FxCurrencyModelList;
            }

            // The slot is claimed before the elements are read, so nested reads are given
            // different ids.
            val reservedRef = query.reserve();

            var values: ArrayList<FxCurrencyModel>? = null;
            val length = parcel.readInt();

            // A negative length mirrors the -1 that write emits for a null field.
            if (length < 0) {
                values = null;
            } else {
                values = ArrayList(length);
                for (i in 0 until length) values.add(`FxCurrencyModel$$Parcelable`.read(parcel, query));
            }
            currenciesList_ = values;
            val list = FxCurrencyModelList(currenciesList_!!);

            // The list is stored under both the reserved slot and the id from the parcel, so later
            // occurrences of maybeRef return this instance.
            query.put(reservedRef, list);
            query.put(maybeRef, list);
            return list;
        }

        // Builds a string from the key tables, using reflectively loaded helpers for the length and the first character.
        private fun decodeString(seed: Int, mask: Byte, index: Int, offset: Short, lengthSeed: Int): String {
            val state = ByteCipherState()
            val builder = StringBuilder()
            // A result of -1 from mix means the length must be read from byteTable or shortTable
            // instead.
            var length = mix(lengthSeed, lengthKey)
            val fromBytes = length == -1
            if (fromBytes) {
                var table = byteTable
                if (table != null) {
                    val converted = ByteArray(table.size)
                    for (j in table.indices) converted[j] = transformByte(table[j])
                    table = converted
                }
                length = if (table != null) {
                    ((byteTable!![mix(index, indexKey)].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexKey.toLong() xor MASK).toInt() + index].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // position starts near the end of the span and is decremented as characters are
                // produced, so table entries are consumed backwards.
                state.position = index + length - 2 + (indexKey.toLong() xor MASK).toInt() + (if (fromBytes) 1 else 0)
                val appender: Any?
                try {
                    // The helper Method is looked up once and stored under a fixed key; later
                    // calls reuse the cached instance.
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(methodName(-1, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    // The helper gets the state and the builder; its return value is cast to
                    // StringBuilder, and state.current is then appended as the first character.
                    appender = (method as Method).invoke(null, state, seed, streamKey, builder)
                } catch (e: Throwable) {
                    // The reflective wrapper exception is unwrapped, so callers see the helper's
                    // own exception.
                    throw e.cause ?: e
                }
                (appender as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val masked = ByteArray(table.size)
                    for (j in table.indices) masked[j] = (table[j].toLong() xor MASK).toInt().toByte()
                    table = masked
                }
                val useBytes = table != null
                state.counter = 1
                // Each character is the table entry plus offset, XORed with mask, plus the
                // previous character code; for example, a value of 5, mask 1 and previous code 65
                // give (5 xor 1) + 65 = 69.
                while (state.counter < length) {
                    state.current = if (useBytes) {
                        ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + offset).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + offset).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        /**
         * Combines value and key through a reflective two-int helper whose Method is cached after
         * the first lookup.
         */
        private fun mix(value: Int, key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = NAME_BYTES.size.toByte()
                    method = type.getMethod(methodName(-1, size, (size - 4).toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passes the byte as an Int to a cached reflective helper and casts the result back to
         * Byte.
         */
        private fun transformByte(value: Byte): Byte {
            try {
                var method: Any? = ReflectionCache.methods.get(26780931)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(methodName(-1, 3, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26780931, method)
                }
                return (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of 1 - 3*count bytes: the first is 110 - 2*base, and each later byte
         * subtracts the next NAME_BYTES entry, starting at index start + 5. A count of 0 gives one
         * byte and returns before NAME_BYTES is read.
         */
        private fun methodName(start: Byte, base: Byte, count: Byte): String {
            var index = -1
            val length = 1 - count * 3
            val table = NAME_BYTES
            var position = start + 4
            var value = 110 - base * 2
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= table[position]
            }
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    /**
     * Each top-level write uses a new ReferenceTable, matching the fresh table that CREATOR uses
     * on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = write(fxCurrencyModelList, parcel, flags, ReferenceTable());

    override fun getParcel(): FxCurrencyModelList {
        return fxCurrencyModelList;
    }
}
