package o

/**
 * One step of a flow of this package: its value with its loading state. It is the value-with-state that
 * [StepResults] builds, the [StepResult], so the name stands for the [shared.Resource].
 */
typealias Step<T> = shared.Resource<T>
