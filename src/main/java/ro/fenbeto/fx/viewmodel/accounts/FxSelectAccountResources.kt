package ro.fenbeto.fx.viewmodel.accounts

import shared.Resource

/** The failure that a balance marked as failed holds when it carries no error of its own. */
internal class BalanceUnavailableException : IllegalStateException("The balance of the account could not be loaded")

/**
 * A copy of this resource with the given loading state that counts as failed when [isError] is set (keeping
 * its own error, if it has one) and as not failed otherwise: the form in which the FX view models copy a balance.
 */
internal fun <T> Resource<T>.copy(isLoading: Boolean, isError: Boolean): Resource<T> =
    copy(isLoading = isLoading, error = if (isError) error ?: BalanceUnavailableException() else null)

/** A resource holding [data] that counts as failed when [isError] is set: the form in which the FX view models build a balance. */
internal fun <T> Resource(data: T, isLoading: Boolean, isError: Boolean): Resource<T> =
    Resource(data, if (isError) BalanceUnavailableException() else null, isLoading)
