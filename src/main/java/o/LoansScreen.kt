/*
 * Renders the loans screen with Jetpack Compose and maps loan origination steps to navigation
 * destinations. LoansScreen keeps a pager state and a remembered selected index, and runs keyed
 * blocks that report page selection, page changes and scrolling. It then shows either the pager
 * content with an optional origination button, or a block sized from the screen height. LoanPage
 * draws one page: an origination card, or the account summary with action buttons and an
 * expandable details section. Button clicks go through handleLoanAction, which navigates only for
 * active users, and several string literals are built at run time by decoder functions that call
 * helper methods resolved through the invokeCached reflection cache.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import shared.LoanOriginationStep

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.LoansAction.Event
import o.LoansAction.Navigate.Destination
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationModel
import ro.fenbeto.pay.R

/**
 * Source characters for decodeTableString. Each one is mapped through a reflectively resolved
 * method to build the lookup table, so the table always has exactly this array's length.
 */
private val TABLE_CHARS = charArrayOf()

/**
 * Passed through a reflected method in decodeTableString. The int it returns is subtracted from
 * every table character looked up there.
 */
private const val TABLE_KEY = -1975575477

/**
 * Chooses between the index-input and char-input branches of decodeTableString. Those branches are
 * reached only when USE_BYTE_INPUT is false.
 */
private val USE_CHAR_INPUT = true

/**
 * When true, decodeTableString reads its byte argument and returns before it looks at the indices
 * or chars arguments.
 */
private val USE_BYTE_INPUT = true

/**
 * Second argument of the reflected two-int call that transforms each character in
 * decodeShiftedString.
 */
private const val SHIFT_KEY = 661538638

/**
 * Differences that decodeMethodName subtracts one after another to build a method name.
 */
private val METHOD_NAME_BYTES = byteArrayOf()

/**
 * Source characters for the decodePairString lookup table, each mapped through a reflected one-int
 * method.
 */
private val PAIR_TABLE_CHARS = charArrayOf()

/**
 * Mapped through the same reflected method as the pair table characters. The character it returns,
 * used as an int, is the row width for every table index in decodePairString.
 */
private const val PAIR_TABLE_KEY = '\u54b2'

/**
 * Differences that decodePairMethodName subtracts in turn.
 */
private val PAIR_NAME_BYTES = byteArrayOf()

/**
 * Seed for decodePairMethodName arguments. Shifting it right by one gives one name start, and its
 * low three bits give another.
 */
private const val PAIR_NAME_SEED = 106

/**
 * Short-valued fallback that decodeStreamString reads when STREAM_BYTES is null. Every read of it
 * goes through a non-null assertion.
 */
private val STREAM_SHORTS: ShortArray? = null

/**
 * Differences that decodeStreamMethodName adds in turn. The array's size also sets the start,
 * offset and length of one name built from it.
 */
private val STREAM_NAME_BYTES = byteArrayOf()

/**
 * Each use XORs this with STREAM_MASK, narrows it to an Int and adds it to a table position.
 */
private const val STREAM_OFFSET = 758495787

/**
 * Sent with probe to the length call in decodeStreamString. XORed with STREAM_MASK, it is also
 * added to a table entry to form a length.
 */
private const val STREAM_BASE = -178376942

/**
 * Passed together with the seed to the reflected call that appends the first character in
 * decodeStreamString.
 */
private const val STREAM_KEY = 310415374

/**
 * Primary source table for decodeStreamString. When it is non-null, its entries are read from a
 * computed position downwards, each XORed with STREAM_MASK.
 */
private val STREAM_BYTES: ByteArray? = byteArrayOf()

/**
 * Only the low 32 bits matter wherever a value is widened to Long, XORed with this mask and
 * narrowed back with toInt. A further narrowing to byte or short keeps fewer bits still.
 */
private const val STREAM_MASK = 0x264559edf55e2f5eL

/**
 * Public forwarders such as this one expose the private composables unchanged. They pass the
 * composer and changed flags straight through, so callers must follow the same Compose calling
 * convention as the target.
 */
fun accessNoLoansContent(message: String, composer: Composer, changed: Int) {
    NoLoansContent(message, composer, changed)
}

fun accessLoansLoadingContent(composer: Composer, changed: Int) {
    LoansLoadingContent(composer, changed)
}

fun accessLoanActionButtons(
    onNavigate: (Destination) -> Unit,
    onEvent: (Event) -> Unit,
    account: LoanAccountModel,
    userStatus: LoanUserStatus,
    composer: Composer,
    changed: Int
) {
    LoanActionButtons(onNavigate, onEvent, account, userStatus, composer, changed)
}

/**
 * Non-composable forwarder. The check of the user's status happens in handleLoanAction, not here.
 */
fun accessHandleLoanAction(
    userStatus: LoanUserStatus,
    onNavigate: (Destination) -> Unit,
    onEvent: (Event) -> Unit,
    destination: Destination
) {
    handleLoanAction(userStatus, onNavigate, onEvent, destination)
}

/**
 * Forwards all twelve arguments in order. The changed bits must follow LoanPage's layout: ten
 * parameters in one int, three bits each, starting at bit 1.
 */
fun accessLoanPage(
    loans: ScreenState<List<LoanAccountModel>>,
    loanOrigination: ScreenState<LoanOriginationModel>,
    nextInstallment: ScreenState<LoanNextInstallmentModel>,
    loanSummary: ScreenState<LoanSummary>,
    selectedIndex: CreatePublicKeyCredentialException<Int>,
    balanceVisibility: BalanceVisibility,
    onUserInteraction: (Boolean) -> Unit,
    userStatus: LoanUserStatus,
    onNavigate: (Destination) -> Unit,
    onEvent: (Event) -> Unit,
    composer: Composer,
    changed: Int
) {
    LoanPage(
        loans, loanOrigination, nextInstallment, loanSummary, selectedIndex, balanceVisibility,
        onUserInteraction, userStatus, onNavigate, onEvent, composer, changed
    )
}

/**
 * Composable entry point for the screen. changed carries the flags of the first ten parameters,
 * three bits each from bit 1, and bit 0 forces recomposition. changed1 carries the remaining
 * parameters the same way. Bit 0x100 of defaults marks initialPage as omitted.
 */
