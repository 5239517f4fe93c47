package domain

/** The identity details read from the document: the person's CNP, residence and the hash of the document's image. */
data class IdentityDetails(
    val cnp: String,
    val residence: String,
    val imageHash: String,
)
