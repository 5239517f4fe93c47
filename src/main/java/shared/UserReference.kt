package shared

/** The client that a request is made for, by id. */
data class UserReference(val userId: String)
