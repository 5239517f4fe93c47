package shared

/** A country that a vehicle of a vignette can be registered in: the [name] shown and its [code]. */
data class VignetteCountry(val name: String?, val code: String)