fun LoansScreen(
    isOriginationEnabled: ScreenState<Boolean>,
    onNavigate: (Destination) -> Unit,
    onEvent: (Event) -> Unit,
    loans: ScreenState<List<LoanAccountModel>>,
    loanOrigination: ScreenState<LoanOriginationModel>,
    nextInstallment: ScreenState<LoanNextInstallmentModel>,
    loanSummary: ScreenState<LoanSummary>,
    onUserInteraction: (Boolean) -> Unit,
    initialPage: Int,
    isContentReady: ScreenState<Boolean>,
    hideOrigination: ScreenState<Boolean>,
    onPageChanged: () -> Unit,
    balanceVisibility: BalanceVisibility,
    userStatus: LoanUserStatus,
    errorState: LoansErrorState,
    isRefreshing: ScreenState<Boolean>,
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Opens the restart group that endRestartGroup closes at the end. Every group opened in
    // between must be closed in matching order, or the composer's slot table goes out of step.
    val composer1 = composer.startRestartGroup(-1842104503)
    // Bit 0x100 belongs to the ninth parameter, initialPage. For example, defaults = 0x100 gives
    // page 0 whatever was passed, while defaults = 0 keeps initialPage.
    val page = if (defaults and 0x100 != 0) 0 else initialPage
    if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        // The trace label is decoded only while tracing is on, so an ordinary composition never
        // runs the decoder here.
        decodeShiftedString(18, 197, 61, charArrayOf(), false, traceName)
        traceEventStart(-1842104503, changed, changed1, (traceName[0] as String).intern())
    }
    // The movable group is keyed on the loan count. A change in count, for example from 2 to 3,
    // discards the pager state remembered in the group and builds a new one.
    composer1.startMovableGroup(1019360642, loans.write().size)
    // The page count is given as a lambda, so the current list size is read each time it is needed
    // rather than once.
    val pagerState = rereadDerivedState.IconCompatParcelizer(0, { loans.write().size }, composer1, 0, 3)
    composer1.endMovableGroup()
    // The selected index lives in a second group keyed on the same count. It is also reset to page
    // whenever the number of loans changes.
    composer1.startMovableGroup(1019360729, loans.write().size)
    composer1.startReplaceableGroup(1019360752)
    var rememberedIndex = composer1.rememberedValue()
    // Composer.Empty means this slot has never been filled. The index holder is therefore created
    // once from page and reused on later recompositions.
    if (rememberedIndex == Composer.Empty) {
        rememberedIndex = CredentialProviderPlayServicesImplonClearCredential4.read(page)
        composer1.updateRememberedValue(rememberedIndex)
    }
    // Remembered values come back as Any, hence the unchecked cast that the file-level suppression
    // allows.
    val selectedIndex = rememberedIndex as CreatePublicKeyCredentialException<Int>
    composer1.endReplaceableGroup()
    composer1.endMovableGroup()
    // Runs a block keyed on the selected index, so it repeats each time the selection changes. The
    // block always reports PageSelected, and when loans are available and non-empty it may also
    // report LoanPageShown.
    ClearCredentialInterruptedException.write(selectedIndex.read(), {
        onEvent(Event.PageSelected(selectedIndex.read()))
        if (ScreenState.isAvailable(loans)) {
            if (loans.write().isNotEmpty()) {
                // Indexes the list directly, so the selected index must be within the current
                // list's range.
                val productDesc = loans.write()[selectedIndex.read()].productDesc
                val decoded = arrayOfNulls<Any>(1)
                decodePairString(83, 16, charArrayOf(), decoded)
                // Only an entry whose product description differs from the decoded string reports
                // LoanPageShown.
                if (productDesc != (decoded[0] as String).intern()) {
                    onEvent(Event.LoanPageShown)
                }
            }
        }
    }, composer1, 64)
    // Read once per composition and used as the key of the page-change block below.
    val currentPage = pagerState.IconCompatParcelizer()
    composer1.startReplaceableGroup(1019361182)
    // onPageChanged occupies bits 4 to 6 of changed1. The block is rebuilt when that slot reads
    // 0x20. It is also rebuilt when the slot is none of 0x10, 0x20 or 0x30 and the composer sees a
    // new instance. For example, slot 0 gives 0 xor 0x30 = 48, which is above 32, so the instance
    // is compared, while slot 0x10 gives 0x20, which is not above 32.
    val pageEffectInvalid =
        ((changed1 and 0x70 xor 0x30) > 32 && composer1.changedInstance(onPageChanged)) ||
            (changed1 and 0x30) == 32
    var pageEffect = composer1.rememberedValue()
    if (pageEffectInvalid || pageEffect == Composer.Empty) {
        // The suspend block captures onPageChanged. Rebuilding it when that callback changes keeps
        // the remembered block from calling an outdated one.
        val block: suspend CoroutineScope.() -> Unit = {
            onPageChanged()
        }
        pageEffect = block
        composer1.updateRememberedValue(pageEffect)
    }
    val onPageEffect = pageEffect as suspend CoroutineScope.() -> Unit
    composer1.endReplaceableGroup()
    // Keyed on currentPage, so the block passed here is tied to the page the pager reports.
    ClearCredentialInterruptedException.write(currentPage, onPageEffect, composer1, 64)
    // True while the pager reports scrolling. It is the key of the block below.
    val isScrolling = pagerState.ActivityViewModelLazyKtviewModels1()
    composer1.startReplaceableGroup(1019361273)
    val pagerChanged = composer1.changed(pagerState)
    // onUserInteraction is the eighth parameter and occupies bits 22 to 24 of changed (0x1c00000).
    // The test matches the one for onPageChanged, shifted to this slot, where 0x800000 means
    // changed.
    val scrollEffectInvalid =
        ((changed and 0x1c00000 xor 0xc00000) > 8388608 && composer1.changedInstance(onUserInteraction)) ||
            (changed and 0xc00000) == 8388608
    var scrollEffect = composer1.rememberedValue()
    // The Boolean or evaluates both flags before the ||, so a new pager state rebuilds the block
    // too.
    if (scrollEffectInvalid or pagerChanged || scrollEffect == Composer.Empty) {
        val block: suspend CoroutineScope.() -> Unit = {
            if (pagerState.ActivityViewModelLazyKtviewModels1()) {
                onUserInteraction(true)
            }
        }
        scrollEffect = block
        composer1.updateRememberedValue(scrollEffect)
    }
    val onScrollEffect = scrollEffect as suspend CoroutineScope.() -> Unit
    composer1.endReplaceableGroup()
    ClearCredentialInterruptedException.write(isScrolling, onScrollEffect, composer1, 64)
    val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
    // Group 733328855 is closed by the last endReplaceableGroup before tracing ends. The groups
    // and the node opened inside it close in reverse order.
    composer1.startReplaceableGroup(733328855)
    val measurePolicy = check.write(
        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
        false,
        composer1,
        0
    )
    composer1.startReplaceableGroup(-1323940314)
    // The composite key hash and the current composition locals are captured before the node is
    // created, so the updater can write them into it.
    val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
    val localMap = composer1.currentCompositionLocalMap
    val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
    val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
    // Compose's usual guard: the call below runs only when the composer's applier is not an
    // Applier.
    if (composer1.applier !is Applier<*>) {
        pageScroll.RemoteActionCompatParcelizer()
    }
    // On first composition a new node is created from the factory. On recomposition the existing
    // node at this position is reused instead.
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(nodeFactory)
    } else {
        composer1.useNode()
    }
    // The updater writes the measure policy and the composition locals into the node. Each value
    // is paired with its setter.
    val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
        updater,
        measurePolicy,
        performOptionsItemSelected.IconCompatParcelizer_4.read()
    )
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
        updater,
        localMap,
        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
    )
    val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
    // The hash is written only when the node is new or the remembered hash differs, so ordinary
    // recompositions leave the node untouched.
    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
        updater.updateRememberedValue(compositeKeyHash)
        updater.apply(compositeKeyHash, setCompositeKeyHash)
    }
    skippableContent.invoke(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
        ),
        composer1,
        0
    )
    composer1.startReplaceableGroup(2058660585)
    // When content is not ready, the else branch draws a single block with onEvent in place of the
    // pager.
    if (isContentReady.write()) {
        composer1.startReplaceableGroup(-318242761)
        // Receives two composable lambdas built by the same wrapper under distinct keys. The first
        // is the pager content; the second may show the origination button.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            null,
            null,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1,
                1768396435,
                LoansPagerContent(
                    hideOrigination, loans, loanOrigination, nextInstallment, loanSummary, selectedIndex,
                    balanceVisibility, onUserInteraction, userStatus, onNavigate, onEvent
                )
            ),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1,
                -1559079173,
                { _: SnapshotContextElementKt, _: Boolean, composer3: Composer, changed3: Int ->
                    if ((changed3 and 0x281) == 128 && composer3.skipping) {
                        composer3.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val traceName = arrayOfNulls<Any>(1)
                            decodeStreamString(404832546, 0, 664038027, -70, 10, traceName)
                            traceEventStart(-1559079173, changed3, -1, (traceName[0] as String).intern())
                        }
                        // The origination button appears only when it is not hidden, the list is
                        // non-empty, and the selected entry's product description equals the
                        // decoded string.
                        if (!hideOrigination.write()) {
                            if (loans.write().isNotEmpty()) {
                                val productDesc = loans.write()[selectedIndex.read()].productDesc
                                val decoded = arrayOfNulls<Any>(1)
                                decodeStreamString(404832508, 0, 664038112, 121, -60, decoded)
                                if (productDesc == (decoded[0] as String).intern()) {
                                    val button = loanOrigination.write().loanOriginationStrings.button
                                    // isOriginationEnabled chooses between the two styles. The
                                    // button is drawn in both cases, and its click handler also
                                    // receives the flag.
                                    val style: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule =
                                        if (isOriginationEnabled.write()) {
                                            _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
                                        } else {
                                            _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
                                        }
                                    _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                                        button,
                                        create.RemoteActionCompatParcelizer(
                                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                                        ),
                                        style,
                                        LoanOriginationButtonClick(
                                            isOriginationEnabled, loanOrigination, onNavigate, loans,
                                            selectedIndex, launcher, context
                                        ),
                                        composer3,
                                        48,
                                        0
                                    )
                                }
                            }
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            ) as parseSydeVioWarning,
            null,
            false,
            false,
            null,
            null,
            0L,
            null,
            null,
            composer1,
            27648,
            0,
            8167
        )
        composer1.endReplaceableGroup()
    } else {
        composer1.startReplaceableGroup(-318239178)
        // screenHeightDp comes from the current Configuration. Subtracting 88 and then 84 gives,
        // for example, 800 - 172 = 628 as the block's height.
        val configuration = composer1.consume(onFragmentViewDestroyed.ActivityViewModelLazyKt()) as Configuration
        byteToHexString.IconCompatParcelizer(
            getTransactionExecutor.ActivityViewModelLazyKt(configuration.screenHeightDp - 88.0f - 84.0f),
            onEvent,
            composer1,
            changed shr 3 and 0x70
        )
        composer1.endReplaceableGroup()
    }
    // These lines close group 2058660585, the node, group -1323940314 and group 733328855, in that
    // order, the reverse of how they were opened.
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // endRestartGroup returns null when nothing needs a restart. Otherwise the scope calls the
    // screen again with the same arguments, page in place of initialPage, and the force bit set in
    // changed.
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
        LoansScreen(
            isOriginationEnabled, onNavigate, onEvent, loans, loanOrigination, nextInstallment, loanSummary,
            onUserInteraction, page, isContentReady, hideOrigination, onPageChanged, balanceVisibility,
            userStatus, errorState, isRefreshing, launcher, context, composer3,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed1),
            defaults
        )
    }
}

