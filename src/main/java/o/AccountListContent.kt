/*
 * Draws one account card in a list by driving a Compose `Composer` by hand. `invoke` forwards the
 * item index to `Content`. `Content` first checks whether it can skip, then remembers a
 * revealed-flag holder, the image source string, a derived state and an effect. It then opens four
 * nested layout nodes: a box, an outer column, a row and a details column. Inside them go the
 * image, a header row with the description and currency icon, and a details text whose weight,
 * color and trailing content follow the revealed flag. Every group and node opened on the way down
 * is closed in reverse order at the bottom. The companion's counters and string helpers are shared
 * by all instances.
 */
package o

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Content for one entry of [accounts], written with explicit [Composer] calls.
 * It shows the account image, the description with its currency and the account details.
 */
internal class AccountListContent(
    private val listState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val accounts: List<NfcCanMaxAttemptsFragment>,
    private val pageListener: CreateRestoreCredentialDomException,
    private val onToggle: (Boolean) -> Unit,
    private val title: String,
    private val context: Context
) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {

    /**
     * Builds the card for `accounts[index]`. `changedFlags` carries the caller's change bits, and
     * the method may return early without emitting anything. Every `start...Group` and
     * `startReusableNode` below has a matching `end...` call later. Adding, removing or reordering
     * any of them breaks the composer's group stack for this item and for the items after it.
     */
    fun Content(index: Int, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // Bits 1–3 (mask 0xe) describe `index`. When the caller left them at zero, the slot table
        // is asked instead: 4 marks the index as changed and 2 marks it as the same.
        if ((changed and 0xe) == 0) {
            // Counter updates use `% 128`, so both counters stay in 0..127. For example,
            // `secondaryCounter` = 1 gives 84.
            val step = secondaryCounter + 83
            primaryCounter = step % 128
            changed = changed or if (composer.changed(index)) 4 else 2
        }
        // Skipping needs, under mask 0x5b, exactly bit 1 (index same) and bit 4, with bits 0, 3
        // and 6 clear. For example, `changedFlags` = 16 with an unchanged index gives 18 and skips
        // when the composer allows it. `changedFlags` = 0 gives 2 and never skips.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section name comes from `decryptString`, which writes into the one-element
        // array. 1402473292 is the key for this section, and `traceEventEnd` at the bottom closes
        // it.
        if (isTraceInProgress()) {
            val step = secondaryCounter + 109
            primaryCounter = step % 128
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -1514843652, charArrayOf(), '\u305f', charArrayOf(), traceName)
            traceEventStart(1402473292, changed, -1, (traceName[0] as String).intern())
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Reset to false whenever the list state flag changes
        val stateFlag = listState.ActivityViewModelLazyKtviewModels1()
        composer.startReplaceableGroup(671407376)
        val flagChanged = composer.changed(stateFlag)
        var rememberedState = composer.rememberedValue()
        // The comparison with the companion sentinel catches the first composition, when the slot
        // is still empty. So a new holder starting at false is made on the first run and on every
        // change of `stateFlag`, which drops any earlier true value.
        if (flagChanged || rememberedState == Composer.Companion.ActivityViewModelLazyKt()) {
            rememberedState = CredentialProviderPlayServicesImplonClearCredential4.read(false)
            composer.updateRememberedValue(rememberedState)
        }
        // This holder is read three times further down, to pick the details text weight, its color
        // and the trailing content. The same instance is also the key of the remembered toggle.
        val revealed = rememberedState as CreatePublicKeyCredentialException
        composer.endReplaceableGroup()

        // The key comes from the account's `read()`. The string is rebuilt only when that key
        // changes or the slot is empty.
        val accountKey = accounts[index].read()
        composer.startReplaceableGroup(671407471)
        val keyChanged = composer.changed(accountKey)
        var rememberedSource = composer.rememberedValue()
        if (!keyChanged) {
            val step = secondaryCounter + 45
            primaryCounter = step % 128
        }
        if (keyChanged || rememberedSource == Composer.Companion.ActivityViewModelLazyKt()) {
            val accountPath = accounts[index].read()
            val prefix = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -852013096, charArrayOf(), '\u0000', charArrayOf(), prefix)
            // The image source is a prefix produced by `decryptString` followed by the account
            // value. For an account whose `read()` gives "a1", the result is that prefix followed
            // by "a1".
            rememberedSource = StringBuilder((prefix[0] as String).intern()).append(accountPath).toString()
            composer.updateRememberedValue(rememberedSource)
            val step = primaryCounter + 81
            secondaryCounter = step % 128
        }
        val imageSource = rememberedSource as String
        composer.endReplaceableGroup()

        // This sits outside any remembered group, so `pageListener` is called on every composition
        // that reaches this point, not only when something changed.
        pageListener.read(listState.IconCompatParcelizer())
        composer.startReplaceableGroup(671407689)
        var rememberedDerived = composer.rememberedValue()
        // This group checks no key, so the holder is built once per slot. It keeps reading the
        // first `listState` it captured, even if a different instance is passed on a later
        // composition.
        if (rememberedDerived == Composer.Companion.ActivityViewModelLazyKt()) {
            rememberedDerived = CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer(
                AccountListPageReader(listState)
            )
            composer.updateRememberedValue(rememberedDerived)
        }
        val derivedState = rememberedDerived as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
        composer.endReplaceableGroup()
        // The value read here is passed as the first argument next to the effect lambda. Reading
        // it during composition ties this item to that derived state.
        val effectKey = derivedState.read()

        composer.startReplaceableGroup(671407874)
        val toggleChanged = composer.changedInstance(onToggle)
        var rememberedEffect = composer.rememberedValue()
        // `changedInstance` compares `onToggle` by identity. The effect lambda is rebuilt only
        // when a different function object arrives or the slot is empty. `derivedState` comes from
        // the key-less group above, so it stays the same across recompositions.
        if (toggleChanged || rememberedEffect == Composer.Companion.ActivityViewModelLazyKt()) {
            rememberedEffect = AccountListPageEffect(onToggle, derivedState, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Function2<*, *, *>
        composer.endReplaceableGroup()
        ClearCredentialInterruptedException.write(effectKey, effect, composer, 64)

        // Outer box
        val boxModifier = accessmergedWriteObserver.write(
            accessmergedWriteObserver.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(156.0f)
            )
        )
        val boxAlignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
        // Each layout node below follows the same steps. Open the policy group, build the measure
        // policy, open group -1323940314, then read the key hash, the current composition locals,
        // the node factory and the content wrapper for the modifier. After that, start a reusable
        // node, create or reuse it, write the policy and locals through the updater, write the key
        // hash when needed, and run the content wrapper.
        composer.startReplaceableGroup(733328855)
        val boxPolicy = check.write(boxAlignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val boxLocals = composer.currentCompositionLocalMap
        val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // `inserting` is true on the first composition at this position, and only then is a new
        // node made from the factory. Otherwise the node already in the tree is reused.
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            boxUpdater, boxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            boxUpdater, boxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val boxSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written on insert or when it differs from the stored one. This avoids
        // calling `apply` again with an unchanged value.
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetKeyHash)
        }
        // The content wrapper gets a wrapper built from the composer, plus 0 as its changed flags.
        boxContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        // Group 2058660585 surrounds the node's children. It is the first group of the four closed
        // at the end for this box.
        composer.startReplaceableGroup(2058660585)
        val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls

        // Account image
        val localContext = composer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context
        // The same `imageSource` string is passed three times to the builder, and
        // `WebViewOptions.ENABLED` twice, before the final build call.
        val imageRequest = toListItem.IconCompatParcelizer(localContext).RemoteActionCompatParcelizer(imageSource).write()
            .write(imageSource).ActivityViewModelLazyKt(imageSource).IconCompatParcelizer(WebViewOptions.ENABLED)
            .read(WebViewOptions.ENABLED).IconCompatParcelizer()
        val imageModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(132.0f)
        )
        val imageBorderWidth = getTransactionExecutor.ActivityViewModelLazyKt(1.0f)
        // The painter from `R.drawable.ic_account_no_card` is passed next to the request. The 8 dp
        // and 1 dp values go to the call that wraps the 132 dp modifier.
        RcaValidateCnpDto.RemoteActionCompatParcelizer(
            imageRequest,
            _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                imageModifier, 0L, 0.1f, getTransactionExecutor.ActivityViewModelLazyKt(8.0f),
                0.0f, 0.0f, imageBorderWidth, 0.0f, 89
            ),
            hasObservers.IconCompatParcelizer(R.drawable.ic_account_no_card, composer, 0), null, null,
            generateActivityResultKey.RemoteActionCompatParcelizer.write(), 0.0f, null, 0, false,
            composer, 4152, 64496
        )

        // Outer column
        val columnModifier = accessmergedWriteObserver.write(
            accessmergedWriteObserver.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(132.0f)
            )
        )
        // This is the same node sequence as the box, with a column policy built from a vertical
        // arrangement and a horizontal alignment.
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        columnContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

        // Row
        val rowArrangement = SnapshotApplyConflictException.read.RemoteActionCompatParcelizer()
        // The row uses the unmodified base modifier, so the row node itself gets no size from this
        // code.
        composer.startReplaceableGroup(693286680)
        val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        val rowPolicy = accessgetGlobalWriteObserversp.read(
            rowArrangement,
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
            composer, 6
        )
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val step = primaryCounter + 31
            secondaryCounter = step % 128
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater, rowLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // When the node is not new, the key hash is written only if the stored one differs. When
        // it is new, it is always written.
        if (!rowUpdater.inserting) {
            val step = primaryCounter + 107
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                val sameKey = rowUpdater.rememberedValue() == rowKeyHash
                throw ArithmeticException("/ by zero")
            } else if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap

        // Details column
        val detailsModifier = create.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.write(
                accessmergedWriteObserver.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        composer.startReplaceableGroup(-483455358)
        val detailsPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val detailsKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val detailsLocals = composer.currentCompositionLocalMap
        val detailsFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val detailsContent = getPopEnterAnim.RemoteActionCompatParcelizer(detailsModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(detailsFactory)
        } else {
            composer.useNode()
        }
        val detailsUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            detailsUpdater, detailsPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            detailsUpdater, detailsLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val detailsSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // `true` on insert. Otherwise it depends on whether the stored key hash differs from
        // `detailsKeyHash`, so the updater writes only when needed.
        val detailsNeedsKey = if (!detailsUpdater.inserting) {
            val step = primaryCounter + 25
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                val sameKey = detailsUpdater.rememberedValue() == detailsKeyHash
                (null as Any?)!!.hashCode()
                !sameKey
            } else {
                detailsUpdater.rememberedValue() != detailsKeyHash
            }
        } else {
            true
        }
        if (detailsNeedsKey) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash)
            val step = secondaryCounter + 69
            primaryCounter = step % 128
        }
        detailsContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val detailsScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

        // Header row with the description and the currency icon
        val headerModifier = accessmergedWriteObserver.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        )
        composer.startReplaceableGroup(693286680)
        // The header row passes 0 as its changed flags, where the outer row passed 6. Its
        // arrangement comes from `invoke()` on the same holder.
        val headerPolicy = accessgetGlobalWriteObserversp.read(
            SnapshotApplyConflictException.read.invoke(),
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
            composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val headerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val headerLocals = composer.currentCompositionLocalMap
        val headerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val headerContent = getPopEnterAnim.RemoteActionCompatParcelizer(headerModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(headerFactory)
        } else {
            composer.useNode()
        }
        val headerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            headerUpdater, headerPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            headerUpdater, headerLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val headerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Both branches write the same way. A new node always gets the key hash, and an existing
        // one only when its stored hash differs.
        if (headerUpdater.inserting) {
            headerUpdater.updateRememberedValue(headerKeyHash)
            headerUpdater.apply(headerKeyHash, headerSetKeyHash)
        } else if (headerUpdater.rememberedValue() != headerKeyHash) {
            headerUpdater.updateRememberedValue(headerKeyHash)
            headerUpdater.apply(headerKeyHash, headerSetKeyHash)
        }
        headerContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        // The description modifier passes the row scope, the base modifier and 1.0f. It then
        // passes a 4 dp value in the third of four padding slots, with mask 11.
        val descriptionModifier = create.IconCompatParcelizer(
            accessgetEmptyLambdap.ActivityViewModelLazyKt(
                accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap,
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                1.0f
            ),
            0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(4.0f), 0.0f, 11
        )
        val descriptionOverflow = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
        val descriptionWeight =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        val descriptionColors =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
            )
        // The color is resolved from the colors object with the constant pair -262854451 /
        // 262854453. The revealed branch of the details text uses the same pair, so in that state
        // the two texts share a color.
        val descriptionColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
            arrayOf<Any>(descriptionColors), -262854451, 262854453, System.identityHashCode(descriptionColors)
        ) as Long
        // The string resource is formatted from the account description and a currency string. The
        // same `NfcCanMaxAttemptsFragment.ActivityViewModelLazyKt` call on the same account feeds
        // the icon lookup below, so the text and the icon follow the same currency value.
        val description = accounts[index].write()
        val describedAccount = accounts[index]
        // The description is limited to one line with the overflow value read above, and it uses
        // the regular weight from `ComponentActivity()`.
        getBridge.IconCompatParcelizer(
            observeForever.RemoteActionCompatParcelizer(
                R.string.account_description_with_currency,
                arrayOf<Any>(
                    description,
                    NfcCanMaxAttemptsFragment.ActivityViewModelLazyKt(
                        arrayOf<Any>(describedAccount), 1118612334, -1118612334,
                        System.identityHashCode(describedAccount)
                    ) as String
                ),
                composer, 64
            ),
            descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, null, 0L,
            descriptionOverflow, false, 1, 0, null, descriptionWeight, composer, 0, 3120, 55288
        )
        // The currency icon is sized by a 28 dp value, and it sits after the description in the
        // header row.
        val currencyIconModifier = accessmergedWriteObserver.invoke(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(28.0f)
        )
        val currencyIcons =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingCardSelectorViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt
        val currencyAccount = accounts[index]
        advanceruntime_release.write(
            hasObservers.IconCompatParcelizer(
                currencyIcons.IconCompatParcelizer(
                    NfcCanMaxAttemptsFragment.ActivityViewModelLazyKt(
                        arrayOf<Any>(currencyAccount), 1118612334, -1118612334,
                        System.identityHashCode(currencyAccount)
                    ) as String
                ),
                composer, 0
            ),
            null, currencyIconModifier, null,
            generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(), 0.0f, null, composer,
            25016, 104
        )
        // Closes the header row in reverse order: the children group, the node, the key-hash group
        // and the policy group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Account details text
        val detailsTextModifier = showNow.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            Unit,
            AccountListPressHandler(context, accounts, index, null)
        )
        val detailsOverflow = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
        // Revealed selects the weight from `IconCompatParcelizer()`. Hidden selects the same
        // weight as the description.
        val detailsWeight = if (revealed.read() as Boolean) {
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        } else {
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        }
        val detailsColor: Long
        // The two branches use distinct group ids, 320535307 and 320535433. This keeps their slots
        // apart when the flag flips, so a value remembered in one branch is never read by the
        // other.
        if (revealed.read() as Boolean) {
            composer.startReplaceableGroup(320535307)
            val colors =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                )
            detailsColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any>(colors), -262854451, 262854453, System.identityHashCode(colors)
            ) as Long
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(320535433)
            val colors =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                )
            // The hidden state uses the other constant pair, 333131969 / -333131966, so it
            // resolves a different color from the revealed state.
            detailsColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any>(colors), 333131969, -333131966, System.identityHashCode(colors)
            ) as Long
            composer.endReplaceableGroup()
        }
        // The details text comes from the account's `ActivityViewModelLazyKt()` and is limited to
        // one line, with the same trailing argument masks as the description.
        getBridge.IconCompatParcelizer(
            accounts[index].ActivityViewModelLazyKt(), detailsTextModifier, detailsColor, 0L, null, null, null,
            0L, null, null, 0L, detailsOverflow, false, 1, 0, null, detailsWeight, composer, 0, 3120, 55288
        )
        // When revealed, the trailing content is built from `title`. When hidden, two calls are
        // made instead: one taking only the composer, then one taking a remembered click lambda.
        if (revealed.read() as Boolean) {
            composer.startReplaceableGroup(320535698)
            getCustomTranslations.ActivityViewModelLazyKt(title, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(320535901)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            composer.startReplaceableGroup(320536053)
            val revealedChanged = composer.changed(revealed)
            var rememberedToggle = composer.rememberedValue()
            if (revealedChanged || rememberedToggle == Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedToggle = AccountListExpandToggle(revealed)
                composer.updateRememberedValue(rememberedToggle)
            }
            val onRevealClick = rememberedToggle as Function0<*>
            composer.endReplaceableGroup()
            getCustomTranslations.write(onRevealClick, composer, 0)
            composer.endReplaceableGroup()
        }

        // Close the details column, the row, the outer column and the box
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section opened at the top, under the same `isTraceInProgress()` check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Entry point used by the list. It passes the index and flags straight to `Content` after
     * updating the counters.
     */
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        val step = primaryCounter + 33
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            Content(index, composer, changed)
            (null as Array<Any?>?)!!.size
        } else {
            Content(index, composer, changed)
        }
    }

    companion object {
        private const val NAME_BASE = 230
        private val NAME_BYTES = byteArrayOf()
        private val CHAR_TABLE = CharArray(0)

        /**
         * These constants are used only in `decryptString`'s per-char mixing, each combined with
         * `KEY_MASK`.
         */
        private const val KEY_LONG = -2736209554411070629L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u630a'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Branch counters; the branches they select depend on their parity
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Updated only inside `decryptString`'s loop. Each update is kept in 0..127 by `% 128`.
         */
        private var cipherCounter = 0
        private var cipherSeed = 1

        /**
         * Writes a string built from `data` into `result[0]`. It copies `key` and `pattern` first,
         * so the caller's arrays are not changed. Then it XORs the first key char with `seed` and
         * adds `shift` to pattern slot 2. For each data char it calls four methods reached by
         * reflection, which use `state` to choose indexes and update slots. It then stores one
         * output char per data char, so the output length equals `data.size`.
         */
        private fun decryptString(
            pattern: CharArray,
            shift: Int,
            data: CharArray,
            seed: Char,
            key: CharArray,
            result: Array<Any?>
        ) {
            val state = getDg10()
            val keyCopy = CharArray(key.size)
            val patternCopy = CharArray(pattern.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(pattern, 0, patternCopy, 0, patternCopy.size)
            // Slot 0 of the key and slot 2 of the pattern are written unconditionally, so the
            // copies must hold at least 1 and 3 chars before the loop starts.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            patternCopy[2] = (patternCopy[2].code + shift).toChar()
            val length = data.size
            val output = CharArray(length)
            state.IconCompatParcelizer = 0
            cipherCounter = (cipherSeed + 45) % 128
            // `state.IconCompatParcelizer` is the loop index. It is reset to 0 before the loop and
            // incremented once per output char.
            while (state.IconCompatParcelizer < length) {
                cipherCounter = (cipherSeed + 69) % 128
                val first = try {
                    // Each reflected method is looked up once and cached under its integer id.
                    // Later chars and later calls reuse the cached `Method`.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val nameHigh: Byte = 1
                        val nameLow = (nameHigh - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // The method name is built by `decodeString` with a size byte of 0, which
                        // makes a one-byte name.
                        decodeString(nameHigh.toInt(), nameLow, nameLow, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (thrown: Throwable) {
                    // `Method.invoke` wraps exceptions thrown by the target. Rethrowing the cause
                    // lets the target's own exception reach the caller.
                    throw thrown.cause ?: thrown
                }
                val second = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // The index `% 4` reads one of the first four key chars, so `key` needs at least
                // four chars whenever `data` is non-empty.
                val scaledKey = keyCopy[state.IconCompatParcelizer % 4].code * 32718
                val current = patternCopy[first]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, current.code)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // `second` comes from the second reflected call and indexes both copies, so it
                // must stay inside both arrays.
                val scaledSecond = keyCopy[second].code * 32718
                val previous = patternCopy[first]
                val next = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val nameByte: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(nameByte.toInt(), nameByte, nameByte, methodName)
                        method = owner.getMethod(
                            methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledSecond, previous.code) as Char
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                patternCopy[second] = next
                // The key slot at `second` is replaced with a char from `state`, and it is used at
                // once in the XOR below.
                keyCopy[second] = state.RemoteActionCompatParcelizer
                // The constant terms are the same for every char. Each output char is the data
                // char XOR the new key char XOR one fixed value, cut to 16 bits by
                // `toInt().toChar()`.
                val mixed = (data[state.IconCompatParcelizer].code xor keyCopy[second].code).toLong() xor
                    (KEY_LONG xor KEY_MASK) xor
                    (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                    (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                output[state.IconCompatParcelizer] = mixed.toInt().toChar()
                state.IconCompatParcelizer++
            }
            result[0] = String(output)
        }

        /**
         * Builds a byte string of length `1 - sizeByte * 4`. It starts from `121 - start * 7` and
         * adds successive entries of `NAME_BYTES`, beginning at index `4 - indexByte * 2`. Each
         * stored byte becomes one char in `result[0]`.
         */
        private fun decodeString(start: Int, indexByte: Byte, sizeByte: Byte, result: Array<Any?>) {
            // With `sizeByte` 0, the size is 1. The loop then stores one byte and returns before
            // it reads the table.
            var value = 121 - start * 7
            val size = 1 - sizeByte * 4
            val firstIndex = 4 - indexByte * 2
            val table = NAME_BYTES
            var position = -1
            val output = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = firstIndex
                index++
                value += firstIndex
            } else {
                index = firstIndex
            }
            while (true) {
                position++
                output[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each step adds the next table entry to the running value. Byte overflow wraps
                // through `toByte()`, so only the low 8 bits are kept.
                val delta = table[index]
                index++
                value += delta
            }
        }
    }
}
