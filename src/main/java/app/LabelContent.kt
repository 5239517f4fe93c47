/*
 * Emits a Jetpack Compose text label taken from a ContentScope's model, as a singleton
 * three-argument function object. invoke forwards to Content, which folds whether the scope
 * changed into the change flags, skips when the composer allows it, and otherwise draws the label.
 * When tracing is on, the label is wrapped in trace start and end events whose name is built at
 * runtime by decryptString. decryptString maps each char through a method found by reflection,
 * whose name decodeName builds. Found Method objects are kept in ReflectionCache.methods under
 * fixed int keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object LabelContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    private val encodedName = byteArrayOf()
    /**
     * Set once by initDecodeKey during object init, then passed as the second int argument to the
     * reflected char mapper for every character decryptString handles.
     */
    private var decodeKey = 0

    init {
        initDecodeKey()
    }

    // Decodes an obfuscated string: shifts each char, maps it through a looked-up method,
    // then optionally rotates and reverses the result.
    private fun decryptString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int, result: Array<Any?>) {
        val state = DecodeState()
        val decoded = CharArray(length)
        state.index = 0
        // This method never advances state.index. The loop ends only through the reflected call
        // below that receives state, so that call's effect on state decides termination.
        while (state.index < length) {
            state.current = chars[state.index]
            decoded[state.index] = state.current + shift
            val position = state.index
            val current = decoded[position]
            val charValue = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = decodeKey
                args[0] = current.code
                // The Method is looked up on first use and cached. Later chars and calls skip the
                // class load and the name decode.
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameResult = arrayOfNulls<Any>(1)
                    // With all seeds zero, decodeName builds a size of 1, so it stores its start
                    // value and returns without reading encodedName.
                    decodeName(zero, zero.toShort(), zero, nameResult)
                    method = owner.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2055536084] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown when there is
                // one. Otherwise the exception itself is rethrown.
                throw e.cause ?: e
            }
            decoded[position] = charValue
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This is a left rotation. For example, with length 5 and rotation 2, "abcde" has "ab"
        // copied to positions 3–4 and "cde" to 0–2, giving "cdeab". The rotation must not exceed
        // length.
        if (rotation > 0) {
            state.offset = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.offset, state.offset)
            System.arraycopy(copy, state.offset, decoded, 0, length - state.offset)
        }
        val output: CharArray
        if (reverse) {
            output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each output[i] takes decoded[length - 1 - i]. As in the first loop, the index
                // only moves through the reflected call that receives state.
                output[state.index] = decoded[(length - state.index) - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            output = decoded
        }
        result[0] = String(output)
    }

    fun Content(range: ContentScope, composer: Composer, changed: Int) {
        var dirty = changed
        // The bits under 0xe describe the range parameter. If they are zero, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(range)) 4 else 2
        }
        // When the masked flags equal 18 and the composer reports skipping, the whole group is
        // skipped and no label is emitted.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            // The trace name is only decoded when a trace is running, so normal composition skips
            // the reflective decode entirely.
            decryptString(false, 57, chars, 116, 180, result)
            traceEventStart(1049731005, dirty, -1, (result[0] as String).intern())
        }
        TextComponents.Label(range.model().label(), 0L, composer, 0, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(range: ContentScope, composer: Composer, changed: Int) {
        Content(range, composer, changed)
    }

    /**
     * Builds a byte array of size 1 - sizeSeed*4. The first byte is 122 - startSeed*4, and each
     * later byte subtracts encodedName[index], starting at index offsetSeed*2 + 4.
     */
    private fun decodeName(sizeSeed: Byte, startSeed: Short, offsetSeed: Byte, result: Array<Any?>) {
        var index = offsetSeed * 2 + 4
        var value = 122 - startSeed * 4
        val size = 1 - sizeSeed * 4
        val source = encodedName
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            value = last + -value
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // High byte 0: each byte becomes one char
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += -source[index]
            index++
            position = next
        }
    }

    /**
     * Called from init, so the key is in place before any member of the object can run a decode.
     */
    internal fun initDecodeKey() {
        decodeKey = 661538672
    }
}
