/*
 * Holds an info-point text, a FundContributions value and a claim-requested flag as a Parcelable
 * value with field-wise equality and hashing. writeToParcel writes the three fields in a fixed
 * order, and ParcelCreator reads them back in that same order, so the two must change together.
 * toString builds its labels from strings that the companion's decode routine produces at run
 * time. decode relies on keys set in the companion's init block and on methods looked up by
 * reflection and cached in ReflectionCache.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

class FundContributionsInfo(
    private val infoPointText: String = "",
    private val fundContributions: FundContributions = FundContributions(),
    private val claimRequested: Boolean = false
) : Parcelable {

    /**
     * The order is text, then the nested contributions, then the flag as an int (1 for true, 0 for
     * false). createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@FundContributionsInfo.infoPointText)
            // The nested value writes itself inline into the same parcel, so
            // FundContributions.CREATOR must consume exactly what it writes here.
            this@FundContributionsInfo.fundContributions.writeToParcel(this, flags)
            writeInt(if (this@FundContributionsInfo.claimRequested) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Each label comes from decode with fixed arguments, and intern returns the canonical
        // String instance for that text. The field values are appended through their own toString.
        val builder = StringBuilder(decode(1288914916, 25, -978050224, 0, -96).intern())
            .append(infoPointText)
            .append(decode(1288914880, 32, -978050184, 0, -96).intern())
            .append(fundContributions)
            .append(decode(1288914880, 0, -978050164, 0, -96).intern())
            .append(claimRequested)
            .append(decode(1288914877, 126, -978050147, 0, -96).intern())
        return builder.toString()
    }

    /**
     * Combines the same three fields that equals compares, so equal objects hash equally. With
     * field hashes a, b and c the result is (31a + b) * 31 + c, which is 961a + 31b + c.
     */
    override fun hashCode() =
        (((31 * infoPointText.hashCode()) + fundContributions.hashCode()) * 31) + claimRequested.hashCode()

    /**
     * Checks identity first, then compares the three fields in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundContributionsInfo) return false
        if (infoPointText != other.infoPointText) return false
        if (fundContributions != other.fundContributions) return false
        return claimRequested == other.claimRequested
    }

    fun infoPointText() = infoPointText

    fun fundContributions() = fundContributions

    fun claimRequested() = claimRequested

    class ParcelCreator : Parcelable.Creator<FundContributionsInfo> {
        /**
         * Kotlin evaluates these arguments left to right, which matches the write order. If
         * readString returns null, the !! throws a NullPointerException instead of building an
         * object.
         */
        override fun createFromParcel(parcel: Parcel) = FundContributionsInfo(
            parcel.readString()!!,
            parcel.let { FundContributions.CREATOR.createFromParcel(it) },
            parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<FundContributionsInfo>(size)
    }

    companion object {
        /**
         * decode XORs every value it reads from the tables, and every use of writeSeed and keyA,
         * with this mask before using it.
         */
        private const val keyMask: Long = 0x264559edf55e2f5eL
        private val nameBytes: ByteArray = byteArrayOf()
        private var writeSeed: Int = 0
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var encodedTable: ByteArray? = null
        private var encodedShorts: ShortArray? = null

        /**
         * This block runs before CREATOR is assigned, so the keys are set before any unparcelling
         * or toString call.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FundContributionsInfo> = ParcelCreator()

        /**
         * Sets the values that decode reads. encodedShorts is left null.
         */
        private fun initKeys() {
            writeSeed = -820644882
            keyA = -178376959
            keyB = 1181914930
            encodedTable = byteArrayOf()
        }

        // Returns the cached reflective method for the key, resolving and caching it on first use.
        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = resolve()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * Resolves, under a fixed cache key, a static method that takes two ints. decode uses it
         * both to derive the length and to turn an offset into a table position.
         */
        private fun indexMethod() = cachedMethod(-2013912985) {
            (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(
                decodeName((-1).toByte(), 0, nameBytes.size.toByte()),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        // Decodes an obfuscated string from the key tables with the help of reflectively loaded methods.
        private fun decode(charSeed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthKey = keyA
                // A result of -1 means the length is stored in a table. In that case fromTable is
                // 1, and that 1 is also added to the starting index further down.
                var length = indexMethod().invoke(null, lengthSeed, lengthKey) as Int
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var table: ByteArray? = encodedTable
                    if (table != null) {
                        val mapped = ByteArray(table.size)
                        for (index in table.indices) {
                            // Each byte is passed through a reflectively resolved one-int method.
                            // Below, the mapped copy is only tested for null.
                            mapped[index] = cachedMethod(26780931) {
                                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                                    decodeName((-1).toByte(), 0, 3),
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, table[index].toInt()) as Byte
                        }
                        table = mapped
                    }
                    // With no byte table, the length is read from encodedShorts at the unmasked
                    // writeSeed plus offset. That entry is unmasked, shifted by the unmasked keyA
                    // and truncated to a Short.
                    length = if (table == null) {
                        ((encodedShorts!![(writeSeed.toLong() xor keyMask).toInt() + offset].toLong() xor keyMask)
                            .toInt().toShort() + (keyA.toLong() xor keyMask).toInt()).toShort().toInt()
                    } else {
                        val position = indexMethod().invoke(null, offset, writeSeed) as Int
                        ((encodedTable!![position].toLong() xor keyMask).toInt().toByte() +
                            (keyA.toLong() xor keyMask).toInt()).toByte().toInt()
                    }
                }
                // A length of zero or less leaves the builder empty, so an empty string is
                // returned.
                if (length > 0) {
                    // Characters are read backwards from this index. For example, offset 10,
                    // length 5, fromTable 0 and an unmasked writeSeed of 0 start the reads at
                    // index 13.
                    state.index = offset + length - 2 + (writeSeed.toLong() xor keyMask).toInt() + fromTable
                    // The reflective call receives the state and the builder. state.current is
                    // then appended as the first character.
                    val result = cachedMethod(-225920088) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            decodeName((-1).toByte(), 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }.invoke(null, state, charSeed, keyB, builder)
                    (result as StringBuilder).append(state.current)
                    // Each later character is stored relative to the one before it, so previous
                    // must always hold the last character appended.
                    state.previous = state.current
                    var table: ByteArray? = encodedTable
                    if (table != null) {
                        val unmasked = ByteArray(table.size)
                        for (index in table.indices) {
                            unmasked[index] = (table[index].toLong() xor keyMask).toInt().toByte()
                        }
                        table = unmasked
                    }
                    // Only whether a table exists matters here. The loop itself reads encodedTable
                    // or encodedShorts.
                    val hasTable = table != null
                    state.position = 1
                    while (state.position < length) {
                        // Each step unmasks the entry, adds shift, XORs with xorKey and adds the
                        // previous char code. For example, an entry that unmasks to 3, with shift
                        // 0, xorKey 0 and previous 'a' (97), gives 'd' (100).
                        state.current = if (hasTable) {
                            ((((encodedTable!![state.index--].toLong() xor keyMask).toInt().toByte() + shift)
                                .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        } else {
                            ((((encodedShorts!![state.index--].toLong() xor keyMask).toInt().toShort() + shift)
                                .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                return builder.toString()
            } catch (e: Throwable) {
                // Reflective calls wrap failures in an exception, so the underlying cause is
                // rethrown when there is one.
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 4 + 1 chars. The first char's value is 110 minus twice seed, and each
         * later one subtracts the next nameBytes entry, starting at index start + 5. With count 0
         * only one char is built and nameBytes is never read.
         */
        private fun decodeName(start: Byte, count: Int, seed: Byte): String {
            var index = start + 4
            val source = nameBytes
            val length = count * 4 + 1
            var value = 110 - seed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            for (position in 0 until length) {
                // toByte keeps only the low 8 bits, so a value outside the byte range wraps
                // around.
                bytes[position] = value.toByte()
                if (position < last) {
                    index++
                    value -= source[index]
                }
            }
            // Each byte becomes a char with a zero high byte.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
