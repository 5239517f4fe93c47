package domain

/** The data model of the open banking login screen: whether the user is logged in to the bank. */
class LoginState {

    private var loggedIn: Boolean = false

    fun isLoggedIn(): Boolean = loggedIn

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }
}
