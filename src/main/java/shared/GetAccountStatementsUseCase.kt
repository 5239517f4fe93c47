package shared

import ro.fenbeto.businessmodel.account_statements.model.AccountStatementPdfModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get account statements: loads the statements of an account for the request of the params. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetAccountStatementsUseCase : BaseUseCase<AccountStatementsParams, AccountStatementPdfModel, Nothing> {

    /** Loads the statements for [params] in the scope of [viewModel] and hands a successful result to [onSuccess]. */
    fun launch(
        viewModel: ComposeViewModel<*, *, *>,
        params: AccountStatementsParams,
        onSuccess: (RequestResult<AccountStatementPdfModel>) -> Unit,
    ) = BaseUseCase.execute<AccountStatementPdfModel, ViewState>(
        this, viewModel, params, { it.isSuccess() }, null, false, onSuccess, null, null, 0,
    )
}
