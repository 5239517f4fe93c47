package common

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel

/** Data model of the overdraft card details screen, which its view model fills and the screen reads. */
class OverdraftCardDetailsView {
    /** The card that the overdraft offer is for. */
    var offerCard: MatrixHCECard? = null
        private set

    /** The overdraft information of the card, if it has any. */
    var overdraftInfo: CardInfoModel.OverdraftInfoModel? = null
        private set

    fun onOfferCard(card: MatrixHCECard) {
        offerCard = card
    }

    fun write(info: CardInfoModel.OverdraftInfoModel?) {
        overdraftInfo = info
    }
}
