package shared

import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

/** State of the dashboard of a term deposit: the deposit and its balance, which the user can hide, and its dialog. */
data class DepositDashboardState(
    val loading: FieldState<Boolean> = FieldState(true),
    val deposit: FieldState<DepositAccountModel> = FieldState(),
    val balance: FieldState<BigDecimal> = FieldState(),
    val dialog: FieldState<Boolean> = FieldState(false),
) : ViewState
