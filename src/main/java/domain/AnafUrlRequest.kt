package domain

/** Asks for the address of the tax authority (ANAF) page of [source]. */
data class AnafUrlRequest(val source: String)
