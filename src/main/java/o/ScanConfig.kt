package o

/** The scan configuration that the binding's loadScanConfig answers for a key; its callers read none of its members. */
class ScanConfig
