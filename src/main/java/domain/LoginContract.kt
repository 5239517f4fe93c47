package domain

/** What the screen asks of the login view model. */
interface LoginContract {
    fun checkLoginStatus(tenant: String)
}
