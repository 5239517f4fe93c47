package domain

import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel

/** Data model of the open banking IBAN screen: the currencies to pick from and the bank's login page. */
class IbanState {
    var currencies: List<String> = emptyList()
        private set
    var loginData: OpenBankingLoginDataModel? = null
        private set

    fun setCurrencies(currencies: List<String>) {
        this.currencies = currencies
    }

    fun setLoginData(loginData: OpenBankingLoginDataModel) {
        this.loginData = loginData
    }
}
