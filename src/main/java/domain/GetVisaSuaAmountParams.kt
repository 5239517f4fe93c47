package domain

/** Asks for the amount to pay by Visa, with or without the minimum ([isMinimum]). */
data class GetVisaSuaAmountParams(val isMinimum: Boolean)
