package domain

/** What the launcher screen has learnt so far; a value stays null until its check has answered. */
class SplashScreenDataModel {
    var appDataAvailable: Boolean? = null
        private set
    var updateAvailable: Boolean? = null
        private set
    var shouldCheckForUpdate: Boolean? = null
        private set
    var biometricsInitialized: Boolean? = null
        private set
    var shouldAuthenticateUser: Boolean? = null
        private set
    var pendingTransactionAuthorizationId: String? = null
        private set
    var redirect: Redirect? = null
        private set

    fun write(appDataAvailable: Boolean) {
        this.appDataAvailable = appDataAvailable
    }

    fun read(updateAvailable: Boolean) {
        this.updateAvailable = updateAvailable
    }

    fun read(redirect: Redirect) {
        this.redirect = redirect
    }

    fun setShouldAuthenticateUser(shouldAuthenticateUser: Boolean) {
        this.shouldAuthenticateUser = shouldAuthenticateUser
    }

    fun showTransaction(authorizationId: String?) {
        pendingTransactionAuthorizationId = authorizationId
    }

    companion object {
        /** Sets a flag of the data model: the two keys select the flag (1: check for updates, 2: biometrics). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val model = args[0] as SplashScreenDataModel
            when (first + second) {
                1 -> model.shouldCheckForUpdate = args[1] as Boolean
                2 -> model.biometricsInitialized = args[1] as Boolean
                else -> throw IllegalArgumentException("no data model entry for key ${first + second}")
            }
            return null
        }
    }
}
