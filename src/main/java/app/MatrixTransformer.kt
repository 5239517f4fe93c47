/*
 * Fills a matrix's values in place with the transform from the held coordinates into their root
 * coordinates.
 */
package app

internal class MatrixTransformer(
    private val manager: Coordinates
) : (TransformMatrix) -> Unit {
    override fun invoke(controller: TransformMatrix) {
        fill(controller.values())
    }

    fun fill(matrix: FloatArray) {
        RootLocator.rootOf(manager).transformFrom(
            manager,
            matrix
        )
    }
}
