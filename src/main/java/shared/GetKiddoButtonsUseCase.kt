package shared

import o.KiddoButton
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get kiddo buttons: a use case of the view models; it loads the buttons configured under a key. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] runs it for a
 * view model.
 */
interface GetKiddoButtonsUseCase : BaseUseCase<String, List<KiddoButton>, Nothing> {

    /**
     * Loads the buttons of [kiddoButtonsKey] in the scope of [viewModel]; a result that [setLoadingState] accepts is
     * folded into its state with [setData].
     */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        kiddoButtonsKey: String,
        setLoadingState: (Resource<List<KiddoButton>>) -> Boolean,
        setData: (S, Resource<List<KiddoButton>>) -> S,
    ) = BaseUseCase.execute<List<KiddoButton>, S>(
        this, viewModel, kiddoButtonsKey, setLoadingState, null, true, null, null, setData, 0,
    )
}
