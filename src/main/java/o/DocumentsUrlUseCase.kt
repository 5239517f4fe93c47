package o

import shared.BaseUseCase

/**
 * Gives the URL of the credit card contract documents. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; the view model runs it with `o.execute`.
 */
interface DocumentsUrlUseCase : BaseUseCase<Unit, String, Nothing>
