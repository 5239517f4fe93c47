package o

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType
import shared.ViewState

/** State of the screen where a parent picks the card for a transfer with a child under 14. */
data class SelectCardState(
    val kiddoU14ParentAddMoneyModel: KiddoU14ParentAddMoneyModel =
        KiddoU14ParentAddMoneyModel(null, null, null, null, null, null, null, null, null, null, null, null),
    val kiddoU14TransferType: KiddoU14TransferType? = null,
    val walletCards: List<MatrixHCECard> = emptyList(),
) : ViewState
