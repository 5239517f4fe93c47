package domain

/** Asks for the tax authority (ANAF) documents that match [criteria]. */
data class AnafDocumentsRequest(val criteria: String)