/**
 * Shows the empty-state image and the message in a column. message is the only parameter, so its
 * flags sit in bits 1 to 3 of changed.
 */
private fun NoLoansContent(message: String, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(-2035908476)
    // When the caller left message's slot at 0, the composer decides: 4 if message changed, 2 if
    // not, merged with the incoming bits.
    val dirty = if (changed and 0xe == 0) {
        (if (composer1.changed(message)) 4 else 2) or changed
    } else {
        changed
    }
    // Masking with 0xb keeps the force bit and message's two low slot bits. A result of exactly 2
    // means unchanged and not forced, so the body may be skipped.
    if ((dirty and 0xb) == 2 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeShiftedString(15, 196, 60, charArrayOf(), true, traceName)
            traceEventStart(-2035908476, dirty, -1, (traceName[0] as String).intern())
        }
        // Integer division of the screen height, as in the original layout
        val halfHeight = ((composer1.consume(onFragmentViewDestroyed.ActivityViewModelLazyKt()) as Configuration).screenHeightDp / 2).toFloat()
        val modifier = create.IconCompatParcelizer(
            create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(30.0f),
                0.0f,
                2
            ),
            0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
            0.0f,
            0.0f,
            13
        )
        val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val verticalArrangement = SnapshotApplyConflictException.read.read()
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            verticalArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            horizontalAlignment,
            composer1,
            54
        )
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1,
            0
        )
        composer1.startReplaceableGroup(2058660585)
        // The column scope is cast from a shared value and then used with the same horizontal
        // alignment value for both the image and the text.
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        val centered = columnScope.RemoteActionCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        )
        val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        val imageModifier = create.IconCompatParcelizer(
            centered,
            0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(halfHeight - 88.0f - 84.0f),
            0.0f,
            bottomPadding,
            5
        )
        // Draws the ic_no_loans drawable with the modifier built above.
        advanceruntime_release.write(
            hasObservers.IconCompatParcelizer(R.drawable.ic_no_loans, composer1, 0),
            null,
            imageModifier,
            null,
            null,
            0.0f,
            null,
            composer1,
            56,
            120
        )
        val textModifier = create.IconCompatParcelizer(
            columnScope.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            ),
            0.0f,
            0.0f,
            0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
            7
        )
        val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
        val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            composer1,
            doStopCurrentWork.IconCompatParcelizer
        )
        // Shows message. Its flags (dirty and 0xe) go into the callee's first slot, which matches
        // message's position there.
        getBridge.IconCompatParcelizer(
            message,
            textModifier,
            _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any?>(colors),
                -262854451,
                262854453,
                System.identityHashCode(colors)
            ) as Long,
            0L,
            null,
            null,
            null,
            0L,
            null,
            doesTransientStatePreventRecycling.write(textAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer1,
            dirty and 0xe,
            0,
            65016
        )
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart scope calls the function again with the same message and the force bit set.
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
        NoLoansContent(message, composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
    }
}

/**
 * Loading layout with no parameters. It skips only when changed is 0 and the composer is skipping.
 */
