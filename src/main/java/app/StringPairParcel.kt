/*
 * Holds two strings and an int, and moves them through an Android Parcel for IPC or saved state.
 * writeToParcel writes the fields in a fixed order that EntryCreator.fromParcel reads back in the
 * same order, so the two must change together. Equality and hashing use all three fields. toString
 * builds its fixed text from slices of a char table through decodeString, which calls helper
 * methods looked up by reflection and cached in MethodCache. The companion's init runs before
 * CREATOR is assigned, so the table and key are set before any instance can be unparceled and
 * printed.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

class StringPairParcel(
    @get:JvmName(name = "firstPart")
    val firstPart: String,
    @get:JvmName(name = "secondPart")
    val secondPart: String,
    @get:JvmName(name = "num")
    val num: Int,
) : Parcelable {

    /**
     * The order firstPart, secondPart, num is the wire format; fromParcel reads in exactly this
     * order, and swapping either side silently mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstPart)
        parcel.writeString(secondPart)
        parcel.writeInt(num)
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Each piece comes from a contiguous slice of encodedChars: lengths 17, 8, 11 and 1 at
        // offsets 0, 17, 25 and 36, which cover indices 0 through 36 with no gaps.
        return decodeString(17, '\ucfa2', 0).intern() + firstPart +
            decodeString(8, '\u0000', 17).intern() + secondPart +
            decodeString(11, '\u0000', 25).intern() + num +
            decodeString(1, '\ue16c', 36).intern()
    }

    override fun hashCode(): Int {
        // With field hashes a, b and n, the result is (a*31+b)*31+n, and overflow simply wraps. It
        // uses the same fields as equals, so equal objects hash alike.
        return (firstPart.hashCode() * 31 + secondPart.hashCode()) * 31 + num.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPairParcel) {
            return false
        }
        if (firstPart != other.firstPart) {
            return false
        }
        if (secondPart != other.secondPart) {
            return false
        }
        return num == other.num
    }

    /**
     * newArray and createFromParcel only delegate to createArray and fromParcel.
     */
    class EntryCreator : Parcelable.Creator<StringPairParcel> {
        fun createArray(size: Int): Array<StringPairParcel?> {
            return arrayOfNulls(size)
        }

        override fun newArray(size: Int): Array<StringPairParcel?> {
            return createArray(size)
        }

        fun fromParcel(parcel: Parcel): StringPairParcel {
            // The !! throws if the parcel holds a null string; writeToParcel never writes one,
            // because both fields are non-null.
            return StringPairParcel(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun createFromParcel(parcel: Parcel): StringPairParcel {
            return fromParcel(parcel)
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 223
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = 0L

        /**
         * Companion initializers run in declaration order, so this block fills encodedChars and
         * decodeKey before CREATOR exists.
         */
        init {
            initDecodeTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StringPairParcel> = EntryCreator()

        private fun initDecodeTables() {
            encodedChars = charArrayOf()
            decodeKey = -4798717090755691628L
        }

        // Decodes `length` chars of the char table starting at `offset`, using reflectively loaded helpers.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // The cursor's index drives both loops and only advances through advanceCursor, so a
            // helper that fails to advance it would loop forever.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Character i of the result comes from table index offset + i.
                val encoded = encodedChars[cursor.index + offset]
                val expanded = try {
                    // On a cache miss the method is looked up once and stored under this key, so
                    // later calls skip reflection.
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameSeed = (NAME_SEED and 1).toByte()
                        // NAME_SEED and 1 is 1, so nameLength is 0 and decodeName produces a
                        // one-character name without reading NAME_BYTES.
                        val nameLength = (nameSeed - 1).toByte()
                        method = owner.getMethod(
                            decodeName(nameSeed, nameLength.toShort(), nameLength.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; this rethrows the
                    // helper's own exception when there is one.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advanceCursor(cursor)
            }

            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        // Moves the cursor on through a reflectively loaded helper.
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameSeed = 0.toByte()
                    val nameLength = nameSeed
                    method = owner.getMethod(
                        decodeName(nameSeed, nameLength.toShort(), nameLength.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Byte, lengthBase: Short, offsetBase: Short): String {
            // The first output byte comes from seed, and each later byte adds the next delta from
            // source, starting at offsetBase*4+4. The length is 1 - 2*lengthBase, so a lengthBase
            // of 0 gives exactly one byte.
            var index = offsetBase * 4 + 4
            var value = 116 - seed * 4
            val length = 1 - lengthBase * 2
            val source = NAME_BYTES
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked to 0..255 so that negative bytes map to chars without
                    // sign extension.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = source[index]
                position = next
                value += delta
                index++
            }
        }
    }
}
