package o

/** Health Connect's record metadata (ids, data origin, device), as the record classes here name it. */
typealias WorkerWrapperBuilder = androidx.health.connect.client.records.metadata.Metadata
