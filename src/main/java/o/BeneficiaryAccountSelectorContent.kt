/*
 * Draws the beneficiary account selector screen: the runtime calls invoke with a content scope, a
 * composer and change flags, and invoke hands all three to Content. Content first emits a
 * full-size box that holds an optional scroll effect and a lazily built account list. After that
 * box closes, and at the same level, it emits a sheet that slides between two offsets, three
 * dialogs (delete beneficiary, treasury IBAN, different currency) and a loading overlay pinned to
 * the bottom. Everything it shows comes from constructor values, and most remembered callbacks are
 * rebuilt only when domain changes. The companion holds the counters that invoke and the helpers
 * update, a reader of the animated offset, and the text helpers that Content uses only to name a
 * trace section.
 */
package o

import app.BoxScopes
import shared.ValueState

import shared.ResourceState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.model.AccountTransactionModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Keeps the values the content reads. The three-argument Lambda base matches invoke's scope,
 * composer and flags. isExpanded drives the sheet's offset and elevation. showDetails and
 * showDifferentCurrency show the two information dialogs, and isSelected shows the loading
 * overlay. callbacks serves as the list's scroll state.
 */
internal class BeneficiaryAccountSelectorContent(
    private val isExpanded: Boolean,
    private val selectedAccount: ResourceState<Pair<Boolean, BeneficiariesAccountModel>>,
    private val domain: BeneficiariesScreen,
    private val showDetails: Boolean,
    private val showDifferentCurrency: Boolean,
    private val callbacks: ListScrollState,
    private val accountsState: ResourceState<List<BeneficiariesAccountModel>>,
    private val searchState: AccountTransferMoneyBeneficiariesViewModel.SearchState,
    private val transactionsState: ResourceState<List<AccountTransactionModel>>,
    private val selectedIndex: Int,
    private val hasSelection: ResourceState<Boolean>,
    private val isSelected: Boolean,
) : kotlin.jvm.internal.Lambda<Unit>(3), kotlin.jvm.functions.Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Passes its three arguments on to Content unchanged; the counter arithmetic around the call
     * never changes what is drawn.
     */
    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int
    ) {
        val i1 = branchSeed + 105
        branchState = i1 % 128
        val odd = i1 % 2 != 0
        Content(
            p1,
            p2,
            p3
        )
        if (!odd) {
            val i = 95 / 0
        }
        val i2 = branchState + 119
        branchSeed = i2 % 128
        if (i2 % 2 != 0) {
            val i = 27 / 0
        }
    }

    /**
     * Emits the whole screen into composer. Every startReplaceableGroup and startReusableNode has
     * a matching end call, closed in reverse order. A group or node left open would shift every
     * later slot of the composition, so any UI added here needs its own balanced pair.
     */
    fun Content(
        scope: ContentScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // The full body runs unless the masked flags equal 16 and the composer allows skipping.
        // For example, flags 16 give 16 & 81 = 16 and can skip, while flags 17 give 17 & 81 = 17
        // and always recompose.
        if ((changedFlags and 81) != 16 || !composer.skipping) {
            // Tracing work runs only while a composition trace is being recorded: decodeText
            // builds the section name and traceEventStart opens it under a fixed key. The matching
            // traceEventEnd near the end of the body checks the same condition.
            if (isTraceInProgress()) {
                val traceSeed = charArrayOf()
                val traceText = charArrayOf()
                val traceKey = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeText(traceSeed, 1353129597, traceText, '\u0000', traceKey, traceName)
                traceEventStart(262772740, changedFlags, -1, (traceName[0] as String).intern())
            }
            // The root box fills all the space and paints the theme's background colour from
            // AppTheme.
            val rootModifier = Backgrounds.background(
                SizeModifiers.fillMaxSize(UiModifier.EMPTY as UiModifier),
                ThemeAccess.colors(AppTheme.INSTANCE, composer, AppTheme.STABILITY).backgroundColor()
            )
            // These are local copies of constructor values; the effect and the list builder below
            // capture the copies.
            val listState = callbacks
            val screen = domain
            val accounts = accountsState
            val search = searchState
            val transactions = transactionsState
            val index = selectedIndex
            val selection = hasSelection

            // Root box
            composer.startReplaceableGroup(733328855)
            val rootPolicy = BoxPolicies.remember(Placement.Defaults.topStart(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The position's key hash and the current composition locals are read before the node
            // starts. They are written into the node below so it carries this position's identity
            // and locals.
            val rootKeyHash = NodeSupport.currentKeyHash(composer)
            val rootLocalMap = composer.currentCompositionLocalMap
            val rootFactory = UiNode.Factory.nodeFactory()
            val rootContent = Materializers.materializerOf(rootModifier)
            if (composer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            // While the composer is inserting, which covers the first composition of this spot, a
            // new node comes from the factory; on later passes the existing node is reused, so the
            // box node is created once.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rootFactory)
            } else {
                composer.useNode()
            }
            // The measure policy and locals are written through the updater on every pass. The key
            // hash is applied only when inserting or when it differs from the remembered one; for
            // example, a hash that moves from 42 to 43 is applied again, while an unchanged 42 is
            // skipped.
            val rootUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(rootUpdater, rootPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(rootUpdater, rootLocalMap, UiNode.Factory.setLocalValues())
            val rootSetKeyHash = UiNode.Factory.setKeyHash()
            if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootKeyHash) {
                rootUpdater.updateRememberedValue(rootKeyHash)
                @Suppress("UNCHECKED_CAST")
                rootUpdater.apply(rootKeyHash, rootSetKeyHash as Function2<Any?, Int, Unit>)
            }
            // The materialized root modifier runs with the skippable updater built from this
            // composer, before any children are emitted.
            rootContent.invoke(SkippableUpdate.box(SkippableUpdate.create(composer)), composer, 0)
            // The box's children (the scroll effect and the list column) are emitted inside these
            // groups, which close after the column.
            composer.startReplaceableGroup(2058660585)
            val rootScope = BoxScopes.INSTANCE as BoxContent
            composer.startReplaceableGroup(-850482880)
            // The scroll effect exists only while callbacks reports that the list is scrolling.
            // When scrolling stops, the effect's group is left out on the next pass.
            if (listState.isScrolling()) {
                val effectKey = Unit
                composer.startReplaceableGroup(-850482799)
                val screenChanged = composer.changed(screen)
                val stateChanged = composer.changed(listState)
                var effect: Any? = composer.rememberedValue()
                // Both changed calls run before this test, so each input is compared on every
                // pass. The callback is rebuilt when screen or listState changed, or when nothing
                // has been remembered yet.
                if (screenChanged or stateChanged || effect == Composer.Empty) {
                    effect = SelectorScrollEffect(screen, listState) as Function1<*, *>
                    composer.updateRememberedValue(effect)
                    val i3 = branchSeed + 41
                    branchState = i3 % 128
                    if (i3 % 2 == 0) {
                    }
                }
                val onScroll = effect as Function1<*, *>
                composer.endReplaceableGroup()
                // The remembered callback goes to EffectLauncher with Unit as its key, next to the
                // composer.
                EffectLauncher.launch(arrayOf<Any?>(effectKey, onScroll, composer, 6), 395441144, -395441144, 6)
            }
            composer.endReplaceableGroup()

            // List column
            val columnModifier = Paddings.padding(
                SizeModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier),
                0.0f, Dimens.dp(65.0f), 0.0f, 0.0f, 13
            )
            // The column sits under the 65 dp top padding of columnModifier, with zero on the
            // other three sides. It is set up like the root box: a policy with top arrangement and
            // start alignment, then a node that is created on insert and reused afterwards.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.remember(Arrangements.INSTANCE.top(), Placement.Defaults.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = NodeSupport.currentKeyHash(composer)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnFactory = UiNode.Factory.nodeFactory()
            val columnContent = Materializers.materializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val i4 = branchSeed + 5
                branchState = i4 % 128
                if (i4 % 2 == 0) {
                }
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.Factory.setLocalValues())
            val columnSetKeyHash = UiNode.Factory.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                @Suppress("UNCHECKED_CAST")
                columnUpdater.apply(columnKeyHash, columnSetKeyHash as Function2<Any?, Int, Unit>)
            }
            columnContent.invoke(SkippableUpdate.box(SkippableUpdate.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.DEFAULT as ColumnContent
            // The list fills the width and centres its items horizontally.
            val listModifier = SizeModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier)
            val listAlignment = Placement.Defaults.centerHorizontally()
            // Centered only for an empty, loaded list with no search error or search in progress
            var arrangement: Arrangements.Vertical? = null
            // Centred arrangement is chosen only when every one of these holds: the account list
            // is empty and loaded, the search is neither Error nor Loading, and accounts is not
            // loading. For example, an empty loaded list with no search running is centred, while
            // a list with one account, or an empty one during a search, stays at the top.
            if (accounts.data().isEmpty() && ResourceState.isLoaded(accounts)) {
                val i4 = branchSeed + 107
                branchState = i4 % 128
                if (i4 % 2 == 0) {
                }
                if (search !is AccountTransferMoneyBeneficiariesViewModel.SearchState.Error) {
                    val i5 = branchSeed + 21
                    branchState = i5 % 128
                    val loading: Boolean
                    if (i5 % 2 == 0) {
                        loading = accounts.isLoading()
                        val length = (null as Array<Any>?)!!.size
                    } else {
                        loading = accounts.isLoading()
                    }
                    if (!loading) {
                        val i6 = branchSeed + 115
                        branchState = i6 % 128
                        val searching: Boolean
                        if (i6 % 2 == 0) {
                            searching = search is AccountTransferMoneyBeneficiariesViewModel.SearchState.Loading
                            val i8 = 0 / 0
                        } else {
                            searching = search is AccountTransferMoneyBeneficiariesViewModel.SearchState.Loading
                        }
                        if (!searching) {
                            val i7 = branchState + 117
                            branchSeed = i7 % 128
                            if (i7 % 2 != 0) {
                            }
                            arrangement = Arrangements.INSTANCE.center() as Arrangements.Vertical
                        }
                    }
                }
            }
            // Any case that did not choose centre falls back to top arrangement.
            if (arrangement == null) {
                arrangement = Arrangements.INSTANCE.top()
            }
            // The lazy column scrolls with callbacks as its state. BeneficiaryListContent builds
            // its items from the search state, the accounts, the transactions, the selected index,
            // the screen and the selection state.
            LazyLists.column(
                listModifier, listState, null, false, arrangement, listAlignment, null, false,
                BeneficiaryListContent(search, accounts, transactions, index, screen, selection) as Function1<*, *>,
                composer, 196614, 204
            )
            // This closes, innermost first, the column's group and node, then the root box's
            // groups and node. The root box therefore holds only the scroll effect and the list;
            // everything emitted after it is a sibling at the caller's level.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Sliding sheet
            val offset: Float
            // The sheet targets offset 0 when expanded and -350 when collapsed. The target is then
            // animated, so collapsing moves it from 0 toward -350 instead of jumping there.
            if (isExpanded) {
                offset = 0.0f
            } else {
                offset = -350.0f
                val i4 = branchSeed + 43
                branchState = i4 % 128
                if (i4 % 2 == 0) {
                }
            }
            // Tweens.tween gets 1000 and 0 with the standard easing, and FloatAnimations.animate
            // returns the animation that the offset block reads.
            val animation = FloatAnimations.animate(
                offset,
                Tweens.tween(1000, 0, Easings.standard(), 2) as MotionSpec, 0.0f, "",
                composer, 3072, 20
            )
            val baseModifier = UiModifier.EMPTY as UiModifier
            // The offset block is rebuilt only when the animation object changed or nothing is
            // remembered yet. Otherwise the block from an earlier pass is reused.
            composer.startReplaceableGroup(-69682681)
            val animationChanged = composer.changed(animation)
            var offsetBlock: Any? = composer.rememberedValue()
            var createOffset = animationChanged
            if (!animationChanged) {
                val i4 = branchSeed + 85
                branchState = i4 % 128
                if (i4 % 2 == 0) {
                }
                createOffset = offsetBlock == Composer.Empty
            }
            if (createOffset) {
                offsetBlock = SelectorOffsetModifier(animation) as Function1<*, *>
                composer.updateRememberedValue(offsetBlock)
            }
            val sheetOffset = offsetBlock as Function1<*, *>
            composer.endReplaceableGroup()
            // The sheet's modifier applies the remembered offset block as a layer on the empty
            // base modifier.
            val sheetModifier = LayerModifiers.layer(baseModifier, sheetOffset)
            val elevation: Float
            // A collapsed sheet casts elevation 8, and an expanded one lies flat at 0.
            if (isExpanded) {
                elevation = 0.0f
            } else {
                elevation = 8.0f
            }
            val elevationDp = Dimens.dp(elevation)
            // The sheet is a surface in the theme's background colour with the computed elevation.
            // Its content comes from SelectorSheetContent for domain, wrapped as a composable
            // lambda under a fixed key.
            Surfaces.surface(
                sheetModifier, null,
                ThemeAccess.colors(AppTheme.INSTANCE, composer, AppTheme.STABILITY).backgroundColor(), 0L, null,
                elevationDp,
                ComposableLambdas.composable(composer, 1162076736, SelectorSheetContent(domain)) as Function2<*, *, *>,
                composer, 1572864, 26
            )

            // Delete beneficiary dialog
            val deleteVisible = selectedAccount.data().first
            // Unlike the dismiss callback, the confirm callback is built anew on every pass from
            // domain and selectedAccount. selectedAccount.data() is read for both the visibility
            // flag and the alias, so it must yield a pair even while the dialog is hidden.
            @Suppress("UNCHECKED_CAST")
            val onDeleteConfirm = DeleteBeneficiaryConfirm(domain, selectedAccount) as Function0<Unit>
            // The dismiss callback is remembered and rebuilt only when domain changes.
            composer.startReplaceableGroup(-69680896)
            val deleteChanged = composer.changed(domain)
            val deleteScreen = domain
            var deleteDismissBlock: Any? = composer.rememberedValue()
            if (deleteChanged || deleteDismissBlock == Composer.Empty) {
                deleteDismissBlock = DeleteBeneficiaryDismiss(deleteScreen) as Function0<*>
                composer.updateRememberedValue(deleteDismissBlock)
            }
            val onDeleteDismiss = deleteDismissBlock as Function0<*>
            composer.endReplaceableGroup()
            // The dialog's message is formatted with the selected account's alias. The title and
            // both button texts come from fixed resources.
            ConfirmDialogs.show(
                deleteVisible, onDeleteConfirm, onDeleteDismiss,
                Strings.get(R.string.account_delete_beneficiary_dialog_title, composer, 0),
                Strings.format(
                    R.string.account_delete_beneficiary_dialog_message,
                    arrayOf<Any?>(selectedAccount.data().second.alias), composer, 64
                ),
                Strings.get(R.string.account_delete_beneficiary_dialog_positive_button_text, composer, 0),
                Strings.get(R.string.account_delete_beneficiary_dialog_negative_button_text, composer, 0),
                composer, 0
            )

            // Treasury IBAN dialog
            val treasuryTitle = Strings.get(R.string.oops, composer, 0)
            // The treasury and different-currency dialogs share the title and button texts and
            // differ only in their message.
            val treasuryMessage = Strings.get(R.string.account_treasury_iban_message, composer, 0)
            val treasuryButton = Strings.get(R.string.understand, composer, 0)
            // This dialog is visible exactly while showDetails is true.
            val treasuryVisible = showDetails
            // The dismiss and confirm callbacks each sit in their own group, and each is rebuilt
            // only when domain changes. That keeps one remembered slot per callback in a fixed
            // order.
            composer.startReplaceableGroup(-69680073)
            val treasuryDismissChanged = composer.changed(domain)
            val treasuryDismissScreen = domain
            var treasuryDismissBlock: Any? = composer.rememberedValue()
            if (treasuryDismissChanged || treasuryDismissBlock == Composer.Empty) {
                treasuryDismissBlock = TreasuryIbanDismiss(treasuryDismissScreen) as Function0<*>
                composer.updateRememberedValue(treasuryDismissBlock)
            }
            val onTreasuryDismiss = treasuryDismissBlock as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-69680184)
            val treasuryConfirmChanged = composer.changed(domain)
            val treasuryConfirmScreen = domain
            var treasuryConfirmBlock: Any? = composer.rememberedValue()
            if (treasuryConfirmChanged || treasuryConfirmBlock == Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                val confirm = TreasuryIbanConfirm(treasuryConfirmScreen) as Function0<Unit>
                composer.updateRememberedValue(confirm)
                treasuryConfirmBlock = confirm
            }
            val onTreasuryConfirm = treasuryConfirmBlock as Function0<*>
            composer.endReplaceableGroup()
            // InfoDialogs gets the visibility flag, both remembered callbacks and the three texts.
            // It also gets null and 0L for the arguments this screen does not set.
            InfoDialogs.show(
                treasuryVisible,
                onTreasuryDismiss, treasuryTitle, treasuryMessage, treasuryButton, null, 0L, onTreasuryConfirm, null,
                composer, 0, 352
            )

            // Different currency dialog
            val currencyTitle = Strings.get(R.string.oops, composer, 0)
            val currencyMessage = Strings.get(R.string.account_different_currency_message, composer, 0)
            val currencyButton = Strings.get(R.string.understand, composer, 0)
            // This dialog is visible exactly while showDifferentCurrency is true, and its
            // callbacks follow the same remember-per-group pattern as the treasury dialog.
            val currencyVisible = showDifferentCurrency
            composer.startReplaceableGroup(-69679505)
            val currencyDismissChanged = composer.changed(domain)
            val currencyDismissScreen = domain
            var currencyDismissBlock: Any? = composer.rememberedValue()
            if (currencyDismissChanged || currencyDismissBlock == Composer.Empty) {
                currencyDismissBlock = CurrencyMismatchDismiss(currencyDismissScreen) as Function0<*>
                composer.updateRememberedValue(currencyDismissBlock)
            }
            val onCurrencyDismiss = currencyDismissBlock as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-69679629)
            val currencyConfirmChanged = composer.changed(domain)
            val currencyConfirmScreen = domain
            var currencyConfirmBlock: Any? = composer.rememberedValue()
            if (currencyConfirmChanged || currencyConfirmBlock == Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                val confirm = CurrencyMismatchConfirm(currencyConfirmScreen) as Function0<Unit>
                composer.updateRememberedValue(confirm)
                currencyConfirmBlock = confirm
            }
            val onCurrencyConfirm = currencyConfirmBlock as Function0<*>
            composer.endReplaceableGroup()
            // The same InfoDialogs call as the treasury dialog, with the currency message and
            // callbacks.
            InfoDialogs.show(
                currencyVisible,
                onCurrencyDismiss, currencyTitle, currencyMessage, currencyButton, null, 0L, onCurrencyConfirm, null,
                composer, 0, 352
            )

            // Loading overlay box
            val overlayModifier = SizeModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier)
            // The overlay box is full width and aligns its content to the bottom centre.
            val overlayAlignment = Placement.Defaults.bottomCenter()
            // The loading overlay is shown while isSelected is true.
            val loadingVisible = isSelected
            composer.startReplaceableGroup(733328855)
            // The overlay box repeats the root box's node steps: policy, key hash, locals,
            // reusable node, then updater writes.
            val overlayPolicy = BoxPolicies.remember(overlayAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val overlayKeyHash = NodeSupport.currentKeyHash(composer)
            val overlayLocalMap = composer.currentCompositionLocalMap
            val overlayFactory = UiNode.Factory.nodeFactory()
            val overlayContent = Materializers.materializerOf(overlayModifier)
            if (composer.applier !is Applier<*>) {
                val i5 = branchState + 65
                branchSeed = i5 % 128
                if (i5 % 2 != 0) {
                    NodeSupport.invalidApplier()
                    (null as Any?)!!.hashCode()
                } else {
                    NodeSupport.invalidApplier()
                }
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val i5 = branchState + 9
                branchSeed = i5 % 128
                if (i5 % 2 != 0) {
                }
                composer.createNode(overlayFactory)
            } else {
                composer.useNode()
            }
            val overlayUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(overlayUpdater, overlayPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(overlayUpdater, overlayLocalMap, UiNode.Factory.setLocalValues())
            val overlaySetKeyHash = UiNode.Factory.setKeyHash()
            if (overlayUpdater.inserting || overlayUpdater.rememberedValue() != overlayKeyHash) {
                overlayUpdater.updateRememberedValue(overlayKeyHash)
                @Suppress("UNCHECKED_CAST")
                overlayUpdater.apply(overlayKeyHash, overlaySetKeyHash as Function2<Any?, Int, Unit>)
            }
            overlayContent.invoke(SkippableUpdate.box(SkippableUpdate.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val overlayScope = BoxScopes.INSTANCE as BoxContent
            // The loading overlay draws with the default scrim colour inside the overlay box; the
            // four calls after it close that box.
            LoadingOverlays.show(loadingVisible, OverlayColors.DEFAULT.scrim(), composer, 48, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace section opened at the top, under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping is allowed, the composer jumps past this group and keeps what it
            // emitted last time.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Static state shared by every instance. The counters are plain static fields updated without
     * any lock, and decodeText and decodeName read the table and the three constants.
     */
    companion object {
        // Table read while building reflective method names
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeTableSeed: Int = 108

        // Counters that only steer control flow
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 1
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        /**
         * decodeText XORs these three constants with one shared 64-bit value when it computes each
         * output character.
         */
        private val cipherKey: Long = 5250748957130836730L
        private val cipherSalt: Int = 1657103114
        private val cipherMask: Char = '\u630a'

        /**
         * Returns the state's value at the moment of the call. A holder of the state therefore
         * gets the current animation frame each time it calls, not a value captured during
         * composition.
         */
        @JvmStatic
        fun animatedOffset(state: ValueState<Float>): Float {
            val i = branchSeed + 71
            branchState = i % 128
            if (i % 2 == 0) {
            }
            val value = currentValue(state)
            val i2 = branchState + 5
            branchSeed = i2 % 128
            val i3 = i2 % 2
            return value
        }

        /**
         * Reads state.value() once; the counter updates on either side leave the returned value
         * untouched.
         */
        private fun currentValue(state: ValueState<Float>): Float {
            val i = branchState + 69
            branchSeed = i % 128
            if (i % 2 != 0) {
            }
            val floatValue = state.value()
            val i1 = branchState + 27
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
            }
            return floatValue
        }

        // Decodes an obfuscated text into out[0], using reflective helpers resolved at runtime
        private fun decodeText(
            seed: CharArray,
            shift: Int,
            input: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // The cursor carries the running index and value between the reflective helpers. The
            // key and seed are copied first, so the caller's arrays stay unchanged while the
            // copies are altered during the loop.
            val cursor = DecodeCursor()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // Before the loop, mask is XORed into the first key char and shift is added to the
            // third seed char. The key needs at least one entry and the seed at least three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            cursor.index = 0
            val i1 = decodeToggle + 7
            decodeCounter = i1 % 128
            if (i1 % 2 != 0) {
            }
            // One output character is produced per input character, in index order.
            while (cursor.index < length) {
                val i2 = decodeCounter + 33
                decodeToggle = i2 % 128
                val i3 = i2 % 2
                val firstIndex: Int
                try {
                    // Each helper method is looked up by reflection once and cached in
                    // DecodeRegistry.methodCache under a fixed int, so later characters and calls
                    // reuse the Method.
                    var method: Any? = DecodeRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = DecodeRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        DecodeRegistry.methodCache.put(-818761910, method)
                    }
                    firstIndex = (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondIndex: Int
                try {
                    var method: Any? = DecodeRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (DecodeRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecodeRegistry.methodCache.put(-1356573093, method)
                    }
                    secondIndex = (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key is indexed by cursor.index % 4, so the key needs at least four entries.
                // For example, index 6 reads keyCopy[2].
                val i4 = keyCopy[cursor.index % 4].code * 32718
                val c1 = seedCopy[firstIndex]
                try {
                    var method: Any? = DecodeRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (DecodeRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, i4, c1.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i5 = keyCopy[secondIndex].code * 32718
                val c2 = seedCopy[firstIndex]
                val charValue: Char
                try {
                    var method: Any? = DecodeRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = DecodeRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRegistry.methodCache.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing the computed char back into the seed, and the cursor's value into the
                // key, makes each later character depend on the ones before it.
                seedCopy[secondIndex] = charValue
                keyCopy[secondIndex] = cursor.value
                // Each output char is the input char XOR the updated key char, XOR the three
                // constants after each is combined with the shared 64-bit value, cut back to a
                // char.
                output[cursor.index] = ((input[cursor.index].code xor keyCopy[secondIndex].code).toLong()
                        xor (cipherKey xor 0x7e2d2a1262c5630aL)
                        xor (cipherSalt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (cipherMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
            }
            // The finished characters become a new String in out[0], which callers cast and read.
            out[0] = String(output)
        }

        // Builds a reflective method name from the decode table into out[0]
        private fun decodeName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
            // The length comes from i and the first byte from s; start is the first table index
            // read. For example, the calls in decodeText pass i = 0, so size = 1 - 0 * 3 = 1.
            val bytes = decodeTable
            val size = 1 - i * 3
            var value = 121 - s * 7
            val start = 4 - s1 * 3
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var cursor: Int
            if (bytes == null) {
                position = 0
                cursor = start
                cursor++
                value += start
            } else {
                position = 0
                cursor = start
            }
            // Each pass stores the current value, and stops once the last position is filled.
            // Otherwise it adds the next table byte to value. With size 1 the loop stores one byte
            // and returns before reading the table.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is read as unsigned before becoming a char, so byte -1 turns into
                    // char 255 instead of a negative code.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = bytes[cursor]
                position++
                cursor++
                value += step
            }
        }
    }
}
