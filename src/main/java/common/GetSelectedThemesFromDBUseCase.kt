package common

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Reads from the local database the app and card themes that the child selected (either may be absent). Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] runs
 * it for a view model.
 */
interface GetSelectedThemesFromDBUseCase :
    BaseUseCase<Unit, Pair<BtPayKidsAppThemeModel?, BtPayKidsCardThemeModel?>, Nothing> {

    /** Reads the themes in the scope of [viewModel] and folds them into its state with [setData]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        setData: (S, Resource<Pair<BtPayKidsAppThemeModel?, BtPayKidsCardThemeModel?>>) -> S,
    ) = BaseUseCase.execute<Pair<BtPayKidsAppThemeModel?, BtPayKidsCardThemeModel?>, S>(
        this, viewModel, Unit, null, null, false, null, null, setData, 0,
    )

    /** Reads the themes in the scope of [viewModel] and folds them into its state with [onSuccess]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        onSuccess: (S, Resource<Pair<BtPayKidsAppThemeModel?, BtPayKidsCardThemeModel?>>) -> S,
    ) = invoke(viewModel, onSuccess)
}
