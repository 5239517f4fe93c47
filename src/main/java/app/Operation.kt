package app

/** A piece of work run on demand, under the name that the use cases of this package give it. */
typealias Operation<T> = core.Operation<T>
