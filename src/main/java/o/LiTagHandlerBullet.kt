/*
 * Holds a name and a list of UserConsentApi items with value equality; toString places them
 * between three text pieces built by decode. decode slices the shared chars table and maps
 * characters through reflectively found methods cached in ReflectionCache.methods. It may then
 * rotate, reverse and shift them before writing the string to out[0], while decodeName supplies
 * the method names from the data table.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

class LiTagHandlerBullet {

    private val name: String
    private val items: List<UserConsentApi>

    /**
     * Both no-argument paths end here, giving an empty name and an empty list.
     */
    constructor(marker: Byte) : this("", emptyList())

    constructor(n: String, i: List<UserConsentApi>) {
        name = n
        items = i
    }

    constructor() : this(0.toByte())

    override fun toString(): String {
        // Each piece is decoded with reverse set and then interned, so equal pieces share one
        // String instance.
        val part1 = (arrayOfNulls<Any>(1).also { decode(true, null, intArrayOf(), it) }[0] as String).intern()
        val part2 = (arrayOfNulls<Any>(1).also { decode(true, byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0), intArrayOf(), it) }[0] as String).intern()
        val part3 = (arrayOfNulls<Any>(1).also { decode(true, byteArrayOf(0), intArrayOf(), it) }[0] as String).intern()
        return part1 + name + part2 + items + part3
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal objects hash alike.
        return 31 * name.hashCode() + items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiTagHandlerBullet) return false
        val that = other
        return name == that.name && items == that.items
    }

    fun read(): String {
        return name
    }

    fun write(): List<UserConsentApi> {
        return items
    }

    /**
     * Builds a string from the character table [chars] and writes it to out[0].
     * Character transforms are looked up reflectively and cached on first use.
     */
    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
        val state = IndexHolder()
        // params is read as offset, length, key and rotation, so it needs at least four entries.
        val offset = params[0]
        val length = params[1]
        val key = params[2]
        val rotation = params[3]
        val original = chars
        var source: CharArray? = original
        // When the table is present, every character first passes through a one-argument transform
        // before slicing.
        if (original != null) {
            val mapped = CharArray(original.size)
            var i = 0
            while (i < original.size) {
                val current = original[i]
                mapped[i] = try {
                    // The Method is resolved once, stored under this fixed key, and reused by
                    // later calls and instances.
                    var method = ReflectionCache.methods[26989468]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, data.size.toByte().toShort(), methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[26989468] = method
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original error.
                    throw e.cause ?: e
                }
                i++
            }
            source = mapped
        }
        val slice = CharArray(length)
        // Copies length characters from offset; offset plus length must not exceed the source
        // size.
        System.arraycopy(source, offset, slice, 0, length)
        var result: CharArray
        if (flags != null) {
            result = CharArray(length)
            // previous carries the transformed character of the prior position into each
            // two-argument call, so positions must be processed in order; the first sees the null
            // character.
            var previous = '\u0000'
            state.read = 0
            while (state.read < length) {
                val index = state.read
                val current = slice[state.read]
                // A flag of 1 selects one transform, any other value the other; flags needs at
                // least length entries.
                if (flags[state.read].toInt() == 1) {
                    result[index] = try {
                        var method = ReflectionCache.methods[1317125068]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1317125068] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    result[index] = try {
                        var method = ReflectionCache.methods[253592377]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[253592377] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                previous = result[state.read]
                // advances state.read
                try {
                    // The loop condition depends on this call moving state.read forward; state is
                    // passed as both arguments.
                    var method = ReflectionCache.methods[-1571968791]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1571968791] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            result = slice
        }
        // Rotates left by rotation: with "abcde" and rotation 2, the first two characters move to
        // the end, giving "cdeab". rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            var i = 0
            while (i < length) {
                reversed[i] = result[length - i - 1]
                i++
            }
            result = reversed
        }
        // Lowers each character code by the key, so 'd' with key 3 becomes 'a'.
        if (key > 0) {
            var i = 0
            while (i < length) {
                result[i] = result[i] - params[2]
                i++
            }
        }
        out[0] = String(result)
    }

    /**
     * Builds a reflective method name from [data] and writes it to out[0].
     */
    private fun decodeName(indexBase: Byte, lengthBase: Byte, valueBase: Short, out: Array<Any?>) {
        // length is 1 - 3 * lengthBase, so lengthBase 0 gives a one-character name and the loop
        // returns after its first write without reading source.
        val length = 1 - lengthBase * 3
        var index = 3 - indexBase * 4
        val source: ByteArray? = data
        var value = valueBase + 107
        val bytes = ByteArray(length)
        val last = length - 1
        val position: Int
        // Both branches start at position 0; only a missing table resets value to index + last.
        if (source == null) {
            position = 0
            value = index + last
        } else {
            position = 0
        }
        var pos = position
        while (true) {
            bytes[pos] = value.toByte()
            index++
            if (pos == last) {
                // Masking with 0xff keeps bytes above 127 positive, so byte -1 becomes character
                // 255 instead of a negative code.
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous one plus the next entry of source, read from index
            // onward.
            val step = source!![index]
            pos++
            value += step
        }
    }

    /**
     * data and chars live in the companion, so every instance decodes from the same tables.
     */
    companion object {
        private const val counter: Int = 108

        private val data: ByteArray = byteArrayOf()
        private var chars: CharArray? = charArrayOf()
    }
}
