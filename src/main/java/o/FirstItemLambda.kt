/*
 * Provides a singleton two-argument composable lambda that renders one item row. It builds a
 * modifier, decodes a label and hands both to ItemRow.show, together with NoOpUnitLambda.INSTANCE.
 * The label and the trace section name are stored as adjacent slices of encodedChars and rebuilt
 * by decodeString. decodeString maps each character through two reflectively found helpers and
 * advances its counter through a third. initKeys must fill encodedChars and charKey before
 * decodeString runs, and the companion's init block ensures this by calling it before INSTANCE is
 * created.
 */
package o

import shared.LoopCounter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Compose invokes it with the Composer and the boxed changed mask, and it returns Unit after
 * content.
 */
internal class FirstItemLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = branchCounterA + 19
        branchCounterB = next % 128
        val unit: Unit
        if (next % 2 == 0) {
            content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
            val length = (null as Array<Any?>?)!!.size
        } else {
            content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // These counter steps don't affect what is composed; they only move the shared counters,
        // taken modulo 128.
        val entry = branchCounterA + 81
        branchCounterB = entry % 128
        // 0xb tests bits 0, 1 and 3, and skipping is considered only when bit 1 alone is set among
        // them. For example, changed = 2 or 6 qualifies, while changed = 3 or 10 does not.
        if ((changed and 0xb) == 2) {
            val check = branchCounterB + 45
            branchCounterA = check % 128
            if (check % 2 != 0) {
                val skipping = composer.skipping
                val zero = 18 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The section name is decoded only while tracing is on. It is the 149 characters starting
        // at offset 0 of encodedChars.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(149, '\u5d37', 0, info)
            traceEventStart(1896878319, changed, -1, (info[0] as String).intern())
        }
        // The modifier is the empty base followed by ModifierDefaults.create(), joined through
        // ModifierChain.then.
        val modifier = ModifierChain.then(BaseModifier.EMPTY, ModifierDefaults.create())
        val label = arrayOfNulls<Any>(1)
        // The label takes the 86 characters at offsets 149..234, directly after the trace name's
        // 0..148, so the two strings share encodedChars without overlap. Changing the length of
        // one slice means moving the other slice's offset.
        decodeString(86, '\u0000', 149, label)
        // The label is interned, so repeated compositions pass the same String instance. The
        // composer is passed through, and 432 and 0 are the same on every call.
        ItemRow.show(modifier, (label[0] as String).intern(), NoOpUnitLambda.INSTANCE, composer, 432, 0)
        // Ends the trace section only when tracing is on, which matches the start call above.
        if (isTraceInProgress()) {
            val exit = branchCounterB + 107
            branchCounterA = exit % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * This field is lateinit, so reading it before initKeys runs throws
         * UninitializedPropertyAccessException. initKeys has to run before any decodeString call.
         */
        private lateinit var encodedChars: CharArray
        /**
         * One charKey is shared by every decoded character. It goes into the mixing helper
         * together with the per-call key.
         */
        private var charKey: Long = 0L
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 93

        // Opaque-predicate counters.
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 1

        @JvmField
        val INSTANCE: FirstItemLambda

        /**
         * initKeys runs first so that decodeString, which reads encodedChars and charKey, works as
         * soon as INSTANCE is reachable.
         */
        init {
            initKeys()
            INSTANCE = FirstItemLambda()
            val next = branchCounterB + 27
            branchCounterA = next % 128
            if (next % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        internal fun initKeys() {
            encodedChars = charArrayOf()
            charKey = -5234434354546773640L
        }

        // Decodes an obfuscated string from the encoded character table.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // LoopCounter holds the loop index, and only the reflective helper at the end of each
            // pass advances it. The while condition therefore depends on that helper changing
            // counter.index.
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val step = flowCounterA + 23
                flowCounterB = step % 128
                val slot = counter.index
                // Entry index + offset of encodedChars feeds output position index. With offset
                // 149 and length 86, passes 0..85 read entries 149..234.
                val encoded = encodedChars[counter.index + offset]
                val charValue: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        // nameSeed and 3 is 1 for nameSeed 93, so shift is 0 and start is -1,
                        // which makes decodeName build a one-byte name.
                        val seed = (nameSeed and 3).toByte()
                        val shift = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, shift.toInt(), (shift - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // The helper turns the character code into a Long, which the mixing step takes
                    // as its first argument.
                    charValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = counter.index.toLong()
                val currentKey = charKey
                val mixed: Long
                try {
                    // Mixing uses the character value, its position, charKey and the per-call key.
                    // The same encoded character therefore decodes differently at different
                    // positions or with a different key.
                    val args = arrayOf<Any?>(charValue, index, currentKey, key.code)
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // slot was captured before the counter could change, so each result lands at the
                // position it was read from.
                values[slot] = mixed
                // Advances the counter.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed = 0.toByte()
                        val shift = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, shift.toInt(), (shift - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val after = flowCounterA + 7
                flowCounterB = after % 128
            }
            // The second pass cuts each Long to its low 16 bits through toInt().toChar(). It
            // resets the counter to 0 and steps it with the same cached helper.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                // Advances the counter.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed = 0.toByte()
                        val shift = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, shift.toInt(), (shift - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(chars)
            val done = flowCounterA + 9
            flowCounterB = done % 128
            // The String is handed back through out[0], and callers cast and intern it.
            out[0] = text
        }

        // Decodes a reflective method name from the name bytes.
        private fun decodeName(seed: Byte, shift: Int, start: Short, out: Array<Any?>) {
            // The name is 1 - shift*3 bytes long. The first byte is 116 - seed*4, and each later
            // byte is the previous value minus the next nameBytes entry, with the first read at
            // start+5. Both callers pass shift 0, so the size is 1: only the first byte is written
            // and nameBytes is never read.
            var value = 116 - seed * 4
            val size = 1 - shift * 3
            val source = nameBytes
            var index = start + 4
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value += -index
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // A high byte of 0 maps each byte to a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source[index]
                position = next
                value += -current
            }
        }
    }
}
