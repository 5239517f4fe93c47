/*
 * Draws the loans screens with Jetpack Compose and routes their actions: a dashboard for one
 * selected loan account, its action buttons, an empty state and a loading placeholder, plus a
 * mapping from origination steps to navigation destinations. The empty state and the action
 * buttons are reached through dispatch, which gets the arguments packed in an array and picks the
 * body from the sum of two key numbers; their restart scopes re-enter by the same path. Each
 * composable body opens a restart group, all but the dashboard may skip when the changed bits mark
 * their inputs unchanged, and each registers a scope that reruns it with bit 0 of changed set.
 * Constant texts such as trace names, button keys and separators are rebuilt at run time from
 * masked tables by private routines, some of which call helper methods found by reflection and
 * cached in ReflectionCache by integer key. Button navigation passes through
 * openDestinationIfAllowed, which either navigates or reports the action as unavailable.
 */
package app

import o.align
import shared.AppStrings
import o.Spacers
import o.Texts
import o.Materializer
import o.TextAlignment
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.LoansContract.Navigation.Destination
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationModel
import ro.fenbeto.businessmodel.loans.response.LoanButtonDto
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Holds only immutable keys and tables; screen state arrives through parameters and leaves through
 * the navigate, onEvent and other callbacks, so nothing here is shared between calls except
 * ReflectionCache.
 */
object LoanDetails {

    // 0xbe1ed7534af03308
    private const val TEA_MASK = -0x41e128acb50fccf8L
    /**
     * XOR mask that DetailsStrings and InstallmentStrings apply, widened to Long and truncated
     * back, to their index, length and character keys and to every table entry before use.
     */
    private const val STRING_MASK = 0x264559edf55e2f5eL

    /**
     * Running differences for decodeName: each output byte after the first is the previous one
     * minus the next entry here, read from index 4 - 4 * first onward.
     */
    private val nameBytes = byteArrayOf()
    /**
     * Key chars mixed into decodeString's rounds. TEA_MASK is XORed into A and C before they are
     * added to a shifted half, while B and D go unmasked into the reflective call; A and B drive
     * the update of the first char of a pair, C and D the second.
     */
    private val teaKeyA = '\uc037'
    private val teaKeyB = '\u4ba0'
    private val teaKeyC = '\u8b98'
    private val teaKeyD = '\u2cb7'
    /**
     * Masked alphabet for decodeTableString; every entry is passed through a reflective call
     * before lookup, and the null check there keeps a missing table null.
     */
    private val substitutionTable: CharArray? = charArrayOf()
    /**
     * Turned by a reflective one-int call into the shift that decodeTableString subtracts from
     * every looked-up char.
     */
    private val tableOffsetSeed = -1975575487
    /**
     * Choose which index array decodeTableString reads: byte indices win while useByteIndices is
     * true, char indices come next, and the Int array is read only when both flags are false.
     */
    private val useCharIndices = true
    private val useByteIndices = true

