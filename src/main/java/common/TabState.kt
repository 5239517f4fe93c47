/*
 * Holds the whole UI state of the tab screen as one immutable data class that implements
 * ViewState. Every field has a default, so TabState() is the initial state: all flags false,
 * IBANRequestComposed empty, and each wrapped value holding null or false. Values that carry their
 * own loading state are wrapped in Resource, and the investment and funds values in Available. A
 * change makes a new instance through copy, which is equal to the old one when no field changed.
 */
package common

import shared.ViewState

/** State of the tab screen. */
data class TabState(
    val displayCardSkeletons: Boolean = false,
    val displayPnSkeleton: Boolean = false,
    val selectedCustomer: Resource<Any?> = Resource(null),
    val selectedCard: Resource<Any?> = Resource(null),
    val enrolledCards: Any? = null,
    val notEnrolledCards: Resource<Any?> = Resource(null),
    val isInternetBankingConsentShown: Boolean = false,
    val allowAddCardsNoToken: Any? = null,
    val showOverlayPermission: Any? = null,
    val isHidden: Boolean = false,
    val panAndCvv: Resource<Any?> = Resource(null),
    val showCardDetails: Boolean = false,
    val balance: Any? = null,
    val hasP2pDefaultCard: Any? = null,
    val cardsStatus: Any? = null,
    val data: Any? = null,
    val isLoading: Boolean = false,
    val dialogSingleButton: Any? = null,
    val dialogMultipleButton: Any? = null,
    val isVisible: Boolean = false,
    val cardDetailsLoading: Resource<Boolean> = Resource(false),
    val IBANRequestComposed: String = "",
    val isButtonListExpanded: Any? = null,
    val dialog: Any? = null,
    val displayCardNotEligibleForDelete: Any? = null,
    val displayActiveEnrollmentComplete: Boolean = false,
    val displayCardsCarousel: Boolean = false,
    val displayDeleteCardConfirmation: Boolean = false,
    val isSubscriptionCarouselShown: Any? = null,
    val accountsListComposed: Any? = null,
    val sharedCustomers: Any? = null,
    val roundUpDetails: Any? = null,
    val mainScreenWidgets: Any? = null,
    val notificationsCounter: Any? = null,
    val count: Any? = null,
    val isPagoEnabled: Any? = null,
    val cardPositionInHorizontalListCarousel: Any? = null,
    val tokenizedCards: Any? = null,
    val isInvestmentsInProgress: Available<Boolean> = Available(false),
    val isAvailable: Any? = null,
    val fundsContent: Available<Any?> = Available(null),
    val animationJson: Any? = null,
    val isCanClicked: Available<Any?> = Available(null),
    val fundsDetail: Available<Any?> = Available(null),
    val clientFunds: Any? = null,
) : ViewState {
    // Every call to copyWithDefaults throws UnsupportedOperationException with the key in its
    // message, whatever its arguments, so it never yields a TabState; the data class's generated
    // copy is the way to build a changed state.
    companion object {
        /**
         * The default-argument copy call of the obfuscated build: it is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun copyWithDefaults(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
