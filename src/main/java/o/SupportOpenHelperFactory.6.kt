package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R

class SupportOpenHelperFactory : BaseScreen() {

    // Shows the request-money and transaction-history buttons of a kid account in a row,
    // or a placeholder while the account is still loading.
    private fun AccountActionButtons(
        account: KidAccount,
        requestMoneyIcon: Any?,
        transactionHistoryIcon: Any?,
        style: ActionButtonStyle?,
        contentColor: Long,
        backgroundColors: List<Int>,
        borderColors: List<Int>,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The group key must stay stable across builds so that recomposition finds this group
        // again. It is paired with endRestartGroup at the end.
        val restartComposer = composer.startRestartGroup(2096878739)
        val buttonStyle: ActionButtonStyle?
        if ((defaults and 8) != 0) {
            flowState = (flowSeed + 3) % 128
            buttonStyle = null
        } else {
            buttonStyle = style
        }
        // The default content color is a fixed packed color value.
        val color = if ((defaults and 0x10) != 0) {
            getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(4281801285L)
        } else {
            contentColor
        }
        val colors = if ((defaults and 0x20) != 0) {
            // The default background is a two-stop list in which both stops use the same color.
            listOf(
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()),
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read())
            )
        } else {
            backgroundColors
        }
        val borderColorList = if ((defaults and 0x40) != 0) {
            // The default border list is built the same way as the background list.
            listOf(
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()),
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read())
            )
        } else {
            borderColors
        }
        // Trace events are emitted only while tracing is active. The matching traceEventEnd below
        // checks the same condition.
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeSymbols(108, '\u0000', 315, os)
            traceEventStart(2096878739, changed, -1, (os[0] as String).intern())
        }
        // Only the Loading status shows the placeholder. Every other status, including blocked or
        // inactive accounts, renders both buttons.
        if (KidAccountStatuses.statusOf(account) != KidAccountStatus.Loading) {
            restartComposer.startReplaceableGroup(693764245)

            // Column
            restartComposer.startReplaceableGroup(-483455358)
            val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val columnLocalMap = restartComposer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            // Nodes can only be emitted through a compatible applier.
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            // On first composition a new node is created. On recomposition the existing node is
            // reused.
            if (restartComposer.inserting) {
                flowSeed = (flowState + 43) % 128
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written only on insert or when it changed, so a reused node with an
            // equal hash skips the setter.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            // The materialized modifier is applied before the content group opens.
            columnMaterializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)

            // Row
            val rowArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read
            val rowAlignment = CredentialProviderCreatePasswordController.read.read()
            restartComposer.startReplaceableGroup(693286680)
            val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val rowPolicy = accessgetGlobalWriteObserversp.read(rowArrangement, rowAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val rowLocalMap = restartComposer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
                flowSeed = (flowState + 115) % 128
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // This block mirrors the Column update: the key hash is written on insert or whenever
            // it differs from the remembered value.
            if (!rowUpdater.inserting) {
                val next = flowState + 91
                flowSeed = next % 128
                if (next % 2 != 0) {
                    rowUpdater.rememberedValue()
                    throw NullPointerException()
                } else if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowMaterializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)

            // The titles are resolved on every composition, so they follow the current locale.
            val requestMoneyTitle = ResourceStrings.getString(R.string.bt_pay_kids_dashboard_request_money_button_title)
            val onRequestMoney: () -> Unit = {
                eventHandler().invoke(KidsDashboardEvent.Account.RequestMoney(account))
            }
            // Both buttons share these flags. They keep only bits 0xe000 and 0x1c00000 of the
            // caller's flags and add a fixed set.
            val buttonChanged = (0xe000 and changed) or 0x8240240 or (0x1c00000 and changed)
            invokeActionButton(
                arrayOf<Any?>(
                    this, requestMoneyTitle, requestMoneyIcon, buttonStyle, onRequestMoney,
                    color, colors, borderColorList, enabled, restartComposer, buttonChanged, 0
                ),
                1916662204, -1916662204, buttonChanged
            )
            // This element is emitted between the two button calls, with the value 10f.
            accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.viewModels(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                ),
                restartComposer, 6
            )
            // This callback reads the selected account when clicked, not the account parameter, so
            // the two can differ. If nothing is selected, the click does nothing.
            val onTransactionHistory: () -> Unit = {
                val selected = (MethodDispatcher.dispatch(
                    arrayOf<Any?>(this),
                    -1157186570, 1157186579, System.identityHashCode(this)
                ) as KidsDashboardViewModel).selectedAccount().current() as KidAccount?
                if (selected != null) {
                    @Suppress("UNCHECKED_CAST")
                    val navigate = MethodDispatcher.dispatch(
                        arrayOf<Any?>(this),
                        1598841046, -1598841035, System.identityHashCode(this)
                    ) as (Any?) -> Unit
                    // The same id is sent twice, once as the event id and once inside the
                    // arguments.
                    val id = selected.id()
                    val argsId = selected.id()
                    val name = selected.name()
                    val iban = selected.iban
                    val currency = selected.currency()
                    val active = selected.isActive()
                    val type = selected.type()
                    val avatar = KidAccountMapper.avatarRes(selected)
                    val blocked = selected.isBlocked()
                    val accountNumber = selected.details().accountNumber()
                    val productCode = selected.product.productCode
                    // The avatar comes from the mapper rather than the account itself. The account
                    // number and product code are passed as named arguments.
                    val args = TransactionHistoryArgs(
                        argsId, name, iban, currency, active, type, avatar, blocked,
                        accountNumber = accountNumber,
                        productCode = productCode
                    )
                    navigate(KidsDashboardEvent.Navigation.Open.TransactionHistory(id, args, true))
                }
            }
            invokeActionButton(
                arrayOf<Any?>(
                    this, ResourceStrings.getString(R.string.transaction_history), transactionHistoryIcon,
                    buttonStyle, onTransactionHistory, color, colors, borderColorList, enabled,
                    restartComposer, buttonChanged, 0
                ),
                1916662204, -1916662204, buttonChanged
            )
            // These ends mirror the starts above in reverse: the Row content, Row node and two Row
            // groups, then the Column content, Column node and its groups, then the outer
            // 693764245 group. They close seven replaceable groups and two nodes in all. Adding or
            // removing a start without its matching end corrupts the slot table.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        } else {
            // The placeholder uses its own group key, so switching between loading and loaded
            // replaces the content instead of reusing slots.
            restartComposer.startReplaceableGroup(693766992)
            LoadingPlaceholderKt.LoadingPlaceholder(restartComposer, 0)
            restartComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            val next = flowSeed + 77
            flowState = next % 128
            traceEventEnd()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
        // On recomposition this call is replayed with the already resolved style, color and lists.
        // It also passes the same defaults mask, so any parameter whose default bit is set is
        // recomputed from its default rather than taken from the replayed value. The changed flags
        // are passed with bit 0 set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            AccountActionButtons(
                account, requestMoneyIcon, transactionHistoryIcon, buttonStyle, color,
                colors, borderColorList, enabled, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                defaults
            )
        }
    }

    private companion object {
        // Control-flow counters updated along the composition paths.
        private var flowSeed: Int = 0
        private var flowState: Int = 0
        private var flowKey: Long = 0L
    }
}
