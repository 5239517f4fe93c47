package o

internal final class ParametersInvokeLambda(
    private val function: DetailsScreen) : Function0<Unit> {

    override fun invoke() {
        // The screen's navigation callback is fetched through the dispatcher.
        (MemberDispatcher.dispatch(
            arrayOf<Any?>(function),
            1598841046,
            -1598841035,
            System.identityHashCode(function)
        ) as Function1<Any?, Any?>)
            .invoke(match.NavigationEvent.Back.Source.TOP_BAR)
    }
}
