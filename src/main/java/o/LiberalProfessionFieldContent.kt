/*
 * Draws a one-column layout holding a spacer and a selection field for the liberal profession. The
 * field shows the label of the current selection. Tapping the field hands the screen, the options
 * and the selection to LiberalProfessionFieldClick. Content opens nested groups and one layout
 * node in the composer and closes them in reverse order at the end. When a system trace is
 * recording, the work is wrapped in a trace event whose label comes from decrypt.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class LiberalProfessionFieldContent(
    private val selection: ProfessionSelection,
    private val screen: AdditionalUserDataScreen,
    private val options: ProfessionOptions
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        Content(scope, composer, changed)
    }

    /**
     * Reached through invoke. The scope argument is not read here, and changed is used only in the
     * trace event.
     */
    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // The trace label, including its reflective decoding, is built only while tracing is
        // active, so normal composition skips that work.
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 54347, decoded)
            traceEventStart(5292283, changed, -1, (decoded[0] as String).intern())
        }
        val selection = this.selection
        val screen = this.screen
        val options = this.options
        // Every startReplaceableGroup here is matched by an endReplaceableGroup at the end,
        // innermost first. A missing end would leave the composer's group stack unbalanced.
        composer.startReplaceableGroup(-483455358)
        val modifier = UiModifier.Companion
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top(), Alignments.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.creator()
        val materializer = LayoutMaterializer.materializerOf(modifier)
        // If the applier is not the expected kind, ComposeNodes.invalidApplier is called before
        // any node is created or reused.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is built from the factory. On recomposition the
        // existing node is reused and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.of(composer)
        // The measure policy and the composition locals are set on the node before the
        // materializer applies the modifier and the children are emitted.
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.setLocalValues())
        val setKeyHash = UiNode.setKeyHash()
        // Store the composite key hash on the node only when it is new or has changed.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // The materializer applies the modifier to the node that was just set up, so it must run
        // after the property updates above.
        materializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = DefaultColumnScope as ColumnContentScope
        FieldSpacer.show(composer, 0)
        // The shown value comes from dispatching the current selection to get a ProfessionLabel.
        // The click handler captures the screen, the options and the selection.
        SelectionField.render(
            Paddings.withPadding(UiModifier.Companion, Dimensions.dp(20.0f), 0.0f, 2),
            UiTexts.fromResource(R.string.onboarding_additional_user_data_liberal_profession_dialog_title),
            (ProfessionSelection.dispatch(arrayOf<Any>(selection), 594614147, -594614147, System.identityHashCode(selection)) as ProfessionLabel).displayText(),
            false,
            false,
            true,
            false,
            R.drawable.ic_dropdown,
            null,
            false,
            LiberalProfessionFieldClick(screen, options, selection),
            composer,
            196614,
            0,
            856
        )
        // Closes in reverse order of opening: the inner group, then the node, then the two outer
        // groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val CIPHER_KEY = -3105802913923568649L

        // Decodes an encoded string through helper methods that are looked up reflectively and cached.
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val code = chars[state.index]
                val value = try {
                    // Each reflected method is cached under an integer key in
                    // StringCipher.methodCache, so it is looked up only on a cache miss.
                    var method: Any? = StringCipher.methodCache.get(1402162071)
                    if (method == null) {
                        method = (StringCipher.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        StringCipher.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own error.
                    throw e.cause ?: e
                }
                // Both operands are 64-bit, but only the low 16 bits survive the later
                // toInt().toChar() conversion.
                values[position] = value xor (CIPHER_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method: Any? = StringCipher.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (StringCipher.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        StringCipher.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = StringCipher.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (StringCipher.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        StringCipher.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
