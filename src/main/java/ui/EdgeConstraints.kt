/*
 * Builds a layout constraint block: horizontally from the parent's start edge to a vertical guide,
 * vertically from a referenced item's bottom edge to the parent's bottom edge.
 */
package ui

internal class EdgeConstraints(
    private val guide: LayoutGuides.VerticalGuide,
    private val reference: ItemReference
) : (LayoutScope) -> Unit {

    override fun invoke(scope: LayoutScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: LayoutScope) {
        VerticalLinks.link(scope.startAnchor(), scope.parent().startEdge())
        VerticalLinks.link(scope.endAnchor(), guide)
        HorizontalLinks.link(scope.topAnchor(), reference.bottomEdge())
        HorizontalLinks.link(scope.bottomAnchor(), scope.parent().bottomEdge())
    }
}
