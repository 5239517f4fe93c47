/*
 * Renders one Compose content lambda with three arguments. When the captured list is non-empty it
 * draws two fixed composables, then takes the entry at the index supplied by the observer object
 * and may draw a detail composable and an info row with an icon. The list, observer, second list
 * and key are fixed at construction and read on every recomposition. The companion builds
 * trace-section names: it runs each character through a cached reflective method with a shared
 * state object, masks the returned longs with a constant XOR, and narrows them to characters.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class BCECGOST3410PublicKeyViewModelsdefault(private val list: List<mrzWarningForDocumentType>, private val SnapshotStateObserverObservedScopeMapderivedStateObserver1: SnapshotStateObserverObservedScopeMapderivedStateObserver1, private val list1: List<FileUtils>, private val key: BCECGOST3410PublicKey) : Lambda<Unit>(3), Function3<readError, Composer, Int, Unit> {

    fun read(error: readError, composer: Composer, changed: Int) {
        // Standard Compose skip check: when the masked change flags equal 16 and the composer
        // reports skipping, nothing is emitted and the existing group is reused.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 41411, result)
                // The trace section opens only while tracing is active and is closed by the
                // matching check at the end, so the two checks must stay paired.
                traceEventStart(-1743347028, changed, -1, (result[0] as String).intern())
            }
            // With an empty list nothing is drawn and the list is never indexed.
            if (list.isNotEmpty()) {
                SignatureSpiecDSASha3_224.read(SnapshotStateObserverObservedScopeMapderivedStateObserver1, list1, composer, 64)
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
                // The conditional call sits in a replaceable group so the slot table stays aligned
                // whether or not the branch runs, and the end call runs on both paths.
                composer.startReplaceableGroup(60213432)
                if (list[SnapshotStateObserverObservedScopeMapderivedStateObserver1.IconCompatParcelizer()].IconCompatParcelizer() != BCECGOST3410PublicKey.write_6.IconCompatParcelizer()) {
                    WorkflowFragmentbackStackManager2.RemoteActionCompatParcelizer(list[SnapshotStateObserverObservedScopeMapderivedStateObserver1.IconCompatParcelizer()].write(), true, composer, getIssuingCountryCodeonfido_capture_sdk_core_release.`$stable` or 0x30, 0)
                }
                composer.endReplaceableGroup()
                val type = list[SnapshotStateObserverObservedScopeMapderivedStateObserver1.IconCompatParcelizer()]
                // The info row appears only when the string derived from the selected entry is
                // non-empty. The same string is derived again below and combined with the key and
                // the entry's read() value to build the row's first argument.
                if ((mrzWarningForDocumentType.ActivityViewModelLazyKt(arrayOf<Any?>(type), -1647275809, 1647275809, System.identityHashCode(type)) as String).length > 0) {
                    _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
                    val type1 = list[SnapshotStateObserverObservedScopeMapderivedStateObserver1.IconCompatParcelizer()]
                    _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(BCECGOST3410PublicKey.read(key, mrzWarningForDocumentType.ActivityViewModelLazyKt(arrayOf<Any?>(type1), -1647275809, 1647275809, System.identityHashCode(type1)) as String, list[SnapshotStateObserverObservedScopeMapderivedStateObserver1.IconCompatParcelizer()].read()), ro.fenbeto.pay.R.drawable.ic_info, composer, 0)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: readError, p2: Composer, p3: Int) {
        // Function3 entry point that forwards its arguments unchanged.
        read(p1, p2, p3)
    }

    companion object {
        /**
         * Combined with a second fixed constant to form the XOR mask that is applied to every
         * decoded value.
         */
        private const val invoke: Long = -1664784138030365873L

        // Decodes an obfuscated character array and stores the resulting string in result[0].
        private fun decode(chars: CharArray, seed: Int, result: Array<Any?>) {
            val state = getDg3()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                val value: Long
                try {
                    // The reflective method is looked up once and cached in a shared map under a
                    // fixed key, so later characters and calls skip reflection.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so the reflective invocation wrapper does not
                    // hide the real error.
                    throw e.cause ?: e
                }
                values[index] = value xor (invoke xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                // The second pass keeps only the low 16 bits of each masked value, because
                // toInt().toChar() narrows it to a char.
                decoded[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            result[0] = String(decoded)
        }

        // Moves the decoder state to the next position.
        private fun advance(state: getDg3) {
            try {
                // Uses the same lookup-once-and-cache pattern as the decoder, under its own key,
                // to advance the shared state's position.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

}
