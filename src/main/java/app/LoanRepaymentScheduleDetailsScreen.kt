/*
 * Shows the details of one loan repayment schedule as a Compose screen. content builds a scaffold
 * that takes the loading flag from the view model and has two slots. The header slot runs
 * ScheduleHeaderContent. The body slot runs ScheduleDetailsContent, which reads the schedule from
 * the view model and calls scheduleDetails. scheduleDetails draws a rounded card column with one
 * icon row per amount, each followed by a joiner string and the settlement currency. Each
 * composable opens a restart group, skips when its inputs are unchanged, and registers itself so
 * it can be recomposed. The companion decoders produce the trace labels and the joiner.
 */
package app

import o.UiShape
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanRepaymentScheduleModel
import ro.fenbeto.commons.CommonApp

/**
 * The screen is typed by its view model and the RepaymentSchedule.Details contract types. The
 * header and body content objects keep a reference to it so they can reach the view model and
 * scheduleDetails.
 */
class LoanRepaymentScheduleDetailsScreen : ComposeScreen<LoanRepaymentScheduleDetailsViewModel, LoansContract.RepaymentSchedule, LoansContract.RepaymentSchedule.Details, LoansContract.RepaymentSchedule.Details.Action>() {
    /**
     * Composes the whole screen. It reads only the loading flag directly and hands the header and
     * body work to the wrapped lambdas.
     */
    public override fun content(composer: Composer, changed: Int) {
        // The group key is fixed for this call site so the composer can match this group to the
        // same slots on every recomposition.
        val restartComposer = composer.startRestartGroup(405096276)
        // When the caller left the receiver bits unset (changed and 0xe equals 0), the receiver is
        // compared with the stored one: 4 means changed, 2 means same. For example, changed 0 with
        // the same receiver gives dirty 2.
        val dirty: Int = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // Skips only when dirty and 0xb is exactly 2 (receiver unchanged, no force bit) and the
        // composer allows skipping. With dirty 2 and skipping true, control goes to
        // skipToGroupEnd.
        if ((dirty and 0xb) != 2 || !restartComposer.skipping) {
            // The trace label is decoded only while a trace is running, so normal composition does
            // not pay for the reflective decoding.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 525234180, charArrayOf(), '\ue1ec', charArrayOf(), out)
                traceEventStart(405096276, dirty, -1, (out[0] as String).intern())
            }
            // The loading flag is read on every composition of this group and passed to the
            // scaffold. The cast assumes the loading state holds a Boolean.
            val booleanValue = (screenViewModel() as LoanRepaymentScheduleDetailsViewModel).loadingState().currentValue() as Boolean
            // The background is the theme's background colour. wrap memoizes the header and body
            // lambdas under fixed keys, so the scaffold gets the same instances across
            // recompositions. The trailing integers are flag arguments of render.
            ScreenScaffold.render(
                BackgroundModifiers.background(UiModifier.empty as UiModifier, ThemePalette.colors(AppTheme.instance, restartComposer, AppTheme.stableFlags).background()),
                ComposableLambdas.wrap(restartComposer, 410260340, ScheduleHeaderContent(this)) as Function3<*, *, *>,
                null,
                ComposableLambdas.wrap(restartComposer, -1946448451, ScheduleDetailsContent(this)) as Function3<*, *, *>,
                null, null, booleanValue, false, null, null, 0L, null, null,
                restartComposer, 3120, 0, 8116)
            // Closes the trace section only when one was opened above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the content emitted last time without running the body again.
            restartComposer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the registered lambda reruns content with the original flags plus the lowest
        // bit, passed through ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                content(nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Draws the amount card for one schedule inside a start-aligned column. Rows always appear in
     * this order: total, optional due date, balance, principal, interest, fee, then the three
     * optional deferred amounts.
     */
    public fun scheduleDetails(schedule: LoanRepaymentScheduleModel, composer: Composer, changed: Int) {
        val joinerOut = arrayOfNulls<Any>(1)
        // The joiner is decoded before the restart group opens, so it is rebuilt on every call,
        // including calls that then skip. It goes between each formatted amount and its currency.
        decodeString(charArrayOf(), 865463629, charArrayOf('\u46e4'), '\u2425', charArrayOf(), joinerOut)
        val amountJoiner = (joinerOut[0] as String).intern()
        val restartComposer = composer.startRestartGroup(-805956773)
        // Uses the same dirty-flag rule as content, applied to the schedule parameter instead of
        // the receiver.
        val dirty: Int = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(schedule)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0xb) != 2 || !restartComposer.skipping) {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u420d', charArrayOf(), out)
                traceEventStart(-805956773, dirty, -1, (out[0] as String).intern())
            }
            // The modifiers run in chain order: full width, shadow, 20 dp symmetric padding, a
            // clip with 10 dp rounded corners, the surface background, then 10 dp of inner
            // padding. As a result the background fills the clipped shape and the rows sit 10 dp
            // inside it.
            val cardModifier = PaddingModifiers.all(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        PaddingModifiers.symmetric(
                            ShadowModifiers.shadow(SizeModifiers.fillWidth(UiModifier.empty as UiModifier), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                            Dimensions.dp(20.0f), 0.0f, 2),
                        CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape),
                    ThemePalette.colors(AppTheme.instance, restartComposer, AppTheme.stableFlags).surface()),
                Dimensions.dp(10.0f))
            // Column layout: measure policy, node creation and content
            restartComposer.startReplaceableGroup(-483455358)
            // The measure policy stacks children from the top and aligns them to the start edge.
            val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            // The key hash, the current composition locals and the node factory are captured
            // before the node is opened, because the updater below writes them into the node.
            val keyHash = ComposerSupport.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.operations.nodeFactory()
            val materializer = ModifierMaterializers.materializerOf(cardModifier)
            // invalidApplier is called when the composer's applier is not an Applier.
            if (restartComposer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, so its state survives.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.of(restartComposer)
            // The measure policy and the local map are written into the node through the setters
            // from UiNode.operations.
            NodeUpdater.set(updater, measurePolicy, UiNode.operations.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.operations.setLocalMap())
            val setKeyHash = UiNode.operations.setKeyHash()
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                @Suppress("UNCHECKED_CAST")
                updater.apply(keyHash, setKeyHash as Function2<UiNode, Int, Unit>)
            }
            // Applies the card modifier to the node before its children are composed.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.instance as ColumnContentScope
            // Every row is clipped to the same 10 dp rounded shape as the card.
            val totalModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
            val totalLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_amount)
            val totalAmount = AmountFormatter.Companion.format(schedule.scheduledTotalAmount)
            val totalCurrency = schedule.settlementCcy
            // The total row is always shown. Its value is the formatted total, then the joiner,
            // then the settlement currency.
            InfoRows.iconInfoRow(totalModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_total_amount, totalLabel,
                StringBuilder().append(totalAmount).append(amountJoiner).append(totalCurrency).toString(), false, 0L, restartComposer, 0, 48)
            // Each optional row has its own replaceable group with a distinct key. The rows after
            // it then keep matching slots whether the optional row is emitted or not.
            restartComposer.startReplaceableGroup(397972759)
            // The due date row appears only when the date string is not empty. The date is
            // formatted with the locale built from the app's language code.
            if (schedule.scheduledDueDate.length > 0) {
                InfoRows.iconInfoRow(ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape),
                    ro.fenbeto.pay.R.drawable.ic_loans_repayment_scheduled_date,
                    StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_date),
                    DateFormatting.formatDate(schedule.scheduledDueDate, LocaleResolver.Companion.fromLanguage(CommonApp.instance.settings().languageCode())),
                    false, 0L, restartComposer, 0, 48)
            }
            restartComposer.endReplaceableGroup()
            // The balance, principal, interest and fee rows are always shown. Each uses the same
            // label, amount, joiner and currency pattern with its own drawable.
            val balanceModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
            val balanceLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_total_amount)
            val balanceAmount = AmountFormatter.Companion.format(schedule.loanBalance)
            val balanceCurrency = schedule.settlementCcy
            InfoRows.iconInfoRow(balanceModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_balance, balanceLabel,
                StringBuilder().append(balanceAmount).append(amountJoiner).append(balanceCurrency).toString(), false, 0L, restartComposer, 0, 48)
            val principalModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
            val principalLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_principal)
            val principalAmount = AmountFormatter.Companion.format(schedule.scheduledPrincipalAmount)
            val principalCurrency = schedule.settlementCcy
            InfoRows.iconInfoRow(principalModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_principal, principalLabel,
                StringBuilder().append(principalAmount).append(amountJoiner).append(principalCurrency).toString(), false, 0L, restartComposer, 0, 48)
            val interestModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
            val interestLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_interest)
            val interestAmount = AmountFormatter.Companion.format(schedule.scheduledInterestAmount)
            val interestCurrency = schedule.settlementCcy
            InfoRows.iconInfoRow(interestModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_interest, interestLabel,
                StringBuilder().append(interestAmount).append(amountJoiner).append(interestCurrency).toString(), false, 0L, restartComposer, 0, 48)
            val feeModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
            val feeLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_fee)
            val feeAmount = AmountFormatter.Companion.format(schedule.scheduledCommissionAmount)
            val feeCurrency = schedule.settlementCcy
            InfoRows.iconInfoRow(feeModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_commission, feeLabel,
                StringBuilder().append(feeAmount).append(amountJoiner).append(feeCurrency).toString(), false, 0L, restartComposer, 0, 48)
            restartComposer.startReplaceableGroup(397975395)
            // A deferred row appears only for a strictly positive amount. Zero or negative values
            // hide it, and so does NaN, because the comparison is false.
            if (schedule.deferredPrincipalAmount > 0.0) {
                val rowModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
                val rowLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_principal_deferred)
                val rowAmount = AmountFormatter.Companion.format(schedule.deferredPrincipalAmount)
                val rowCurrency = schedule.settlementCcy
                InfoRows.iconInfoRow(rowModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_deferred_principal, rowLabel,
                    StringBuilder().append(rowAmount).append(amountJoiner).append(rowCurrency).toString(), false, 0L, restartComposer, 0, 48)
            }
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(397976115)
            if (schedule.deferredInterestAmount > 0.0) {
                val rowModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
                val rowLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_interest_deferred)
                val rowAmount = AmountFormatter.Companion.format(schedule.deferredInterestAmount)
                val rowCurrency = schedule.settlementCcy
                InfoRows.iconInfoRow(rowModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_deferred_interest, rowLabel,
                    StringBuilder().append(rowAmount).append(amountJoiner).append(rowCurrency).toString(), false, 0L, restartComposer, 0, 48)
            }
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(1576408542)
            if (schedule.deferredCommissionAmount > 0.0) {
                val rowModifier = ClipModifiers.clip(UiModifier.empty as UiModifier, CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape)
                val rowLabel = StringResources.getString(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_fee_deferred)
                val rowAmount = AmountFormatter.Companion.format(schedule.deferredCommissionAmount)
                val rowCurrency = schedule.settlementCcy
                InfoRows.iconInfoRow(rowModifier, ro.fenbeto.pay.R.drawable.ic_loans_repayment_deferred_commission, rowLabel,
                    StringBuilder().append(rowAmount).append(amountJoiner).append(rowCurrency).toString(), false, 0L, restartComposer, 0, 48)
            }
            restartComposer.endReplaceableGroup()
            // The closing calls mirror the opening calls in reverse: the content group, the node,
            // the node group, then the column group. A mismatch would misalign the slot table.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        // Registers the same schedule for recomposition, setting the force bit as in content.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                scheduleDetails(schedule, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Header slot content. It shows the formatted due date and a header action whose callback is
     * remembered across recompositions.
     */
    private class ScheduleHeaderContent(private val screen: LoanRepaymentScheduleDetailsScreen) : Function3<ColumnContentScope, Composer, Int, Unit> {
        public override fun invoke(scope: ColumnContentScope, composer: Composer, changed: Int) {
            // Skips when the flags mark the arguments unchanged (changed and 0x51 equals 16) and
            // the composer allows skipping. With flags 17 it does not skip, because the force bit
            // is set.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, out)
                traceEventStart(410260340, changed, -1, (out[0] as String).intern())
            }
            val owner = screen
            // The schedule comes from the view model that invokeAccessor returns for the screen.
            // The date is formatted with the locale built from the app language.
            val dueDate = DateFormatting.formatDate(
                (((ComposeScreen.invokeAccessor(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as BaseViewModel)
                    as LoanRepaymentScheduleDetailsViewModel).scheduleState().currentValue() as LoanRepaymentScheduleModel).scheduledDueDate,
                LocaleResolver.Companion.fromLanguage(CommonApp.instance.settings().languageCode()))
            // A new ScheduleHeaderAction is created only when the screen reference changed or the
            // slot is still empty. Otherwise the stored callback is reused, so the header gets the
            // same lambda instance.
            composer.startReplaceableGroup(991857745)
            val screenChanged = composer.changed(screen)
            var remembered = composer.rememberedValue()
            if (screenChanged || remembered === Composer.Empty) {
                val action: Function0<Unit> = ScheduleHeaderAction(screen)
                composer.updateRememberedValue(action)
                remembered = action
            }
            val onAction = remembered as Function0<*>
            composer.endReplaceableGroup()
            // The header label comes from the same string resource as the due date row in
            // scheduleDetails. The header colours are resolved from the theme background.
            ScreenHeaders.detailsHeader(ro.fenbeto.pay.R.string.loans_repayment_schedule_details_date,
                dueDate, 0.0f, onAction, null, 0, 0L,
                HeaderColors.resolve(ThemePalette.colors(AppTheme.instance, composer, AppTheme.stableFlags).background()), 0L, 0L, 0, 0,
                composer, 0, 0, 3956)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * SEED is used twice: XORed with a constant to expand the input, and passed unchanged
             * to each per-character helper call.
             */
            private const val SEED = -1819952048780601867L

            // Rebuilds an obfuscated string through reflectively resolved helpers.
            private fun decodeString(input: CharArray, offset: Int, out: Array<Any?>) {
                val state = CipherState()
                val chars = CipherState.expand(SEED xor -0x3d9cc8e7288da91cL, input, offset)
                state.index = 4
                while (state.index < chars.size) {
                    state.offset = state.index - 4
                    val position = state.index
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val shift = state.offset.toLong()
                    val seed = SEED
                    val decoded = try {
                        // Methods are looked up once and cached under an integer key, so
                        // reflection costs apply only to the first decode.
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, mixed, shift, seed) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause instead of the reflection wrapper, so
                        // callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    chars[position] = decoded
                    // The body never increments state.index. Termination depends on this second
                    // helper advancing the shared state.
                    try {
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result drops the four leading key characters. For 10 expanded characters the
                // string has 6.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }
    }

    /**
     * Constants shared by the companion decoders. Three keys are each XORed with MASK while one
     * output character is computed.
     */
    companion object {
        private val BYTE_TABLE = byteArrayOf()
        private const val BYTE_SEED = 55
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u4b52'
        private const val MASK = 0x7e2d2a1262c5630aL

        // Rebuilds an obfuscated string through reflectively resolved helpers.
        private fun decodeString(base: CharArray, offset: Int, input: CharArray, keyChar: Char, key: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            val keyCopy = CharArray(key.size)
            val work = CharArray(base.size)
            // The key and base arrays are copied, so the caller's arrays stay unchanged while the
            // work and key copies are rewritten below.
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(base, 0, work, 0, work.size)
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            work[2] = work[2] + offset.toChar().code
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        // The helper's method name is built by decodeName only on the first
                        // lookup. After that the cached Method is reused.
                        decodeName(zero, zeroCopy.toShort(), (zeroCopy + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each key character is scaled by 32718 before it goes to the state-updating
                // helper, together with the work character at the first index.
                val mixedKey = keyCopy[state.position % 4].code * 32718
                val workChar = work[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, workChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val workSecond = work[first]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zeroCopy.toShort(), zeroCopy.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, workSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into work and keyCopy makes each later character depend on the ones
                // decoded before it.
                work[second] = decoded
                keyCopy[second] = state.carry
                // The final character XORs the input with the refreshed key character and with
                // each MASK-combined constant. Each constant is narrowed to the given width before
                // it is folded in.
                output[state.position] = ((input[state.position].code xor keyCopy[second].code).toLong()
                        xor (KEY_LONG xor MASK)
                        xor (KEY_INT.toLong() xor MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The position lives in the shared state, so the helpers called at the start of
                // the next pass see the new value.
                state.position++
            }
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from the byte table.
        private fun decodeName(start: Byte, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            val firstIndex = 4 - start * 3
            val table: ByteArray? = BYTE_TABLE
            var value = 121 - valueSeed * 7
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var written: Int
            var index: Int
            if (table == null) {
                written = 0
                index = firstIndex
                index++
                value = firstIndex + -value
            } else {
                written = 0
                index = firstIndex
            }
            // Each pass stores the current value as a byte and stops once length bytes are
            // written. For length 3, a start value of 100 and table bytes 2 and 5, the stored
            // bytes are 100, 98 and 93.
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte, here 0, so each stored byte
                    // becomes one character.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = table!![index]
                written = next
                index++
                value += -step
            }
        }
    }
}
