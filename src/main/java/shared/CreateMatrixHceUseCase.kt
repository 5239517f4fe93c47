package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Create matrix hce: the use case that the view models run to have the HCE card created for the configuration of
 * the params. Its data source is not in the tree, so the dependency-injection component binds the implementation;
 * [run] creates the card.
 */
interface CreateMatrixHceUseCase : BaseUseCase<CreateMatrixHceParams, Any?, Nothing> {

    /** Creates the card for [params] with the progress shown; a result that came without failure goes to [onSuccess]. */
    fun collectIn(
        coroutineScope: ComposeViewModel<*, *, *>,
        params: CreateMatrixHceParams,
        onSuccess: (Resource<Any?>) -> Unit,
    ) = BaseUseCase.execute<Any?, ViewState>(
        this, coroutineScope, params, { result -> result.error == null }, null, true, onSuccess, null, null, 0,
    )
}
