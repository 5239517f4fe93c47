package o

import ro.fenbeto.businessmodel.openbanking.model.OpenBankingAccountModel

/** Data model of the open banking account screen: the account, and whether the user is logged in or was logged out. */
class PostalInfo() {
    constructor(@Suppress("UNUSED_PARAMETER") flag: Byte) : this()

    var accountData: OpenBankingAccountModel? = null
        private set
    var loggedIn: Boolean? = null
        private set
    var loggedOut: Boolean? = null
        private set

    fun setAccountData(accountData: OpenBankingAccountModel) {
        this.accountData = accountData
    }

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    fun setLoggedOut(loggedOut: Boolean) {
        this.loggedOut = loggedOut
    }
}
