/*
 * Renders the face-selfie intro screen as a Compose content lambda, with invoke forwarding to
 * render. render skips recomposition when allowed and wraps its work in trace events while tracing
 * is active. It then collects a title, the current Context, a view model and two slot values from
 * FaceSelfieIntroScreenCreator, and passes them to IntroScreen.show. The companion sets decodeKey
 * in its init block before INSTANCE is created, so decodeString always sees the key.
 */
package verification

import o.CipherState as MRTDData
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class FaceSelfieIntroScreenCreatorContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    @OptIn(InternalComposeApi::class)
    fun render(composer: Composer, changed: Int) {
        // If the changed flags under mask 0xb equal 2 and the composer permits skipping, the
        // earlier output is kept and the group is closed without running the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val keyName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, keyName)
            // The decoded name is interned before it becomes the trace label for group key
            // -4138900.
            traceEventStart(-4138900, changed, -1, (keyName[0] as String).intern())
        }
        val autoScan = IntroTexts.title()
        // consume reads the Context provided to this point of the composition.
        val context: Context = composer.consume(ContextLocals.localContext() as CompositionLocal<Context>)
        val viewModel = IntroViewModels.obtain(composer)
        val intent = FaceSelfieIntroScreenCreator.Slots.primary()
        val title = FaceSelfieIntroScreenCreator.Slots.secondary()
        val appName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, appName)
        IntroScreen.show(context, false, autoScan, (appName[0] as String).intern(), viewModel, true, intent, title, composer, 14355896, 0)
        // This closes the trace event started above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal companion object {
        // Seed for the string decoder.
        private var decodeKey = 0L

        init {
            initDecodeKey()
        }

        @JvmField
        val INSTANCE = FaceSelfieIntroScreenCreatorContent()

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 740744534396808734L
        }

        // Decodes an obfuscated string; each character is mixed by a reflectively loaded method.
        private fun decodeString(cArray: CharArray, i: Int, arr: Array<Any?>) {
            val state = MRTDData()
            // The first four unpacked characters act as a header: they serve as the XOR key and
            // are dropped from the result.
            val chars = MRTDData.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), cArray, i)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with the header character at position mod 4, so position
                // 6 uses chars[2].
                val initialDecode = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val prev = state.offset.toLong()
                val keyMask = decodeKey
                try {
                    // Reflected methods are cached by integer key, so each lookup happens only
                    // once.
                    var mixer = ReflectionCache.methods.get(-1783642377)
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, mixer)
                    }
                    val decodedChar = (mixer as Method).invoke(null, initialDecode, prev, keyMask) as Char
                    chars[index] = decodedChar
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // The exception thrown by the invoked method is unwrapped, so its cause
                    // propagates instead of the reflective wrapper.
                    throw e.cause ?: e
                }
            }
            // An unpacked array of exactly four characters yields an empty string.
            arr[0] = String(chars, 4, chars.size - 4)
        }
    }
}
