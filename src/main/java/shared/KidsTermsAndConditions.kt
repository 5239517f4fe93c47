package shared

/** The kids' terms and conditions of a flow: their [content] and the [version] that the user accepts. */
data class KidsTermsAndConditions(val content: String?, val version: String)
