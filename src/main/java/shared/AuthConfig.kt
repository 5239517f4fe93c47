package shared

/** The authentication settings of the app: whether the user's authentication is turned on. */
class AuthConfig private constructor() {

    class Settings(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    @Volatile
    private var settings = Settings(false)

    fun getSettings(): Settings = settings

    fun update(settings: Settings) {
        this.settings = settings
    }

    companion object {
        @JvmStatic
        val instance: AuthConfig = AuthConfig()
    }
}
