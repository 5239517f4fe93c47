package shared

/** The bank units where a kid's card can be delivered. */
data class KiddoBankUnits(val bankUnits: List<BankUnit>)
