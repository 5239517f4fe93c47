package shared

/** The flow that a confirmation screen belongs to. */
enum class FlowType {
    NONE,
    P2P,
}
