package domain

/** Where a state value came from: the network, or computed on the device. */
enum class ComputeMode {
    NETWORK,
    COMPUTED,
}
