/*
 * Composable content that renders the save button of a settings screen and decides whether that
 * button is enabled. It reads the current value pairs of four named entries and one extra entry
 * from the screen's settings state, each through Dispatcher. It passes them with the screen to
 * SettingsScreen.hasChanges, and that result picks Enabled or Disabled. The click action is a
 * SetupViewsSaveAction bound to the same screen. Counters in the companion change modulo 128 along
 * the way, and decode builds the trace event name when Compose tracing is on.
 */
package o

import common.ButtonState
import ui.ScopedContent

import domain.SettingsScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SetupViewsContent(private val screen: SettingsScreen) :
    Lambda<Unit>(4), ScopedContent<ContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The Boolean state argument is not used; only scope, composer and changed reach content.
     */
    override fun invoke(scope: ContentScope, state: Boolean, composer: Composer, changed: Int) {
        // flowStep stays in 0..127, so step cannot overflow; for example, flowStep 0 gives step 99
        // and flowMark 99.
        val step = flowStep + 99
        flowMark = step % 128
        content(scope, composer, changed)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        flowMark = (flowStep + 9) % 128
        // Skipping is allowed only when bit 7 is the only bit set among bits 0, 7 and 9 of
        // changed. For example, 128 or 130 passes, but 129 does not because bit 0 is set. Even
        // then the group is skipped only if composer.skipping is true.
        if ((changed and 0x281) == 128) {
            val check = flowStep + 125
            flowMark = check % 128
            if (check % 2 == 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace section opens only while tracing is active, and the matching traceEventEnd
        // below repeats the same check. The name comes back from decode in slot 0 of traceName and
        // is interned.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 46099, traceName)
            traceEventStart(1358213803, changed, -1, (traceName[0] as String).intern())
        }
        val label = StringResources.getString(ro.fenbeto.pay.R.string.save)
        // Each value fetches the settings state again from screen through Dispatcher and takes the
        // first or second half of one entry's current ValuePair.
        val primaryFirst = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).primaryEntry().current() as ValuePair).first()
        val primarySecond = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).primaryEntry().current() as ValuePair).second()
        val secondaryFirst = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).secondaryEntry().current() as ValuePair).first()
        val secondarySecond = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).secondaryEntry().current() as ValuePair).second()
        val tertiaryFirst = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).tertiaryEntry().current() as ValuePair).first()
        val tertiarySecond = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).tertiaryEntry().current() as ValuePair).second()
        val quaternaryFirst = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).quaternaryEntry().current() as ValuePair).first()
        val quaternarySecond = ((Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState).quaternaryEntry().current() as ValuePair).second()
        // The extra entry has no named accessor here. A second dispatch on SettingsState returns
        // it, and the state is fetched again for each half of its pair.
        val stateForFirst = Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState
        val extraFirst = ((SettingsState.dispatch(arrayOf<Any?>(stateForFirst), 178787239, -178787238,
            System.identityHashCode(stateForFirst)) as SettingEntry).current() as ValuePair).first()
        val stateForSecond = Dispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ScreenState as SettingsState
        val extraSecond = ((SettingsState.dispatch(arrayOf<Any?>(stateForSecond), 178787239, -178787238,
            System.identityHashCode(stateForSecond)) as SettingEntry).current() as ValuePair).second()
        // Every path assigns buttonState. It is Enabled when hasChanges returns true, given the
        // screen followed by the ten values in entry order, and Disabled otherwise.
        val buttonState: ButtonState
        if (SettingsScreen.hasChanges(arrayOf<Any?>(screen, primaryFirst, primarySecond, secondaryFirst,
                secondarySecond, tertiaryFirst, tertiarySecond, quaternaryFirst, quaternarySecond,
                extraFirst, extraSecond), 843400987, -843400987, System.currentTimeMillis().toInt()) as Boolean) {
            val step = flowMark + 87
            flowStep = step % 128
            if (step % 2 != 0) {
                buttonState = ButtonState.Enabled
                87 / 0
            } else {
                buttonState = ButtonState.Enabled
            }
        } else {
            buttonState = ButtonState.Disabled
        }
        // The button is given the save label, the default modifier with 20 dp padding, the chosen
        // state, a save action bound to screen, the composer, 48 as its changed flags and 0 as its
        // defaults mask.
        ActionButton.render(label,
            ModifierFactory.withPadding(ModifierHolder.DEFAULT as ModifierHolder, Dimensions.dp(20.0f)),
            buttonState, SetupViewsSaveAction(screen), composer, 48, 0)
        // This closes the trace section opened above, and only when tracing is still in progress.
        if (isTraceInProgress()) {
            val end = flowStep + 125
            flowMark = end % 128
            if (end % 2 == 0) {
                traceEventEnd()
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
            flowMark = (flowStep + 109) % 128
        }
    }

    companion object {
        // Opaque control-flow counters
        private var decodeMark = 0
        private var decodeStep = 1
        private var flowStep = 0
        private var flowMark = 1
        /**
         * decodeKey is XORed with a fixed constant in decode to mask every value produced by the
         * first pass.
         */
        private var decodeKey = 5720355600254019048L

        // Turns the encoded characters into a string through reflectively resolved key steps
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The first pass maps each character code, through a method looked up by reflection,
            // to a Long that is then masked with decodeKey. The second pass turns each Long back
            // into a character. Nothing else here changes state.index, so both loops end only
            // because the second reflective call moves it forward.
            val state = DecoderState()
            state.key = key
            val stream = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val symbol = chars[state.index]
                val keyed = try {
                    val args = arrayOf<Any?>(symbol.code, state, state)
                    // Methods are cached in ReflectionCache.methods by integer key, so each class
                    // and method lookup runs only on the first miss.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when one exists, and otherwise the caught throwable itself.
                    throw e.cause ?: e
                }
                stream[position] = keyed xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each masked Long as the output
            // character.
            val decoded = CharArray(stream.size)
            state.index = 0
            decodeMark = (decodeStep + 105) % 128
            while (state.index < chars.size) {
                decodeMark = (decodeStep + 7) % 128
                decoded[state.index] = stream[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeStep = (decodeMark + 41) % 128
            }
            // The result goes into out[0] because the caller reads the string from that slot.
            out[0] = String(decoded)
        }
    }
}
