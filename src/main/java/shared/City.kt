package shared

/** A city of the address forms: its [name] and [code]. */
data class City(val name: String, val code: String)
