package o

/**
 * What one step of a flow gave: its value, or the error that stopped it, with its loading state. The flows
 * of this package carry the same value-with-state as the view states do, so it is the [shared.Resource].
 */
typealias StepResult<T> = shared.Resource<T>
