package o

/**
 * The change that [DataSupplierRepository.applyChange] applies: the default host and graph, then
 * the host it is for.
 */
data class ChangeRequest(
    val defaultHostId: String,
    val defaultGraphId: String,
    val hostId: String
)
