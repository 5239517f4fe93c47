/*
 * Pairs two collection states with a sampling rate; the no-argument constructor marks both not
 * installed, rate 1.0.
 */
package o

data class DataCollectionStatus(val performance: CollectionState, val crashlytics: CollectionState, val sessionSamplingRate: Double) {
    constructor() : this(CollectionState.COLLECTION_SDK_NOT_INSTALLED, CollectionState.COLLECTION_SDK_NOT_INSTALLED, 1.0)
}