private fun LoansLoadingContent(composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(-610654946)
    if (changed == 0 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeTableString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(-610654946, changed, -1, (traceName[0] as String).intern())
        }
        val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            horizontalAlignment,
            composer1,
            48
        )
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Same effect as the combined test used elsewhere: when inserting, the hash is always
        // written; otherwise it is written only when it differs.
        if (!updater.inserting) {
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1,
            0
        )
        composer1.startReplaceableGroup(2058660585)
        // The children are a fixed run of calls. The call taking 60 and 14 with padding 20, and
        // the call taking 3, each appear twice.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        TLVOutputState.RemoteActionCompatParcelizer(composer1, 0)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        _ro_fenbeto_enrollment_viewmodel_AccountEditBeneficiaryViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt(
            60,
            14,
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                2
            ),
            composer1,
            438,
            0
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer1, 0)
        RetryTaskConfigRetryTexts.read(3, composer1, 6, 0)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        _ro_fenbeto_enrollment_viewmodel_AccountEditBeneficiaryViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt(
            60,
            14,
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                2
            ),
            composer1,
            438,
            0
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer1, 0)
        RetryTaskConfigRetryTexts.read(3, composer1, 6, 0)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer1, 0)
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
        LoansLoadingContent(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
    }
}

/**
 * Builds one button model for each recognised entry in the account's button list and passes the
 * list to NfcNotSupportedScreen.IconCompatParcelizer.
 */
private fun LoanActionButtons(
    onNavigate: (Destination) -> Unit,
    onEvent: (Event) -> Unit,
    account: LoanAccountModel,
    userStatus: LoanUserStatus,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(345620131)
    // Each of the four parameters has a three-bit slot. A slot the caller left at 0 is filled from
    // the composer's own check: 4, 32, 256 or 2048 for changed, and 2, 16, 128 or 1024 for
    // unchanged.
    var dirty = if (changed and 0xe == 0) {
        (if (composer1.changedInstance(onNavigate)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (composer1.changedInstance(onEvent)) 32 else 16)
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or (if (composer1.changed(account)) 256 else 128)
    }
    if (changed and 0x1c00 == 0) {
        dirty = (if (composer1.changed(userStatus)) 2048 else 1024) or dirty
    }
    // 0x16db keeps the force bit and the two low bits of each slot. 1170 (0x492) is the value when
    // all four slots report unchanged, so only then may the body be skipped.
    if ((dirty and 0x16db) == 1170 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeTableString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(345620131, dirty, -1, (traceName[0] as String).intern())
        }
        // The list is rebuilt on every composition that is not skipped. Entries keep the list's
        // order, a key that appears twice gives two buttons, and an unknown key gives none.
        val buttons = ArrayList<LoanButtonModel>()
        for (dto in account.loanButtonDtoList) {
            val key = dto.key
            val hashCode = key.hashCode()
            // The hash comparison narrows the candidate key cheaply. The exact string comparison
            // after it still rejects any other key that shares the hash.
            if (hashCode == -1292479964) {
                val decoded = arrayOfNulls<Any>(1)
                decodeTableString(null, 127, null, byteArrayOf(), decoded)
                if (key == (decoded[0] as String).intern()) {
                    val msgTemplate = dto.msgTemplate
                    // Each click goes through handleLoanAction, so an inactive user gets
                    // ActionUnavailable instead of navigation.
                    val onClick: () -> Unit = {
                        handleLoanAction(userStatus, onNavigate, onEvent, Destination.PrimaryAccountAction(account))
                    }
                    buttons.add(LoanButtonModel.PrimaryButton(msgTemplate, onClick))
                }
                // continue skips the remaining hash checks once a hash has matched, whether or not
                // the exact comparison succeeded.
                continue
            }
            if (hashCode == 1271136811) {
                val decoded = arrayOfNulls<Any>(1)
                decodeShiftedString(13, 180, 14, charArrayOf(), true, decoded)
                if (key == (decoded[0] as String).intern()) {
                    buttons.add(LoanButtonModel.TertiaryButton(dto.msgTemplate) {
                        handleLoanAction(userStatus, onNavigate, onEvent, Destination.TertiaryAccountAction(account))
                    })
                }
                continue
            }
            if (hashCode == 1973126406) {
                val decoded = arrayOfNulls<Any>(1)
                decodeTableString(null, 127, null, byteArrayOf(), decoded)
                if (key == (decoded[0] as String).intern()) {
                    buttons.add(LoanButtonModel.SecondaryButton(dto.msgTemplate) {
                        handleLoanAction(userStatus, onNavigate, onEvent, Destination.SecondaryAccountAction(account))
                    })
                }
            }
        }
        NfcNotSupportedScreen.IconCompatParcelizer(buttons, null, false, null, false, composer1, 8, 30)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    composer1.endRestartGroup()?.updateScope { composer2, _ ->
        LoanActionButtons(
            onNavigate, onEvent, account, userStatus, composer2,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
        )
    }
}

/**
 * Navigates only when the status equals Active. Every other status sends ActionUnavailable
 * instead, so callers need not check the status themselves.
 */
private fun handleLoanAction(
    userStatus: LoanUserStatus,
    onNavigate: (Destination) -> Unit,
    onEvent: (Event) -> Unit,
    destination: Destination
) {
    if (userStatus == LoanUserStatus.Active) {
        onNavigate(destination)
    } else {
        onEvent(Event.ActionUnavailable)
    }
}

/**
 * Draws the page for the selected loan. changed holds ten three-bit slots from bit 1 in parameter
 * order, and the first step requires loans to be readable.
 */
private fun LoanPage(
    loans: ScreenState<List<LoanAccountModel>>,
    loanOrigination: ScreenState<LoanOriginationModel>,
    nextInstallment: ScreenState<LoanNextInstallmentModel>,
    loanSummary: ScreenState<LoanSummary>,
    selectedIndex: CreatePublicKeyCredentialException<Int>,
    balanceVisibility: BalanceVisibility,
    onUserInteraction: (Boolean) -> Unit,
    userStatus: LoanUserStatus,
    onNavigate: (Destination) -> Unit,
    onEvent: (Event) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(-1859257242)
    if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        decodeTableString(null, 127, null, byteArrayOf(), traceName)
        traceEventStart(-1859257242, changed, -1, (traceName[0] as String).intern())
    }
    // Throws IndexOutOfBoundsException when the list is empty or selectedIndex is past its end.
    val productDesc = loans.write()[selectedIndex.read()].productDesc
    val decoded = arrayOfNulls<Any>(1)
    decodeTableString(null, 127, null, byteArrayOf(), decoded)
    // An entry whose product description equals the decoded string gets the origination card.
    // Every other entry gets the account view in the else branch.
    if (productDesc == (decoded[0] as String).intern()) {
        composer1.startReplaceableGroup(711770013)
        val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        val verticalArrangement = SnapshotApplyConflictException.read.write() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            verticalArrangement,
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer1,
            6
        )
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1,
            0
        )
        composer1.startReplaceableGroup(2058660585)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.IconCompatParcelizer(composer1, 0)
        // The card's width value is 300 with padding 20. Its title and description come from the
        // origination strings.
        _ro_fenbeto_commons_viewmodel_TransactionConfirmationViewModel_HiltModules_BindsModule.read(
            create.IconCompatParcelizer(
                removeScope.read(
                    accessmergedWriteObserver.ActivityViewModelLazyKt(
                        accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                        getTransactionExecutor.ActivityViewModelLazyKt(300.0f)
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer1,
                        doStopCurrentWork.IconCompatParcelizer
                    ).getLastCustomNonConfigurationInstance()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                2
            ),
            loanOrigination.write().loanOriginationStrings.title,
            loanOrigination.write().loanOriginationStrings.description,
            if (loanOrigination.write().step == LoanOriginationStep.LOAN_ORIG_STEP_NOT_FOUND) {
                R.drawable.ic_loan_origination_new
            } else {
                R.drawable.ic_loan_origination_existing_flow
            },
            composer1,
            0,
            0
        )
        // This branch opened four replaceable groups and one node. They close here in reverse
        // order.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
    } else {
        composer1.startReplaceableGroup(711770842)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        // Balance, currency and account number each come from a fresh lookup of the selected entry
        // in the list.
        val loanBalance = loans.write()[selectedIndex.read()].loanBalance
        val ccy = loans.write()[selectedIndex.read()].ccy
        val verticalArrangement = SnapshotApplyConflictException.read.read()
        val accountNumber = loans.write()[selectedIndex.read()].accountNumber
        composer1.startReplaceableGroup(711771227)
        // onUserInteraction is the seventh parameter, in bits 19 to 21 (0x380000). A slot value of
        // 0x100000 means changed, and an undetermined slot falls back to an instance check.
        val accountNumberInvalid =
            ((changed and 0x380000 xor 0x180000) > 1048576 && composer1.changedInstance(onUserInteraction)) ||
                (changed and 0x180000) == 1048576
        var rememberedClick = composer1.rememberedValue()
        if (accountNumberInvalid || rememberedClick == Composer.Empty) {
            // The remembered handler wraps onUserInteraction and receives the account number
            // string.
            val onAccountNumber: (String) -> Unit = AccountNumberClick(onUserInteraction)
            composer1.updateRememberedValue(onAccountNumber)
            rememberedClick = onAccountNumber
        }
        val onAccountNumber = rememberedClick as (String) -> Unit
        composer1.endReplaceableGroup()
        WorkflowFragmentCompanion.write(
            loanSummary,
            loanBalance,
            ccy,
            verticalArrangement,
            null,
            true,
            accountNumber,
            onAccountNumber,
            composer1,
            ScreenState.read or 0x30c00 or (changed shr 9 and 0xe),
            16
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        val account = loans.write()[selectedIndex.read()]
        // LoanPage's slots are remapped for LoanActionButtons. onNavigate (bits 25 to 27) and
        // onEvent (bits 28 to 30) drop to bits 1 to 6 through shr 24. userStatus (bits 22 to 24)
        // reaches bits 10 to 12 through shr 12. The account slot comes from LoanAccountModel's
        // stability shifted to bits 7 to 9.
        val shifted = changed shr 24
        LoanActionButtons(
            onNavigate,
            onEvent,
            account,
            userStatus,
            composer1,
            (changed shr 12 and 0x1c00) or ((shifted and 0x70) or (shifted and 0xe) or (LoanAccountModel.`$stable` shl 6))
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        val titleModifier = create.IconCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            2
        )
        // Title text taken from the loans_details_title string resource.
        _ro_fenbeto_deposits_viewmodel_SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.loans_details_title),
            titleModifier,
            false,
            composer1,
            48,
            4
        )
        // The details section is open exactly when balance visibility is ON. The toggle handler is
        // built from onEvent alone, so the expanded state can change only through a new
        // balanceVisibility from the caller.
        val detailsExpanded = balanceVisibility == BalanceVisibility.ON
        composer1.startReplaceableGroup(711771842)
        // onEvent is the tenth parameter, in bits 28 to 30 (0x70000000). A slot value of
        // 0x20000000 means changed.
        val toggleInvalid =
            ((changed and 0x70000000 xor 0x30000000) > 536870912 && composer1.changedInstance(onEvent)) ||
                (changed and 0x30000000) == 536870912
        var rememberedToggle = composer1.rememberedValue()
        if (toggleInvalid || rememberedToggle == Composer.Empty) {
            // LoanDetailsToggle wraps onEvent. It is rebuilt only when onEvent is reported changed
            // or the slot is still empty.
            rememberedToggle = LoanDetailsToggle(onEvent)
            composer1.updateRememberedValue(rememberedToggle)
        }
        val onToggleDetails = rememberedToggle as () -> Unit
        composer1.endReplaceableGroup()
        // The header and body lambdas get distinct keys and read the selected entry themselves.
        // The body also receives nextInstallment.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            detailsExpanded,
            onToggleDetails,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1,
                -55535519,
                LoanDetailsHeader(loans, selectedIndex)
            ),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1,
                896296320,
                LoanDetailsBody(loans, selectedIndex, nextInstallment)
            ),
            composer1,
            3456,
            0
        )
        composer1.endReplaceableGroup()
    }
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // The restart scope is a LoanPageRestart object that holds all arguments and the original
    // changed value.
    composer1.endRestartGroup()?.updateScope(
        LoanPageRestart(
            loans, loanOrigination, nextInstallment, loanSummary, selectedIndex, balanceVisibility,
            onUserInteraction, userStatus, onNavigate, onEvent, changed
        )
    )
}

