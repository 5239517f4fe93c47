package domain

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import ro.fenbeto.feature_pago.model.OpSupplierModel

/**
 * The state of the screens whose view models name their state ViewState: the beneficiary form, the overdraft
 * information, the supplier details, the pay-with-BT-Pay flow, the transfer between cards and the saving
 * transfer. Each screen reads and sets only its own fields.
 */
data class ViewState(
    // beneficiary form
    val ibanInput: Slot<UiEvent> = Slot(UiEvent()),
    val ibanText: Slot<UiEvent> = Slot(UiEvent()),
    val nameText: Slot<UiEvent> = Slot(UiEvent()),
    val bufferIdentifierText: Slot<UiEvent> = Slot(UiEvent()),
    val aliasText: Slot<String> = Slot(""),
    val prefillEnabled: Slot<Boolean> = Slot(false),
    val ibanRestored: Slot<Boolean> = Slot(false),
    val readOnly: Slot<Boolean> = Slot(false),
    val canSave: Slot<Boolean> = Slot(false),
    val formValid: Slot<Boolean> = Slot(false),
    val saveAllowed: Slot<Boolean> = Slot(false),
    val saveAliasAllowed: Slot<Boolean> = Slot(false),
    val selectBeneficiariesEnabled: Slot<Boolean> = Slot(false),
    val beneficiariesIdentifierValid: Slot<Boolean> = Slot(false),
    val ibanErrorAnimationEnabled: Slot<Boolean> = Slot(false),
    // overdraft information
    val availability: FormField<Boolean> = FormField(false),
    val enabled: FormField<Boolean> = FormField(false),
    // supplier details
    val title: StateValue<String> = StateValue(""),
    val isDrawerVisible: StateValue<Boolean> = StateValue(false),
    val uiCommand: StateValue<OneOffUiEvent?> = StateValue(null),
    val inputItem: StateValue<List<InputItem>> = StateValue(emptyList()),
    val opSupplier: StateValue<OpSupplierModel?> = StateValue(null),
    /** The model that the navigation data carried, unwrapped from its parcel. */
    val payload: StateValue<Any?> = StateValue(null),
    // pay with BT Pay
    val secondary: StateValue<Boolean> = StateValue(false),
    val tertiary: StateValue<Boolean> = StateValue(false),
    val quaternary: StateValue<Boolean> = StateValue(false),
    val quinary: StateValue<Boolean> = StateValue(false),
    val senary: StateValue<Boolean> = StateValue(false),
    val position: StateValue<Int> = StateValue(0),
    val matchingIndex: StateValue<Int> = StateValue(0),
    val targetIndex: StateValue<Int> = StateValue(0),
    val available: StateValue<PaymentOption> = StateValue(),
    // transfer between cards
    val stepBack: Slot<Boolean> = Slot(false),
    val isFormValid: Slot<Boolean> = Slot(false),
    val hasSufficientFunds: Slot<Boolean> = Slot(false),
    val showWriteSplashScreen: Slot<Boolean> = Slot(false),
    val showSwapped: Slot<Pair<Boolean, String>> = Slot(Pair(false, "")),
    /** The destination card that the flow set, and the one the user chose. */
    val toCard: Slot<Card> = Slot<Card>(data = null),
    val selectedCard: Slot<Card> = Slot<Card>(data = null),
    // saving transfer
    val loading: Async<Boolean> = Async(false),
    val sourceAccount: Async<AccountItem?> = Async(null),
    val destinationAccount: Async<SavingAccountModel?> = Async(null),
    val amount: Async<Double> = Async(0.0),
    val isAmountFilled: Async<Boolean> = Async(false),
    val isAmountValid: Async<Boolean> = Async(false),
    val nickname: Async<String> = Async(""),
    val reference: Async<String> = Async(""),
    val optionalText: Async<String> = Async(""),
    val recurrence: Async<SavingsRecurrentlyModel?> = Async(null),
) {
    companion object {
        /**
         * Copy route of the obfuscated build: which fields the slots of [args] replace is named only by these
         * keys, whose table is not in the tree, so no copy can be routed.
         */
        @JvmStatic
        fun copy(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no copy route for key $key")
    }
}
