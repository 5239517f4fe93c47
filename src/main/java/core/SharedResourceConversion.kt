@file:JvmName("SharedResourceConversion")

package core

/** This value of package shared as the [Resource] of this package that the states here hold, with all its flags. */
fun <T> shared.Resource<T>.toCoreResource(): Resource<T> =
    Resource(if (isEmptyData()) null else data, error, isLoading, message, consumed, isVisible)
