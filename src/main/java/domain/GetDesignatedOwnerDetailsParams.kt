package domain

/** Asks for the details of the designated holder flow [flowUuid]. */
data class GetDesignatedOwnerDetailsParams(val flowUuid: String)
