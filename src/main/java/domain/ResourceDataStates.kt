package domain

import shared.Resource

/**
 * The result of a use case run in the form that the onfido and pin setup view models read: its value (none when it
 * failed), its loading state and its error.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> Resource<R>.asDataState(): DataState<R> =
    DataState((if (isEmptyData()) null else data) as R, isLoading, error)
