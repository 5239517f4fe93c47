/*
 * Drives the dashboard's product offers and the account checks around them, and reports events to
 * the owner through the constructor callback. ProductOffers reads the Compose context once, builds
 * a click handler that turns each ProductType into its screen-opening action, and passes it to the
 * product card list. Private helpers test an account against the stored HCE cards, pick accounts
 * eligible for currency exchange, and decide whether an account is unavailable. State is handed an
 * account through publishAccount, and events go out through emitEvent.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import o.CreatePublicKeyCredentialException
import o.EnvelopedData

public class DashboardViewModel(
    private val eventCallback: (DashboardEvent, String?) -> Unit,
) : BaseViewModel() {

    // A current account whose dispatched flag is off and that has exactly one stored HCE card.
    private fun hasSingleCard(account: Account): Boolean {
        // Checks short-circuit left to right, so the dispatch call runs only for current accounts
        // and the card store is read last; the cast throws if dispatch returns null or a
        // non-Boolean.
        return account.isCurrentAccount() &&
            !(Account.dispatch(
                arrayOf<Any?>(account),
                1689788448,
                -1689788438,
                System.identityHashCode(account)
            ) as Boolean) &&
            HceCardStore.instance().cards().size == 1
    }

    // Every stored card that is not excluded must belong to the given account.
    private fun allCardsBelongTo(account: Account): Boolean {
        // On an empty card store all returns true, and excluded cards pass whatever their owner,
        // so only non-excluded cards whose looked-up id differs from accountId make this false.
        return HceCardStore.instance().cards().all { card ->
            HceCardUtils.isExcluded(card) ||
                (HceCardUtils.call(
                    arrayOf<Any?>(card),
                    1096480039,
                    -1096480036,
                    System.currentTimeMillis().toInt()
                ) as String?) == account.accountId()
        }
    }

    @Composable
    public fun ProductOffers(
        navigate: (EnvelopedData.read) -> Unit,
        account: Account,
        securityPolicy: SecurityPolicyHandler,
        onRefresh: () -> Unit,
        bringSalaryEnabled: Boolean,
        isInternalCard: Boolean,
    ) {
        // The context is read during composition and captured by the click lambdas, which run
        // later outside composition where LocalContext cannot be read.
        val context = LocalContext.current

        // Types listed here start their flow on click; any other ProductType falls to the else
        // branch and does nothing.
        val onClickCard: (ProductType) -> Unit = { product ->
            when (product) {
                ProductType.DONATION -> launchAction { openDonation(context) }
                ProductType.INVITE_A_FRIEND -> launchAction { openInviteFriend(navigate) }
                ProductType.ALIAS_PAY -> launchAction { openAliasPay(context) }
                ProductType.CREDIT_CARD -> launchAction { openCreditCard(securityPolicy) }
                ProductType.UPDATE_PERSONAL_DATA -> launchAction { openPersonalDataUpdate(context) }
                ProductType.OVERDRAFT -> launchAction { openOverdraft(securityPolicy) }
                ProductType.INCREASE_CREDIT_CARD -> launchAction { openCreditCardIncrease(securityPolicy, account) }
                ProductType.INCREASE_OVERDRAFT -> launchAction { openOverdraftIncrease(securityPolicy, account) }
                ProductType.RCA_INSURANCE -> launchAction { openRcaInsurance(securityPolicy) }
                ProductType.RECHARGE_SIM -> launchAction { openSimRecharge(securityPolicy) }
                ProductType.VIGNETTE -> launchAction { openVignette(securityPolicy) }
                ProductType.LOANS_ORIGINATION -> launchAction { openLoansOrigination() }
                ProductType.HEALTH_OFFER -> launchAction { openHealthOffer(context) }
                ProductType.VIRTUAL_CARDS -> launchAction { openVirtualCards() }
                ProductType.UNTOLD_VIRTUAL_CARD -> launchAction { openUntoldVirtualCard() }
                ProductType.BRING_SALARY -> launchAction { openBringSalary(bringSalaryEnabled, account, navigate, onRefresh) }
                ProductType.TRAVEL_INSURANCE -> launchAction { openTravelInsurance() }
                ProductType.PIN_SETUP -> launchAction { openPinSetup() }
                ProductType.DEFAULT_P2P -> launchAction { openDefaultPayments(account, navigate) }
                ProductType.PARENT_CHILD -> launchAction { openParentChild() }
                ProductType.VISA_PLATINUM_DEBIT -> launchAction { openVisaPlatinumDebit() }
                ProductType.INVEST -> launchAction { openInvest() }
                // These last three flows are started through securityPolicy.runAction rather than
                // launchAction.
                ProductType.CREDIT_INSURANCE -> securityPolicy.runAction { openCreditInsurance(navigate, account) }
                ProductType.SHOPPING_OFFER -> securityPolicy.runAction { openShoppingOffer(context) }
                ProductType.PENSION -> securityPolicy.runAction { openPension(navigate) }
                else -> Unit
            }
        }
        // Each product card calls onClickCard with its own type when tapped.
        ProductCardList(account.products(), onClickCard)
    }

    private fun emitEvent(event: DashboardEvent, message: String? = null) {
        // The message defaults to null, so callers that pass only an event send null as the second
        // argument.
        eventCallback.invoke(event, message)
    }

    // Other current or savings accounts that are not blocked and support currency exchange.
    private fun exchangeAccounts(accountsData: AccountsData, account: Account): List<AccountItem> {
        // Example: with A as the given account, savings B unblocked with a CURRENCY_EXCHANGE
        // operation, and current C blocked, only B is kept; A is skipped because its internalId
        // matches.
        val arrayList = mutableListOf<Account>()
        accountsData.accounts().forEach { candidate ->
            if ((candidate.isCurrentAccount() || candidate.isSavingsAccount()) && account.internalId() != candidate.internalId()) {
                if (!candidate.isBlocked() && candidate.operations()
                        .any { it.type() == OperationType.CURRENCY_EXCHANGE }
                ) arrayList.add(candidate)
            }
        }
        // Mapping keeps the order of accountsData.accounts().
        return arrayList.map {
            AccountItemMapper.toItem(it)
        }
    }

    private fun isUnavailable(account: Account): Boolean {
        // Inactive accounts are unavailable outright; otherwise the account must be open, have a
        // false dispatch result, and be neither frozen, blocked nor temporarily blocked, and
        // failing any one of these makes it unavailable.
        return account.isInactive() || !(account.isOpen() &&
            !(Account.dispatch(
                arrayOf<Any?>(account),
                325061189,
                -325061181,
                System.identityHashCode(account)
            ) as Boolean) &&
            !account.isFrozen() &&
            !account.isBlocked() &&
            account.status() != AccountStatus.TEMPORARILY_BLOCKED)
    }

    private fun publishAccount(state: CreatePublicKeyCredentialException<Account>, account: Account) {
        // The account is passed straight to the state's read method.
        state.read(account)
    }
}
