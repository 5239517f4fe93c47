/*
 * Renders a rounded, full-width column of beneficiary account rows, with a separator above and
 * below, from a search state that must be the Shown variant. invoke forwards to content, which may
 * skip, optionally opens a trace section whose name comes from decodeTraceName, then builds the
 * Column node by hand: measure policy, composition locals, key hash and modifier. Each element is
 * wrapped in its own group, and only BeneficiariesAccountModel elements become
 * SelectableAccountItem rows. Each row gets click, edit and remove actions bound to the list and
 * element, plus two remembered callbacks that are rebuilt only when their inputs change.
 */
package app

import o.ColumnScopeImpl
import java.lang.reflect.Method
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel

/**
 * stateSlotA is cast to SearchState.Shown during composition, so any other state throws
 * ClassCastException; stateSlotB is compared with each row's position to decide which row is not
 * unselected.
 */
internal class BeneficiaryAccountListContent(
    private val stateSlotA: AccountTransferMoneyBeneficiariesViewModel.SearchState,
    private val stateSlotB: Int,
    private val domain: BeneficiaryAccountList,
) : (ContentScope, Composer, Int) -> Unit {

    companion object {
        private var counter = 0
        private var activeRequests = 1
        private var sequenceIndex = 0
        private var sequenceBase = 1
        private var decodeIndexA = -1141881153609294220L
    }

    // Decodes the trace section name; each character goes through reflectively loaded helpers.
    private fun decodeTraceName(encoded: CharArray, offset: Int, out: Array<Any?>) {
        // The first four prepared characters act as a key: each later character is XORed with key
        // character position % 4, then transformed with its offset from the key. For example,
        // position 5 mixes with chars[1] and uses offset 1.
        val state = DecodeState()
        val chars = DecodeState.prepare(decodeIndexA xor 0xC2633718D77256E4uL.toLong(), encoded, offset)
        state.position = 4
        while (state.position < chars.size) {
            state.offset = state.position - 4
            val target = state.position
            val mixed = chars[state.position].code.toLong() xor chars[state.position % 4].code.toLong()
            val offsetValue = state.offset.toLong()
            val key = decodeIndexA
            try {
                val args = arrayOf<Any?>(mixed, offsetValue, key)
                // Reflected methods are cached in ReflectionCache under fixed integer keys, so
                // each lookup happens only on the first miss.
                var step = ReflectionCache.methods.get(-1783642377)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1783642377, step)
                }
                chars[target] = (step as Method).invoke(null, *args) as Char
                var advance = ReflectionCache.methods.get(-551961777)
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the underlying cause of a failed reflective call rather than its
                // wrapper.
                throw e.cause ?: e
            }
            counter = (activeRequests + 71) % 128
        }
        counter = (activeRequests + 81) % 128
        // Drops the four key characters, so a prepared array of exactly four characters yields an
        // empty name.
        out[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * Delegates directly to content with the same scope, composer and change flags.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val step = sequenceIndex + 83
        sequenceBase = step % 128
        content(p1, p2, p3)
        sequenceIndex = (sequenceBase + 65) % 128
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when the masked change bits equal 16 and the composer allows skipping. For
        // example, changed 16 gives 16 and may skip, while changed 17 gives 17 and recomposes.
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val encoded = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            decodeTraceName(encoded, 0, out)
            traceEventStart(-1523823386, changed, -1, (out[0] as String).intern())
            sequenceBase = (sequenceIndex + 71) % 128
        }
        // Fills the width first, then clips to a 10dp rounded shape, then applies padding, so the
        // clip is inside the padding.
        val modifier = PaddingModifiers.padding(
            ClipModifiers.clip(SizeModifiers.fillWidth(ModifierChain.EMPTY), Shapes.rounded(Dimensions.dp(10.0f))),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        val state = stateSlotA
        val selectedIndex = stateSlotB
        val list = domain
        // Opens groups here and at the next start call; they are closed in reverse order by the
        // end calls after the node ends, and the pairing must stay exact.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeHelpers.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.factory.creator()
        val materialized = ModifierMaterializer.materialize(modifier)
        if (composer.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // Creates a new node on first insertion and reuses the existing node on recomposition.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.factory.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.factory.setLocals())
        val setKeyHash = UiNode.factory.setKeyHash()
        // On recomposition the key hash is written only when it differs from the stored value; on
        // insertion it is always stored and applied.
        if (!updater.inserting) {
            sequenceIndex = (sequenceBase + 31) % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materialized(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.current as ColumnContentScope
        ListSeparator.show(composer, 0)
        composer.startReplaceableGroup(897648595)
        var index = 0
        // The index counts every element, including ones that are not accounts, so a row's index
        // is its position in elements.
        for (element in (state as AccountTransferMoneyBeneficiariesViewModel.SearchState.Shown).elements) {
            // Guards against the index wrapping negative after exceeding Int.MAX_VALUE.
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            // Every element gets its own group even when nothing is emitted, which keeps the group
            // structure aligned across recompositions.
            composer.startReplaceableGroup(897648677)
            if (element is BeneficiariesAccountModel) {
                val unselected: Boolean
                // With selectedIndex 2, row 2 gets unselected false and every other row gets true.
                if (index != selectedIndex) {
                    unselected = true
                } else {
                    unselected = false
                    sequenceIndex = (sequenceBase + 13) % 128
                }
                val item = SelectableItem<BeneficiariesAccountModel>(element, null, false, null, false, 30)
                val hasAlias = element.alias.length > 0
                val clickAction = BeneficiaryAccountListContentClick(list, element)
                val editAction = BeneficiaryAccountListContentEdit(list, element)
                val removeAction = BeneficiaryAccountListContentRemove(list, element)
                composer.startReplaceableGroup(-565224486)
                // All three changed checks run before they are combined, so each one records its
                // value on every pass.
                val indexChanged = composer.changed(index)
                val selectionChanged = composer.changed(selectedIndex)
                val listChanged = composer.changed(list)
                var remembered = composer.rememberedValue()
                // Rebuilds the index callback when the index, the selection or the list changed,
                // or when nothing has been remembered yet.
                if (indexChanged || selectionChanged || listChanged || remembered == Composer.Empty) {
                    val indexAction = BeneficiaryAccountListContentRemember(index, selectedIndex, list)
                    composer.updateRememberedValue(indexAction)
                    remembered = indexAction
                }
                val indexAction = remembered as (Int) -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-565223881)
                val listChangedAgain = composer.changed(list)
                var rememberedNext = composer.rememberedValue()
                if (!listChangedAgain) {
                    sequenceIndex = (sequenceBase + 63) % 128
                }
                // This callback depends only on the list, so it is rebuilt when the list changes
                // or the slot is empty.
                if (listChangedAgain || rememberedNext == Composer.Empty) {
                    val rememberedAction = BeneficiaryAccountListContentRemember2(list)
                    composer.updateRememberedValue(rememberedAction)
                    rememberedNext = rememberedAction
                }
                val rememberedAction = rememberedNext as () -> Unit
                composer.endReplaceableGroup()
                // The item's stability bits are shifted left by 9 and combined with 384 to form
                // the change flags passed to the row.
                SelectableAccountItem.render(index, unselected, true, item, ro.fenbeto.pay.R.drawable.ic_account, hasAlias, clickAction, editAction, removeAction, indexAction, rememberedAction, composer, (SelectableItem.stability or BeneficiariesAccountModel.`$stable`) shl 9 or 384, 0, 0)
            }
            // Closes the per-element group before the index advances, including for elements that
            // are not accounts.
            composer.endReplaceableGroup()
            index++
        }
        // Closes the row-loop group, then draws the closing separator inside the column content
        // group.
        composer.endReplaceableGroup()
        ListSeparator.show(composer, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section opened before the node was built, only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
