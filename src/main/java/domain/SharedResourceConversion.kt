package domain

/** The same result as a [domain.Resource], for the view models whose states hold that form. */
fun <T> shared.Resource<T>.toDomainResource(): Resource<T> =
    Resource(if (shared.Resource.hasData(this)) data else null, error, isLoading, message, consumed, isVisible)
