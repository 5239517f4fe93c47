package o

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.businessmodel.savings.model.OtherAccountModel
import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/** Events of the savings screen. */
sealed class SavingsEvent {
    sealed class Navigate : SavingsEvent() {
        /** Where a tap on a savings item leads. */
        sealed class Target : Navigate() {
            /** The savings held in this currency. */
            class Currency(val currency: String) : Target()

            /** The savings held in this currency, opened only once the guard allows it. */
            class GuardedCurrency(val currency: String) : Target()

            /** The savings of another account of the customer. */
            class OtherAccount(val account: OtherAccountModel) : Target()

            /** The round-up savings account. */
            class RoundUpAccount(val account: RoundUpAccountModel) : Target()

            /** A saving account of the customer. */
            class SavingAccount(val account: SavingAccountModel) : Target()

            /** A deposit account of the customer. */
            class Deposit(val account: DepositAccountModel) : Target()

            /** A deposit account whose account class is one of the matched deposit types. */
            class MatchedDeposit(val account: DepositAccountModel) : Target()
        }
    }

    /** Messages the savings screen shows. */
    sealed class Message : SavingsEvent() {
        /** The chosen item can't be opened now. */
        class Unavailable private constructor() : Message() {
            companion object {
                @JvmField
                val INSTANCE = Unavailable()
            }
        }
    }

    sealed class Ui : SavingsEvent() {
        /** An account preset was chosen, by its id. */
        class PresetSelected(val accountPresetId: String) : Ui()
    }
}
