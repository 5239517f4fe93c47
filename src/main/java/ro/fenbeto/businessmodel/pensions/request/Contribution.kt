package ro.fenbeto.businessmodel.pensions.request

import java.math.BigDecimal
import org.parceler.Parcel

/** The contribution part of a pension contract request: its type, payment method, day and amount. */
@Parcel
data class Contribution(
    val type: String,
    val paymentMethod: Int,
    val paymentDay: Int,
    val amount: BigDecimal,
)
