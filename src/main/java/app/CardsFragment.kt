/*
 * Builds the dialogs, the Compose list body and the transaction routing for a screen of payment
 * cards. showTokenCardDialog picks one of three dialogs from the card's expiry, a dispatch result
 * and the view model's canReissue flag. cardListContent lays out a column holding placeholders,
 * one clickable row per card, or an empty view, and then registers itself for recomposition.
 * openTransaction maps a transaction type and transfer kind to one fragment navigation, run
 * through performAction. Every method advances the shared companion counters branchCounter and
 * stepCounter, each kept in 0..127 by the modulo 128.
 */
package app

import o.HorizontalAlignments
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R

/** @noinspection PointlessArithmeticExpression, SpellCheckingInspection, unused */
class CardsFragment : BaseFragment() {

    /**
     * Chooses the dialog by case. An expired card gets a one-option dialog with the expired texts.
     * An unexpired card whose dispatch check returns false gets no dialog. An unexpired card gets
     * a two-option dialog when canReissue is true, otherwise a one-option dialog with the deleted
     * texts. Every option labelled with the blocked text sends a delete action.
     */
    private fun showTokenCardDialog(card: TokenCard) {
        // Counter step example: branchCounter 50 gives i = 135 and stepCounter 7; since 135 is
        // odd, the call goes past the following check.
        val i = branchCounter + 85
        stepCounter = i % 128
        if (i % 2 == 0) {
            card.isExpired()
            throw NullPointerException()
        }
        if (!card.isExpired()) {
            // When this check returns false, the method returns before any dialog is built, so
            // nothing appears on screen.
            if (!(TokenCard.dispatch(arrayOf<Any?>(card), 325061189, -325061181, System.identityHashCode(card)) as Boolean)) {
                return
            }
            val i1 = stepCounter + 41
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                ((viewModel() as CardsViewModel).state().current() as CardsUiState).canReissue()
                throw NullPointerException()
            }
            // canReissue is read from the view model's current state when the dialog is built, not
            // when an option is later clicked.
            if (((viewModel() as CardsViewModel).state().current() as CardsUiState).canReissue()) {
                val context: Context = hostContext()
                val title: CharSequence = Strings.get(R.string.deleted_token_card_dialog_title)
                val message: CharSequence = Strings.get(R.string.deleted_token_card_dialog_content)
                val blockLabel = Strings.get(R.string.card_blocked_option)
                val reissueLabel = Strings.get(R.string.card_reissue_option)
                // The primary action sends CardsAction.Token.Delete with the card id, then shows
                // the success notice right away. The notice does not wait for any outcome of the
                // action.
                CardDialog.withPrimaryAction(TwoOptionCardDialog(context, title, message, blockLabel, reissueLabel), null, null,
                    { _: DialogClick ->
                        onAction().invoke(CardsAction.Token.Delete(card.cardId()))
                        Notifier.show(Notices.Notice.Success(Strings.get(R.string.card_deleted_confirmation)))
                    }, 3)
                    .withSecondaryAction { _: DialogClick ->
                        val factory = ReissueFlow.FACTORY
                        // The reissue flow is built with the host context at click time. Its
                        // result is then turned into an ActivityLauncher for this card id.
                        val flow = ReissueFlow.Factory.dispatch(arrayOf<Any?>(factory, hostContext()), 457363630, -457363630,
                            System.identityHashCode(factory)) as ReissueFlow
                        // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                        ActivityLauncher.dispatch(arrayOf<Any?>((ReissueFlow.dispatch(arrayOf<Any?>(flow, card.cardId()), 2036601785, -2036601780,
                            System.identityHashCode(flow)) as ActivityLauncher).withFlags(335544320)),
                            -1674834824, 1674834826, System.currentTimeMillis().toInt())
                    }
                    .invoke()
                // Returning here keeps the one-option dialog below from being shown as well.
                return
            }
            // Without reissue, the dialog uses the same deleted texts but offers only the blocked
            // option.
            val context: Context = hostContext()
            val title: CharSequence = Strings.get(R.string.deleted_token_card_dialog_title)
            val message: CharSequence = Strings.get(R.string.deleted_token_card_dialog_content)
            val blockLabel = Strings.get(R.string.card_blocked_option)
            CardDialog.withPrimaryAction(OneOptionCardDialog(context, title, message, blockLabel), null, null,
                { _: DialogClick ->
                    onAction().invoke(CardsAction.Token.Delete(card.cardId()))
                    Notifier.show(Notices.Notice.Success(Strings.get(R.string.card_deleted_confirmation)))
                }, 3).invoke()
            return
        }
        // Expired path: the texts differ from the deleted case, yet the single option still sends
        // a delete for the card.
        val context: Context = hostContext()
        val title: CharSequence = Strings.get(R.string.expired_token_card_dialog_title)
        val message: CharSequence = Strings.get(R.string.expired_token_card_dialog_content)
        val blockLabel = Strings.get(R.string.card_blocked_option)
        CardDialog.withPrimaryAction(OneOptionCardDialog(context, title, message, blockLabel), null, null,
            { _: DialogClick ->
                onAction().invoke(CardsAction.Token.Delete(card.cardId()))
                Notifier.show(Notices.Notice.Success(Strings.get(R.string.card_deleted_confirmation)))
            }, 3).invoke()
    }

    companion object {

        // Rolling counters; their parity selects the code path taken.
        @JvmField
        internal var branchCounter = 0

        /**
         * Both counters live in the companion object, so they are shared by every fragment
         * instance and by the static helpers.
         */
        @JvmField
        internal var stepCounter = 0

        // Column layout: placeholders while loading, then the card rows or the empty view.
        @JvmStatic
        private fun cardListContent(os: Array<Any?>): Any? {
            // Argument layout: fragment, modifier, list state, optional card, composer, changed
            // flags and defaults flags. The recomposition lambda below rebuilds the array in this
            // same order.
            val fragment = os[0] as CardsFragment
            val modifier = os[1] as UiModifier
            val state = os[2] as CardListState
            var card = os[3] as TokenCard?
            val composer = os[4] as Composer
            val changed = (os[5] as Number).toInt()
            val defaults = (os[6] as Number).toInt()
            val i = stepCounter + 27
            branchCounter = i % 128
            val restartComposer = composer.startRestartGroup(1533630309)
            if (i % 2 != 0) {
                // Card is dropped to null when its defaults bit (4) is set, whatever the parity
                // of i.
                if ((defaults and 4) != 0) {
                    card = null
                }
            } else {
                if ((defaults and 4) != 0) {
                    card = null
                }
            }
            // A trace section is opened only while tracing is active. Its name is the string that
            // decryptString places in os1[0].
            if (isTraceInProgress()) {
                val os1 = arrayOfNulls<Any>(1)
                decryptString(89, '\u7fc8', 670, os1)
                traceEventStart(1533630309, changed, -1, (os1[0] as String).intern())
            }
            // The modifiers nest in this order: elevation on the given modifier, then a clip to
            // the theme's medium shape, then the surface background, and a 10 dp padding
            // outermost.
            val contentModifier = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        ElevationModifiers.elevation(modifier, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                        AppTheme.INSTANCE.shapes(restartComposer, AppTheme.STABILITY).medium()
                    ),
                    AppThemeColors.colors(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).surface()
                ),
                Dimens.dp(10.0f)
            )
            // The groups must stay balanced. Replaceable groups opened here and at the next two
            // starts, plus the node opened by startReusableNode, are closed in reverse order by
            // the four ends after the content.
            restartComposer.startReplaceableGroup(-483455358)
            val policy: LayoutPolicy = ColumnLayout.measurePolicy(VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(), restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionHelpers.currentKeyHash(restartComposer)
            val localValues: LocalValuesMap = restartComposer.currentCompositionLocalMap
            val factory = UiNode.COMPANION.nodeFactory()
            val content = ModifierMaterializer.materializerOf(contentModifier)
            // The composer's applier is type-checked before any node is emitted.
            if (restartComposer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A new node is created on first insertion; on later recompositions the existing node
            // is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(updater, policy, UiNode.COMPANION.setLayoutPolicy())
            NodeUpdater.set(updater, localValues, UiNode.COMPANION.setLocalValues())
            val setKeyHash = UiNode.COMPANION.setKeyHash()
            // When not inserting, the key hash setter runs only if the remembered hash has
            // changed. On insertion it is always stored and applied.
            if (!updater.inserting) {
                val i2 = branchCounter + 27
                stepCounter = i2 % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnContentScopeImpl.INSTANCE as ColumnContentScope
            // Loading is checked first, so cards already in the state stay hidden while isLoading
            // is true.
            if (state.isLoading()) {
                restartComposer.startReplaceableGroup(1828298130)
                // The placeholder count is fixed at three, whatever number of cards is later
                // shown.
                for (index in 0 until 3) {
                    CardListItems.placeholder(restartComposer, 0)
                }
                restartComposer.endReplaceableGroup()
            } else if (!(state.cards() as Collection<*>).isEmpty()) {
                val i2 = stepCounter + 95
                branchCounter = i2 % 128
                restartComposer.startReplaceableGroup(1828298302)
                val iterator = (state.cards() as Iterable<*>).iterator()
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as CardItem
                    // Each row is clipped to 10 dp rounded corners. Its click lambda captures that
                    // row's item and calls fragment.openCard with it.
                    val itemModifier = ClickableModifiers.clickable(
                        ClipModifiers.clip(UiModifier.EMPTY, CornerShapes.rounded(Dimens.dp(10.0f))),
                        0L, 0L, { fragment.openCard(item) }, restartComposer, 0, 3)
                    val stability = CardItem.STABILITY
                    CardListItems.cardRow(item, itemModifier, restartComposer, 8, 0)
                }
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(1828299048)
                // The captured card may already be null here, after the defaults bit check above.
                val onEmptyAction: () -> Unit = { fragment.onEmptyListAction(card) }
                EmptyCardsView.dispatch(arrayOf<Any?>(onEmptyAction, restartComposer, 0), 174364235, -174364230, 0)
                restartComposer.endReplaceableGroup()
            }
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // endRestartGroup returns null when there is nothing to restart. Otherwise the scope
            // re-invokes this method with the same arguments and the lowest changed bit set.
            val scope: RestartScope? = restartComposer.endRestartGroup()
            scope?.updateScope { nextComposer: Composer, _: Int ->
                cardListContent(arrayOf(fragment, modifier, state, card, nextComposer, changed or 1, defaults))
            }
            // The composable works only by emitting into the composer and always returns null.
            return null
        }

        @JvmStatic
        private fun openTransaction(os: Array<Any?>): Any? {
            // Arguments: fragment, an optional string passed on to every open call, the
            // transaction type and the transfer kind.
            val fragment = os[0] as CardsFragment
            val s = os[1] as String?
            val type = os[2] as TransactionType?
            val kind = os[3] as TransferKind?
            val i1 = branchCounter + 17
            stepCounter = i1 % 128
            // Between-cards transactions open regardless of kind, and the kind is passed through.
            // The == checks also accept a null type, which matches no branch.
            if (type == TransactionType.BETWEEN_CARDS) {
                fragment.performAction { fragment.openTransferBetweenCards(s, kind) }
                return null
            }
            // A sent transaction with a kind other than request money falls through to the checks
            // below, reaching the final send-money test.
            if (type == TransactionType.SENT) {
                val i2 = stepCounter + 37
                branchCounter = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                if (kind == TransferKind.REQUEST_MONEY) {
                    fragment.performAction { fragment.openSentRequest(s) }
                    return null
                }
            }
            if (type == TransactionType.ROUNDUP) {
                fragment.performAction { fragment.openRoundUp(s) }
                return null
            }
            // Example: RECEIVED with a null kind fails this test and the request-money test, then
            // returns at the SENT check with no navigation.
            if (type == TransactionType.RECEIVED && kind == TransferKind.SEND_MONEY) {
                fragment.performAction { fragment.openReceivedTransfer(s) }
                return null
            }
            if (type == TransactionType.RECEIVED) {
                val i2 = stepCounter + 89
                branchCounter = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                if (kind == TransferKind.REQUEST_MONEY) {
                    fragment.performAction { fragment.openReceivedRequest(s) }
                    return null
                }
            }
            // Every remaining type except SENT ends here without navigation.
            if (type != TransactionType.SENT) {
                return null
            }
            val i2 = stepCounter + 125
            branchCounter = i2 % 128
            // A sent transaction of any kind other than send money, including null, ends without
            // navigation.
            if (kind != TransferKind.SEND_MONEY) {
                return null
            }
            fragment.performAction { fragment.openSentTransfer(s) }
            return null
        }
    }
}
