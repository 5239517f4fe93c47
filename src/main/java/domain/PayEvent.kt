package domain

/** What the user does on the pay-with-BT-Pay screen. */
object PayEvent {
    sealed class Action {
        /** The user picked the item at [index] of the list. */
        data class PositionSelected(val index: Int) : Action() {
            fun index(): Int = index
        }

        /** The user picked an item of a list of [count] items. */
        data class ItemSelected(val count: Int) : Action() {
            fun count(): Int = count
        }
    }
}
