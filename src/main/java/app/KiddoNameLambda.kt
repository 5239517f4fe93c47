/*
 * Implements a Compose content lambda, exposed as the shared INSTANCE, whose body does nothing
 * except emit a pair of trace events. invoke hands off to render, which lets the composer skip the
 * group when the changed bits say nothing changed. Otherwise, while tracing is active, render asks
 * decode for the trace name. decode resolves helper methods through reflection, caches them in
 * ReflectionCache, and builds their names with methodName. The companion fields are shared mutable
 * state, and initTables runs in the companion initializer so it sets them before any decode call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda whose body only records trace events; the trace name
 * is rebuilt at runtime from encoded tables.
 */
internal class KiddoNameLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Each call moves flowCounterA plus a constant into flowCounterB modulo 128, and the parity of
     * that sum picks the branch. With flowCounterA at 0 the sum is 73, which is odd, so the else
     * branch calls render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = flowCounterA + 73
        flowCounterB = step % 128
        if (step % 2 == 0) {
            render(composer, changed)
            8 / 0
        } else {
            render(composer, changed)
        }
    }

    /**
     * Carries the composable body. The skip check runs before any tracing, so a skipped group
     * emits no trace events.
     */
    fun render(composer: Composer, changed: Int) {
        val step = flowCounterA + 61
        flowCounterB = step % 128
        // The mask applied to changed depends on the parity of step. For example, with mask 0xb
        // and changed = 2 the result is 2, so the group may skip. With changed = 3 the result is
        // 3, so the body runs.
        val maySkip = if (step % 2 == 0) (changed and 0x5a) == 4 else (changed and 0xb) == 2
        if (maySkip) {
            // A second counter step chooses between two equivalent skip paths. Both call
            // skipToGroupEnd and return only when composer.skipping is true.
            val next = flowCounterB + 117
            flowCounterA = next % 128
            if (next % 2 != 0) {
                val skipping = composer.skipping
                val nothing: Array<Any>? = null
                nothing!!.size
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The name is decoded only while a trace is in progress, so a normal composition pays
        // nothing for decoding.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(26009626, 0.toByte(), 1732550261, 0.toShort(), 56, name)
            // The decoded name is interned before it is passed with the fixed key and changed to
            // traceEventStart.
            traceEventStart(658499264, changed, -1, (name[0] as String).intern())
        }
        // The body has no content, so the end event follows the start immediately and keeps each
        // start paired with an end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeSeed, keyOffset and lengthKey hold the keys that initTables sets. decode reads
         * them while building a string.
         */
        private var decodeSeed: Int = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var keyOffset: Int = 0
        private var lengthKey: Int = 0
        private val dataBytes: ByteArray = byteArrayOf()
        private val dataSize: Int = 207
        /**
         * These modulo-128 counters are rewritten on each call, and only their parity feeds branch
         * choices.
         */
        private var decodeCounterOut: Int = 0
        private var decodeCounterIn: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1

        @JvmField
        val INSTANCE: KiddoNameLambda

        /**
         * initTables runs before INSTANCE is created, so the tables and keys are already set by
         * the time any call reaches decode.
         */
        init {
            initTables()
            INSTANCE = KiddoNameLambda()
            val step = flowCounterA + 23
            flowCounterB = step % 128
            if (step % 2 == 0) {
                88 / 0
            }
        }

        internal fun initTables() {
            keyOffset = 1843744469
            lengthKey = -178376860
            decodeSeed = 187502342
            byteTable = byteArrayOf()
        }

        /** Rebuilds an encoded string from the byte or short table into [out]. */
        private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, length: Int, out: Array<Any?>) {
            // state carries the read index, the current and previous characters and the loop count
            // between the reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // charCount comes from a reflective two-int helper applied to length and lengthKey. A
            // result of -1 switches to a lookup in a table.
            var charCount = try {
                // Reflected methods are cached by integer key, so the class load and the name
                // build happen only on the first call for each key.
                var cached = ReflectionCache.methods.get(-2013912985)
                if (cached == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, names)
                    cached = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, cached)
                }
                (cached as Method).invoke(null, length, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown when present and callers see the underlying exception.
                throw e.cause ?: e
            }
            val useTable = charCount == -1
            if (useTable) {
                val table = byteTable
                // A null byteTable stays null, which routes the length lookup to shortTable
                // further down.
                val converted: ByteArray? = if (table == null) {
                    table
                } else {
                    // Every byte is passed through a reflective one-int helper into a new array.
                    // Only whether that array is null matters afterwards, because the original
                    // byteTable is read directly.
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        copy[index] = try {
                            var cached = ReflectionCache.methods.get(26780931)
                            if (cached == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                methodName(0, 1, 0, names)
                                cached = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, cached)
                            }
                            (cached as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    copy
                }
                if (converted != null) {
                    val source = byteTable
                    val offsetKey = keyOffset
                    val position = try {
                        var cached = ReflectionCache.methods.get(-2013912985)
                        if (cached == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, names)
                            cached = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, cached)
                        }
                        (cached as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte at the computed position plus lengthKey, both
                    // XORed with the same 64-bit constant and then narrowed to a byte.
                    charCount = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    charCount = ((shortTable!![(keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // If charCount is zero or negative, no characters are built and out receives an empty
            // string.
            if (charCount > 0) {
                val outerStep = decodeCounterIn + 37
                decodeCounterOut = outerStep % 128
                // Reading starts at the far end of the encoded run, at offset + charCount - 2
                // shifted by keyOffset, because the loop below walks the index downwards.
                val end = offset + charCount - 2
                val start = (keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                state.index = (if (useTable) 1 else 0) + start
                val seedValue = decodeSeed
                // The reflective four-argument helper receives state, seed, decodeSeed and the
                // builder, and returns the builder. The first character is then taken from
                // state.current.
                val result = try {
                    var cached = ReflectionCache.methods.get(-225920088)
                    if (cached == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = dataBytes.size.toByte()
                        val names = arrayOfNulls<Any>(1)
                        methodName(0, nameLength.toInt(), (nameLength - 4).toByte(), names)
                        cached = type.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, cached)
                    }
                    (cached as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val converted: ByteArray? = if (table == null) {
                    table
                } else {
                    val copy = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        copy[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                    copy
                }
                // hasBytes selects whether the following characters come from byteTable or
                // shortTable.
                val hasBytes = converted != null
                state.count = 1
                // Each following character is the table entry XORed with the constant, plus shift,
                // XORed with mask and then added to the previous character's code. Because each
                // character depends on the one before it, the characters have to be produced in
                // order.
                while (state.count < charCount) {
                    val loopStep = decodeCounterIn + 117
                    decodeCounterOut = loopStep % 128
                    if (hasBytes) {
                        val branchStep = decodeCounterIn + 89
                        decodeCounterOut = branchStep % 128
                        if (branchStep % 2 != 0) {
                            val source = byteTable
                            val position = state.index
                            state.index = position / 0
                            val value = (source!![position] + 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code /
                                    ((value.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // The post-decrement reads the entry at the current index and then
                            // moves the index one step towards the start of the table.
                            val raw = (byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            state.current = (((raw + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        val raw = (shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        state.current = (((raw + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out is an output parameter, and the result is always written to its first slot.
            out[0] = builder.toString()
        }

        /** Builds a reflective method name from [dataBytes] into [out]. */
        private fun methodName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // The name length is first * 2 + 1. With first = 0 the length is 1, so the loop stores
            // the start value once and returns before reading dataBytes.
            val size = first * 2 + 1
            val source = dataBytes
            var position = -1
            // Reading starts at third * 3 + 4, which is index 4 when third is 0. After that, each
            // later character is the previous value plus the next byte of dataBytes.
            var sourceIndex = third * 3 + 4
            var value = second * 2 + 102
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + sourceIndex
                sourceIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is one Latin-1 character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
