package o

/** [ESSCertIDv2], what the screen that selects the open banking account asks of its view model, under the name that these callers import. */
typealias SelectAccountContract = ESSCertIDv2

/** [OpenBankingViewData], the data model of the screen that selects the open banking account, under the name that these callers import. */
typealias SelectAccountState = OpenBankingViewData

/** The logout params of the open banking screens: the same request as [LogoutRequest]. */
typealias LogoutParams = LogoutRequest

/** Asks for the accounts that the user [userId] holds at the bank connected through open banking. */
data class AccountsParams(val userId: String)

/** Asks for open banking to be enabled ([isEnabled], as the screen gives it) for the user [userId]. */
data class OpenBankingParams(val userId: String, val isEnabled: String)
