package o

internal class GetDetailScopeBlock(
    private val duration: Long,
    private val repository: AnalyticsRepository,
    private val id: String
) : (ResourceScope<Detail>) -> Unit {

    /**
     * Passes duration and a new GetDetailCall for id; false, zeros and null fill defaulted slots.
     */
    override fun invoke(scope: ResourceScope<Detail>) {
        // 47 is the mask of arguments left at their defaults.
        ResourceScope.emitSource(scope, false, 0, 0L, duration, null, GetDetailCall(repository, id), 47)
    }
}
