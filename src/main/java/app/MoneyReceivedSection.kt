/*
 * Renders a "money received" section: a padded column with a header row (title plus a clickable
 * "see all" link) and, when a transfer is present, a one-item transfer list. It also routes
 * section events to navigation, permission requests, value submission and prompt dialogs.
 * `handleEvent` runs the base handler first, then the case for the event type.
 * `moneyReceivedContent` drives the Compose `Composer` by hand: each start call is paired with an
 * end call in reverse order, and the restart scope re-runs the function with the same packed
 * arguments.
 */
package app

import o.Spacers
import o.Texts
import o.RowScopeHolder
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R

class MoneyReceivedSection : BaseSection() {

    /**
     * Being `lateinit`, this must be assigned before a `RequestPermission` event reaches
     * `handleEvent`, or reading it throws `UninitializedPropertyAccessException`.
     */
    private lateinit var launcher: ResultLauncher<String, Boolean>

    /**
     * Events are handled in order: the base section's handling first, then the case for this event
     * type, then the counter update on exit. Event types not listed are ignored.
     */
    override suspend fun handleEvent(event: MoneyReceivedContract.Event) {
        // Counters are kept in 0..127 by the modulo. For example, a `flowState` of 100 gives 137 %
        // 128 = 9.
        val entry = flowState + 37
        flowSeed = entry % 128

        super.handleEvent(event)

        when (event) {
            is MoneyReceivedContract.Event.Navigate.ToDetails -> eventHandler().invoke(event)
            is MoneyReceivedContract.Event.Navigate.ToList -> {
                val step = flowSeed + 107
                flowState = step % 128
                eventHandler().invoke(event)
            }
            is MoneyReceivedContract.Event.RequestPermission -> {
                // `decode` writes one value into the one-element array, and that value is read
                // back as the permission name. It is filled again for the launch rather than
                // reused.
                val context = hostContext()
                val permission = arrayOfNulls<Any>(1)
                decode(32, '\u0000', 1297, permission)
                // The launcher runs only when the check returns a nonzero result. A zero result
                // leaves the event with no effect.
                if (Permissions.check(context, (permission[0] as String).intern()) != 0) {
                    val request = arrayOfNulls<Any>(1)
                    decode(32, '\u0000', 1297, request)
                    launcher.launch((request[0] as String).intern())
                }
            }
            is MoneyReceivedContract.Event.ValueSubmitted -> {
                val handler = actionHandler()
                val value = event.value()
                // The submit action always carries an empty item list, so only the submitted value
                // varies.
                val items = emptyList<String>()
                handler.invoke(MoneyReceivedContract.Action.Submit(value, items))
            }
            is MoneyReceivedContract.Event.Prompt -> {
                // Slide prompts report accept and reject through separate callbacks. Other prompts
                // use an alert that only reports confirmation.
                if (event.isSlide()) {
                    val dialog: PromptDialog = SlidePromptDialog(hostContext())
                    dialog.onAccepted { onSlideAccepted(it) }
                    dialog.onRejected { onSlideRejected(it) }
                    dialog.invoke()
                } else {
                    val context = hostContext()
                    val onConfirm: () -> Unit = { onPromptConfirmed() }
                    AlertPromptDialog(context, onConfirm).invoke()
                }
            }
            else -> {}
        }

        val exit = flowSeed + 3
        flowState = exit % 128
    }

