package common

import shared.BaseUseCase

/**
 * Deletes a Pago provider account (logs the user out of it) and answers whether it was deleted. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds the
 * request ([execute] too) and [UseCaseRun] runs it for a view model.
 */
interface DeleteProviderUseCase : BaseUseCase<DeleteProviderParams, Boolean, Nothing> {

    /** The deletion for [params], ready to run. */
    operator fun invoke(params: DeleteProviderParams): UseCaseRun<DeleteProviderParams, Boolean> = UseCaseRun(this, params)

    /** The deletion for [params], ready to run. */
    fun execute(params: DeleteProviderParams): UseCaseRun<DeleteProviderParams, Boolean> = UseCaseRun(this, params)
}
