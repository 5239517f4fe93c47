package ro.fenbeto.feature_recharge_sim.model

import org.parceler.Parcel
import ro.fenbeto.businessmodel.recharge_sim.model.OfferDetailsModel

/** The recharge that the client picked: the [phoneNumber] to recharge, its carrier ([providerType]) and the offer. */
@Parcel
data class SelectedOfferCarrierModel(
    val phoneNumber: String,
    val providerType: String,
    val offerDetailsModel: OfferDetailsModel
)
