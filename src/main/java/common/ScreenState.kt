/*
 * Holds, as one immutable value, the state of a screen that mixes beneficiary entry (name, IBAN,
 * save option, dialog) with cards, offers and product banners such as credit card, overdraft,
 * travel insurance, RCA, kiddo, credit insurance and pension funds. Inputs sit in Field wrappers,
 * loaded data sits in Async, and test cases sit in Resource, while banners and loading flags are
 * plain values. Every flag defaults to false, and every other value defaults to null or to a
 * wrapper of null; loading wraps false, and dialog starts with a fresh Dialog. Since all
 * properties are val, a changed state is a new value built with copy.
 */
package common

import shared.ViewState

/** State of the screen screen. */
data class ScreenState(
    val flag: Field<Any?> = Field(null),
    val terms: Any? = null,
    val nameInput: Field<Any?> = Field(null),
    val isIbanValid: Field<Any?> = Field(null),
    val showIbanWarning: Field<Any?> = Field(null),
    val isContinueEnabled: Field<Any?> = Field(null),
    val ibanInput: Field<Any?> = Field(null),
    val loading: Async<Boolean> = Async(false),
    val showBeneficiariesList: Field<Any?> = Field(null),
    val showSaveBeneficiary: Any? = null,
    val dialog: Field<Dialog> = Field(Dialog()),
    val value: Boolean = false,
    val isBtIban: Field<Any?> = Field(null),
    val navArgument: Any? = null,
    val shouldGetTestCases: Resource<Any?> = Resource(null),
    val navFlag: Any? = null,
    val navValue: Any? = null,
    val navExtraValue: Any? = null,
    val isCardsLoading: Boolean = false,
    val cards: Async<Any?> = Async(null),
    val showInviteFriendsBanner: Boolean = false,
    val hasNetwork: Boolean = false,
    val showCreditCardBanner: Boolean = false,
    val creditCardStep: Any? = null,
    val showOverdraftBanner: Boolean = false,
    val overdraftStep: Any? = null,
    val anafProduct: Any? = null,
    val anafDocumentsUrl: Any? = null,
    val showCreditCardDocuments: Boolean = false,
    val creditCardIncreaseLimitStep: Any? = null,
    val creditCardIncreaseLimitId: Any? = null,
    val creditCardIncreaseLimitAnafUrl: Any? = null,
    val overdraftIncreaseLimitStep: Any? = null,
    val overdraftIncreaseLimitId: Any? = null,
    val overdraftIncreaseLimitAnafUrl: Any? = null,
    val rcaTerms: Any? = null,
    val isRcaTermsLoading: Boolean = false,
    val isTravelInsuranceLoading: Boolean = false,
    val showTravelInsuranceBanner: Boolean = false,
    val travelInsuranceStep: Any? = null,
    val travelInsuranceId: Any? = null,
    val showRcaBanner: Boolean = false,
    val showKiddoBanner: Boolean = false,
    val isKiddoLoading: Boolean = false,
    val kiddoCards: Any? = null,
    val isNetworkLoading: Boolean = false,
    val selectedBannerId: Any? = null,
    val creditInsuranceId: Any? = null,
    val creditInsurancePolicies: Any? = null,
    val showCreditInsuranceBanner: Boolean = false,
    val isCreditInsuranceLoading: Boolean = false,
    val creditInsuranceActive: Any? = null,
    val showUpdateDataBanner: Boolean = false,
    val isPensionFundsLoading: Boolean = false,
    val pensionFunds: Any? = null,
    val pensionFundId: Any? = null,
    val timer: Any? = null,
    val banners: Async<Any?> = Async(null),
    val isNameValid: Field<Any?> = Field(null),
    val offers: Async<Any?> = Async(null),
) : ViewState {
    // The companion holds only lookup, which is JVM-static and declared to return Any. Every call
    // throws UnsupportedOperationException with the key in its message, whatever the args, offset
    // and salt are, so a caller must be ready for that exception.
    companion object {
        /**
         * Call route of the obfuscated build: the target is named only by these keys, whose table is not in
         * the tree, so no call can be routed.
         */
        @JvmStatic
        fun lookup(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
