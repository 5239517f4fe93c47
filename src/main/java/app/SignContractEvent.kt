package app

/** The events of the contract-signing screen, as its lambdas send them (the back and complete navigations). */
sealed interface SignContractEvent {
    sealed interface Ui : SignContractEvent {
        sealed interface Navigation : Ui {
            object Back : Navigation
            object Complete : Navigation
        }
    }
}
