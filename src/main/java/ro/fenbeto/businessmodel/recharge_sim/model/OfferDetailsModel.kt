package ro.fenbeto.businessmodel.recharge_sim.model

import java.math.BigDecimal
import org.parceler.Parcel

/** A prepaid SIM recharge offer: its id, its amount and the amount in lei, its title and descriptions. */
@Parcel
data class OfferDetailsModel(
    val id: Int,
    val amount: BigDecimal,
    val ronAmount: BigDecimal,
    val offerTitle: String,
    val descriptionShort: String,
    val descriptionLong: String
)
