package domain

/** The failure of an operation, carrying the [exception] it fails with. */
class Failure(val exception: Throwable) {
    /** The [exception] in the call form that some callers use. */
    fun exception(): Throwable = exception

    companion object {
        fun fromException(exception: Throwable): Failure = Failure(exception)

        /** [fromException] under the name that some callers use. */
        fun of(exception: Throwable): Failure = Failure(exception)
    }
}
