package shared

import domain.InvestmentDocuments
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get investment documents: loads the client's investment documents (v1/assetmanagement/getInvestmentDocuments). Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetInvestmentDocumentsUseCase : BaseUseCase<Unit, InvestmentDocuments, Nothing> {

    /**
     * Loads the documents in the scope of [viewModel] and, when [retry] accepts the result, folds it into the view
     * model's state with [onStateUpdater].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        retry: (Resource<InvestmentDocuments>) -> Boolean,
        onStateUpdater: (S, Resource<InvestmentDocuments>) -> S,
    ) = BaseUseCase.execute<InvestmentDocuments, S>(
        this, viewModel, null, retry, null, true, null, null, onStateUpdater, 0,
    )
}
