package o

/** Links the scope's edges to the two given references and to its parent. */
internal class TrimPathApplyLambda(
    private val above: TrimPathOffset,
    private val below: TrimPathOffset
) : (TrimPathStart) -> Unit {

    override fun invoke(scope: TrimPathStart) {
        constrain(scope)
    }

    /**
     * Places the scope between above's bottom and below's top, and pins its start and end to the
     * parent.
     */
    fun constrain(scope: TrimPathStart) {
        HorizontalLinks.linkTo(scope.top(), above.bottom())
        HorizontalLinks.linkTo(scope.bottom(), below.top())
        VerticalLinks.linkTo(scope.start(), scope.parent().start())
        VerticalLinks.linkTo(scope.end(), scope.parent().end())
    }
}