/**
 * Logs the step, maps it to exactly one destination and passes that to onNavigate. Any step not
 * listed falls back to a message destination carrying message.
 */
fun navigateToLoanOriginationStep(
    step: LoanOriginationStep,
    useActivityLauncher: Boolean,
    message: String,
    onNavigate: (Destination) -> Unit,
    launcher: ActivityResultLauncher<Intent>,
    context: Context
) {
    val logKey = arrayOfNulls<Any>(1)
    decodeTableString(null, 127, null, byteArrayOf(), logKey)
    // The step's toString() is logged under a decoded key before the mapping, so every call is
    // logged, unlisted steps included.
    LoanOriginationLogger.write((logKey[0] as String).intern(), step.toString())
    val destination: Destination = when (step) {
        LoanOriginationStep.OFFER_READY_STEP -> Destination.OfferReady
        LoanOriginationStep.ID_DATA_CONFIRMED_STEP -> Destination.IdDataConfirmed
        // Two steps share each Documents destination, and two share SIGN_DOCS. SELFIE_STEP and the
        // non-launcher case of ADDITIONAL_DATA_2_STEP both open the ANAF flow.
        LoanOriginationStep.DATA_CONFIRMATION_STEP,
        LoanOriginationStep.ANAF_DOC_CALLBACK_STEP -> Destination.Documents(LoanDocumentType.ANAF_DOCS)
        LoanOriginationStep.SIGN_ANAF_DOC_STEP,
        LoanOriginationStep.OFFER_CALLBACK_STEP -> Destination.Documents(LoanDocumentType.OFFER)
        LoanOriginationStep.SELFIE_STEP -> Destination.Flow(PoaFlowController.ANAF)
        LoanOriginationStep.ELIGIBILITY_STEP -> Destination.Eligibility
        LoanOriginationStep.PERSONAL_DATA_UPDATED_STEP -> Destination.PersonalDataUpdated()
        LoanOriginationStep.PERSONAL_DATA_UPD_REQ_STEP -> Destination.PersonalDataUpdateRequested
        LoanOriginationStep.CONTACT_DATA_STEP -> Destination.Flow(PoaFlowController.EXTRA_INFO)
        LoanOriginationStep.ADDITIONAL_DATA_1_STEP -> Destination.AdditionalData
        // Only this step uses the activity launcher and the context, and only when
        // useActivityLauncher is true.
        LoanOriginationStep.ADDITIONAL_DATA_2_STEP -> if (useActivityLauncher) {
            Destination.ExternalActivity(launcher, context)
        } else {
            Destination.Flow(PoaFlowController.ANAF)
        }
        LoanOriginationStep.OFFER_ACCEPTED_STEP -> Destination.Documents(LoanDocumentType.CONTRACTUAL_DOCS)
        LoanOriginationStep.CONTRACTUAL_DOCS_READY_STEP,
        LoanOriginationStep.CONTR_DOC_CALLBACK_STEP -> Destination.Flow(PoaFlowController.SIGN_DOCS)
        LoanOriginationStep.SIGN_CONTRACT_DOC_STEP -> Destination.SignContract
        LoanOriginationStep.OFFER_PREPARING_STEP -> Destination.Flow(PoaFlowController.OFFER)
        else -> Destination.StepMessage(message)
    }
    onNavigate(destination)
}

