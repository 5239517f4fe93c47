/*
 * Turns the current result of a categories fetch into a new view state. The when checks isSuccess,
 * then isLoading, then isEmpty, so the first flag that is true decides the branch. On success it
 * stores the fetched documents and categories and rebuilds the selected period, either from the
 * fetched categories when the vehicle already has a category id or by copying the state's own
 * period. While loading, it marks reissue as loading but takes the reissue value from the view
 * model's current view state, not from the passed state. An empty result clears reissue, and any
 * other result returns an unchanged copy.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Async
import domain.CategoryList
import domain.VignetteCarDetailsViewState
import java.math.BigDecimal
import ro.fenbeto.businessmodel.vignette.model.CostModel
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel

/**
 * The view model is read in only one place: the loading branch takes the current reissue value
 * from it.
 */
internal class VignetteCarDetailsViewModelHandleEvent10Part1(private val viewModel: VignetteCarDetailsViewModel) : (VignetteCarDetailsViewState, Async<CategoryList>) -> VignetteCarDetailsViewState {
    override fun invoke(state: VignetteCarDetailsViewState, getCategories: Async<CategoryList>): VignetteCarDetailsViewState {
        var newViewState: VignetteCarDetailsViewState
        when {
            getCategories.isSuccess -> {
                val response = getCategories.value
                val documents = Async(response.documents)
                val categories = Async(response.categories)
                val period: Async<PeriodItemModel>
                // A category id of 0 counts as no category, so the state's existing period is kept
                // instead of being looked up.
                if (state.vehicle.value.vehicleCategoryId != 0) {
                    // The vehicle already has a category: take the period's values from the fetched categories
                    // Looks up the vehicle's category, then its period by periodId. If either is
                    // missing, the fields below fall back to zero, empty or false; only the
                    // currency codes keep the state's values.
                    val periodItem = response.categories.firstOrNull { category ->
                        category.id == state.vehicle.value.vehicleCategoryId
                    }?.periods?.firstOrNull { periodItem ->
                        periodItem.id == state.vehicle.value.periodId
                    }
                    val currency = periodItem?.cost?.currency ?: state.period.value.cost.currency
                    // The amounts fall back to BigDecimal.ZERO. For example, with
                    // vehicleCategoryId 3 and a periodId that none of category 3's periods has,
                    // the cost gets zero amounts and a rate date of 0L, but keeps the state's
                    // currency codes.
                    val currencyAmount = periodItem?.cost?.currencyAmount ?: BigDecimal.ZERO
                    // Both currency codes, the amounts and the rate date come from the fetched
                    // period.
                    val refCurrency = periodItem?.cost?.refCurrency ?: state.period.value.cost.refCurrency
                    val refCurrencyAmount = periodItem?.cost?.refCurrencyAmount ?: BigDecimal.ZERO
                    val exchangeRateDate = periodItem?.cost?.exchangeRateDate ?: 0L
                    val cost = CostModel(
                        currency = currency,
                        currencyAmount = currencyAmount,
                        exchangeRateDate = exchangeRateDate,
                        refCurrency = refCurrency,
                        refCurrencyAmount = refCurrencyAmount
                    )
                    // The description and time unit type fall back to an empty string, the id and
                    // time unit count to 0, and the chassis number flag to false.
                    val description = periodItem?.description ?: ""
                    val id = periodItem?.id ?: 0
                    val timeUnitsType = periodItem?.timeUnitsType ?: ""
                    val timeUnits = periodItem?.timeUnits ?: 0
                    val isChassisNumberRequired = periodItem?.isChassisNumberRequired ?: false
                    period = Async(PeriodItemModel(
                        cost = cost,
                        description = description,
                        id = id,
                        isChassisNumberRequired = isChassisNumberRequired,
                        timeUnits = timeUnits,
                        timeUnitsType = timeUnitsType,
                    ))
                } else {
                    // Each field is copied from the state's current period into a new
                    // PeriodItemModel, which is then wrapped in a new Async, so the period's
                    // values stay the same.
                    val statePeriod = state.period.value
                    val cost = statePeriod.cost
                    val description = statePeriod.description
                    val id = statePeriod.id
                    val timeUnitsType = statePeriod.timeUnitsType
                    val timeUnits = statePeriod.timeUnits
                    val isChassisNumberRequired = statePeriod.isChassisNumberRequired
                    period = Async(PeriodItemModel(
                        cost = cost,
                        description = description,
                        id = id,
                        isChassisNumberRequired = isChassisNumberRequired,
                        timeUnits = timeUnits,
                        timeUnitsType = timeUnitsType,
                    ))
                }
                // The documents are stored twice, as the plain list in documents and wrapped in
                // documentsAsync, while the categories are stored only in their wrapped form.
                // Success always ends the reissue as false and not loading.
                newViewState = state.copy(
                    reissue = Async(
                        value = false,
                        isLoading = false
                    ),
                    period = period,
                    documents = response.documents,
                    documentsAsync = documents,
                    categoriesAsync = categories,
                )
            }
            getCategories.isLoading -> {
                // This reads the view model's live state, so the result can differ from the passed
                // state if the two are not the same.
                val isReissue: Boolean = viewModel.viewState.value.reissue.value
                newViewState = state.copy(
                    reissue = Async(
                        value = isReissue,
                        isLoading = true
                    )
                )
            }
            getCategories.isEmpty -> {
                newViewState = state.copy(
                    reissue = Async(
                        value = false,
                        isLoading = false
                    )
                )
            }
            else -> {
                // Any other result, such as a failed fetch, leaves every field as it is.
                newViewState = state.copy()
            }
        }
        return newViewState
    }
}