    /**
     * Composable entry for the empty state. The keys -1673850908 and 1673850909 sum to 1, so
     * dispatch runs noLoansBody with message, composer and changed packed in that order; changed
     * also serves as the hash argument.
     */
    @JvmStatic
    fun noLoans(message: String, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(message, composer, changed), -1673850908, 1673850909, changed)
    }

    /**
     * Public wrapper over openDestinationIfAllowed; the three action buttons call it, so each of
     * them goes through the same access check.
     */
    @JvmStatic
    fun openDestination(
        access: AccessState,
        navigate: (Destination) -> Unit,
        onEvent: (LoansContract.Event) -> Unit,
        destination: Destination
    ) {
        openDestinationIfAllowed(access, navigate, onEvent, destination)
    }

    /**
     * Public entry for the loading placeholder; the restart scope of loansLoadingContent calls
     * back here rather than into the private body.
     */
    @JvmStatic
    fun loansLoading(composer: Composer, index: Int) {
        loansLoadingContent(composer, index)
    }

    /**
     * Unpacks the array built by loanActions or by the restart scope of loanActionsContent; the
     * six positions must stay in that order or the casts fail. changed is read as Number so any
     * boxed integer type works, and null is returned only because dispatch needs an Any? result.
     */
    private fun loanActionsBody(args: Array<Any?>): Any? {
        val navigate = args[0] as (Destination) -> Unit
        val onEvent = args[1] as (LoansContract.Event) -> Unit
        val account = args[2] as LoanAccountModel
        val access = args[3] as AccessState
        val composer = args[4] as Composer
        val changed = (args[5] as Number).toInt()
        loanActionsContent(navigate, onEvent, account, access, composer, changed)
        return null
    }

    // Picks the body to run from an arithmetic mix of the two keys and the hash.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
        // The expression reduces to first + second and hash drops out: with a = first and b =
        // second, the masked terms give (a xor b) plus twice (a and b), which equals a + b, also
        // under Int wraparound. For noLoans, -1673850908 + 1673850909 = 1; for loanActions,
        // -1866600299 + 1866600299 = 0. A new key pair must keep the intended sum.
        return when (first * -661 + second * -661 + (hash.inv() or (first.inv() or second.inv()).inv()) * 1324
                + ((first or hash).inv() or (second or hash).inv()) * -1324
                + ((first.inv() or second).inv() or (second.inv() or first).inv()) * 662) {
            // Only a sum of exactly 1 reaches noLoansBody; any other sum runs loanActionsBody and
            // its six casts.
            1 -> noLoansBody(args)
            else -> loanActionsBody(args)
        }
    }

    /**
     * Looks up ReflectionCache.methods by the integer key and runs resolve only on a miss, storing
     * the result, so each lookup lambda normally runs once per key. Two call sites sharing a key
     * get the same Method, so a key must never be reused for a different lookup.
     */
    private fun cachedMethod(key: Int, resolve: () -> Method): Method {
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = resolve()
            ReflectionCache.methods.put(key, method)
        }
        return method as Method
    }

    // Invokes a cached static method, rethrowing the underlying cause of a failure.
    private fun callStatic(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
        try {
            // A null receiver means the resolved method must be static; the arguments are spread
            // from the vararg in call order.
            return cachedMethod(key, resolve).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the cause when there is one, so callers see the exception raised inside the
            // invoked method instead of the reflection wrapper; an exception without a cause is
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }

    // Same as java.lang.String(bytes, 0): every byte becomes one char.
    private fun asciiString(bytes: ByteArray): String {
        // Masking with 0xff keeps the byte unsigned: -1 becomes char 255 instead of a
        // sign-extended value.
        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    // Block cipher over char pairs, 16 rounds each.
    private fun decodeString(data: CharArray, length: Int): String {
        // cursor.write is both the read and the write position; each pass handles the chars at
        // write and write + 1, so data needs an even number of chars.
        val cursor = DecodeIndex()
        val output = CharArray(data.size)
        cursor.write = 0
        val pair = CharArray(2)
        while (cursor.write < data.size) {
            pair[0] = data[cursor.write]
            pair[1] = data[cursor.write + 1]
            // Every pair starts from the same sum, 58224, and 40503 is subtracted after each of
            // the 16 rounds, so round two sees 17721 and later rounds go below zero.
            var sum = 58224
            for (round in 0 until 16) {
                val second = pair[1]
                // The new second char is built from the current first char: that char plus sum,
                // XORed with its left shift by 4 plus the unmasked key C, together with its right
                // shift by 5 and key D, go to a reflective four-int method whose Char result
                // replaces pair[1].
                val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (teaKeyC.code.toLong() xor TEA_MASK).toInt().toChar().code)
                val shifted = pair[0].code ushr 5
                val keyD = teaKeyD
                // Key 1430812162 is shared with the second half-round, so both resolve the same
                // cached method through the same class lookup.
                pair[1] = callStatic(1430812162, {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                }, second.code, mixed, shifted, keyD.code) as Char
                val first = pair[0]
                // Reads the freshly updated pair[1], so the two half-rounds must stay in this
                // order; swapping them changes every output char.
                val mixed2 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (teaKeyA.code.toLong() xor TEA_MASK).toInt().toChar().code)
                val shifted2 = pair[1].code ushr 5
                val keyB = teaKeyB
                pair[0] = callStatic(1430812162, {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                }, first.code, mixed2, shifted2, keyB.code) as Char
                // The sum changes only between rounds, so both halves of a round see the same
                // value.
                sum -= 40503
            }
            // Each decoded pair is written back at the same indices it was read from.
            output[cursor.write] = pair[0]
            output[cursor.write + 1] = pair[1]
            // Nothing else in the loop changes cursor.write, so the loop ends only if this
            // reflective call, given the cursor as both arguments, moves it forward.
            callStatic(-1313859182, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }
        // Keeps the first length chars; length must not exceed data.size, or the String
        // constructor throws.
        return String(output, 0, length)
    }

    // Substitution cipher reading indices backwards from one of the index arrays.
    private fun decodeTableString(indices: IntArray?, charIndices: CharArray?, offset: Int, byteIndices: ByteArray?): String {
        // state carries the output position and length through whichever loop runs.
        val state = DecodeState()
        val table = substitutionTable
        // Each table char goes through a reflective one-int call and its Char result is stored at
        // the same position; a null table stays null, and any later lookup then fails on the !!
        // operator.
        val decodedTable: CharArray? = if (table != null) {
            CharArray(table.size) { position ->
                callStatic(678113782, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x1d), Integer.TYPE)
                }, table[position].code) as Char
            }
        } else {
            table
        }
        // The shift is computed once per call and subtracted from every looked-up char.
        val shift = callStatic(1899903855, {
            (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                .getMethod(decodeName(0, 0, 0x1c), Integer.TYPE)
        }, tableOffsetSeed) as Int
        // Byte path: output position i uses index byteIndices[length - 1 - i] plus offset, so the
        // indices are read from last to first; with three indices, out[0] comes from
        // byteIndices[2].
        if (useByteIndices) {
            state.length = byteIndices!!.size
            val out = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                out[state.write] = (decodedTable!![byteIndices[state.length - 1 - state.write] + offset].code - shift).toChar()
                // Nothing else in this loop changes state.write, so the loop ends only if this
                // reflective call, given state twice, advances it.
                callStatic(-1584789702, {
                    (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x19), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(out)
        }
        // Char path: the same reversed read, but offset is subtracted from each index instead of
        // added.
        if (useCharIndices) {
            state.length = charIndices!!.size
            val out = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                out[state.write] = (decodedTable!![charIndices[state.length - 1 - state.write].code - offset].code - shift).toChar()
                callStatic(-1584789702, {
                    (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x19), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(out)
        }
        // Int path: offset is subtracted as in the char path, and the position is advanced
        // directly rather than by a reflective call.
        state.length = indices!!.size
        val out = CharArray(state.length)
        state.write = 0
        while (state.write < state.length) {
            out[state.write] = (decodedTable!![indices[state.length - 1 - state.write] - offset].code - shift).toChar()
            state.write++
        }
        return String(out)
    }

    /**
     * Maps an origination step to exactly one Destination and hands it to goToPopUpScreen; the
     * launcher and context are used only for the second additional-data step.
     */
    @JvmStatic
    fun navigateToStep(
        state: LoanOriginationStep,
        firstDocAvailable: Boolean,
        loanProd: String,
        goToPopUpScreen: (Destination) -> Unit,
        loanOriginationLauncher: ActivityResultLauncher<Intent>,
        context: Context
    ) {
        // Records the step's toString under a tag rebuilt by decodeTableString before any
        // destination is chosen.
        StepLogger.write(decodeTableString(null, null, 127, byteArrayOf()).intern(), state.toString())
        val destination: Destination = when (state) {
            LoanOriginationStep.OFFER_READY_STEP -> Destination.OfferReady
            LoanOriginationStep.ID_DATA_CONFIRMED_STEP -> Destination.IdDataConfirmed
            // Two steps share each documents destination: data confirmation and the ANAF callback
            // open ANAF_DOCS, while signing the ANAF document and the offer callback open OFFER.
            LoanOriginationStep.DATA_CONFIRMATION_STEP, LoanOriginationStep.ANAF_DOC_CALLBACK_STEP ->
                Destination.Documents(LoanDocument.ANAF_DOCS)
            LoanOriginationStep.SIGN_ANAF_DOC_STEP, LoanOriginationStep.OFFER_CALLBACK_STEP ->
                Destination.Documents(LoanDocument.OFFER)
            LoanOriginationStep.SELFIE_STEP -> Destination.Flow(PoaFlowController.ANAF)
            LoanOriginationStep.ELIGIBILITY_STEP -> Destination.Eligibility
            LoanOriginationStep.PERSONAL_DATA_UPDATED_STEP -> Destination.PersonalDataUpdated()
            LoanOriginationStep.PERSONAL_DATA_UPD_REQ_STEP -> Destination.PersonalDataUpdateRequired
            LoanOriginationStep.CONTACT_DATA_STEP -> Destination.Flow(PoaFlowController.EXTRA_INFO)
            LoanOriginationStep.ADDITIONAL_DATA_1_STEP -> Destination.AdditionalData
            // The only branch with a runtime condition: with the first document available the
            // launcher and context go into LaunchOrigination, otherwise the ANAF flow opens, as
            // for SELFIE_STEP.
            LoanOriginationStep.ADDITIONAL_DATA_2_STEP -> if (firstDocAvailable) {
                Destination.LaunchOrigination(loanOriginationLauncher, context)
            } else {
                Destination.Flow(PoaFlowController.ANAF)
            }
            LoanOriginationStep.OFFER_ACCEPTED_STEP -> Destination.Documents(LoanDocument.CONTRACTUAL_DOCS)
            LoanOriginationStep.CONTRACTUAL_DOCS_READY_STEP, LoanOriginationStep.CONTR_DOC_CALLBACK_STEP ->
                Destination.Flow(PoaFlowController.SIGN_DOCS)
            LoanOriginationStep.SIGN_CONTRACT_DOC_STEP -> Destination.ContractSigned
            // Below this, any step not named, such as LOAN_ORIG_STEP_NOT_FOUND, falls to
            // Destination.Product built from loanProd.
            LoanOriginationStep.OFFER_PREPARING_STEP -> Destination.Flow(PoaFlowController.OFFER)
            else -> Destination.Product(loanProd)
        }
        goToPopUpScreen(destination)
    }

    /**
     * Dashboard for one loan taken from availableDetails at index remoteAction.read(); that index
     * must be within the list or every lookup throws. Each of the ten non-composer parameters owns
     * a 3-bit slot in changed from bit 1 up: onClickSnack 0x70000, showBottomSheet 0x380000,
     * onActionClicked 0x1c00000, updateScreenPopEnterAnim 0xe000000 and onLoansInfoUpdate
     * 0x70000000.
     */
    @JvmStatic
    fun loanDashboard(
        availableDetails: LoadedValue<List<LoanAccountModel>>,
        contextDetails: LoadedValue<LoanOriginationModel>,
        objectDetails: LoadedValue<LoanNextInstallmentModel>,
        elementDetails: LoadedValue<LoanHeaderInfo>,
        remoteAction: CreatePublicKeyCredentialException<Int>,
        onClickSnack: ToggleState,
        showBottomSheet: (Boolean) -> Unit,
        onActionClicked: AccessState,
        updateScreenPopEnterAnim: (Destination) -> Unit,
        onLoansInfoUpdate: (LoansContract.Event) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // This restart group stays open until endRestartGroup at the very end; its key matches the
        // trace id.
        val composer1 = composer.startRestartGroup(-377371234)
        if (isTraceInProgress()) {
            traceEventStart(-377371234, changed, -1, decodeTableString(null, null, 127, byteArrayOf()).intern())
        }
        // The same index is re-read for every field below, so all values on screen come from one
        // list entry.
        val productDesc = availableDetails.write()[remoteAction.read()].productDesc
        // A productDesc equal to the rebuilt constant shows only the origination banner; any other
        // value shows balance, actions and details. Each branch opens its own replaceable group
        // key, so switching branches replaces the slots rather than reusing them.
        if (productDesc == decodeString(charArrayOf(), 16).intern()) {
            composer1.startReplaceableGroup(-704629010)
            // The banner branch builds a column by hand: open the layout groups, create or reuse
            // the node, set measure rule, locals and key hash, apply the modifier, then emit
            // children.
            val modifier = Sizing.fillMax(UiModifier.Default)
            val arrangement = SnapshotApplyConflictException.read.write()
            composer1.startReplaceableGroup(-483455358)
            val measureRule = SnapshotContextElementImpl.write(arrangement,
                CredentialProviderCreatePasswordController.read.start(), composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val materialized = Materializer.materialize(modifier)
            // Nodes may be emitted only when the composer's applier is an Applier; otherwise
            // CompositionKeys.invalidApplier runs before any node work.
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            // A node is created only while inserting for the first time; on recomposition the
            // existing node is reused.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = Updater.write(composer1)
            Updater.set(updater, measureRule, UiNode.Companion.read())
            Updater.set(updater, locals, UiNode.Companion.localsSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            // The key hash is written only for a new node or when the stored hash differs, so an
            // unchanged hash costs no update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            materialized(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val scope: ColumnLayoutScope = ColumnLayoutScopeInstance
            Spacers.large(composer1, 0)
            // The banner is full width and 300 dp tall on the theme surface color, with 20 dp
            // horizontal padding; title and description come from contextDetails.
            OriginationBanner.read(
                Padding.symmetric(
                    Backgrounds.read(
                        Sizing.height(Sizing.fillMaxWidth(UiModifier.Default), Dimens.dp(300.0f)),
                        ThemeAccess.current(ThemeKeys.local, composer1, ThemeKeys.key).surface()
                    ),
                    Dimens.dp(20.0f), 0.0f, 2
                ),
                contextDetails.write().loanOriginationStrings.title,
                contextDetails.write().loanOriginationStrings.description,
                if (contextDetails.write().step == LoanOriginationStep.LOAN_ORIG_STEP_NOT_FOUND) {
                    // A step of LOAN_ORIG_STEP_NOT_FOUND picks the new-origination image; any
                    // other step shows the existing-flow image.
                    R.drawable.ic_loan_origination_new
                } else {
                    R.drawable.ic_loan_origination_existing_flow
                },
                composer1, 0, 0
            )
            // These five ends close, innermost first, the content group, the node, the two layout
            // groups and the branch group; they must match the starts above one for one or the
            // slot table breaks.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        } else {
            // Details branch: balance header, action buttons, a details title and a switcher
            // between two detail lists.
            composer1.startReplaceableGroup(-704628181)
            Spacers.read(composer1, 0)
            val loanBalance = availableDetails.write()[remoteAction.read()].loanBalance
            val ccy = availableDetails.write()[remoteAction.read()].ccy
            val arrangement = SnapshotApplyConflictException.read.read()
            val accountNumber = availableDetails.write()[remoteAction.read()].accountNumber
            composer1.startReplaceableGroup(-704627796)
            // For showBottomSheet's slot, bits 0x180000 equal to 0x100000 mean marked different.
            // XOR with 0x180000 exceeds 0x100000 only when the slot is uncertain (0) or has bit
            // 0x200000 set, and then changedInstance decides; a slot marked the same gives exactly
            // 0x100000 and keeps the cached callback.
            val bottomSheetInvalid = (((changed and 0x380000) xor 0x180000) > 1048576
                    && composer1.changedInstance(showBottomSheet)) || (changed and 0x180000) == 1048576
            var hideBottomSheet = composer1.rememberedValue()
            if (bottomSheetInvalid || hideBottomSheet === Composer.Empty) {
                // The callback ignores its String argument and always hides the sheet by passing
                // false.
                val callback: (String) -> Unit = { showBottomSheet(false) }
                composer1.updateRememberedValue(callback)
                hideBottomSheet = callback
            }
            val onDismiss = hideBottomSheet as (String) -> Unit
            composer1.endReplaceableGroup()
            // elementDetails is the first argument here, so its slot moves from bits 10 to 12 of
            // changed down to bits 1 to 3 through shift 9 and mask 0xe.
            WorkflowFragmentCompanion.write(elementDetails, loanBalance, ccy, arrangement, null, true, accountNumber,
                onDismiss, composer1, LoadedValue.read or 0x30c00 or ((changed shr 9) and 0xe), 16)
            Spacers.read(composer1, 0)
            val account = availableDetails.write()[remoteAction.read()]
            val shifted = changed shr 24
            // The callee's slots are rebuilt from this function's: onActionClicked shifts by 12
            // into 0x1c00 for access, updateScreenPopEnterAnim and onLoansInfoUpdate shift by 24
            // into 0xe and 0x70 for navigate and onEvent, and the account slot takes
            // LoanAccountModel's stability value shifted by 6.
            loanActionsContent(updateScreenPopEnterAnim, onLoansInfoUpdate, account, onActionClicked, composer1,
                ((changed shr 12) and 0x1c00) or ((shifted and 0x70) or (shifted and 0xe) or (LoanAccountModel.`$stable` shl 6)))
            Spacers.read(composer1, 0)
            val titleModifier = Padding.symmetric(UiModifier.Default, Dimens.dp(20.0f), 0.0f, 2)
            // Title row with 20 dp horizontal padding above the switchable details.
            SectionTitle.show(AppStrings.get(R.string.loans_details_title), titleModifier, false, composer1, 48, 4)
            // toggledOn is captured by the callback below, so the callback must be rebuilt
            // whenever onClickSnack changes; with ON it sends ToggleChanged(OFF), with any other
            // state ToggleChanged(ON).
            val toggledOn = onClickSnack == ToggleState.ON
            composer1.startReplaceableGroup(-704627181)
            // Invalid when the onClickSnack slot (0x70000) or the onLoansInfoUpdate slot
            // (0x70000000) is marked different, or is uncertain and the value or instance changed;
            // the same XOR test as for the bottom sheet callback.
            val toggleInvalid = ((((changed and 0x70000) xor 0x30000) > 131072 && composer1.changed(onClickSnack))
                    || (changed and 0x30000) == 131072) or ((((changed and 0x70000000) xor 0x30000000) > 536870912
                    && composer1.changedInstance(onLoansInfoUpdate)) || (changed and 0x30000000) == 536870912)
            var onToggle = composer1.rememberedValue()
            if (toggleInvalid || onToggle === Composer.Empty) {
                val callback: () -> Unit = {
                    onLoansInfoUpdate(LoansContract.Event.ToggleChanged(if (toggledOn) ToggleState.OFF else ToggleState.ON))
                }
                onToggle = callback
                composer1.updateRememberedValue(onToggle)
            }
            val onToggleClick = onToggle as () -> Unit
            composer1.endReplaceableGroup()
            val detailsContent: (ColumnLayoutScope, Composer, Int) -> Unit = { _, composer3, changed3 ->
                if ((changed3 and 0x51) == 16 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1967624573, changed3, -1,
                            DetailsStrings.decode(-863538242, -107, -825177153, 99, -29).intern())
                    }
                    val modifier = Sizing.fillMaxWidth(UiModifier.Default)
                    composer3.startReplaceableGroup(-483455358)
                    val measureRule = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(),
                        CredentialProviderCreatePasswordController.read.start(), composer3, 0)
                    composer3.startReplaceableGroup(-1323940314)
                    val keyHash = CompositionKeys.currentKeyHash(composer3)
                    val locals = composer3.currentCompositionLocalMap
                    val factory = UiNode.Companion.nodeFactory()
                    val materialized = Materializer.materialize(modifier)
                    if (composer3.applier !is Applier<*>) {
                        CompositionKeys.invalidApplier()
                    }
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(factory)
                    } else {
                        composer3.useNode()
                    }
                    val updater = Updater.write(composer3)
                    Updater.set(updater, measureRule, UiNode.Companion.read())
                    Updater.set(updater, locals, UiNode.Companion.localsSetter())
                    val keyHashSetter = UiNode.Companion.keyHashSetter()
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, keyHashSetter)
                    }
                    materialized(NodeUpdater.read(NodeUpdater.write(composer3)), composer3, 0)
                    composer3.startReplaceableGroup(2058660585)
                    val scope: ColumnLayoutScope = ColumnLayoutScopeInstance
                    composer3.startReplaceableGroup(153211511)
                    // The loan is looked up when the lambda runs, not when it is created, so it
                    // follows the current index.
                    val loan = availableDetails.write()[remoteAction.read()]
                    val grantedLabel = AppStrings.get(R.string.loans_dashboard_section_details_granted_loan)
                    // The amount text is the formatted contractedAmount, then a rebuilt separator,
                    // then the currency code, joined with a StringBuilder.
                    val grantedAmount = BackendDocumentValidationsManager.Companion.read(loan.contractedAmount)
                    val grantedCcy = loan.ccy
                    val grantedValue = StringBuilder().append(grantedAmount)
                    DetailRow.show(R.drawable.ic_granted_loan, grantedLabel,
                        grantedValue.append(DetailsStrings.decode(-863538324, 43, -825176927, -108, -29).intern())
                            .append(grantedCcy).toString(), composer3, 0)
                    val interestLabel = AppStrings.get(R.string.loans_repayment_schedule_details_interest)
                    val interestType = loan.interestType
                    // Chooses the fixed format with one percentage when interestType equals the
                    // rebuilt constant; any other type, an empty one included, uses the variable
                    // format with percentage, rateCode and margin.
                    val interestValue = if (interestType == DetailsStrings.decode(-863538286, -120, -825176926, -11, -29).intern()) {
                        AppStrings.format(R.string.loans_page_fixed,
                            BackendDocumentValidationsManager.Companion.read(loan.interestPercentages))
                    } else {
                        AppStrings.format(R.string.loans_page_variable,
                            BackendDocumentValidationsManager.Companion.read(loan.interestPercentages),
                            loan.rateCode,
                            BackendDocumentValidationsManager.Companion.read(loan.margin))
                    }
                    DetailRow.show(R.drawable.ic_interest, interestLabel, interestValue, composer3, 0)
                    // Each optional row sits in its own replaceable group, so showing or hiding it
                    // does not shift the slots of later rows. A row appears only for non-empty
                    // text, and dates are formatted in the locale of the current app language.
                    composer3.startReplaceableGroup(-1906130689)
                    if (loan.contractDate.length > 0) {
                        DetailRow.show(R.drawable.ic_granted_date,
                            AppStrings.get(R.string.loans_dashboard_section_details_granted_date),
                            DateFormats.format(loan.contractDate,
                                BackendDocumentValidationsManager_Factory.Companion.localeFor(CommonApp.read.write().appLanguage())),
                            composer3, 0)
                    }
                    composer3.endReplaceableGroup()
                    composer3.startReplaceableGroup(-1906129971)
                    if (loan.maturityDate.length > 0) {
                        DetailRow.show(R.drawable.ic_maturity_date,
                            AppStrings.get(R.string.loans_dashboard_section_details_maturity),
                            DateFormats.format(loan.maturityDate,
                                BackendDocumentValidationsManager_Factory.Companion.localeFor(CommonApp.read.write().appLanguage())),
                            composer3, 0)
                    }
                    composer3.endReplaceableGroup()
                    composer3.startReplaceableGroup(-1906129256)
                    // The account number is shown as stored, without formatting.
                    if (loan.accountNumber.length > 0) {
                        DetailRow.show(R.drawable.ic_loan_account,
                            AppStrings.get(R.string.loans_dashboard_section_details_account_number),
                            loan.accountNumber, composer3, 0)
                    }
                    composer3.endReplaceableGroup()
                    composer3.startReplaceableGroup(-1906128853)
                    if (loan.nextRepaymentDate.length > 0) {
                        DetailRow.show(R.drawable.ic_next_installment,
                            AppStrings.get(R.string.loans_dashboard_section_details_next_installment_date),
                            DateFormats.format(loan.nextRepaymentDate,
                                BackendDocumentValidationsManager_Factory.Companion.localeFor(CommonApp.read.write().appLanguage())),
                            composer3, 0)
                    }
                    composer3.endReplaceableGroup()
                    // The next installment value row is always shown, even when the next repayment
                    // date row is hidden.
                    val installmentLabel = AppStrings.get(R.string.loans_dashboard_section_details_next_installment_value)
                    val installmentAmount = BackendDocumentValidationsManager.Companion.read(loan.nextInstallmentAmount)
                    val installmentCcy = loan.ccy
                    val installmentValue = StringBuilder().append(installmentAmount)
                    DetailRow.show(R.drawable.ic_next_installment_value, installmentLabel,
                        installmentValue.append(DetailsStrings.decode(-863538324, 43, -825176927, -108, -29).intern())
                            .append(installmentCcy).toString(), composer3, 0)
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    composer3.endNode()
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // separator is rebuilt before the skip test, so this runs on every call of the lambda,
            // even when the body is skipped.
            val installmentContent: (ColumnLayoutScope, Composer, Int) -> Unit = { _, composer3, changed3 ->
                val separator = InstallmentStrings.decode(1433058490, -99, -1710599053, 0, -90).intern()
                if ((changed3 and 0x51) == 16 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1791296316, changed3, -1,
                            InstallmentStrings.decode(1433058572, 24, -1710599275, 0, -5).intern())
                    }
                    val modifier = Sizing.fillMaxWidth(UiModifier.Default)
                    composer3.startReplaceableGroup(-483455358)
                    val measureRule = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(),
                        CredentialProviderCreatePasswordController.read.start(), composer3, 0)
                    composer3.startReplaceableGroup(-1323940314)
                    val keyHash = CompositionKeys.currentKeyHash(composer3)
                    val locals = composer3.currentCompositionLocalMap
                    val factory = UiNode.Companion.nodeFactory()
                    val materialized = Materializer.materialize(modifier)
                    if (composer3.applier !is Applier<*>) {
                        CompositionKeys.invalidApplier()
                    }
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(factory)
                    } else {
                        composer3.useNode()
                    }
                    val updater = Updater.write(composer3)
                    Updater.set(updater, measureRule, UiNode.Companion.read())
                    Updater.set(updater, locals, UiNode.Companion.localsSetter())
                    val keyHashSetter = UiNode.Companion.keyHashSetter()
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, keyHashSetter)
                    }
                    materialized(NodeUpdater.read(NodeUpdater.write(composer3)), composer3, 0)
                    composer3.startReplaceableGroup(2058660585)
                    val scope: ColumnLayoutScope = ColumnLayoutScopeInstance
                    composer3.startReplaceableGroup(153215945)
                    // Scheduled principal, interest and commission come from objectDetails, while
                    // the currency and all overdue values come from the selected loan account.
                    val loan = availableDetails.write()[remoteAction.read()]
                    val principalLabel = AppStrings.get(R.string.loans_dashboard_section_details_installment_principal)
                    val principalAmount = BackendDocumentValidationsManager.Companion.read(objectDetails.write().scheduledPrincipalAmount)
                    val principalCcy = loan.ccy
                    DetailRow.show(R.drawable.ic_scheduled_principal, principalLabel,
                        StringBuilder().append(principalAmount).append(separator).append(principalCcy).toString(), composer3, 0)
                    val interestLabel = AppStrings.get(R.string.loans_dashboard_section_details_installment_interest)
                    val interestAmount = BackendDocumentValidationsManager.Companion.read(objectDetails.write().scheduledInterestAmount)
                    val interestCcy = loan.ccy
                    DetailRow.show(R.drawable.ic_scheduled_interest, interestLabel,
                        StringBuilder().append(interestAmount).append(separator).append(interestCcy).toString(), composer3, 0)
                    val commissionLabel = AppStrings.get(R.string.loans_dashboard_section_details_commission)
                    val commissionAmount = BackendDocumentValidationsManager.Companion.read(objectDetails.write().scheduledCommissionAmount)
                    val commissionCcy = loan.ccy
                    DetailRow.show(R.drawable.ic_commission, commissionLabel,
                        StringBuilder().append(commissionAmount).append(separator).append(commissionCcy).toString(), composer3, 0)
                    // The overdue rows share one icon and the same amount, separator and currency
                    // layout as the scheduled rows.
                    val overduePrincipalLabel = AppStrings.get(R.string.loans_dashboard_section_details_overdue_principal)
                    val overduePrincipal = BackendDocumentValidationsManager.Companion.read(loan.overduePrincipal)
                    val overduePrincipalCcy = loan.ccy
                    DetailRow.show(R.drawable.ic_overdue, overduePrincipalLabel,
                        StringBuilder().append(overduePrincipal).append(separator).append(overduePrincipalCcy).toString(), composer3, 0)
                    val overdueInterestLabel = AppStrings.get(R.string.loans_dashboard_section_details_overdue_interest)
                    val overdueInterest = BackendDocumentValidationsManager.Companion.read(loan.overdueInterest)
                    val overdueInterestCcy = loan.ccy
                    DetailRow.show(R.drawable.ic_overdue, overdueInterestLabel,
                        StringBuilder().append(overdueInterest).append(separator).append(overdueInterestCcy).toString(), composer3, 0)
                    val overdueCommissionLabel = AppStrings.get(R.string.loans_dashboard_section_details_overdue_commission)
                    val overdueCommission = BackendDocumentValidationsManager.Companion.read(loan.overdueCommission)
                    val overdueCommissionCcy = loan.ccy
                    DetailRow.show(R.drawable.ic_overdue, overdueCommissionLabel,
                        StringBuilder().append(overdueCommission).append(separator).append(overdueCommissionCcy).toString(), composer3, 0)
                    val overduePenaltyLabel = AppStrings.get(R.string.loans_dashboard_section_details_overdue_penalty)
                    val overduePenalty = BackendDocumentValidationsManager.Companion.read(loan.overduePenalty)
                    val overduePenaltyCcy = loan.ccy
                    DetailRow.show(R.drawable.ic_overdue, overduePenaltyLabel,
                        StringBuilder().append(overduePenalty).append(separator).append(overduePenaltyCcy).toString(), composer3, 0)
                    // Overdue days uses a format string with outstandingDays instead of an amount.
                    DetailRow.show(R.drawable.ic_overdue_days,
                        AppStrings.get(R.string.loans_dashboard_section_details_overdue_days),
                        AppStrings.format(R.string.loans_dashboard_days, loan.outstandingDays), composer3, 0)
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    composer3.endNode()
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Both content lambdas are wrapped by ComposableLambdas.remember under the keys used
            // in their trace events and passed with toggledOn and the remembered toggle callback.
            DetailsSwitcher.show(toggledOn, onToggleClick,
                ComposableLambdas.remember(composer1, -1967624573, detailsContent),
                ComposableLambdas.remember(composer1, -1791296316, installmentContent), composer1, 3456, 0)
            composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the scope reruns loanDashboard with the same arguments and changed or 1, setting bit 0
        // to force the rerun.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            loanDashboard(availableDetails, contextDetails, objectDetails, elementDetails, remoteAction, onClickSnack,
                showBottomSheet, onActionClicked, updateScreenPopEnterAnim, onLoansInfoUpdate, composer2,
                ChangedFlags.read(changed or 1))
        }
    }

    private fun loanActionsContent(
        navigate: (Destination) -> Unit,
        onEvent: (LoansContract.Event) -> Unit,
        account: LoanAccountModel,
        access: AccessState,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(1161224577)
        var dirty = changed
        // A slot left at zero by the caller is filled by asking the composer: 4 for a changed
        // value, 2 for the same. Slots are navigate 0xe, onEvent 0x70, account 0x380 and access
        // 0x1c00; slots already set by the caller are kept.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changedInstance(navigate)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer1.changedInstance(onEvent)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer1.changed(account)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(access)) 2048 else 1024) or dirty
        }
        // 0x16db keeps bit 0 plus the lowest and highest bit of each slot; 1170 is 2 + 16 + 128 +
        // 1024, every slot marked the same and no forced run, and only then may the body be
        // skipped.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1161224577, dirty, -1, decodeString(charArrayOf(), 70).intern())
            }
            val buttons = ArrayList<LoanButton>()
            // Buttons keep the order of loanButtonDtoList; a key matching none of the three cases
            // adds nothing.
            for (dto: LoanButtonDto in account.loanButtonDtoList) {
                val key = dto.key
                // The hash only narrows the choice; the full string equality inside each case
                // decides, so a different key with a colliding hash is skipped.
                when (key.hashCode()) {
                    -1292479964 -> if (key == decodeString(charArrayOf(), 24).intern()) {
                        val msgTemplate = dto.msgTemplate
                        // The tertiary button sends the tracking event first and then opens
                        // Transactions through the access check, so tracking happens even when
                        // access is denied.
                        val onClick: () -> Unit = {
                            onEvent(LoansContract.Event.Track(TrackingEvent(TrackingKey.TRXHIST_TABCREDITS)))
                            openDestination(access, navigate, onEvent, Destination.Transactions(account))
                        }
                        buttons.add(LoanButton.Tertiary(msgTemplate, onClick))
                    }
                    1271136811 -> if (key == decodeTableString(null, null, 127, byteArrayOf()).intern()) {
                        // Secondary and primary buttons differ only in style and destination; both
                        // carry the DTO's msgTemplate as text.
                        buttons.add(LoanButton.Secondary(dto.msgTemplate) {
                            openDestination(access, navigate, onEvent, Destination.SecondaryAction(account))
                        })
                    }
                    1973126406 -> if (key == decodeTableString(null, null, 127, byteArrayOf()).intern()) {
                        buttons.add(LoanButton.Primary(dto.msgTemplate) {
                            openDestination(access, navigate, onEvent, Destination.PrimaryAction(account))
                        })
                    }
                }
            }
            // The whole list is handed over in one call, so an empty list reaches it too when no
            // key matches.
            NfcNotSupportedScreen.buttons(buttons, null, false, null, false, composer1, 8, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Restarts through dispatch with the loanActions key pair, so it reaches loanActionsBody
        // and then this function again; flags are computed once and used both in the array and as
        // the hash.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            val flags = ChangedFlags.read(changed or 1)
            dispatch(arrayOf<Any?>(navigate, onEvent, account, access, composer2, flags), -1866600299, 1866600299, flags)
        }
    }

    private fun openDestinationIfAllowed(
        access: AccessState,
        navigate: (Destination) -> Unit,
        onEvent: (LoansContract.Event) -> Unit,
        destination: Destination
    ) {
        // Only AccessState.Allowed navigates; any other state sends ActionUnavailable and navigate
        // is never called.
        if (access == AccessState.Allowed) {
            navigate(destination)
        } else {
            onEvent(LoansContract.Event.ActionUnavailable)
        }
    }

    private fun loansLoadingContent(composer: Composer, index: Int) {
        val composer1 = composer.startRestartGroup(-1100328986)
        // index is the changed flags of a composable with no inputs, so zero means no forced run
        // and the body may be skipped.
        if (index == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1100328986, index, -1, decodeString(charArrayOf(), 74).intern())
            }
            // Full-size column centered horizontally, holding spacers and two identical blocks: a
            // 60 by 14 placeholder with 20 dp side padding, a small spacer, then
            // RetryTaskConfigRetryTexts.read with 3.
            val modifier = Sizing.fillMax(UiModifier.Default)
            val alignment = CredentialProviderCreatePasswordController.read.centerHorizontally()
            composer1.startReplaceableGroup(-483455358)
            val measureRule = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(),
                alignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val materialized = Materializer.materialize(modifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = Updater.write(composer1)
            Updater.set(updater, measureRule, UiNode.Companion.read())
            Updater.set(updater, locals, UiNode.Companion.localsSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            materialized(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val scope: ColumnLayoutScope = ColumnLayoutScopeInstance
            Spacers.read(composer1, 0)
            TLVOutputState.show(composer1, 0)
            Spacers.read(composer1, 0)
            Placeholder.show(60, 14,
                Padding.symmetric(UiModifier.Default, Dimens.dp(20.0f), 0.0f, 2), composer1, 438, 0)
            Spacers.small(composer1, 0)
            RetryTaskConfigRetryTexts.read(3, composer1, 6, 0)
            Spacers.read(composer1, 0)
            Placeholder.show(60, 14,
                Padding.symmetric(UiModifier.Default, Dimens.dp(20.0f), 0.0f, 2), composer1, 438, 0)
            Spacers.small(composer1, 0)
            RetryTaskConfigRetryTexts.read(3, composer1, 6, 0)
            Spacers.small(composer1, 0)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Reruns through the public loansLoading with index or 1.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            loansLoading(composer2, ChangedFlags.read(index or 1))
        }
    }

    private fun noLoansBody(args: Array<Any?>): Any? {
        val message = args[0] as String
        val composer = args[1] as Composer
        val changed = (args[2] as Number).toInt()
        val composer1 = composer.startRestartGroup(300753984)
        var dirty = changed
        // message is the only slot: 4 if changed, 2 if the same; a slot already set by the caller
        // is kept.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(message)) 4 else 2) or changed
        }
        // 0xb covers bit 0 and message's lowest and highest slot bits; exactly 2 means unchanged
        // and not forced.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(300753984, dirty, -1, decodeString(charArrayOf(), 65).intern())
            }
            // Reads the current Configuration so the image can be placed relative to the screen
            // height; a configuration change recomposes this body.
            val configuration: Configuration = composer1.consume(Locals.configuration())
            // Integer division happens before the conversion: an 801 dp screen gives 400.0, not
            // 400.5.
            val halfHeight = (configuration.screenHeightDp / 2).toFloat()
            val modifier = Padding.padding(
                Padding.symmetric(Sizing.fillMaxWidth(UiModifier.Default), Dimens.dp(30.0f), 0.0f, 2),
                0.0f, Dimens.dp(10.0f), 0.0f, 0.0f, 13
            )
            val alignment = CredentialProviderCreatePasswordController.read.centerHorizontally()
            val arrangement = SnapshotApplyConflictException.read.read()
            composer1.startReplaceableGroup(-483455358)
            val measureRule = SnapshotContextElementImpl.write(arrangement, alignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val materialized = Materializer.materialize(modifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = Updater.write(composer1)
            Updater.set(updater, measureRule, UiNode.Companion.read())
            Updater.set(updater, locals, UiNode.Companion.localsSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            materialized(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val scope: ColumnLayoutScope = ColumnLayoutScopeInstance
            val imageAnchor = scope.align(UiModifier.Default, CredentialProviderCreatePasswordController.read.centerHorizontally())
            val bottomPadding = Dimens.dp(20.0f)
            // Top padding is half the screen height minus 88 and 84; for an 800 dp screen that is
            // 400 - 172 = 228 dp, with 20 dp below the image.
            val imageModifier = Padding.padding(imageAnchor, 0.0f, Dimens.dp(halfHeight - 88.0f - 84.0f), 0.0f, bottomPadding, 5)
            ImageComposables.image(Painters.painter(R.drawable.ic_no_loans, composer1, 0), null, imageModifier, null, null,
                0.0f, null, composer1, 56, 120)
            val textModifier = Padding.padding(
                scope.align(UiModifier.Default, CredentialProviderCreatePasswordController.read.centerHorizontally()),
                0.0f, 0.0f, 0.0f, Dimens.dp(10.0f), 7
            )
            val centered = TextAlignment.Companion.center()
            val style = TextStyles.body()
            val colors = ThemeAccess.current(ThemeKeys.local, composer1, ThemeKeys.key)
            // The color comes from ThemeColors.write, called with the theme colors and their
            // identity hash; dirty and 0xe passes message's slot on because message is the first
            // argument.
            Texts.text(message, textModifier,
                ThemeColors.write(arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long,
                0L, null, null, null, 0L, null, TextAlignment.box(centered), 0L, 0, false, 0, 0, null, style,
                composer1, dirty and 0xe, 0, 65016)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Restarts through noLoansRestart, which re-enters dispatch with the noLoans key pair.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            noLoansRestart(message, composer2, ChangedFlags.read(changed or 1))
        }
        return null
    }

    /**
     * Public entry for the action buttons; the keys -1866600299 and 1866600299 sum to 0, so
     * dispatch falls to loanActionsBody.
     */
    @JvmStatic
    fun loanActions(
        navigate: (Destination) -> Unit,
        onEvent: (LoansContract.Event) -> Unit,
        account: LoanAccountModel,
        access: AccessState,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(navigate, onEvent, account, access, composer, changed), -1866600299, 1866600299, changed)
    }

    /**
     * Same dispatch as noLoans, used by the restart scope of noLoansBody.
     */
    private fun noLoansRestart(message: String, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(message, composer, changed), -1673850908, 1673850909, changed)
    }

    // Builds a reflective method name from the name table.
    private fun decodeName(first: Byte, second: Byte, seed: Short): String {
        // Output size is 1 - 2 * second and reading starts after position 3 - 4 * first; with
        // first and second both zero, as at every call here, size is 1, so one byte derived from
        // seed is returned and nameBytes is never read.
        val source = nameBytes
        val size = 1 - second * 2
        var position = 3 - first * 4
        var value = seed + 72
        val out = ByteArray(size)
        val last = size - 1
        var index = 0
        if (source == null) {
            value = last + -value
        }
        // For longer names each byte is the previous one minus the next nameBytes entry, so the
        // entries act as running differences.
        while (true) {
            position++
            out[index] = value.toByte()
            if (index == last) {
                return asciiString(out)
            }
            index++
            value += -source[position]
        }
    }

    /**
     * Rebuilds strings from masked tables with its own index, length and char keys; a call
     * supplies a seed, an XOR mask, a start index, a per-char delta and a length selector.
     */
    private object DetailsStrings {
        private val shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val indexKey = -999220449
        private val lengthKey = -178376894
        private val charKey = -970546198
        private val byteTable: ByteArray? = byteArrayOf()

        fun decode(seed: Int, mask: Byte, start: Int, delta: Short, lengthIndex: Int): String {
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            // The length comes from a reflective two-int call on lengthIndex and lengthKey; a
            // result of -1 means the length is stored in the table instead.
            var count = callStatic(-2013912985, {
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(name(0, -1, 0), Integer.TYPE, Integer.TYPE)
            }, lengthIndex, lengthKey) as Int
            val fromBytes = count == -1
            if (fromBytes) {
                val original = byteTable
                // The transformed copy only decides which table supplies the length; the length
                // itself is read from the original byte table at a position from the same
                // reflective call on start and indexKey, unmasked, offset by the unmasked
                // lengthKey and truncated to a byte.
                val bytes = if (original != null) {
                    ByteArray(original.size) { position ->
                        callStatic(26780931, {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(name(0, -1, 1), Integer.TYPE)
                        }, original[position].toInt()) as Byte
                    }
                } else {
                    original
                }
                count = if (bytes != null) {
                    val position = callStatic(-2013912985, {
                        (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(name(0, -1, 0), Integer.TYPE, Integer.TYPE)
                    }, start, indexKey) as Int
                    ((original!![position].toLong() xor STRING_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor STRING_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexKey.toLong() xor STRING_MASK).toInt() + start].toLong() xor STRING_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor STRING_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty.
            if (count > 0) {
                // Reading starts at the string's last entry, start + count - 2 plus the unmasked
                // indexKey, moved up by one when the length came from the table, and walks
                // backwards.
                val end = start + count - 2
                val base = (indexKey.toLong() xor STRING_MASK).toInt() + end
                buffer.position = (if (fromBytes) 1 else 0) + base
                // A reflective call given the buffer, seed and charKey yields the first char in
                // buffer.write; it returns the builder that receives that char.
                val target = callStatic(-225920088, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(name(0, -1, nameBytes.size.toByte()), Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                }, buffer, seed, charKey, builder) as StringBuilder
                target.append(buffer.write)
                buffer.read = buffer.write
                val table = byteTable
                // Only decides whether entries come from byteTable or shortTable; each entry is
                // unmasked again inside the loop.
                val unmasked = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor STRING_MASK).toInt().toByte() }
                } else {
                    table
                }
                val useBytes = unmasked != null
                buffer.count = 1
                // Each further char is the unmasked entry plus delta, truncated, XORed with mask,
                // plus the previous char, so chars depend on one another and must be produced in
                // order. Example: entry 5, delta 1, mask 0 and previous char code 65 give char
                // code 71.
                while (buffer.count < count) {
                    buffer.write = if (useBytes) {
                        ((((byteTable!![buffer.position--].toLong() xor STRING_MASK).toInt().toByte() + delta).toByte().toInt()
                                xor mask.toInt()) + buffer.read.code).toChar()
                    } else {
                        ((((shortTable!![buffer.position--].toLong() xor STRING_MASK).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + buffer.read.code).toChar()
                    }
                    builder.append(buffer.write)
                    buffer.read = buffer.write
                    buffer.count++
                }
            }
            return builder.toString()
        }

        private fun name(count: Byte, offset: Int, seed: Byte): String {
            // Output size is 3 * count + 1; every call here passes count 0, so one byte computed
            // from seed is returned without reading nameBytes.
            var value = seed * 2 + 102
            val source = nameBytes
            var position = offset + 4
            val size = count * 3 + 1
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + value
            }
            // For longer names each byte is the previous one plus the next nameBytes entry,
            // starting after offset + 4.
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return asciiString(out)
                }
                val next = source[position]
                index++
                value += next
            }
        }
    }

    /**
     * Same scheme as DetailsStrings with its own keys; the length branches are written in the
     * opposite order but pick the same sources.
     */
    private object InstallmentStrings {
        private val shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val indexKey = -1867807947
        private val lengthKey = -178376955
        private val charKey = 1607167032
        private val byteTable: ByteArray? = byteArrayOf()

        fun decode(seed: Int, mask: Byte, start: Int, delta: Short, lengthIndex: Int): String {
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            // A -1 from this reflective call switches to reading the length from the tables.
            var count = callStatic(-2013912985, {
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(name(0, 0, -1), Integer.TYPE, Integer.TYPE)
            }, lengthIndex, lengthKey) as Int
            val fromBytes = count == -1
            if (fromBytes) {
                val original = byteTable
                val bytes = if (original != null) {
                    ByteArray(original.size) { position ->
                        callStatic(26780931, {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(name(1, 0, -1), Integer.TYPE)
                        }, original[position].toInt()) as Byte
                    }
                } else {
                    original
                }
                // Without a usable byte table the length comes from shortTable at start plus the
                // unmasked indexKey, truncated to a Short.
                count = if (bytes == null) {
                    ((shortTable!![(indexKey.toLong() xor STRING_MASK).toInt() + start].toLong() xor STRING_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor STRING_MASK).toInt()).toShort().toInt()
                } else {
                    val position = callStatic(-2013912985, {
                        (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(name(0, 0, -1), Integer.TYPE, Integer.TYPE)
                    }, start, indexKey) as Int
                    ((original!![position].toLong() xor STRING_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor STRING_MASK).toInt()).toByte().toInt()
                }
            }
            if (count > 0) {
                // Reading starts at the string's last entry and moves backwards, one further when
                // the length was read from a table.
                buffer.position = (if (fromBytes) 1 else 0) +
                        ((indexKey.toLong() xor STRING_MASK).toInt() + (start + count - 2))
                val target = callStatic(-225920088, {
                    // first is the size of nameBytes and second four less, so the requested name
                    // length, 1 - 3 * second, follows that size.
                    val first = nameBytes.size.toByte()
                    val second = (first - 4).toShort()
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(name(first, second, (second - 1).toByte()), Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                }, buffer, seed, charKey, builder) as StringBuilder
                target.append(buffer.write)
                buffer.read = buffer.write
                val table = byteTable
                val unmasked = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor STRING_MASK).toInt().toByte() }
                } else {
                    table
                }
                val useBytes = unmasked != null
                buffer.count = 1
                // Each char after the first is derived from the previous one as in DetailsStrings,
                // so the order must not change.
                while (buffer.count < count) {
                    buffer.write = if (useBytes) {
                        ((((byteTable!![buffer.position--].toLong() xor STRING_MASK).toInt().toByte() + delta).toByte().toInt()
                                xor mask.toInt()) + buffer.read.code).toChar()
                    } else {
                        ((((shortTable!![buffer.position--].toLong() xor STRING_MASK).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + buffer.read.code).toChar()
                    }
                    builder.append(buffer.write)
                    buffer.read = buffer.write
                    buffer.count++
                }
            }
            return builder.toString()
        }

        private fun name(count: Byte, step: Short, seed: Byte): String {
            // Length is 1 - 3 * step and reading starts after seed + 4; step 0 gives a single byte
            // from count alone.
            var position = seed + 4
            var value = count * 2 + 102
            val size = 1 - step * 3
            val source = nameBytes
            val out = ByteArray(size)
            var index = 0
            if (source == null) {
                value = position + -size
            }
            // For longer names each byte is the previous one minus the next nameBytes entry.
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == size) {
                    return asciiString(out)
                }
                position++
                val delta = source[position]
                index = next
                value += -delta
            }
        }
    }
}
