package app

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.obmelia.hce.MatrixHCECard
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel

class SettingsPaymentCardFragment : BasePreferenceFragment() {
    companion object {
        private var shortTable: ShortArray? = null

        @JvmField
        internal var branchCounter: Int = 0

        @JvmField
        internal var branchState: Int = 0

        // Owned cards go through the biometric enrollment dialog, other cards take the dispatched path.
        @JvmStatic
        private fun requestCardEnrollment(args: Array<Any?>): Any? {
            val fragment = args[0] as SettingsPaymentCardFragment
            val card = fragment.card
            // Without a card, neither enrollment path runs.
            if (card != null) {
                if (CardExtensions.dispatch(arrayOf<Any?>(card), 1348995994, -1348995965,
                        System.currentTimeMillis().toInt()) as CardOwnership == CardOwnership.OWNED) {
                    fragment.showBiometricEnrollDialog()
                } else {
                    dispatch(arrayOf<Any?>(fragment), 1654971911, -1654971903, System.identityHashCode(fragment))
                }
            }
            // Always returns null, so callers get no result from this call.
            return null
        }
    }

    private lateinit var mireLixPreference: Preference
    private lateinit var cardBlockPreference: Preference
    private lateinit var threeDsSwitch: SwitchPreference
    private var card: MatrixHCECard? = null
    private lateinit var primaryPreference: Preference
    private lateinit var secondaryPreference: Preference
    private lateinit var badgePreference: BadgeViewPreference
    private var selectedPreferenceKey: String = ""
    private val viewModelLazy: Lazy<*>

    private fun openSelectedCardOption() {
        val key = selectedPreferenceKey
        // Both options are found by matching the saved key against each preference's key. If it
        // matches neither, or no card is set, nothing opens.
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

    private fun showOtpValidationDialog(request: OtpRequest) {
        val key = selectedPreferenceKey
        val operation = if (key == mireLixPreference.addContentView()) {
            CardOperation.INITIATE_CARD_LIMITS
        } else if (key == cardBlockPreference.addContentView()) {
            CardOperation.INITIATE_CARD_BLOCK
        } else {
            null
        }
        // Throws if the fragment has no context at this point, unlike startThreeDsValidation,
        // which just returns.
        val context = context!!
        ConfirmationDialog(
            context,
            getString(R.string.settings_otp_validation_dialog_title),
            getString(R.string.settings_otp_validation_dialog_description),
            getString(R.string.continue_label),
            getString(R.string.cancel)
        ).onConfirm(OtpDialogCallback(this, request)).show()
    }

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

    private fun onThreeDsEnrollmentUnavailable() {
        // The switch is forced off first so it does not show 3DS as enabled while the message
        // explains why it can't be.
        threeDsSwitch.write(false)
        showMessage(getString(R.string.settings_3d_enrollment_not_available))
    }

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

    private fun startThreeDsValidation(card: MatrixHCECard) {
        // Without a context, the fragment is not attached, so no screen is opened.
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

    private fun setThreeDsEnabled(enabled: Boolean) {
        // The switch shows the requested state at once; the view model then checks the 3DS
        // credentials for that same value.
        threeDsSwitch.write(enabled)
        (getViewModel() as SettingsPaymentCardViewModel).checkThreeDsCredentials(enabled)
    }

    private fun uncheckThreeDsSwitch() {
        threeDsSwitch.write(false)
    }
}
