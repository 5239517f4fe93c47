package domain

/** The params of loading the identity form: the details read from the identity document. */
class IdentityArgs(private val details: IdentityDetails) {
    fun details(): IdentityDetails = details
}
