/*
 * Wraps a ProfessionModel so it can be written to and rebuilt from an Android Parcel, with an int
 * id ahead of each object so that a model seen before is sent as a back-reference only. write
 * takes the two string fields out by reflection through FieldAccess, using field names built at
 * runtime by decodeString, while read passes the two strings straight to the constructor. Both
 * must keep the same layout: the id, then the first string, then the second. decodeString and
 * buildMethodName share the companion's seeds and tables, and cache each method they resolve in
 * ReflectionCache.methodCache under a fixed key.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import support.ByteDecodeState
import shared.FieldAccess
import support.IdentityMap
import shared.IdentityRegistry
import shared.ParcelHolder
import support.ReflectionCache

/**
 * Holds one model; getParcel, parcelModel and writeToParcel all work on this same instance.
 */
class `ProfessionModel$$Parcelable`(private var model: ProfessionModel) : Parcelable, ParcelHolder<ProfessionModel?> {

    companion object {
        /**
         * XORed with every table entry and seed before use; after toInt and byte or short
         * narrowing only its low bits affect the result.
         */
        private const val TABLE_MASK = 0x264559edf55e2f5eL

        /**
         * Read on every decodeString call: XORed with TABLE_MASK it gives the base index into the
         * tables and the start of the read position.
         */
        private var offsetSeed = 737443267
        private var lengthSeed = 1366629813
        private var outputSeed = -342504158
        /**
         * When this is non-null, decodeString takes its byte branches; shortTable is read only
         * when it is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        /**
         * Its size yields the arguments for buildMethodName in the length lookup, and its entries
         * are the steps added between the characters of each built name.
         */
        private val nameBytes = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<`ProfessionModel$$Parcelable`> = object : Parcelable.Creator<`ProfessionModel$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ProfessionModel$$Parcelable` {
                // Each parcel gets its own IdentityMap, so back-references resolve only within
                // this one read.
                return `ProfessionModel$$Parcelable`(read(source, IdentityMap()))
            }

            override fun newArray(size: Int): Array<`ProfessionModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(model: ProfessionModel, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            // getKey gives -1 for a model not yet written; otherwise only the known id goes out,
            // so a shared model is written once.
            val reference = identity.getKey(model)
            if (reference != -1) {
                parcel.writeInt(reference)
                return
            }
            parcel.writeInt(identity.add(model))
            parcel.writeString(FieldAccess.getField(ProfessionModel::class.java, model,
                decodeString(-516678169, (-38).toByte(), 559263243, 0, 1540672793).intern()) as String?)
            parcel.writeString(FieldAccess.getField(ProfessionModel::class.java, model,
                decodeString(-516678158, 126.toByte(), 559263246, 0, 1540672793).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): ProfessionModel {
            val id = parcel.readInt()
            if (!identity.containsKey(id)) {
                val reservation = identity.reserve()
                val code = parcel.readString()
                val name = parcel.readString()
                // Both strings are asserted non-null, so a null written for either field throws
                // NullPointerException here.
                val model = ProfessionModel(code!!, name!!)
                identity.put(reservation, model)
                // Storing the model under the id read lets later back-references to that id return
                // this same instance.
                identity.put(id, model)
                return model
            } else if (identity.isReserved(id)) {
                // An id that isReserved reports as still reserved fails with
                // ParcelerRuntimeException rather than returning an object.
                throw ParcelerRuntimeException(decodeString(-516678203, 94.toByte(), 559263075, 0, 1540672958).intern())
            } else {
                // A known id returns the stored instance and reads nothing more from the parcel.
                return identity.get(id) as ProfessionModel
            }
        }

        // Decodes an encoded string from the byte or short table; the length and start
        // position come from reflectively resolved methods.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val lengthSeedValue = lengthSeed
            var length: Int
            try {
                // Resolved once through loadClass and getMethod, then taken from the cache on
                // later calls.
                var lookup = ReflectionCache.methodCache.get(-2013912985)
                if (lookup == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameBytes.size.toByte()
                    val second = (first - 4).toByte()
                    lookup = owner.getMethod(buildMethodName(first.toShort(), second.toInt(), second.toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, lookup)
                }
                // Called statically with lengthKey and the snapshot of lengthSeed; -1 means the
                // length has to come from the tables instead.
                length = (lookup as Method).invoke(null, lengthKey, lengthSeedValue) as Int
            } catch (e: Throwable) {
                // Rethrows the cause so the exception raised inside the invoked method surfaces,
                // not the reflection wrapper.
                throw e.cause ?: e
            }
            val missing = length == -1
            if (missing) {
                val table = byteTable
                val decodedTable: ByteArray?
                if (table != null) {
                    decodedTable = ByteArray(table.size)
                    for (k in table.indices) {
                        val value = table[k]
                        val converted: Byte
                        try {
                            var converter = ReflectionCache.methodCache.get(26780931)
                            if (converter == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 3.toByte()
                                val second = (first - 3).toByte()
                                converter = owner.getMethod(buildMethodName(first.toShort(), second.toInt(), second.toShort()),
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, converter)
                            }
                            converted = (converter as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[k] = converted
                    }
                } else {
                    decodedTable = table
                }
                // A non-null byteTable selects the byte table; otherwise the length is read from
                // shortTable.
                if (decodedTable != null) {
                    val tableBytes = byteTable
                    val offsetSeedValue = offsetSeed
                    val index: Int
                    try {
                        var lookup = ReflectionCache.methodCache.get(-2013912985)
                        if (lookup == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameBytes.size.toByte()
                            val second = (first - 4).toByte()
                            lookup = owner.getMethod(buildMethodName(first.toShort(), second.toInt(), second.toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, lookup)
                        }
                        // Same cached method as the length lookup, here mapping offset and
                        // offsetSeed to an index into byteTable.
                        index = (lookup as Method).invoke(null, offset, offsetSeedValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the low byte of the masked entry plus the masked lengthSeed,
                    // narrowed to a signed byte, so it lies in -128..127; masked values 5 and 2
                    // give 7.
                    length = ((tableBytes!![index].toLong() xor TABLE_MASK).toInt().toByte()
                            + (lengthSeed.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetSeed.toLong() xor TABLE_MASK).toInt() + offset].toLong()
                            xor TABLE_MASK).toInt().toShort()
                            + (lengthSeed.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and returns an empty string.
            if (length > 0) {
                // Characters are read downward from here, so the start is the table base plus
                // offset + length - 2.
                val start = (offsetSeed.toLong() xor TABLE_MASK).toInt() + (offset + length - 2)
                state.position = (if (missing) 1 else 0) + start
                val outputSeedValue = outputSeed
                val output: Any?
                try {
                    var emit = ReflectionCache.methodCache.get(-225920088)
                    if (emit == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        emit = owner.getMethod(buildMethodName(first.toShort(), second.toInt(), second.toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, emit)
                    }
                    // The object returned here is used as a StringBuilder and receives
                    // state.current as the first character; every later character goes to builder.
                    output = (emit as Method).invoke(null, state, seed, outputSeedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decodedTable: ByteArray?
                if (table != null) {
                    decodedTable = ByteArray(table.size)
                    for (k in table.indices) {
                        decodedTable[k] = (table[k].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                } else {
                    decodedTable = table
                }
                val useBytes = decodedTable != null
                // One character is already emitted, so the loop adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the previous code plus ((masked entry + shift) XOR
                        // mask); with previous 'A' (65), masked entry 3, shift 0 and mask 1 this
                        // gives 65 + 2 = 67, 'C'.
                        state.current = ((((byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively resolved method from the name bytes.
        private fun buildMethodName(start: Short, offset: Int, count: Short): String {
            // count 0 gives one byte and count -1 gives five; any positive count makes the size
            // negative, and ByteArray then throws.
            val size = 1 - count * 4
            val source = nameBytes
            var index = -1
            // The first byte is 110 - 2 * start; each later byte adds the next nameBytes entry to
            // the one before.
            var value = 110 - start * 2
            var position = 4 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                position++
                value += last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one character with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Walks nameBytes upward from 4 - 3 * offset, so size - 1 entries must exist from
                // there.
                val step = source[position]
                position++
                value += step
            }
        }
    }

    override fun getParcel() = parcelModel()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write starts a fresh IdentityMap, so ids are numbered only within this one parcel
        // write.
        write(model, dest, flags, IdentityMap())
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    fun parcelModel() = model
}
