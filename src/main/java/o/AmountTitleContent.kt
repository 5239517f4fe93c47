/*
 * Composes a top bar: it reads the title from a string resource and keeps a close-click handler
 * bound to the owner in the composition. It passes both, with the default style, to
 * TopBars.topBar. A replaceable group around the remember slot keeps that slot in a stable
 * position across recompositions. When a trace is active, the work is wrapped in a section
 * labelled by decodeString. That method turns its char input into text in two passes through
 * reflectively loaded helpers.
 */
package o

import app.TopBars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Receives the top bar scope but never reads it; the owner is the only stored state.
 */
class AmountTitleContent(private val owner: PensionAmountInputScreen) : Function3<TopBarScope, Composer, Int, Unit> {

    override fun invoke(scope: TopBarScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(scope: TopBarScope, composer: Composer, changed: Int) {
        // With the masked bits equal to 16 and skipping allowed, the previous output is kept and
        // the method returns before any tracing.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(42404501, changed, -1, decodeString(CharArray(0), 33347).intern())
        }
        val title = ResourceStrings.getString(R.string.pensions_amount_input_title, composer, 0)
        composer.startReplaceableGroup(806172217)
        // Reuses the remembered click handler unless the owner changed
        val ownerChanged = composer.changed(owner)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, so the first composition also
        // creates the handler.
        if (ownerChanged || remembered === Composer.Empty) {
            val action: Function0<Unit> = CloseClickAction(owner)
            composer.updateRememberedValue(action)
            remembered = action
        }
        @Suppress("UNCHECKED_CAST")
        val onCloseIconClicked = remembered as Function0<Unit>
        // Must pair with the start call above, or the composer's group nesting goes out of
        // balance.
        composer.endReplaceableGroup()

        TopBars.topBar(
            0,
            title,
            0.0f,
            onCloseIconClicked,
            TopBarStyles.instance.defaultStyle(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4069
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Combined with a fixed constant to form the mask applied to every value in the first pass.
     */
    private val decodeKey = -752191943358059479L

    // Decodes an obfuscated string with reflectively loaded helper methods
    private fun decodeString(enc: CharArray, key: Int): String {
        val state = StringDecodeState()
        // Stored in state, which each per-character helper call receives.
        state.key = key
        val decodedData = LongArray(enc.size)
        state.index = 0
        // In the first pass, each character code is turned, together with state, into a Long,
        // which is masked and stored at the same position. The loop advances only through the
        // second helper call on state.
        while (state.index < enc.size) {
            val position = state.index
            val ch = enc[state.index]
            val value = try {
                var method = DecoderSupport.methodCache.get(1402162071)
                if (method == null) {
                    method = (DecoderSupport.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, ch.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedData[position] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method = DecoderSupport.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecoderSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(decodedData.size)
        state.index = 0
        // The second pass reuses the same index field and advance helper.
        while (state.index < enc.size) {
            // toInt().toChar() keeps only the low 16 bits, so 0x10041 becomes the character
            // 0x0041.
            result[state.index] = decodedData[state.index].toInt().toChar()
            try {
                var method = DecoderSupport.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecoderSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(result)
    }
}
