/*
 * When invoked, removes the container's foreground drawable, undoing any overlay set on it
 * earlier.
 */
package o

class ForegroundClearAction(private val holder: BottomErrorBinding) : () -> Unit {
    override fun invoke() {
        holder.container.foreground = null
    }
}
