/*
 * Renders a padded title inside a Compose composable lambda. invoke unpacks its three generic
 * arguments and passes them to render. render skips the group when the composer allows it;
 * otherwise it shows a title text with 10 dp of spacing, wrapped in trace events while tracing is
 * active. The title and the trace label come from decode, which shifts each char, maps it through
 * a reflectively found method cached in ClassResolver.methodCache, then optionally rotates and
 * reverses the buffer. Companion counters are updated on every call, and the init block sets them
 * and the key before INSTANCE is built.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/** Composable lambda that shows a title with padding around it. */
internal class PaddedTitleLambda internal constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 must be a ComposableScope, p2 a Composer and p3 a Number; any other type fails with
     * ClassCastException before render runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The branch depends on the parity of the unreduced sum: with flowCounter 0, step is 51,
        // which is odd, so the first branch runs and flowParity becomes 51.
        val step = flowCounter + 51
        flowParity = step % 128
        val unit: Unit
        if (step % 2 != 0) {
            render(p1 as ComposableScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        } else {
            render(p1 as ComposableScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val crash = 18 / 0
        }
        return unit
    }

    /**
     * changed carries Compose change bits. Masking with 0x51 keeps bits 0, 4 and 6, and skipping
     * is possible only when bit 4 alone of these is set: changed 16 may skip, while changed 17 or
     * 80 always recomposes.
     */
    fun render(scope: ComposableScope, composer: Composer, changed: Int) {
        val entry = flowParity + 9
        flowCounter = entry % 128
        if ((changed and 0x51) == 16) {
            val step = flowParity + 17
            flowCounter = step % 128
            // skipToGroupEnd is called only when the composer reports skipping, so the previously
            // emitted content is kept unchanged.
            if (composer.skipping) {
                val next = flowCounter + 59
                flowParity = next % 128
                if (next % 2 == 0) {
                    composer.skipToGroupEnd()
                    val length = (null as Array<Any?>?)!!.size
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // The start and end trace calls are each guarded by isTraceInProgress, so they pair up as
        // long as tracing does not switch state during the call.
        if (isTraceInProgress()) {
            val step = flowParity + 81
            flowCounter = step % 128
            val traceChars = charArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            // decode writes the label into traceName[0], and it is interned before it is passed to
            // traceEventStart.
            decode(false, 54, traceChars, 116, 143, traceName)
            traceEventStart(-1840595615, changed, -1, (traceName[0] as String).intern())
            val next = flowCounter + 103
            flowParity = next % 128
        }
        val modifier = BaseModifier.DEFAULT as BaseModifier
        // spacing is applied to the default modifier through Paddings.padding before the text is
        // shown.
        val spacing = Dimensions.dp(10.0f)
        val encoded = charArrayOf()
        val title = arrayOfNulls<Any>(1)
        decode(true, 10, encoded, 19, 146, title)
        TitleText.show((title[0] as String).intern(), Paddings.padding(modifier, spacing), false, composer, 54, 4)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Passed together with each char to the reflective mixer in decode; set by initDecodeKey
         * during init.
         */
        private var decodeKey = 0
        private val nameBytes = byteArrayOf()
        private val nameBase: Int

        // Counters whose parity selects branches
        private var decodeCounter: Int
        private var decodeParity: Int
        private var flowCounter: Int
        private var flowParity: Int

        @JvmField
        val INSTANCE: PaddedTitleLambda

        /**
         * Counters and decodeKey are set before INSTANCE is constructed, so the first use of
         * INSTANCE already sees initialized state.
         */
        init {
            nameBase = 80
            decodeCounter = 0
            decodeParity = 1
            flowCounter = 0
            flowParity = 1
            initDecodeKey()
            INSTANCE = PaddedTitleLambda()
            val step = flowParity + 79
            flowCounter = step % 128
        }

        fun initDecodeKey() {
            decodeKey = 661538583
        }

        /** Decodes an encoded string literal into out[0]. */
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each char is first raised by offset; for example, code 10 with offset 116 gives
                // 126. It is then replaced by the mixer's result for that value and decodeKey.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = chars[position]
                val key = decodeKey
                val mixed = try {
                    // The mixer is resolved once, with its name built by decodeName, and stored
                    // under a fixed key in methodCache so later chars reuse it.
                    var mixer = ClassResolver.methodCache[2055536084]
                    if (mixer == null) {
                        val mixerClass = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val seed: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), seed.toInt(), seed, name)
                        mixer = mixerClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[2055536084] = mixer
                    }
                    (mixer as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors, so the cause is rethrown when present to
                    // expose the underlying exception.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                try {
                    // The loop itself never increments state.index; it relies on this reflective
                    // call, made with state as both arguments, to move forward.
                    var advance = ClassResolver.methodCache[-508744446]
                    if (advance == null) {
                        advance = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-508744446] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, so for length 5 and rotation 2, abcde becomes
            // cdeab. rotation must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // When reverse is set, result is filled from the end of chars, so cdeab becomes baedc
            // when index starts at 0.
            if (reverse) {
                val step = decodeCounter + 47
                decodeParity = step % 128
                if (step % 2 == 0) {
                    result = CharArray(length)
                    state.index = 1
                } else {
                    result = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val next = decodeCounter + 95
                    decodeParity = next % 128
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ClassResolver.methodCache[-508744446]
                        if (advance == null) {
                            advance = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-508744446] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            // Every update keeps the counters within 0 to 127 by reducing the sums mod 128.
            val text = String(result)
            val next = decodeParity + 69
            decodeCounter = next % 128
            out[0] = text
        }

        /** Builds a method name from nameBytes into out[0]. */
        private fun decodeName(lengthSeed: Short, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // The first byte is valueSeed*2+122, and each later byte adds the next signed entry of
            // nameBytes, read from index offsetSeed*4+4. With all seeds 0, as decode passes them,
            // size is 1, the single byte is 122, and nameBytes is never read.
            var value = valueSeed * 2 + 122
            val start = offsetSeed * 4 + 4
            val size = 1 - lengthSeed * 2
            val source = nameBytes
            val bytes = ByteArray(size)
            var written: Int
            var position: Int
            if (source == null) {
                written = 0
                position = start
                position++
                value = start + size
            } else {
                written = 0
                position = start
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // This hibyte constructor sets each char's high byte to 0, so each byte
                    // becomes a char from 0 to 255 taken from its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // value accumulates as an Int and is cut to its low 8 bits by toByte when stored.
                val delta = source[position]
                written = next
                position++
                value += delta
            }
        }
    }
}
