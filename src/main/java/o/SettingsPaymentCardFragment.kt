package o

import android.content.Context
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.obmelia.hce.MatrixHCECard
import ro.fenbeto.pay.R
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel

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
    private var enrollPending = false
    private var loadingDialog: LoadingDialog? = null
    private var pinPreference: Preference? = null
    private var detailsPreference: Preference? = null
    private var statementPreference: Preference? = null
    private var removePreference: Preference? = null
    private var biometricsSwitch: SwitchPreference? = null
    private var card: MatrixHCECard? = null
    private var toast: Toast? = null
    private var defaultCardSwitch: SwitchPreference? = null
    private var renamePreference: Preference? = null
    private var replacePreference: Preference? = null
    private var blockPreference: Preference? = null
    private var badgePreference: BadgeViewPreference? = null
    private var selectedCardId: String = ""

    private lateinit var sharedViewModelLazy: Lazy<*>
    private lateinit var viewModelLazy: Lazy<*>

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
                    val context: Context = fragment.context!!
                    val dialog = LoadingDialog(context, R.string.loading)
                    fragment.loadingDialog = dialog
                    dialog.show()
                    val card = fragment.card
                    if (card != null) {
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
                    null
                }
                11 -> performResult(args)
                else -> loadingDialogOf(args)
            }
        }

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
    }
}
