/*
 * Draws the details card for one loan as a full-size vertical column whose rows show the granted
 * amount, the interest, optional dates and account number, and the next installment value. invoke
 * forwards to Content, which picks the loan by indexing the loans list with the index value and
 * then emits each row through LoanDetailRows.row in a fixed order. The contract date, maturity
 * date, account number and next repayment date rows appear only when that field is non-empty. The
 * companion's decode builds the separator and comparison strings from char arrays, running each
 * character through methods resolved by reflection and cached.
 */
package o

import shared.AmountFormatter
import shared.ValueState

import domain.DataState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Composable content for a loan details item.
 */
internal class LoanDetailsItemContent : (ColumnContentScope, Composer, Int) -> Unit {
    /**
     * Source of the loan list, read each time Content runs its body.
     */
    private val loansProvider: DataState<List<LoanAccountModel>>
    /**
     * Position of the loan to show within that list; it must be a valid index for the list.
     */
    private val indexProvider: ValueState<Int>

    /**
     * @param loansProvider Provider for the list of loans.
     * @param indexProvider Provider for the index of the selected loan.
     */
    constructor(
        loansProvider: DataState<List<LoanAccountModel>>,
        indexProvider: ValueState<Int>
    ) {
        this.loansProvider = loansProvider
        this.indexProvider = indexProvider
    }

    /**
     * Lets an instance be passed where column content of this function type is expected; all work
     * happens in Content.
     */
    override operator fun invoke(scope: ColumnContentScope, composer: Composer, changed: Int) {
        Content(scope, composer, changed)
    }

