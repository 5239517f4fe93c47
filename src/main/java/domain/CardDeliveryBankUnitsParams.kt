package domain

/** Asks for the bank units in the county [countyCode] and the city [cityCode] where a card can be picked up. */
data class CardDeliveryBankUnitsParams(val countyCode: String, val cityCode: String)
