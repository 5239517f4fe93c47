package common

/**
 * A value of a view state with its state: whether it is loading or loaded, whether it is in error, whether its
 * input is enabled and whether its error state should be shown (the account presentment screen's holder).
 */
data class StateWrapper<out T>(
    val data: T,
    val isLoading: Boolean = false,
    val isLoaded: Boolean = false,
    val hasError: Boolean = false,
    val isEnabled: Boolean = true,
    val shouldEvaluateErrorState: Boolean = false,
) {
    companion object {
        /** The result of a use case as a [StateWrapper]: loaded when it succeeded, in error when it failed. */
        @JvmStatic
        fun <T> of(result: shared.Resource<T>): StateWrapper<T> =
            StateWrapper(result.data, result.isLoading, result.isSuccess(), result.isError())
    }
}
