package common

import app.FundDetails
import shared.ViewState

/** State of the fund info screen. */
data class FundInfoState(
    val fundId: DataState<Int> = DataState(0),
    val fundName: DataState<String> = DataState(""),
    val isRefreshing: DataState<Boolean> = DataState(false),
    val fundInfo: DataState<FundDetails?> = DataState(null),
) : ViewState
