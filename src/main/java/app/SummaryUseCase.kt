/*
 * Combines the document and amount streams for one id into one step result, then maps a loaded
 * pair into a ResultRow. An error in either source outranks loading, and loading outranks data.
 * The pair is emitted only when neither source is in error or loading, with empty defaults
 * standing in for missing data. mapResult copies the document's figures and runs each entry
 * through ScreenMapper.
 */
package app

import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

class SummaryUseCase @InjectConstructor constructor(private val crl: PoaDocumentRepository, private val impl: AmountRepository) : MappingUseCase<FilterParams, Pair<PoaDocument, AmountInfo>, ResultRow>() {
    override fun createFlow(params: FilterParams): Flow<StepResult<Pair<PoaDocument, AmountInfo>>> =
        FlowCombiner.combine(crl.observe(params.id()), impl.observe(params.id())) { document, amountInfo ->
            val loading = StepChecks.isLoading(document) || StepChecks.isLoading(amountInfo)
            // Errors are checked first, so a failure in one source is reported even while the
            // other is still loading.
            when {
                // Either source failing yields the same default network-category error, and the
                // source's own error is not passed on.
                StepChecks.isError(document) || StepChecks.isError(amountInfo) -> StepResult(error = StepError.Factory.of(StepError.DEFAULT, ErrorCategory.NETWORK))
                // While loading, report the state of whichever source is still loading.
                loading -> StepResult(loadingState = if (StepChecks.isLoading(document)) document.loadingState() else amountInfo.loadingState())
                else -> StepResult(data = Pair(document.data() ?: PoaDocument(), amountInfo.data() ?: AmountInfo()))
            }
        }

    override fun defaultResult(): ResultRow = ResultRow()

    override fun mapResult(upstream: Pair<PoaDocument, AmountInfo>): ResultRow {
        // A missing amount becomes zero, so the row always carries a number.
        val amount = upstream.second.amount() ?: BigDecimal.ZERO
        val document = upstream.first
        // The main, secondary and extra entries and the details are always mapped. optionalEntry
        // and optionalDetails stay null when the document has none.
        return ResultRow(
            amount = amount,
            totalAmount = document.totalAmount(),
            paidAmount = document.paidAmount(),
            dueAmount = document.dueAmount(),
            balance = document.balance(),
            minimumAmount = document.minimumAmount(),
            maximumAmount = document.maximumAmount(),
            active = document.isActive(),
            status = document.status(),
            // These entries are read through the document's indirect dispatcher.
            mainEntry = ScreenMapper.map(PoaDocument.dispatch(arrayOf<Any>(document), -1602130730, 1602130731, System.identityHashCode(document)) as DocumentEntry),
            secondaryEntry = ScreenMapper.map(document.secondaryEntry()),
            optionalEntry = (PoaDocument.dispatch(arrayOf<Any>(document), -2031239629, 2031239629, System.identityHashCode(document)) as DocumentEntry?)?.let { ScreenMapper.map(it) },
            optionalDetails = document.optionalDetails()?.let { ScreenMapper.map(it) },
            extraEntry = ScreenMapper.map(document.extraEntry()),
            details = ScreenMapper.map(document.details())
        )
    }
}
