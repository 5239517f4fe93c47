package core

/** How a state handed on by [emitState] was made. */
enum class ReadPolicy {
    /** Computed by the view model from what it already holds, without a new request. */
    COMPUTED,
}
