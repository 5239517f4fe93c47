/*
 * Holds an optional card and a factory, with equality and hashing over both fields. toString
 * builds its text from three pieces that decode produces at runtime. decode reads a slice of
 * encodedChars and passes each char through two methods found by reflection. It caches those
 * methods in ReflectionCache.methodCache and steps a shared IndexCounter through advance.
 * decodeName builds the method names from nameBytes.
 */
package o

import common.ComponentFactory
import shared.IndexCounter

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

/**
 * Two instances with equal card and factory are equal and hash alike, so either can stand in for
 * the other as a map key.
 */
class CardWithFactory(
    val card: MatrixHCECard?,
    val factory: ComponentFactory
) {

    override fun toString(): String {
        val card = this.card
        val factory = this.factory
        // Each decode call writes its string into slot 0 of a one-element array, which is read
        // back right after.
        val prefix = arrayOfNulls<Any>(1)
        // The pieces come from consecutive table ranges: 22 chars from offset 0, then 14 from
        // offset 22, then 1 from offset 36 with a different key.
        decode(22, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(card)
        val separator = arrayOfNulls<Any>(1)
        decode(14, '\u0000', 22, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(factory)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\uf2ad', 36, suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null card counts as 0, so an instance with a null card hashes to factory.hashCode().
        return (card?.hashCode() ?: 0) * 31 + factory.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardWithFactory) {
            return false
        }
        return card == other.card && factory == other.factory
    }

    companion object {
        /**
         * decode reads index offset + i for each i below length, so the highest end used by
         * toString, 36 + 1 = 37, must fit within this table.
         */
        private val encodedChars = charArrayOf()
        private const val SEED = -7284831127132890713L
        private val nameBytes = byteArrayOf()
        private const val NAME_BASE = 0

        // Decodes `length` chars of the encoded table starting at `offset` through reflected helper methods
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // The index is captured before the reflected calls, so the result is stored at the
                // slot the char was read from.
                val index = counter.index
                val encoded = encodedChars[counter.index + offset]
                val charValue: Long
                try {
                    // Each reflected method is looked up once and kept in methodCache under a
                    // fixed key, so later calls skip the class load and getMethod.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val base = NAME_BASE.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With count 0, decodeName builds a one-byte array, writes its first value
                        // and returns before reading nameBytes.
                        decodeName((NAME_BASE - 1).toByte().toShort(), base.toShort(), (base + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so rethrowing the cause
                    // surfaces that method's own exception, or the wrapper when it has no cause.
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val decoded: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    // The char value is passed together with its position, SEED and key.code, so
                    // each result depends on where the char sits in the slice.
                    decoded = (method as Method).invoke(null, charValue, position, SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // Only the low 16 bits of each decoded Long survive toInt().toChar().
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            out[0] = String(chars)
        }

        // Moves the counter to the next index through a reflected helper method
        private fun advance(counter: IndexCounter) {
            // decode's loops end only once these calls have raised counter.index to length.
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val base = NAME_BASE.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName((NAME_BASE - 1).toByte().toShort(), base.toShort(), base, name)
                    // The looked-up method takes two Object parameters, and the counter is passed
                    // as both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 3 + 1 bytes. The first is 116 - base * 4, and each later byte adds
         * nameBytes[position] to the previous one. position is advanced before each read, so the
         * first read is at start + 5.
         */
        private fun decodeName(start: Short, count: Short, base: Byte, out: Array<Any?>) {
            val data = nameBytes
            var position = start + 4
            var value = 116 - base * 4
            val size = count * 3 + 1
            val result = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                // toByte keeps the low 8 bits, so running sums outside the byte range wrap.
                result[written] = value.toByte()
                position++
                if (next == size) {
                    // Each byte becomes the char with the same low 8 bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[position]
                written = next
                value += delta
            }
        }
    }
}
