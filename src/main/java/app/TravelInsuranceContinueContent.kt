/*
 * Draws a full-width band 84 dp tall, filled with the theme's background color and laid out as a
 * column that holds one primary button whose label comes from a string resource. Pressing the
 * button makes the runner execute an action that sends the screen its continue event.
 * TravelInsuranceContinueContent receives the scope, composer and change flags, and render opens
 * groups and the column node, writes the measure policy, locals and key hash, emits the button,
 * then closes everything in reverse order. The click and action objects carry the same screen
 * reference forward. Trace names come from decodeString, which builds a string through reflective
 * helpers that are cached by key.
 */
package app

import o.ButtonStyle
import o.ModifierPadding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class TravelInsuranceContinueContent(
    private val runner: ActionRunner,
    private val screen: TravelInsuranceScreen
) : Lambda<Unit>(4), ScopedContent {

    /**
     * Casts the untyped arguments to scope, composer and flags, and ignores the visible argument;
     * a wrong type fails with a ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any?, visible: Any?, composer: Any?, changed: Any?): Any? {
        val step = branchSeed + 111
        branchCounter = step % 128
        render(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        val next = branchCounter + 41
        branchSeed = next % 128
        return Unit
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 128 and the composer allows skipping: changed =
        // 0x80 masks to 128 and skips, while 0x81 masks to 0x81 and renders, so the earlier output
        // is kept only in the first case.
        if ((changed and 0x281) == 128 && composer.skipping) {
            val step = branchCounter + 31
            branchSeed = step % 128
            composer.skipToGroupEnd()
            return
        }
        // The trace start is paired with the traceEventEnd at the bottom, which runs under the
        // same check.
        if (isTraceInProgress()) {
            val step = branchCounter + 59
            branchSeed = step % 128
            if (step % 2 == 0) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 28682, decoded)
                traceEventStart(-108238130, changed, -1, (decoded[0] as String).intern())
            } else {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 12007, decoded)
                traceEventStart(-108238130, changed, -1, (decoded[0] as String).intern())
            }
        }
        // Fills the width, fixes the height at 84 dp, then paints the background; the chain is
        // materialized below and applied to the column node.
        val modifier = ModifierBackground.background(
            ModifierSize.height(ModifierSize.fillMaxWidth(UiModifier.empty), Dimensions.dp(84.0f)),
            ThemeColors.current(ThemeDefaults.scheme, composer, ThemeDefaults.flags).backgroundColor()
        )
        val runner = runner
        val screen = screen
        // The groups and node close in reverse order, from 2058660585 down to -483455358, and a
        // mismatch breaks the composer's group structure.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.companion.factory()
        val content = ModifierMaterializer.materialize(modifier)
        if (composer.applier !is Applier<*>) {
            val step = branchCounter + 5
            branchSeed = step % 128
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // Creates the node on the first insertion and reuses the existing node on later
        // recompositions.
        if (composer.inserting) {
            val step = branchSeed + 73
            branchCounter = step % 128
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.companion.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.companion.setLocalMap())
        val setKeyHash = UiNode.companion.setKeyHash()
        // Writes the key hash only on insertion or when it differs from the remembered value, so
        // an unchanged recomposition skips the setter.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val label = StringResources.load(R.string.travel_insurance_continue_button, composer, 0)
        val style = ButtonStyle.Primary
        val buttonModifier = ModifierPadding.padding(UiModifier.empty, Dimensions.dp(20.0f))
        // Builds a new click object on every render, which captures the runner and screen copied
        // into locals above.
        val onClick = TravelInsuranceContinueClick(runner, screen)
        AppButtons.button(label, buttonModifier, style, onClick, composer, 48, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds static state that every instance of the content shares.
     */
    private companion object {
        // Branch counters updated along the way; their values are never read for any decision.
        var decodeRound = 0
        var decodeStep = 1
        var branchCounter = 0
        var branchSeed = 1
        var decodeKey = 5475645022680014102L

        // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
        fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // Nothing in the loop body changes state.index, so the loop ends only when the second
            // helper advances it.
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeStep + 97
                decodeRound = step % 128
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Looks up the method under its key and resolves it reflectively only on a
                    // cache miss, so later calls reuse the stored Method.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause when there is one, so the caller sees the
                    // helper's own exception instead of the reflective wrapper.
                    throw e.cause ?: e
                }
                // Mixes a fixed key into each helper value; the second pass keeps only the low 16
                // bits of the result.
                values[index] = value xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Converts each long to a char by truncating it through toInt and then toChar.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeStep + 79
                decodeRound = step % 128
                val index = state.index
                result[index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = String(result)
        }
    }
}

/**
 * Hands the work to the runner as an action, so the runner decides how the click is executed.
 */
internal class TravelInsuranceContinueClick(
    private val runner: ActionRunner,
    private val screen: TravelInsuranceScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // Creates a fresh action per click, and each one is bound to the screen captured at render
        // time.
        runner.execute(TravelInsuranceContinueAction(screen))
    }
}

internal class TravelInsuranceContinueAction(
    private val screen: TravelInsuranceScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatchContinue()
    }

    /**
     * Passes the screen together with its identity hash, so the dispatch depends on the exact
     * instance and not on equals; the result must be a one-argument function or the cast fails.
     */
    fun dispatchContinue() {
        val target = screen
        // Resolves the screen's event handler and sends it the continue event.
        @Suppress("UNCHECKED_CAST")
        val onEvent = MethodDispatcher.dispatch(
            arrayOf<Any?>(target),
            1598841046, -1598841035, System.identityHashCode(target)
        ) as (Any?) -> Any?
        onEvent.invoke(ScreenEvent.Navigation.Continue.holder.event)
    }
}
