package core

/**
 * A piece of work that the use cases of [UseCase.buildOperation] describe and that runs only when [run] is
 * called: each [run] does the work again. [map] and [switchMap] chain further work on its result.
 */
class Operation<T>(private val block: () -> T) {

    /** Does the work and gives its result; a failure of the work is thrown to the caller. */
    fun run(): T = block()

    fun <R> map(mapper: (T) -> R): Operation<R> = Operation { mapper(run()) }

    fun <R> switchMap(next: (T) -> Operation<R>): Operation<R> = Operation { next(run()).run() }

    companion object {
        /** Work run for its effect alone. */
        fun fromAction(action: () -> Unit): Operation<Unit> = Operation(action)

        /** Work that gives a value. */
        fun <T> fromCallable(callable: () -> T): Operation<T> = Operation(callable)
    }

    /** The companion's factories in the static form that the use cases call (Factory.fromAction(Companion) {}). */
    object Factory {
        fun fromAction(companion: Companion, action: () -> Unit): Operation<Unit> = companion.fromAction(action)
    }
}
