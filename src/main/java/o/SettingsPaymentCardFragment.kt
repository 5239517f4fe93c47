/*
 * Drives the settings screen for one payment card: the fragment keeps the card, its preference
 * rows, a loading dialog and the selected card id, and sends user actions to a view model. A
 * static dispatch in the companion turns a computed key into one of the screen's actions and
 * passes the fragment in as the first element of its argument array, while static accessors let
 * callers outside the class read or set private fields. The companion's shared counters are
 * rewritten on almost every call. Activity results, the rename dialog and the delete dialog each
 * end in a view model or card-helper call, usually after a loading dialog is shown.
 */
package o

import support.DialogBuilder

import common.ButtonType
import shared.DialogContent

import android.content.Context
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.pay.R
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.viewModels

/**
 * Settings screen for a payment card.
 *
 * Holds the screen's preference objects, the HCE card, the loading dialog,
 * the toast and the selected card id.
 */
class SettingsPaymentCardFragment : BasePreferenceFragment() {

    private var cardPreference: Preference? = null
    private var transactionsPreference: Preference? = null
    private var contactlessSwitch: SwitchPreference? = null
    private var limitsPreference: Preference? = null
    private var onlinePaymentsSwitch: SwitchPreference? = null
    /**
     * Set to true only when the user chooses continue in the biometrics enrolment dialog built in
     * dispatch case 8.
     */
    private var enrollPending = false
    /**
     * Nullable loading dialog set by dispatch case 10 and by setLoadingDialog, and returned by
     * dispatch's fallback case; it is a different field from the lateinit dialog that
     * dismissDialog closes.
     */
    private var loadingDialog: LoadingDialog? = null
    private var pinPreference: Preference? = null
    private var detailsPreference: Preference? = null
    private var statementPreference: Preference? = null
    private var removePreference: Preference? = null
    private var biometricsSwitch: SwitchPreference? = null
    /**
     * Card shown on the screen; the transaction-count request, activation, verification and
     * deletion paths all do nothing with the card when this is null.
     */
    private var card: MatrixHCECard? = null
    private var toast: Toast? = null
    private var defaultCardSwitch: SwitchPreference? = null
    private var renamePreference: Preference? = null
    private var replacePreference: Preference? = null
    private var blockPreference: Preference? = null
    private var badgePreference: BadgeViewPreference? = null
    /**
     * Exposed to outside callers only through getSelectedCardId.
     */
    private var selectedCardId: String = ""

    private lateinit var sharedViewModelLazy: Lazy<*>
    private lateinit var viewModelLazy: Lazy<*>

