/*
 * Draws the top bar of the sign-contract screen, whose back arrow sends the screen a back event.
 * invoke hands off to content. content skips when Compose reports nothing changed. Otherwise it
 * remembers a SignContractTopBarBackClick bound to the screen and passes it to AppTopBar.render
 * with the title, back icon and theme top-bar color. While tracing is on, decode builds a label
 * for traceEventStart, and traceEventEnd follows rendering. Companion counters are updated on each
 * pass and drive the guard branches.
 */
package app

import o.AppTopBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class SignContractTopBar(
    screen: SignContractScreen
) : (Composer, Int) -> Unit {
    private val owner = screen

    override fun invoke(composer: Composer, changed: Int) {
        val next = branchState + 5
        branchCounter = next % 128
        content(composer, changed)
        // Guard branch; not taken while branchState stays odd.
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Skips when the masked flags equal 2 and the composer allows skipping; for example,
        // changed = 6 gives 6 and 0xb = 2, so the group end is reached without drawing.
        if ((changed and 0xb) == 2 && composer.skipping) {
            branchState = (branchCounter + 67) % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val next = branchState + 11
            branchCounter = next % 128
            val label = arrayOfNulls<Any>(1)
            // The parity of next picks the key passed to decode, and the label comes back in
            // label[0].
            decode(charArrayOf(), if (next % 2 != 0) 1 else 0, label)
            traceEventStart(1270062745, changed, -1, (label[0] as String).intern())
        }
        composer.startReplaceableGroup(511544007)
        // The click lambda is rebuilt only when owner differs from the last composition or nothing
        // is stored yet, so recompositions reuse one instance.
        val ownerChanged = composer.changed(owner)
        val screen = owner
        var remembered = composer.rememberedValue()
        if (ownerChanged || remembered === Composer.Empty) {
            val backClick: () -> Unit = SignContractTopBarBackClick(screen)
            composer.updateRememberedValue(backClick)
            remembered = backClick
        }
        @Suppress("UNCHECKED_CAST")
        val onNavigationClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        // Passes the title string, the remembered click handler, the back arrow icon and the
        // theme's top-bar color, with the remaining arguments passed as literals.
        AppTopBar.render(
            R.string.credit_card_sign_contract_title,
            null,
            0.0f,
            onNavigationClick,
            null,
            R.drawable.ic_arrow_back,
            0L,
            ColorValues.of(ThemeColors.colors(ThemeDefaults.palette, composer, ThemeDefaults.flags).topBarColor()),
            0L,
            0L,
            0,
            0,
            composer,
            0,
            0,
            3926
        )
        // Closes the trace section opened above when tracing is still on.
        if (isTraceInProgress()) {
            val next = branchState + 69
            branchCounter = next % 128
            traceEventEnd()
            // Guard branch; not taken while branchState stays odd.
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }
    }

    /**
     * These counters live in the companion, so all top bars share and update them.
     */
    private companion object {
        // State for the guard branches and the trace label decoder.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var branchCounter = 0
        private var branchState = 1
        private var decodeKey = 1325787954548493752L

        // Decodes the trace label into out[0], one character per reflective step.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CharDecoderState()
            val decoded = CharDecoderState.unpack(decodeKey xor -0x3D9CC8E7288DA91CL, chars, key)
            // Starts at 4 because the first four decoded characters act as a key. Each later
            // character is XORed with decoded[index % 4], and only characters from index 4 onward
            // form the result.
            state.index = 4
            while (state.index < decoded.size) {
                decodeCounter = (decodeSeed + 33) % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = decodeKey
                try {
                    // Both reflective methods are looked up once and cached under integer keys.
                    var charMethod: Any? = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    // The first method turns the mixed value, offset and seed into the output
                    // character. The loop relies on stepMethod advancing state.index, since
                    // nothing else here changes it.
                    decoded[position] = (charMethod as Method).invoke(null, mixed, offset, seed) as Char
                    var stepMethod: Any? = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause so the reflective wrapper does not hide the underlying
                    // exception.
                    throw e.cause ?: e
                }
            }
            val text = String(decoded, 4, decoded.size - 4)
            val next = decodeSeed + 47
            decodeCounter = next % 128
            // Guard branch; not taken while decodeSeed stays odd.
            if (next % 2 != 0) {
                6 / 0
            }
            // Returns the result through out[0] instead of a return value.
            out[0] = text
        }
    }
}
