package shared

/** The params of the request that the view models send with [TaxResidencyCountryBody]. */
data class TaxResidencyCountryBody(val name: String)
