package o

/** A user as the server sends it. */
class UserDto(private val userId: String? = null) {
    fun userId(): String? = userId
}
