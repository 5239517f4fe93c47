/*
 * Exposes onDrawn as a plain function object. Each invocation calls onDrawn once and does no other
 * work.
 */
package o

internal class CreateFullyDrawnLambda(
    private val onDrawn: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        forward()
    }

    private fun forward() {
        onDrawn()
    }
}
