/*
 * Renders a call-center identification screen as a Compose content lambda. It first shows an info
 * dialog whose visibility comes from the view model. It then emits one layout node holding an
 * illustration, a spacer, a primary text, a separator and a secondary text. Each text is replaced
 * by a fixed-size placeholder while its value state's invoke() returns true. The view model is
 * looked up again from the domain object through a dispatch call each time it is needed. Groups
 * and the node must be opened and closed in strictly nested order so the composer's slot table
 * stays balanced.
 */
package o

import app.ImageComposables
import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Gives the content the three-argument function shape (scope, composer, change flags) that a
 * composable content lambda uses. It keeps the domain object from which the view model is read.
 */
internal class DRBGHybridRandomProviderContent(private val domain: DRBGHybridRandomProvider) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // The body is bypassed only when the masked change bits equal exactly 16 and the composer
        // reports skipping. skipToGroupEnd is then required so the composer stays aligned with the
        // previous composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only while tracing is active, so ordinary runs never pay for the
        // decode.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1, traceName)
            traceEventStart(723663096, changed, -1, (traceName[0] as String).intern())
        }
        // The dismiss action wraps the same domain object, and the trailing 0 and 480 are flag
        // arguments passed through to infoDialog.
        InfoDialogs.infoDialog(
            (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(domain), -1157186570, 1157186579, System.identityHashCode(domain)) as CallCenterIdentificationViewModel).dialogVisible().value() as Boolean,
            DRBGHybridRandomProviderDialogAction(domain) as Function0<Unit>,
            Strings.resolve(R.string.call_center_identification_dialog_title),
            Strings.resolve(R.string.call_center_identification_dialog_message),
            Strings.resolve(R.string.call_center_identification_dialog_button),
            null, 0L, null, null, composer, 0, 480
        )
        val rect = SizeModifiers.fill(ViewModifier.EMPTY)
        val top = Dimens.dp(190f)
        // Insets the filled area by 20 dp, 190 dp (the value named top), 20 dp and 0 on its four
        // sides.
        val modifier = PaddingModifiers.padding(rect, Dimens.dp(20f), top, Dimens.dp(20f), 0.0f, 8)
        val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // Alias of domain used for every later view model lookup inside the node.
        val provider = domain
        // Each group opened here or below is closed in reverse order at the end of the method, and
        // a missing or misordered end call corrupts the composition.
        composer.startReplaceableGroup(-483455358)
        val layout = SnapshotContextElementImpl.write(arrangement, alignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        // The key hash is remembered on the node further down, and it is reapplied only when it
        // changes.
        val keyHash = CompositionKeys.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val skinDebouncer = NodeOperations.DEFAULT.factory()
        val content = LayoutMaterializer.of(modifier)
        // Nodes may only be emitted through a composer whose applier is an Applier; otherwise
        // invalidApplier is called before any node work.
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a new node is built from the factory, and on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(skinDebouncer)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.of(composer)
        NodeUpdater.set(nodeComposer, layout, NodeOperations.DEFAULT.measurePolicySetter())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, NodeOperations.DEFAULT.localsSetter())
        val skinDebouncer2 = NodeOperations.DEFAULT.keyHashSetter()
        // For example, the node gets a new key hash on insertion or when it is now composed at a
        // position whose hash differs from the remembered one; otherwise this step is skipped.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, skinDebouncer2)
        }
        // The modifier-derived content runs with a wrapped composer before any child of the node
        // is emitted.
        content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The illustration is sized at 160 dp, and 392 and 120 are flag arguments for image.
        val imageModifier = SizeModifiers.invoke(ViewModifier.EMPTY, Dimens.dp(160f))
        ImageComposables.image(Painters.painter(R.drawable.ic_user_illustration, composer, 0), Strings.resolve(R.string.call_center_identification_title), imageModifier, null, null, 0.0f, null, composer, 392, 120)
        Spacers.spacer(composer, 0)
        val viewModel = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(provider), -1157186570, 1157186579, System.identityHashCode(provider)) as CallCenterIdentificationViewModel
        // The primary text is shown when the state returns false, and a 100 by 15 placeholder is
        // shown otherwise. Each branch uses its own group key, so flipping the condition replaces
        // that subtree and does not reuse it.
        if (!(CallCenterIdentificationViewModel.dispatch(arrayOf<Any?>(viewModel), -1600612976, 1600612976, System.identityHashCode(viewModel)) as ValueState).invoke()) {
            composer.startReplaceableGroup(-277945484)
            val viewModel1 = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(provider), -1157186570, 1157186579, System.identityHashCode(provider)) as CallCenterIdentificationViewModel
            val text = (CallCenterIdentificationViewModel.dispatch(arrayOf<Any?>(viewModel1), -1600612976, 1600612976, System.identityHashCode(viewModel1)) as ValueState).value() as String
            val style = TextStyles.primary()
            val colors = ThemeAccess.colors(ColorsLocal.KEY, composer, ColorsLocal.FLAGS)
            // The colour is picked from the theme colours through a dispatch call, and 65530 marks
            // the many trailing text parameters as defaulted.
            Texts.text(
                text, null,
                AppColors.dispatch(arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-277945216)
            Placeholders.placeholder(100, 15, null, composer, 54, 4)
            composer.endReplaceableGroup()
        }
        Spacers.separator(composer, 0)
        // Uses the same pattern as the primary text but reads secondaryText, and falls back to a
        // wider 200 by 15 placeholder.
        if (!(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(provider), -1157186570, 1157186579, System.identityHashCode(provider)) as CallCenterIdentificationViewModel).secondaryText().invoke()) {
            composer.startReplaceableGroup(-277945033)
            val text = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(provider), -1157186570, 1157186579, System.identityHashCode(provider)) as CallCenterIdentificationViewModel).secondaryText().value() as String
            val style = TextStyles.secondary()
            val colors = ThemeAccess.colors(ColorsLocal.KEY, composer, ColorsLocal.FLAGS)
            // This dispatch uses a different key pair than the primary text, so a different colour
            // is taken from the same colours object.
            Texts.text(
                text, null,
                AppColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-277944754)
            Placeholders.placeholder(200, 15, null, composer, 54, 4)
            composer.endReplaceableGroup()
        }
        // These calls close, in order, group 2058660585, the node, group -1323940314 and group
        // -483455358.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Xored with another constant to form the unpack key, and passed unchanged to every
         * per-character call.
         */
        private const val KEY = 5948791836799785897L

        // Decodes an encoded string and stores it in out[0].
        private fun decode(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            val chars = MRTDData.unpack(KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // Starts at 4 so the first four characters act only as mixing input.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // For example, at index 9 the character is xored with chars[1], and the step
                // passed along is 5.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                val key = KEY
                val decoded = try {
                    var method = MethodCache.methods[-1783642377]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = MethodCache.methods[-551961777]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading characters; for example, ten unpacked characters yield a
            // six-character string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
