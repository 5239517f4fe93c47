package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get vignette nomenclature: loads the countries that a vehicle of a vignette can be registered in. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetVignetteNomenclatureUseCase : BaseUseCase<Unit, List<VignetteCountry>, Throwable> {

    /** Loads the nomenclature for [viewModel], with its progress showing, and hands it to [onSuccess] once it succeeds. */
    fun execute(viewModel: ComposeViewModel<*, *, *>, onSuccess: (List<VignetteCountry>) -> Unit) =
        BaseUseCase.invokeDefault<List<VignetteCountry>>(this, viewModel, null, null, null, true, onSuccess, null, null, 0)
}
