/*
 * One shared callback that closes whichever dialog it is given.
 */
package o

internal object ToolbarStateReset: (TncDialog) -> Unit {
    private fun onReset(it: TncDialog) {
        it.close()
    }

    override fun invoke(p1: TncDialog) {
        onReset(p1)
    }
}
