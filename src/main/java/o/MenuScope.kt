package o

/** Receiver of the menu lambdas: gives the state of its menu entry. */
interface MenuScope {
    fun state(): MenuItemState
}
