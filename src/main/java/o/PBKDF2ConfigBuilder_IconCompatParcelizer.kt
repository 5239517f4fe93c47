/*
 * Composes an add-money amount screen as a three-argument composable lambda: an outer column holds
 * an amount column, a details column and a minimum-amount notice. The amount column shows a label
 * and an amount field driven by onEvent, plus an inline-content info row that appears only while
 * infoVisibleState reads true. The details column passes selectorState, onEvent and onAction to
 * one component as remembered or fresh handlers. Every layout node goes through the same steps:
 * open groups, build a measure policy, take a composite hash, create or reuse the node, push
 * policy, locals and hash, run the modifier content, then close the groups in reverse order.
 * Runtime strings for the trace name and the inline-content keys come from decryptString, which
 * transforms the companion key table through reflected methods before running a sixteen-round
 * block loop.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The receiver, Composer and changed-flags arguments match Lambda's arity of 3. Every constructor
 * value is read during composition: the amount state, info visibility and info text feed the
 * fields, onEvent, selectorState and onAction become the details handlers, and minimumAmount with
 * the currency symbol formats the notice.
 */
internal class `PBKDF2ConfigBuilder$IconCompatParcelizer`(
    private val minimumAmount: Double,
    private val currency: getShouldInterruptImageRecoverableErrorannotations,
    private val amountState: CreatePublicKeyCredentialException<String>,
    private val infoVisibleState: CreatePublicKeyCredentialException<Boolean>,
    private val infoTextState: CreatePublicKeyCredentialException<getLiveDataInternal>,
    private val onEvent: Function1<maybeOpaque.RemoteActionCompatParcelizer, Unit>,
    private val selectorState: handleOneOffUIEvent,
    private val onAction: Function0<Unit>
) : Lambda<Unit>(3),
    Function3<readError, Composer, Int, Unit> {
    /**
     * Forwards all three arguments unchanged to write. The counter updates on either side do not
     * touch the arguments or the result.
     */
    override fun invoke(
        p1: readError,
        p2: Composer,
        p3: Int
    ) {
        // flagA and flagB only ever receive a sum reduced modulo 128, and they start at 0 and 1,
        // so both stay within 0..127.
        val before = flagB + 79
        flagA = before % 128
        write(p1, p2, p3)
        val after = flagB + 97
        flagA = after % 128
    }

    /**
     * Emits the entire tree in one pass. Each startReplaceableGroup or startReusableNode opened
     * here is matched later by an endReplaceableGroup or endNode in reverse order. Moving, adding
     * or dropping one of these calls unbalances the slot table for everything composed after it.
     */
    fun write(
        receiver: readError,
        composer: Composer,
        changed: Int
    ) {
        // Skips all work only when the masked flags equal 16 and the composer allows skipping. For
        // changed = 16, 16 and 0x51 gives 16, so the body is skipped. For changed = 17 the mask
        // gives 17, so the body runs. skipToGroupEnd keeps the previously emitted nodes in place.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val skipCounter = flagB + 119
            flagA = skipCounter % 128
            composer.skipToGroupEnd()
            if (skipCounter % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return
        }
        // The trace name is decoded only while a trace is being recorded, so the decryptString
        // cost is paid only then. traceEventEnd at the end of write is guarded by the same check,
        // which keeps the start and end events paired.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 135, traceName)
            traceEventStart(1563464906, changed, -1, (traceName[0] as String).intern())
            val traceCounter = flagA + 69
            flagB = traceCounter % 128
        }

        // Outer column
        val outerModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            1
        )
        val outerArrangement = SnapshotApplyConflictException.read.read()
        val outerAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // Copies every constructor property into a local once, so the nested layouts below all
        // read the same values within this composition.
        val amount = minimumAmount
        val currencyInfo = currency
        val amountText = amountState
        val infoVisible = infoVisibleState
        val infoText = infoTextState
        val eventHandler = onEvent
        val selector = selectorState
        val action = onAction
        // Opens the outer column's group. It is closed by the last endReplaceableGroup near the
        // end of write, after the details column and the notice.
        composer.startReplaceableGroup(-483455358)
        // Turns the outer arrangement and alignment into the column's measure policy. The value 54
        // is passed through as the changed flags for those two arguments.
        val outerPolicy = SnapshotContextElementImpl.write(outerArrangement, outerAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        // Takes the composite key hash of the current position. It is stored on the node below,
        // but only when it differs from the remembered value.
        val outerHash = pageScroll.ActivityViewModelLazyKt(composer)
        val outerLocals = composer.currentCompositionLocalMap
        val outerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
        if (composer.applier !is Applier<*>) {
            val applierCounter = flagB + 17
            flagA = applierCounter % 128
            if (applierCounter % 2 != 0) {
                pageScroll.RemoteActionCompatParcelizer()
                27 / 0
            } else {
                pageScroll.RemoteActionCompatParcelizer()
            }
        }
        composer.startReusableNode()
        // On first composition, or wherever this subtree is new, a node is created from the
        // factory; otherwise the existing node at this slot is reused. Either branch must run
        // before the updater calls, because those calls apply to the current node.
        if (composer.inserting) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }
        val outerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        // Pushes the measure policy, and then the composition locals, onto the current node
        // through the updater and the matching setters from the same factory object.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            outerUpdater,
            outerPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            outerUpdater,
            outerLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val outerSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The hash is written when the node is new, or when the remembered hash differs from the
        // one taken above. Repeated compositions at the same position therefore skip the apply
        // call.
        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerHash) {
            outerUpdater.updateRememberedValue(outerHash)
            outerUpdater.apply(outerHash, outerSetHash)
        }
        // Runs the content lambda built from the modifier, passing a wrapper derived from the
        // composer. This happens before the column's children group opens at the next
        // startReplaceableGroup.
        outerContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val outerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

        // Amount column
        val amountModifier = create.IconCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            10
        )
        val amountAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val amountArrangement = SnapshotApplyConflictException.read.read()
        // Repeats the column sequence for the amount column. Its groups and node are closed by the
        // four calls after the info-row block, so the label, field and optional row are all
        // children of this node.
        composer.startReplaceableGroup(-483455358)
        val amountPolicy = SnapshotContextElementImpl.write(amountArrangement, amountAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val amountHash = pageScroll.ActivityViewModelLazyKt(composer)
        val amountLocals = composer.currentCompositionLocalMap
        val amountFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val amountContent = getPopEnterAnim.RemoteActionCompatParcelizer(amountModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val insertCounter = flagA + 73
            flagB = insertCounter % 128
            composer.createNode(amountFactory)
        } else {
            composer.useNode()
        }
        val amountUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            amountUpdater,
            amountPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            amountUpdater,
            amountLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val amountSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Same rule as the outer hash check, split into two branches. A new node always gets the
        // hash, and an existing node gets it only when the remembered value differs.
        if (!amountUpdater.inserting) {
            val hashCounter = flagB + 33
            flagA = hashCounter % 128
            if (amountUpdater.rememberedValue() != amountHash) {
                amountUpdater.updateRememberedValue(amountHash)
                amountUpdater.apply(amountHash, amountSetHash)
            }
        } else {
            amountUpdater.updateRememberedValue(amountHash)
            amountUpdater.apply(amountHash, amountSetHash)
        }
        amountContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val amountScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Loads the amount string resource for the label; the label is drawn with labelStyle and a
        // color taken from a composer-scoped lookup.
        val amountLabel = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.amount, composer, 0)
        val labelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
        getBridge.IconCompatParcelizer(
            amountLabel,
            null,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer,
                doStopCurrentWork.IconCompatParcelizer
            ).access100(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composer, 0, 0, 65530
        )
        // The currency symbol is read here for the amount field and read again before the notice,
        // so both use the value current in this composition.
        val currencySymbol = currencyInfo.viewModels()
        val fieldStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.BackEventCompat()
        composer.startReplaceableGroup(1000784802)
        // The amount-change handler is rebuilt only when onEvent is a different instance, or when
        // nothing has been remembered yet (Composer.Empty). Otherwise the field receives the same
        // lambda as before, which avoids recomposing it just because a new wrapper was made.
        val amountHandlerChanged = composer.changedInstance(eventHandler)
        var amountHandler = composer.rememberedValue()
        if (amountHandlerChanged || amountHandler == Composer.Empty) {
            amountHandler = `PBKDF2ConfigBuilder$IconCompatParcelizer$IconCompatParcelizer`(eventHandler)
            composer.updateRememberedValue(amountHandler)
        }
        val onAmountChange = amountHandler as Function1<*, *>
        composer.endReplaceableGroup()
        // Composes the amount input. The arguments include the amount state, field style, info
        // visibility and info text states, the currency symbol, the remembered change handler and
        // the composer, packed with their flag integers.
        WorkflowFragmentonViewCreated1.ActivityViewModelLazyKt(
            arrayOf<Any?>(
                amountText, fieldStyle, 16, infoVisible, true, false, 0, false, false, false,
                infoText, null, currencySymbol, true, false, 0L, 0L, false, false, null, null, null,
                onAmountChange, composer, 905994624, 27648, 0, 4163808
            ),
            -374419088,
            374419088,
            16
        )
        // This group opens whether or not the row is shown, and it closes at the first of the five
        // closing calls after the block. The slot structure stays the same shape when visibility
        // toggles.
        composer.startReplaceableGroup(2084811508)
        // The info row and its text are composed only while the visibility state reads true. When
        // it reads false, the whole row subtree is left out of the group opened above.
        if (infoVisible.read()) {
            // Info row shown below the amount field
            val rowModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(40.0f),
                0.0f,
                2
            )
            val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
            val rowArrangement = SnapshotApplyConflictException.read.read()
            // Opens the row's group. The row node and its groups are closed by the four calls
            // right after its text, still inside the amount column.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(rowArrangement, rowAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val rowHash = pageScroll.ActivityViewModelLazyKt(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                val applierCounter = flagA + 37
                flagB = applierCounter % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val rowSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // An existing row node gets the hash only when the remembered value differs; a new
            // node always gets it.
            if (!rowUpdater.inserting) {
                val hashCounter = flagB + 117
                flagA = hashCounter % 128
                if (hashCounter % 2 != 0) {
                    val sameHash = rowUpdater.rememberedValue() == rowHash
                    (null as Any?)!!.hashCode()
                    if (!sameHash) {
                        rowUpdater.updateRememberedValue(rowHash)
                        rowUpdater.apply(rowHash, rowSetHash)
                    }
                } else if (rowUpdater.rememberedValue() != rowHash) {
                    rowUpdater.updateRememberedValue(rowHash)
                    rowUpdater.apply(rowHash, rowSetHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // Builds the row text in order: start a builder, append an inline-content marker with
            // a decoded key and decoded alternate text, then append the info text. The marker
            // comes first, so the placeholder is drawn before the message.
            val textBuilder = getLiveDataInternal.read(0.toByte())
            val inlineId = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 9, inlineId)
            val inlineKey = (inlineId[0] as String).intern()
            val alternateText = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 6, alternateText)
            mergeRecords.ActivityViewModelLazyKt(textBuilder, inlineKey, (alternateText[0] as String).intern())
            textBuilder.read(infoText.read())
            val rowText = textBuilder.ActivityViewModelLazyKt()
            // The placeholder is 20 by 20 with a fixed vertical alignment. It is paired with a
            // fixed composable to form the inline content.
            val placeholderWidth = onValidateSchema.write(20)
            val placeholderHeight = onValidateSchema.write(20)
            val placeholderAlign = getViewModelScope.ActivityViewModelLazyKt.ActivityViewModelLazyKt()
            val placeholder = closeWithRuntimeException(placeholderWidth, placeholderHeight, placeholderAlign, 0.toByte())
            val inlineComposable = bigEndianToLong.ActivityViewModelLazyKt.write()
            val inlineContent = StateObject(placeholder, inlineComposable)
            val contentId = arrayOfNulls<Any>(1)
            // The map key is decoded by the same call, with the same empty input and group size 9,
            // as the key inserted into the text. The two must match, or the placeholder would have
            // no content.
            decryptString(intArrayOf(), 9, contentId)
            val contentKey = (contentId[0] as String).intern()
            // A single-entry map from that key to the inline content is passed to the text call.
            // Only the one marker in rowText can be resolved.
            val inlineContentMap = alignHorizontalButtonsHeight.write(Pair(contentKey, inlineContent))
            val rowStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            val rowTextAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            // Draws the built text with the inline-content map, rowStyle, a fixed color and the
            // chosen text alignment. All other parameters are left to their defaults through the
            // final mask.
            getBridge.write(
                rowText,
                null,
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getLastCustomNonConfigurationInstance(),
                0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(rowTextAlign),
                0L, 0, false, 0, 0, inlineContentMap, null,
                rowStyle, composer, 0, 0, 97786
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes, in order, the info-visibility group, the amount column's children group, its
        // node, its layout group and its column group.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Details column
        val detailsModifier = create.IconCompatParcelizer(
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                1
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(40.0f),
            0.0f,
            2
        )
        composer.startReplaceableGroup(-483455358)
        // Unlike the two columns above, this policy uses a different arrangement and alignment and
        // passes 0 as the changed flags.
        val detailsPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val detailsHash = pageScroll.ActivityViewModelLazyKt(composer)
        val detailsLocals = composer.currentCompositionLocalMap
        val detailsFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val detailsContent = getPopEnterAnim.RemoteActionCompatParcelizer(detailsModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val insertCounter = flagA + 65
            flagB = insertCounter % 128
            composer.createNode(detailsFactory)
        } else {
            composer.useNode()
        }
        val detailsUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            detailsUpdater,
            detailsPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            detailsUpdater,
            detailsLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val detailsSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (detailsUpdater.inserting || detailsUpdater.rememberedValue() != detailsHash) {
            detailsUpdater.updateRememberedValue(detailsHash)
            detailsUpdater.apply(detailsHash, detailsSetHash)
        }
        detailsContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val detailsScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // The title and subtitle are both loaded from the details-title resource, and each is
        // passed to the details component in its own argument slot.
        val detailsTitle = observeForever.ActivityViewModelLazyKt(
            ro.fenbeto.pay.R.string.add_money_choose_amount_details_title,
            composer,
            0
        )
        val detailsSubtitle = observeForever.ActivityViewModelLazyKt(
            ro.fenbeto.pay.R.string.add_money_choose_amount_details_title,
            composer,
            0
        )
        val detailsTextAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        composer.startReplaceableGroup(1000788161)
        // The details text handler wraps onEvent and is remembered under the same rule as the
        // amount handler: it is rebuilt only when onEvent changes identity or the slot is still
        // empty.
        val detailsHandlerChanged = composer.changedInstance(eventHandler)
        var detailsHandler = composer.rememberedValue()
        if (detailsHandlerChanged || detailsHandler == Composer.Empty) {
            val created: Function1<String, Unit> = `PBKDF2ConfigBuilder$IconCompatParcelizer$read`(eventHandler)
            composer.updateRememberedValue(created)
            val rememberCounter = flagB + 9
            flagA = rememberCounter % 128
            detailsHandler = created
        }
        val onDetailsChange = detailsHandler as Function1<String, Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1000788545)
        // onAction is wrapped as a Boolean callback and kept across compositions until a different
        // onAction instance arrives.
        val actionChanged = composer.changedInstance(action)
        var actionHandler = composer.rememberedValue()
        if (actionChanged || actionHandler == Composer.Empty) {
            val created: Function1<Boolean, Unit> = `PBKDF2ConfigBuilder$IconCompatParcelizer$ActivityViewModelLazyKt`(action)
            composer.updateRememberedValue(created)
            actionHandler = created
        }
        val onActionChange = actionHandler as Function1<Boolean, Unit>
        composer.endReplaceableGroup()
        // This selector callback is created anew on each pass through write, unlike the two
        // handlers above, and captures both onEvent and selectorState.
        val onSelectorChange: Function1<Boolean, Unit> =
            `PBKDF2ConfigBuilder$IconCompatParcelizer$RemoteActionCompatParcelizer`(eventHandler, selector)
        val selectorStable = handleOneOffUIEvent.IconCompatParcelizer
        // Composes the details component with the title, selector state, subtitle, text alignment
        // and the three callbacks. The trailing integers are passed as its flag and default masks.
        getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
            null, detailsTitle, selector, false, detailsSubtitle, detailsTextAlign,
            onDetailsChange, onActionChange, null, false, onSelectorChange, false, false,
            0, 0L, null, null, null, false, composer, 0, 0, 523017
        )
        // Closes the details column's children group, node, layout group and column group, in that
        // order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The two calls with the same owner object are composed just before and just after the
        // notice, framing it inside the outer column.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        val minimumCurrencySymbol = currencyInfo.viewModels()
        // The notice formats the minimum-amount resource with the arguments minimumAmount and the
        // currency symbol, in that order, and shows the info drawable. With minimumAmount 50.0 the
        // format arguments are 50.0 followed by the symbol.
        _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            observeForever.RemoteActionCompatParcelizer(
                ro.fenbeto.pay.R.string.add_money_account_min_amount,
                arrayOf<Any?>(amount, minimumCurrencySymbol),
                composer,
                64
            ),
            ro.fenbeto.pay.R.drawable.ic_icon_info,
            composer,
            0
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModelsdefault(composer, 0)
        // Closes the outer column last, after all of its children have been emitted.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val traceCounter = flagA + 33
            flagB = traceCounter % 128
            if (traceCounter % 2 == 0) {
                traceEventEnd()
                (null as Array<Any>?)!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * The byte source read by decodeLiteral. Each character after the first is the previous
         * value minus the next byte from here.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * A local named seed in decodeLiteral shadows this constant within that function.
         */
        private const val seed: Int = 136

        /**
         * tokenPos and tokenMark are rewritten in decryptString, always from each other's value
         * plus a constant modulo 128.
         */
        private var tokenPos: Int = 0

        private var tokenMark: Int = 1

        private var flagA: Int = 0

        private var flagB: Int = 1

        /**
         * The key material for decryptString. Each word passes through a reflected int-to-int
         * method before use, and at least 18 words are needed, because key[16] and key[17] are
         * read after the rounds.
         */
        private var table: IntArray = intArrayOf()

        // Builds a literal from encodedBytes, starting at the given offsets
        private fun decodeLiteral(short: Short, byte1: Byte, byte2: Byte, out: Array<Any?>) {
            // The starting value, length and read position come from the three arguments. For
            // example, byte2 = -2 gives limit 5, so five bytes are produced and index begins at
            // byte1 * 2 + 4.
            var value = 103 - short * 3
            val limit = 1 - byte2 * 2
            val seed = encodedBytes
            var index = byte1 * 2 + 4
            val result = ByteArray(limit)
            val last = limit - 1
            var written: Int
            if (seed == null) {
                written = 0
                value = last + -index
                index++
            } else {
                written = 0
            }
            // Stores the current value, then stops once the last slot is written. Otherwise it
            // subtracts the next source byte to get the following value. The loop runs exactly
            // limit times.
            while (true) {
                result[written] = value.toByte()
                if (written == last) {
                    // The String constructor with a high byte of 0 maps each byte to the char with
                    // the same unsigned value, 0..255, so no charset is involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = seed[index]
                written++
                value += -next
                index++
            }
        }

        // Decrypts a block-encoded string using the reflectively transformed key table
        private fun decryptString(input: IntArray, groupSize: Int, out: Array<Any?>) {
            val state = CipherState()
            val temp = CharArray(4)
            val output = CharArray(input.size * 2)

            // The first pass transforms every table word, but only the size of its result is used
            // afterwards, as the length of key.
            val firstSource = table
            val firstCopy = IntArray(firstSource.size)
            for (i in firstSource.indices) {
                val word: Int
                try {
                    // Reflected methods are looked up in a shared cache by an int key. Only the
                    // first call resolves the method and stores it, and later calls reuse the
                    // cached Method.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0.toShort(), 0.toByte(), 0.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                    }
                    word = (method as Method).invoke(null, firstSource[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException.
                    // Rethrowing the cause, when present, surfaces the original exception to the
                    // caller.
                    throw e.cause ?: e
                }
                firstCopy[i] = word
            }
            // These counter writes do not feed into key, the input or the output. All of them keep
            // both counters within 0..127.
            tokenMark = (tokenPos + 65) % 128

            val key = IntArray(firstCopy.size)
            var keySource = table
            val keyCopy = IntArray(keySource.size)
            for (i in keySource.indices) {
                tokenMark = (tokenPos + 113) % 128
                val word: Int
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0.toShort(), 0.toByte(), 0.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                    }
                    word = (method as Method).invoke(null, keySource[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[i] = word
            }
            tokenMark = (tokenPos + 3) % 128
            // The second pass's transformed words become the key actually used for the rounds;
            // System.arraycopy copies exactly key.size words.
            keySource = keyCopy
            System.arraycopy(keySource, 0, key, 0, key.size)

            state.RemoteActionCompatParcelizer = 0
            // Input is consumed two ints at a time, so it is expected to hold an even number of
            // ints. Each pair yields four chars of output.
            while (state.RemoteActionCompatParcelizer < input.size) {
                // Each int is split into its high and low 16 bits as two chars, then reassembled,
                // so each half equals the original int's bits. For example, an input of 0x00410042
                // gives the chars 0x41 and 0x42 and the half 0x00410042 again.
                temp[0] = (input[state.RemoteActionCompatParcelizer] shr 16).toChar()
                temp[1] = input[state.RemoteActionCompatParcelizer].toChar()
                temp[2] = (input[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                temp[3] = input[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (temp[0].code shl 16) + temp[1].code
                state.read = (temp[2].code shl 16) + temp[3].code
                CipherState.write(key)
                tokenPos = (tokenMark + 35) % 128

                // Sixteen rounds, each using one key word. The left half is XORed with key[round],
                // mixed, combined with the state by a reflected method, and the halves are then
                // exchanged, so the right half takes the combined result.
                for (round in 0 until 16) {
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor key[round]
                    val mixed = CipherState.write(state.ActivityViewModelLazyKt)
                    val next: Int
                    try {
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.ActivityViewModelLazyKt = state.read
                    state.read = next
                }
                // After the rounds the last exchange is undone. key[16] is XORed into the right
                // half and key[17] into the left.
                val swap = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = swap
                state.read = state.read xor key[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor key[17]
                val block = intArrayOf(state.ActivityViewModelLazyKt, state.read)
                temp[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                temp[1] = state.ActivityViewModelLazyKt.toChar()
                temp[2] = (state.read ushr 16).toChar()
                temp[3] = state.read.toChar()
                CipherState.write(key)
                // The four chars land at twice the current input index. For example, input index 2
                // writes output slots 4 through 7, which matches output being sized input.size *
                // 2.
                output[state.RemoteActionCompatParcelizer * 2] = temp[0]
                output[state.RemoteActionCompatParcelizer * 2 + 1] = temp[1]
                output[state.RemoteActionCompatParcelizer * 2 + 2] = temp[2]
                output[state.RemoteActionCompatParcelizer * 2 + 3] = temp[3]
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first groupSize chars of the decoded output form the result. For example,
            // four input ints give eight chars, and a groupSize of 6 keeps six of them.
            out[0] = String(output, 0, groupSize)
        }
    }
}
