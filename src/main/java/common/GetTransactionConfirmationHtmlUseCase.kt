package common

import shared.BaseUseCase

/**
 * Get transaction confirmation HTML: loads the confirmation text (HTML) of the transaction with the given id. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [invoke] binds the request and [UseCaseRun] runs it for a view model.
 */
interface GetTransactionConfirmationHtmlUseCase : BaseUseCase<GetTransactionConfirmationHtmlParams, String, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: GetTransactionConfirmationHtmlParams): UseCaseRun<GetTransactionConfirmationHtmlParams, String> =
        UseCaseRun(this, params)
}