// Resolves a static method once through the shared reflection cache and invokes it,
// rethrowing the underlying cause of any failure.
private fun invokeCached(
    key: Int,
    owner: () -> Any?,
    name: () -> String,
    parameterTypes: Array<Class<*>>,
    args: Array<Any?>
): Any? {
    try {
        // A cache hit skips both lambdas, so finding the owner and decoding the name run once per
        // key. Two call sites may share a key only if they mean the same method, as the repeated
        // keys here do.
        var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
        if (method == null) {
            // getMethod finds public methods only, inherited ones included, and the parameter
            // types must match exactly.
            method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
            getDg9.addOnMultiWindowModeChangedListener.put(key, method)
        }
        // A null receiver means the method must be static; invoking an instance method this way
        // throws.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps the target's own exception in InvocationTargetException, so that cause
        // is rethrown. A failure with no cause, such as a missing method, is rethrown as it is.
        throw e.cause ?: e
    }
}

/**
 * Runs a decoder into a one-slot array and returns the slot as a String. A decoder that leaves the
 * slot null makes the cast throw.
 */
private inline fun decoded(decode: (Array<Any?>) -> Unit): String {
    val out = arrayOfNulls<Any>(1)
    decode(out)
    return out[0] as String
}

// Same result as the deprecated String(byte[], 0) constructor
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/**
 * Builds a string of length characters from chars. Each character is offset by delta and passed
 * through a reflected two-int method with SHIFT_KEY. The array is then rotated left by rotation
 * and, if reverse is set, reversed. chars must hold at least length elements.
 */
private fun decodeShiftedString(
    rotation: Int,
    delta: Int,
    length: Int,
    chars: CharArray,
    reverse: Boolean,
    out: Array<Any?>
) {
    val state = ErrorHandlerhandleError11()
    var result = CharArray(length)
    // The loop counter lives in the state object, and nothing in the loop body changes it
    // directly. Only the reflected call that receives state twice can move it on.
    state.ActivityViewModelLazyKt = 0
    while (state.ActivityViewModelLazyKt < length) {
        state.IconCompatParcelizer = chars[state.ActivityViewModelLazyKt]
        // This intermediate value is overwritten right away by the reflected result below, which
        // takes it as input.
        result[state.ActivityViewModelLazyKt] = (state.IconCompatParcelizer.code + delta).toChar()
        val index = state.ActivityViewModelLazyKt
        result[index] = invokeCached(
            2055536084,
            { getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) },
            { decoded { decodeMethodName(0, 0, 0, it) } },
            arrayOf<Class<*>>(Int::class.java, Int::class.java),
            arrayOf<Any?>(result[index].code, SHIFT_KEY)
        ) as Char
        invokeCached(
            -508744446,
            { getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) },
            { "" },
            arrayOf<Class<*>>(Any::class.java, Any::class.java),
            arrayOf<Any?>(state, state)
        )
    }
    // Left rotation: with length 5 and rotation 2, copy[2..5) moves to the front and copy[0..2) to
    // the end, so positions 0 to 4 hold old 2, 3, 4, 0, 1. A rotation larger than length makes
    // arraycopy throw.
    if (rotation > 0) {
        state.RemoteActionCompatParcelizer = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(
            copy, 0, result, length - state.RemoteActionCompatParcelizer,
            state.RemoteActionCompatParcelizer
        )
        System.arraycopy(
            copy, state.RemoteActionCompatParcelizer, result, 0,
            length - state.RemoteActionCompatParcelizer
        )
    }
    // Reversal sets reversed[i] = result[length - 1 - i]; for length 3, positions 0, 1, 2 take 2,
    // 1, 0. The counter again advances only through the reflected call.
    if (reverse) {
        val reversed = CharArray(length)
        state.ActivityViewModelLazyKt = 0
        while (state.ActivityViewModelLazyKt < length) {
            reversed[state.ActivityViewModelLazyKt] = result[length - state.ActivityViewModelLazyKt - 1]
            invokeCached(
                -508744446,
                { getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) },
                { "" },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state)
            )
        }
        result = reversed
    }
    out[0] = String(result)
}

/**
 * Decodes a string by table lookup. The table is TABLE_CHARS mapped one by one through a reflected
 * method, and each output character is a table entry minus a reflected key. Input is read back to
 * front from bytes, indices or chars, depending on the two flags.
 */
