/*
 * Builds a DocumentModel from a template, a number and a title: the number replaces a token in the
 * template to form the link, and the name is taken from the template after a separator. The token
 * and separator are rebuilt at run time by decodeString from the encodedChars table and the seed,
 * through helper methods found by reflection and cached in ReflectionCache. decodeName produces
 * those helpers' names from keyBytes. initTables must run before any decoding, and the init block
 * does this.
 */
package app

import java.lang.reflect.Method
import shared.StringOps

/**
 * Implementing the three-argument function type lets the object be passed where a (String, Int,
 * String) -> DocumentModel is expected; invoke forwards to create.
 */
internal object LoanKeyDecoder : (String, Int, String) -> DocumentModel {
    /**
     * Assigned only in initTables; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray
    private var seed = 0L
    private val keyBytes = byteArrayOf()
    private val keySeed = 74
    /**
     * These counters are stepped and reduced modulo 128, so they stay within 0..127.
     */
    private var decodeState = 0
    private var decodeParity = 1
    private var invokeState = 0
    private var invokeParity = 1

    init {
        // Must come first so that encodedChars is assigned before any decodeString call reads it.
        initTables()
        val step = invokeState + 99
        invokeParity = step % 128
        if (step % 2 == 0) {
            val failure = 27 / 0
        }
    }

    override fun invoke(template: String, number: Int, title: String): DocumentModel {
        val step = invokeParity + 115
        invokeState = step % 128
        // The result of create is returned unchanged; the surrounding steps only advance the
        // counters.
        val module = create(template, number, title)
        val next = invokeState + 9
        invokeParity = next % 128
        return module
    }

    fun create(template: String, number: Int, title: String): DocumentModel {
        val token = arrayOfNulls<Any>(1)
        // Decodes the nine table characters from offset 0 into the token that marks where the
        // number goes.
        decodeString(9, '\u0000', 0, token)
        // The number is inserted in its decimal form, so -5 becomes "-5".
        val filled = StringOps.replace(template, (token[0] as String).intern(), number.toString())
        val separator = arrayOfNulls<Any>(1)
        // The separator is the single table character at offset 9. The call at the next decode
        // uses the same arguments and so yields the same string.
        decodeString(1, '\u0000', 9, separator)
        val link = StringOps.takeBefore(filled, (separator[0] as String).intern())
        val suffixSeparator = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 9, suffixSeparator)
        // Reads from the original template rather than the filled one, so the number substitution
        // does not affect the name.
        val name = StringOps.takeAfter(template, (suffixSeparator[0] as String).intern())
        val module = DocumentModel(link, name, title)
        val step = invokeState + 21
        invokeParity = step % 128
        return module
    }

    // Decodes `length` characters of the table, starting at `offset`, through reflectively loaded helpers
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The loop index lives in a holder object because the reflected advance helper moves it
        // through that object. Neither loop changes the index in any other way.
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        val step = decodeState + 103
        decodeParity = step % 128
        while (holder.index < length) {
            val position = holder.index
            // offset + length must stay within encodedChars.
            val encoded = encodedChars[holder.index + offset]
            try {
                // Each helper is looked up once and cached under a fixed integer key; later calls
                // reuse the cached Method.
                var method = ReflectionCache.methodCache.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first = keyBytes[0]
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1906896943, method)
                }
                // Called with a null receiver, so the helper is static. It takes the character's
                // code.
                val mixed = (method as Method).invoke(null, encoded.code) as Long
                val index = holder.index.toLong()
                val currentSeed = seed
                var combine = ReflectionCache.methodCache.get(-1618389283)
                if (combine == null) {
                    combine = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1618389283, combine)
                }
                values[position] = (combine as Method).invoke(null, mixed, index, currentSeed, key.code) as Long
                var advance = ReflectionCache.methodCache.get(-583565890)
                if (advance == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (keyBytes[0] + 1).toByte()
                    val second = keyBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second, name)
                    advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, advance)
                }
                (advance as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing its cause surfaces the helper's own exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val next = decodeParity + 57
            decodeState = next % 128
        }
        // The second pass keeps the low 16 bits of each value: 0x10041L becomes 65601, which
        // becomes 'A'.
        val chars = CharArray(values.size)
        // The index is reset so that the shared advance helper walks the positions again from 0.
        holder.index = 0
        while (holder.index < length) {
            chars[holder.index] = values[holder.index].toInt().toChar()
            try {
                // Uses the same cache key as the first loop, so both loops share one lookup.
                var advance = ReflectionCache.methodCache.get(-583565890)
                if (advance == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (keyBytes[0] + 1).toByte()
                    val second = keyBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second, name)
                    advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, advance)
                }
                (advance as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val result = String(chars)
        val last = decodeState + 63
        decodeParity = last % 128
        if (last % 2 == 0) {
            (null as Any?)!!.hashCode()
            out[0] = result
        } else {
            out[0] = result
        }
    }

    /**
     * Calling this again resets the table and the seed to these values.
     */
    internal fun initTables() {
        encodedChars = charArrayOf()
        seed = 3687759283057507931L
    }

    // Builds a method name by summing key bytes onto a running value
    private fun decodeName(start: Int, offset: Byte, length: Byte, out: Array<Any?>) {
        // The read position starts at 5 - 3 * offset: an offset of 0 reads from 5 and an offset of
        // 1 reads from 2.
        var index = 5 - offset * 3
        val source = keyBytes
        // Produces 3 * length + 1 bytes, so a length of 0 gives a one-byte name.
        val size = length * 3 + 1
        var value = start * 4 + 112
        val result = ByteArray(size)
        if (source == null) {
            value = size + value
            index++
        }
        var position = 0
        // Each pass writes the running value and then adds the next key byte. As a result, the
        // first byte is the unadjusted start value, and a one-byte name never reads source.
        while (true) {
            val nextPosition = position + 1
            // Only the low 8 bits are kept, so 200 becomes -56. ISO-8859-1 then maps that byte
            // back to char 200.
            result[position] = value.toByte()
            if (nextPosition == size) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += source[index]
            index++
            position = nextPosition
        }
    }
}
