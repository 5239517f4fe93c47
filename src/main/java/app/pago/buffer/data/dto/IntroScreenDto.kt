/*
 * Holds five optional text fields for an intro screen and lets Android pass them between
 * components as a Parcelable, writing and reading the fields in one fixed order. equals and
 * hashCode compare and hash all five fields. toString joins the fields and appends a suffix built
 * at runtime by the companion's decodeString. That routine maps a character table through methods
 * found by reflection and cached in ReflectionCache, then slices, masks, rotates, reverses and
 * shifts the result. Two companion counters are rewritten modulo 128 by several members, but no
 * return value depends on them.
 */
package app.pago.buffer.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.internal.Intrinsics
import support.DecoderState
import support.ReflectionCache
import java.lang.reflect.Method

/**
 * Every field defaults to null, so IntroScreenDto() gives an instance whose five fields are all
 * null.
 */
data class IntroScreenDto(
    val title: String? = null,
    val message: String? = null,
    val subtitle: String? = null,
    val logoUrl: String? = null,
    val screenType: String? = null
) : Parcelable {

    /**
     * Always returns 0; the counter updates only keep both counters in 0..127. For example, with
     * writeCounter 58, readCounter becomes 171 % 128 = 43, and writeCounter becomes 64 % 128 = 64.
     */
    override fun describeContents(): Int {
        val write = writeCounter
        val i = write + 113
        readCounter = i % 128
        val i1 = i % 2
        val i2 = readCounter + 21
        writeCounter = i2 % 128
        val i3 = i2 % 2
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val write = writeCounter
        val i = write + 83
        readCounter = i % 128
        val i1 = i % 2
        // The write order here must match the read order in Creator.createFromParcel, or fields
        // come back swapped. Parcel.writeString accepts null, so absent fields survive the round
        // trip.
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(subtitle)
        parcel.writeString(logoUrl)
        parcel.writeString(screenType)
        val i2 = readCounter + 85
        writeCounter = i2 % 128
        val i3 = i2 % 2
    }

    class Creator : Parcelable.Creator<IntroScreenDto> {
        override fun createFromParcel(source: Parcel): IntroScreenDto {
            // Reads in the same order as writeToParcel; readString returns null where null was
            // written.
            val readString = source.readString()
            val readString2 = source.readString()
            val readString3 = source.readString()
            val readString4 = source.readString()
            val readString5 = source.readString()

            return IntroScreenDto(
                readString,
                readString2,
                readString3,
                readString4,
                readString5
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<IntroScreenDto?> {
            return arrayOfNulls<IntroScreenDto>(size)
        }
    }

    override fun toString(): String {
        val bs = byteArrayOf(0)
        val ints = intArrayOf()
        val os = arrayOfNulls<Any>(1)
        // Passes reverse = true, a one-element mask and an empty params array; the result lands in
        // os[0] and becomes the tail of the string.
        decodeString(true, bs, ints, os)
        // The field part matches the usual data-class form. The suffix is interned, so equal
        // suffixes share one String instance.
        val keepClassMembers =
            "IntroScreenDto(title=" + this.title + ", message=" + this.message + ", subtitle=" + this.subtitle + ", logoUrl=" + this.logoUrl + ", screenType=" + this.screenType + (os[0] as String).intern()

        val write = writeCounter + 71
        readCounter = write % 128
        val i = write % 2
        return keepClassMembers
    }

    override fun hashCode(): Int {
        val i = title?.hashCode() ?: 0
        val i2 = message?.hashCode() ?: 0
        val i3 = subtitle?.hashCode() ?: 0
        val i4 = logoUrl?.hashCode() ?: 0
        val i5 = screenType?.hashCode() ?: 0
        // Applies the data-class formula with 31 as multiplier and 0 for null. For example, if
        // only title is set, with hash h, the result is h * 31^4, since the other four terms are
        // 0.
        return i5 + ((((i * 31 + i2) * 31 + i3) * 31 + i4) * 31)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null or foreign-typed other always yields false here.
        if (other !is IntroScreenDto) {
            val write = writeCounter
            val i = write + 11
            readCounter = i % 128
            val i2 = i % 2
            return false
        }
        val introScreenDto = other
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. The first mismatch
        // stops the comparison.
        if (Intrinsics.areEqual(this.title, introScreenDto.title) && Intrinsics.areEqual(
                this.message,
                introScreenDto.message
            ) && Intrinsics.areEqual(this.subtitle, introScreenDto.subtitle) && Intrinsics.areEqual(
                this.logoUrl,
                introScreenDto.logoUrl
            )
        ) {
            // The last field decides the result once the first four match.
            val z2 = Intrinsics.areEqual(this.screenType, introScreenDto.screenType)
            if (!z2) {
                val write = writeCounter + 67
                readCounter = write % 128
                val i3 = write % 2
            }
            return z2
        }
        return false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroScreenDto>

        /**
         * Shared by every instance and updated without synchronization. Only the modulo-128
         * arithmetic touches them.
         */
        private var readCounter = 1
        private var writeCounter = 0

        /**
         * Filled by initDecodeTable during companion init. decodeString maps it before use and
         * does not write back to it.
         */
        private var decodeTable: CharArray? = null
        private val encodedBytes = byteArrayOf()

        init {
            initDecodeTable()
            // CREATOR is assigned here, after the decode table is set up, because a @JvmField val
            // with no initializer needs its value from init.
            CREATOR = Creator()
            val read = readCounter
            val i = read + 57
            writeCounter = i % 128
            val i1 = i % 2
        }

        private fun initDecodeTable() {
            decodeTable = charArrayOf('\u98e9')
        }

        /**
         * Builds size = 1 - 2 * sub bytes and returns them as a String, one char per byte. The
         * first byte is 111 - skip, and each later byte subtracts the next key byte, reading from
         * index * 3 + 4. For example, with sub = 0 the size is 1, so the loop stores one byte and
         * returns without reading key.
         */
        private fun decodeBytes(
            index: Byte,
            skip: Short,
            sub: Short,
            result: Array<Any?>
        ) {
            var limit = index * 3 + 4
            val key = encodedBytes
            var value = 111 - skip
            val size = 1 - sub * 2
            val data = ByteArray(size)
            val last = size - 1
            var i = 0
            if (key == null) {
                value = limit + -last
                limit++
            }
            while (true) {
                data[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(data.size) { (data[it].toInt() and 0xff).toChar() })
                    return
                }
                val a = key[limit]
                i++
                value += -a
                limit++
            }
        }

        /**
         * Runs its steps in a fixed order: map the table, copy a slice, mix with the mask, rotate
         * left, reverse, then shift. Changing the order changes the output. params holds, in
         * order, start, length, shift and rotation.
         */
        private fun decodeString(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
            result: Array<Any?>,
        ) {
            val handler = DecoderState()

            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Each char of the table goes through a one-argument static method found by
            // reflection. That method is looked up once and then reused from methodCache under a
            // fixed key.
            var table = decodeTable
            if (table != null) {
                val size = table.size
                val newTable = CharArray(size)
                var idx = 0
                while (idx < size) {
                    val original = table[idx]
                    newTable[idx] = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException, so the
                        // cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    idx++
                }
                table = newTable
            }

            // Copies table[start until start + length]. A range past the table's end makes
            // System.arraycopy throw.
            var processed = CharArray(length)
            System.arraycopy(table, start, processed, 0, length)

            if (mask != null) {
                val output = CharArray(length)
                var previous = '\u0000'
                handler.read = 0
                while (handler.read < length) {
                    val position = handler.read
                    val current = processed[handler.read]
                    // A mask byte of 1 picks one two-argument method, and any other value picks
                    // the second. Both receive the current char and the previous output char, so
                    // each output depends on the one before it.
                    if (mask[handler.read] == 1.toByte()) {
                        output[position] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val tableSize = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, tableSize.toShort(), (tableSize - 4).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        output[position] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 3, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The loop ends only when handler.read reaches length, and this body never
                    // increments it directly.
                    previous = output[handler.read]
                    // Advances the handler's position
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, handler, handler)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                processed = output
            }

            // Rotates left by rotation places. For example, with length 5 and rotation 2, abcde
            // becomes cdeab: copy[0..2) goes to positions 3..4, and copy[2..5) goes to positions
            // 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(processed, 0, copy, 0, length)
                System.arraycopy(copy, 0, processed, length - rotation, rotation)
                System.arraycopy(copy, rotation, processed, 0, length - rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                handler.read = 0
                while (handler.read < length) {
                    reversed[handler.read] = processed[length - handler.read - 1]
                    handler.read++
                }
                processed = reversed
            }

            // Subtracts params[2], the same value as shift, from every char code.
            if (shift > 0) {
                handler.read = 0
                while (handler.read < length) {
                    processed[handler.read] = processed[handler.read] - params[2]
                    handler.read++
                }
            }

            result[0] = String(processed)
        }
    }
}
