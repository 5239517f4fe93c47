/*
 * Holds four nullable prompt values (body, skipSca flag, skipsLeft count, title) exposed through
 * read-only accessors, with value-based equals, hashCode and toString. toString builds its
 * separators through decodeString. decodeString derives its lookup table and key through
 * callCached. callCached resolves static methods reflectively and caches them, getting each method
 * name from decodeMethodName. The companion fields are shared by every call and drive which input
 * array decodeString reads.
 */
package app

import java.lang.reflect.Method

class ScaSkipPrompt {
    private var body: String? = null
    private var skipSca: Boolean? = null
    private var skipsLeft: Int? = null
    private var title: String? = null

    /**
     * Joins the fields in the order body, skipSca, skipsLeft, title, each preceded by a decoded
     * piece, with one more decoded piece at the end; a null field is appended as "null" by String
     * concatenation.
     */
    override fun toString(): String {
        return (run {
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), os)
            (os[0] as String).intern()
        } + body + run {
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), os)
            (os[0] as String).intern()
        } + skipSca + run {
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), os)
            (os[0] as String).intern()
        } + skipsLeft + run {
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), os)
            (os[0] as String).intern()
        } + title + run {
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-106), os)
            (os[0] as String).intern()
        })
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order equals compares them, using 0 for
        // null; for example, with only skipsLeft = 2 set the result is 2 * 31 = 62.
        return ((((body?.hashCode() ?: 0) * 31 + (skipSca?.hashCode() ?: 0)) * 31 + (skipsLeft?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaSkipPrompt) return false

        // Equal only when all four fields match, nulls included, which keeps equals consistent
        // with hashCode.
        return !(body != other.body ||
                skipSca != other.skipSca ||
                skipsLeft != other.skipsLeft ||
                title != other.title)
    }

    fun skipSca(): Boolean? = skipSca

    fun body(): String? = body

    fun skipsLeft(): Int? = skipsLeft

    fun title(): String? = title

    companion object {
        private var charTable: CharArray = charArrayOf()
        private var keySeed: Int = -1975575467
        private var decodeFromBytes: Boolean = true
        private var decodeFromChars: Boolean = true
        private val methodNameData: ByteArray = byteArrayOf()

        // Decodes an obfuscated string; the input is read back to front through the transformed char table
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = CipherCursor()
            val source = charTable
            val table = CharArray(source.size)
            var i = 0
            while (i < source.size) {
                // The table is rebuilt on every call by passing each char code of charTable
                // through a cached static method and casting the result back to Char.
                table[i] = callCached(678113782, 456, 37, 0, 0, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), source[i].code) as Char
                i++
            }
            // The subtracted key is derived from keySeed the same way, through another cached
            // method.
            val key = callCached(1899903855, 1410, 37, 1, 0, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), keySeed) as Int
            // The flags pick the input: bytes first, then chars, then ints; the chosen array must
            // be non-null or the !! throws.
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i reads input element length-1-i, so the result comes out
                    // reversed; the byte plus offset indexes the table, and key is subtracted from
                    // the char found there.
                    result[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // In this branch offset is subtracted from the char code rather than added.
                    result[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                // This branch advances the index directly instead of going through advance.
                cursor.index++
            }
            out[0] = String(result)
        }

        // Steps the cursor through a reflectively resolved helper
        private fun advance(cursor: CipherCursor) {
            // The cursor is passed as both arguments; the name offset is methodNameData's size,
            // and the step is that size minus 4.
            val nameLength = methodNameData.size.toByte()
            callCached(-1584789702, 1597, 19, nameLength.toInt(), (nameLength - 4).toByte(), arrayOf<Class<*>?>(Any::class.java, Any::class.java), cursor, cursor)
        }

        // Resolves a static method once, caches it by key and invokes it, unwrapping the cause of any failure
        private fun callCached(key: Int, classOffset: Int, classLength: Int, nameOffset: Int, nameStep: Byte, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? {
            try {
                // Lookups are keyed by the int key, so the class lookup and name building run only
                // on the first call for each key.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val cls = ReflectionCache.classFor('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, nameOffset, nameStep, name)
                    method = cls.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures, so the underlying cause is rethrown when there is
                // one.
                throw e.cause ?: e
            }
        }

        // Builds a method name from running sums over methodNameData
        private fun decodeMethodName(start: Int, offset: Int, step: Byte, out: Array<Any?>) {
            // The first char is 101 - offset, and each later char adds the next methodNameData
            // byte; because index is bumped before it is read, data is read from 4 - step*3. With
            // start 0 the length is 1, so one char is written and no data is read.
            var value = 101 - offset
            val length = start * 2 + 1
            var index = 3 - step * 3
            val data = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                index++
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += data[index]
            }
        }
    }
}
