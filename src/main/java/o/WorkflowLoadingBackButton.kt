/*
 * Shows a 40 dp circular back button that runs a back action when tapped, and only while the
 * visible flag is set. The composable lambda lays out a clickable Box with a centred 24 dp icon.
 * Its Compose groups open and close in strict nested order. The trace label comes from a companion
 * helper that rebuilds a string character by character through methods fetched by reflection and
 * cached in a shared map.
 */
package o

import app.ImageComposables
import common.DynamicMethods

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class WorkflowLoadingBackButton(
    private val visible: Boolean,
    private val scope: AlignScope,
    private val module: SecurityPolicyModule,
    private val onBack: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    /**
     * The Compose runtime calls this as the composable body; it passes its arguments straight to
     * content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // When the change bits report nothing new and the composer is already skipping, the whole
        // group is reused and nothing is emitted or traced.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is rebuilt only while tracing is active, so normal frames skip the
        // reflective helper.
        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, result)
            traceEventStart(-472565431, changed, -1, (result[0] as String).intern())
        }
        // When visible is false, no node is emitted, and only the trace calls run.
        if (visible) {
            val alignedModifier = scope.align(
                SizeModifiers.size(UiModifier.base, DpUnits.dp(40.0f)),
                Alignments.defaults.itemAlignment()
            )
            val indicationColor = ClickableDefaults.indicationColor()
            // A percent(100) corner shape makes the tap ripple circular. The click is handled by a
            // WorkflowLoadingBackAction built from module and onBack.
            val boxModifier = ClickableModifiers.clickableArea(
                alignedModifier,
                CornerShapes.percent(100.0f),
                indicationColor,
                WorkflowLoadingBackAction(module, onBack),
                composer,
                48,
                0
            )
            // The last constructor value is used as the drawable resource id for the icon painter.
            val iconRes = changedBits
            // Each group or node opened from here must be closed in reverse order below, or the
            // composer's slot table becomes unbalanced.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.rememberPolicy(Alignments.defaults.boxAlignment(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionChecks.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.operations.nodeFactory()
            val materializer = Materializers.materializerOf(boxModifier)
            // The Box node can only be built under an Applier, and anything else is reported
            // through CompositionChecks before any node is created.
            if (composer.applier !is Applier<*>) {
                CompositionChecks.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.from(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.operations.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.operations.setLocalMap())
            val setKeyHash = UiNode.operations.setKeyHash()
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val contentScope = BoxScopeHolder.instance as LayoutContentScope
            // 8 dp padding on each side plus a 24 dp icon gives 8 + 24 + 8 = 40 dp, exactly
            // filling the button.
            val iconModifier = SizeModifiers.size(
                PaddingModifiers.padding(UiModifier.base, DpUnits.dp(8.0f)),
                DpUnits.dp(24.0f)
            )
            val scale = ImageScale.modes.standard()
            ImageComposables.image(
                Painters.fromResource(iconRes, composer, 0),
                TextResources.text(ro.fenbeto.pay.R.string.content_description_back),
                iconModifier,
                null,
                scale,
                0.0f,
                null,
                composer,
                24968,
                104
            )
            // Closes the content group, then the node, then the two outer groups, mirroring the
            // order in which they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Ends the trace section opened above; both checks read the same tracing flag.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var decodeKey = 6764754094207449171L

        // Decodes an encoded string through helper methods that are loaded reflectively and cached.
        private fun decodeString(chars: CharArray, variant: Int, result: Array<Any?>) {
            val state = MRTDData()
            // Characters start at index 4; the first four act as a repeating mask.
            val decoded = MRTDData.prepare(decodeKey xor 0xc2633718d77256e4u.toLong(), chars, variant)
            state.position = 4
            while (state.position < decoded.size) {
                state.outputIndex = state.position - 4
                val index = state.position
                // Each character is XORed with one of the first four by index mod 4. For example,
                // position 4 pairs with index 0 and position 5 pairs with index 1.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val offset = state.outputIndex.toLong()
                val key = decodeKey
                val decodedChar: Char
                try {
                    // The reflective method is looked up once and then reused from the cache under
                    // a fixed key.
                    var charMethod = DynamicMethods.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (DynamicMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        DynamicMethods.methodCache.put(-1783642377, charMethod)
                    }
                    decodedChar = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when one is
                    // present.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    var advanceMethod = DynamicMethods.methodCache.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (DynamicMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicMethods.methodCache.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the four mask characters and keeps only the rebuilt ones.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
