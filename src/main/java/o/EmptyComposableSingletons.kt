/*
 * Holds one composable lambda that draws nothing and, while tracing, wraps its call in trace
 * events whose section name comes from decodeString. decodeString gets a length and a start index
 * from methods found by reflection and cached in ReflectionCache under fixed integer keys. It then
 * rebuilds the name one character at a time from a byte or short table, adding each step to the
 * previous character. buildString derives the reflective method names from encodedBytes. The
 * counters cursorA, cursorB, stateIndex and stateCounter are shared mutable state, each kept in
 * 0..127 by modulo 128, with no synchronization.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

private const val KEY_SEED: Int = 122
/**
 * Table entries, baseKey and keyInt are XORed with this before use; the later toInt, toByte and
 * toShort calls keep only their low bits.
 */
private const val XOR_KEY: Long = 0x264559edf55e2f5eL
private var cursorA: Int = 0
private var cursorB: Int = 1
private var keyInt: Int = -1225228281
private var seedValue: Int = 1877194111
private var baseKey: Int = 1140004034
private var stateIndex: Int = 0
private var stateCounter: Int = 1
/**
 * A non-null scrambled selects the byte-table path in decodeString; when it is null, encodedChars
 * is read instead and must then be non-null.
 */
private var scrambled: ByteArray? = ByteArray(0)
private val encodedBytes: ByteArray = ByteArray(0)
private var encodedChars: ShortArray? = null

object EmptyComposableSingletons {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(1923725411, false, EmptySingletonContentLambda) as Function2<Composer, Int, Unit>

    fun getLambda1(): Function2<Composer, Int, Unit> = lambda1
}

/**
 * Composable content that renders nothing; it only reports its trace section while tracing is active.
 */
