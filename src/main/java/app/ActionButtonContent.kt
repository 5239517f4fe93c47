/*
 * Renders an action button whose style follows the available state value and whose callback sends
 * a Submit action through the task's event handler. invoke delegates to render, which may skip the
 * group, wraps its work in a trace section when tracing is on, and caches the callback in the
 * composer. The companion's counters and tables are shared by every instance; decryptString builds
 * the trace name, using decodeBytes for names of helper methods found by reflection and cached in
 * RuntimeLoader.methodCache.
 */
package app

import o.Texts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ActionButtonContent(
    private val available: StateValue<Boolean>,
    private val task: TaskEventHost
) : ContentBlock<ContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The flag parameter is not read; all rendering happens in render with the same scope,
     * composer and changed bits.
     */
    override fun invoke(scope: ContentScope, flag: Boolean, composer: Composer, changed: Int) {
        val first = stateHolder + 3
        counterHolder = first % 128
        render(scope, composer, changed)
        val second = stateHolder + 121
        counterHolder = second % 128
        if (second % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun render(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips when the changed bits masked with 0x281 equal exactly 128 and the composer is
        // skipping: changed = 128 gives 128 and skips, while changed = 129 gives 129 and renders.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The section opened here is closed by traceEventEnd at the end of render under the same
        // check, keeping start and end paired.
        if (isTraceInProgress()) {
            val output = arrayOfNulls<Any>(1)
            // decryptString writes its result into the one-element output array, which is interned
            // and used as the trace section name.
            decryptString(null, 127, null, byteArrayOf(), output)
            traceEventStart(-1937961347, changed, -1, (output[0] as String).intern())
        }
        val modifier = Spacing.pad(ElementModifier.EMPTY, Dimension.of(20.0f))
        val label = Texts.resolve(TextKeys.Labels.actionLabel, composer, 0)
        val style: ActionStyle
        // Style is read from the state value on every render: Active when true, Inactive
        // otherwise.
        if (available.current()) {
            val step = stateHolder + 35
            counterHolder = step % 128
            style = ActionStyle.Active.instance
        } else {
            style = ActionStyle.Inactive.instance
            val step = stateHolder + 113
            counterHolder = step % 128
        }
        // endReplaceableGroup must run before ActionButton.show so this group's start and end stay
        // balanced.
        composer.startReplaceableGroup(-1570245938)
        val taskChanged = composer.changed(task)
        var onFinish: Any? = composer.rememberedValue()
        // A new callback is built only when task changed since the last composition or nothing is
        // remembered yet, so recompositions with the same task reuse one lambda.
        if (taskChanged || onFinish === Composer.Empty) {
            // The handler is fetched at call time, not when the lambda is built.
            onFinish = {
                task.eventHandler()
                    .invoke(ScreenEvents.Action.Submit.instance)
            }
            composer.updateRememberedValue(onFinish)
            val step = stateHolder + 9
            counterHolder = step % 128
        }
        @Suppress("UNCHECKED_CAST")
        val onFinishAction = onFinish as () -> Unit
        composer.endReplaceableGroup()
        ActionButton.show(label, modifier, style, onFinishAction, composer, 48, 0)
        if (isTraceInProgress()) {
            val step = stateHolder + 95
            counterHolder = step % 128
            traceEventEnd()
        }
    }

    public companion object {
        private const val xorMask: Int = 163

        private var stateHolder: Int = 1

        private var counterHolder: Int = 0

        private var seedHolder: Int = -1975575391

        private var indexA: Int = 0

        private var indexB: Int = 1

        private var charTable: CharArray = charArrayOf()

        private var flagB: Boolean = true

        private var flagA: Boolean = true

        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes an obfuscated string into output[0], resolving the helper methods by reflection.
        private inline fun decryptString(
            key: IntArray?,
            mask: Int,
            charTableParam: CharArray?,
            data: ByteArray,
            output: Array<Any?>
        ) {
            val ctx = DecodeState()
            val source = charTable
            val length = source.size
            val table = CharArray(length)
            var position = 0
            // Builds a translated copy of charTable by passing each char code through a reflected
            // static method, resolved once and cached under a fixed key.
            while (position < length) {
                val c = source[position]
                val mapped: Char
                try {
                    var method = RuntimeLoader.methodCache.get(678113782)
                    if (method == null) {
                        val type = RuntimeLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val base = encodedBytes.size.toByte()
                        val shifted = (base - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base, shifted.toShort(), shifted.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(678113782, method)
                    }
                    mapped = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so the cause is rethrown
                    // when present to surface the helper's own exception.
                    throw e.cause ?: e
                }
                table[position] = mapped
                position++
            }

            val seed: Int
            try {
                var method = RuntimeLoader.methodCache.get(1899903855)
                if (method == null) {
                    val type = RuntimeLoader.loadClass('\u0000', 1410, 37) as Class<*>
                    // xorMask 163 is 0xA3, so base is 3 and shifted is 0, and decodeBytes returns
                    // a one-byte method name.
                    val base = (xorMask and 0xf).toByte()
                    val shifted = (base - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(base, shifted.toShort(), shifted.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(1899903855, method)
                }
                // The seed comes from a reflected method applied to seedHolder and is subtracted
                // from every output char in all three branches.
                seed = (method as Method).invoke(null, seedHolder) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Exactly one branch runs: flagA uses data, else flagB uses charTableParam, else key;
            // each reads its input last to first, offsets it by mask, looks it up in the
            // translated table and subtracts seed.
            if (flagA) {
                ctx.length = data.size
                val buf = CharArray(ctx.length)
                ctx.index = 0
                val step = indexA + 71
                indexB = step % 128
                while (ctx.index < ctx.length) {
                    val next = indexB + 53
                    indexA = next % 128
                    // For data of size 3, position 0 reads data[2] and position 2 reads data[0],
                    // so output order is the reverse of input order.
                    buf[ctx.index] = (table[data[ctx.length - 1 - ctx.index] + mask].code - seed).toChar()
                    // The reflected helper advances ctx.index.
                    try {
                        var method = RuntimeLoader.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = RuntimeLoader.loadClass('\u0000', 1597, 19) as Class<*>
                            val base: Byte = 0
                            val shifted = base
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(base, shifted.toShort(), shifted.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, ctx, ctx)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(buf)
                return
            }

            if (flagB) {
                ctx.length = charTableParam!!.size
                val buf = CharArray(ctx.length)
                ctx.index = 0
                val step = indexA + 93
                indexB = step % 128
                while (ctx.index < ctx.length) {
                    // Here mask is subtracted from the char code rather than added as in the data
                    // branch.
                    buf[ctx.index] = (table[charTableParam[ctx.length - 1 - ctx.index].code - mask].code - seed).toChar()
                    // The reflected helper advances ctx.index.
                    try {
                        var method = RuntimeLoader.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = RuntimeLoader.loadClass('\u0000', 1597, 19) as Class<*>
                            val base: Byte = 0
                            val shifted = base
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(base, shifted.toShort(), shifted.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, ctx, ctx)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(buf)
                return
            }

            // This fallback advances ctx.index itself instead of calling the reflected helper.
            ctx.length = key!!.size
            val buf = CharArray(ctx.length)
            ctx.index = 0
            while (ctx.index < ctx.length) {
                buf[ctx.index] = (table[key[ctx.length - 1 - ctx.index] - mask].code - seed).toChar()
                ctx.index++
            }

            output[0] = String(buf)
        }

        // Builds a method name from encodedBytes into output[0].
        private inline fun decodeBytes(base: Byte, count: Short, start: Short, output: Array<Any?>) {
            // The first byte is base + 97; each later byte subtracts the next encodedBytes entry
            // from the previous value.
            var value = base + 97
            // count 0 gives a one-byte buffer, so encodedBytes is never read; in general the
            // result is count * 2 + 1 bytes.
            val length = count * 2 + 1
            val source = encodedBytes
            // index is incremented before use, so the first entry read is encodedBytes[4 - start *
            // 2].
            var index = 3 - start * 2
            val buf = ByteArray(length)
            var pos = 0

            while (true) {
                index++
                val next = pos + 1
                buf[pos] = value.toByte()
                if (next == length) {
                    // The hibyte constructor with 0 zero-extends each byte, so every char falls in
                    // the range 0 to 255.
                    output[0] = java.lang.String(buf, 0).toString()
                    return
                }
                value += -source[index]
                pos = next
            }
        }
    }
}
