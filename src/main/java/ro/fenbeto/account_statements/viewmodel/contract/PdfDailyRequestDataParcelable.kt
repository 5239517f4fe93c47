/*
 * Wraps a PdfDailyRequestData so it can cross an Android Parcel, following Parceler's identity
 * scheme. writeToParcel and CREATOR each start a fresh ParcelQuery and call write or read. Those
 * two must handle the same fields in the same order: the account number as a string, then the
 * start and end as longs. Field names for the reflective reads come from decode, using the key
 * that the companion's init block sets.
 */
package ro.fenbeto.account_statements.viewmodel.contract

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import org.parceler.ParcelerRuntimeException

import support.DecodeBuffer
import support.ParcelQuery
import shared.ParcelWrapper
import support.ReflectionCache
import support.ReflectiveAccess

/**
 * A parcel wrapper for [PdfDailyRequestData].
 */
class `PdfDailyRequestData$$Parcelable`(
        private val pdfDailyRequestData: PdfDailyRequestData?
) : Parcelable, ParcelWrapper<PdfDailyRequestData?> {

    override fun getParcel(): PdfDailyRequestData? {
        return pdfDailyRequestData
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(pdfDailyRequestData, dest, flags, ParcelQuery())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private var decodeKey = 0L

        init {
            initDecodeKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`PdfDailyRequestData$$Parcelable`> = object : Parcelable.Creator<`PdfDailyRequestData$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `PdfDailyRequestData$$Parcelable` {
                return `PdfDailyRequestData$$Parcelable`(read(source, ParcelQuery()))
            }

            override fun newArray(size: Int): Array<`PdfDailyRequestData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: PdfDailyRequestData?, dest: Parcel, flags: Int, query: ParcelQuery) {
            // An object already written in this pass is sent as its id alone, so a repeated
            // reference is not serialized twice; otherwise a pending id goes before the three
            // fields.
            val id = query.idOf(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(query.pendingId(`object`))
                val accountNumber = ReflectiveAccess.invokeField(PdfDailyRequestData::class.java, `object`, decode(charArrayOf(), 1).intern()) as String?
                dest.writeString(accountNumber)
                val startDate = (ReflectiveAccess.invokeField(PdfDailyRequestData::class.java, `object`, decode(charArrayOf(), 1).intern()) as Long)
                dest.writeLong(startDate)
                val endDate = (ReflectiveAccess.invokeField(PdfDailyRequestData::class.java, `object`, decode(charArrayOf(), 1).intern()) as Long)
                dest.writeLong(endDate)
            }
        }

        @JvmStatic
        fun read(source: Parcel, query: ParcelQuery): PdfDailyRequestData? {
            val readInt = source.readInt()
            // A known id points either at an object still being built, which throws, or at one
            // already read, which is returned as that same instance.
            if (query.isKnown(readInt)) {
                if (query.isMissing(readInt)) {
                    throw ParcelerRuntimeException(decode(charArrayOf(), 1).intern())
                }
                return query.objectFor(readInt) as PdfDailyRequestData?
            }
            // Kotlin evaluates constructor arguments left to right, so the string and two longs
            // are read in the order write produced them; then both the reserved id and the id from
            // the parcel are bound to the new object.
            val reserved = query.reserve()
            val `object` = PdfDailyRequestData(source.readString()!!, source.readLong(), source.readLong())
            query.resolvePending(reserved, `object`)
            query.resolvePending(readInt, `object`)
            return `object`
        }

        internal fun initDecodeKey() {
            decodeKey = 96401559580551101L
        }

        /**
         * Decodes an obfuscated string constant.
         */
        private fun decode(chars: CharArray, offset: Int): String {
            val buffer = DecodeBuffer()
            val decoded = DecodeBuffer.unpack(decodeKey xor -0x3d9cc8e7288da91cL, chars, offset)
            buffer.index = 4
            // The first four decoded characters form a header that keys each later character by
            // index % 4, and they are dropped from the returned string.
            while (buffer.index < decoded.size) {
                buffer.offset = buffer.index - 4
                val position = buffer.index
                val mixed = (decoded[buffer.index].code xor decoded[buffer.index % 4].code).toLong()
                decoded[position] = invokeCached(-1783642377, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    )
                }, mixed, buffer.offset.toLong(), decodeKey) as Char
                // The loop body never changes buffer.index itself, so whether the loop stops
                // depends on this second helper, which receives buffer as both arguments.
                invokeCached(-551961777, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, buffer, buffer)
            }
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Looks up a cached static method (resolving and caching it on first use) and invokes it,
         * rethrowing the underlying cause of a failed invocation.
         */
        private fun invokeCached(id: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // This shares ReflectionCache.methodCache with PdfDailyRequestData's helper, so an id
            // used here must not collide with one used there for a different method.
            try {
                var method = ReflectionCache.methodCache.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
