package o

/** The result of a cancellable step of a hosted web module. */
class CancellableResult
