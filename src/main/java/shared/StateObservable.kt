package shared

/** An observable of a state of the application. */
interface StateObservable
