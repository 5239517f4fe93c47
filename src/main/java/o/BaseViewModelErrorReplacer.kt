package o

import com.telreno.network.error.ErrorException

// Ignores the incoming error and always yields the captured one.
internal class BaseViewModelErrorReplacer(
    private val error: ErrorException,
) : Function1<ErrorException, ErrorException> {
    override fun invoke(p1: ErrorException): ErrorException = error
}
