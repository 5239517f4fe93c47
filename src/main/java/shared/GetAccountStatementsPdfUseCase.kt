package shared

import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get account statements pdf: loads the PDF of the statements that the params name. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetAccountStatementsPdfUseCase : BaseUseCase<AccountStatementsPdfParams, AccountStatementsPdfModel, Nothing> {

    /**
     * Loads the PDF for [params] in the scope of [viewModel]; a result that [continueOnPDFSuccessCondition] accepts
     * becomes the effect that [effectOnSuccess] builds.
     */
    fun <E : ViewSideEffect> launch(
        viewModel: ComposeViewModel<*, *, E>,
        params: AccountStatementsPdfParams,
        continueOnPDFSuccessCondition: (RequestResult<AccountStatementsPdfModel>) -> Boolean,
        effectOnSuccess: (RequestResult<AccountStatementsPdfModel>) -> E,
    ) = BaseUseCase.execute<AccountStatementsPdfModel, ViewState>(
        this, viewModel, params, continueOnPDFSuccessCondition, null, false,
        { result -> viewModel.setEffect { effectOnSuccess(result) } }, null, null, 0,
    )
}
