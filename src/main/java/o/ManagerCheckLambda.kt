/*
 * Callable object whose invoke passes the ListItem to handle, which does nothing.
 */
package o

internal object ManagerCheckLambda : (ListItem) -> Unit {
    override fun invoke(p1: ListItem) {
        handle(manager = p1)
    }

    // Ignores the selected item.
    fun handle(manager: ListItem) {
    }
}
