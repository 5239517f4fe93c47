/*
 * Caches records and details per transaction id in two in-memory maps and exposes reads and clears
 * as Flows.
 */
package app

import kotlinx.coroutines.flow.Flow

class InMemoryCacheRepository @Injectable constructor() : CacheRepository {
    /**
     * A later put for the same id replaces the earlier entry.
     */
    private val recordMap = HashMap<String, CachedRecord>()
    private val detailsMap = HashMap<String, CachedDetails>()
    override fun putRecord(transactionId: String, record: CachedRecord) {
        recordMap[transactionId] = record
    }

    override fun getRecordFlow(transactionId: String): Flow<CachedRecord?> {
        // The map is read when this method is called, so the returned flow does not reflect later
        // puts, and an unknown id yields a flow of null.
        return if (recordMap[transactionId] == null) {
            FlowFactory.of(null)
        } else {
            FlowFactory.of(recordMap[transactionId])
        }
    }

    override fun clearRecordsFlow(): Flow<Unit> {
        // The map is emptied inside the block given to FlowFactory.create, not when this method
        // returns.
        return FlowFactory.create {
            recordMap.clear()
        }
    }

    override fun putDetails(transactionId: String, details: CachedDetails) {
        detailsMap[transactionId] = details
    }

    override fun getDetailsFlow(transactionId: String): Flow<CachedDetails?> {
        return if (detailsMap[transactionId] == null) {
            FlowFactory.of(null)
        } else {
            FlowFactory.of(detailsMap[transactionId])
        }
    }

    override fun clearDetailsFlow(): Flow<Unit> {
        return FlowFactory.create {
            detailsMap.clear()
        }
    }
}
