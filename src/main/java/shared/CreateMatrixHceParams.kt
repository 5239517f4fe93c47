package shared

/** Params of the creation of the HCE cards with the card [configuration]. */
data class CreateMatrixHceParams(val configuration: Any?)
