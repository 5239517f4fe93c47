/*
 * Holds a view state of two slots and a pair, and builds its toString text from labels that decode
 * produces at runtime. decode copies a slice of the companion's char table and may map each char
 * through static methods found by reflection. It then rotates, reverses and shifts the slice.
 * callCached stores each looked-up Method in DexLoader.methodCache under an integer key, so each
 * lookup runs only on a cache miss. The companion's init fills the char table before any decode
 * call can read it.
 */
package o

import domain.Slot
import shared.ViewState

import java.lang.reflect.Method

data class PaymentState(
    val available: Slot<Boolean>,
    val readValue: Slot<String>,
    val writePair: Pair<Boolean, String>
) : ViewState {
    /**
     * Builds the default state: available is true, the read value is empty, and the pair is false
     * with an empty string.
     */
    constructor(marker: Byte) : this(
        Slot(true),
        Slot(""),
        Pair(false, "")
    )

    /**
     * Delegates to the byte constructor, so both secondary constructors produce the same defaults.
     */
    constructor() : this(0.toByte())

    /**
     * Each part is a decoded label followed by one property; decode writes its string into slot 0
     * of a one-element array, which is then cast and interned.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(available)
        val readLabel = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(0, 0, 0, 0, 0, 1), intArrayOf(), readLabel)
        builder.append((readLabel[0] as String).intern()).append(readValue)
        val writeLabel = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), writeLabel)
        builder.append((writeLabel[0] as String).intern()).append(writePair)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(0), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private var charTable: CharArray? = null

        init {
            initTable()
        }

        private fun initTable() {
            charTable = charArrayOf()
        }

        // Looks up a method once, caches it and invokes it statically, rethrowing the cause of a failure.
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // On a miss, lookup runs once and its Method is stored under key; later calls with
                // the same key reuse the stored Method.
                var method = DexLoader.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    DexLoader.methodCache.put(key, method)
                }
                // A null receiver means the found method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception; a throwable with no cause
                // is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Decodes a slice of the char table: per-char transform, optional mask, rotation, reversal and shift.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params holds, in order, the offset, length, shift and rotation.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charTable
            val source: CharArray?
            if (table != null) {
                val converted = CharArray(table.size)
                for (i in table.indices) {
                    converted[i] = callCached(26989468, {
                        val owner = DexLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, methodNameBytes.size.toByte().toInt(), name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, table[i].code) as Char
                }
                source = converted
            } else {
                source = table
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        decoded[position] = callCached(1317125068, {
                            val owner = DexLoader.loadClass('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    } else {
                        decoded[position] = callCached(253592377, {
                            val owner = DexLoader.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 1, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    }
                    previous = decoded[cursor.index]
                    // The loop has no increment of its own; this reflective call, which receives
                    // cursor, is the only step that can move cursor.index.
                    callCached(-1571968791, {
                        (DexLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                chars = decoded
            }
            // Rotates left by rotation: with "abcde" and rotation 2, "ab" goes to positions 3–4
            // and "cde" to 0–2, which gives "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts shift from every char code, so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from the byte deltas in methodNameBytes.
        private fun methodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val bytes = methodNameBytes
            // position is incremented before each read, so the first delta comes from index 4 -
            // second*2. When first is 0, size is 1 and the loop returns after writing one byte
            // without reading bytes.
            var position = 3 - second * 2
            var value = third + 107
            val size = first * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor sets each char's high byte to zero, so each result
                    // byte becomes one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = bytes[position]
                index++
                value += delta
            }
        }
    }
}
