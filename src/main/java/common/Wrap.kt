package common

import shared.Resource

/** [value] with the loading, error and handled state of this resource. */
fun <T> Resource<*>.wrap(value: T): Resource<T> = Resource(value, error, isLoading, message, consumed, isVisible)
