package core

/** Describes one piece of work as an [Operation]; each [create] gives a new description that runs only when asked. */
abstract class OperationFactory<T> {
    abstract fun create(): Operation<T>
}
