/*
 * Sends a PictureInPictureChanged event holding the quality object itself, not its value, on every
 * call.
 */
package o

class PictureInPictureCallback(
    private val callback: (NavEvent) -> Unit,
    private val quality: ImageQuality,
) : () -> Unit {

    override fun invoke() = write()
    fun write() = callback(NavEvent.PictureInPictureChanged(quality))
}