    companion object {
        // Branch counters woven through the control flow; some paths deliberately throw.
        private var flowState = 0
        private var flowSeed = 0
        private var seed = 0L

        /**
         * Arguments arrive packed in an array in this order: section, nullable transfer,
         * appearance, composer, and the changed flags as a Number. The restart lambda at the end
         * packs them again in the same order.
         */
        private fun moneyReceivedContent(args: Array<Any?>): Any? {
            val section = args[0] as MoneyReceivedSection
            val transfer = args[1] as ReceivedTransfer?
            val appearance = args[2] as ItemAppearance
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            val entry = flowSeed + 63
            flowState = entry % 128

            // The restart group key must match the one given to `traceEventStart`. The group
            // returned by `startRestartGroup` is closed by `endRestartGroup` at the end.
            val current = composer.startRestartGroup(-1947205868)
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(106, '\u2336', 822, traceName)
                traceEventStart(-1947205868, changed, -1, (traceName[0] as String).intern())
            }

            // Column
            val columnModifier = Paddings.paddingSymmetric(
                Sizes.fillWidth(UiModifier.Companion),
                Dimens.dp(20.0f), 0.0f, 2,
            )
            // The column's replaceable groups opened here are closed after the transfer list, so
            // everything below sits inside the column node.
            current.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.policy(
                Arrangements.Spacing.columnArrangement(),
                Alignments.Defaults.columnAlignment(), current, 0,
            )
            current.startReplaceableGroup(-1323940314)
            val columnKeyHash = Compositions.keyHash(current)
            val columnLocals = current.currentCompositionLocalMap
            val columnFactory = UiNode.Companion.factory()
            val columnContent = Layouts.materializerOf(columnModifier)
            // Builds the node only when the composer's applier is an `Applier`, and reports the
            // problem otherwise.
            if (current.applier !is Applier<*>) {
                Compositions.invalidApplier()
            }
            current.startReusableNode()
            // A new node is created on first composition. Later passes reuse the node already in
            // the slot table.
            if (current.inserting) {
                current.createNode(columnFactory)
            } else {
                current.useNode()
            }
            val columnUpdater = Updaters.of(current)
            Updaters.set(columnUpdater, columnPolicy, UiNode.Companion.measurePolicySetter())
            Updaters.set(columnUpdater, columnLocals, UiNode.Companion.localMapSetter())
            val columnKeySetter = UiNode.Companion.keyHashSetter()
            // On insert the key hash is always stored and applied. On later passes it is stored
            // and applied only when it differs from the remembered value.
            if (!columnUpdater.inserting) {
                val step = flowState + 63
                flowSeed = step % 128
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnKeySetter)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeySetter)
            }
            columnContent.invoke(NodeUpdaters.box(NodeUpdaters.of(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE

            // Header row
            val rowModifier = Paddings.paddingSides(
                Sizes.fillWidth(UiModifier.Companion),
                0.0f, 0.0f, Dimens.dp(10.0f), 0.0f, 11,
            )
            val rowArrangement = Arrangements.Spacing.rowArrangement()
            current.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.policy(
                rowArrangement,
                Alignments.Defaults.rowAlignment(),
                current, 6,
            )
            current.startReplaceableGroup(-1323940314)
            val rowKeyHash = Compositions.keyHash(current)
            val rowLocals = current.currentCompositionLocalMap
            val rowFactory = UiNode.Companion.factory()
            val rowContent = Layouts.materializerOf(rowModifier)
            if (current.applier !is Applier<*>) {
                Compositions.invalidApplier()
                val step = flowState + 51
                flowSeed = step % 128
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(rowFactory)
            } else {
                current.useNode()
            }
            val rowUpdater = Updaters.of(current)
            Updaters.set(rowUpdater, rowPolicy, UiNode.Companion.measurePolicySetter())
            Updaters.set(rowUpdater, rowLocals, UiNode.Companion.localMapSetter())
            val rowKeySetter = UiNode.Companion.keyHashSetter()
            // Does the same key hash check as the column, with both cases joined into one
            // condition.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeySetter)
            }
            rowContent.invoke(NodeUpdaters.box(NodeUpdaters.of(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE
            Texts.text(
                Strings.resource(R.string.money_received),
                null,
                ThemeColors.resolve(ThemeLocals.COLORS, current, ThemeLocals.FLAGS).titleColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.title(),
                current, 0, 0, 65530,
            )
            // The click passes the captured transfer, which may be null, to `openAllTransfers`.
            val seeAllModifier = Clicks.clickable(
                UiModifier.Companion,
                false,
                { section.openAllTransfers(transfer) },
                7,
            )
            Texts.text(
                Strings.resource(R.string.see_all),
                seeAllModifier,
                ThemeColors.resolve(ThemeLocals.COLORS, current, ThemeLocals.FLAGS).linkColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.link(),
                current, 0, 0, 65528,
            )
            // Closes the row's groups and node in the reverse of the order they were opened,
            // returning to the column's content.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()

            // Adds a 5 dp vertical gap between the header row and the list.
            Spacers.spacer(Sizes.height(UiModifier.Companion, Dimens.dp(5.0f)), current, 6)

            // The conditional list is wrapped in its own replaceable group so the slot layout
            // stays consistent whether or not a transfer is shown.
            current.startReplaceableGroup(71012529)
            // A non-null transfer is converted once and passed both as the single list element and
            // as the separate item argument. With no transfer, only the header is shown.
            if (transfer != null) {
                val item = section.toItem(transfer)
                TransferLists.show(
                    Sizes.fillWidth(UiModifier.Companion),
                    appearance,
                    section.eventHandler(),
                    listOf(item),
                    item,
                    current,
                    (TransferItem.STABILITY shl 9) or 0x46 or (TransferItem.STABILITY shl 12),
                    0,
                )
            }
            // Closes the conditional group, then the column's content group, node and two outer
            // groups, matching the starts made for the column.
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()

            // The trace end is guarded by the same check as the trace start.
            if (isTraceInProgress()) {
                val step = flowSeed + 51
                flowState = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            // `endRestartGroup` may return null, in which case no restart is registered. Otherwise
            // recomposition calls this function again with bit 0 set in the changed flags.
            current.endRestartGroup()?.updateScope { restartComposer, _ ->
                moneyReceivedContent(arrayOf(section, transfer, appearance, restartComposer, changed or 1))
            }
            return null
        }
    }
}
