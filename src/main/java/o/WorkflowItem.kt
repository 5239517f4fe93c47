/*
 * Defines a closed set of tappable action entries. Each entry pairs a drawable icon from R with a
 * caller-supplied title, an enabled state and a click callback. Callers build a concrete subclass,
 * and whatever renders the entries reads the shared properties from the base class. Where two
 * entries share an icon, the subclass type is the only thing that tells them apart. Because the
 * hierarchy is sealed, a when over WorkflowItem can be exhaustive, and such a when must gain a
 * branch whenever a subclass is added here.
 */
package o

import ro.fenbeto.pay.R

/**
 * Holds the values every entry exposes, all read-only vals fixed at construction. Each subclass
 * chooses iconRes, so callers never pass an icon. flag and position have defaults, so they change
 * only in subclasses that pass them: flag is set only by AddMoney and More, and position only by
 * CardTransfer3. No equals or hashCode is overridden, so two entries compare equal only when they
 * are the same instance, even if their titles and callbacks match.
 */
sealed class WorkflowItem(
    val iconRes: Int,
    val title: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val flag: Boolean = false,
    val position: Int = 0
) {
    /**
     * Each subclass below fixes its icon and hands title and onClick to the base unchanged.
     * Because onClick is the last parameter and enabled has a default, callers can write
     * NewCurrencyPayment("Title") { ... }.
     */
    class NewCurrencyPayment(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.icon_new_currency_payment, title, true, onClick)

    class CurrencyExchange(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_currency_exchange, title, true, onClick)

    class CardTransfer(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transfer, title, true, onClick)

    class Reorder(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_reorder, title, true, onClick)

    class RecurrentPayment(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_recurrent_payment, title, true, onClick)

    class AccountSettings(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_account_settings, title, true, onClick)

    class Share(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_share, title, true, onClick)

    class Statement(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_statement, title, true, onClick)

    class CardTransactionHistory(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transaction_history, title, true, onClick)

    class AmongstAccounts(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_amongst_accounts, title, true, onClick)

    /**
     * enabled and flag have no defaults here, so every caller must supply both. onClick is not the
     * last parameter, so it cannot be written as a trailing lambda; it must go inside the
     * parentheses or be passed by name.
     */
    class AddMoney(title: String, enabled: Boolean, onClick: () -> Unit, flag: Boolean) :
        WorkflowItem(R.drawable.ic_add_money, title, enabled, onClick, flag)

    class Benefits(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_benefits, title, enabled, onClick)

    class Block(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_block, title, enabled, onClick)

    class MoveCash(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_move_cash, title, enabled, onClick)

    class CardEditLimits(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_edit_limits, title, enabled, onClick)

    class CardSettings(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_settings, title, enabled, onClick)

    class Edit(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_edit_pencil, title, true, onClick)

    class NewDepositVault(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_new_deposit_vault, title, enabled, onClick)

    class CashInvest(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_cash_invest, title, enabled, onClick)

    /**
     * Uses the same ic_currency_exchange icon as CurrencyExchange but requires enabled. iconRes is
     * equal for both, so code that must tell them apart has to check the type.
     */
    class CurrencyExchange2(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_currency_exchange, title, enabled, onClick)

    class Delete(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_delete, title, true, onClick)

    class Delete2(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_delete, title, enabled, onClick)

    class CardSeeDetails(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_see_details, title, enabled, onClick)

    class Expenses(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_expenses, title, enabled, onClick)

    class CardTransferIban(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transfer_iban, title, enabled, onClick)

    class AmountInterest(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_amount_interest, title, enabled, onClick)

    class AmountInterest2(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_amount_interest, title, enabled, onClick)

    class InfoCredit(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_info_credit, title, enabled, onClick)

    class PdfDocument(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_pdf_document, title, true, onClick)

    class CashInvest2(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_cash_invest, title, true, onClick)

    /**
     * Four subclasses share ic_card_transaction_history: CardTransactionHistory,
     * CardTransactionHistory2, CardTransactionHistory3 and CardTransactionHistory4. Only the type
     * distinguishes them.
     */
    class CardTransactionHistory2(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transaction_history, title, true, onClick)

    class DesignatedHolder(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_designated_holder, title, enabled, onClick)

    class CardTransfer2(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transfer, title, enabled, onClick)

    class MoveCash2(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_move_cash, title, enabled, onClick)

    class Insurance(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_insurance, title, true, onClick)

    class InfoCredit2(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_info_credit, title, true, onClick)

    class CardTransactionHistory3(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transaction_history, title, true, onClick)

    /**
     * More is the only subclass besides AddMoney that forwards flag. Like AddMoney, it places
     * onClick before flag, so callers cannot use trailing-lambda syntax.
     */
    class More(title: String, enabled: Boolean, onClick: () -> Unit, flag: Boolean) :
        WorkflowItem(R.drawable.ic_more, title, enabled, onClick, flag)

    class PagoPayment(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_pago_payment, title, true, onClick)

    class CardReissue(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_reissue, title, enabled, onClick)

    class Reorder2(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_reorder, title, enabled, onClick)

    class RefundMoney(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_refund_money, title, enabled, onClick)

    class CardRoundUp(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_round_up, title, enabled, onClick)

    class SendMoney(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_send_money, title, true, onClick)

    class SaveRecurrently(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_save_recurrently, title, true, onClick)

    class Share2(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_share, title, enabled, onClick)

    class CardTransactionHistory4(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transaction_history, title, enabled, onClick)

    /**
     * position is passed by name because the base constructor puts flag before position. An Int
     * given positionally would land on the Boolean flag slot and fail to compile. flag keeps its
     * false default here. onClick stays last, so CardTransfer3("Title", position = 2) { ... } is
     * valid.
     */
    class CardTransfer3(
        title: String,
        enabled: Boolean = true,
        position: Int = 0,
        onClick: () -> Unit
    ) :
        WorkflowItem(R.drawable.ic_card_transfer, title, enabled, onClick, position = position)

    class CardTransferBetweenCards(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_transfer_between_cards, title, enabled, onClick)

    class CardBlocked(title: String, enabled: Boolean, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_blocked, title, enabled, onClick)

    /**
     * enabled is forwarded, so passing false yields a disabled entry, while omitting it yields an
     * enabled one.
     */
    class CardWithdraw(title: String, enabled: Boolean = true, onClick: () -> Unit) :
        WorkflowItem(R.drawable.ic_card_withdraw, title, enabled, onClick)
}
