package core

import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

/**
 * State of the profile screen of the countries outside the EU: the countries to pick from, the ones picked and
 * [userMainCountryItemModel], the most that may be picked.
 */
data class SettingsUserProfileChooseCountriesState(
    val isLoading: StateData<Boolean> = StateData(false),
    val userMainCountryItemModel: StateData<Int> = StateData(0),
    val updateUserDataCountriesItemModelList: StateData<List<UpdateUserDataCountryItemModel>> = StateData(emptyList()),
    val updateUserDataCountriesItemModelListSelected: StateData<List<UpdateUserDataCountryItemModel>> =
        StateData(emptyList()),
) : shared.ViewState
