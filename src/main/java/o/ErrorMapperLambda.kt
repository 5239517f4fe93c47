/*
 * Maps every ErrorException to null and ignores the exception it is given.
 */
package o

import com.telreno.network.error.ErrorException

internal object ErrorMapperLambda : (ErrorException) -> ErrorException? {
    override operator fun invoke(e: ErrorException) = map()

    private fun map(): ErrorException? = null
}