    fun Content(scope: ColumnContentScope, composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer allows skipping, the whole
        // body is skipped and the earlier output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // A trace section opens only while tracing is in progress, and it is paired with
                // traceEventEnd at the end of this branch.
                traceEventStart(-55535519, changed, -1, decode(charArrayOf(), 11617).intern())
            }
            // The column fills the available size, and its children are placed top to bottom,
            // aligned to the start edge.
            val modifier = ModifierSizing.fill(UiModifier.EMPTY)
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayouts.measurePolicy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeSupport.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.OPERATIONS.nodeFactory()
            val materializer = LayoutMaterializers.materializerOf(modifier)
            // An applier of the wrong kind is reported before any node is created.
            if (composer.applier !is Applier<*>) {
                ComposeSupport.reportInvalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val nodeComposer = NodeUpdater.of(composer)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.OPERATIONS.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localMap, UiNode.OPERATIONS.setLocalMap())
            val setKeyHash = UiNode.OPERATIONS.setKeyHash()
            // The key hash is written to the node on insertion, or on recomposition only when it
            // differs from the remembered value, so an unchanged hash causes no node update.
            if (!nodeComposer.inserting) {
                if (nodeComposer.rememberedValue() != keyHash) {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash, setKeyHash)
                }
            } else {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // The modifier is applied to the node after the measure policy, locals and key hash
            // are set.
            materializer(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnContentScopeInstance.INSTANCE
            composer.startReplaceableGroup(-777985428)
            // The index must fall within the list's bounds, and the loan chosen here feeds every
            // row below.
            val loan: LoanAccountModel = loansProvider.data()[indexProvider.value()]

            // The amount and the currency are joined by the decoded separator, in the same way as
            // the next installment value further down.
            LoanDetailRows.row(
                R.drawable.ic_granted_loan,
                ResourceStrings.get(R.string.loans_dashboard_section_details_granted_loan),
                AmountFormatter.format(loan.contractedAmount) + decode(charArrayOf('\u3f0d'), 41051).intern() + loan.ccy,
                composer,
                0
            )
            LoanDetailRows.row(
                R.drawable.ic_interest,
                ResourceStrings.get(R.string.loans_repayment_schedule_details_interest),
                if (loan.interestType == decode(charArrayOf(), 55103).intern()) {
                    ResourceStrings.format(
                        R.string.loans_page_fixed,
                        AmountFormatter.format(loan.interestPercentages)
                    )
                } else ResourceStrings.format(
                    R.string.loans_page_variable,
                    AmountFormatter.format(loan.interestPercentages),
                    loan.rateCode,
                    AmountFormatter.format(loan.margin)
                ),
                composer,
                0
            )
            // Each optional row sits in its own replaceable group, so showing or hiding one row
            // does not shift the slot positions of the rows after it.
            composer.startReplaceableGroup(1482807284)
            // An empty date skips the row entirely; a non-empty date is formatted with the pattern
            // selected from the app's display setting.
            if (loan.contractDate.isNotEmpty())
                LoanDetailRows.row(
                    R.drawable.ic_granted_date,
                    ResourceStrings.get(R.string.loans_dashboard_section_details_granted_date),
                    DateFormatting.format(
                        loan.contractDate,
                        DateFormatSelector.select(CommonApp.provider.instance().displaySetting())
                    ),
                    composer,
                    0
                )
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1482808002)
            if (loan.maturityDate.isNotEmpty())
                LoanDetailRows.row(
                    R.drawable.ic_maturity_date,
                    ResourceStrings.get(R.string.loans_dashboard_section_details_maturity),
                    DateFormatting.format(
                        loan.maturityDate,
                        DateFormatSelector.select(CommonApp.provider.instance().displaySetting())
                    ),
                    composer,
                    0
                )
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1482808717)
            // The account number is shown exactly as stored, with no formatting.
            if (loan.accountNumber.isNotEmpty())
                LoanDetailRows.row(
                    R.drawable.ic_loan_account,
                    ResourceStrings.get(R.string.loans_dashboard_section_details_account_number),
                    loan.accountNumber,
                    composer,
                    0
                )
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1482809120)
            if (loan.nextRepaymentDate.isNotEmpty())
                LoanDetailRows.row(
                    R.drawable.ic_next_installment,
                    ResourceStrings.get(R.string.loans_dashboard_section_details_next_installment_date),
                    DateFormatting.format(
                        loan.nextRepaymentDate,
                        DateFormatSelector.select(CommonApp.provider.instance().displaySetting())
                    ),
                    composer,
                    0
                )
            composer.endReplaceableGroup()
            // This row always appears, even when the optional rows above are hidden.
            LoanDetailRows.row(
                R.drawable.ic_next_installment_value,
                ResourceStrings.get(R.string.loans_dashboard_section_details_next_installment_value),
                AmountFormatter.format(loan.nextInstallmentAmount) + decode(charArrayOf('\u3f0d'), 41051).intern() + loan.ccy,
                composer,
                0
            )
            // These calls close the groups opened above in reverse order: the two inner groups
            // first, then the node, then its two enclosing groups. Each end must match a start.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        /**
         * The two constants are combined by xor, and the result is applied to every transformed
         * character in decode.
         */
        private const val DECODE_KEY = 9000419918236624611L
        private val DECODE_MASK = 0xee1ef0123c7519ceUL.toLong()

        /** Decodes an obfuscated string literal. */
        private fun decode(chars: CharArray, seed: Int): String {
            // In the first pass each char goes through transformChar and is xored with the
            // combined key; the loop depends on advance to move state.index forward.
            val state = DecoderState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val value = transformChar(chars[state.index], state)
                values[position] = value xor (DECODE_KEY xor DECODE_MASK)
                advance(state)
            }
            // The second pass narrows each long to an Int and then to a Char, keeping its low 16
            // bits; an empty input yields an empty string.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transformChar(c: Char, state: DecoderState): Long {
            try {
                // The Method is resolved once, stored in ReflectionCache.methods under a fixed
                // key, and reused by later calls.
                var method: Any? = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                // The method is invoked statically with the char code and the state passed twice,
                // and its result is cast to Long.
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // The underlying cause, when present, is rethrown so callers see the original
                // exception instead of the reflective wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                // This uses the same lookup-and-cache pattern as transformChar under its own key,
                // and the step is invoked only for its effect on state.
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
