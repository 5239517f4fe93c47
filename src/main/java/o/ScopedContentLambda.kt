/*
 * Renders scoped content as a three-argument composable function taking a ContentScope, a Composer
 * and change flags. invoke hands every call to render, which either skips when Compose reports
 * nothing changed or calls ScopedContent.Content, wrapping it in trace events while tracing is on.
 * The trace name comes from decryptString, which runs each keySchedule entry through resolveKey, a
 * reflective call whose method name decodeName builds from nameBytes. The init block must fill
 * keySchedule via initKeySchedule before decryptString reads it. All methods share the counter
 * fields, which each update keeps between 0 and 127.
 */
package o

import ui.ScopedContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ScopedContentLambda : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {
    /**
     * Set by initKeySchedule during init; decryptString only ever reads resolved copies of it,
     * never the raw entries.
     */
    private var keySchedule: IntArray? = null
    private val nameBytes: ByteArray? = byteArrayOf()
    private val nameSeed: Int
    /**
     * Every update to these four counters is a sum taken modulo 128, e.g. init sets
     * callCounterHigh to 1, then callCounterLow = (1 + 87) % 128 = 88.
     */
    private var decodeCounterLow = 0
    private var decodeCounterHigh = 0
    private var callCounterLow = 0
    private var callCounterHigh = 0

    init {
        nameSeed = 154
        decodeCounterLow = 0
        decodeCounterHigh = 1
        callCounterLow = 0
        callCounterHigh = 1
        // Must run before any decryptString call, because decryptString asserts that the key
        // schedule is non-null.
        initKeySchedule()
        val next = callCounterHigh + 87
        callCounterLow = next % 128
    }

    // Decodes pairs of 32-bit blocks with a 16-round Feistel scheme into chars.
    private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        var keys = keySchedule
        if (keys != null) {
            val entry = decodeCounterHigh + 85
            decodeCounterLow = entry % 128
            val resolved = IntArray(keys.size)
            // The first pass starts at slot 1 when entry is odd, leaving slot 0 as zero; with
            // decodeCounterHigh = 1, entry is 86, so it starts at 0.
            var index = if (entry % 2 != 0) 1 else 0
            while (index < keys.size) {
                resolved[index] = resolveKey(keys[index])
                index++
            }
            keys = resolved
        }
        val roundKeys = IntArray(keys!!.size)
        var schedule = keySchedule
        if (schedule != null) {
            val resolved = IntArray(schedule.size)
            for (index in schedule.indices) {
                resolved[index] = resolveKey(schedule[index])
            }
            val exit = decodeCounterLow + 69
            decodeCounterHigh = exit % 128
            schedule = resolved
        }
        // The second resolved copy becomes the round keys, so it needs at least 18 entries: rounds
        // use slots 0 to 15, and whitening uses 16 and 17.
        System.arraycopy(schedule, 0, roundKeys, 0, roundKeys.size)
        state.index = 0
        while (state.index < data.size) {
            val entry = decodeCounterLow + 71
            decodeCounterHigh = entry % 128
            // Each pair of ints is split into four 16-bit chars, then rejoined as two halves;
            // 0x00410042 gives chars 0x41 and 0x42 and rebuilds the same int.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.mixKey(roundKeys)
            for (round in 0 until 16) {
                val step = decodeCounterLow + 81
                decodeCounterHigh = step % 128
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.roundFunction(state.left)
                val next = try {
                    // Methods are cached under a fixed int key, so the reflective lookup happens
                    // once and later rounds reuse it.
                    var method = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (t: Throwable) {
                    // Rethrows the cause so callers see the invoked method's own exception instead
                    // of the reflection wrapper.
                    throw t.cause ?: t
                }
                // Standard Feistel step: the old right half moves left, and the mixed result
                // becomes the new right half.
                state.left = state.right
                state.right = next
            }
            // Undoes the swap from the last round before whitening with the final two round keys.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val output = intArrayOf(state.left, state.right)
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.mixKey(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Only the first length chars are kept; the caller reads the string from out[0].
        val result = String(chars, 0, length)
        val exit = decodeCounterLow + 61
        decodeCounterHigh = exit % 128
        out[0] = result
    }

    // Runs one schedule entry through a reflectively looked-up transform.
    private fun resolveKey(key: Int): Int {
        try {
            var method = ReflectionCache.methodCache.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1907295932, method)
            }
            // The key is boxed and passed as the single int argument; the result is unboxed back
            // to Int.
            return (method as Method).invoke(null, key) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        var dirty = changed
        val entry = callCounterLow + 47
        callCounterHigh = entry % 128
        // When the caller left the scope's flag bits at zero, the composer compares the scope
        // itself, giving 4 for changed or 2 for unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skipping needs the masked flags to equal exactly 18, which includes the unchanged-scope
        // value 2, and also needs the composer to be in skipping mode.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            val next = callCounterLow + 5
            callCounterHigh = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return
        }
        if (isTraceInProgress()) {
            val next = callCounterHigh + 115
            callCounterLow = next % 128
            val out = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 109, out)
            // The trace name is interned so repeated trace starts pass one shared string instance.
            traceEventStart(-1229772249, dirty, -1, (out[0] as String).intern())
            val after = callCounterHigh + 71
            callCounterLow = after % 128
        }
        // Only the scope's three flag bits are forwarded, since the scope is the only argument
        // passed on.
        ScopedContent.Content(scope, composer, dirty and 0xe)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val entry = callCounterHigh + 99
        callCounterLow = entry % 128
        // All rendering work happens in render; invoke only adjusts the counters around it.
        render(p1, p2, p3)
        if (entry % 2 != 0) {
            val trap = 13 / 0
        }
        val exit = callCounterHigh + 109
        callCounterLow = exit % 128
    }

    @JvmStatic
    internal fun initKeySchedule() {
        keySchedule = intArrayOf()
    }

    /**
     * Builds a string of 1 - first * 3 bytes: each byte after the first is the running value minus
     * the next nameBytes entry, starting at offset 4 - third * 3.
     */
    private fun decodeName(first: Int, second: Byte, third: Byte, out: Array<Any?>) {
        val start = 4 - third * 3
        var offset = start
        val size = 1 - first * 3
        val source = nameBytes
        var value = 103 - second * 2
        val result = ByteArray(size)
        var index = 0
        // A null source shifts the start offset by one and reflects value around start before the
        // loop.
        if (source == null) {
            offset++
            value = start + -value
        }
        while (true) {
            result[index] = value.toByte()
            index++
            if (index == size) {
                // Each byte becomes the char of its unsigned value
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val next = source!![offset]
            offset++
            value += -next
        }
    }
}
