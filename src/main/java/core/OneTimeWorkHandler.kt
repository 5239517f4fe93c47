package core

/** Hands a one-time work request over to be run. */
interface OneTimeWorkHandler<R, O> {
    fun write(request: R): O
}
