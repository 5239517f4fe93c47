package domain

/** One of the choices that a consent offers. */
data class ConsentOption(val id: String, val label: String)
