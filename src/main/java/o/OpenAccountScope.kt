package o

/** The purpose for which the account-opening flow was started; the navigation passes it by name. */
enum class OpenAccountScope {
    ADD_ACCOUNT_SCOPE,
}
