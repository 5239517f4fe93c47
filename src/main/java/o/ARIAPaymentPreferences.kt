package o

import support.DialogBuilder

import common.DialogHandle

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel

class ARIAPaymentPreferences : ARIAPoly1305() {


    companion object {

        @JvmStatic
        private var keyTable: IntArray? = null

        @JvmStatic
        private fun tagFor(os: Array<Any?>): Any? {
            // Expects the fragment at index 0 and the analytics event at index 1.
            val wrap = os[0] as ARIAPaymentPreferences
            val event = os[1] as AnalyticsEvent
            wrap.paymentHelper().setUserProperty(wrap.getActivity(), event)
            return null
        }

        @JvmStatic
        private fun resolveUi(os: Array<Any?>): Any? {
            val wrap = os[0] as ARIAPaymentPreferences
            // Only -1 starts a tokenize request; any other value does nothing.
            when ((os[1] as Number).toInt()) {
                -1 -> {
                    val status = wrap.viewModelsdefault() as SettingsPaymentCardViewModel
                    val cardReview: String = dispatch(arrayOf<Any?>(wrap), 542629292, -542629283, System.identityHashCode(wrap)) as String
                    status.createGooglePayTokenizeRequest(cardReview)
                }
                else -> {
                }
            }
            return null
        }

        @JvmStatic
        private fun refreshModel(wrap: ARIAPaymentPreferences) {
            val model = wrap.viewModelsdefault() as SettingsPaymentCardViewModel
            // A missing card gives an empty status string.
            val status: String = wrap.card?.let { SHA1SHA1Mac.addOnPictureInPictureModeChangedListener(it) } ?: ""
            model.getGooglePayTokenStatus(status, dispatch(arrayOf<Any?>(wrap), 542629292, -542629283, System.identityHashCode(wrap)) as String)

        }
    }

    private var preferenceHolder: Preference? = null
    private lateinit var secondaryPreference: Preference
    private var accessPreference: Preference? = null
    private var switchPreference: SwitchPreference? = null
    private var card: MatrixHCECard? = null
    private var toast: Toast? = null
    private lateinit var readPreference: Preference
    private var badgePreference: BadgeViewPreference? = null

    private fun showDialog(
        title: CharSequence,
        message: CharSequence,
        positiveText: String,
        negativeText: String,
        onPositiveClick: (DialogHandle) -> Unit,
        onNegativeClick: (DialogHandle) -> Unit
    ) {
        // When the fragment has no context, no dialog is built.
        val context: Context = getContext() ?: return
        DialogBuilder(
            context,
            title,
            message,
            positiveText,
            negativeText
        )
            .setCancelable(true)
            .setDismissOnTouch(false)
            .setOnConfirm(onPositiveClick)
            .setOnCancel(onNegativeClick)
            .invoke()
    }

