package core

/** Where the view state handed to the observers comes from. */
enum class DispatcherType {
    /** Computed by the view model from its data model. */
    COMPUTED
}
