/*
 * Holds two strings and a flag, with equality and hashing over all three fields. toString builds
 * its text from four decoded slices of a character table, placed between the fields. decodeText
 * turns each slice into text through two methods that are looked up by reflection and cached in
 * ReflectionRegistry.methods. advanceIndex steps the shared IndexHolder forward through a third
 * such method. decodeBytes builds the name used for those lookups.
 */
package core

import java.lang.reflect.Method

public class TextEntry(
    public val first: String,
    public val second: String,
    public val flag: Boolean
) {

    /**
     * Lets callers give only first; flag is then false.
     */
    public constructor(first: String) : this(first, "", false)

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var emptyChars: CharArray = CharArray(0)
        // Every character decodeText produces passes this value to the second helper as its third
        // argument.
        private var seedLong: Long = -6905979148814116416L

        // Builds a string byte by byte. Each output byte is the running baseValue, which then
        // drops by the next byte of encodedBytes. The finished string goes into out[0].
        private fun decodeBytes(
            shift: Short,
            offset: Short,
            length: Int,
            out: Array<Any?>
        ) {
            // With shift 0, reading starts at index 4 of encodedBytes.
            val startIndex = 4 - (shift * 4)
            // With length 0, size is 1, so the loop writes one byte and returns before any byte of
            // encodedBytes is read.
            val size = 1 - (length * 3)
            var baseValue = 112 + (offset * 4)
            val data = encodedBytes
            val buffer = ByteArray(size)
            val lastIndex = size - 1
            var i = 0
            var sourceIndex = startIndex
            while (true) {
                buffer[i] = baseValue.toByte()
                // The check comes after the write, so the last running value is kept and no
                // further source byte is read.
                if (i == lastIndex) {
                    // Each byte becomes the char with the same low 8 bits and a zero high byte.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                baseValue += -data[sourceIndex]
                i++
                sourceIndex++
            }
        }

        // Moves the holder to the next position through a reflectively loaded helper.
        private fun advanceIndex(holder: IndexHolder) {
            // getOrPut caches the looked-up Method under its key, so the class load and name
            // lookup happen only on the first call. The holder is passed as both arguments.
            try {
                (ReflectionRegistry.methods
                    .getOrPut(-583565890) {
                        (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(
                                run {
                                    val bytes = ByteArray(1) { 0 }
                                    val decoded = arrayOfNulls<Any>(1)
                                    decodeBytes(
                                        bytes[0].toShort(),
                                        (bytes[0] + 1).toShort(),
                                        bytes[0].toInt(),
                                        decoded
                                    )
                                    decoded[0] as String
                                },
                                Any::class.java,
                                Any::class.java
                            )
                    } as Method)
                    .invoke(null, holder, holder)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the invoked method. Rethrowing its cause
                // surfaces that original exception, or e itself when there is no cause.
                throw e.cause ?: e
            }
        }

        // Decodes a slice of the character table with reflectively loaded helpers.
        @JvmStatic
        private fun decodeText(length: Int, seed: Char, start: Int, out: Array<Any?>) {
            // Both loops move forward only through advanceIndex, so they end only if that helper
            // increases seedOut.index.
            val seedOut = IndexHolder()
            val values = LongArray(length)
            seedOut.index = 0
            while (seedOut.index < length) {
                val offset = seedOut.index
                // start shifts the slice. toString passes 0, 46, 58 and 70 with lengths 46, 12, 12
                // and 1, so the four slices lie back to back.
                val char = emptyChars[seedOut.index + start].code
                val mixed = try {
                    val factor = (ReflectionRegistry.methods
                        .getOrPut(-1906896943) {
                            (ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                                .getMethod(
                                    run {
                                        val bytes = ByteArray(1) { 0 }
                                        val decoded = arrayOfNulls<Any>(1)
                                        decodeBytes(
                                            bytes[0].toShort(),
                                            bytes[0].toShort(),
                                            bytes[0].toInt(),
                                            decoded
                                        )
                                        decoded[0] as String
                                    },
                                    Int::class.java
                                )
                        } as Method)
                        .invoke(null, char) as Long
                    // seedLong is read again for every character, so a change to it between
                    // characters affects the rest of the slice.
                    val seedValue = seedLong
                    (ReflectionRegistry.methods
                        .getOrPut(-1618389283) {
                            (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.java,
                                    Long::class.java,
                                    Long::class.java,
                                    Int::class.java
                                )
                        } as Method)
                        .invoke(null, factor, offset.toLong(), seedValue, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // offset was captured before advanceIndex runs, so each value lands at the
                // position it was computed for.
                values[offset] = mixed
                advanceIndex(seedOut)
            }
            val result = CharArray(values.size)
            seedOut.index = 0
            while (seedOut.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                result[seedOut.index] = values[seedOut.index].toInt().toChar()
                advanceIndex(seedOut)
            }
            out[0] = String(result)
        }
    }

    /**
     * Text order is slice one, first, slice two, second, slice three, flag, slice four. Each
     * decoded slice is interned.
     */
    public override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decodeText(46, '\u0000', 0, decoded)
        val part1 = (decoded[0] as String).intern()

        val decoded2 = arrayOfNulls<Any>(1)
        decodeText(12, '\u3e42', 46, decoded2)
        val part2 = (decoded2[0] as String).intern()

        val decoded3 = arrayOfNulls<Any>(1)
        decodeText(12, '\u8a41', 58, decoded3)
        val part3 = (decoded3[0] as String).intern()

        val decoded4 = arrayOfNulls<Any>(1)
        decodeText(1, '\u0000', 70, decoded4)
        val result = part1 + first + part2 + second + part3 + flag + (decoded4[0] as String).intern()
        return result
    }

    /**
     * Combines the same three fields that equals compares, so equal entries hash alike. For
     * example, hash = (h(first)·31 + h(second))·31 + h(flag).
     */
    public override fun hashCode(): Int {
        var result = first.hashCode()
        result = result * 31 + second.hashCode()
        return result * 31 + flag.hashCode()
    }

    /**
     * Because TextEntry is final, the is-check admits only TextEntry instances. The fields are
     * then compared in declaration order.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextEntry) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return flag == other.flag
    }
}
