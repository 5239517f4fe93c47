/*
 * Holds two BigDecimal amounts, a count and an optional label, with equals and hashCode built from
 * all four fields. toString builds its text from five fragments placed between the field values.
 * decodeString produces each fragment from a contiguous slice of encodedChars. It resolves its
 * per-character transforms and the cursor step through reflection, caching each Method in
 * ReflectionCache.methods under a fixed int id so each lookup runs only once.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class AmountEntry(
    val first: BigDecimal,
    val second: BigDecimal,
    val count: Int,
    val label: String?) {

    /**
     * The slices read are offset 0 length 50, 50 length 31, 81 length 15, 96 length 12 and 108
     * length 1, so each starts where the previous ends and 109 chars are read in all; a null label
     * is appended as the text null.
     */
    override fun toString(): String {
        val first: BigDecimal = this.first
        val second: BigDecimal = this.second
        val count: Int = this.count
        val label: String? = this.label
        val prefix = arrayOfNulls<Any>(1)
        decodeString(50, '\u0000', 0, prefix)
        // intern() returns the pooled instance, so repeated calls share one string per fragment.
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(31, '\u2cdc', 50, secondPart)
        val builder1 = builder.append((secondPart[0] as String).intern()).append(second)
        val countPart = arrayOfNulls<Any>(1)
        decodeString(15, '\u0000', 81, countPart)
        val builder2 = builder1.append((countPart[0] as String).intern()).append(count)
        val labelPart = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 96, labelPart)
        val builder3 = builder2.append((labelPart[0] as String).intern()).append(label)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u9962', 108, suffix)
        return builder3.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step; a null
        // label adds 0, so equal entries hash equally.
        val hashCode: Int = (this.first.hashCode() * 31) + this.second.hashCode()
        return (((hashCode * 31) + this.count.hashCode()) * 31) + (this.label?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AmountEntry) {
            return false
        }
        // BigDecimal equality also compares scale, so 1.0 and 1.00 make different entries, and
        // hashCode follows the same rule.
        if (this.first != other.first) {
            return false
        }
        if (this.second != other.second) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        return this.label == other.label
    }

    private companion object {
        val methodNameData: ByteArray = byteArrayOf()
        val encodedChars: CharArray = charArrayOf()
        const val decodeKey: Long = 1298284367275044381L

        // Decodes `length` chars of encodedChars starting at `offset` through reflectively looked-up
        // transforms and stores the resulting string in out[0].
        fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor holds the loop position so that advance, a reflective call, can move it;
            // both loops end only if that call raises cursor.position.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded: Char = encodedChars[cursor.position + offset]
                val mapped: Long = try {
                    // Looked up on first use and cached under this id, so later calls reuse the
                    // cached Method.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures from the target, so the underlying cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                val position: Long = cursor.position.toLong()
                // Feeds the mapped value, the char's index within the slice, decodeKey and the key
                // char's code into the second transform.
                val decoded: Long = try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, position, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                // Only the low 16 bits of each Long survive the narrowing through Int to Char.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            // The result is written into out[0] rather than returned, and callers read and cast
            // it.
            out[0] = String(chars)
        }

        // Steps the cursor through the reflectively looked-up method.
        fun advance(cursor: DecodeCursor) {
            try {
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, 1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        fun decodeMethodName(start: Int, flag: Int, seed: Int, out: Array<Any?>) {
            // With flag 0 the name is one byte long, and both callers pass flag 0.
            val length = 1 - flag * 2
            val data = methodNameData
            var index = start + 4
            // Example: seed 0 gives 112 and seed 1 gives 116; with a single byte the loop stores
            // it and returns on the first pass, before methodNameData is read.
            var value = seed * 4 + 112
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data[index]
                position++
                value += step
            }
        }
    }
}
