/*
 * Adapts a three-argument function call to a composable `Content` routine. Unless the composer can
 * skip the group, `Content` brackets an empty body with composition trace events, and the event
 * name is built at run time by `decodeString`. `decodeString` reads the static keys set by
 * `initKeys`. It calls helper methods found by reflection and cached in
 * `ReflectionCache.methodCache`, and walks an index downward through a byte or short table,
 * appending characters to a `StringBuilder`. `decodeName` builds the reflective method names. The
 * `flowCounter`/`flowState` and `decodeCounter`/`decodeState` pairs are updated modulo 128 at many
 * steps, and their parity selects branches.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.alt2.DecodeState

/**
 * A single instance, `INSTANCE`, built through the private constructor, with arity 3, so callers
 * can use it as a `Function3`.
 */
internal class KeyModuleLambda private constructor() :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts `p1` to `ContextContextElement`, `p2` to `Composer` and `p3` to `Number` before
     * forwarding to `Content`, so an argument of another type, or a null `p3`, throws
     * `ClassCastException`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Parity picks the branch: with `flowCounter` at 0, `entryStep` is 111, `flowState`
        // becomes 111 and the odd value selects the else branch.
        val entryStep = flowCounter + 111
        flowState = entryStep % 128
        val unit: Unit
        if (entryStep % 2 == 0) {
            Content(p1 as ContextContextElement, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            (null as Array<Any>?)!!.size
        } else {
            Content(p1 as ContextContextElement, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        // Continuing that example, `flowState` 111 gives 194, so `flowCounter` becomes 66.
        val exitStep = flowState + 83
        flowCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // When the call completes, both branches have set `unit` to `Unit`.
        return unit
    }

    /**
     * `changed` is the Compose change bitmask for this call; its bits decide whether the group may
     * be skipped.
     */
    fun Content(
        viewModel: ContextContextElement,
        composer: Composer,
        changed: Int,
    ) {
        flowCounter = (flowState + 13) % 128
        // Skips only when bit 4 is set, bits 0 and 6 are clear, and the composer reports skipping.
        // For example, `changed` 16 gives 16 and 0x51 = 16 and may skip, while 17 gives 17 and
        // never skips.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val skipStep = flowState + 57
            flowCounter = skipStep % 128
            if (skipStep % 2 != 0) {
                composer.skipToGroupEnd()
                (null as Array<Any>?)!!.size
                return
            }
            // Returning right after `skipToGroupEnd` means no trace events are emitted for a
            // skipped group.
            composer.skipToGroupEnd()
            return
        }
        // The name is decoded on every traced call and never cached; tracing that is off costs
        // only this check.
        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            decodeString(1445526707, 0.toByte(), -1108108816, 0.toShort(), -59, result)
            // Passes `changed` as the first dirty mask and -1 as the second.
            traceEventStart(2001458475, changed, -1, (result[0] as String).intern())
        }
        // The end event is emitted only if tracing is still in progress at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
            flowCounter = (flowState + 35) % 128
        }
    }

    /**
     * Every call shares this static state, and nothing here synchronizes access to it.
     */
    companion object {
        /**
         * A zero-length array, used both as a count source (its size is 0) and as the step table
         * in `decodeName`.
         */
        private val EMPTY_BYTES = byteArrayOf()
        private const val NAME_SEED = 221
        /**
         * Results that are XORed with this value are narrowed with `toByte` or `toShort`, so only
         * its low 8 or 16 bits affect them.
         */
        private const val XOR_KEY_BASE = 0x264559edf55e2f5eL
        /**
         * Each counter pair is always stored modulo 128, so after any update the values stay in
         * 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private var decryptValueStatic: Int = 0
        private var value: Int = 0
        private var encryptValueFixed: Int = 0
        private var data: ByteArray? = null
        private var strings: ShortArray? = null

        /**
         * Companion initializers run in textual order, so the keys are set before `INSTANCE` is
         * created or anything is decoded.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = KeyModuleLambda()

        init {
            val step = flowCounter + 109
            flowState = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        @JvmStatic
        fun initKeys() {
            encryptValueFixed = -1219344050
            decryptValueStatic = -178376860
            value = 1552493793
            data = byteArrayOf()
        }

        /**
         * Writes the decoded text into `result[0]`. An empty string results when the computed
         * length is zero or negative.
         */
        private fun decodeString(
            seed: Int,
            mask: Byte,
            offset: Int,
            shift: Short,
            lengthKey: Int,
            result: Array<Any?>,
        ) {
            // Carries `index`, `current`, `previous` and `counter` between the reflective helper
            // and the character loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val shiftKey = decryptValueStatic
            // The helper methods are resolved reflectively once and cached by key.
            var length: Int = try {
                // On a cache miss, the owner class is loaded and the name is built by
                // `decodeName`. The method taking two ints is then stored under the same key, so
                // later calls skip the lookup.
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = (-1).toByte()
                    val count = EMPTY_BYTES.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, (first + 1).toByte(), count.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, shiftKey) as Int
            } catch (e: Throwable) {
                // `Method.invoke` wraps a helper's exception in one whose cause is the original,
                // so unwrapping rethrows the helper's own exception; a throwable without a cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            val useBytes: Boolean
            // -1 is the sentinel that selects the byte table (`data`) over the short table
            // (`strings`).
            if (length == -1) {
                decodeCounter = (decodeState + 77) % 128
                useBytes = true
            } else {
                useBytes = false
            }
            if (useBytes) {
                decodeCounter = (decodeState + 59) % 128
                val source = data
                val mapped: ByteArray?
                if (source == null) {
                    mapped = source
                } else {
                    // Each source byte passes through a one-int helper; with `data` empty the loop
                    // does not run and `mapped` is an empty, non-null array.
                    val size = source.size
                    mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val item = source[index]
                        val converted: Byte = try {
                            var method: Any? = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (-1).toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second + 3).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, item.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = converted
                    }
                }
                // A non-null `mapped` selects reading the length from the byte table at a position
                // computed by the same two-int helper.
                if (mapped != null) {
                    val bytes = data
                    val offsetKey = encryptValueFixed
                    val position: Int = try {
                        var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (-1).toByte()
                            val count = EMPTY_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, (first + 1).toByte(), count.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Narrowing to `Byte` keeps the length in -128..127.
                    length = ((bytes!![position].toLong() xor XOR_KEY_BASE).toInt().toByte() +
                            (decryptValueStatic.toLong() xor XOR_KEY_BASE).toInt()).toByte().toInt()
                } else {
                    // Here the `Short` narrowing gives a range of -32768..32767.
                    length = ((strings!![(encryptValueFixed.toLong() xor XOR_KEY_BASE).toInt() + offset]
                        .toLong() xor XOR_KEY_BASE).toInt().toShort() +
                            (decryptValueStatic.toLong() xor XOR_KEY_BASE).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, leaving the builder empty.
            if (length > 0) {
                // The start index is key + `offset` + `length` - 2, plus 1 on the byte path; the
                // loop then walks the index downward.
                state.index = (if (useBytes) 1 else 0) +
                        ((encryptValueFixed.toLong() xor XOR_KEY_BASE).toInt() + (offset + length - 2))
                val seedKey = value
                // The helper receives `state`, `seed`, the `value` key and `builder`; its result
                // is cast to `StringBuilder` and gets `state.current` as the first character.
                val target: Any? = try {
                    var method: Any? = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each character's code feeds the next one, so the text must be rebuilt strictly
                // in order.
                state.previous = state.current.code
                val source = data
                val decoded: ByteArray?
                if (source != null) {
                    decodeState = (decodeCounter + 89) % 128
                    val size = source.size
                    val out = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = decodeState + 125
                        decodeCounter = loopStep % 128
                        if (loopStep % 2 != 0) {
                            out[index] = (source[index].toLong() or XOR_KEY_BASE).toInt().toByte()
                            continue
                        }
                        out[index] = (source[index].toLong() xor XOR_KEY_BASE).toInt().toByte()
                        index++
                    }
                    decoded = out
                } else {
                    decoded = source
                }
                // Non-null `data` selects the byte table for every remaining character.
                val hasDecoded = decoded != null
                // Starts at 1 because one character is already appended, so `length` 3 adds two
                // more, giving three characters.
                state.counter = 1
                while (state.counter < length) {
                    if (hasDecoded) {
                        val step = decodeState + 91
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            val bytes = data!!
                            val current = state.index
                            state.index = current ushr 1
                            val item = (bytes[current].toLong() or XOR_KEY_BASE).toInt().toByte()
                            state.current = (state.previous %
                                    ((item + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // The next character is the table byte XOR the key, plus `shift`,
                            // narrowed to a byte, XOR `mask`, plus the previous character's code.
                            state.current = ((((data!![state.index--].toLong() xor XOR_KEY_BASE).toInt()
                                .toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous).toChar()
                        }
                    } else {
                        // Same rule as the byte path, but with `Short` narrowing over `strings`.
                        state.current = ((((strings!![state.index--].toLong() xor XOR_KEY_BASE).toInt()
                            .toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current.code
                    state.counter++
                }
            }
            val text = builder.toString()
            // The counter update happens whether or not anything was decoded.
            decodeState = (decodeCounter + 27) % 128
            result[0] = text
        }

        /**
         * Builds a string of `half * 2 + 1` bytes. The first byte is 110 minus twice `step`, and
         * each later byte adds the next entry from `source`, starting at `start` + 5.
         */
        private fun decodeName(start: Byte, half: Byte, step: Int, result: Array<Any?>) {
            var current = 110 - step * 2
            // Every caller here passes `half` 0, so `size` is 1. The loop returns after one byte,
            // before reading `source`.
            val size = half * 2 + 1
            val source = EMPTY_BYTES
            var position = start + 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                out[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has `size`
                    // characters.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                current += source[position]
                index = next
            }
        }
    }
}
