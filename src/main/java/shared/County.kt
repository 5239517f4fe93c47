package shared

/** A county of the address forms: its [name] and [code]. */
data class County(val name: String, val code: String)
