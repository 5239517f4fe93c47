package o

import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel

/** What the open banking bank list screen asks of its view model. */
interface BankListActions {
    fun fetchBankList(code: String)
    fun getLoginUrl(sessionId: String, appId: String)
    fun storeOpenBankingDetails(tppId: String, appId: String, softwareId: String, initiator: String)
}

/** Asks for the banks that can be connected through open banking, for the country or group [code]. */
data class BankListRequest(val code: String)

/** Asks for the login page of the open banking session [sessionId] of the application [appId]. */
data class LoginDataRequest(val sessionId: String, val appId: String)

/** Asks to store the open banking details of a connection: the third party, the application, its software and who started it. */
data class StoreOpenBankingDetailsRequest(
    val tppId: String,
    val appId: String,
    val softwareId: String,
    val initiator: String,
)

/** Data model of the open banking bank list screen, which its view model fills and the screen reads. */
class BankListDataModel {
    var bankList: List<Any> = emptyList()
        private set

    var loginData: OpenBankingLoginDataModel? = null
        private set

    var stored: Boolean? = null
        private set

    fun setBankList(bankList: List<Any>) {
        this.bankList = bankList
    }

    fun setLoginData(loginData: OpenBankingLoginDataModel?) {
        this.loginData = loginData
    }

    fun setStored(stored: Boolean?) {
        this.stored = stored
    }
}
