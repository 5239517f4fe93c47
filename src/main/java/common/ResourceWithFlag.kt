package common

/**
 * A flag read from the value of this resource, kept with the loading state, the failure and the message of the
 * resource, so that the flag shows as loading or failed while its source does.
 */
fun <T> Resource<T>.withFlag(flag: Boolean): Resource<Boolean> =
    Resource(flag, error, isLoading, message, consumed, isVisible)
