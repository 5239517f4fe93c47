package app

/** The user data kept in the local user data store; [UserIdSelector] reads its user id. */
class StoredUserData(private val userId: String) {
    fun getUserId(): String = userId
}
