package o

// Default callback that ignores the layout result.
internal object EmptyLayoutCallback : (LayoutResult) -> Unit {
    public override fun invoke(result: LayoutResult) {
    }
}
