/*
 * Hands its source to Layers.configure for each layer scope it is applied to.
 */
package ui

class LayerAction(
    private val y: LayerSource
) : (LayerScope) -> Unit {

    override fun invoke(scope: LayerScope) {
        applyTo(scope)
    }

    fun applyTo(scope: LayerScope) {
        // The cast throws ClassCastException if y is not a LayerSettings.
        Layers.configure(scope, y as LayerSettings)
    }
}
