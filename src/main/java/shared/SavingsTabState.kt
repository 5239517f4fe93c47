package shared

import domain.Availability
import o.Marker
import o.Timer
import o.Tracked
import o.UploadData
import ro.fenbeto.businessmodel.savings.model.SavingModel

/** State of the screen whose view model uses [SavingsTabState]. */
data class SavingsTabState(
    val isCreateSavingFlagVisibilityEnabled: Resource<Any?> = Resource(),
    val isOpenSavingFlagVisibilityEnabled: Resource<Any?> = Resource(),
    val isReportingMetricsEnabled: Resource<Any?> = Resource(),
    val savingsTabViewState: Resource<Any?> = Resource(),
    val currenciesList: Resource<List<Any?>> = Resource(emptyList()),
    val sharedCustomers: Any? = null,
    val listOfSavingsFiscalYears: Any? = null,
    val activeSelector: Any? = null,
    val selectedModelFromViewState: Any? = null,
    val isLoading: Boolean = false,
    val savingsByCurrency: Any? = null,
    val isReportingMetricsSessionAllowed: Any? = null,
    val selectedAssetType: Any? = null,
    val isShowingAssetTypesSelector: Any? = null,
    val currentCurrency: Resource<Any?> = Resource(),
    val first: Any? = null,
    val second: Any? = null,
    val secondColumn: Any? = null,
    val secondRow: Any? = null,
    val firstRow: Any? = null,
    val firstColumn: Any? = null,
    val marker: Availability<Marker> = Availability(null),
    val savings: Availability<SavingModel> = Availability(null),
    val saveClear: Tracked<SavingModel> = Tracked(),
    val uploadData: Tracked<UploadData> = Tracked(),
    val sharedAccount: Tracked<Any?> = Tracked(),
    val status: Boolean = false,
    val available: Tracked<Boolean> = Tracked(),
    val hasSavings: Tracked<Boolean> = Tracked(),
    val hasPresentment: Tracked<Boolean> = Tracked(),
    val flag: Boolean = false,
    val remote: Any? = null,
    val activity: Tracked<Any?> = Tracked(),
    val timer: Tracked<Timer<Boolean, String, () -> Unit>> = Tracked(),
) : ViewState