    /**
     * Casts the incoming state to PaymentCardState before rendering, so any other type throws
     * ClassCastException here.
     */
    override fun write(o1: Any?, selection: StateChange?) {
        val i = branchIndex + 99
        branchCounter = i % 128
        render(o1 as PaymentCardState, selection)
        val i1 = branchIndex + 101
        branchCounter = i1 % 128
        if (i1 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private var tableOffset = 0
        private var tableLength = 0
        private var intTable: IntArray? = null
        private var shortTable: ShortArray? = null
        private var byteData: ByteArray? = null
        private var tableKey = 0
        private val encodedBytes = byteArrayOf()
        private val byteMask = 255
        private var decodeCounter = 0
        private var decodeIndex = 1

        // Flow-state counters; the branches they select into throw when taken.
        internal var branchCounter = 0
        internal var branchIndex = 1

        /**
         * Runs once when the companion is first loaded, so initTables has run before any dispatch
         * or accessor executes.
         */
        init {
            initTables()
            val i = branchIndex + 123
            branchCounter = i % 128
            if (i % 2 != 0) {
            }
        }

        /**
         * Runs one of the screen's actions; the case key is computed from the
         * two selector arguments.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The case key mixes first, second and seed through multiplications and bitwise terms,
            // so the seed also appears in the expression; keys 1 to 11 pick an action and any
            // other value falls through to loadingDialogOf, which returns the fragment's loading
            // dialog.
            return when (first * 829 + second * 829 +
                    ((first.inv() or second.inv()).inv() or (seed.inv() or first or second).inv()) * -828 +
                    (first or second or seed.inv()) * -828 +
                    (first or second).inv() * 828) {
                1 -> performRefresh(args)
                2 -> performUpdate(args)
                3 -> performBind(args)
                4 -> performReset(args)
                5 -> performToggle(args)
                6 -> performClick(args)
                7 -> performCardUpdate(args)
                8 -> {
                    // Ask the user before enrolling the card for biometrics.
                    val fragment = args[0] as SettingsPaymentCardFragment
                    val title = fragment.getString(R.string.biometrics_enroll_card_dialog_title)
                    val message = fragment.getString(R.string.biometrics_enroll_card_dialog_message)
                    val continueLabel = fragment.getString(R.string.continue_label)
                    val cancelLabel = fragment.getString(R.string.cancel)
                    fragment.showDialog(
                        title,
                        message,
                        continueLabel,
                        cancelLabel,
                        { _: Any? -> fragment.enrollPending = true },
                        { _: Any? -> fragment.biometricsSwitch?.isChecked = false }
                    )
                    val i4 = branchIndex + 125
                    branchCounter = i4 % 128
                    if (i4 % 2 != 0) {
                    }
                    null
                }
                9 -> performNavigate(args)
                10 -> {
                    // Show the loading dialog and request the card's transaction count.
                    val fragment = args[0] as SettingsPaymentCardFragment
                    // context!! throws if the fragment is not attached, before any dialog is
                    // created.
                    val context: Context = fragment.context!!
                    val dialog = LoadingDialog(context, R.string.loading)
                    // The dialog is stored before it is shown so that the fallback case and
                    // setLoadingDialog reach this same instance.
                    fragment.loadingDialog = dialog
                    dialog.show()
                    val card = fragment.card
                    if (card != null) {
                        // With no card, the loading dialog is still shown but no transaction-count
                        // request is sent; with a card, the view model receives the string
                        // CardDataHelper.read returns for it.
                        val i4 = branchCounter + 55
                        branchIndex = i4 % 128
                        if (i4 % 2 == 0) {
                        }
                        (fragment.getViewModel() as SettingsPaymentCardViewModel)
                            .getTransactionsCount(
                                CardDataHelper.read(
                                    arrayOf<Any?>(card),
                                    1096480039,
                                    -1096480036,
                                    System.currentTimeMillis().toInt()
                                ) as String
                            )
                        val i5 = branchIndex + 53
                        branchCounter = i5 % 128
                    }
                    // Like the other inline case, this returns null; results come back through the
                    // view model, not through dispatch.
                    null
                }
                11 -> performResult(args)
                else -> loadingDialogOf(args)
            }
        }

        /**
         * Static getter for a private preference, for code that holds a fragment reference but
         * cannot see its fields.
         */
        @JvmStatic
        fun getCardPreference(fragment: SettingsPaymentCardFragment): Preference? {
            val i = branchIndex + 121
            branchCounter = i % 128
            if (i % 2 != 0) {
            }
            val preference = fragment.cardPreference
            val i1 = branchIndex + 121
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                15 / 0
            }
            return preference
        }

        @JvmStatic
        fun getBiometricsSwitch(fragment: SettingsPaymentCardFragment): SwitchPreference? {
            val i = branchIndex + 41
            branchCounter = i % 128
            val switchPreference = fragment.biometricsSwitch
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return switchPreference
        }

        /**
         * Forwards the fragment and card to dispatch, using the fragment's identity hash as the
         * seed.
         */
        @JvmStatic
        fun handleCard(fragment: SettingsPaymentCardFragment, card: MatrixHCECard?) {
            val i = branchIndex + 33
            branchCounter = i % 128
            if (i % 2 != 0) {
            }
            dispatch(arrayOf<Any?>(fragment, card), -892924666, 892924673, System.identityHashCode(fragment))
            val i1 = branchCounter + 33
            branchIndex = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Replaces the fragment's nullable loading dialog, which is the value dispatch's fallback
         * case later returns.
         */
        @JvmStatic
        fun setLoadingDialog(fragment: SettingsPaymentCardFragment, dialog: LoadingDialog?) {
            val i = branchIndex + 27
            branchCounter = i % 128
            fragment.loadingDialog = dialog
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        fun getTransactionsPreference(fragment: SettingsPaymentCardFragment): Preference? {
            val i = branchIndex + 89
            branchCounter = i % 128
            val preference = fragment.transactionsPreference
            val i2 = branchIndex + 49
            branchCounter = i2 % 128
            if (i2 % 2 != 0) {
                27 / 0
            }
            return preference
        }

        @JvmStatic
        fun getCard(fragment: SettingsPaymentCardFragment): MatrixHCECard? {
            val i = branchIndex + 85
            branchCounter = i % 128
            val card = fragment.card
            if (i % 2 != 0) {
                76 / 0
            }
            return card
        }

        /**
         * Fallback of dispatch: reads args[0] as the fragment and returns its nullable loading
         * dialog, which may be null if case 10 has not run.
         */
        private fun loadingDialogOf(args: Array<Any?>): Any? {
            val fragment = args[0] as SettingsPaymentCardFragment
            val i = branchIndex + 121
            branchCounter = i % 128
            val dialog = fragment.loadingDialog
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val i1 = branchCounter + 87
            branchIndex = i1 % 128
            return dialog
        }

        @JvmStatic
        fun getSelectedCardId(fragment: SettingsPaymentCardFragment): String {
            val i = branchCounter + 77
            branchIndex = i % 128
            val cardId = fragment.selectedCardId
            if (i % 2 == 0) {
                72 / 0
            }
            val i1 = branchIndex + 49
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return cardId
        }

        /**
         * Static entry that forwards to the instance updateCard.
         */
        @JvmStatic
        fun updateCard(fragment: SettingsPaymentCardFragment, card: MatrixHCECard?) {
            val i = branchIndex + 9
            branchCounter = i % 128
            if (i % 2 != 0) {
            }
            fragment.updateCard(card)
            val i1 = branchIndex + 89
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Decides whether an activation request is sent; every path returns null, and each one
         * leaves the switch in a defined state.
         */
        @JvmStatic
        private fun handleActivationSwitch(args: Array<Any?>): Any? {
            val fragment = args[0] as SettingsPaymentCardFragment
            // Without a card nothing changes, not even the switch.
            val card = fragment.card ?: return null
            // An unchecked switch is turned back on and only an error is shown, so no activation
            // request is sent from this path.
            if (!fragment.switchPreference.isChecked) {
                fragment.switchPreference.isChecked = true
                fragment.showError(fragment.getString(R.string.settings_card_activation_error))
                return null
            }
            // A card that is not suspended keeps the switch on and is handed with the manager
            // singleton to CardActivationManager.dispatch.
            if (!CardHelper.isSuspended(card)) {
                fragment.switchPreference.isChecked = true
                val manager = CardActivationManager.Companion.getInstance()
                CardActivationManager.dispatch(
                    arrayOf<Any?>(manager, card),
                    1783175348, -1783175342, System.identityHashCode(manager),
                )
                return null
            }
            // A suspended card ends with the switch off and the suspended-specific error.
            fragment.switchPreference.isChecked = false
            fragment.showError(fragment.getString(R.string.settings_card_suspended_activation_error))
            return null
        }
    
    }

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before assignment;
     * handleActivationSwitch reads switchPreference directly.
     */
    private lateinit var infoPreference: Preference

    private lateinit var switchPreference: SwitchPreference

    private lateinit var statusPreference: Preference

    private lateinit var preference: Preference

    /**
     * Created lazily on first access and scoped to this fragment, so every action on this screen
     * uses the same view model instance.
     */
    private val viewModel: SettingsPaymentCardViewModel by viewModels()

    /**
     * Holds only the deletion progress dialog; it stays uninitialised until a delete is confirmed.
     */
    private lateinit var dialog: LoadingDialog

    private var isPending: Boolean = false

    /**
     * Builds the event through an EventFactory obtained from dispatch with the current context,
     * then passes that single event to EventLogger.dispatch.
     */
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

    /**
     * Routes results by request code; any other code is ignored after the superclass has handled
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The card is marked verified only when the result is RESULT_OK and a card is present.
            40 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val card = this.card
                        ?: return
                    CardHelper.setVerified(card, true)
                }
            }
            83 -> exchangeRemoteAction(resultCode, data)
            // Passes the result code both inside the argument array and as the dispatch seed.
            84 -> dispatch(arrayOf<Any?>(this, resultCode), -1947392332, 1947392338, resultCode)
        }
    }

    /**
     * Despite the name, this shows a dialog with a text input; confirming sends the entered text
     * to viewModel.renameCard, and cancelling does nothing.
     */
    private fun showCardNameSnackbar(card: MatrixHCECard) {
        val binding = BindingUtils.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_input_text,
            null,
        ) as DialogInputTextBinding
        binding.setHint(getString(R.string.settings_card_change_card_name_hint))
        binding.input.setFormatter(CardNameFormatter())
        // Caps the name at 24 characters; the text also goes through CardNameFormatter as it is
        // typed.
        binding.input.setMaxInputLength(24)
        binding.input.requestFocus()
        // Prefills the input with the string CardHelper.dispatch returns for this card, so the
        // user edits an existing value instead of starting from empty.
        binding.input.setText(
            CardHelper.dispatch(
                arrayOf<Any?>(card),
                1813041229, -1813041215, System.currentTimeMillis().toInt(),
            ) as String,
        )
        // Throws if the fragment is detached, before any dialog is built.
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
        // Both button colours are set on the builder before the custom view is attached and the
        // dialog is shown.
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

    /**
     * The message depends only on the count: 0 selects the plain delete description, while 3 or
     * any other non-zero count selects the P2P-operations description; showP2pCheck goes unchanged
     * to deleteCard.
     */
    private fun showDeleteDialog(p2pOperationsCount: Int, showP2pCheck: Boolean) {
        val title = getString(R.string.settings_card_delete_card_dialog_title)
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
            // The progress dialog goes into the lateinit field, so dismissDialog can close it
            // later.
            dialog.show()
            val card = this.card
            // With no card, no delete request is made, and the progress dialog stays open until
            // dismissDialog closes it.
            if (card != null) {
                viewModel.deleteCard(card, showP2pCheck)
            }
        }.show()
    }

    private fun dismissDialog() {
        // The guard avoids UninitializedPropertyAccessException when no delete has been confirmed
        // yet; the nullable loadingDialog is not touched here.
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }
}
