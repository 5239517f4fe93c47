package o

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.obmelia.hce.MatrixHCECard
import ro.fenbeto.pay.R
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel

class SettingsPaymentCardFragment : BasePreferenceFragment() {

    companion object {

        @JvmStatic
        private fun handleActivationSwitch(args: Array<Any?>): Any? {
            val fragment = args[0] as SettingsPaymentCardFragment
            // With no card loaded the switch is left as the user set it and nothing is shown.
            val card = fragment.card ?: return null
            // An unchecked switch means the user tried to turn the card off; that is refused by
            // forcing the switch back on and showing an error.
            if (!fragment.switchPreference.isChecked) {
                fragment.switchPreference.isChecked = true
                fragment.showError(fragment.getString(R.string.settings_card_activation_error))
                return null
            }
            // Only a card that is not suspended is sent for activation. A suspended card leaves
            // the switch off and shows its own error.
            if (!CardHelper.isSuspended(card)) {
                fragment.switchPreference.isChecked = true
                val manager = CardActivationManager.Companion.getInstance()
                CardActivationManager.dispatch(
                    arrayOf<Any?>(manager, card),
                    1783175348, -1783175342, System.identityHashCode(manager),
                )
                return null
            }
            fragment.switchPreference.isChecked = false
            fragment.showError(fragment.getString(R.string.settings_card_suspended_activation_error))
            return null
        }
    }

    private lateinit var infoPreference: Preference
    private lateinit var badgePreference: BadgeViewPreference
    private lateinit var switchPreference: SwitchPreference
    private lateinit var statusPreference: Preference
    private lateinit var preference: Preference
    private val viewModel: SettingsPaymentCardViewModel by viewModels()
    private var card: MatrixHCECard? = null
    private lateinit var dialog: LoadingDialog
    private var toast: Toast? = null
    private var isPending: Boolean = false

    private fun logEvent(event: String) {
        val factory = EventFactory.Companion
        EventLogger.dispatch(
            arrayOf<Any?>(
                (EventFactory.Companion.dispatch(
                    arrayOf<Any?>(factory, context),
                    457363630, -457363630, System.identityHashCode(factory),
                ) as EventFactory).createEvent(event),
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt(),
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            40 -> {
                // Only a successful result marks the card verified. Other result codes, or a
                // missing card, change nothing.
                if (resultCode == Activity.RESULT_OK) {
                    val card = this.card
                        ?: return
                    CardHelper.setVerified(card, true)
                }
            }
            83 -> exchangeRemoteAction(resultCode, data)
            84 -> dispatch(arrayOf<Any?>(this, resultCode), -1947392332, 1947392338, resultCode)
        }
    }

    private fun showCardNameSnackbar(card: MatrixHCECard) {
        val binding = BindingUtils.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_input_text,
            null,
        ) as DialogInputTextBinding
        binding.setHint(getString(R.string.settings_card_change_card_name_hint))
        binding.input.setFormatter(CardNameFormatter())
        // Card names are capped at 24 characters and pass through CardNameFormatter as they are
        // typed.
        binding.input.setMaxInputLength(24)
        binding.input.requestFocus()
        binding.input.setText(
            CardHelper.dispatch(
                arrayOf<Any?>(card),
                1813041229, -1813041215, System.currentTimeMillis().toInt(),
            ) as String,
        )
        // Throws if the fragment is no longer attached to a context.
        val dialogContext = context!!
        val builder = DialogBuilder.setNegativeButton(
            DialogBuilder.setPositiveButton(
                DialogBuilder.dispatch(
                    arrayOf<Any?>(DialogBuilder(dialogContext), getString(R.string.settings_card_change_card_name)),
                    -136307863, 136307866, System.currentTimeMillis().toInt(),
                ) as DialogBuilder,
                getString(R.string.confirm),
            ) { _: DialogBuilder ->
                viewModel.renameCard(card, binding.input.text.toString())
            },
            getString(R.string.cancel),
            { _: DialogBuilder -> },
            1,
        )
        DialogButtons.getButton(builder, ButtonType.POSITIVE)
            .setTextColor(ColorValue.fromResource(R.color.black))
        DialogButtons.getButton(builder, ButtonType.NEGATIVE)
            .setTextColor(ColorValue.fromResource(R.color.black))
        val builderWithView = DialogContent.setView(builder, binding.root)
        (DialogBuilder.dispatch(
            arrayOf<Any?>(builderWithView),
            -13074504, 13074508, System.identityHashCode(builderWithView),
        ) as DialogBuilder)
            .show()
    }

    private fun showDocumentMessage(messageId: String) {
        (activity as BaseActivity).showMessage(messageId)
    }

    private fun showDeleteDialog(p2pOperationsCount: Int, showP2pCheck: Boolean) {
        val title = getString(R.string.settings_card_delete_card_dialog_title)
        // A zero count gets the plain delete text. Any other count gets the text asking the user
        // to check P2P operations.
        val desc = if (p2pOperationsCount == 0) {
            getString(R.string.settings_card_delete_card_dialog_description)
        } else {
            getString(R.string.settings_card_check_p2p_operations_description)
        }
        ConfirmationDialog(
            context!!,
            title,
            desc,
            getString(R.string.salary_porting_delete_dialog_btn),
            getString(R.string.pago_bill_send_email_dialog_negative_btn),
        ).setOnConfirm { _: DialogBuilder ->
            dialog = LoadingDialog(context!!, R.string.deleting_card)
            dialog.show()
            val card = this.card
            // Deletion is requested only when a card is loaded. The loading dialog is shown either
            // way.
            if (card != null) {
                viewModel.deleteCard(card, showP2pCheck)
            }
        }.show()
    }

    private fun dismissDialog() {
        // dialog is assigned only when a deletion is confirmed, so this check keeps a dismiss
        // before any deletion from throwing UninitializedPropertyAccessException.
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }
}
