/*
 * Places the captured layout item at the origin of the given placement scope.
 */
package o

import androidx.compose.ui.layout.Placeable as LayoutItem

internal class ViewModelLazyLayoutLambda(private val item: LayoutItem) : Function1<LayoutItem.PlacementScope, Unit> {
    override fun invoke(scope: LayoutItem.PlacementScope) {
        with(scope) { item.place(0, 0) }
    }
}
