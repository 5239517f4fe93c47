package core

/** Params of the load of the enrolled and presentment accounts in [currency], of the kind named [type]. */
data class EnrolledAccountsParams(val currency: String, val type: String)
