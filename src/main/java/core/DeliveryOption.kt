package core

import java.math.BigDecimal

/** A delivery option of a kid's card: its [type], the [address] it goes to and its [cost], once known. */
class DeliveryOption(
    val type: DeliveryType,
    var address: String = "",
    var cost: BigDecimal? = null,
)
