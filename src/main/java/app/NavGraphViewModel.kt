package app

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class NavGraphViewModel(
    private val registry: LoaderRegistry = LoaderRegistry(),
    context: CoroutineContext = EmptyContextHolder.EMPTY as CoroutineContext
) {
    private var scope: CoroutineScope = ScopeFactory.create(
        handler + (DispatcherProvider.background() as CoroutineContext) + context +
            (SupervisorJobs.create(context[Job]) as CoroutineContext)
    )

    /**
     * Returns null when the request's state is not loadable, the planned data when there is
     * nothing left to load, or else a pending result whose loader runs on this object's scope.
     */
    fun request(
        model: LoadRequest,
        models: LoadOptions,
        function: (LoadResult.Ready) -> Unit,
        function1: (LoadRequest) -> Any?
    ): LoadResult? {
        val state = model.state()
        val navGraph = state as? LoadableState ?: return null
        val (ids, data) = LoadPlanner.plan(
            keys.keyOf(navGraph.source(),
                model.key(),
                model.arguments()
            ), model, registry, models,
            function1
        )
        if(ids == null)
            return LoadResult.Ready(data)

        val loader = DataLoader(ids, data, model, registry, function, models)

        launchJob(scope, start = JobStart.UNDISPATCHED) {
            loader.execute()
        }

        return LoadResult.Pending(loader)
    }

    companion object {
        private val keys = LoaderKeys()

        // Ignores failures of jobs launched on the scope.
        private val handler = CoroutineExceptionHandler { _, _ -> }
    }
}
