package o

/** Links the scope's edges to the given reference, the given anchor and its parent. */
internal class TrimPathStartLambda(
    private val reference: TrimPathOffset,
    private val anchor: StrokeWidth.StrokeWidthValue
) : (TrimPathStart) -> Unit {

    override fun invoke(scope: TrimPathStart) {
        constrain(scope)
    }

    /**
     * Places the scope between the reference's bottom and the anchor, and pins its start and end
     * to the parent.
     */
    fun constrain(scope: TrimPathStart) {
        HorizontalLinks.linkTo(scope.top(), reference.bottom())
        HorizontalLinks.linkTo(scope.bottom(), anchor)
        VerticalLinks.linkTo(scope.start(), scope.parent().start())
        VerticalLinks.linkTo(scope.end(), scope.parent().end())
    }
}
