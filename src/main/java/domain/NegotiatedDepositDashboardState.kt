package domain

import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

/**
 * State of the dashboard of a negotiated deposit: the deposit, its balance (which the user can hide) and its alias,
 * with the alias dialog (whether it shows, and the alias typed) and the bottom sheet.
 */
data class NegotiatedDepositDashboardState(
    val showLoader: ViewData<Boolean> = ViewData(true),
    val depositAccount: ViewData<DepositAccountModel> = ViewData(),
    val balance: ViewData<BigDecimal> = ViewData(),
    val alias: ViewData<String> = ViewData(),
    val isBottomSheetVisible: ViewData<Boolean> = ViewData(false),
    val aliasDialog: ViewData<Pair<Boolean, String>> = ViewData(Pair(false, "")),
    val isAliasUpdated: ViewData<Boolean> = ViewData(false),
    val isAliasInvalid: ViewData<Boolean> = ViewData(false),
) : shared.ViewState
