package domain

/** The failure of an operation, carrying the [exception] it fails with. */
class Failure(val exception: Throwable) {
    companion object {
        fun fromException(exception: Throwable): Failure = Failure(exception)
    }
}
