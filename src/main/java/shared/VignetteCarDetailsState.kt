package shared

import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel
import ro.fenbeto.feature_vignette.model.VignetteReissueCarrierModel

/**
 * State of the vignette car details screen: the category, period, chassis and registration numbers and
 * country of the vehicle, the lists and dialogs that show, and the [nomenclature] of the countries that a
 * vehicle can be registered in.
 */
data class VignetteCarDetailsState(
    val vehicleCategory: UiValue<VehicleCategoryModel> = UiValue(VehicleCategoryModel(null, "", 0)),
    val periodItem: UiValue<PeriodItemModel> = UiValue(PeriodItemModel.empty()),
    val chassisNumber: UiValue<TextFieldModel> = UiValue(TextFieldModel()),
    val registrationNumber: UiValue<TextFieldModel> = UiValue(TextFieldModel()),
    val vehicleCountry: UiValue<String?> = UiValue(null),
    val isChassisNumberSelected: UiValue<Boolean> = UiValue(false),
    val countryCode: UiValue<String> = UiValue(""),
    val vehicleCategoryId: UiValue<Int> = UiValue(0),
    val reissueCarrier: UiValue<VignetteReissueCarrierModel> = UiValue(VignetteReissueCarrierModel.empty()),
    val isCountryListVisible: Resource<Boolean> = Resource(false),
    val countrySearchQuery: Resource<String> = Resource(""),
    val filteredCountries: UiValue<List<VignetteCountry>> = UiValue(emptyList()),
    val isCategoryListVisible: Resource<Boolean> = Resource(false),
    val isPeriodListVisible: Resource<Boolean> = Resource(false),
    val isExitDialogVisible: Resource<Boolean> = Resource(false),
    val isInfoExpanded: Resource<Boolean> = Resource(false),
    val nomenclature: UiValue<List<VignetteCountry>> = UiValue(emptyList()),
    val isNoInternetVisible: Resource<Boolean> = Resource(false),
    val startDate: UiValue<Long> = UiValue(System.currentTimeMillis()),
) : ViewState {
    /** The countries of the loaded [nomenclature]. */
    val countries: List<VignetteCountry>
        get() = nomenclature.data
}
