package o

import ro.fenbeto.businessmodel.savings.model.OtherAccountModel

/** Events of the account selection screen. */
sealed class AccountScreenEvent {
    sealed class Selection : AccountScreenEvent() {
        sealed class Account : Selection() {
            /** The user chose this account. */
            data class Chosen(val account: OtherAccountModel) : Account()
        }
    }

    sealed class Navigation : AccountScreenEvent() {
        /** Go on with the accounts selected so far. */
        data object Continue : Navigation()
    }
}
