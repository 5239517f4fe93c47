/*
 * Wraps one captured input and returns that same input on every call.
 */
package o

internal class CaptureResultSupplier(private val captured: CaptureInput) : () -> CaptureInput {

    override fun invoke(): CaptureInput = capture()

    fun capture(): CaptureInput = captured
}
