package o

internal class ViewModelLazyLayoutLambda(private val item: LayoutItem) : Function1<LayoutItem.Placement, Unit> {
    override fun invoke(scope: LayoutItem.Placement) {
        LayoutItem.Placement.place(scope, item, 0, 0)
    }
}
