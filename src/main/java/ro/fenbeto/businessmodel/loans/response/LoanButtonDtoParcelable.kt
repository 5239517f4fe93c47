/*
 * Carries a LoanButtonDto through an Android Parcel as a Parceler-style Parcelable wrapper. write
 * emits an identity int and, for an instance not seen before, the six properties read by field
 * name through reflection; read consumes the same order and uses the identity registry to return
 * an instance it already read. Field names and the error message come from decode, which derives a
 * length and a start position from the seed fields set in init and builds each char from the
 * previous one. Reflective helpers go through callCached, sharing ReflectionRegistry's method
 * cache.
 */
package ro.fenbeto.businessmodel.loans.response

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.FieldAccess
import shared.IdentityRegistry as InstanceIdentities
import shared.ParcelHolder
import o.ReflectionRegistry
import o.StreamCipherState
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one possibly null instance; getParcel returns it as stored.
 */
class `LoanButtonDto$$Parcelable`(loanButtonDto: LoanButtonDto?) : Parcelable, ParcelHolder<LoanButtonDto?> {
    private var loanButtonDto: LoanButtonDto? = loanButtonDto

    override fun getParcel(): LoanButtonDto? {
        return loanButtonDto
    }

    /**
     * Each top-level write starts a new identity registry, so back-references resolve only within
     * one parcel write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(loanButtonDto, parcel, flags, InstanceIdentities())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Values below are stored xored with MASK; xoring again and truncating to 32, 16 or 8 bits
         * recovers them.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val nameTable = byteArrayOf()
        private var indexSeed = 0
        private var valueSeed = 0
        private var charSeed = 0
        private var byteTable: ByteArray? = null
        private val shortTable: ShortArray? = null

        init {
            initTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanButtonDto$$Parcelable`> =
            object : Parcelable.Creator<`LoanButtonDto$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LoanButtonDto$$Parcelable` {
                    return `LoanButtonDto$$Parcelable`(read(parcel, InstanceIdentities()))
                }

                override fun newArray(size: Int): Array<`LoanButtonDto$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(loanButtonDto: LoanButtonDto?, parcel: Parcel, flags: Int, identities: InstanceIdentities) {
            // keyOf gives -1 for an unseen instance; a repeated instance writes only its key, so
            // writing the same object twice costs one extra int.
            val identity: Int = identities.keyOf(loanButtonDto)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // The newly assigned key is written first, and the field order that follows (key,
            // flag, three strings, int, string) must match read exactly.
            parcel.writeInt(identities.add(loanButtonDto))
            // The Boolean is written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(if (FieldAccess.getField(
                    LoanButtonDto::class.java,
                    loanButtonDto,
                    decode(-1806898282, 113, -210620897, 70, 773530661).intern()
                ) as Boolean
            ) 1 else 0)
            parcel.writeString(FieldAccess.getField(
                LoanButtonDto::class.java,
                loanButtonDto,
                decode(-1806898280, -78, -210620892, -123, 773530664).intern()
            ) as String?)
            parcel.writeString(FieldAccess.getField(
                LoanButtonDto::class.java,
                loanButtonDto,
                decode(-1806898272, 104, -210620884, 52, 773530658).intern()
            ) as String?)
            parcel.writeString(FieldAccess.getField(
                LoanButtonDto::class.java,
                loanButtonDto,
                decode(-1806898270, 96, -210620882, 118, 773530666).intern()
            ) as String?)
            // FieldAccess returns a boxed value, and the cast unboxes it for writeInt.
            parcel.writeInt(FieldAccess.getField(
                LoanButtonDto::class.java,
                loanButtonDto,
                decode(-1806898267, 39, -210620872, -6, 773530663).intern()
            ) as Int)
            parcel.writeString(FieldAccess.getField(
                LoanButtonDto::class.java,
                loanButtonDto,
                decode(-1806898267, -109, -210620865, -17, 773530667).intern()
            ) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, identities: InstanceIdentities): LoanButtonDto? {
            val identity: Int = parcel.readInt()
            val loanButtonDto: LoanButtonDto?
            if (identities.containsKey(identity)) {
                // A key that is reserved but not yet filled refers to an instance still being
                // read, which read rejects with a decoded message.
                if (identities.isReserved(identity)) {
                    throw ParcelerRuntimeException(
                        decode(-1806898314, 14, -210621065, -12, 773530824).intern()
                    )
                }
                loanButtonDto = identities.get(identity) as LoanButtonDto?
            } else {
                // The reservation is taken before the fields are read, and afterwards both it and
                // the written identity map to the new instance.
                val reservation: Int = identities.reserve()
                val input: Boolean = parcel.readInt() == 1
                // The non-null assertions throw if the parcel holds a null string in these slots.
                val classType: String = parcel.readString()!!
                val key: String = parcel.readString()!!
                val msgTemplate: String = parcel.readString()!!
                val position: Int = parcel.readInt()
                val productGroup: String = parcel.readString()!!
                loanButtonDto =
                    LoanButtonDto(
                        input,
                        classType,
                        key,
                        msgTemplate,
                        position,
                        productGroup
                    )
                identities.put(reservation, loanButtonDto)
                identities.put(identity, loanButtonDto)
            }
            return loanButtonDto
        }

        private fun initTables() {
            indexSeed = -103547433
            valueSeed = 616232127
            charSeed = -1628619883
            byteTable = byteArrayOf()
        }

        // Looks up a reflective method once, caches it and invokes it statically; failures surface their cause.
        private fun callCached(id: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionRegistry.methodCache.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionRegistry.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Both lookups in decode use cache id -2013912985, so whichever runs first resolves this
         * method for both.
         */
        private fun resolveIndexMethod(): Method {
            return (ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>)
                .getMethod(methodName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        // Decodes an obfuscated string constant.
        private fun decode(key: Int, mask: Byte, start: Int, delta: Short, lengthSeed: Int): String {
            val state = StreamCipherState()
            val builder = StringBuilder()
            val seed = valueSeed
            // A result of -1 means the length is not given directly and is instead read from a
            // table at start.
            var count = callCached(-2013912985, { resolveIndexMethod() }, lengthSeed, seed) as Int
            val fromTable = count == -1
            if (fromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        transformed[index] = callCached(26780931, {
                            (ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(-1, 1, 0), Int::class.javaPrimitiveType)
                        }, bytes[index].toInt()) as Byte
                    }
                    bytes = transformed
                }
                if (bytes == null) {
                    // The length is the unmasked table entry plus the unmasked valueSeed,
                    // truncated to 16 bits here and to 8 bits in the byte branch.
                    count = ((shortTable!![(indexSeed.toLong() xor MASK).toInt() + start].toLong() xor MASK)
                        .toInt().toShort() + (valueSeed.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val index = callCached(-2013912985, { resolveIndexMethod() }, start, indexSeed) as Int
                    count = ((table!![index].toLong() xor MASK).toInt().toByte() + (valueSeed.toLong() xor MASK).toInt())
                        .toByte().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (count > 0) {
                // position starts at unmasked indexSeed + start + count - 2 (plus 1 for a
                // table-read length) and is decremented per char; with count 3 it reads
                // base+start+1, then base+start.
                state.position = (if (fromTable) 1 else 0) + ((indexSeed.toLong() xor MASK).toInt() + (start + count - 2))
                // The first char comes from a reflective call given state, key, charSeed and
                // builder; the builder it returns then receives state.current.
                val appended = callCached(-225920088, {
                    val size = nameTable.size.toByte()
                    (ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        methodName(-1, size, (size - 4).toByte().toInt()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }, state, key, charSeed, builder) as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                val source = byteTable
                val decoded: ByteArray?
                if (source != null) {
                    decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        decoded[index] = (source[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decoded = source
                }
                // A non-null byteTable chooses bytes; otherwise shortTable is read.
                val useBytes = decoded != null
                state.counter = 1
                while (state.counter < count) {
                    if (useBytes) {
                        // Each char is ((unmasked entry + delta) truncated, xor mask) plus the
                        // previous char's code, so changing one entry shifts every later char.
                        state.current = ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + delta)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively resolved method.
        private fun methodName(base: Byte, offset: Byte, half: Int): String {
            // half 0, as in both calls with a literal third argument, gives length 1, so the loop
            // returns value offset*2+102 before reading nameTable, e.g. 104 for offset 1.
            val length = half * 2 + 1
            var value = offset * 2 + 102
            val table = nameTable
            var index = base + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[index]
                position++
                value += -step
            }
        }
    }
}
