package common

import ro.fenbeto.commons.model.CardExpensesModel
import ro.fenbeto.enrollment.model.StatisticsCategoryModel
import shared.ViewState

/** The state of the card expenses screen. */
data class CardExpensesViewState(
    val updatedCardName: Resource<String> = Resource(),
    val cardExpensesModel: Resource<CardExpensesModel> = Resource(),
    val statisticsPeriodList: Resource<List<StatisticsPeriod>> = Resource(),
    val currentStatisticsPeriod: Resource<StatisticsPeriod> = Resource(),
    val isLoading: Resource<Boolean> = Resource(false),
    val periodChanged: Resource<Boolean> = Resource(false),
    val statisticsCategoryList: Resource<List<StatisticsCategoryModel>> = Resource(),
) : ViewState
