/*
 * When invoked, it gets a notify function for the BeneficiaryScreenState through CallDispatcher,
 * builds a message text with decodeChars and sends it as a named message effect. decodeChars maps
 * each char of the companion's chars table to a Long and mixes it through reflected helpers that
 * share a LongDecodeState. A second pass then turns the Longs back into chars. methodName builds
 * helper names, and ReflectCache keeps each Method it finds under an integer id. The companion
 * counters are shared by all instances.
 */
package o

import domain.CallDispatcher

import java.lang.reflect.Method

internal class InitCacheAction(
    private val cache: BeneficiaryScreenState
) : () -> Unit {
    override fun invoke() {
        // The incremented counter is kept in step because it is read again after the notify call.
        val step = stateIndexA + 1
        stateIndexB = step % 128
        @Suppress("UNCHECKED_CAST")
        val notify = CallDispatcher.call(arrayOf<Any?>(cache), 1598841046, -1598841035, System.identityHashCode(cache)) as (Any?) -> Any?
        val decoded = arrayOfNulls<Any>(1)
        // Asks for 36 chars starting at offset 0 of the chars table, with a zero seed; the text
        // comes back in decoded[0].
        decodeChars(36, '\u0000', 0, decoded)
        // Interning gives the pooled instance, so repeated invocations pass the same String object
        // to the effect.
        notify(CacheEvent.Effect.Message.Named((decoded[0] as String).intern()))
        // Counter bookkeeping; the even branches throw.
        val afterNotify = stateIndexA + 115
        stateIndexB = afterNotify % 128
        if (afterNotify % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        if (step % 2 == 0) {
            61 / 0
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val keyOffset = 45
        private var stateA = 0
        private var stateB = 1
        private var stateIndexA = 0
        private var stateIndexB = 1
        private var chars = charArrayOf()
        private var seedLong = -4424417550208995985L

        // Rebuilds an obfuscated string from the char table; each step is resolved reflectively and cached by id.
        private fun decodeChars(
            count: Int,
            seed: Char,
            offset: Int,
            out: Array<Any?>
        ) {
            // Both loops advance LongDecodeState's index through a reflected helper rather than
            // with a direct increment.
            val state = LongDecodeState()
            // Reading chars[index + offset] requires count + offset to be no larger than
            // chars.size.
            val values = LongArray(count)
            state.index = 0
            stateA = (stateB + 107) % 128
            while (state.index < count) {
                val position = state.index
                val source = chars[state.index + offset]
                val mapped: Long
                try {
                    var method = ReflectCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // keyOffset and 3 keeps the low two bits: 45 and 3 is 1, so base is 1 and
                        // previous is 0, which makes the name one byte long.
                        val base = (keyOffset and 3).toByte()
                        val previous = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(base.toShort(), previous.toShort(), previous.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1906896943, method)
                    }
                    // The helper maps the char code to a Long, and the cast unboxes its result.
                    mapped = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val seedValue = seedLong
                val mixed: Long
                try {
                    var method = ReflectCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectCache.methods.put(-1618389283, method)
                    }
                    // The mixing helper receives the mapped value, the position as a Long,
                    // seedLong and the seed's char code.
                    mixed = (method as Method).invoke(null, mapped, index, seedValue, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before any helper call, so the value goes to the index
                // this iteration read, even though the next helper changes state.index.
                values[position] = mixed
                try {
                    // This two-argument helper is what moves state.index forward; the second loop
                    // uses the same cached Method id.
                    var method = ReflectCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(base.toShort(), base.toShort(), base.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass each Long is truncated to its low 16 bits to form a char; for
            // example, 0x10041 becomes 0x0041.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // When count is above zero, the first loop has already stored this Method, so
                    // this lookup finds it in ReflectCache.
                    var method = ReflectCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(base.toShort(), base.toShort(), base.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val step = stateA + 125
            stateB = step % 128
            if (step % 2 == 0) {
                77 / 0
            }
            // The text reaches out[0] only after the counter update above.
            out[0] = text
        }

        /**
         * Builds a name from ISO-8859-1 bytes, with length lengthSeed * 3 + 1. With lengthSeed 0
         * one byte is written and encodedBytes is never read. Otherwise the later bytes add
         * encodedBytes entries, starting at index 4 - indexSeed * 2.
         */
        private fun methodName(valueSeed: Short, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
            var value = 116 - valueSeed * 4
            val bytes = encodedBytes
            var index = 3 - indexSeed * 2
            val size = lengthSeed * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                // The byte at last is written before this check, so the name is complete when it
                // returns.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes[index]
            }
        }
    }
}
