package shared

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
) : ViewState