private fun decodeTableString(
    indices: IntArray?,
    offset: Int,
    chars: CharArray?,
    bytes: ByteArray,
    out: Array<Any?>
) {
    val state = getDg7()
    val table = CharArray(TABLE_CHARS.size)
    for (index in TABLE_CHARS.indices) {
        table[index] = invokeCached(
            678113782,
            { getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) },
            { decoded { decodeMethodName(21, 0, 0, it) } },
            arrayOf<Class<*>>(Int::class.java),
            arrayOf<Any?>(TABLE_CHARS[index].code)
        ) as Char
    }
    val key = invokeCached(
        1899903855,
        { getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) },
        { decoded { decodeMethodName(22, 0, 0, it) } },
        arrayOf<Class<*>>(Int::class.java),
        arrayOf<Any?>(TABLE_KEY)
    ) as Int
    if (USE_BYTE_INPUT) {
        state.IconCompatParcelizer = bytes.size
        val result = CharArray(state.IconCompatParcelizer)
        state.write = 0
        while (state.write < state.IconCompatParcelizer) {
            // Output position i reads input position n - 1 - i, so the text comes out reversed.
            // The byte is added to offset before indexing, so a negative byte lowers the index:
            // byte -3 with offset 127 reads entry 124.
            result[state.write] =
                (table[bytes[state.IconCompatParcelizer - 1 - state.write] + offset].code - key).toChar()
            // state.write is advanced only by this call.
            invokeCached(
                -1584789702,
                { getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) },
                { decoded { decodeMethodName(25, 0, 0, it) } },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state)
            )
        }
        out[0] = String(result)
        return
    }
    if (!USE_CHAR_INPUT) {
        // This branch requires indices to be non-null and subtracts offset instead of adding it.
        // It advances its own counter.
        state.IconCompatParcelizer = indices!!.size
        val result = CharArray(state.IconCompatParcelizer)
        state.write = 0
        while (state.write < state.IconCompatParcelizer) {
            result[state.write] =
                (table[indices[state.IconCompatParcelizer - 1 - state.write] - offset].code - key).toChar()
            state.write++
        }
        out[0] = String(result)
    } else {
        // This branch requires chars to be non-null. Each char's code minus offset is the table
        // index.
        state.IconCompatParcelizer = chars!!.size
        val result = CharArray(state.IconCompatParcelizer)
        state.write = 0
        while (state.write < state.IconCompatParcelizer) {
            result[state.write] =
                (table[chars[state.IconCompatParcelizer - 1 - state.write].code - offset].code - key).toChar()
            invokeCached(
                -1584789702,
                { getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) },
                { decoded { decodeMethodName(25, 0, 0, it) } },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state)
            )
        }
        out[0] = String(result)
    }
}

/**
 * Builds an ASCII name of 1 - 2 * length bytes. The first byte is 122 - start, and each later byte
 * subtracts the next entry of METHOD_NAME_BYTES. For example, length -2 gives 5 bytes, while a
 * length of 1 or more gives a negative size and throws.
 */
private fun decodeMethodName(start: Byte, offset: Int, length: Short, out: Array<Any?>) {
    val size = 1 - length * 2
    var value = 122 - start
    var index = -1
    var position = 3 - offset * 3
    val bytes = ByteArray(size)
    val last = size - 1
    while (true) {
        index++
        bytes[index] = value.toByte()
        // position is incremented before the first read, so the first difference comes from 4 - 3
        // * offset rather than 3 - 3 * offset.
        position++
        if (index == last) {
            out[0] = asciiString(bytes)
            return
        }
        value += -METHOD_NAME_BYTES[position]
    }
}

/**
 * Decodes chars in pairs against a table indexed as row * width + column, where the width comes
 * from PAIR_TABLE_KEY. An odd final character is only shifted, and every output character is XORed
 * with 0x359a at the end.
 */
private fun decodePairString(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
    var remaining = length
    val state = getDg16()
    val table = CharArray(PAIR_TABLE_CHARS.size)
    for (index in PAIR_TABLE_CHARS.indices) {
        // The name start passed here is 106 ushr 1, which is 53.
        table[index] = invokeCached(
            592732776,
            { getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) },
            { decoded { decodePairMethodName((PAIR_NAME_SEED ushr 1).toByte().toInt(), 0, 0, it) } },
            arrayOf<Class<*>>(Int::class.java),
            arrayOf<Any?>(PAIR_TABLE_CHARS[index].code)
        ) as Char
    }
    // Uses the same key, owner and name as the table mapping above, so this call reuses the cached
    // method.
    val width = invokeCached(
        592732776,
        { getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) },
        { decoded { decodePairMethodName((PAIR_NAME_SEED ushr 1).toByte().toInt(), 0, 0, it) } },
        arrayOf<Class<*>>(Int::class.java),
        arrayOf<Any?>(PAIR_TABLE_KEY.code)
    ) as Char
    val result = CharArray(remaining)
    // An odd length peels off the last character first. Length 5 leaves pairs 0-1 and 2-3 and
    // shifts index 4 alone; length 1 leaves no pairs.
    if (remaining % 2 != 0) {
        remaining--
        result[remaining] = (chars[remaining].code - shift).toChar()
    }
    if (remaining > 1) {
        state.RemoteActionCompatParcelizer = 0
        while (state.RemoteActionCompatParcelizer < remaining) {
            state.ActivityViewModelLazyKt = chars[state.RemoteActionCompatParcelizer]
            state.write = chars[state.RemoteActionCompatParcelizer + 1]
            // An identical pair is only shifted by shift, with no table lookup.
            if (state.ActivityViewModelLazyKt == state.write) {
                result[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - shift).toChar()
                result[state.RemoteActionCompatParcelizer + 1] = (state.write.code - shift).toChar()
            } else {
                // The state fields read in the cases below are not set anywhere in this function.
                // Their values come from the state's construction or from these reflected calls,
                // which receive state and the width.
                val row = invokeCached(
                    -40273166,
                    { getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) },
                    { decoded { decodePairMethodName(0, 0, 0, it) } },
                    arrayOf<Class<*>>(
                        Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                        Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                        Any::class.java, Int::class.java, Any::class.java
                    ),
                    arrayOf<Any?>(
                        state, state, width.code, state, state, width.code, state, state, width.code,
                        state, state, width.code, state
                    )
                ) as Int
                // Three cases follow. A match with viewModelsdefault takes the first index from
                // another reflected call. Equal IconCompatParcelizer and read fields step both
                // column fields back by one. Otherwise each character takes its own row with the
                // other's column field.
                if (row == state.viewModelsdefault) {
                    val first = invokeCached(
                        2034981593,
                        { getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) },
                        {
                            // PAIR_NAME_SEED is 106, whose low three bits give 2, so nameOffset is
                            // 0 and the differences are read from position 4.
                            val nameStart = (PAIR_NAME_SEED and 7).toByte()
                            val nameOffset = (nameStart - 2).toByte()
                            decoded { decodePairMethodName(nameStart.toInt(), nameOffset, nameOffset.toShort(), it) }
                        },
                        arrayOf<Class<*>>(
                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                            Any::class.java
                        ),
                        arrayOf<Any?>(
                            state, state, width.code, width.code, state, state, width.code, width.code,
                            state, width.code, state
                        )
                    ) as Int
                    // Table indices are row * width + column; for width 5, row 2 and column 3 give
                    // 13.
                    val second = state.read * width.code + state.viewModelsdefault
                    result[state.RemoteActionCompatParcelizer] = table[first]
                    result[state.RemoteActionCompatParcelizer + 1] = table[second]
                } else if (state.IconCompatParcelizer == state.read) {
                    // Adding width - 1 before the modulo steps back one column with wraparound and
                    // never goes negative. For width 5, column 0 becomes 4 and column 3 becomes 2.
                    state.viewModels = (state.viewModels + width.code - 1) % width.code
                    state.viewModelsdefault = (state.viewModelsdefault + width.code - 1) % width.code
                    val first = state.IconCompatParcelizer * width.code + state.viewModels
                    val second = state.read * width.code + state.viewModelsdefault
                    result[state.RemoteActionCompatParcelizer] = table[first]
                    result[state.RemoteActionCompatParcelizer + 1] = table[second]
                } else {
                    val first = state.IconCompatParcelizer * width.code + state.viewModelsdefault
                    val second = state.read * width.code + state.viewModels
                    result[state.RemoteActionCompatParcelizer] = table[first]
                    result[state.RemoteActionCompatParcelizer + 1] = table[second]
                }
            }
            // Moves on by one pair. The loop stops once it reaches the even count left after any
            // odd character was peeled off.
            state.RemoteActionCompatParcelizer += 2
        }
    }
    for (index in result.indices) {
        // The XOR applies to every character, the odd one included, and applying the same constant
        // twice restores the value.
        result[index] = (result[index].code xor 0x359a).toChar()
    }
    out[0] = String(result)
}

