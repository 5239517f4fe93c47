/*
 * Renders one line of text as a three-argument Compose content lambda held in a singleton. invoke
 * hands off to Content, which skips when Compose reports nothing changed and otherwise decodes a
 * trace label and the display text with decodeString before emitting them. decodeString takes its
 * length and per-character helpers from methods found by reflection. Those methods are cached in
 * MethodRegistry.methods, and their names come from decodeLookupName. Every numeric key
 * decodeString reads is set by loadKeys, which init runs first. All counters and tables are
 * mutable fields of this object, so every call shares them and nothing synchronises that access.
 */
package o

import shared.MethodRegistry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object KeyModuleAccess : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Every stored key and table entry is XORed with this 64-bit constant and then truncated to
     * the width it is used at, so the same constant also reverses that XOR on read.
     */
    private const val TABLE_KEY = 0x264559edf55e2f5eL

    /**
     * Is XORed with TABLE_KEY before use. It is the second argument to the length helper and is
     * added to every length read from a table.
     */
    private var payloadSize = 0
    private var payloadBytes: ByteArray? = null
    private var keyOffset = 0
    /**
     * Fallback character table, read only when payloadBytes is null.
     */
    private var shortTable: ShortArray? = null
    private var lookupSeed = 0
    private val nameBytes = byteArrayOf()
    private val nameSeed = 202
    private var decodeTick = 0
    private var decodeTock = 1
    private var callTick = 0
    private var callTock = 1

    init {
        // Must run before any decodeString call, because decoding reads keyOffset, payloadSize,
        // lookupSeed and payloadBytes.
        loadKeys()
        val check = callTick + 55
        callTock = check % 128
        if (check % 2 == 0) {
            // Integrity trap: always throws ArithmeticException
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 42 / 0
        }
    }

    // Decodes an obfuscated string from the key tables into out[0]
    private fun decodeString(
        seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>
    ) {
        // state carries the walk: index counts down through the table, while previous and current
        // hold the characters chained into each next character.
        val state = DecodeState()
        val builder = StringBuilder()
        var length = try {
            // The helper Method is cached under a fixed integer key, so the reflective lookup and
            // name building happen only on the first miss.
            var method = MethodRegistry.methods.get(-2013912985)
            if (method == null) {
                val type = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                val zero = 0.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeLookupName(zero.toInt(), zero.toInt(), zero, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodRegistry.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthKey, payloadSize) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's exception in an InvocationTargetException, so the
            // cause is rethrown to surface the original error.
            throw e.cause ?: e
        }
        var tableFlag = 0
        // A helper result of -1 selects the table path, where the real length is then read from a
        // table instead.
        if (length == -1) {
            val flagStep = decodeTock + 65
            decodeTick = flagStep % 128
            tableFlag = 1
        }
        if (tableFlag != 0) {
            var table = payloadBytes
            if (table != null) {
                val copyStep = decodeTick + 73
                decodeTock = copyStep % 128
                val size = table.size
                val decoded = ByteArray(size)
                // Rebuilds the byte table entry by entry through another cached helper. Only the
                // non-null check below depends on it; the reads further down use the raw
                // payloadBytes.
                for (index in 0 until size) {
                    val value = try {
                        var method = MethodRegistry.methods.get(26780931)
                        if (method == null) {
                            val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero = 0.toByte()
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(zero.toInt(), one.toInt(), (one - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, table[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            if (table != null) {
                val rawTable = payloadBytes
                val position = try {
                    var method = MethodRegistry.methods.get(-2013912985)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(zero.toInt(), zero.toInt(), zero, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, keyOffset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The stored length byte is un-XORed, offset by the un-XORed payloadSize, and
                // wrapped to a signed byte, so any value above 127 becomes negative and yields an
                // empty string.
                length = ((rawTable!![position].toLong() xor TABLE_KEY).toInt().toByte() +
                        (payloadSize.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
            } else {
                // With no byte table, the length is read as a short at the un-XORed keyOffset plus
                // offset, with the same payloadSize adjustment.
                length = ((shortTable!![(keyOffset.toLong() xor TABLE_KEY).toInt() + offset].toLong() xor TABLE_KEY)
                    .toInt().toShort() + (payloadSize.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding entirely, leaving out[0] as an empty string.
        if (length > 0) {
            // Decoding walks backwards. It starts at the last character slot, offset + length - 2,
            // measured from the un-XORed keyOffset, plus one extra slot when the length came from
            // the table path.
            val start = (keyOffset.toLong() xor TABLE_KEY).toInt() + (offset + length - 2)
            val extra = if (tableFlag != 0) 1 else 0
            state.index = extra + start
            val result = try {
                var method = MethodRegistry.methods.get(-225920088)
                if (method == null) {
                    val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameLength = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, nameLength.toInt(), (nameLength - 4).toByte(), name)
                    method = type.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    MethodRegistry.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, state, seed, lookupSeed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // The first character comes from the helper call above; each later character is added
            // to the previous character's code.
            state.previous = state.current
            val source = payloadBytes
            val copy: ByteArray?
            if (source != null) {
                val copyStep = decodeTick + 89
                decodeTock = copyStep % 128
                val size = source.size
                copy = ByteArray(size)
                var index = if (copyStep % 2 == 0) 1 else 0
                while (index < size) {
                    copy[index] = (source[index].toLong() xor TABLE_KEY).toInt().toByte()
                    index++
                }
            } else {
                copy = source
            }
            // hasBytes is 1 whenever payloadBytes is non-null, and that picks the byte table over
            // shortTable for every character in the loop.
            val hasBytes = if (copy != null) {
                val flagStep = decodeTick + 87
                decodeTock = flagStep % 128
                1
            } else {
                0
            }
            state.position = 1
            val loopStep = decodeTick + 121
            decodeTock = loopStep % 128
            // position starts at 1 because the helper already produced character 0, so the loop
            // adds length - 1 more characters.
            while (state.position < length) {
                if (hasBytes == 0) {
                    // Each character is the un-XORed short plus shift, then XORed with mask, then
                    // added to the previous character's code. For example, an entry of 3, shift 0,
                    // mask 0 and a previous code of 65 gives code 68.
                    state.current = ((((shortTable!![state.index--].toLong() xor TABLE_KEY).toInt().toShort() + shift)
                        .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    val charStep = decodeTick + 85
                    decodeTock = charStep % 128
                } else {
                    // Same chaining as the short branch, but the sum with shift is wrapped to a
                    // signed byte before the mask is applied.
                    state.current = ((((payloadBytes!![state.index--].toLong() xor TABLE_KEY).toInt().toByte() + shift)
                        .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // An empty string lands here when length was not positive.
        out[0] = builder.toString()
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = callTick + 115
        callTock = step % 128
        // callTick is never reassigned, so step is 115, which is odd, and the else branch runs.
        when (step % 2) {
            0 -> {
                Content(scope, composer, changed)
                throw NullPointerException()
            }
            else -> Content(scope, composer, changed)
        }
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        val entryStep = callTick + 27
        callTock = entryStep % 128
        // 0x51 keeps bits 0, 4 and 6 of changed. A result of exactly 16 with a skipping composer
        // means the group can be skipped without running Content's body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceStep = callTick + 55
            callTock = traceStep % 128
            val info = arrayOfNulls<Any>(1)
            // The decoded string becomes the trace section name. It is built only while tracing is
            // active, so untraced frames skip that decode.
            decodeString(1101320722, 56.toByte(), -626359350, 0.toShort(), -98, info)
            traceEventStart(-1334138007, changed, -1, (info[0] as String).intern())
        }
        val content = arrayOfNulls<Any>(1)
        decodeString(1101320680, (-50).toByte(), -626359240, 0.toShort(), -98, content)
        // 131070 is 0x1FFFE, which sets bits 1 through 16 and leaves bit 0, the text argument,
        // clear.
        TextComposables.text(
            (content[0] as String).intern(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 6, 0, 131070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val exitStep = callTick + 95
        callTock = exitStep % 128
    }

    /**
     * Assigns the keys every decodeString call reads; calling it again simply restores the same
     * values.
     */
    internal fun loadKeys() {
        keyOffset = -804564120
        payloadSize = -178376897
        lookupSeed = 1258619198
        payloadBytes = byteArrayOf()
    }

    // Builds a reflective method name from nameBytes into out[0]
    private fun decodeLookupName(index: Int, value: Int, size: Byte, out: Array<Any?>) {
        val source: ByteArray? = nameBytes
        var position = 3 - index * 2
        var current = value * 2 + 102
        // The output length is 1 - 2 * size, so size 0 gives a one-byte name and each step below
        // zero adds two bytes.
        val length = 1 - size * 2
        val result = ByteArray(length)
        val last = length - 1
        var written = 0
        // Only reachable if nameBytes is null, which would fold position into the starting byte.
        if (source == null) {
            current = position + -current
        }
        while (true) {
            result[written] = current.toByte()
            // The loop writes a byte and stops only once the last slot is filled. Each further
            // byte is the previous one minus the next nameBytes entry.
            if (written == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            val next = source!![position]
            written++
            current += -next
        }
    }
}
