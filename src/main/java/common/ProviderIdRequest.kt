package common

/** The request of provider id. */
data class ProviderIdRequest(
    val providerId: String,
)
