/*
 * Handles clicks on the preferences of one payment card screen: onPreferenceSelected compares the
 * clicked key with each preference's key and runs the matching action, such as opening a card
 * screen, calling the view model, or showing a dialog or message. Most branches read cardHolder
 * and skip their card work when it is null. The shared companion counters are updated modulo 128
 * on many paths, and their parity decides whether an exception is thrown, so the order of these
 * updates across calls matters. applyState and showExitDialog are helpers reached only from
 * onPreferenceSelected.
 */
package app

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel

// Preference screen with the settings of a single payment card.
class PaymentCardSettingsFragment : BaseSettingsFragment() {

    /**
     * Card the branches act on; when it is null, the rename, details, status, activation and P2P
     * branches do nothing with a card.
     */
    private var cardHolder: MatrixHCECard? = null
    /**
     * Records the key of the last limits or options click, set just before refreshState in those
     * two branches.
     */
    private var lastSelection: String = ""

    /**
     * These lateinit preferences are read by key on every click, so all must be assigned before
     * onPreferenceSelected runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mireLixPreference: Preference
    private lateinit var cardOptionsPreference: Preference
    private lateinit var mainCardPreference: SwitchPreference
    private lateinit var cardStatusPreference: Preference
    private lateinit var contactlessAuthorizationPreference: SwitchPreference
    private lateinit var additionalCardDetailsPreference: Preference
    private lateinit var googlePayPreference: Preference
    private lateinit var p2pInfoPreference: Preference
    private lateinit var p2pCardPreference: Preference
    private lateinit var activationPreference: SwitchPreference
    private lateinit var mainP2pPreference: SwitchPreference
    private lateinit var changeCardNamePreference: Preference
    private lateinit var cardDetailsPreference: Preference
    private lateinit var cardChangeAddition: BadgeViewPreference

    // Both are assigned when the fragment is constructed.
    private val viewModelLazy: Lazy<*>
    private val activityViewModelLazy: Lazy<*>

    /**
     * The when takes the first branch whose key equals the argument, so two preferences sharing a
     * key would only ever reach the earlier branch; an unmatched key does nothing.
     */
    private fun onPreferenceSelected(key: String) {
        when (key) {
            mainCardPreference.key -> {
                dispatch(arrayOf<Any?>(this), 1553097602, -1553097591, System.identityHashCode(this))
                val event = CardSettingsEvent.SET_MAIN_CARD
            }
            // Example: with counterB at 0, counterA becomes 25, which is odd, so the check below
            // passes and the state is computed.
            cardStatusPreference.key -> {
                val card = cardHolder
                if (card != null) {
                    counterA = (counterB + 25) % 128
                    val registryEnabled = PaymentCardRegistry.Companion.getInstance().isEnabled()
                    if (counterA % 2 == 0) {
                        throw NullPointerException()
                    }
                    // The state is true when the registry is disabled, the card is unsupported,
                    // the registry holds exactly one card, or the card is excluded; otherwise the
                    // registry dispatch decides, and only a false result lets isCardEligible pick
                    // the value.
                    val state: Boolean = if (!registryEnabled) {
                        true
                    } else if (CardUtils.isSupported(card)
                        && PaymentCardRegistry.Companion.getInstance().getCards().size != 1
                        && !isCardExcluded(card)
                    ) {
                        val registry = PaymentCardRegistry.Companion.getInstance()
                        if (!(PaymentCardRegistry.dispatch(
                                arrayOf<Any?>(registry),
                                24675530,
                                -24675525,
                                System.identityHashCode(registry)
                            ) as Boolean)
                        ) {
                            isCardEligible(card)
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    applyState(state)
                }
            }
            // Renaming starts only with a card, but the event value is set either way.
            changeCardNamePreference.key -> {
                val card = cardHolder
                if (card != null) {
                    startCardRename(card)
                }
                val event = CardSettingsEvent.CHANGE_CARD_NAME_INITIATE
            }
            // Example: counterA at 25 gives counterB 38.
            cardChangeAddition.key -> {
                counterB = (counterA + 13) % 128
                openCardChangeAddition(
                    dispatch(
                        arrayOf<Any?>(this),
                        542629292,
                        -542629283,
                        System.identityHashCode(this)
                    ) as String
                )
            }
            additionalCardDetailsPreference.key -> {
                cardHolder?.let { card ->
                    showExitDialog(card.cardName)
                }
                val event = CardSettingsEvent.ACCESS_ADDITIONAL_CARD_DETAILS
            }
            // This branch and the options branch both store the clicked key and then call
            // refreshState.
            mireLixPreference.key -> {
                val event = CardSettingsEvent.ACCESS_CARD_LIMITS
                lastSelection = key
                refreshState()
            }
            cardOptionsPreference.key -> {
                lastSelection = key
                refreshState()
            }
            cardDetailsPreference.key -> {
                cardHolder?.let { card ->
                    openCardDetails(
                        CardUtils.dispatch(
                            arrayOf<Any?>(card),
                            1096480039,
                            -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                }
            }
            // When the feature toggle is off, only onActivationUnavailable runs. Example: counterB
            // 0 gives counterA 107, which is odd and passes; then counterB becomes (107 + 119) %
            // 128 = 98, which is even and passes the second check.
            activationPreference.key -> {
                if (FeatureToggles.Companion.getInstance().isEnabled()) {
                    counterA = (counterB + 107) % 128
                    val card = cardHolder
                    if (counterA % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (card != null) {
                        counterB = (counterA + 119) % 128
                        val activated = CardUtils.isActivated(card)
                        if (counterB % 2 != 0) {
                            throw NullPointerException()
                        }
                        // An inactive card goes through the dispatch call; an active one goes
                        // through onActivationRequested.
                        if (!activated) {
                            dispatch(arrayOf<Any?>(this), -1985591813, 1985591818, System.identityHashCode(this))
                        } else {
                            onActivationRequested()
                        }
                    }
                } else {
                    onActivationUnavailable()
                }
            }
            // The message type is 77 or 78 depending on what the switch's IconCompatParcelizer
            // returns, and the title comes from the contactless authorization string resource.
            contactlessAuthorizationPreference.key -> {
                counterB = (counterA + 1) % 128
                val messageType = if (contactlessAuthorizationPreference.IconCompatParcelizer()) 77 else 78
                MessageHost.showMessage(
                    this as MessageHost,
                    null,
                    StringResources.getString(ro.fenbeto.pay.R.string.settings_contactless_authorization),
                    messageType,
                    117
                )
            }
            // Both preference calls run before the card check, so they happen even when no card is
            // set.
            mainP2pPreference.key -> {
                p2pInfoPreference.RemoteActionCompatParcelizer(true)
                mainP2pPreference.RemoteActionCompatParcelizer(false)
                val card = cardHolder
                if (card != null) {
                    val model = getViewModel() as SettingsPaymentCardViewModel
                    // The same CardUtils dispatch on the card gives the String used by the
                    // details, P2P and main P2P branches.
                    val cardId = CardUtils.dispatch(
                        arrayOf<Any?>(card),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String
                    model.setMainP2pEnabled(cardId, mainP2pPreference.IconCompatParcelizer())
                }
            }
            p2pCardPreference.key -> {
                cardHolder?.let { card ->
                    openP2pSettings(
                        CardUtils.dispatch(
                            arrayOf<Any?>(card),
                            1096480039,
                            -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                }
            }
            // Uses the same dispatch on this as the cardChangeAddition branch to get the String
            // for the tokenize request.
            googlePayPreference.key -> {
                (getViewModel() as SettingsPaymentCardViewModel).createGooglePayTokenizeRequest(
                    dispatch(
                        arrayOf<Any?>(this),
                        542629292,
                        -542629283,
                        System.identityHashCode(this)
                    ) as String
                )
            }
        }
    }

    /**
     * On true, both counterA values are counterB plus 117 and plus 49; these differ by 68, an even
     * number, and reducing modulo 128 keeps parity, so both checks throw together or neither does.
     * Example: counterB 0 gives 117, then 49, both odd, so nothing is thrown.
     */
    private fun applyState(z: Boolean) {
        if (z) {
            counterA = (counterB + 117) % 128
            dispatch(arrayOf<Any?>(this), -1429822216, 1429822226, System.identityHashCode(this))
            // Integrity check: an even counter ends in a failure.
            if (counterA % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            counterA = (counterB + 49) % 128
            if (counterA % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            dispatch(arrayOf<Any?>(this), 474173025, -474173024, System.identityHashCode(this))
        }
    }

    /**
     * Builds the dialog through the InfoDialog companion with the fragment's context, sets str as
     * its message and hands it to DialogPresenter. Example: counterA 25 gives counterB 112, which
     * is even, so the check passes.
     */
    private fun showExitDialog(str: String) {
        counterB = (counterA + 87) % 128
        val companion = InfoDialog.Companion
        val dialog = InfoDialog.Companion.dispatch(
            arrayOf<Any?>(companion, context),
            457363630,
            -457363630,
            System.identityHashCode(companion)
        ) as InfoDialog
        DialogPresenter.dispatch(
            arrayOf<Any?>(dialog.withMessage(str)),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
        // Integrity check: an odd counter ends in a failure.
        if (counterB % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The counters live on the companion as static fields, so every instance of this fragment
     * reads and changes the same pair.
     */
    companion object {
        // Counters that steer the integrity checks; some parities deliberately fail.
        @JvmStatic
        var counterA = 0

        @JvmStatic
        var counterB = 0
    }
}
