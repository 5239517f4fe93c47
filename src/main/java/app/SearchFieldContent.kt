/*
 * Renders a search row as a Compose content lambda: a leading section, a padded search text field
 * with a resolved hint, and a trailing section. invoke hands off to write, which may skip the body
 * when the composer allows and wraps it in trace events while tracing is active. The companion
 * holds counters shared by every instance, which both methods advance modulo 128. Its helpers
 * build the trace label from a char table through methods that are looked up by reflection once
 * and then cached in RuntimeSupport.methodCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Stands in as a three-argument composable lambda, so Lambda is given arity 3; the controller
 * passed in is what the delete callback is built from.
 */
internal class SearchFieldContent internal constructor(private val last: SearchController) :
    Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // The counters live in the companion, so every instance and every recomposition moves the
        // same values; the result always stays in 0..127.
        val step = flowSeed + 25
        flowCounter = step % 128
        write(scope, composer, changed)
        // Opaque flow checks driven by the counters
        if (step % 2 != 0) {
            val divisor = 0
            57 / divisor
        }
        val next = flowCounter + 9
        flowSeed = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun write(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // By the usual Compose changed-mask convention, this pattern means the caller reported no
        // change that matters here. Only then may the composer skip the whole group.
        if (changed and 0x51 == 0x10) {
            val step = flowCounter + 1
            flowSeed = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                skipping = composer.skipping
                (null as Array<Any>?)!!.size
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = flowCounter + 101
                flowSeed = next % 128
                // Skipping must return at once, before the trace start, so that no traceEventEnd
                // runs without a matching start.
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while tracing is active, so normal composition pays no
        // decoding cost.
        if (isTraceInProgress()) {
            val step = flowCounter + 43
            flowSeed = step % 128
            val info = arrayOfNulls<Any>(1)
            decodeString(175, '\u0000', 0, info)
            traceEventStart(
                -496065443,
                changed,
                -1,
                (info[0] as String).intern()
            )
        }
        // The composable calls run in a fixed order: leading section, then text field, then
        // trailing section. Changing that order changes the composition group layout.
        SearchSections.Leading(composer, 0)
        // start = 20dp, end = 20dp, bottom = 10dp; mask 2 leaves top at its default
        val modifier = PaddingModifiers.paddingDefault(
            UiModifier.EMPTY,
            Dimensions.dp(20.0f),
            0.0f,
            Dimensions.dp(20.0f),
            Dimensions.dp(10.0f),
            2
        )
        val hint = TextResources.resolveString(R.string.search_name_or_amount, composer, 0)
        // The replaceable group keeps the remembered slot at a stable position. The callback is
        // rebuilt only on the first composition or when last changes, so the text field receives
        // the same instance otherwise.
        composer.startReplaceableGroup(-1558435967)
        val lastChanged = composer.changed(last)
        val controller = last
        var callback = composer.rememberedValue()
        if (lastChanged || callback === Composer.Empty) {
            callback = EmptyClickDeleteHandler(controller)
            composer.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        val onEmptyClickDelete = callback as (String) -> Unit
        composer.endReplaceableGroup()
        SearchInputs.SearchTextField(hint, modifier, onEmptyClickDelete, composer, 0x30, 0)
        SearchSections.Trailing(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val KEY_SEED = 0xf8
        private val nameTable: ByteArray? = byteArrayOf()
        private var cipherCounter = 0
        private var cipherSeed = 1
        private var flowCounter = 0
        private var flowSeed = 1
        private val cipherChars = charArrayOf()
        /**
         * This key is fed into every mix call together with the position and the key argument.
         */
        private val cipherKey = 400259230984276000L

        // Builds a string from the cipher table through reflectively resolved helpers
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Decoding runs in two passes: the first fills codes with mixed Long values for each
            // position, and the second narrows each value to a Char.
            val state = CipherState()
            val codes = LongArray(length)
            state.index = 0
            cipherCounter = (cipherSeed + 71) % 128
            try {
                while (state.index < length) {
                    val step = cipherSeed + 1
                    cipherCounter = step % 128
                    val position = state.index
                    // The parity of the counter decides how the source index is formed: a shift of
                    // offset when odd, a plain sum when even. With offset 0 both give the same
                    // index at position 0.
                    val symbol = if (step % 2 != 0) {
                        cipherChars[offset ushr state.index]
                    } else {
                        cipherChars[state.index + offset]
                    }
                    // The reflective lookup happens only once per cache key; later calls reuse the
                    // cached Method.
                    var charMethod = RuntimeSupport.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val type = RuntimeSupport.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 1
                        val zero = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, zero, zero, name)
                        charMethod = type.getMethod(name[0] as String, Int::class.java)
                        RuntimeSupport.methodCache.put(-1906896943, charMethod)
                    }
                    val code = (charMethod as Method).invoke(null, symbol.code) as Long
                    var mixMethod = RuntimeSupport.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (RuntimeSupport.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        RuntimeSupport.methodCache.put(-1618389283, mixMethod)
                    }
                    codes[position] = (mixMethod as Method).invoke(
                        null,
                        code,
                        state.index.toLong(),
                        cipherKey,
                        key.code
                    ) as Long
                    advance(state)
                }
                val chars = CharArray(codes.size)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = codes[state.index].toInt().toChar()
                    advance(state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the target, so the cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state to the next position
        private fun advance(state: CipherState) {
            // The step method is resolved once and then cached. It receives the state as both
            // arguments, so the update happens in place.
            var stepMethod = RuntimeSupport.methodCache.get(-583565890)
            if (stepMethod == null) {
                val type = RuntimeSupport.resolveClass('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero, zero, name)
                stepMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                RuntimeSupport.methodCache.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, state, state)
        }

        /**
         * Builds an ISO-8859-1 string of size*2+1 bytes. The first byte is 116 minus base*4, and
         * each later byte adds the next table delta, read from index start*4+4 onward. For
         * example, size 0 gives a one-byte result, and the loop returns before it reads the table.
         */
        private fun decodeName(base: Byte, start: Byte, size: Byte, out: Array<Any?>) {
            val table: ByteArray? = nameTable
            var position = (start * 4) + 4
            var value = 116 - (base * 4)
            val result = ByteArray((size * 2) + 1)
            val lastIndex = result.size - 1
            var index = 0
            // Without a table, the first value is shifted by the start position, and reading
            // begins one entry later.
            if (table == null) {
                value = position + value
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == lastIndex) {
                    // Each byte maps to the char with the same low 8 bits
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index++
                value += delta
                position++
            }
        }
    }
}
