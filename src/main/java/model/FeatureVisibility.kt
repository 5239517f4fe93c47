/*
 * Holds a set of optional on/off flags plus one age-group value; every property is nullable and
 * defaults to null, so a flag that was never set stays distinct from an explicit false.
 */
package model

/**
 * As a data class, two instances are equal when all fields match, and copy can change single flags
 * while keeping the rest.
 */
data class FeatureVisibility(
    val ebtAgeGroup: EbtAgeGroup? = null,
    val showAccounts: Boolean? = null,
    val showAddNonBtCard: Boolean? = null,
    val showAliasPay: Boolean? = null,
    val showGoogleApplePay: Boolean? = null,
    val showInviteAFriend: Boolean? = null,
    val showIssueReissue: Boolean? = null,
    val showLimitsSettings: Boolean? = null,
    val showOffers: Boolean? = null,
    val showOpenBanking: Boolean? = null,
    val showOverdraftCreditCard: Boolean? = null,
    val showPago: Boolean? = null,
    val showTransferIban: Boolean? = null,
    val showUnblockCard: Boolean? = null,
    val showViewAndShareIban: Boolean? = null,
    val showVirtualCards: Boolean? = null,
    val showRcaInsurance: Boolean? = null,
    val showTravelInsurance: Boolean? = null,
    val showPagoPartialPayments: Boolean? = null,
    val showDeposits: Boolean? = null,
    val showLoans: Boolean? = null
)
