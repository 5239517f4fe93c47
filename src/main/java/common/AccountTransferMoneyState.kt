package common

import shared.ViewState

/**
 * State of the transfer-money screen: the header flag, the beneficiary details sheet, the expanded
 * item, the selection, the beneficiaries and transactions found for the search [query], the
 * [searchState], the [paymentScope] of the next payment and the two dialog flags.
 */
data class AccountTransferMoneyState(
    val shouldDisplayHeader: Boolean = false,
    val showLoading: StateEvent<Boolean> = StateEvent(false),
    val beneficiaryDetails: StateEvent<out Pair<Boolean, Any?>> = StateEvent<Pair<Boolean, Any?>>(Pair(false, null)),
    val isSearchActive: Boolean = false,
    val expandedPosition: StateEvent<Int> = StateEvent(-1),
    val selection: StateEvent<out Any?> = StateEvent<Any?>(null),
    val beneficiaries: StateEvent<out List<Any>> = StateEvent<List<Any>>(emptyList()),
    val transactions: StateEvent<out List<Any>> = StateEvent<List<Any>>(emptyList()),
    val query: StateEvent<String> = StateEvent(""),
    val results: StateEvent<out List<Any>> = StateEvent<List<Any>>(emptyList()),
    val searchState: StateEvent<out Any?> = StateEvent<Any?>(null),
    val paymentScope: StateEvent<out Any?> = StateEvent<Any?>(null),
    val showDialog: StateEvent<Boolean> = StateEvent(false),
    val showInfo: StateEvent<Boolean> = StateEvent(false),
) : ViewState {
    companion object {
        /**
         * The copy call that the compiled code makes: each set bit of [defaults] (bit 0 for the first
         * field, bit 13 for the last) keeps the value of [state] for that field.
         */
        @JvmStatic
        fun copy(
            state: AccountTransferMoneyState,
            shouldDisplayHeader: Boolean,
            showLoading: StateEvent<Boolean>?,
            beneficiaryDetails: StateEvent<out Pair<Boolean, Any?>>?,
            isSearchActive: Boolean,
            expandedPosition: StateEvent<Int>?,
            selection: StateEvent<out Any?>?,
            beneficiaries: StateEvent<out List<Any>>?,
            transactions: StateEvent<out List<Any>>?,
            query: StateEvent<String>?,
            results: StateEvent<out List<Any>>?,
            searchState: StateEvent<out Any?>?,
            paymentScope: StateEvent<out Any?>?,
            showDialog: StateEvent<Boolean>?,
            showInfo: StateEvent<Boolean>?,
            defaults: Int,
        ): AccountTransferMoneyState {
            fun keep(bit: Int) = defaults and (1 shl bit) != 0
            return AccountTransferMoneyState(
                if (keep(0)) state.shouldDisplayHeader else shouldDisplayHeader,
                if (keep(1)) state.showLoading else showLoading!!,
                if (keep(2)) state.beneficiaryDetails else beneficiaryDetails!!,
                if (keep(3)) state.isSearchActive else isSearchActive,
                if (keep(4)) state.expandedPosition else expandedPosition!!,
                if (keep(5)) state.selection else selection!!,
                if (keep(6)) state.beneficiaries else beneficiaries!!,
                if (keep(7)) state.transactions else transactions!!,
                if (keep(8)) state.query else query!!,
                if (keep(9)) state.results else results!!,
                if (keep(10)) state.searchState else searchState!!,
                if (keep(11)) state.paymentScope else paymentScope!!,
                if (keep(12)) state.showDialog else showDialog!!,
                if (keep(13)) state.showInfo else showInfo!!,
            )
        }
    }
}
