/*
 * Renders the action buttons at the bottom of the FX card selection screen, choosing what to show
 * from the ordinal of the page state. The four-argument invoke casts its untyped arguments and
 * hands them to content, which emits Compose groups directly through the Composer. Three click
 * handlers are built from screen and cached in the composition, so they are recreated only when
 * screen changes. Counters in the companion (flowSeed and flowStep) are shared by every instance
 * and advanced modulo 128 on most branches. decode builds a trace label through methods looked up
 * by reflection and cached in a shared map.
 */
package o

import app.AppButtons
import app.Updaters
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel
import ro.fenbeto.pay.R

/**
 * Composable content of the FX card selection screen; the buttons shown depend on the page state.
 */
internal class FxSelectCardContent internal constructor(
    internal val pageState: FxSelectCardViewModel.FxSelectCardPageState,
    internal val screen: FxSelectCardScreen
) : Lambda<Any?>(4), ContentFunction {

    /**
     * Invoked as a four-argument lambda; the scope must be a ColumnContentScope and changed a
     * Number, or the casts throw ClassCastException. With flowSeed 0, step is 63 and flowStep
     * becomes 63; then next is 110 and flowSeed becomes 110.
     */
    override fun invoke(scope: Any?, visible: Any?, composer: Any?, changed: Any?): Any? {
        val step = flowSeed + 63
        flowStep = step % 128
        val contentScope = scope as ColumnContentScope
        // The cast only checks the type; the value itself is not used afterwards.
        visible as Boolean?
        content(contentScope, composer as Composer, (changed as Number).toInt())
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowStep + 47
        flowSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: ColumnContentScope, composer: Composer, changed: Int) {
        // The mask 0x281 keeps the bits 0x1, 0x80 and 0x200 of changed. When only 0x80 among them
        // is set and the composer reports skipping, the previous output is kept and nothing below
        // runs.
        if ((changed and 0x281) == 128 && composer.skipping) {
            val step = flowStep + 59
            flowSeed = step % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = flowSeed + 39
            flowStep = step % 128
            val out = arrayOfNulls<Any>(1)
            // The parity of step picks the offset passed to decode; the decoded label names the
            // trace section closed again at the end of content.
            decode(charArrayOf(), if (step % 2 == 0) 1 else 0, out)
            traceEventStart(-1067524110, changed, -1, (out[0] as String).intern())
        }

        // Ordinal 1 always shows the single request-card button. For any other ordinal, the
        // comparison value is 2 when the step is odd and 3 when it is even. For example, flowStep
        // 1 gives step 56, so ordinal 3 would also show it.
        val ordinal = pageState.ordinal
        var showRequestCard = ordinal == 1
        if (!showRequestCard) {
            val step = flowStep + 55
            flowSeed = step % 128
            showRequestCard = ordinal == (if (step % 2 != 0) 2 else 3)
        }

        if (showRequestCard) {
            // Each branch opens a replaceable group with its own key, so Compose can tell the
            // branches apart when the page state changes between recompositions.
            composer.startReplaceableGroup(394232298)
            val buttonModifier = Paddings.paddingAll(UiModifier.empty, Dimensions.dp(20.0f))
            // The selection state is fetched for screen through Dispatcher.call. canRequestCard
            // yields a function whose result picks the enabled or disabled style.
            val style = if ((Dispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
                        as StateHolder as SelectCardState).canRequestCard().invoke()
            ) {
                val step = flowSeed + 111
                flowStep = step % 128
                ButtonStyle.Enabled
            } else {
                val step = flowStep + 109
                flowSeed = step % 128
                ButtonStyle.Disabled
            }
            val text = Texts.resolve(R.string.fx_select_request_card, composer, 0)
            // The handler is cached in the composition. It is rebuilt only when screen differs
            // from the last composition or nothing has been stored yet, so the button receives the
            // same instance across recompositions.
            composer.startReplaceableGroup(394232666)
            val screenChanged = composer.changed(screen)
            var remembered = composer.rememberedValue()
            if (screenChanged || remembered === Composer.Empty) {
                remembered = RequestCardClick(screen)
                composer.updateRememberedValue(remembered)
            }
            val onRequestCard = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            AppButtons.button(text, buttonModifier, style, onRequestCard, composer, 48, 0)
            composer.endReplaceableGroup()
        } else if (ordinal == 2) {
            // This branch sets up a column by hand: a measure policy with top arrangement and
            // start alignment, then a layout node that is created on first insertion and reused
            // afterwards.
            composer.startReplaceableGroup(394233297)
            val columnModifier = Paddings.paddingSides(UiModifier.empty, 0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13)
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.ops.nodeFactory()
            val skippableContent = Materializers.materializerOf(columnModifier)
            // A composer whose applier is not an Applier is reported through
            // CompositionKeys.invalidApplier before any node is started.
            if (composer.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val step = flowStep + 101
                flowSeed = step % 128
                composer.createNode(nodeFactory)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                composer.useNode()
            }
            // The measure policy and the composition locals are written to the node through
            // setters from UiNode.ops.
            val updater = Updaters.create(composer)
            Updaters.set(updater, measurePolicy, UiNode.ops.measurePolicySetter())
            Updaters.set(updater, localMap, UiNode.ops.localsSetter())
            val keyHashSetter = UiNode.ops.keyHashSetter()
            // On reuse, the key hash is written to the node only when it differs from the
            // remembered value. On insertion it is always stored and applied.
            if (!updater.inserting) {
                val step = flowSeed + 3
                flowStep = step % 128
                if (step % 2 == 0) {
                    updater.rememberedValue()
                    throw ArithmeticException("/ by zero")
                }
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            // Runs the modifier materializer for the node before the column's children are
            // emitted.
            skippableContent.invoke(SkippableUpdates.box(SkippableUpdates.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ColumnScopes.instance as ColumnContentScope

            val requestNewText = Texts.resolve(R.string.fx_select_request_new_card_button, composer, 0)
            // The request-new-card button is styled from the same canRequestCard check as the
            // single button in the first branch.
            val requestNewStyle = if ((Dispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
                        as StateHolder as SelectCardState).canRequestCard().invoke()
            ) {
                ButtonStyle.Enabled
            } else {
                ButtonStyle.Disabled
            }
            val requestNewModifier = Paddings.paddingSymmetric(UiModifier.empty, Dimensions.dp(20.0f), 0.0f, 2)
            // Each cached handler has its own group key. This keeps the remembered slots for the
            // request and select handlers separate.
            composer.startReplaceableGroup(-10393967)
            val screenChanged = composer.changed(screen)
            var rememberedRequest = composer.rememberedValue()
            if (screenChanged || rememberedRequest === Composer.Empty) {
                val onRequestNewCard = RequestNewCardClick(screen)
                composer.updateRememberedValue(onRequestNewCard)
                rememberedRequest = onRequestNewCard
            }
            val onRequestNewCard = rememberedRequest as Function0<Unit>
            composer.endReplaceableGroup()
            AppButtons.button(requestNewText, requestNewModifier, requestNewStyle, 0L, 0L, onRequestNewCard, composer, 48, 24)

            val selectModifier = Paddings.paddingAll(UiModifier.empty, Dimensions.dp(20.0f))
            val selectText = Texts.resolve(R.string.fx_select_card_button, composer, 0)
            // The current selected card may be null. With no card, or with an available card, the
            // style is Alternate; only a card reporting isUnavailable gets Disabled.
            val selectedCard = (Dispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
                    as StateHolder as SelectCardState).selectedCard().current() as CardInfo?
            val selectStyle = if (selectedCard != null) {
                val step = flowStep + 109
                flowSeed = step % 128
                if (selectedCard.isUnavailable()) {
                    val next = flowSeed + 87
                    flowStep = next % 128
                    ButtonStyle.Disabled
                } else {
                    ButtonStyle.Alternate
                }
            } else {
                ButtonStyle.Alternate
            }
            composer.startReplaceableGroup(-10393007)
            val screenChangedAgain = composer.changed(screen)
            var rememberedSelect = composer.rememberedValue()
            if (screenChangedAgain || rememberedSelect === Composer.Empty) {
                rememberedSelect = SelectCardClick(screen)
                composer.updateRememberedValue(rememberedSelect)
            }
            val onSelectCard = rememberedSelect as Function0<Unit>
            composer.endReplaceableGroup()
            AppButtons.button(selectText, selectModifier, selectStyle, onSelectCard, composer, 48, 0)
            // The groups close in reverse order of opening: the content group, the node, then
            // -1323940314, -483455358 and the branch group 394233297.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Any other page state emits an empty group, so the slot table still holds one group
            // at this position and nothing is drawn.
            composer.startReplaceableGroup(394235415)
            composer.endReplaceableGroup()
        }

        // Closes the trace section only when tracing is active; it pairs with the traceEventStart
        // call above.
        if (isTraceInProgress()) {
            val step = flowSeed + 77
            flowStep = step % 128
            traceEventEnd()
        }
    }

    companion object {
        // Counters that steer the guard branches.
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowSeed = 0
        private var flowStep = 1
        /**
         * Mixed with a constant by XOR when the buffer is prepared. It is also passed unchanged to
         * every per-character call.
         */
        private var decodeKey = -4086832201093767646L

        /** Decodes [chars] into out[0]; each character is resolved through a reflectively loaded method. */
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The prepared buffer starts with four key characters. Every character from index 4 on
            // is XORed with the key character at index modulo 4, then converted by the cached
            // method. The state is then advanced by the second method, which moves state.index
            // forward.
            val state = CipherState()
            val decoded = CipherState.prepare(decodeKey xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            val step = decodeCounter + 83
            decodeParity = step % 128
            while (state.index < decoded.size) {
                val next = decodeCounter + 75
                decodeParity = next % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = decodeKey
                try {
                    // Both methods are looked up once by reflection and kept in
                    // ReflectionCache.methods under fixed integer keys. Later calls skip the
                    // lookup.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, offsetValue, key) as Char
                    var advanceMethod = ReflectionCache.methods.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method. The underlying cause is
                    // rethrown when present, otherwise the wrapper itself.
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are dropped from the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
