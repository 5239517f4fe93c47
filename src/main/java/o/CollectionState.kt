package o

/**
 * Whether a Firebase SDK collects data, as o.DataCollectionStatus reports it: the values of Firebase
 * Sessions' DataCollectionState, which that library keeps internal.
 */
enum class CollectionState {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED,
}
