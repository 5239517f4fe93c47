/*
 * Carries a RoundUpTransferInputModel through an Android Parcel. It writes an integer handle first
 * and then the four fields in a fixed order: string, string, BigDecimal as Serializable, string. A
 * ParcelIdentities map shared within one read or write gives each model a handle, so a model
 * already seen is written as its handle alone and is read back from the map rather than rebuilt.
 * Field names and the error text come from decode(), which maps encoded characters through a table
 * built by reflected calls that invokeCached resolves once and keeps in ReflectionCache.
 */
package ro.fenbeto.roundup.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal

import support.DecodeBuffer
import shared.FieldReader
import shared.ParcelHolder
import support.ParcelIdentities
import support.ReflectionCache

import org.parceler.ParcelerRuntimeException

/**
 * Keeps the model it was built with, and getParcel returns that same instance.
 */
class `RoundUpTransferInputModel$$Parcelable`(private val model: RoundUpTransferInputModel) : Parcelable, ParcelHolder<RoundUpTransferInputModel> {

    companion object {
        /**
         * Android finds the class through this field. Each createFromParcel starts a fresh
         * ParcelIdentities, so handles resolve only within one parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<`RoundUpTransferInputModel$$Parcelable`> = object : Parcelable.Creator<`RoundUpTransferInputModel$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RoundUpTransferInputModel$$Parcelable` {
                return `RoundUpTransferInputModel$$Parcelable`(read(source, ParcelIdentities()))
            }
            override fun newArray(size: Int): Array<`RoundUpTransferInputModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(inputParcel: Parcel, params: ParcelIdentities): RoundUpTransferInputModel {
            val handle = inputParcel.readInt()
            // For an unseen handle, an identity is reserved before the fields are read. The fields
            // must be read in exactly the order write() emits them, and each !! throws if a string
            // slot held null.
            if (!params.containsKey(handle)) {
                val identity = params.reserve()
                val output = RoundUpTransferInputModel(inputParcel.readString()!!, inputParcel.readString()!!, inputParcel.readSerializable() as BigDecimal, inputParcel.readString()!!)
                // The model is stored under both the reserved identity and the parcel's handle, so
                // a later reference to either returns this instance.
                params.put(identity, output)
                params.put(handle, output)
                return output
            }
            else if (params.isReserved(handle)) {
                throw ParcelerRuntimeException(decode(null, 127, null, byteArrayOf()).intern())
            }
            // Any other known handle returns the instance already built, so a model referenced
            // twice comes back as one object.
            return params.get(handle) as RoundUpTransferInputModel
        }

        @JvmStatic
        fun write(inputRoundUpTransferInputModel: RoundUpTransferInputModel, inputParcel: Parcel, flags: Int, params: ParcelIdentities) {
            // keyOf gives -1 when the model is not yet in params. In that case a new handle and
            // all four fields are written; otherwise only the handle is written.
            val handle = params.keyOf(inputRoundUpTransferInputModel)
            if (handle != -1) {
                inputParcel.writeInt(handle)
            } else {
                inputParcel.writeInt(params.add(inputRoundUpTransferInputModel))
                // Each value is fetched by name through FieldReader. These four writes must stay
                // in the same order as the reads in read().
                inputParcel.writeString(FieldReader
                    .getField(RoundUpTransferInputModel::class.java, inputRoundUpTransferInputModel, decode(null, 127, null, byteArrayOf()).intern()) as String?)
                inputParcel.writeString(FieldReader
                    .getField(RoundUpTransferInputModel::class.java, inputRoundUpTransferInputModel, decode(null, 127, null, byteArrayOf()).intern()) as String?)
                inputParcel.writeSerializable(FieldReader
                    .getField(RoundUpTransferInputModel::class.java, inputRoundUpTransferInputModel, decode(null, 127, null, byteArrayOf()).intern()) as Serializable?)
                inputParcel.writeString(FieldReader
                    .getField(RoundUpTransferInputModel::class.java, inputRoundUpTransferInputModel, decode(null, 127, null, byteArrayOf()).intern()) as String?)
            }
        }

        // Encoded table, shift and input choice read by decode().
        private val encodedChars = charArrayOf()
        /**
         * Passed through a reflected int method in decode(), and the result is subtracted from
         * every table character.
         */
        private val charOffset = -1975575417
        private val decodeFromChars = true
        /**
         * Because this is true, decode() always takes the byte branch, and decodeFromChars is
         * never consulted.
         */
        private val decodeFromBytes = true
        private val nameBytes = byteArrayOf()

        // Rebuilds a protected string from the encoded table, reading the indices backwards.
        private fun decode(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            val buffer = DecodeBuffer()
            val source = encodedChars
            val table = CharArray(source.size)
            // Each encoded char becomes a table entry through a reflected method taking an int,
            // looked up once under its cache key.
            for (index in source.indices) {
                table[index] = invokeCached(678113782, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, nameBytes.size), Int::class.javaPrimitiveType)
                }, source[index].code) as Char
            }
            val offset = invokeCached(1899903855, {
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 3), Int::class.javaPrimitiveType)
            }, charOffset) as Int
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    buffer.length = chars!!.size
                    val result = CharArray(buffer.length)
                    buffer.position = 0
                    while (buffer.position < buffer.length) {
                        // Output position p reads input index length-1-p, so the input is consumed
                        // in reverse. The code minus shift selects the table entry, and then
                        // offset is subtracted.
                        result[buffer.position] = table[chars[buffer.length - 1 - buffer.position].code - shift] - offset
                        advance(buffer)
                    }
                    return String(result)
                }
                buffer.length = codes!!.size
                val result = CharArray(buffer.length)
                buffer.position = 0
                while (buffer.position < buffer.length) {
                    result[buffer.position] = table[codes[buffer.length - 1 - buffer.position] - shift] - offset
                    // This branch steps the position directly instead of going through advance().
                    buffer.position++
                }
                return String(result)
            }
            buffer.length = bytes!!.size
            val result = CharArray(buffer.length)
            buffer.position = 0
            while (buffer.position < buffer.length) {
                // The byte branch adds shift rather than subtracting it. For example, a byte of
                // -120 with shift 127 selects table index 7.
                result[buffer.position] = table[bytes[buffer.length - 1 - buffer.position] + shift] - offset
                advance(buffer)
            }
            return String(result)
        }

        /**
         * Steps the buffer through a reflected two-argument method that receives the buffer twice.
         * The loops in decode() end only once position reaches length.
         */
        private fun advance(buffer: DecodeBuffer) {
            invokeCached(-1584789702, {
                (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }, buffer, buffer)
        }

        // Resolves a method once through the shared cache and invokes it, rethrowing the underlying error.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // On a miss, lookup runs and its Method is stored, so later calls with the same
                // key skip the reflective search.
                var method: Any? = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target, so the cause is rethrown to
                // surface the original exception.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflected method from the name bytes.
        private fun decodeName(start: Int, half: Int, base: Int): String {
            val source = nameBytes
            // The name is half*2+1 bytes long. The first byte is base+97, and each later byte adds
            // the next nameBytes entry, starting at index start*2+4. For example, decodeName(0, 0,
            // 3) yields one byte, 100.
            val length = half * 2 + 1
            var value = base + 97
            var index = start * 2 + 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source[index]
                position++
                value += step
                index++
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun getParcel(): RoundUpTransferInputModel {
        return model
    }

    override fun writeToParcel(inputParcel: Parcel, flags: Int) {
        // A fresh ParcelIdentities is used here, so identity sharing spans only this single write.
        write(model, inputParcel, flags, ParcelIdentities())
    }
}
