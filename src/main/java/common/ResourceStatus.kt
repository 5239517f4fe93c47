package common

/** The resource status values that the code names. */
enum class ResourceStatus {
    EMPTY
}
