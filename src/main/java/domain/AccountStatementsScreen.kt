/*
 * Draws the account-statements picker inside a Compose column: a title, then an option list shown
 * only while a remembered flag holds true, then a primary select button. The list content and the
 * button's click handler share one mutable String holder, which starts as the subtitle. Every
 * start call on the composer has a matching end call in reverse order, and the column node is
 * created on first composition and reused after that. When recomposition is needed, the restart
 * scope calls the same method again with the same arguments.
 */
package domain

import common.ButtonState
import o.align
import o.StateFactory
import o.NodeUpdater
import app.ColumnLayoutScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Ref

/**
 * The class has no instance fields, so all the state it uses lives in the Compose slot table or in
 * the companion object.
 */
class AccountStatementsScreen : BiometricTokenEncryptionResponse() {

    fun write(
        title: String,
        subtitle: String,
        onValueChange: (String) -> Unit,
        onRetry: (Int) -> Unit,
        selfieBytes: List<Int>,
        viewModel: ButtonState,
        composer: Composer,
        changed: Int
    ) {
        // The restart group opened here is closed by endRestartGroup at the end, which lets
        // Compose re-run just this method when its inputs change.
        val composer1 = composer.startRestartGroup(-1605596410)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // The trace event name is written by decode into os[0] and then read back as a String.
            decode(111, '\u8dcb', 852, os)
            traceEventStart(-1605596410, changed, -1, (os[0] as String).intern())
        }
        // remembered state that decides whether the option list is shown, initially true
        composer1.startReplaceableGroup(-729468163)
        var remembered = composer1.rememberedValue()
        // The flag is created only when the slot is still empty, so later recompositions keep the
        // same holder; nothing in this method ever sets it to false.
        if (remembered === Composer.Empty) {
            remembered = StateFactory.create(true)
            composer1.updateRememberedValue(remembered)
            val counter = toggleCounter + 117
            toggleIndex = counter % 128
            if (counter % 2 == 0) {
            }
        }
        val state = remembered as StateHolder
        composer1.endReplaceableGroup()
        val showOptions = state.getValue() as Boolean
        // One shared holder is passed to both the option list content and the select click
        // handler, so both read and write the same string.
        val ref = Ref.ObjectRef<String>()
        ref.element = subtitle
        val columnModifier = SizeModifiers.write(UiModifier.Empty as UiModifier)
        val arrangement = Arrangements.Presets.read() as Arrangements.Vertical
        val alignment: Alignments.Horizontal = Alignments.Horizontal.columnAlignment()
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.write(arrangement, alignment, composer1, 54)
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = CompositionHelpers.currentKeyHash(composer1)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val nodeFactory = UiNode.Ops.nodeFactory()
        val materialized = ModifierMaterializer.materialize(columnModifier)
        // Node emission needs an Applier, so anything else is reported through invalidApplier
        // before a node is created.
        if (composer1.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        // A node is created only on first insertion; on recomposition the existing node is reused.
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val composer2 = NodeUpdater.write(composer1)
        NodeUpdater.set(composer2, measurePolicy, UiNode.Ops.read())
        NodeUpdater.set(composer2, currentCompositionLocalMap, UiNode.Ops.localsSetter())
        val keyHashSetter = UiNode.Ops.keyHashSetter()
        // The key hash is applied only on insertion or when it differs from the remembered one,
        // which avoids redundant node updates.
        if (composer2.inserting || composer2.rememberedValue() != keyHash) {
            composer2.updateRememberedValue(keyHash)
            composer2.apply(keyHash, keyHashSetter)
        }
        materialized.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)

        // title
        val titleModifier = Paddings.padding(
            (ColumnScopes.Instance as ColumnLayoutScope).align(
                UiModifier.Empty as UiModifier,
                Alignments.Horizontal.titleAlignment()
            ),
            0.0f, Dimensions.dp(7.0f), 0.0f, 0.0f, 13
        )
        val textAlign = TextAligns.textAlign()
        // changed and 0xe passes on only the title's change bits, since title is the first
        // argument of both this method and text.
        TextComposables.text(
            title, titleModifier,
            ThemeColors.resolve(ThemeTokens.INSTANCE, composer1, ThemeTokens.FLAGS).textColor(), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, textAlign, composer1, changed and 0xe, 0, 65528
        )

