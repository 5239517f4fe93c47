/*
 * Holds a key paired with an optional long value, and the Boolean constructor stores true as 1 and
 * false as 0. Equality and hashing use both fields. toString gets its prefix from a companion
 * helper that writes decoded text into a one-slot array, then appends the key and value. That
 * helper finds static methods by reflection through ReflectionCache, building each method name
 * with decodeString and caching each Method under a fixed integer id. It then produces characters
 * one at a time into a StringBuilder, each one depending on the previous character.
 */
package androidx.work.impl.model

import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

public data class Preference(
    val key: String,
    val value: Long?,
)
{
    /**
     * Lets Boolean settings share the Long field, so Preference("k", true) equals Preference("k",
     * 1L).
     */
    public constructor(key: String, value: Boolean) : this(key, if (value) 1L else 0L)

    public override fun toString(): String {
        val arrayOfNulls: Array<Any?> = arrayOfNulls<Any>(1)
        decryptInto(1659216948, (-14).toByte(), -1041536006, 31.toShort(), -20, arrayOfNulls)
        // The cast relies on decryptInto filling slot 0, which it does on every path that does not
        // throw; intern() returns the pooled instance of that text.
        val prefix: String = (arrayOfNulls[0] as String).intern()
        val localStringBuilder: StringBuilder = StringBuilder(prefix)
        localStringBuilder.append(this.key)
        localStringBuilder.append(", value=")
        localStringBuilder.append(this.value)
        localStringBuilder.append(')')
        return localStringBuilder.toString()
    }

    public override fun hashCode(): Int {
        val keyHash: Int = this.key.hashCode()
        // Same formula as a data class, 31 times the key hash plus the value hash, with a null
        // value adding 0, so equal instances hash equally.
        return if (this.value != null) keyHash * 31 + this.value.hashCode() else keyHash * 31
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // == on Long? compares values, so two null values match, but a null value never equals a
        // stored 0.
        return if (other is Preference) this.key == other.key && this.value == other.value else false
    }

    public companion object {
        /**
         * Every table read and every key field is XORed with this mask before use, so the stored
         * ints differ from the values the decoder actually works with.
         */
        private const val XOR_MASK: Long = 0x264559edf55e2f5eL

        private val encodedShorts: ShortArray? = null

        private val encodedBytes: ByteArray = ByteArray(0)

        private val keyA: Int = -884294824

        private val keyB: Int = -178376835

        private val keyC: Int = 1749316418

        private val readBuffer: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string and stores it in out[0]; helpers are resolved by reflection and cached.
        private fun decryptInto(seed: Int, key: Byte, declaredLen: Int, offset: Short, functionId: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            var count: Int
            try {
                // The Method is cached under this id, so loading the class and decoding the name
                // happen only on the first call and later calls reuse it.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                // The result picks the path: -1 selects the table branch, and any other value is
                // used directly as the character count.
                count = (method as Method).invoke(null, functionId, keyB) as Int
            } catch (e: Throwable) {
                // Reflection wraps a callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the callee's own exception.
                throw e.cause ?: e
            }
            // -1 means the length and start are read from the encoded tables
            val fromTable: Boolean = count == -1
            if (fromTable) {
                val source = readBuffer
                val copy: ByteArray?
                if (source != null) {
                    // Each byte passes through a reflected one-argument method. The copy only
                    // tells whether readBuffer exists, because later reads go back to readBuffer
                    // itself.
                    copy = ByteArray(source.size)
                    for (index in source.indices) {
                        val decoded: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            decoded = (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                    }
                } else {
                    copy = null
                }
                if (copy != null) {
                    val start: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        start = (method as Method).invoke(null, declaredLen, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is the unmasked table byte at start plus the unmasked keyB,
                    // truncated to a byte, so it lies in -128..127. A count of zero or less yields
                    // an empty string.
                    count = ((readBuffer!![start].toLong() xor XOR_MASK).toInt().toByte()
                            + (keyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    count = ((encodedShorts!![(keyA.toLong() xor XOR_MASK).toInt() + declaredLen].toLong() xor XOR_MASK).toInt().toShort()
                            + (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // Reading runs backwards from here. The start is the unmasked keyA plus
                // declaredLen + count - 2, plus one more when the count came from a table, and
                // each later character decrements the index.
                state.index = (keyA.toLong() xor XOR_MASK).toInt() + (declaredLen + count - 2) + (if (fromTable) 1 else 0)
                val target: Any?
                try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, encodedBytes.size, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    // The call receives the shared state and the builder. Its return value is cast
                    // to StringBuilder, and state.current is appended to it as the first
                    // character.
                    target = (method as Method).invoke(null, state, seed, keyC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val source = readBuffer
                val decodedTable: ByteArray? = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor XOR_MASK).toInt().toByte() }
                } else {
                    null
                }
                // Only the presence of readBuffer matters here, since decodedTable's contents are
                // never read. The loop uses this flag to choose between byte and short storage.
                val useBytes: Boolean = decodedTable != null
                state.count = 1
                while (state.count < count) {
                    if (useBytes) {
                        // Each character is the unmasked entry plus offset, truncated, XORed with
                        // key, then added to the previous character's code. An error in one
                        // character therefore carries into every later one.
                        state.current = ((((readBuffer!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + offset).toByte().toInt()
                                xor key.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + offset).toShort().toInt()
                                xor key.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When the count is zero or negative, nothing is appended and slot 0 receives an empty
            // string.
            out[0] = builder.toString()
        }

        private fun decodeString(offset: Short, srcOffset: Int, dataLength: Int, result: Array<Any?>) {
            // Each output byte is a running sum. It starts at dataLength*2+102 and adds one
            // encodedBytes entry per step, reading from index srcOffset*2+4.
            var repIncrement: Int = dataLength * 2 + 102
            // With offset 0, destLen is 1, so the loop stores the start value and returns before
            // it reads encodedBytes.
            val destLen: Int = 1 - offset * 4
            val source: ByteArray = encodedBytes
            var srcIdx: Int = srcOffset * 2 + 4
            val bitmapByteArray = ByteArray(destLen)
            var byte = 0
            while (true) {
                bitmapByteArray[byte] = repIncrement.toByte()
                byte++
                if (byte == destLen) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // result has exactly destLen characters.
                    result[0] = String(bitmapByteArray, Charsets.ISO_8859_1)
                    return
                }
                repIncrement += source[srcIdx]
                srcIdx++
            }
        }
    }
}
