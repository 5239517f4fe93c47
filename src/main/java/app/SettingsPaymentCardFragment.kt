/*
 * Builds the settings screen for one payment card and keeps it in step with a
 * SettingsPaymentCardViewModel. bZI_ looks up every preference by its string-resource key, then
 * asks the view model for card data. render is called with each new PaymentCardSettingsState and
 * applies only the parts that are non-null. The card it receives is kept in the card field, which
 * later renders and dialog callbacks read. The companion counters are stepped on most calls and
 * always kept in the range 0..127 by the modulo.
 */
package app

import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel
import ro.fenbeto.businessmodel.enrollment.model.OtpScope

class SettingsPaymentCardFragment : BaseSettingsFragment() {
    override fun bZI_(bundle: Bundle?, rootKey: String?) {
        super.bZI_(bundle, rootKey)

        // Each lookup result is cast to the preference type its field declares, so a key bound to
        // a different preference type in the XML fails here with a ClassCastException.
        switchActiveCardPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_is_active_card)) as SwitchPreference
        deleteCardPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_delete_from_wallet)) as Preference
        changeCardNamePreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_change_card_name)) as Preference
        roundUpAmountPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_round_up)) as BadgeViewPreference
        moreInfoPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_more_info)) as Preference
        mireLixPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_limits)) as Preference
        blockedSectionPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_block_section)) as Preference
        // cardBlockPreference is the same object as blockedSectionPreference, so the key checks in
        // openSelectedCardOption and showOtpValidationDialog compare against the block section's
        // key.
        cardBlockPreference = blockedSectionPreference
        benefitsPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_card_benefits)) as Preference
        secure3DPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_online_3d_secure)) as SwitchPreference
        // threeDsSwitch is the same object as secure3DPreference, so every write to threeDsSwitch
        // in the 3-D Secure helpers below changes the visible online 3-D Secure switch.
        threeDsSwitch = secure3DPreference
        authorizationFreePaymentsPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_authorization_free_payments)) as SwitchPreference
        p2pMainCardLoadingPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_p2p_main_card_loading)) as Preference
        p2pMainCardPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_p2p_main_card)) as SwitchPreference
        openBankingPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_account_open_banking)) as Preference
        addToGooglePayPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_add_to_google_pay)) as Preference
        alreadyAddedToGooglePayPreference = RemoteActionCompatParcelizer(resolveString(R.string.pref_already_added_to_google_pay)) as Preference

        // getDefaultAdapter returns null when the device has no NFC hardware, so the active-card
        // switch is handled differently only on such devices.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        if (nfcAdapter == null) {
            RemoteActionCompatParcelizer().write(switchActiveCardPreference)
        }

        (getViewModel() as SettingsPaymentCardViewModel).getCardData(
            dispatchFragmentCall(arrayOf<Any?>(this), 542629292, -542629283, System.identityHashCode(this)) as String
        )
        // Example: if branchCounterMirror is 100, branchCounter becomes (100 + 121) % 128 = 93.
        branchCounter = (branchCounterMirror + 121) % 128
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        branchCounterMirror = (branchCounter + 1) % 128
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips the scrollbar change when bu_() returns null.
        bu_()?.isScrollbarFadingEnabled = false
        branchCounter = (branchCounterMirror + 31) % 128
    }

    /**
     * Each section reacts to one nullable part of the state, so a state carrying only some values
     * changes only those parts of the screen. The order matters: card is stored before the wallet
     * check, token and token-status sections run, because those sections read the field rather
     * than the state.
     */
    fun render(state: PaymentCardSettingsState, logger: StateLogger) {
        state.card()?.let {
            // Stored before anything else so the Google Wallet, token and callback paths can use
            // it even in later renders whose state has no card.
            card = it
            dispatchFragmentCall(arrayOf<Any?>(this, it), 1229461636, -1229461634, System.identityHashCode(this))
            bindCardName(CardExtensions.cardName(it))
            bindCardInfo(CardExtensions.cardInfo(it))
            // Resolved reflectively; a failed call rethrows its underlying cause.
            val walletHolder = (ReflectionHelper.resolveClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val walletValue = try {
                // The first render looks the Method up with getMethod and caches it under this
                // key; later renders, and the token section below, reuse the cached Method.
                var instanceGetter = ReflectionHelper.methodCache.get(1846808193)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionHelper.resolveClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionHelper.methodCache.put(1846808193, instanceGetter)
                }
                val walletInstance = (instanceGetter as Method).invoke(walletHolder)
                var valueGetter = ReflectionHelper.methodCache.get(-2034342368)
                if (valueGetter == null) {
                    valueGetter = (ReflectionHelper.resolveClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("getActivityResultRegistry")
                    ReflectionHelper.methodCache.put(-2034342368, valueGetter)
                }
                (valueGetter as Method).invoke(walletInstance)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The default-card flag is true only when the reflectively read value equals the
            // string derived from this card.
            updateDefaultCardState(
                walletValue == CardExtensions.dispatchCardCall(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
            )
            (getViewModel() as SettingsPaymentCardViewModel).isGooglePayEnabled()
        }

        // The view data is cleared only after the new card id has been applied.
        state.cardId()?.let { cardId ->
            updateCardId(cardId)
            (getViewModel() as SettingsPaymentCardViewModel).clearViewData()
        }

        // The comparison with true also skips the check when the flag is null; it also does
        // nothing until some render has stored a card.
        if (state.shouldCheckGoogleWallet() == true) {
            branchCounterMirror = (branchCounter + 59) % 128
            card?.let {
                branchCounter = (branchCounterMirror + 95) % 128
                (getViewModel() as SettingsPaymentCardViewModel).checkIsCardInGoogleWallet(
                    CardExtensions.dispatchCardCall(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
                )
            }
        }

        // Token updates are ignored while no card is known. resetWalletViews runs first so the
        // status update starts from reset wallet views.
        state.googlePayToken()?.let { token ->
            card?.let {
                resetWalletViews()
                val status = token.status()
                // Resolved reflectively; a failed call rethrows its underlying cause.
                val walletHolder = (ReflectionHelper.resolveClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                val walletValue = try {
                    // Same cache keys as the card section, so by the time a token arrives both
                    // Methods are usually already cached.
                    var instanceGetter = ReflectionHelper.methodCache.get(1846808193)
                    if (instanceGetter == null) {
                        instanceGetter = (ReflectionHelper.resolveClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionHelper.methodCache.put(1846808193, instanceGetter)
                    }
                    val walletInstance = (instanceGetter as Method).invoke(walletHolder)
                    var valueGetter = ReflectionHelper.methodCache.get(-2034342368)
                    if (valueGetter == null) {
                        valueGetter = (ReflectionHelper.resolveClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("getActivityResultRegistry")
                        ReflectionHelper.methodCache.put(-2034342368, valueGetter)
                    }
                    (valueGetter as Method).invoke(walletInstance)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                updateGooglePayTokenStatus(
                    status,
                    walletValue == CardExtensions.dispatchCardCall(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
                )
            }
        }

        state.switchState()?.let {
            updateSwitchState(it)
        }

        // A null result leaves the enabled or disabled look untouched; only true or false switches
        // it.
        val enabled = PaymentCardSettingsState.dispatchStateCall(arrayOf<Any?>(state), -214335668, 214335670, System.identityHashCode(state)) as Boolean?
        if (enabled != null) {
            branchCounterMirror = (branchCounter + 3) % 128
            when (enabled) {
                true -> {
                    branchCounter = (branchCounterMirror + 13) % 128
                    applyEnabledState()
                }
                false -> applyDisabledState()
            }
        }

        state.analyticsEvent()?.let {
            dispatchFragmentCall(arrayOf<Any?>(this, it), 1058324512, -1058324509, System.identityHashCode(this))
        }

        (PaymentCardSettingsState.dispatchStateCall(arrayOf<Any?>(state), 1431965086, -1431965085, System.identityHashCode(state)) as Boolean?)?.let {
            // When progress is hidden, the text of the card in this state is set to an empty
            // string.
            showProgress(it)
            if (!it) {
                branchCounter = (branchCounterMirror + 65) % 128
                state.card()?.let { stateCard ->
                    CardExtensions.setCardText(stateCard, "")
                }
            }
        }

        // The requested value is passed straight to showProgress. The token status is fetched only
        // when a card is stored and its token reference is non-empty; otherwise only the progress
        // changes.
        state.tokenStatusRequested()?.let { account ->
            showProgress(account)
            val currentCard = card
            if (currentCard != null) {
                if (CardExtensions.tokenReference(currentCard).isNotEmpty()) {
                    (getViewModel() as SettingsPaymentCardViewModel).getGooglePayTokenStatus(
                        CardExtensions.tokenReference(currentCard),
                        CardExtensions.dispatchCardCall(arrayOf<Any?>(currentCard), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                    )
                }
            }
        }
    }

    private var toast: Toast? = null
    /**
     * Latest card received by render; null until the first state with a card, and left as it is by
     * states without one.
     */
    private var card: MatrixHCECard? = null
    private var stateFlag: Boolean = false
    private lateinit var switchActiveCardPreference: SwitchPreference
    private lateinit var deleteCardPreference: Preference
    private lateinit var changeCardNamePreference: Preference
    private lateinit var roundUpAmountPreference: BadgeViewPreference
    private lateinit var moreInfoPreference: Preference
    private lateinit var mireLixPreference: Preference
    private lateinit var blockedSectionPreference: Preference
    private lateinit var benefitsPreference: Preference
    private lateinit var secure3DPreference: SwitchPreference
    private lateinit var authorizationFreePaymentsPreference: SwitchPreference
    private lateinit var p2pMainCardLoadingPreference: Preference
    private lateinit var p2pMainCardPreference: SwitchPreference
    private lateinit var openBankingPreference: Preference
    private lateinit var addToGooglePayPreference: Preference
    private lateinit var alreadyAddedToGooglePayPreference: Preference
    /**
     * Read from the fragment arguments on first access; falls back to an empty string when
     * arguments or the key are missing.
     */
    private val accountId by lazy {

        arguments?.getString(BundleExtraKeys.ARG_ACCOUNT_ID.key) ?: ""
    }
    companion object {

        // Branch counters stepped as the methods of this class run.
        internal var branchCounterMirror: Int = 1
        /**
         * Shared by all instances, so several fragments step the same counters.
         */
        internal var branchCounter: Int = 0
        private var decodeOffset: Int = 0
        private var decodeBytes: ByteArray? = null
        private var decodeTable: IntArray? = null
        private var decodeSeed: Int = 0

        private var shortTable: ShortArray? = null

        @JvmField
        internal var branchState: Int = 0

        // Owned cards go through the biometric enrollment dialog, other cards take the dispatched path.
        @JvmStatic
        private fun requestCardEnrollment(args: Array<Any?>): Any? {
            // args[0] must be a SettingsPaymentCardFragment, otherwise the cast throws.
            val fragment = args[0] as SettingsPaymentCardFragment
            val card = fragment.card
            // With no stored card nothing happens, and the method returns null in every case.
            if (card != null) {
                if (CardExtensions.dispatch(arrayOf<Any?>(card), 1348995994, -1348995965,
                        System.currentTimeMillis().toInt()) as CardOwnership == CardOwnership.OWNED) {
                    fragment.showBiometricEnrollDialog()
                } else {
                    dispatch(arrayOf<Any?>(fragment), 1654971911, -1654971903, System.identityHashCode(fragment))
                }
            }
            return null
        }
    }

    /**
     * The preference screen is inflated from settings_payment_card_preference, whose keys must
     * match the ones bZI_ looks up.
     */
    override fun getPreferencesResId(): Int {
        branchCounterMirror = (branchCounter + 19) % 128
        val intValue = R.xml.settings_payment_card_preference
        branchCounter = (branchCounterMirror + 55) % 128
        return intValue
    }

    private lateinit var cardBlockPreference: Preference

    private lateinit var threeDsSwitch: SwitchPreference

    private lateinit var primaryPreference: Preference

    private lateinit var secondaryPreference: Preference

    private lateinit var badgePreference: BadgeViewPreference

    private var selectedPreferenceKey: String = ""

    private val viewModelLazy: Lazy<*>

    /**
     * Runs the action for whichever preference key was selected last: limits or card block. Any
     * other key, or no stored card, does nothing.
     */
    private fun openSelectedCardOption() {
        val key = selectedPreferenceKey
        if (key == mireLixPreference.addContentView()) {
            card?.let {
                openMireLix(CardExtensions.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String)
            }
        } else if (key == cardBlockPreference.addContentView()) {
            card?.let {
                openCardBlock(CardExtensions.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String)
            }
        }
    }

    /**
     * The selected key decides the card operation, and a key matching neither preference gives
     * null. The confirm button hands this fragment and the request to OtpDialogCallback.
     */
    private fun showOtpValidationDialog(request: OtpRequest) {
        val key = selectedPreferenceKey
        val operation = if (key == mireLixPreference.addContentView()) {
            CardOperation.INITIATE_CARD_LIMITS
        } else if (key == cardBlockPreference.addContentView()) {
            CardOperation.INITIATE_CARD_BLOCK
        } else {
            null
        }
        // Throws if the fragment is not attached to a context when the dialog is requested.
        val context = context!!
        ConfirmationDialog(
            context,
            getString(R.string.settings_otp_validation_dialog_title),
            getString(R.string.settings_otp_validation_dialog_description),
            getString(R.string.continue_label),
            getString(R.string.cancel)
        ).onConfirm(OtpDialogCallback(this, request)).show()
    }

    /**
     * Builds a web screen for the given link from a navigator made with the current context and
     * hands it to ScreenLauncher.
     */
    private fun openWebScreen(link: String) {
        val companion = ScreenNavigator.Companion
        ScreenLauncher.dispatch(
            arrayOf<Any?>(
                ScreenNavigator.buildWebScreen(
                    ScreenNavigator.Companion.dispatch(arrayOf<Any?>(companion, context), 457363630, -457363630,
                        System.identityHashCode(companion)) as ScreenNavigator,
                    link, null, null, null, false, false, false, 478
                )
            ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * The switch is turned off before the message so the screen no longer shows 3-D Secure as on.
     */
    private fun onThreeDsEnrollmentUnavailable() {
        threeDsSwitch.write(false)
        showMessage(getString(R.string.settings_3d_enrollment_not_available))
    }

    /**
     * Confirming starts 3-D Secure validation only if a card is stored; cancelling turns the 3-D
     * Secure switch back off.
     */
    private fun showBiometricEnrollDialog() {
        showDialog(
            getString(R.string.biometrics_enroll_card_dialog_title),
            getString(R.string.biometrics_enroll_card_dialog_message),
            getString(R.string.continue_label),
            getString(R.string.cancel),
            { card?.let { startThreeDsValidation(it) } },
            { threeDsSwitch.write(false) }
        )
    }

    /**
     * Returns quietly when the fragment has no context. Otherwise it opens an OTP screen scoped to
     * CARD_VALIDATION_3DS for this card's reference.
     */
    private fun startThreeDsValidation(card: MatrixHCECard) {
        val context = context ?: return
        val companion = ScreenNavigator.Companion
        ScreenLauncher.dispatch(
            arrayOf<Any?>(
                ScreenNavigator.buildOtpScreen(
                    ScreenNavigator.Companion.dispatch(arrayOf<Any?>(companion, context), 457363630, -457363630,
                        System.identityHashCode(companion)) as ScreenNavigator,
                    CardExtensions.cardReference(card), OtpScope.CARD_VALIDATION_3DS, null, null, null, 28
                )
            ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * The switch shows the requested value first, then the view model checks the 3-D Secure
     * credentials for it.
     */
    private fun setThreeDsEnabled(enabled: Boolean) {
        threeDsSwitch.write(enabled)
        (getViewModel() as SettingsPaymentCardViewModel).checkThreeDsCredentials(enabled)
    }

    /**
     * Only the switch is changed; the view model is not asked to check anything.
     */
    private fun uncheckThreeDsSwitch() {
        threeDsSwitch.write(false)
    }
}