/**
 * Works like decodeMethodName, but with 1 - 3 * length bytes, a first byte of start + 65, and
 * differences from PAIR_NAME_BYTES read from 4 - 3 * offset onward.
 */
private fun decodePairMethodName(start: Int, offset: Byte, length: Short, out: Array<Any?>) {
    var position = 4 - offset * 3
    var value = start + 65
    val size = 1 - length * 3
    val bytes = ByteArray(size)
    val last = size - 1
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
            out[0] = asciiString(bytes)
            return
        }
        val delta = PAIR_NAME_BYTES[position]
        index++
        position++
        value += -delta
    }
}

/**
 * Builds a string one character at a time. A reflected call first gives the length and returns -1
 * to fall back to table data. The first character comes from another reflected call, and each
 * later one is its table value combined with the previous character, walking the table downwards.
 */
private fun decodeStreamString(
    seed: Int,
    mask: Byte,
    start: Int,
    step: Short,
    probe: Int,
    out: Array<Any?>
) {
    val state = getDg4()
    val builder = StringBuilder()
    val base = STREAM_BASE
    var length = invokeCached(
        -2013912985,
        { getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) },
        { decoded { decodeStreamMethodName(0, 0, 0, it) } },
        arrayOf<Class<*>>(Int::class.java, Int::class.java),
        arrayOf<Any?>(probe, base)
    ) as Int
    // -1 means the length comes from the table entry at the index that the reflected call returns
    // for start and STREAM_OFFSET.
    val fromTable = length == -1
    if (fromTable) {
        var bytes = STREAM_BYTES
        if (bytes != null) {
            val decodedBytes = ByteArray(bytes.size)
            for (index in bytes.indices) {
                decodedBytes[index] = invokeCached(
                    26780931,
                    { getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) },
                    { decoded { decodeStreamMethodName(1, 0, 0, it) } },
                    arrayOf<Class<*>>(Int::class.java),
                    arrayOf<Any?>(bytes[index].toInt())
                ) as Byte
            }
            bytes = decodedBytes
        }
        if (bytes != null) {
            val raw = STREAM_BYTES
            val index = invokeCached(
                -2013912985,
                { getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) },
                { decoded { decodeStreamMethodName(0, 0, 0, it) } },
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                arrayOf<Any?>(start, STREAM_OFFSET)
            ) as Int
            // The entry and STREAM_BASE are each XORed with STREAM_MASK and truncated, and their
            // sum is narrowed to a byte. Lengths therefore wrap into -128..127, and a negative one
            // produces an empty string.
            length = ((raw!![index].toLong() xor STREAM_MASK).toInt().toByte() +
                (STREAM_BASE.toLong() xor STREAM_MASK).toInt()).toByte().toInt()
        } else {
            length = ((STREAM_SHORTS!![(STREAM_OFFSET.toLong() xor STREAM_MASK).toInt() + start].toLong()
                xor STREAM_MASK).toInt().toShort() +
                (STREAM_BASE.toLong() xor STREAM_MASK).toInt()).toShort().toInt()
        }
    }
    // A length of 0 or less leaves builder empty, so out receives an empty string.
    if (length > 0) {
        // The walk starts at start + length - 2 plus the XORed offset, one entry further when the
        // length came from the table. It moves down one entry per character.
        val end = start + length - 2
        val position = (STREAM_OFFSET.toLong() xor STREAM_MASK).toInt() + end
        state.IconCompatParcelizer = (if (fromTable) 1 else 0) + position
        val appended = invokeCached(
            -225920088,
            { getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) },
            {
                // The name start is the difference table's length narrowed to a byte, and both the
                // offset and the length are four less than that.
                val nameStart = STREAM_NAME_BYTES.size.toByte()
                val nameOffset = (nameStart - 4).toByte()
                decoded { decodeStreamMethodName(nameStart.toInt(), nameOffset.toShort(), nameOffset, it) }
            },
            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
            arrayOf<Any?>(state, seed, STREAM_KEY, builder)
        ) as StringBuilder
        // The first character is appended to the builder returned by the reflected call.
        // state.read keeps it as the base for the next character.
        appended.append(state.write)
        state.read = state.write
        var bytes = STREAM_BYTES
        if (bytes != null) {
            val decodedBytes = ByteArray(bytes.size)
            for (index in bytes.indices) {
                decodedBytes[index] = (bytes[index].toLong() xor STREAM_MASK).toInt().toByte()
            }
            bytes = decodedBytes
        }
        val useBytes = bytes != null
        state.RemoteActionCompatParcelizer = 1
        // Runs length - 1 times, so together with the first character the string has length
        // characters; for example, length 4 appends three more.
        while (state.RemoteActionCompatParcelizer < length) {
            val index = state.IconCompatParcelizer
            state.IconCompatParcelizer = index - 1
            if (useBytes) {
                val value = ((STREAM_BYTES!![index].toLong() xor STREAM_MASK).toInt().toByte() + step).toByte()
                // Each character is the previous one plus the entry's value after adding step and
                // XOR with mask. For example, a previous 'a' (97) and a value of 2 give 'c' (99).
                state.write = ((value.toInt() xor mask.toInt()) + state.read.code).toChar()
            } else {
                // The short table is used when STREAM_BYTES is null, with the same rule at 16-bit
                // width.
                val value = ((STREAM_SHORTS!![index].toLong() xor STREAM_MASK).toInt().toShort() + step).toShort()
                state.write = ((value.toInt() xor mask.toInt()) + state.read.code).toChar()
            }
            builder.append(state.write)
            state.read = state.write
            state.RemoteActionCompatParcelizer++
        }
    }
    out[0] = builder.toString()
}

/**
 * Builds a name of 1 - 4 * length bytes starting from start * 2 + 102. Each difference from
 * STREAM_NAME_BYTES is added from position offset * 2 + 4 onward; the other two name builders
 * subtract theirs.
 */
private fun decodeStreamMethodName(start: Int, offset: Short, length: Byte, out: Array<Any?>) {
    val size = 1 - length * 4
    var position = offset * 2 + 4
    var value = start * 2 + 102
    val bytes = ByteArray(size)
    val last = size - 1
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
            out[0] = asciiString(bytes)
            return
        }
        val delta = STREAM_NAME_BYTES[position]
        index++
        position++
        value += delta
    }
}
