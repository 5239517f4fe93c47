/*
 * Shows an info icon in a padded box, but only when the transfer view model's IBAN input is
 * non-empty, fails TextMatch.matches against a decoded pattern, and infoHidden() yields false.
 * invoke forwards to content, which gets the view model from
 * BiometricTokenEncryptionResponse.dispatch on stats and then builds the box node by hand with
 * Composer groups. The icon's click handler is a remembered ReadContentCallback keyed on stats.
 * The trace label and the match pattern both come from decrypt, which returns its result through a
 * one-element out array.
 */
package app

import o.Materializer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.pay.R

internal class ReadContent internal constructor(private val stats: SQLiteDebugDbStats) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        content(composer, i)
    }

    fun content(composer: Composer, i: Int) {
        // The body runs unless the masked flags equal 2 while the composer is skipping. For
        // example, i = 6 gives 6 and 11 = 2, so with skipping true control jumps to
        // skipToGroupEnd; i = 1 gives 1, so the body always runs.
        if (i and 11 != 2 || composer.skipping == false) {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 64271, out)
                traceEventStart(-1184830701, i, -1, (out[0] as String).intern())
            }
            // An empty IBAN emits nothing, and the method only closes the trace. The same dispatch
            // chain runs again on the next line to read the value it just checked.
            if (((((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as BaseViewModel) as AccountTransferViewModel).carrierModel().write() as AccountTransferMoneyCarrierModel).ibanInput as CharSequence).length > 0) {
                val ibanInput = (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as BaseViewModel) as AccountTransferViewModel).carrierModel().write() as AccountTransferMoneyCarrierModel).ibanInput as CharSequence
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 31177, out)
                // The icon appears only when the input does not match the decoded pattern.
                if (!TextMatch.matches(ibanInput, (out[0] as String).intern())) {
                    if (!(((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as BaseViewModel) as AccountTransferViewModel).infoHidden().write() as Boolean)) {
                        val modifier = Paddings.symmetric(UiModifier.Companion, Dimension.dp(16.0f), 0.0f, 2)
                        val controller = CredentialProviderCreatePasswordController.read.defaultAlignment()
                        val stats3 = stats
                        // Every group opened from here must close in reverse order: the group at
                        // 71 closes at 80, the one at 65 at 84, the reusable node from 45 at 85,
                        // the group at 37 at 86, and this one at 87. Changing the nesting breaks
                        // the slot table.
                        composer.startReplaceableGroup(733328855)
                        val names = BoxPolicies.write(controller, false, composer, 6)
                        composer.startReplaceableGroup(-1323940314)
                        val keyHash = ComposeChecks.currentKey(composer)
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val factory = UiNode.Companion.nodeFactory()
                        val materializer = Materializer.of(modifier)
                        // This check runs before any node is created, so a wrong applier fails
                        // before the tree is touched.
                        if (composer.applier !is Applier<*>) {
                            ComposeChecks.invalidApplier()
                        }
                        composer.startReusableNode()
                        // On first composition a fresh node comes from the factory. On later
                        // passes the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val composer1 = Updaters.write(composer)
                        Updaters.set(composer1, names, UiNode.Companion.read())
                        Updaters.set(composer1, currentCompositionLocalMap, UiNode.Companion.setLocalMap())
                        val setKeyHash = UiNode.Companion.setKeyHash()
                        // The key hash is written on insert, or when it differs from the
                        // remembered value, so unchanged recompositions skip the setter.
                        if (!composer1.inserting) {
                            if (composer1.rememberedValue() != keyHash) {
                                composer1.updateRememberedValue(keyHash)
                                composer1.apply(keyHash, setKeyHash)
                            }
                        } else {
                            composer1.updateRememberedValue(keyHash)
                            composer1.apply(keyHash, setKeyHash)
                        }
                        // Applies the materialized modifier to the node just set up, before the
                        // children's group opens.
                        materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        val scope = BoxScopeHolder.INSTANCE as SnapshotContextElementDefaultImpls
                        val companion = UiModifier.Companion
                        val color = ThemeColors.highlight()
                        val l = PackedValues.of(100.0f)
                        val modifier1: UiModifier = companion
                        composer.startReplaceableGroup(-568094362)
                        // The callback is rebuilt only when stats changed or the slot holds
                        // Composer.Empty. Otherwise the earlier instance is reused, so clickable
                        // receives the same object across recompositions.
                        val changed = composer.changed(stats3)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === Composer.Empty) {
                            val callback: Function0<Unit> = ReadContentCallback(stats3)
                            composer.updateRememberedValue(callback)
                            remembered = callback
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endReplaceableGroup()
                        // The modifiers are chained in order: clickable with l and color, then 8
                        // dp padding on all sides, then 24 dp size.
                        val modifier2 = Sizing.invoke(EdgePadding.all(ClickableModifiers.clickable(modifier1, l, color, onClick, composer, 54, 0), Dimension.dp(8.0f)), Dimension.dp(24.0f))
                        val key = ImageScale.Companion.read()
                        // The image has no content description and is drawn from the ic_info
                        // resource with the scale from ImageScale.
                        ImageComposables.image(Painters.resource(R.drawable.ic_info, composer, 0), null, modifier2, null, key, 0.0f, null, composer, 24632, 104)
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                }
            }
            // traceEventEnd runs only when tracing is active, pairing with the start at 21. Both
            // paths return, so skipToGroupEnd is reached only by the skip branch.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }

    companion object {
        /**
         * Mutable key that is XORed with a fixed constant to unmask each decoded value.
         */
        private var stringKey = 3980899496845201287L

        // Decodes an encoded string into out[0]; each step runs through reflectively resolved helpers.
        private fun decrypt(chars: CharArray, seed: Int, out: Array<Any?>) {
            // state.read holds the seed, and state.write serves as the loop index for both passes.
            // The reflective helpers receive state itself, not copies of these fields.
            val state = DecryptState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            // The loop never assigns state.write directly, so it finishes only because the
            // reflective call below moves it forward.
            while (state.write < chars.size) {
                // The index is captured before the reflective calls, because they may change
                // state.write before values is written.
                val index = state.write
                val c = chars[state.write]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Resolved Method objects are cached under fixed integer keys, so each helper
                    // is looked up by reflection only once.
                    var method = CipherMethods.cache.get(1402162071)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherMethods.cache.put(1402162071, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = longValue xor (stringKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CipherMethods.cache.get(-1754542114)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val result = CharArray(values.size)
            // The index resets so the second pass walks values from the start.
            state.write = 0
            while (state.write < chars.size) {
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes
                // 0x0041, which is 'A'.
                result[state.write] = values[state.write].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CipherMethods.cache.get(-1754542114)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }
    }
}
