/*
 * Wraps an InstantPaymentModel, with equality and hashing delegated entirely to it, and builds its
 * text form from two strings produced by a private decoder. The decoder copies a shared char table
 * through a method resolved by reflection and cached by id in ReflectionCache, fetches an integer
 * the same way, then reads one input array back to front. Each element picks a table entry, and
 * the integer is subtracted from it. Companion flags choose which array is read, and buildName
 * supplies the method names used for those lookups.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.model.InstantPaymentModel

class ImplicitCertificate(model: InstantPaymentModel) {
    /**
     * Only this field takes part in equals and hashCode.
     */
    val model: InstantPaymentModel

    init {
        this.model = model
    }

    /**
     * Exactly one array is read: bytes when readable is set, else chars when writable is set, else
     * ints. The string goes to out[0] instead of being returned.
     */
    private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val table = charTable
        // Decoded values index into this copy, so a value outside the table's range throws.
        val copy = CharArray(table.size)
        // Every table entry is mapped through a method that is resolved at runtime and cached by id
        try {
            for (idx in table.indices) {
                // The name is built and resolved only on the first call; later calls reuse the
                // cached Method under the same id.
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, -1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                copy[idx] = (method as Method).invoke(null, table[idx].code) as Char
            }
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions in InvocationTargetException, and rethrowing the
            // cause surfaces the one the target threw.
            throw e.cause ?: e
        }
        // This value is subtracted from every mapped char in all three branches.
        val seedValue = try {
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildName(0, -1, 1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (readable) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Output runs in reverse input order: for a 3-byte input, result[0] uses bytes[2]
                // and result[2] uses bytes[0]. Bytes are shifted up by offset before indexing.
                result[cursor.index] = (copy[bytes[cursor.length - 1 - cursor.index] + offset].code - seedValue).toChar()
                // The cursor is advanced by a method that is resolved at runtime
                try {
                    // Nothing else in this loop changes cursor.index, so the loop ends only
                    // through this invoked call.
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, -1, keyBytes.size.toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        if (writable) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Here the offset is subtracted from the char code, unlike the bytes branch, which
                // adds it.
                result[cursor.index] = (copy[chars[cursor.length - 1 - cursor.index].code - offset].code - seedValue).toChar()
                // The cursor is advanced by a method that is resolved at runtime
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, -1, keyBytes.size.toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Reached only when both flags are false, and ints must then be non-null or !! throws.
        cursor.length = ints!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] = (copy[ints[cursor.length - 1 - cursor.index] - offset].code - seedValue).toChar()
            // This branch advances the cursor itself rather than through a reflective call.
            cursor.index++
        }
        out[0] = String(result)
    }

    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        // While readable is set, an empty byte array gives an empty string, because the loop body
        // never runs.
        decode(null, 127, null, byteArrayOf(), out)
        val prefix = (out[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-102), out1)
        // The result is the prefix, then the model's own string form, then the string decoded from
        // the one-byte array.
        return (StringBuilder(prefix).append(model).toString() + (out1[0] as String).intern())
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImplicitCertificate) return false
        return model == other.model
    }

    companion object {
        private val maskSeed: Int = 144

        /**
         * Shared by every decode call, which maps it into a fresh copy each time.
         */
        private var charTable: CharArray = charArrayOf()

        private val keyBytes: ByteArray =
            byteArrayOf()

        private var seed: Int = -1975575415

        private var writable: Boolean = true

        private var readable: Boolean = true
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        /**
         * Writes a string of 1 - 4*i chars to out[0]. The first byte is 101 - i1, and each later
         * byte adds the next keyBytes element, starting at index b + 5.
         */
        private fun buildName(i: Int, b: Byte, i1: Int, out: Array<Any?>) {
            val bs = keyBytes

            var c: Byte = (101 - i1).toByte()
            var i6: Int = b + 4
            // With i = 0 the array holds one byte, so the loop stores c once and returns without
            // reading keyBytes.
            val bs1 = ByteArray(1 - (i * 4))

            var i5: Int = bs1.size - 1
            var i7 = 0
            if (bs == null) {
                c = (c + i6).toByte()
            }
            while (true) {
                bs1[i7] = c
                if (i7 != i5) {
                    c = (c + bs[++i6]).toByte()

                    i7++
                } else {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })

                    return
                }
            }
        }
    }
}
