package core

import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.OtherAccountModel
import shared.Resource
import shared.ViewState

/** State of the dashboard of a deposit held at another bank: the deposit and its balance, which the user can hide. */
data class OtherDepositDashboardState(
    val isLoading: Resource<Boolean> = Resource(true),
    val deposit: Resource<OtherAccountModel> = Resource(),
    val balance: Resource<BigDecimal> = Resource(),
) : ViewState
