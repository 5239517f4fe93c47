package core

import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Reads the countries outside the EU that the client can name in the profile, with those of the params checked,
 * together with the picked ones. Its data source is not in the tree, so the injector binds the implementation.
 */
abstract class GetUserProfileNonEuCountriesUseCase : BaseUseCase<
    GetUserProfileNonEuCountriesParams,
    Pair<List<UpdateUserDataCountryItemModel>, List<UpdateUserDataCountryItemModel>>,
    Nothing,
    > {

    /**
     * Runs the use case for [params] in the scope of [viewModel]; a result that [shouldHandle] accepts goes into the
     * view model's state through [onSuccess].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetUserProfileNonEuCountriesParams,
        shouldHandle: (Resource<Pair<List<UpdateUserDataCountryItemModel>, List<UpdateUserDataCountryItemModel>>>) -> Boolean,
        onSuccess: S.(Resource<Pair<List<UpdateUserDataCountryItemModel>, List<UpdateUserDataCountryItemModel>>>) -> S,
    ) {
        BaseUseCase.execute<Pair<List<UpdateUserDataCountryItemModel>, List<UpdateUserDataCountryItemModel>>, S>(
            this, viewModel, params, shouldHandle, null, false, null, null,
            { state, result -> state.onSuccess(result) }, 0,
        )
    }
}
