package shared

/** The params of the request that the view models send with [ValidateFullNameParams]. */
data class ValidateFullNameParams(val husbandName: String, val name: String, val surname: String)
