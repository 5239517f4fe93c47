package domain

/**
 * The view state of the asset management dashboard: whether it is loading, whether the service is
 * available to the user, the document to show and why its flow ended. The vignette dashboard uses the
 * same name for its state: the network check that runs before a request, the vignettes of the user,
 * the notice to show and whether the delete dialog shows.
 */
data class DashboardState(
    val loading: Resource<Boolean> = Resource(false),
    val available: Resource<Boolean> = Resource(false),
    val document: Resource<Document> = Resource(Document.create()),
    val exitReason: Resource<ExitReason> = Resource(ExitReason()),
    val networkCheck: Async<Boolean> = Async(false),
    val vignettes: Async<List<app.VignetteDto>> = Async(emptyList()),
    val notice: Async<VignetteDashboardContract.Notice> = Async(VignetteDashboardContract.Notice.None),
    val showDeleteDialog: Async<Boolean> = Async(false),
) : shared.ViewState