internal object EmptySingletonContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    init {
        stateIndex = (stateCounter + 97) % 128
    }

    fun content(composer: Composer, changed: Int) {
        // When the changed flags report nothing changed and the composer allows skipping, the
        // group is skipped and no trace events are emitted.
        if ((changed and 11) == 2 && composer.skipping) {
            stateIndex = (stateCounter + 117) % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // The section name is decoded into info[0] only while tracing is active, so nothing is
            // decoded otherwise.
            decodeString(1698850385, (-31).toByte(), 1230160996, 127, -1134997207, info)
            traceEventStart(1923725411, changed, -1, (info[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val next = stateIndex + 55
            stateCounter = next % 128
            if (next % 2 == 0) {
                traceEventEnd()
                throw NullPointerException()
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Each call moves the shared counters before and after rendering the content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        stateIndex = (stateCounter + 107) % 128
        content(composer, changed)
        stateCounter = (stateIndex + 91) % 128
    }
}

/**
 * Writes the decoded string to args[0]; when the resolved length is not positive, nothing is
 * appended to the builder.
 */
private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, args: Array<Any?>) {
    val state = CharDecoderState()
    val stringBuilder: StringBuilder = StringBuilder()
    val key: Int = keyInt
    // Length of the decoded string, resolved through the shared reflection cache
    var length: Int = try {
        // The two-int method cached under this key is looked up once and then reused by every
        // later call, including the position lookup further down.
        var method: Any? = ReflectionCache.methods.get(-2013912985)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val size = encodedBytes.size.toByte()
            val name = arrayOfNulls<Any>(1)
            buildString(0, size.toInt(), (size - 4).toByte(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-2013912985, method)
        }
        (method as Method).invoke(null, lengthKey, key) as Int
    } catch (e: Throwable) {
        // Reflective calls wrap failures in InvocationTargetException, so rethrowing its cause
        // raises the underlying exception.
        throw e.cause ?: e
    }

    val fromTable: Int
    // A length of -1 means the real length is stored in a table and has to be read from it.
    if (length == -1) {
        cursorA = (cursorB + 115) % 128
        fromTable = 1
    } else {
        cursorA = (cursorB + 23) % 128
        fromTable = 0
    }

    if (fromTable != 0) {
        var bytes: ByteArray? = scrambled
        if (bytes != null) {
            val size = bytes.size
            val decoded = ByteArray(size)
            var index = 0
            // Each byte is mapped through the one-int method cached under 26780931 into a new
            // array, so scrambled itself is not modified.
            while (index < size) {
                val value: Byte = try {
                    var method: Any? = ReflectionCache.methods.get(26780931)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val count = (first + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(first.toShort(), count.toInt(), (count - 3).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26780931, method)
                    }
                    (method as Method).invoke(null, bytes[index].toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index++
            }
            bytes = decoded
        }

        if (bytes != null) {
            cursorB = (cursorA + 57) % 128
            val original: ByteArray? = scrambled
            val base: Int = baseKey
            // The table position comes from the same two-int method, applied this time to offset
            // and baseKey.
            val position: Int = try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, size.toInt(), (size - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, offset, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The length is the table byte plus the un-XORed keyInt, narrowed to a signed byte;
            // for example, 120 + 10 wraps to -122 and fails the length > 0 check.
            length = ((original!![position].toLong() xor XOR_KEY).toInt().toByte() +
                (keyInt.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
            // Without bytes, the same sum is taken from the short table at un-XORed baseKey plus
            // offset and wraps as a signed short.
            length = ((encodedChars!![(baseKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                (keyInt.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
    }

    if (length > 0) {
        // Characters are read backwards from start; with un-XORed baseKey 10, offset 0 and length
        // 4, start is 12 and the loop reads 12, 11, 10.
        val start: Int = (baseKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
        val extra: Int
        if (fromTable != 0) {
            val next = cursorB + 71
            cursorA = next % 128
            // The parity of cursorB + 71 shifts the start by one; for example, cursorB 1 gives 72,
            // which is even, so extra is 1.
            extra = if (next % 2 != 0) 0 else 1
        } else {
            extra = 0
        }
        state.index = extra + start
        val seedArg: Int = seedValue
        // Produces the first character into the state and hands back the builder
        val result: Any? = try {
            // This four-argument method takes the state, seed, seedValue and builder, and it is
            // also cached after the first lookup.
            var method: Any? = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val name = arrayOfNulls<Any>(1)
                buildString(first.toShort(), second.toInt(), second, name)
                method = type.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            (method as Method).invoke(null, state, seed, seedArg, stringBuilder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        // The previous character starts the running sum that every later character is built on.
        state.previous = state.current

        val source: ByteArray? = scrambled
        val xored: ByteArray?
        if (source == null) {
            xored = source
        } else {
            val copy = ByteArray(source.size)
            for (index in source.indices) {
                copy[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
            }
            xored = copy
        }

        val fromBytes: Int
        // This tests the XORed copy for null, so the byte path is taken exactly when scrambled is
        // non-null.
        if (xored != null) {
            cursorA = (cursorB + 81) % 128
            fromBytes = 1
            cursorB = (cursorA + 9) % 128
        } else {
            fromBytes = 0
        }

        // Each character is derived from the table entry and the previous character
        state.position = 1
        while (state.position < length) {
            if (fromBytes != 0) {
                cursorA = (cursorB + 25) % 128
                // Each character is ((narrowed entry + shift, narrowed) xor mask) + previous code;
                // for example, entry 3, shift 2 and mask 1 give 4, and 'a' (97) becomes 'e' (101);
                // a negative mask is sign-extended, and toChar keeps only 16 bits.
                state.current = ((((scrambled!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                    xor mask.toInt()) + state.previous.code).toChar()
            } else {
                state.current = ((((encodedChars!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                    xor mask.toInt()) + state.previous.code).toChar()
            }
            stringBuilder.append(state.current)
            state.previous = state.current
            state.position++
        }
    }
    args[0] = stringBuilder.toString()
}

/**
 * Builds half*2+1 bytes: the first is 110 - base*2 (base 3 gives 104), and each later byte adds
 * the next encodedBytes entry starting at start*2+4, truncated to a byte; a negative half makes
 * the size negative and throws.
 */
private fun buildString(start: Short, base: Int, half: Byte, args: Array<Any?>) {
    var value: Int = 110 - base * 2
    val source: ByteArray? = encodedBytes
    var position: Int = start * 2 + 4
    val size: Int = half * 2 + 1
    val bytes = ByteArray(size)
    var index = 0
    if (source == null) {
        value = size + position
        position++
    }
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        // The loop stops after writing size bytes, so it reads size-1 entries of source.
        if (next == size) {
            // Each byte maps to the char with the same low eight bits
            args[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        val delta = source!![position]
        index = next
        value += delta
        position++
    }
}
