/*
 * Renders a consent action's label like the unpadded variant but passes Dimens.dp(10.0f) as both
 * the start and end values to ConsentActionScreen.ActionText. invoke unboxes its three arguments
 * and calls render, which either skips or reads the label from the buttons provider. The trace
 * name and the tag come from decodeChars. decodeChars decrypts its input with MRTDData.decrypt,
 * then rewrites every character after a four-character header through a reflectively loaded method
 * cached in MethodCache.methods.
 */
package ui

import o.CipherState as MRTDData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class PaddedActionLabelContent(
    private val screen: ConsentActionScreen,
    private val source: ButtonsProvider
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Unchecked casts mean a wrong argument type fails with ClassCastException before render runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val step = flowCounter + 29
        flowState = step % 128
        render(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        val unit = Unit
        val endStep = flowCounter + 11
        flowState = endStep % 128
        if (endStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // Unlike the unpadded variant, the skip path returns at once, so it emits no trace events
        // and leaves the counters untouched.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = flowCounter + 23
            flowState = step % 128
            traceEventStart(463274003, changed, -1, decodeChars(charArrayOf(), 0).intern())
        }
        val screen = this.screen
        val buttons = source.buttons()
        var label: String?
        if (buttons != null) {
            label = buttons.label()
        } else {
            label = null
            val step = flowCounter + 113
            flowState = step % 128
        }
        // A missing provider, missing buttons or a null label all end up as the empty string
        // before ActionText is called.
        if (label == null) {
            val step = flowCounter + 85
            flowState = step % 128
            label = ""
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val nextStep = flowState + 35
            flowCounter = nextStep % 128
        }
        // These dp values take the two parameter positions where the unpadded variant passes 0.0f.
        val start = Dimens.dp(10.0f)
        val end = Dimens.dp(10.0f)
        val tag = decodeChars(charArrayOf(), 0)
        ConsentActionScreen.ActionText(screen, label, tag.intern(), 0.0f, 0.0f, start, end, composer, 221184, 12)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Obfuscation counters
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * The key is XORed with a constant before decryption and is also passed unchanged as the
         * third argument of the mixing method.
         */
        private var decodeKey = 4510581866382006078L

        // Decrypts an obfuscated string, mixing each char after the 4-char header
        // through a reflectively loaded method.
        private fun decodeChars(input: CharArray, count: Int): String {
            val data = MRTDData()
            val chars = MRTDData.decrypt(decodeKey xor 0xc2633718d77256e4UL.toLong(), input, count)
            data.position = 4
            val step = decodeCounter + 87
            decodeState = step % 128
            // The loop never advances data.position itself. Each pass ends with a reflective call
            // that receives data, and the loop relies on that call to move it forward.
            while (data.position < chars.size) {
                val loopStep = decodeCounter + 51
                decodeState = loopStep % 128
                // The payload index starts at 0 for the first character after the header, so
                // position 4 gives offset 0.
                data.offset = data.position - 4
                val position = data.position
                // Each payload character is XORed with a header character chosen cyclically; for
                // example, position 6 uses chars[2].
                val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                val index = data.offset.toLong()
                val key = decodeKey
                val value: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = index
                    args[0] = mixed
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException thrown by Method.invoke so
                    // callers see the target's own exception.
                    throw e.cause ?: e
                }
                chars[position] = value
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the characters after the header are returned. If the decrypted array has fewer
            // than four characters, the negative length makes the String constructor throw.
            return String(chars, 4, chars.size - 4)
        }
    }
}
