package o

/** An adapter that wraps a function; two adapters are equal when they wrap the same function. */
interface FunctionDelegateProvider {
    val functionDelegate: Function<*>
}
