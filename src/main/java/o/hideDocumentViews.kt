/*
 * Holds five nullable values (an onShutter, two strings, a Boolean and a Boolean pair) with plain
 * getters and setters, value-based equals and hashCode over all five, and a toString whose labels
 * are built at run time. Every constructor leaves the fields null, so callers fill an instance
 * through the setters afterwards. toString asks decodeString for each label by length, key
 * character and offset into the shared `action` array. decodeString finds its helper methods by
 * reflection once, caches them in DecodeRegistry.methodCache, and relies on advance to step its
 * loop and decodeName to build helper names.
 */
package o

import java.lang.reflect.Method

class hideDocumentViews(shutter: onShutter?, label: String?, flag: Boolean?, pair: Pair<Boolean, Boolean>?, text: String?) {
    // The constructor arguments are not stored; every field starts out null.
    private var shutter: onShutter? = null
    private var label: String? = null
    private var flag: Boolean? = null
    private var pair: Pair<Boolean, Boolean>? = null
    private var text: String? = null

    /**
     * Ignores its Byte argument and passes nulls for all five values to the primary constructor.
     */
    constructor(ignored: Byte) : this(null as onShutter?, null as String?, null as Boolean?, null as Pair<Boolean, Boolean>?, null as String?)

    /**
     * Reaches the primary constructor through the Byte constructor, so the result matches the
     * other two constructors.
     */
    constructor() : this(0.toByte())

    fun getText(): String? {
        return text
    }

    /**
     * Each label reads the segment of `action` right after the previous one: the offsets run 0,
     * 0+21=21, 21+15=36, 36+14=50, 50+17=67, 67+15=82, and a final one-character piece at 82
     * closes the text.
     */
    override fun toString(): String {
        val parts = arrayOfNulls<Any>(1)
        decodeString(21, '\u9185', 0, parts)
        val builder = StringBuilder((parts[0] as String).intern()).append(shutter)
        decodeString(15, '\u7e2a', 21, parts)
        builder.append((parts[0] as String).intern()).append(label)
        decodeString(14, '\u9597', 36, parts)
        builder.append((parts[0] as String).intern()).append(flag)
        decodeString(17, '\u1692', 50, parts)
        builder.append((parts[0] as String).intern()).append(pair)
        decodeString(15, '\u762e', 67, parts)
        builder.append((parts[0] as String).intern()).append(text)
        decodeString(1, '\u0000', 82, parts)
        return builder.append((parts[0] as String).intern()).toString()
    }

    fun setShutter(shutter: onShutter?) {
        this.shutter = shutter
    }

    fun getLabel(): String? {
        return label
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setPair(pair: Pair<Boolean, Boolean>?) {
        this.pair = pair
    }

    fun getFlag(): Boolean? {
        return flag
    }

    fun getShutter(): onShutter? {
        return shutter
    }

    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun getPair(): Pair<Boolean, Boolean>? {
        return pair
    }

    /**
     * Two instances are equal when all five fields match by equals, with two nulls counting as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is hideDocumentViews) {
            return false
        }
        return shutter == other.shutter &&
                label == other.label &&
                flag == other.flag &&
                pair == other.pair &&
                text == other.text
    }

    /**
     * Uses the usual multiply-by-31 chain over the same five fields as equals, with null adding 0,
     * so equal instances share a hash; an instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = shutter?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (flag?.hashCode() ?: 0)
        result = 31 * result + (pair?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Shared by every toString call; decodeString reads character offset+index from it.
         */
        private val action = charArrayOf()
        private val nameBytes = byteArrayOf()
        private const val open = 216
        /**
         * Passed unchanged to every second-stage helper call in decodeString.
         */
        private const val decodeKey = 6023340809472835491L

        // Decodes `length` characters of `action` starting at `offset`, using helper methods
        // looked up by reflection and cached in DecodeRegistry; the result goes into out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's index is moved on by advance rather than incremented here, so the loop
            // ends only once that helper has raised index to at least length.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Captured before the helpers run so the result is stored in this iteration's
                // slot.
                val position = cursor.index
                val encoded = action[cursor.index + offset]
                val mixed = try {
                    // The method is looked up and cached under a fixed key the first time, then
                    // reused by every later call.
                    var method: Any? = DecodeRegistry.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = DecodeRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecodeRegistry.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so its cause is rethrown to surface
                    // the helper's own error.
                    throw e.cause ?: e
                }
                val value = try {
                    var method: Any? = DecodeRegistry.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DecodeRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DecodeRegistry.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, cursor.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value
                advance(cursor)
            }
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each Long survive the narrowing to Char.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor on through a reflectively looked-up helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method: Any? = DecodeRegistry.methodCache.get(-583565890)
                if (method == null) {
                    // The name of the helper that moves the cursor is built by decodeName with
                    // start 1; decodeString's first helper uses start 0.
                    val owner = DecodeRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecodeRegistry.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a helper method name from `nameBytes`; the result goes into out[0].
        private fun decodeName(seed: Short, count: Byte, start: Int, out: Array<Any?>) {
            val source = nameBytes
            // The first byte depends only on start, so start 0 and start 1 yield different names.
            var value = start * 4 + 112
            val first = seed * 3 + 4
            // With count 0, as in every call here, size is 1, so the loop stores a single byte and
            // returns before reading source.
            val size = 1 - count * 3
            val result = ByteArray(size)
            val last = size - 1
            var written: Int
            var index: Int
            if (source == null) {
                written = 0
                index = first
                index++
                value = first + last
            } else {
                written = 0
                index = first
            }
            while (true) {
                result[written] = value.toByte()
                if (written == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte adds the next source byte to a running total, and toByte keeps
                // only its low eight bits.
                val step = source[index]
                written++
                index++
                value += step
            }
        }
    }
}
