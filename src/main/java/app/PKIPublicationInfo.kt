package app

/** The actions of the fund operation screen (`PasswordRecipientInfo`), as its callbacks send them. */
sealed interface PKIPublicationInfo {

    sealed class Action : PKIPublicationInfo {
        /** The choice made so far is cleared. */
        object Reset : Action()

        /** The item at [index] was chosen. */
        data class ItemSelected(val index: Int) : Action()

        /** The user chose how much of the holding to sell. */
        data class SellTypeSelected(val sellType: SellType) : Action()
    }
}
