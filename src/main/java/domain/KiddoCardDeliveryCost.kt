package domain

/** The cost of delivering a kid's card home: its [amount]. */
data class KiddoCardDeliveryCost(val amount: String)
