/*
 * Draws a screen's top bar through the Compose runtime. invoke forwards to read, which may skip
 * the group, wraps the TopBar call in a trace event when tracing is on, and passes a
 * string-resource title, a ReadLambda built from module and info, and the default navigation icon.
 * The trace label is built at run time by decodeString, which calls advance and transformChar, and
 * those fetch their methods by reflection. Each fetched Method is cached in
 * ReflectionLoader.methodCache under a fixed integer key, so it is looked up only once per key.
 * The counters in the companion object are shared by every instance.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.alt1.DecoderState

/**
 * Implements Function3 so an instance can be called with the scope, the Composer and the integer
 * change flags.
 */
internal class InsuranceScreenTopBar(private val module: ScreenModule, private val info: InsuranceScreen) : Function3<TopBarScope, Composer, Int, Unit> {
    public override fun invoke(p1: TopBarScope, p2: Composer, p3: Int): Unit {
        // Each counter update is taken modulo 128, so the counter stays in 0..127; for example, a
        // readCounter of 120 gives (120 + 19) % 128 = 11.
        invokeCounter = (readCounter + 19) % 128
        read(p1, p2, p3)
        invokeCounter = (readCounter + 89) % 128
    }

    public fun read(kt: TopBarScope, composer: Composer, i: Int) {
        // The group can be skipped only when the flags masked with 0x51 equal 16 and the composer
        // reports skipping.
        if ((i and 0x51) == 16) {
            val seed = invokeCounter + 71
            readCounter = seed % 128
            if (seed % 2 != 0) {
                val skipping = composer.skipping
                val none: Any? = null
                none!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built only while a trace is recording, so no decoding happens
        // otherwise.
        if (isTraceInProgress()) {
            
            val chars = CharArray(0)
            val strings = arrayOfNulls<Any>(1)
            decodeString(
                false, 23, chars, 146, 241, strings
            )
            val fieldNames = strings[0] as String
            traceEventStart(
                -1773541266, i, -1,
                fieldNames.intern()
            )
        }
        // The title comes from a string resource; the trailing integers are passed through to
        // TopBar unchanged.
        TopBar(
            ro.fenbeto.pay.R.string.credit_insurance_title,
            null, 0.0f, ReadLambda(module, info),
            AppIcons.DEFAULT.navigationIcon(), 0, 0L, null, 0L, 0L, 0, 0,
            composer, 24576, 0, 4070
        )
        // This closes the trace event opened above, under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val seed = invokeCounter + 47
        readCounter = seed % 128
        if (seed % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 57 / 0
        }
    }

    // Rebuilds a string from shifted characters, each passed through a reflectively loaded transform
    private fun decodeString(z: Boolean, i: Int, cs: CharArray, i1: Int, i2: Int, os: Array<Any?>) {
        // The state's index is moved on by advance, not incremented here, so the loop relies on
        // advance to end; cs must hold at least i1 characters.
        val state = DecoderState()
        val cs2 = CharArray(i1)
        state.index = 0
        while (state.index < i1) {
            decodeCounter = (decodeBase + 23) % 128
            // Each output character is the input character plus i2, then passed through
            // transformChar with decodeKey.
            state.current = cs[state.index].code
            cs2[state.index] = (state.current + i2).toChar()
            val position = state.index
            val c1 = cs2[position]
            val charValue = transformChar(c1.code, decodeKey)
            cs2[position] = charValue
            advance(state, state)
        }
        // This rotates left by i, which must not exceed i1; for i1 = 5 and i = 2, abcde becomes
        // cdeab.
        if (i > 0) {
            state.rotation = i
            val cs3 = CharArray(i1)
            System.arraycopy(cs2, 0, cs3, 0, i1)
            System.arraycopy(cs3, 0, cs2, i1 - state.rotation, state.rotation)
            System.arraycopy(cs3, state.rotation, cs2, 0, i1 - state.rotation)
        }
        // When z is true, cs4 is filled from the end of cs2 backwards.
        val chars = if (!z) cs2 else {
            val cs4 = CharArray(i1)
            state.index = 0
            while (state.index < i1) {
                val seed = decodeBase + 15
                decodeCounter = seed % 128
                if (seed % 2 == 0) {
                    cs4[state.index] = cs2[(state.index + i1) / 0]
                } else {
                    cs4[state.index] =
                        cs2[i1 - state.index - 1]
                }
                advance(state, state)
            }
            cs4
        }
        // The result is returned through the first slot of os.
        os[0] = String(chars)
    }

    // Moves the decoder state on by one step through a reflectively loaded method
    private fun advance(a: Any, b: Any) {
        try {
            val objArr = arrayOf<Any?>(a, b)
            // On a cache miss the class is loaded and the method is resolved, then stored under
            // the same key.
            var o = ReflectionLoader.methodCache.get(-508744446)
            if (o == null) {
                val c2 = ReflectionLoader.loadClass('\u0000', 3762, 51) as Class<*>
                o = c2.getMethod("", Any::class.java, Any::class.java)
                ReflectionLoader.methodCache.put(-508744446, o)
            }
            (o as Method).invoke(null, *objArr)
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
            // surfaces the original exception.
            throw e.cause ?: e
        }
    }

    private fun transformChar(a: Int, b: Int): Char {
        try {
            val objArr = arrayOf<Any?>(a, b)
            var o = ReflectionLoader.methodCache.get(2055536084)
            if (o == null) {
                val c2 = ReflectionLoader.loadClass('\u0000', 2057, 20) as Class<*>
                val b0: Byte = 0
                val b1: Byte = b0
                val objArr2 = arrayOfNulls<Any>(1)
                // The method name is produced by decodeBytes.
                decodeBytes(b0, b1.toShort(), b1.toInt(), objArr2)
                o = c2.getMethod(
                    objArr2[0] as String,
                    Int::class.java, Int::class.java
                )
                ReflectionLoader.methodCache.put(2055536084, o)
            }
            // The reflective result is cast straight to Char.
            return (o as Method).invoke(null, *objArr) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from running differences over the encoded bytes
    private fun decodeBytes(b: Byte, s: Short, i: Int, os: Array<Any?>) {
        // The output length is 1 - 3s, so s = -1 gives 4 bytes with last = 3.
        var index = b * 2 + 4
        var value = i * 4 + 122
        val length = 1 - s * 3
        val source = encodedBytes
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        if (source == null) {
            value = index + -last
            index++
        }
        // Each following byte is the previous value minus the next source byte; starting at 10
        // with deltas 3 and -2 gives 10, 7, 9.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // Same as the String(bytes, 0) constructor: every byte becomes a char with a zero high byte
                os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = source!![index]
            position++
            value += -delta
            index++
        }
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val decodeBase = 0
        private var decodeCounter = 1
        /**
         * These counters are static, so every instance and every call update the same values.
         */
        private var readCounter = 0
        private var invokeCounter = 1
        /**
         * This value is passed as the second argument of every transformChar call.
         */
        private val decodeKey = 661538729
    }
}
