/*
 * Composes a screen's scaffold for a host and a model. The class is a two-argument function:
 * invoke casts its arguments to a Composer and change flags and hands them to content. Content
 * takes the background from the theme colors and passes ScaffoldLayout.scaffold a top bar built
 * from the host and a body built from host and model. Counters in the companion are shared by all
 * instances and move on each call, and their parity picks the skip mask. The trace name comes from
 * decode, which maps each char through a reflectively found method and can rotate and reverse the
 * result.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Composable content that lays out the screen's scaffold with its top bar and body.
 */
internal class ScreenModelContentLambda(
    @JvmField val host: ScreenHost,
    @JvmField val model: ScreenModel,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both counters are kept modulo 128, and each update reads the other one. From the
        // starting values, callCounter 1 gives 64 here, an even value.
        val i1 = callCounter + 63
        callParity = i1 % 128
        val unit: Unit
        if (i1 % 2 != 0) {
            content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
            // Odd counter values end in an arithmetic exception.
            val trap = 63 / 0
        } else {
            content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
        }
        val i3 = callCounter + 71
        callParity = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // Continuing the example, callParity 64 gives 127, which is odd, so the 0xb mask applies
        // and flags 6 may skip. Under the 0x47 mask of the even case, 6 stays 6 and the scaffold
        // is composed.
        val i1 = callParity + 63
        callCounter = i1 % 128
        // The mask used to decide whether the group may be skipped depends on the counter parity.
        val maySkip = if (i1 % 2 == 0) {
            (changed and 0x47) == 2
        } else {
            (changed and 0xb) == 2
        }
        if (maySkip && composer.skipping) {
            // The skip and trace paths move callCounter too, so the mask the next call uses
            // depends on the path this call took.
            val i2 = callParity + 73
            callCounter = i2 % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(false, 44, encoded, 111, 168, out)
            traceEventStart(-753089524, changed, -1, (out[0] as String).intern())
            val i2 = callParity + 15
            callCounter = i2 % 128
        }
        val backgroundColor = ThemeColors.colors(Theme.instance, composer, Theme.stableFlags).background
        // The top bar gets only the host, while the body gets host and model. Each is wrapped by
        // ComposableLambdas.composable under its own fixed key with the current composer.
        ScaffoldLayout.scaffold(
            null, null,
            ComposableLambdas.composable(composer, -1028013337, ScaffoldTopBarLambda(host)),
            null, null, null, 0,
            false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
            ComposableLambdas.composable(composer, -1904141042, ScaffoldContentLambda(host, model)),
            composer,
            384, 12582912, 98299
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val TABLE = byteArrayOf()
        private const val DECODE_SEED = 235
        private var decodeCounter = 0
        private var decodeParity = 1
        private var callParity = 0
        private var callCounter = 1
        /**
         * charKey goes with every char to the mapping method in decode and is never reassigned.
         */
        private var charKey = 661538671

        /**
         * Decodes [input] into a string stored in out[0], optionally rotating and reversing it.
         */
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // Each char is input[i] plus offset, then replaced by what the reflective method
            // returns for its code and charKey, so input needs at least length chars.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val c = chars[index]
                val key = charKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // The method name comes from decodeName, with arguments drawn from TABLE.
                        // This lookup runs only while the cache lacks the key.
                        val first = (TABLE[1] - 1).toByte()
                        val second = (-TABLE[1]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces what the invoked method threw, unwrapped from
                    // the reflective call. A Throwable with no cause, as from a failed lookup,
                    // passes on unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = transformed
                advance(state)
            }
            // Rotation moves the first rotation chars to the end: length 5 and rotation 2 turn a b
            // c d e into c d e a b. Rotation must not exceed length.
            if (rotation > 0) {
                val i3 = decodeCounter + 87
                decodeParity = i3 % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                val i4 = decodeParity + 71
                decodeCounter = i4 % 128
            }
            val result: CharArray
            if (reverse) {
                val i3 = decodeCounter + 123
                decodeParity = i3 % 128
                if (i3 % 2 == 0) {
                    result = CharArray(length)
                    state.index = 1
                } else {
                    result = CharArray(length)
                    state.index = 0
                }
                // Reversal writes chars[length-1-i] into result[i], so a b c becomes c b a, again
                // stepping through advance.
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        /** Moves the decode state to the next character through the reflectively resolved helper. */
        private fun advance(state: DecodeState) {
            try {
                // Both arguments are the same state object. The helper is resolved once and cached
                // under its own key, and it is what moves the index on in decode's loops, whose
                // bodies never change it themselves.
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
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

        /** Builds a string from [TABLE] and stores it in out[0]. */
        private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // Writes 2*s+1 bytes as a running sum. The first byte is 122-4*s2, and each later one
            // adds the TABLE entry at the next position, from index s1+5 on, so s 1 gives three
            // bytes using TABLE[s1+5] and TABLE[s1+6].
            val table = TABLE
            var value = 122 - s2 * 4
            var pos = s1 + 4
            val size = s * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i: Int
            if (table == null) {
                i = 0
                value = last + value
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // String(bytes, 0) uses 0 as the high byte of every char, so each byte becomes
                    // one char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                i++
                pos++
                value += table[pos]
            }
        }
    }
}
