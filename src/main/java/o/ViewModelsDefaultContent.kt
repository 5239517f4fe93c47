/*
 * Composable lambda that takes an index, picks the matching entry from the configuration held in
 * configState, remembers it across recompositions, and passes it with response to one composable
 * call. It then passes pageIndexState and a new collector built from scope, observer and
 * pageIndexState to a second call. invoke only forwards to write, which uses the Compose
 * changed-flag protocol to skip work when the index is unchanged. A private helper builds the
 * trace label from a character array through methods looked up by reflection and cached.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ViewModelsDefaultContent(
    private val configState: isOnlyOneDocAvailable<SdkConfigurationExperimentalFeatures>,
    private val response: Response,
    private val pageIndexState: isOnlyOneDocAvailable<Int>,
    private val scope: CoroutineScope,
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1
) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {

    fun write(index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not said whether index changed, the composer compares it with the
        // previous value and records 4 for changed or 2 for unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(index)) 4 else 2
        }
        // If the flags show the index unchanged and the composer allows skipping, the whole group
        // is left as it was last composed.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The label is built only while tracing, so the helper costs nothing otherwise.
            traceEventStart(-1084347535, dirty, -1, decrypt(charArrayOf(), 1).intern())
        }
        composer.startReplaceableGroup(-135501914)
        val configChanged = composer.changed(configState)
        // This is true only for flag 4, so an index reported or found unchanged reuses the
        // remembered entry.
        val indexChanged = (dirty and 0xe) == 4
        val states = configState
        var remembered = composer.rememberedValue()
        // Recompute the module when the page index or the configuration changed, or nothing is remembered yet
        if (indexChanged || configChanged || remembered === Composer.Empty) {
            remembered = states.write().ActivityViewModelLazyKt()[index]
            composer.updateRememberedValue(remembered)
        }
        val module = remembered as _ro_fenbeto_onboarding_viewmodel_OnboardingSubscriptionViewModel_HiltModules_KeyModule
        composer.endReplaceableGroup()
        Response.IconCompatParcelizer(response, module, composer, 8)
        ClearCredentialInterruptedException.write(
            pageIndexState,
            ViewModelCollectorLauncher(scope, observer, pageIndexState, null),
            composer,
            isOnlyOneDocAvailable.read or 0x40
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Lambda arity 3 matches Function3, so Compose calls this entry with index, composer and
     * changed flags.
     */
    override fun invoke(p1: Int, p2: Composer, p3: Int) {
        write(p1, p2, p3)
    }

    companion object {
        private const val STRING_KEY = -4592863939861167083L

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decrypt(chars: CharArray, offset: Int): String {
            // data holds the loop position that the reflective helpers read and update.
            val data = MRTDData()
            val decoded = MRTDData.RemoteActionCompatParcelizer(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            data.IconCompatParcelizer = 4
            while (data.IconCompatParcelizer < decoded.size) {
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val position = data.IconCompatParcelizer
                // Each character from index 4 on is XORed with one of the first four, chosen by
                // position mod 4, so index 6 uses character 2.
                val mixed = (decoded[data.IconCompatParcelizer].code xor decoded[data.IconCompatParcelizer % 4].code).toLong()
                val step = data.RemoteActionCompatParcelizer.toLong()
                try {
                    // The method is resolved once and cached under its integer key, and later
                    // calls reuse it.
                    var charMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, charMethod)
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, step, STRING_KEY) as Char
                    var advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when present.
                    throw e.cause ?: e
                }
            }
            // The first four characters only serve as the mixing key and are left out of the
            // result.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
