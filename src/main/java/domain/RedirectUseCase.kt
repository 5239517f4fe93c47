package domain

import androidx.lifecycle.ViewModel

/**
 * Redirect: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface RedirectUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sets [params] for the next run; returns this use case. */
    fun execute(params: RedirectParams): RedirectUseCase

    /** Runs the use case for [viewModel]; [onResult] follows once the redirect is stored. */
    fun launch(viewModel: ViewModel, onResult: (Unit) -> Unit = {})
}
