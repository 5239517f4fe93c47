package domain

/**
 * The view state of the asset management dashboard: whether it is loading, whether the service is
 * available to the user, the document to show and why its flow ended.
 */
data class DashboardState(
    val loading: Resource<Boolean> = Resource(false),
    val available: Resource<Boolean> = Resource(false),
    val document: Resource<Document> = Resource(Document.create()),
    val exitReason: Resource<ExitReason> = Resource(ExitReason()),
)
