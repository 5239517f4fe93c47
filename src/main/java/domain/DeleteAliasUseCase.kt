package domain

import core.DeleteAliasParams
import core.RequestLaunchUseCase

/**
 * Delete alias: deletes the alias of the params and answers whether it was deleted. Its data source is not in the
 * tree (POST v1/aliaspay/removeAlias/delete takes `api.RemoveAliasRequest`, a model with no fields), so the injector
 * binds the implementation of [delete].
 */
abstract class DeleteAliasUseCase {
    protected abstract suspend fun delete(params: DeleteAliasParams): Boolean

    /** The deletion for [params], ready to run for a view model. */
    operator fun invoke(params: DeleteAliasParams): RequestLaunchUseCase<Boolean> =
        object : RequestLaunchUseCase<Boolean>() {
            override suspend fun request(): Boolean = delete(params)
        }
}
