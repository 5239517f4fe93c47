/*
 * Parses raw bytes into a ConstraintModel and wraps it in a ModelController.
 */
package o

internal class BytesToController : (ByteArray) -> ControllerBase {
    override fun invoke(bytes: ByteArray): ControllerBase {
        return ModelController(
            model = ConstraintModel.fromBytes(bytes)
        )
    }
}
