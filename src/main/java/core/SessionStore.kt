package core

/** The session of the signed-in user: its token, while there is one. */
class SessionStore private constructor() {
    @Volatile
    private var token: String? = null

    fun token(): String? = token

    fun setToken(token: String?) {
        this.token = token
    }

    companion object {
        @JvmStatic
        val instance: SessionStore = SessionStore()
    }
}
