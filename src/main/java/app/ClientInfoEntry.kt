/*
 * Holds an immutable triple of a text, a ClientInfo and a boolean, with value equality over all
 * three fields and a toString that joins them with label strings built at run time. Each label
 * comes from decodeChars in the companion. It maps the cached character table through methods
 * looked up by reflection and kept in ReflectionCache.methodCache, then slices, masks, rotates,
 * reverses and shifts the result. unpackString builds the names used for some of those lookups
 * from the payload byte table, and the companion's init fills the cache when the class is
 * initialized, before any decoding reads it.
 */
package app

import java.lang.reflect.Method

class ClientInfoEntry(
    text: String,
    info: ClientInfo,
    flag: Boolean
) {

    /**
     * Set only in the init block from the constructor argument; compared first in equals and
     * hashed first in hashCode.
     */
    private val text: String

    private val info: ClientInfo

    /**
     * Exposed through isFlag rather than an accessor named after the field, unlike text and info.
     */
    private val flag: Boolean





    fun isFlag(): Boolean {
        return flag
    }

    /**
     * Interleaves four decoded labels with text, info and flag in that order; each label is
     * decoded again on every call and then interned, so repeated calls share one String instance
     * per label.
     */
    override fun toString(): String {
        val firstPart = arrayOfNulls<Any>(1)
        // The reverse flag and mask chosen for each label decide which decoding steps decodeChars
        // applies; a null mask skips the masking pass entirely.
        decodeChars(true, null, intArrayOf(), firstPart)
        val builder = StringBuilder((firstPart[0] as String).intern()).append(text)
        val secondPart = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), secondPart)
        builder.append((secondPart[0] as String).intern()).append(info)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), thirdPart)
        builder.append((thirdPart[0] as String).intern()).append(flag)
        val lastPart = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(1), intArrayOf(), lastPart)
        return builder.append((lastPart[0] as String).intern()).toString()
    }

    /**
     * Uses the multiply-by-31 scheme in the same field order as equals, so equal entries hash
     * alike; e.g. text hash 1, info hash 2 and flag false (Boolean hash 1237) give
     * (1*31+2)*31+1237 = 2260.
     */
    override fun hashCode(): Int {
        var result: Int = text.hashCode()
        result = result * 31 + info.hashCode()
        result = result * 31 + flag.hashCode()
        return result
    }

    fun text(): String {
        return text
    }

    fun info(): ClientInfo {
        return info
    }

    /**
     * Identity returns early, anything that is not a ClientInfoEntry (null included) is unequal,
     * and the fields are then compared with ==, which delegates to their equals.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ClientInfoEntry) return false
        val o = obj as ClientInfoEntry
        if (text != o.text) return false
        if (info != o.info) return false
        return if (flag != o.flag) false else true
    }

    /**
     * These are the only assignments of the three vals, so the entry cannot change after
     * construction.
     */
    init {
        this.text = text
        this.info = info
        this.flag = flag
    }

    companion object {
        /**
         * Byte table read by unpackString; its size also supplies the seed and count for the
         * lookup in decodeChars' mapping pass.
         */
        private val payload: ByteArray = byteArrayOf()

        private const val payloadLength: Int = 5

        /**
         * Character table that decodeChars maps and slices; it holds whatever initCache last
         * stored.
         */
        private var cache: CharArray? = null

        init {
            initCache()
        }

        /**
         * Internal, so other code in the module can refill the table; decodeChars reads the
         * current value on each call.
         */
        internal fun initCache() {
            cache = charArrayOf()
        }

        // Builds a method name from the byte table.
        private fun unpackString(
            start: Int,
            seed: Int,
            count: Int,
            out: Array<Any?>
        ) {
            // Emits count*4+1 bytes: the first is seed+107, and each later one adds the next table
            // entry to the running value.
            val table: ByteArray = payload
            var value: Int = seed + 107
            // The index is incremented before every read, so the first table entry read is at
            // start+5.
            var index: Int = start + 4
            // Example: count 2 gives 9 output bytes and reads 8 table entries; count 0 gives one
            // byte and returns before touching the table.
            val size: Int = count * 4 + 1
            val result = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // The hibyte-0 String constructor turns each byte into a char in the range
                    // 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta: Byte = table[index]
                position = next
                value += delta
            }
        }

        // Decodes a string from the cached character table; failures of the reflective calls
        // are rethrown as their cause when they have one.
        private fun decodeChars(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            // The cursor is shared with the reflective step call below, which advances its index
            // during the masking loop.
            val cursor = DecodeCursor()
            // params must hold at least four ints (offset, length, shift, rotation), or these
            // reads fail.
            val offset: Int = params[0]
            val length: Int = params[1]
            val shift: Int = params[2]
            val rotation: Int = params[3]
            val source: CharArray? = cache
            // Each table char is passed by code to a one-int method, looked up once and cached
            // under a fixed key, and its return value becomes the mapped char.
            val mapped: CharArray? = if (source != null) {
                val chars = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    chars[i] = try {
                        val args = arrayOf<Any?>(source[i].code)
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val size: Byte = payload.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(-1, size.toInt(), (size - 4).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                chars
            } else {
                source
            }
            // Copies length chars starting at offset, so offset+length must lie within the mapped
            // table.
            val slice = CharArray(length)
            System.arraycopy(mapped, offset, slice, 0, length)
            val masked: CharArray
            if (mask != null) {
                masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1.toByte()) {
                        val position: Int = cursor.index
                        val current: Char = slice[cursor.index]
                        masked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(-1, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position: Int = cursor.index
                        val current: Char = slice[cursor.index]
                        masked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(-1, 1, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining uses the output char, not the input char.
                    previous = masked[cursor.index]
                    // The reflective call below steps the cursor forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                masked = slice
            }
            // Rotates left by rotation, which must not exceed length; e.g. "abcde" with rotation 2
            // becomes "cdeab". The copy is needed because masked may be the slice itself.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(masked, 0, copy, 0, length)
                System.arraycopy(copy, 0, masked, length - rotation, rotation)
                System.arraycopy(copy, rotation, masked, 0, length - rotation)
            }
            val ordered: CharArray
            // Reverses into a new array, so "cdeab" becomes "baedc".
            if (reverse) {
                ordered = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    ordered[cursor.index] = masked[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                ordered = masked
            }
            // Lowers every char code by shift, e.g. shift 1 turns 'b' into 'a'; this writes into
            // ordered, which may be the same array as masked.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    ordered[cursor.index] = (ordered[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(ordered)
        }
    }

}