    private fun showToast(message: String) {
        // Cancelling the previous toast first stops messages from queueing up; only the newest one
        // is kept.
        toast?.cancel()
        toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).also {
            it?.show()
        }
    }

    private fun updateCardState() {
        paymentHelper().setToCardWallMode(getActivity())
    }

    private fun onPaymentResult(resultCode: Int, intent: Intent?) {
        // -1 and 0 are the Android result codes for OK and cancelled. Every other code is logged
        // with its number.
        when (resultCode) {
            -1 -> {
                if (intent != null) {
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        intArrayOf(
                            -571934933, -121199976, -116301935, 1467572313, 2016215638, -1430131857, 101526996,
                            257730470, 616404355, -1776508865, -1805588682, 1617658638
                        ), 21, keyOut
                    )
                    val tokenId: String? =
                        intent.getStringExtra((keyOut[0] as String).intern())
                    // The token status is requested and the token is stored on the card only when
                    // the result carries a token id. The dialog below is still shown when the
                    // intent or the extra is missing.
                    if (tokenId != null) {
                        val status = viewModelsdefault() as SettingsPaymentCardViewModel
                        val cardReview: String = dispatch(arrayOf<Any?>(this), 542629292, -542629283, System.identityHashCode(this)) as String
                        status.getGooglePayTokenStatus(tokenId, cardReview)

                        card?.let { SHA1SHA1Mac.ActivityViewModelLazyKtviewModels2(it, tokenId) }
                        card?.let { SHA1SHA1Mac.write(it, true) }
                    }
                }
                // This runs after every OK result, whether or not a token id came back.
                val dialogFactory = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
                val exitDialog = HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                    arrayOf<Any?>(dialogFactory, getContext()), 457363630, -457363630, System.identityHashCode(dialogFactory)
                ) as HostedWebModuleFragmentshowExitDialog2?
                val s = card?.let { SHA1SHA1Mac.read(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? } ?: ""
                WorkflowComponentCompanion.write(
                    arrayOf<Any?>(
                        HostedWebModuleFragmentshowExitDialog2.write(
                            arrayOf<Any?>(exitDialog, s), -1366465087, 1366465133, System.currentTimeMillis().toInt()
                        ) as WorkflowComponentCompanion?
                    ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            else -> {
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(1331435406, 1209223304, 2097716002, -751878837), 7, tagOut)
                val tag = (tagOut[0] as String).intern()
                // A cancelled result logs a fixed message; other codes log a prefix followed by
                // the code.
                if (resultCode == 0) {
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeSeededString((-111).toByte(), -1196406054, -1041685933, 0.toShort(), -67, messageOut)
                    Log.i(tag, (messageOut[0] as String).intern())
                } else {
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeString(
                        intArrayOf(
                            245596910, 312898445, -489393177, 366311748, -342423932, 568806591, -793574045,
                            -2126342162, 1792789228, -2137688600, 1395311287, 1376205791, 1041012763, -1013213593, 26423151,
                            473702404
                        ), 30, prefixOut
                    )
                    val prefix = (prefixOut[0] as String).intern()
                    Log.i(tag, StringBuilder(prefix).append(resultCode).toString())
                }

                // Any result other than OK clears the card's token to an empty string and marks it
                // false.
                card?.let { SHA1SHA1Mac.ActivityViewModelLazyKtviewModels2(it, "") }
                card?.let { SHA1SHA1Mac.write(it, false) }
            }
        }
    }

    private fun onBackPressedFlow() {
        // The payment flow is only started outside Huawei Mobile Services
        if (PPCommand.Companion.currentServices() != MobileSchemeReader.HUAWEI_MOBILE_SERVICES) {
            paymentHelper().setPaymentFlowStarted(
                BlowfishAlgParams(this)
            )
        }
    }


    private fun setCardVisible(enabled: Boolean) {

        // Without a card, neither preference is updated and nothing is stored.
        val cc: MatrixHCECard = this.card ?: return

        val bindingg = this.readPreference

        bindingg.let {
            // The read preference is enabled only when `enabled` is true, a card exists, the first
            // card check passes and the second fails.
            it.RemoteActionCompatParcelizer(enabled && (cc?.let { SHA1SHA1Mac.removeOnPictureInPictureModeChangedListener(it) }?:false) && !(cc?.let { SHA1SHA1Mac.handleOnBackProgressed(it)}?:false))
        }

        val binding = this.secondaryPreference

        // The secondary preference is switched on only in the mirror case: `enabled` is false
        // while the same two card checks hold. Otherwise it is switched off.
        if (!enabled && (cc?.let { SHA1SHA1Mac.removeOnPictureInPictureModeChangedListener(it) }?:false) && !(cc?.let { SHA1SHA1Mac.handleOnBackProgressed(it) }?:false)) {
            binding.let {
                it.RemoteActionCompatParcelizer(true)
            }
            // Both branches store `enabled` on the card, so only the secondary preference differs
            // between them.
            cc?.let { SHA1SHA1Mac.write(it, enabled) }
        } else {
            binding.let {
                it.RemoteActionCompatParcelizer(false)
            }
            cc?.let { SHA1SHA1Mac.write(it, enabled) }
        }
    }

}
