/*
 * Sends a WindowTitle event built from the quality's value, which is read fresh on each
 * invocation.
 */
package o

class WindowTitleCallback(
    private val callback: (NavEvent) -> Unit,
    private val quality: ImageQuality,
) : () -> Unit {

    override fun invoke() = write()
    fun write() = callback(NavEvent.WindowTitle(quality.value()))
}
