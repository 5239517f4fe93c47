/*
 * Error callback that rethrows whatever throwable it receives, unchanged.
 */
package o

object RethrowingErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handle(error)
    }

    fun handle(throwable: Throwable) {
        throw throwable
    }
}
