package shared

import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal
import ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel

/**
 * State of the SIM recharge screen: the amount, the card balance check, the enrolled cards, the
 * accepted terms, whether the recharge can be sent and the recharge that was picked.
 */
data class RechargeSimViewState(
    val amount: LoadState<BigDecimal> = LoadState(),
    val balanceCheck: LoadState<Boolean> = LoadState(),
    val canSubmit: LoadState<Boolean> = LoadState(),
    val hasTransactions: LoadState<Boolean> = LoadState(),
    val termsAccepted: LoadState<Boolean> = LoadState(),
    val transactions: LoadState<List<MatrixHCECard>> = LoadState(),
    val rechargeDetails: LoadState<SelectedOfferCarrierModel> = LoadState(),
) : ViewState
