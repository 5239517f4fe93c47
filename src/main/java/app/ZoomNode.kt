/*
 * Connects a zoom state to drawing and layout: draw passes the current zoom to the drawer,
 * positioning pushes the node's bounds into the zoom, and the update methods swap either object.
 */
package app

class ZoomNode(private var zoom: ZoomState, private var listener: ZoomDrawer) : UiModifier.Node(), DrawingNode, PositionAwareNode {
    override fun draw(scope: DrawingScope) {
        this.listener.draw(scope, this.zoom)
    }

    override fun onPositioned(coordinates: NodeCoordinates) {
        val bounds = CoordinateBounds.boundsOf(coordinates)
        this.zoom.updateBounds(bounds)
    }

    fun updateListener(listener: ZoomDrawer) {
        this.listener = listener
    }

    fun updateZoom(zoom: ZoomState) {
        this.zoom = zoom
    }
}
