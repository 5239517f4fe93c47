package o

/** The id of the signed-in user. */
data class UserIdModel(val userId: String)