        // option list
        composer1.startReplaceableGroup(-1875330731)
        // The options group is opened before this check and closed after it, so the group
        // structure stays the same whether or not the list is shown.
        if (showOptions) {
            // The nested column takes a fraction of 0.3 of the space given by SizeModifiers.write.
            val optionsModifier = SizeModifiers.fillFraction(SizeModifiers.write(UiModifier.Empty as UiModifier), 0.3f)
            composer1.startReplaceableGroup(-483455358)
            val measurePolicy1 = ColumnPolicies.write(
                Arrangements.Presets.standard(),
                Alignments.Horizontal.columnAlignment(), composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val keyHash1 = CompositionHelpers.currentKeyHash(composer1)
            val currentCompositionLocalMap1 = composer1.currentCompositionLocalMap
            val nodeFactory1 = UiNode.Ops.nodeFactory()
            val materialized1 = ModifierMaterializer.materialize(optionsModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory1)
            } else {
                composer1.useNode()
            }
            val composer3 = NodeUpdater.write(composer1)
            NodeUpdater.set(composer3, measurePolicy1, UiNode.Ops.read())
            NodeUpdater.set(composer3, currentCompositionLocalMap1, UiNode.Ops.localsSetter())
            val keyHashSetter1 = UiNode.Ops.keyHashSetter()
            // This has the same effect as the outer column's check, written as two branches: on
            // insertion the hash is always applied, and otherwise only when it has changed.
            if (!composer3.inserting) {
                val counter = toggleIndex + 103
                toggleCounter = counter % 128
                if (counter % 2 != 0) {
                }
                if (composer3.rememberedValue() != keyHash1) {
                    composer3.updateRememberedValue(keyHash1)
                    composer3.apply(keyHash1, keyHashSetter1)
                }
            } else {
                composer3.updateRememberedValue(keyHash1)
                composer3.apply(keyHash1, keyHashSetter1)
            }
            materialized1.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.Instance as ColumnLayoutScope
            // The list rows come from AccountStatementsOptionsContent, which gets the number list,
            // the subtitle, the shared holder and the retry callback.
            LazyLists.lazyList(
                Paddings.paddingSymmetric(UiModifier.Empty as UiModifier, 0.0f, Dimensions.dp(20.0f), 1),
                null, null, false, null, null, null, false,
                AccountStatementsOptionsContent(selfieBytes, subtitle, ref, onRetry), composer1, 6, 254
            )
            // These four calls close the inner content group, the node, the key-hash group and the
            // column group, in the reverse order they were opened.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        composer1.endReplaceableGroup()

        // select button
        val buttonModifier = Paddings.padding(
            UiModifier.Empty as UiModifier,
            0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13
        )
        // changed shr 9 and 0x380 moves the viewModel change bits into the third argument slot,
        // and 0x30 fills the second slot. For example, changed = 0x10000 gives 0x80, and OR 0x30
        // gives 0xB0.
        PrimaryButtons.read(
            StringResources.load(ro.fenbeto.pay.R.string.account_statements_select_button),
            buttonModifier, viewModel,
            AccountStatementsSelectClick(onValueChange, ref), composer1, changed shr 9 and 0x380 or 0x30, 0
        )
        // These calls close the outer column's groups and node in reverse order of opening, which
        // keeps the slot table balanced.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
            val counter = toggleIndex + 29
            toggleCounter = counter % 128
            if (counter % 2 != 0) {
            }
        }
        // endRestartGroup returns null when nothing can trigger recomposition. Otherwise the
        // lambda re-invokes write with bit 0 of changed set, passed through ChangedFlags.read.
        composer1.endRestartGroup()?.updateScope { composer4, _ ->
            write(
                title, subtitle, onValueChange, onRetry, selfieBytes, viewModel, composer4,
                ChangedFlags.read(changed or 1)
            )
        }
    }

    companion object {
        private var toggleCounter: Int = 0
        private var toggleIndex: Int = 0
    }
}
