/*
 * Runs as a singleton three-argument composable lambda. When the change bits allow, it lets the
 * composer skip; otherwise it wraps an empty body in a trace event whose name is built at run
 * time. decode builds that name by passing each char through a static method found by reflection
 * and cached in ReflectionCache.methodCache, then rotating and optionally reversing the result;
 * decodeName supplies that method's name from nameData. The counter fields are updated modulo 128
 * on every call and persist between calls, so the object holds shared mutable state.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The arity 3 passed to Lambda matches the three parameters of Function3.
 */
internal object TraceEventLambda : kotlin.jvm.internal.Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    /**
     * Set by initCipherKey during init and passed as the second Int to the reflectively resolved
     * char transform.
     */
    private var cipherKey: Int = 0
    /**
     * When this is null, decodeName lowers its starting value and advances its position before the
     * loop.
     */
    private var nameData: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 182
    private var decodeState: Int = 0
    private var decodeCounter: Int = 1
    private var callSeed: Int = 0
    private var callState: Int = 1

    /**
     * Runs once, on first access, so cipherKey is set before any decode call.
     */
    init {
        initCipherKey()
        val tick = callSeed + 101
        // callSeed is 0 here, so tick is 101 and callState starts at 101.
        callState = tick % 128
    }

    private fun initCipherKey() {
        cipherKey = 661538723
    }

    /**
     * Decodes [source] into a string stored in out[0]: each char is shifted by [offset],
     * transformed through a reflectively resolved method, rotated and optionally reversed.
     */
    private fun decode(
        reverse: Boolean,
        rotation: Int,
        source: CharArray,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        // Holds the loop index, the current char and the rotation; the second reflective call
        // receives it.
        val cursor = CharCursor()
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            cursor.current = source[cursor.index]
            // The offset is added as an Int and truncated by toChar, so sums above 0xFFFF wrap.
            chars[cursor.index] = (cursor.current.code + offset).toChar()
            val position = cursor.index
            val c = chars[position]
            val key = cipherKey
            val transformed: Char
            try {
                val args = arrayOf<Any?>(c.code, key)
                // On a cache miss, the class comes from ReflectionCache.loadClass and the name
                // from decodeName; the method is then stored, so later chars and calls skip the
                // lookup.
                var method: Any? = ReflectionCache.methodCache.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, zero.toShort(), nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(2055536084, method)
                }
                // The null receiver means the resolved method is invoked as a static; its result
                // must be a Char.
                transformed = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying exception, when there is one, instead of the reflection
                // wrapper.
                throw e.cause ?: e
            }
            chars[position] = transformed
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // This method is resolved and cached the same way, under a separate key.
                var method: Any? = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tick = decodeCounter + 123
            decodeState = tick % 128
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab".
        // The rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            cursor.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
            System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
        }
        val result: CharArray
        if (reverse) {
            result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val tick = decodeCounter + 21
                decodeState = tick % 128
                // Mirrors the chars into a new array, so index 0 receives the last char.
                result[cursor.index] = chars[length - cursor.index - 1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            result = chars
        }
        val s = String(result)
        val tick = decodeState + 105
        decodeCounter = tick % 128
        if (tick % 2 == 0) {
            (null as Array<Any>?)!!.size
            out[0] = s
        } else {
            out[0] = s
        }
    }

    /**
     * flag is never read; content receives the composer and change bits.
     */
    override fun invoke(flag: Boolean, composer: Composer, changed: Int) {
        val tick = callSeed + 41
        callState = tick % 128
        if (tick % 2 == 0) {
            content(composer, changed)
            4 / 0
        } else {
            content(composer, changed)
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Skipping is only considered when bit 0x10 is set and bits 0x01 and 0x40 are clear. For
        // example, changed = 16 qualifies, but 17 gives 0x11 and does not.
        if ((changed and 0x51) == 16) {
            val tick = callSeed + 5
            callState = tick % 128
            if (tick % 2 == 0) {
                val skipping = composer.skipping
                75 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // The name is only built while tracing is active, so decode costs nothing otherwise.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(true, 80, encoded, 129, 229, out)
            // The interned decoded string is the trace name; -1 fills the second dirty-bits slot.
            traceEventStart(-839046029, changed, -1, (out[0] as String).intern())
        }
        if (isTraceInProgress()) {
            // The end closes the event opened above, since nothing is emitted between them.
            traceEventEnd()
            val tick = callSeed + 95
            callState = tick % 128
        }
        val tick = callState + 85
        callSeed = tick % 128
        if (tick % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Builds a method name from nameData into out[0].
    private fun decodeName(seed: Int, shift: Byte, offset: Short, out: Array<Any?>) {
        val data = nameData
        // seed, offset and shift scale the length, start position and first byte. For example,
        // seed 0 gives length 1, so the loop returns on its first pass without reading data.
        val length = 1 - seed * 2
        var position = 4 - offset * 4
        var value = 122 - shift * 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        if (data == null) {
            index = 0
            value += -last
            position++
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // The hibyte 0 String constructor maps each byte to a char from 0 to 255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Only reached when length exceeds 1; each further byte is the previous value minus
            // the next nameData entry.
            val next = data!![position]
            index++
            value += -next
            position++
        }
    }
}
