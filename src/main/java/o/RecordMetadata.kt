package o

/** The metadata that Health Connect keeps with each record. */
typealias RecordMetadata = androidx.health.connect.client.records.metadata.Metadata
