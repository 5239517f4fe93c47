/*
 * Provides a singleton two-argument lambda whose invoke casts its arguments to a Composer and an
 * Int change mask and passes them to Content. Content either skips the group or wraps its work in
 * trace events labelled with a string that decodeString builds. The companion's init runs initKeys
 * before creating INSTANCE, so the key and character table exist before anything decodes. Counters
 * in the companion are updated modulo 128 on each call, and the Method objects found by reflection
 * are cached in ReflectionRegistry.methodCache under fixed keys so later calls reuse them.
 */
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda(2) declares an arity of two, which matches the Function2 interface that invoke
 * implements.
 */
internal class KiddoAddKidNameContentLambda internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. The parity of
     * step picks the branch, and flowShadow is stored before and after the call to Content.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowState + 63
        flowShadow = step % 128
        val unit: Unit
        if (step % 2 != 0) {
            Content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
        } else {
            Content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
            throw NullPointerException()
        }
        val after = flowState + 29
        flowShadow = after % 128
        return unit
    }

    /**
     * changed is a bit mask, and which bits are tested depends on the parity of step. With an odd
     * step and changed = 3, 3 and 0x27 gives 3, so canSkip is true; with an even step and changed
     * = 2, 2 and 0xb gives 2, so canSkip is also true.
     */
    fun Content(composer: Composer, changed: Int) {
        val step = flowShadow + 119
        flowState = step % 128
        val canSkip = if (step % 2 != 0) (changed and 0x27) == 3 else (changed and 0xb) == 2
        if (canSkip) {
            val skipStep = flowShadow + 83
            flowState = skipStep % 128
            // canSkip alone does not skip; the composer must also report skipping before
            // skipToGroupEnd jumps past the group.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val doneStep = flowState + 99
                flowShadow = doneStep % 128
                if (doneStep % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // The label is decoded into out[0] and interned only while tracing is active, so the
        // decoding cost is paid only then.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(115, '\u9c85', 0, out)
            traceEventStart(850965096, changed, -1, (out[0] as String).intern())
        }
        // traceEventEnd is called only if tracing is still in progress, matching the start above.
        if (isTraceInProgress()) {
            val endStep = flowShadow + 107
            flowState = endStep % 128
            traceEventEnd()
            val afterEnd = flowState + 43
            flowShadow = afterEnd % 128
        }
    }

    companion object {
        /**
         * nameBytes supplies the first seed in incrementMethod and the deltas that decodeName
         * subtracts.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_BASE = 20
        private var decodeFlowState = 0
        private var decodeFlowShadow = 1
        /**
         * Each counter pair is kept within 0 to 127 by the % 128 steps, and each step writes the
         * partner of the counter it read.
         */
        private var flowState = 0
        private var flowShadow = 1
        private var decodeKey = 0L
        private var encodedChars = CharArray(0)

        @JvmField
        val INSTANCE: KiddoAddKidNameContentLambda

        init {
            initKeys()
            INSTANCE = KiddoAddKidNameContentLambda()
            val step = flowState + 109
            flowShadow = step % 128
            if (step % 2 == 0) {
                val trap = 92 / 0
            }
        }

        internal fun initKeys() {
            encodedChars = charArrayOf()
            decodeKey = 7678468238503940887L
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * On a cache miss, this loads the owner class, builds the method name with decodeName and
         * finds a method that takes two Objects. decodeString calls it with cursor twice to
         * advance cursor.index.
         */
        private fun incrementMethod(): Method {
            var cached: Any? = ReflectionRegistry.methodCache.get(-583565890)
            if (cached == null) {
                val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                val seed = (nameBytes[0] - 1).toByte()
                val next = (seed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed, next.toInt(), next, name)
                cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-583565890, cached)
            }
            return cached as Method
        }

        /**
         * Returns a static method that takes an int; decodeString passes it each encoded char code
         * and reads back a Long.
         */
        private fun conversionMethod(): Method {
            var cached: Any? = ReflectionRegistry.methodCache.get(-1906896943)
            if (cached == null) {
                val owner = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                val seed = 0.toByte()
                val next = seed
                val name = arrayOfNulls<Any>(1)
                decodeName(seed, next.toInt(), next, name)
                cached = owner.getMethod(name[0] as String, Integer.TYPE)
                ReflectionRegistry.methodCache.put(-1906896943, cached)
            }
            return cached as Method
        }

        /**
         * The method found here takes three longs and an int: the converted value, the position,
         * decodeKey and the key's char code.
         */
        private fun mixMethod(): Method {
            var cached: Any? = ReflectionRegistry.methodCache.get(-1618389283)
            if (cached == null) {
                cached = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                ReflectionRegistry.methodCache.put(-1618389283, cached)
            }
            return cached as Method
        }

        // Decodes a string from the encoded character table into out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeFlowState + 95
                decodeFlowShadow = step % 128
                val slot = cursor.index
                val encoded = if (step % 2 == 0) {
                    encodedChars[offset % cursor.index]
                } else {
                    // offset shifts the window read from encodedChars, so length chars starting at
                    // offset are used.
                    encodedChars[cursor.index + offset]
                }
                // unwrapping makes a failure inside the reflected call surface as its own
                // exception instead of the reflective wrapper.
                val plain = unwrapping { conversionMethod().invoke(null, encoded.code) as Long }
                val position = cursor.index.toLong()
                val mask = decodeKey
                val mixed = unwrapping { mixMethod().invoke(null, plain, position, mask, key.code) as Long }
                values[slot] = mixed
                unwrapping { incrementMethod().invoke(null, cursor, cursor) }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                unwrapping { incrementMethod().invoke(null, cursor, cursor) }
                val step = decodeFlowShadow + 47
                decodeFlowState = step % 128
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
            val length = third * 3 + 1
            val table: ByteArray? = nameBytes
            var current = first * 4 + 112
            val start = second * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            var index: Int
            // With no table, index starts one past start and current is lowered by start.
            if (table == null) {
                position = 0
                index = start
                index++
                current += -start
            } else {
                position = 0
                index = start
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position++
                index++
                current += -delta
            }
        }
    }
}
