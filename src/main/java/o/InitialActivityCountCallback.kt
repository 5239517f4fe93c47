/*
 * Each invocation sends an InitialActivityCount event carrying the image quality's value.
 */
package o

class InitialActivityCountCallback(
    private val callback: (NavEvent) -> Unit,
    private val quality: ImageQuality,
) : () -> Unit {

    override fun invoke() = write()

    /**
     * value() is read at invocation time, not when the callback is constructed.
     */
    fun write() = callback(NavEvent.InitialActivityCount(quality.value()))
}
