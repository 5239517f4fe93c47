/*
 * Builds the content of a screen made of stacked widget sections, as a Compose lambda that
 * receives a scope, a Composer and packed change flags. On each call it picks the current entry
 * from the items state using the pager's page index, and that entry, which may be null, decides
 * whether the pager, details and item sections show real content or a fallback. The other sections
 * sit inside one column node: header, Pago widget, insurance cards, banners, items, transfers and
 * offers, each gated by the widget-settings or transfers state. Every group and node it opens is
 * closed in reverse order before the call returns. A private helper produces the trace label by a
 * reflective per-character loop.
 */
package o

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

/**
 * Holds every input as a constructor field and reads the observable states fresh on each invoke,
 * so recomposition sees their current values. Events go back to screen through lambdas created
 * during composition, each capturing the entry chosen in that pass.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class PaymentScreenContent(
    private val itemsState: isOnlyOneDocAvailable<getVideoQualityannotations>,
    private val pagerState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val screen: parser,
    private val items: getVideoQualityannotations,
    private val panAndCvvModel: PanAndCvvModel,
    private val itemHandler: CreatePublicKeyCredentialException<getImageCompressionQualityannotations>,
    private val enabled: Boolean,
    private val widgetSettingsState: isOnlyOneDocAvailable<getBarcodeDetection>,
    private val transfersState: isOnlyOneDocAvailable<getTargetResolutionWidthannotations>,
    private val context: Context,
    private val itemOptions: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
): Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * The scope argument is not used; all output is emitted through composer, and the groups
     * opened here must stay balanced across every branch.
     */
    override fun invoke(
        scope: checkAndOverwriteUnusedRecordsLocked,
        composer: Composer,
        changed: Int
    ) {
        // With the mask 0x51, only bit values 1, 16 and 64 count: changed = 16 gives 16 and may
        // skip, while 17 or 80 give other values and always recompose. Skipping happens before the
        // trace starts, so no trace event is left open.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded into a one-slot array and interned only while tracing, so the
        // decode is never paid for otherwise.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, traceName)
            traceEventStart(-1483938400, changed, -1, (traceName[0] as String).intern())
        }
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
        // The entry is chosen only when itemsState.read(true) holds and the list is non-empty. For
        // a list of three and page index 1 it is the second element, otherwise null.
        val qualityAnnotations: getImageCompressionQualityannotations? =
            if (itemsState.read(true) && !itemsState.write().RemoteActionCompatParcelizer().isEmpty()) {
                itemsState.write().RemoteActionCompatParcelizer()[pagerState.IconCompatParcelizer()]
            } else {
                null
            }

        if (qualityAnnotations != null)
        {
            // Each branch uses its own group key, so switching between having an entry and not
            // having one replaces that group's content instead of reusing the other branch's
            // slots.
            composer.startReplaceableGroup(-1722293308)
            // The same getDem is fetched from screen through a call that takes an argument array,
            // two integer selectors and the receiver's identity hash; its untyped result is cast
            // at each use.
            val pairViewModel = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as getDem
            val pair = getDem.write(arrayOf<Any?>(pairViewModel), -592626711, 592626712,
                System.identityHashCode(pairViewModel)) as Pair<*, *>
            val flagViewModel = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as getDem
            // Receives the pager state, screen data, items, the pair and flag read just above, the
            // card model and three callbacks. The click callback captures this pass's entry and
            // the enabled field.
            MotionScreenCreator.write(
                pagerState,
                screen.RemoteActionCompatParcelizer(),
                items,
                pair,
                getDem.write(arrayOf<Any?>(flagViewModel), 664076439, -664076435,
                    System.identityHashCode(flagViewModel)) as Boolean,
                panAndCvvModel,
                true,
                { value: Any? -> screen.onItemChanged(value, itemHandler) },
                { screen.onAddItem() },
                { screen.onItemClick(qualityAnnotations, enabled) },
                composer,
                0x180000 or (PanAndCvvModel.`$stable` shl 15),
                0
            )
            // Closes the entry branch before the unconditional sections below, keeping both
            // branches at exactly one group.
            composer.endReplaceableGroup()
        }
        else 
        {
            // Fallback when no entry is available; it emits its own content in place of the pager.
            composer.startReplaceableGroup(-1722285176)
            _ro_fenbeto_enrollment_viewmodel_OpenAccountTNCViewModel_HiltModules_KeyModule.read(composer, 0)
            composer.endReplaceableGroup()
        }
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // The page index is read again here rather than reused from the lookup, so this call gets
        // the pager's value at this point.
        val currentPage = pagerState.IconCompatParcelizer()
        val hasItem = qualityAnnotations != null
        // Gets the whole list state, not just the current entry, plus a callback that reports page
        // changes together with the entry captured in this pass.
        ClearCredentialInterruptedException.RemoteActionCompatParcelizer(
            currentPage,
            hasItem,
            itemsState.write(),
            { screen.onPageChanged(qualityAnnotations, pagerState) },
            composer,
            4096
        )
        // The group is opened whether or not the condition holds, so the slot layout around it
        // stays the same on both outcomes.
        composer.startReplaceableGroup(-1722283848)
        if (pagerState.ActivityViewModelLazyKtviewModels1()) {
            ClearCredentialInterruptedException.write(pagerState.IconCompatParcelizer(), { screen.onPageScrolled() }, composer, 64)
        }
        composer.endReplaceableGroup()
        // Same null test as above; the details area and the item sections further down are both
        // gated on it.
        if (qualityAnnotations != null) {
            composer.startReplaceableGroup(-1722283556)
            // Two separate lookups of getDem from screen supply the extracted info and a second
            // value for the details call.
            val extractedInfo = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as getDem).read()
            // The content lambda renders screen.ItemDetails for the chosen entry using the inner
            // composer it is given. The flags OR stability values and shift them by 3 and 6 into
            // the slots of the later arguments.
            isDummyLengthSet.ActivityViewModelLazyKt(
                qualityAnnotations,
                extractedInfo,
                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                    -1157186570, 1157186579, System.identityHashCode(screen)) as getDem)
                    .ActivityViewModelLazyKtviewModelsfactoryPromise1(),
                { _: Any?, innerComposer: Composer, _: Int -> screen.ItemDetails(qualityAnnotations, innerComposer, 0) },
                composer,
                (isOnlyOneDocAvailable.read or getExtractedInfoannotations.read) shl 3
                    or ((isOnlyOneDocAvailable.read or PanAndCvvModel.`$stable`) shl 6)
            )
            composer.endReplaceableGroup()
        } else {
            // Fallback for the details area when no entry exists.
            composer.startReplaceableGroup(-1722281994)
            writeValue.write(composer, 0)
            composer.endReplaceableGroup()
        }

        // Column holding the widgets of the screen
        val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // The column is emitted by hand as a layout node: outer group, measure policy, a group for
        // node setup, then the reusable node whose content runs inside a further group.
        composer.startReplaceableGroup(-483455358)
        val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        // Measure policy for the column, built from the alignment read just above and an
        // arrangement value.
        val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
            columnAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        // Composite key hash of the current position, recorded on the node further down.
        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        // Checked before startReusableNode, so no node work starts with an applier of another
        // kind.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // On first composition a new node is built with the factory; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        // Updater over the current node; the measure policy and composition locals are written
        // with setters taken from the same factory holder.
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written only when inserting or when it differs from the remembered one,
        // which avoids reapplying it on every recomposition.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        // Runs the modifier-derived content block against the composer before the column's
        // children are emitted.
        columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)

        // Header
        val headerSettings = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as getDem).write()
        val onHeaderClick: () -> Unit = { screen.onHeaderClick() }
        val onHeaderLongClick: () -> Unit = { screen.onHeaderLongClick() }
        val headerVisibility = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as getDem).invalidateMenu()
        val headerCompanion = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as getDem).RemoteActionCompatParcelizer()
        // A null result from addOnConfigurationChangedListener() counts as false because of the ==
        // true comparison.
        val headerFlag = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as getDem)
            .ActivityViewModelLazyKtviewModels3().write() as ViewExtensionsKtWhenMappings)
            .addOnConfigurationChangedListener() == true
        val onVisibilityChanged: (Boolean) -> Unit = { visible -> screen.onVisibilityChanged(visible) }
        // Captures the Android context so the notifications action runs outside composition.
        val onNotificationsClick: () -> Unit = { openNotifications(context) }
        // Stability flags of several argument types, shifted by multiples of three into
        // per-argument slots. The same value goes both inside the array and as the last argument.
        val headerChanged = (isOnlyOneDocAvailable.read or getBarcodeDetection.write) shl 3 or
            (isOnlyOneDocAvailable.read shl 15) or (PoaHostViewModelCompanion.`$stable` shl 18)
        // Arguments travel by position in the array, followed by the composer, the packed flags
        // and two trailing ints.
        parser.write(arrayOf<Any?>(screen, qualityAnnotations, headerSettings, onHeaderClick, onHeaderLongClick,
            items, headerVisibility, headerCompanion, headerFlag, onVisibilityChanged, onNotificationsClick,
            composer, headerChanged, 8, 0), -1319861046, 1319861052, headerChanged)

        // Pago widget
        composer.startReplaceableGroup(1680674284)
        // The whole Pago widget, header and body, appears only when the settings' viewModels()
        // check holds.
        if (widgetSettingsState.write().viewModels()) {
            val pagoTitle = observeForever.ActivityViewModelLazyKt(R.string.widget_pago_title, composer, 0)
            composer.startReplaceableGroup(1680674521)
            // See-all text is requested only when the transfers value differs from both constants.
            // Otherwise null is passed and no link text is given.
            val pagoSeeAll = if (transfersState.write().ActivityViewModelLazyKt()
                    != DaggerWorkflowComponentWorkflowComponentImpl.IconCompatParcelizer.ActivityViewModelLazyKt
                && transfersState.write().ActivityViewModelLazyKt()
                    != DaggerWorkflowComponentWorkflowComponentImpl.RemoteActionCompatParcelizer.ActivityViewModelLazyKt) {
                observeForever.ActivityViewModelLazyKt(R.string.see_all, composer, 0)
            } else {
                null
            }
            composer.endReplaceableGroup()
            _ro_fenbeto_deposits_viewmodel_SelectSavingAccountViewModel_HiltModules_BindsModule.IconCompatParcelizer(pagoTitle,
                pagoSeeAll, { screen.openPago(context) }, composer, 0, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
            // The body receives a value combined from getDem.invoke() and the transfers value,
            // plus bills, payments and settings callbacks that each use the context.
            updatePreviousLength.IconCompatParcelizer(
                onCaptureException.RemoteActionCompatParcelizer(
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                        -1157186570, 1157186579, System.identityHashCode(screen)) as getDem).invoke(),
                    transfersState.write().ActivityViewModelLazyKt()),
                { screen.openPagoBills(context) },
                { screen.openPagoPayments(context) },
                { screen.openPagoSettings(context) },
                composer,
                8
            )
        }
        // Closes the Pago group on both outcomes, since it was opened before the condition.
        composer.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)

        // Travel insurance title row
        composer.startReplaceableGroup(1680678974)
        val titleSettings = widgetSettingsState.write()
        // Same two checks that choose the cards below: the settings test through
        // getBarcodeDetection, or invoke() together with a getDem flag where null counts as false.
        // The title row shows when either card would, provided both reads return the same values.
        if (getBarcodeDetection.write(arrayOf<Any?>(titleSettings), -503124515, 503124516,
                System.identityHashCode(titleSettings)) as Boolean
            || (widgetSettingsState.write().invoke()
                && (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                    -1157186570, 1157186579, System.identityHashCode(screen)) as getDem)
                    .ActivityViewModelLazyKtviewModels2().ActivityViewModelLazyKt() == true)) {
            // Padded modifier for the row; 20f goes through getTransactionExecutor's conversion
            // first.
            val rowModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // Title text with a small 5f padded modifier; the false and flag arguments are passed
            // as given.
            _ro_fenbeto_deposits_viewmodel_SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                observeForever.ActivityViewModelLazyKt(R.string.main_screen_travel_insurance_title_general, composer, 0),
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 0.0f, 0.0f, 0.0f, 14),
                false, composer, 48, 4)
            // Closes, innermost first, the row content group, the row node, its setup group and
            // its outer group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
        }
        composer.endReplaceableGroup()

        // Insurance empty pages
        val insuranceSettings = widgetSettingsState.write()
        // When the first check holds, the travel-insurance empty page wins and the car-insurance
        // card below is never shown in the same pass.
        if (getBarcodeDetection.write(arrayOf<Any?>(insuranceSettings), -503124515, 503124516,
                System.identityHashCode(insuranceSettings)) as Boolean) {
            composer.startReplaceableGroup(1680680294)
            _ro_fenbeto_enrollment_viewmodel_AccountsAllTransactionsSearchViewModel_HiltModules_BindsModule.write(
                observeForever.ActivityViewModelLazyKt(R.string.main_screen_travel_insurance_title, composer, 0),
                observeForever.ActivityViewModelLazyKt(R.string.main_screen_travel_insurance_description, composer, 0),
                R.drawable.ic_travel_insurance_empty_page, null, null, false, 0.0f,
                { screen.openTravelInsurance() }, composer, 0, 120)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        } else {
            composer.startReplaceableGroup(1680680972)
            // Car card shows only when invoke() holds and the getDem flag is true, with null
            // counting as false.
            if (widgetSettingsState.write().invoke()
                && (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                    -1157186570, 1157186579, System.identityHashCode(screen)) as getDem)
                    .ActivityViewModelLazyKtviewModels2().ActivityViewModelLazyKt() == true) {
                _ro_fenbeto_enrollment_viewmodel_AccountsAllTransactionsSearchViewModel_HiltModules_BindsModule.write(
                    observeForever.ActivityViewModelLazyKt(R.string.main_screen_rca_pago_widget_title, composer, 0),
                    observeForever.ActivityViewModelLazyKt(R.string.main_screen_rca_pago_widget_description, composer, 0),
                    R.drawable.ic_type_my_car_illustration, null, null, false, 0.0f,
                    { screen.openCarInsurance() }, composer, 0, 120)
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            }
        }
        composer.endReplaceableGroup()

        // Banners title
        composer.startReplaceableGroup(1680681937)
        if (qualityAnnotations != null) {
            val bannersTitle = observeForever.ActivityViewModelLazyKt(R.string.widget_banners_title, composer, 0)
            composer.startReplaceableGroup(1680682172)
            // With three banners the see-all link text is shown; with two or fewer an empty text
            // is passed instead.
            val bannersSeeAll = if (qualityAnnotations.IconCompatParcelizer().size > 2) {
                observeForever.ActivityViewModelLazyKt(R.string.see_all, composer, 0)
            } else {
                ""
            }
            composer.endReplaceableGroup()
            _ro_fenbeto_deposits_viewmodel_SelectSavingAccountViewModel_HiltModules_BindsModule.IconCompatParcelizer(bannersTitle,
                bannersSeeAll, { screen.openAllBanners(qualityAnnotations) }, composer, 0, 0)
        }
        composer.endReplaceableGroup()

        // Items section
        composer.startReplaceableGroup(1680682920)
        // Item section needs the chosen entry; without it nothing is emitted inside this group.
        if (qualityAnnotations != null) {
            val onItemEvent = screen.access001()
            val onItemsClick: () -> Unit = { screen.openCards(context) }
            val allItems: Iterable<getImageCompressionQualityannotations> = itemsState.write().RemoteActionCompatParcelizer()
            // Scans the whole list, not just the current entry; an empty list gives false.
            val anyMatches = allItems.any { writeValue.ActivityViewModelLazyKt(it) }
            // A null result from addOnMultiWindowModeChangedListener() becomes false through the
            // elvis operator.
            val itemsFlag = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as getDem)
                .ActivityViewModelLazyKtviewModels3().write() as ViewExtensionsKtWhenMappings)
                .addOnMultiWindowModeChangedListener() ?: false
            // Hands the item event source, the entry, the options, the cards callback and both
            // flags to screen, which renders the section with the given composer.
            screen.read(onItemEvent, qualityAnnotations, itemOptions, onItemsClick, anyMatches, itemsFlag, composer,
                2097664)
        }
        composer.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)

        // Transfers
        val transfersTitle = observeForever.ActivityViewModelLazyKt(R.string.widget_transfers_title, composer, 0)
        composer.startReplaceableGroup(1680684315)
        // See-all appears only for a non-empty transfers list; null leaves the link text out.
        val transfersSeeAll = if (!transfersState.write().read().isEmpty()) {
            observeForever.ActivityViewModelLazyKt(R.string.see_all, composer, 0)
        } else {
            null
        }
        composer.endReplaceableGroup()
        // This section is not gated on the entry, so the captured entry may be null when the
        // callback runs.
        _ro_fenbeto_deposits_viewmodel_SelectSavingAccountViewModel_HiltModules_BindsModule.IconCompatParcelizer(transfersTitle,
            transfersSeeAll, { screen.openAllTransfers(qualityAnnotations) }, composer, 0, 0)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
        // Transfers list, drawn with a padded modifier and a value combining the transfers state
        // with its current list, passed positionally together with the entry and flags.
        parser.write(arrayOf<Any?>(screen,
            create.IconCompatParcelizer(accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2),
            onCaptureException.RemoteActionCompatParcelizer(transfersState, transfersState.write().read()),
            qualityAnnotations, composer, 4166, 0), -339443087, 339443091, 4166)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)

        // Offers
        composer.startReplaceableGroup(-1722268798)
        // Offers title gets no see-all text and a click that does nothing; tapping the offers body
        // opens them with the context.
        if (widgetSettingsState.write().ActivityViewModelLazyKtviewModels2()) {
            _ro_fenbeto_deposits_viewmodel_SelectSavingAccountViewModel_HiltModules_BindsModule.IconCompatParcelizer(
                observeForever.ActivityViewModelLazyKt(R.string.widget_offers_title, composer, 0), null, {},
                composer, 384, 2)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
            ResponseAPDU.write({ screen.openOffers(context) }, composer, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        }
        composer.endReplaceableGroup()
        // Closes the column in reverse order of opening: content group, node, setup group, outer
        // group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace begun at the top; it runs only when tracing is active at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Xored with another constant for the decoder call, and passed unchanged as the third
         * argument of each per-character call.
         */
        private const val STRING_KEY = -2352747853428042764L

        // Decodes an encoded string; the result is stored in out[0]
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            // The decoder returns a char array; its first four characters are kept unchanged and
            // mixed into every later position.
            val decoded = MRTDData.RemoteActionCompatParcelizer(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.IconCompatParcelizer = 4
            // Nothing else in the loop body changes state.IconCompatParcelizer, so the loop
            // advances only through the second reflective call below.
            while (state.IconCompatParcelizer < decoded.size) {
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4
                val index = state.IconCompatParcelizer
                // Each character is xored with one of the first four by index modulo 4. At index 6
                // it is xored with decoded[2], and the position passed on is 6 - 4 = 2.
                val mixed = (decoded[state.IconCompatParcelizer].code xor decoded[state.IconCompatParcelizer % 4].code).toLong()
                val position = state.RemoteActionCompatParcelizer.toLong()
                val key = STRING_KEY
                val decodedChar: Char
                try {
                    // The Method is looked up once and then cached under an integer key, so later
                    // iterations skip reflection lookup.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    // Invoked statically with the mixed value, the position and the key; the Char
                    // it returns replaces the character at this index.
                    decodedChar = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the called method; the cause is rethrown when
                    // present so callers see the underlying exception.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    // Cached the same way as the first call, then invoked with state as both
                    // arguments; this call must move state.IconCompatParcelizer forward for the
                    // loop to end.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result starts after the four leading characters and runs to the end of the
            // array.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
