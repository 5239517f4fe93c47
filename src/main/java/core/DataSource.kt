package core

/** Where a loaded value came from: the network, the cache, the disk, or computed on the device. */
enum class DataSource {
    NETWORK,
    CACHED,
    DISK,
    COMPUTED,
}
