package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class SelectDepositContent(
    private val labelSize: Float,
    private val label: String?,
    private val content: Function2<Composer, Int, Unit>,
) : Function3<SelectDepositScope, Composer, Int, Unit> {
    public override fun invoke(scope: SelectDepositScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(
        scope: SelectDepositScope, composer: Composer, changed: Int
    ) {
        if((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if(isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            rememberBoxMeasurePolicy(charArrayOf(), 62897, decoded)
            traceEventStart(1260920418, changed, -1, (decoded[0] as String).intern())
        }
        val outerModifier = ModifierSizing.fillMax(ViewModifier.Companion)
        val labelSize = this.labelSize
        val label = this.label
        val innerContent = this.content
        run {
            val outerComposer = composer
            outerComposer.startReplaceableGroup(733328855)
            val measurePolicy = LayoutPolicies.rememberPolicy(ContentAlignment.Companion.topStart(), false, outerComposer, 0)
            outerComposer.startReplaceableGroup(-1323940314)
            val hash = ComposeSupport.currentHash(outerComposer)
            val currentCompositionLocalMap = outerComposer.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val skippableContent = NodeContent.materialize(outerModifier)
            if(outerComposer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            outerComposer.startReusableNode()
            if(outerComposer.inserting) {
                outerComposer.createNode(factory)
            } else {
                outerComposer.useNode()
            }
            val updater = NodeSetter.of(outerComposer)
            NodeSetter.set(updater, measurePolicy, UiNode.Companion.setPolicy())
            NodeSetter.set(updater, currentCompositionLocalMap, UiNode.Companion.setLocals())
            val setHash = UiNode.Companion.setHash()
            if(updater.inserting || updater.rememberedValue() != hash) {
                updater.updateRememberedValue(hash)
                updater.apply(hash, setHash)
            }
            skippableContent.invoke(NodeUpdater.wrap(NodeUpdater.create(outerComposer)), outerComposer, 0)
            outerComposer.startReplaceableGroup(2058660585)
            BoxScopeHolder.INSTANCE
            val INSTANCE = ModifierLayering.layered(ViewModifier.Companion, 1.0F)
            run {
                val innerComposer = outerComposer
                innerComposer.startReplaceableGroup(733328855)
                val measurePolicy2 = LayoutPolicies.rememberPolicy(ContentAlignment.Companion.topStart(), false, innerComposer, 0)
                innerComposer.startReplaceableGroup(-1323940314)
                val hash2 = ComposeSupport.currentHash(innerComposer)
                val currentCompositionLocalMap2 = innerComposer.currentCompositionLocalMap
                val factory2 = UiNode.Companion.factory()
                val skippableContent2 = NodeContent.materialize(INSTANCE)
                if(innerComposer.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                }
                innerComposer.startReusableNode()
                if(innerComposer.inserting) {
                    innerComposer.createNode(factory2)
                } else {
                    innerComposer.useNode()
                }
                val updater2 = NodeSetter.of(innerComposer)
                NodeSetter.set(updater2, measurePolicy2, UiNode.Companion.setPolicy())
                NodeSetter.set(updater2, currentCompositionLocalMap2, UiNode.Companion.setLocals())
                val setHash2 = UiNode.Companion.setHash()
                if(updater2.inserting || updater2.rememberedValue() != hash2) {
                    updater2.updateRememberedValue(hash2)
                    updater2.apply(hash2, setHash2)
                }
                skippableContent2.invoke(NodeUpdater.wrap(NodeUpdater.create(innerComposer)), innerComposer, 0)
                innerComposer.startReplaceableGroup(2058660585)
                BoxScopeHolder.INSTANCE
                val imageModelEqualityDelegate = LabelStyle(null, null, TextAlignment.Companion.center(), null, 0.0F, 0L, null, 123)
                val paddingFromBaseline = ModifierSizing.sized(ModifierSizing.fillWidth(ViewModifier.Companion), labelSize)
                innerComposer.startReplaceableGroup(1111541095)
                val changedLabel = innerComposer.changed(label)
                var remembered = innerComposer.rememberedValue()
                if(changedLabel || remembered == Composer.Empty) {
                    remembered = {
                        label ?: ""
                    }
                    innerComposer.updateRememberedValue(remembered)
                }
                val function0 = remembered as () -> String
                innerComposer.endReplaceableGroup()
                LabelText.show(function0, paddingFromBaseline, null, null, null, null, null, imageModelEqualityDelegate, false, null, 0, null, null, null, innerComposer, 12582912, 0, 16252)
                innerComposer.endReplaceableGroup()
                innerComposer.endNode()
                innerComposer.endReplaceableGroup()
                innerComposer.endReplaceableGroup()
            }
            val INSTANCE2 = ModifierLayering.layered(ModifierSizing.fillMax(ViewModifier.Companion), 2.0F)
            outerComposer.startReplaceableGroup(733328855)
            val measurePolicy3 = LayoutPolicies.rememberPolicy(ContentAlignment.Companion.topStart(), false, outerComposer, 0)
            outerComposer.startReplaceableGroup(-1323940314)
            val hash3 = ComposeSupport.currentHash(outerComposer)
            val currentCompositionLocalMap3 = outerComposer.currentCompositionLocalMap
            val factory3 = UiNode.Companion.factory()
            val skippableContent3 = NodeContent.materialize(INSTANCE2)
            if(outerComposer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            outerComposer.startReusableNode()
            if(outerComposer.inserting) {
                outerComposer.createNode(factory3)
            } else {
                outerComposer.useNode()
            }
            val updater3 = NodeSetter.of(outerComposer)
            NodeSetter.set(updater3, measurePolicy3, UiNode.Companion.setPolicy())
            NodeSetter.set(updater3, currentCompositionLocalMap3, UiNode.Companion.setLocals())
            val setHash3 = UiNode.Companion.setHash()
            if(updater3.inserting || updater3.rememberedValue() != hash3) {
                updater3.updateRememberedValue(hash3)
                updater3.apply(hash3, setHash3)
            }
            skippableContent3.invoke(NodeUpdater.wrap(NodeUpdater.create(outerComposer)), outerComposer, 0)
            outerComposer.startReplaceableGroup(2058660585)
            BoxScopeHolder.INSTANCE
            innerContent.invoke(outerComposer, 0)
            outerComposer.endReplaceableGroup()
            outerComposer.endNode()
            outerComposer.endReplaceableGroup()
            outerComposer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if(isTraceInProgress()) {
            traceEventEnd()
        }
    }


    internal companion object {
        private var decodeKey: Long = 0L

        init {
            decodeKey = 2487113510232862510L
        }

        // Decodes an obfuscated string and stores the result in out[0]
        private fun rememberBoxMeasurePolicy(
            chars: CharArray, key: Int, out: Array<Any?>
        ) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while(state.index < chars.size) {
                val position = state.index
                val value = chars[state.index]
                val transformed: Long
                try {
                    var transform = ReflectionCache.methods[1402162071]
                    if(transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = transform
                    }
                    transformed = (transform as Method).invoke(null, value.code, state, state) as Long
                } catch(e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = transformed xor (decodeKey xor -0x11e10fedc38ae632L)
                try {
                    var step = ReflectionCache.methods[-1754542114]
                    if(step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch(e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while(state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var step = ReflectionCache.methods[-1754542114]
                    if(step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch(e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
